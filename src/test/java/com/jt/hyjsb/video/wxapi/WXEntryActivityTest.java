/*
 * Checks how WXEntryActivity handles WeChat responses under Robolectric. Each test builds a
 * response and lets MMessageActV2.send start the entry activity from it. The test then builds that
 * activity from the captured intent. Login answers are checked through the WXAuthEvent posts that
 * this test instance collects on EventBus. Share answers are checked through the latest toast, and
 * each path is also checked for whether the activity finishes.
 */
package com.jt.hyjsb.video.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.selvirel.video.qkdbase.event.WXAuthEvent;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Plays WeChat's part: each response goes out through the SDK's own message builder. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final List<WXAuthEvent> authEvents = new ArrayList<>();

    @Subscribe
    public void onWXAuth(WXAuthEvent event) {
        authEvents.add(event);
    }

    @Before
    public void register() {
        // Registered for each test and removed after it, so the process-wide default bus does not
        // keep finished test instances.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Routes a response the way WeChat would. The response's bundle goes into SDK message
     * arguments aimed at this app's package, and send must report success and start an activity.
     */
    private static Intent callback(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails if the started intent does not resolve to WXEntryActivity's class name.
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        return intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    private static SendAuth.Resp auth(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        // Set for every code. The denied test therefore shows that the posted event, not the
        // response, decides the code.
        resp.code = "auth-code";
        return resp;
    }

    private static SendMessageToWX.Resp share(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void loginPostsItsCodeAndFinishes() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, callback(auth(BaseResp.ErrCode.ERR_OK))).setup().get();

        assertEquals(1, authEvents.size());
        assertEquals(BaseResp.ErrCode.ERR_OK, authEvents.get(0).getErrCode());
        assertEquals("auth-code", authEvents.get(0).getCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedLoginPostsTheErrorWithAnEmptyCode() {
        Robolectric.buildActivity(WXEntryActivity.class, callback(auth(BaseResp.ErrCode.ERR_AUTH_DENIED))).setup();

        assertEquals(BaseResp.ErrCode.ERR_AUTH_DENIED, authEvents.get(0).getErrCode());
        // Example: ERR_AUTH_DENIED with the code auth-code still posts an empty code.
        assertEquals("", authEvents.get(0).getCode());
    }

    @Test
    public void shareResultsAreShownForEachCallback() {
        ActivityController<WXEntryActivity> controller =
                Robolectric.buildActivity(WXEntryActivity.class, callback(share(BaseResp.ErrCode.ERR_OK))).setup();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());

        // newIntent hands later callbacks to the same activity, so each share result after the
        // first goes through its new-intent path.
        controller.newIntent(callback(share(BaseResp.ErrCode.ERR_USER_CANCEL)));
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());

        controller.newIntent(callback(share(BaseResp.ErrCode.ERR_SENT_FAILED)));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // Share answers never post a login event.
        assertTrue(authEvents.isEmpty());
    }

    @Test
    public void otherResponsesOnlyFinish() {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "from mini program";
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, callback(resp)).setup().get();

        assertTrue(activity.isFinishing());
        assertTrue(authEvents.isEmpty());
        // Robolectric starts each test with no toasts, so a count of zero means this response
        // showed none.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
