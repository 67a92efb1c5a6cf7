// Stand-in for the Zego LiveRoom video/voice SDK (native vendor SDK, not served): creates the external video source the engine uses.
package com.zego.zegoavkit2;

public abstract class ZegoVideoCaptureFactory {
    public abstract ZegoVideoCaptureDevice create(String deviceId);

    public abstract void destroy(ZegoVideoCaptureDevice device);
}
