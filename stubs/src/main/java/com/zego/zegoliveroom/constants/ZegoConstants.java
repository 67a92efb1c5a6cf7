// Stand-in for the Zego LiveRoom video/voice SDK (native vendor SDK, not served): the engine's constants.
package com.zego.zegoliveroom.constants;

public final class ZegoConstants {
    private ZegoConstants() {
    }

    public static final class RoomRole {
        public static final int Anchor = 1;
        public static final int Audience = 2;
    }

    public static final class PublishFlag {
        public static final int JoinPublish = 0;
        public static final int MixStream = 2;
        public static final int SingleAnchor = 4;
    }

    public static final class StreamUpdateType {
        public static final int Added = 2001;
        public static final int Deleted = 2002;
    }
}
