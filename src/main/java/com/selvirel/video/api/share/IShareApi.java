package com.selvirel.video.api.share;

public interface IShareApi {
    /** Called with WeChat's error code when a share comes back. */
    void onShareResult(int errCode);
}
