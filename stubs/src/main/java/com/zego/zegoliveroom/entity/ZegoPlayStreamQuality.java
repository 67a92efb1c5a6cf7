// Stand-in for the Zego LiveRoom video/voice SDK (native vendor SDK, not served): quality figures of a played stream.
package com.zego.zegoliveroom.entity;

public class ZegoPlayStreamQuality {
    /** 0 excellent, 1 good, 2 medium, 3 poor. */
    public int quality;
    public double vkbps;
    public double akbps;
    public double vdecFps;
    public double vnetFps;
    public double adecFps;
    public double anetFps;
    public int pktLostRate;
    public int rtt;
    public int width;
    public int height;
}
