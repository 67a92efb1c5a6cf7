// Stand-in for the Zego LiveRoom video/voice SDK (native vendor SDK, not served): room events.
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

/**
 * Empty defaults let implementers skip events; the Zego SDK declares these abstract.
 */
public interface IZegoRoomCallback {
    default void onKickOut(int reason, String roomID) {
    }

    default void onDisconnect(int errorCode, String roomID) {
    }

    default void onReconnect(int errorCode, String roomID) {
    }

    default void onTempBroken(int errorCode, String roomID) {
    }

    default void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID) {
    }

    default void onStreamExtraInfoUpdated(ZegoStreamInfo[] streamList, String roomID) {
    }

    default void onRecvCustomCommand(String userID, String userName, String content, String roomID) {
    }
}
