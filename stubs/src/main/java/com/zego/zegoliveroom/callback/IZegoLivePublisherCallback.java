// Stand-in for the Zego LiveRoom video/voice SDK (native vendor SDK, not served): events of the published stream.
package com.zego.zegoliveroom.callback;

import java.util.HashMap;

public interface IZegoLivePublisherCallback {
    default void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo) {
    }

    default void onCaptureVideoFirstFrame() {
    }
}
