package com.jt.hyjsb.video.wxapi;

import com.selvirel.base.wechat.WXCallbackActivity;

/**
 * WeChat's SDK calls back this class name in the app's package.
 */
public class WXEntryActivity extends WXCallbackActivity {
}
