/*
 * Starts MainActivity under Robolectric after writing A/B values to the cached config. It then
 * reads the bar back as labels, selection state and window flags. Robolectric gives each test
 * fresh preferences, so builtInBarOpensOnTheVideoTab sees only the defaults. config and shown are
 * also used by BottomTabProviderTest and StartExample.
 */
package com.selvirel.app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jt.hyjsb.video.R;
import com.selvirel.sdk.config.AbTestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The app from its start, the A/B config cached in SharedPreferences as the config fetch writes it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Opens the same preferences file that AbTestManager reads. Callers chain their values and
     * commit, and commit writes synchronously, before the screen is built.
     */
    public static SharedPreferences.Editor config() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(AbTestManager.PREFS_NAME, Context.MODE_PRIVATE).edit();
    }

    private static LinearLayout bar(MainActivity activity) {
        return activity.findViewById(R.id.bottom_bar);
    }

    /** Each tab's label, the selected one in brackets. */
    public static List<String> shown(MainActivity activity) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < bar(activity).getChildCount(); i++) {
            TextView tab = (TextView) bar(activity).getChildAt(i);
            // Example: video selected beside person gives [首页], 我的.
            labels.add(tab.isSelected() ? "[" + tab.getText() + "]" : tab.getText().toString());
        }
        return labels;
    }

    private static boolean hasWindowFlag(MainActivity activity, int flag) {
        // True when any bit of flag is set in the window's current flags.
        return (activity.getWindow().getAttributes().flags & flag) != 0;
    }

    @Test
    public void builtInBarOpensOnTheVideoTab() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertEquals(List.of("[首页]", "我的"), shown(activity));
        TextView video = (TextView) bar(activity).getChildAt(0);
        TextView person = (TextView) bar(activity).getChildAt(1);
        // Passes only if the two tabs' current text colours differ, with one tab selected and one
        // not.
        assertNotEquals(video.getCurrentTextColor(), person.getCurrentTextColor());
        // Index 1 is the top drawable, where setTabs puts each icon.
        assertNotNull(video.getCompoundDrawables()[1]);
        // The selected video tab leaves fullscreen off.
        assertFalse(hasWindowFlag(activity, WindowManager.LayoutParams.FLAG_FULLSCREEN));
    }

    @Test
    public void remoteConfigSetsTheBarInItsOrder() {
        // Six remote items, with the video switch off and small_video as the default. Under these
        // switches the bar keeps only small_video, selected, and person.
        config().putString("bottom_tab_config", "{\"open\": true, \"items\": ["
                        + "{\"category\": \"small_video\", \"route\": \"qkan://app/fragment/small_video_fragment_2\"},"
                        + "{\"category\": \"novel\", \"route\": \"\"},"
                        + "{\"category\": \"video\", \"route\": \"qkan://app/fragment/video_fragment\"},"
                        + "{\"category\": \"app_store\", \"route\": \"qkan://app/fragment/app_store\"},"
                        + "{\"category\": \"reg\", \"route\": \"qkan://app/fragment/reg\"},"
                        + "{\"category\": \"person\", \"route\": \"qkan://app/fragment/person_fragment\"}]}")
                .putBoolean("video_tab_enabled", false)
                .putString("default_tab_category", "small_video")
                .commit();

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertEquals(List.of("[刷新]", "我的"), shown(activity));
        assertTrue(hasWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS));
    }

    @Test
    public void tappingATabSelectsItAndRunsItsActions() {
        // With the carefully switches and the app store on, the bar holds video, carefully, app
        // store and person, in that order.
        config().putBoolean("carefully_video_enabled", true).putBoolean("carefully_tab_enabled", true)
                .putBoolean("app_store_enabled", true).commit();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        bar(activity).getChildAt(1).performClick();
        // The carefully tab shows a different label when selected than when not, as the next check
        // shows.
        assertEquals(List.of("首页", "[刷新]", "应用商城", "我的"), shown(activity));
        // No report is logged for the carefully tab.
        assertTrue(ShadowLog.getLogsForTag("BottomTabClick").isEmpty());

        bar(activity).getChildAt(2).performClick();
        assertEquals(List.of("首页", "精选", "[应用商城]", "我的"), shown(activity));
        // The app-store tab's action reports through reportTabClick, and its log line is read here
        // by the listener's tag.
        assertEquals("tab click report 19", ShadowLog.getLogsForTag("BottomTabClick").get(0).msg);
    }

    @Test
    public void theFlavorsProviderReloadsTheBar() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Written after the screen has opened. onTabsLoaded still picks these values up and
        // rebuilds the bar with the music and task tabs, while video stays selected.
        config().putBoolean("music_tab_enabled", true).putBoolean("task_enabled", true).commit();

        ((VideoApplication) activity.getApplication()).getFlavor().getBottomTabProvider().onTabsLoaded();

        assertEquals(List.of("[首页]", "音乐", "福利"), shown(activity));
    }
}
