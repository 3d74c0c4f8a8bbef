package com.selvirel.base.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds WeChat's API, created and registered with the app id at the app's start.
 */
public class WeChat {
    private static IWXAPI api;

    public static void init(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);
    }

    public static IWXAPI getApi() {
        return api;
    }
}
