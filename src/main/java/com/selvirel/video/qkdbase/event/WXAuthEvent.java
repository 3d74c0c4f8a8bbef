package com.selvirel.video.qkdbase.event;

/**
 * Posted on EventBus when WeChat answers a login; the code is empty unless errCode is ERR_OK.
 */
public class WXAuthEvent {
    private final int errCode;
    private final String code;

    public WXAuthEvent(int errCode, String code) {
        this.errCode = errCode;
        this.code = code;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}
