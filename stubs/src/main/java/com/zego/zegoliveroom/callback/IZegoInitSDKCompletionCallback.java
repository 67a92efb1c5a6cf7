// Stand-in for the Zego LiveRoom video/voice SDK (native vendor SDK, not served): engine start result.
package com.zego.zegoliveroom.callback;

public interface IZegoInitSDKCompletionCallback {
    void onInitSDK(int errorCode);
}
