// Stand-in for the Zego LiveRoom video/voice SDK (native vendor SDK, not served): events of played streams.
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

public interface IZegoLivePlayerCallback {
    default void onPlayStateUpdate(int stateCode, String streamID) {
    }

    default void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
    }

    default void onVideoSizeChangedTo(String streamID, int width, int height) {
    }
}
