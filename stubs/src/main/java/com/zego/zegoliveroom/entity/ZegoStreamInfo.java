// Stand-in for the Zego LiveRoom video/voice SDK (native vendor SDK, not served): one stream in a room.
package com.zego.zegoliveroom.entity;

public class ZegoStreamInfo {
    public String userID = "";
    public String userName = "";
    public String streamID = "";
    public String extraInfo = "";
}
