// Stand-in for the Zego LiveRoom video/voice SDK (native vendor SDK, not served): extra sources (CDN URLs) for playing a stream.
package com.zego.zegoliveroom.entity;

public class ZegoStreamExtraPlayInfo {
    public String params = "";
    public String[] rtmpUrls;
    public String[] flvUrls;
}
