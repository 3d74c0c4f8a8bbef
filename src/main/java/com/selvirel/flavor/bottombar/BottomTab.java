/*
 * Maps a tab's route string to its labels, icon, text colour and status-bar behaviour, so one
 * class describes every tab the provider builds, whether the tab comes from remote config or from
 * the fallback list.
 */
package com.selvirel.flavor.bottombar;

import com.jt.hyjsb.video.R;
import com.selvirel.video.qkdbase.widget.bottomtab.CustomBottomTab;

public class BottomTab extends CustomBottomTab {
    public BottomTab(String category, String route) {
        super(category, route);
        // Only the route decides the look; the category is passed to the superclass but not
        // examined here. A route matching no case, such as an unknown route from remote config,
        // gets none of these setters called.
        switch (route) {
            case "qkan://app/fragment/video_fragment":
                setUnSelectedText("精彩视频");
                setSelectedText("精彩视频");
                // Every case uses this same text colour resource; only the labels, the icon and
                // the status-bar or immersion flag vary between routes.
                setColorRes(R.drawable.bottom_tab_text_color);
                setIconRes(R.drawable.bottom_tab_icon_video);
                setStatusBarVisible(true);
                break;
            // The small-video tab is the only case that calls setImmersion, and it sets no
            // status-bar visibility; its selected label differs from its unselected one, as the
            // carefully tab's does below.
            case "qkan://app/fragment/small_video_fragment_2":
                setUnSelectedText("小视频");
                setSelectedText("刷新");
                setColorRes(R.drawable.bottom_tab_text_color);
                setIconRes(R.drawable.bottom_tab_icon_small_video);
                setImmersion(true);
                break;
            case "qkan://app/fragment/carefully_video_fragment":
                setUnSelectedText("精选");
                setSelectedText("刷新");
                setColorRes(R.drawable.bottom_tab_text_color);
                setIconRes(R.drawable.bottom_tab_icon_carefully);
                setStatusBarVisible(true);
                break;
            case "qkan://app/fragment/music_fragment":
                setUnSelectedText("音乐");
                setSelectedText("音乐");
                setColorRes(R.drawable.bottom_tab_text_color);
                // The music tab reuses the video tab's icon resource rather than an icon of its
                // own.
                setIconRes(R.drawable.bottom_tab_icon_video);
                setStatusBarVisible(true);
                break;
            case "qkan://app/fragment/novel_tab_fragment":
                setUnSelectedText("小说");
                setSelectedText("小说");
                setColorRes(R.drawable.bottom_tab_text_color);
                setIconRes(R.drawable.bottom_tab_icon_novel);
                setStatusBarVisible(true);
                break;
            // The two person routes and the red_env_group route set no status-bar visibility,
            // unlike the video, carefully, music, novel and app store tabs.
            case "qkan://app/fragment/person_more_fragment":
                setUnSelectedText("我的");
                setSelectedText("我的");
                setColorRes(R.drawable.bottom_tab_text_color);
                setIconRes(R.drawable.bottom_tab_icon_mine);
                break;
            case "qkan://app/fragment/person_fragment":
                setUnSelectedText("福利");
                setSelectedText("福利");
                setColorRes(R.drawable.bottom_tab_text_color);
                setIconRes(R.drawable.bottom_tab_icon_welfare);
                break;
            case "qkan://app/fragment/app_store"://应用商城
                setUnSelectedText("应用商城");
                setSelectedText("应用商城");
                setColorRes(R.drawable.bottom_tab_text_color);
                setIconRes(R.drawable.bottom_tab_icon_app_store);
                setStatusBarVisible(true);
                break;
            case "qkan://app/fragment/red_env_group":
                setUnSelectedText("红包群");
                setSelectedText("红包群");
                setColorRes(R.drawable.bottom_tab_text_color);
                setIconRes(R.drawable.bottom_tab_icon_red_env_group);
                break;
        }
    }
}
