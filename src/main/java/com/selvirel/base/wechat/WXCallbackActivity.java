/*
 * Receives WeChat SDK callbacks in an abstract activity: each incoming intent, whether at creation
 * or on reuse, is handed to the shared WeChat API, which calls back onResp. Login results are
 * posted on the default EventBus as a WXAuthEvent, share results go to the share component, and
 * the activity then finishes.
 */
package com.selvirel.base.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selvirel.video.api.share.IShareApi;
import com.selvirel.video.comp.base.ComponentManager;
import com.selvirel.video.qkdbase.event.WXAuthEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public abstract class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    private void dispatchIntent(Intent intent) {
        //处理回调
        IWXAPI wxApi = WeChat.getApi();
        // Without a shared API nothing handles the intent, so onResp and its finish are not
        // reached from here.
        if (null != wxApi) {
            wxApi.handleIntent(intent, this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this latest callback rather than the one that created
        // the activity.
        setIntent(intent);
        //处理回调
        IWXAPI wxApi = WeChat.getApi();
        if (null != wxApi) {
            wxApi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {

        if (resp instanceof SendAuth.Resp) {
            // Any result other than ERR_OK posts an empty code with the error, so subscribers must
            // check errCode.
            String code = "";
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                code = ((SendAuth.Resp) resp).code;
            }
            EventBus.getDefault().post(new WXAuthEvent(resp.errCode, code));
        } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
        }
        if (resp instanceof SendMessageToWX.Resp) {
            ComponentManager.getInstance().getComponent(IShareApi.class).onShareResult(resp.errCode);
        }

        finish();
    }
}
