/*
 * Builds the ordered bottom-tab list and picks the default tab from AbTestManager switches.
 * provideTabs first tries the remote tab config, filtering its items by feature switches; if that
 * leaves nothing it falls back to a fixed set gated by the same switches. Both paths then pass
 * through the same post-processing, which relabels the video tab and drops a disabled reg tab.
 * defaultTabCategory calls provideTabs again on each call, so the default is checked against a
 * freshly built list.
 */
package com.selvirel.flavor.bottombar;

import android.text.TextUtils;

import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.config.model.BottomTabConfig;
import com.selvirel.sdk.config.model.BottomTabItemConfig;
import com.selvirel.video.api.task.ITaskApi;
import com.selvirel.video.comp.base.ComponentManager;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabInitializer;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabManager;
import com.selvirel.video.qkdbase.widget.bottomtab.CustomBottomTab;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BottomTabProvider implements BottomTabManager.IBottomTabProvider {

    @Override
    public List<CustomBottomTab> provideTabs() {
        List<CustomBottomTab> result = new ArrayList<>();
        // Tabs from the remote config, if it is open and has items
        BottomTabConfig config = AbTestManager.getInstance().getBottomTabConfig();
        // The remote list is used only when the config exists, is open and has at least one item;
        // otherwise, or if every item is filtered out, the fallback below runs.
        if (config != null && config.isOpen() && config.getItems() != null && config.getItems().size() > 0) {
            for (BottomTabItemConfig itemConfig : config.getItems()) {
                // Items missing a category or a route are skipped without any replacement.
                if (!TextUtils.isEmpty(itemConfig.getCategory()) && !TextUtils.isEmpty(itemConfig.getRoute())) {
                    if (!AbTestManager.getInstance().isVideoTabEnabled() && TextUtils.equals(itemConfig.getCategory(), "video")) {
                        continue;
                    }
                    if ("app_store".equals(itemConfig.getCategory()) && !AbTestManager.getInstance().isAppStoreEnabled()) {
                        continue;
                    }
                    // With tasks disabled, a remote person item is replaced by the person_more
                    // route whatever route the config gave, matching the person choice the
                    // fallback makes.
                    if ("person".equals(itemConfig.getCategory())
                            && !ComponentManager.getInstance().getApi(ITaskApi.class).isTaskEnabled()) {
                        result.add(new BottomTab("person", "qkan://app/fragment/person_more_fragment"));
                        continue;
                    }
                    result.add(new BottomTab(itemConfig.getCategory(), itemConfig.getRoute()));
                }
            }
        }
        // Fallback order is fixed: video always first, then small video, carefully (which needs
        // two switches), music, novel, app store, and person last unless it is hidden.
        if (result.isEmpty()) {
            result.add(new BottomTab("video", "qkan://app/fragment/video_fragment"));
            if (AbTestManager.getInstance().isSmallVideoTabEnabled()) {
                result.add(new BottomTab("small_video", "qkan://app/fragment/small_video_fragment_2"));
            }
            if (AbTestManager.getInstance().isCarefullyVideoEnabled() && AbTestManager.getInstance().isCarefullyTabEnabled()) {
                result.add(new BottomTab("carefully", "qkan://app/fragment/carefully_video_fragment"));
            }
            if (AbTestManager.getInstance().isMusicTabEnabled()) {
                result.add(new BottomTab("music", "qkan://app/fragment/music_fragment"));
            }
            if (AbTestManager.getInstance().isNovelTabEnabled()) {
                result.add(new BottomTab("novel", "qkan://app/fragment/novel_tab_fragment"));
            }
            if (AbTestManager.getInstance().isAppStoreEnabled()) {
                result.add(new BottomTab("app_store", "qkan://app/fragment/app_store"));
            }
            //我的
            if (!AbTestManager.getInstance().isPersonTabHidden()) {
                if (ComponentManager.getInstance().getApi(ITaskApi.class).isTaskEnabled()) {
                    result.add(new BottomTab("person", "qkan://app/fragment/person_fragment"));
                } else {
                    result.add(new BottomTab("person", "qkan://app/fragment/person_more_fragment"));
                }

            }
        }
        // Any tab in the video category, remote or fallback, has its labels overridden here,
        // replacing those BottomTab set from its route.
        for (CustomBottomTab bottomTab : result) {
            if ("video".equals(bottomTab.getCategory())) {
                bottomTab.setUnSelectedText("首页")
                        .setSelectedText("首页");
            }
        }
        // An explicit iterator lets reg tabs be removed during the loop. Only the remote config
        // can supply a reg tab, and since this runs after the emptiness check, a config whose only
        // valid item is a disabled reg tab yields an empty list.
        for (Iterator<CustomBottomTab> iterator = result.iterator(); iterator.hasNext(); ) {
            CustomBottomTab next = iterator.next();
            if (TextUtils.equals(next.getCategory(), "reg")) {
                if (!AbTestManager.getInstance().isRegTabEnabled()) {
                    iterator.remove();
                }
            }
        }
        return result;
    }

    @Override
    public void onTabsLoaded() {
        BottomTabInitializer.init(this);
    }

    @Override
    public String defaultTabCategory() {
        // Rebuilds the list rather than caching it, so the default reflects the current switches.
        List<CustomBottomTab> tabs = provideTabs();
        String dTabId = AbTestManager.getInstance().getDefaultTabCategory();
        // An empty configured default becomes video. Example: configured "novel" with tabs [video,
        // person] returns "video", the first tab; with no tabs at all the configured id, or
        // "video", is returned even though no tab carries it.
        if (TextUtils.isEmpty(dTabId)) {
            dTabId = "video";
        }
        for (CustomBottomTab tab : tabs) {
            if (TextUtils.equals(tab.getCategory(), dTabId)) {
                return dTabId;
            }
        }
        if (!tabs.isEmpty()) {
            return tabs.get(0).getCategory();
        } else {
            return dTabId;
        }
    }
}
