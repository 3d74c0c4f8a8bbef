/*
 * Starts the app's shared services in this order: the A/B config, the registry's task and share
 * entries, WeChat's API, and then the flavor that MainActivity reads through getFlavor.
 */
package com.selvirel.app.video;

import android.app.Application;

import com.jt.hyjsb.video.R;
import com.selvirel.base.wechat.WeChat;
import com.selvirel.base.wechat.WeChatShareApi;
import com.selvirel.flavor.AppFlavor;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.video.api.share.IShareApi;
import com.selvirel.video.api.task.ITaskApi;
import com.selvirel.video.comp.base.ComponentManager;
import com.selvirel.video.qkdbase.flavor.BaseAppFlavor;

public class VideoApplication extends Application {
    private BaseAppFlavor flavor;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first because every AbTestManager getter, including the isTaskEnabled registered
        // below, reads prefs, which stay null until init.
        AbTestManager.getInstance().init(this);
        ComponentManager.getInstance().register(ITaskApi.class, AbTestManager.getInstance()::isTaskEnabled);
        ComponentManager.getInstance().register(IShareApi.class, new WeChatShareApi(this));
        WeChat.init(this, getString(R.string.wechat_app_id));
        flavor = new AppFlavor();
        flavor.init(this);
    }

    public BaseAppFlavor getFlavor() {
        return flavor;
    }
}
