/*
 * Reads the cached remote A/B switches from one SharedPreferences file. init opens the file once,
 * and every getter reads it again on each call. Nothing is copied, so a value committed after the
 * app starts is seen by the next read, and MainActivityTest relies on this. Every boolean falls
 * back to false when unset, except the video tab, which falls back to true.
 */
package com.selvirel.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selvirel.sdk.config.model.BottomTabConfig;

/**
 * The remote A/B config, read from the SharedPreferences cache that the config fetch fills. Each
 * switch has a plain default for when the fetch has not written it.
 */
public class AbTestManager {
    /**
     * Public so that the tests write to the same file that the getters read.
     */
    public static final String PREFS_NAME = "ab_test_config";

    private static final AbTestManager INSTANCE = new AbTestManager();

    /**
     * Null until init runs, and every getter dereferences it.
     */
    private SharedPreferences prefs;

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The remote tab list, stored as JSON: {"open": true, "items": [{"category": .., "route": ..}]}. */
    public BottomTabConfig getBottomTabConfig() {
        // Gson returns null when the key is unset, so callers get null rather than an empty
        // config.
        return new Gson().fromJson(prefs.getString("bottom_tab_config", null), BottomTabConfig.class);
    }

    public boolean isVideoTabEnabled() {
        return prefs.getBoolean("video_tab_enabled", true);
    }

    public boolean isSmallVideoTabEnabled() {
        return prefs.getBoolean("small_video_tab_enabled", false);
    }

    public boolean isCarefullyVideoEnabled() {
        return prefs.getBoolean("carefully_video_enabled", false);
    }

    public boolean isCarefullyTabEnabled() {
        return prefs.getBoolean("carefully_tab_enabled", false);
    }

    public boolean isMusicTabEnabled() {
        return prefs.getBoolean("music_tab_enabled", false);
    }

    public boolean isNovelTabEnabled() {
        return prefs.getBoolean("novel_tab_enabled", false);
    }

    public boolean isAppStoreEnabled() {
        return prefs.getBoolean("app_store_enabled", false);
    }

    public boolean isPersonTabHidden() {
        return prefs.getBoolean("person_tab_hidden", false);
    }

    public boolean isRegTabEnabled() {
        return prefs.getBoolean("reg_tab_enabled", false);
    }

    public boolean isTaskEnabled() {
        return prefs.getBoolean("task_enabled", false);
    }

    public String getDefaultTabCategory() {
        return prefs.getString("default_tab_category", "");
    }
}
