/*
 * Turns a WeChat share result code into a short toast. There is one message for success, one for a
 * user cancel and one for every other code.
 */
package com.selvirel.base.wechat;

import android.content.Context;
import android.widget.Toast;

import com.selvirel.video.api.share.IShareApi;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Tells the user how a WeChat share ended.
 */
public class WeChatShareApi implements IShareApi {
    /**
     * VideoApplication passes the Application here, and this object keeps it for its whole life.
     */
    private final Context context;

    public WeChatShareApi(Context context) {
        this.context = context;
    }

    @Override
    public void onShareResult(int errCode) {
        String text;
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            text = "分享成功";
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            text = "分享已取消";
        } else {
            // Every other code ends here, for example ERR_SENT_FAILED.
            text = "分享失败";
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
