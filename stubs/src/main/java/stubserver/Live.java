// Stands in for the app's backend: live rooms (liveroom/liveroom/*).
package stubserver;

import com.belderia.pepper.proto.LiveRoomCloseLive;
import com.belderia.pepper.proto.LiveRoomDetailInfoOuterClass.LiveRoomDetailInfo;
import com.belderia.pepper.proto.LiveRoomExit;
import com.belderia.pepper.proto.LiveRoomInfo;
import com.belderia.pepper.proto.LiveRoomInto;
import com.belderia.pepper.proto.LiveRoomStartLive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.*;

/**
 * Live rooms. A host starts a live (a room with a new live id) and closes it; viewers enter and
 * exit. Asking for the room of a user who is not live answers 26017 (the app then opens the
 * profile). The room's chat goes through the chat-room endpoint of {@link Im} under the room id.
 */
public final class Live {

    static final int NOT_LIVE = 26017;

    public static final class Room {
        public final long roomId, hostUid;
        public final String liveUniqueId;
        public final long startedAt;
        public final Set<Long> viewers = new LinkedHashSet<>();

        Room(long roomId, long hostUid, String liveUniqueId) {
            this.roomId = roomId;
            this.hostUid = hostUid;
            this.liveUniqueId = liveUniqueId;
            this.startedAt = System.currentTimeMillis();
        }
    }

    private final StubServer server;
    /** Host uid to the room they are live in. */
    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private long nextRoomId = 1;
    private long nextLive = 1;

    Live(StubServer server) {
        this.server = server;
        server.route("liveroom/liveroom/start/live", c -> {
            if (c.user == null) return LiveRoomStartLive.LiveRoomStartLiveRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            startLive(c.user.uid);
            return LiveRoomStartLive.LiveRoomStartLiveRes.newBuilder().setCode(OK).build();
        });
        server.route("liveroom/liveroom/close/live", c -> {
            if (c.user == null) return LiveRoomCloseLive.LiveRoomCloseLiveRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Room r = rooms.remove(c.user.uid);
            return LiveRoomCloseLive.LiveRoomCloseLiveRes.newBuilder().setCode(r == null ? NOT_LIVE : OK).build();
        });
        server.route("liveroom/liveroom/info", c -> {
            long uid = LiveRoomInfo.LiveRoomInfoReq.parseFrom(c.body).getUid();
            if (server.accounts.get(uid) == null) return LiveRoomInfo.LiveRoomInfoRes.newBuilder().setCode(NO_ACCOUNT).build();
            return LiveRoomInfo.LiveRoomInfoRes.newBuilder().setCode(rooms.containsKey(uid) ? OK : NOT_LIVE).build();
        });
        server.route("liveroom/liveroom/into", c -> {
            LiveRoomInto.LiveRoomIntoReq r = LiveRoomInto.LiveRoomIntoReq.parseFrom(c.body);
            if (c.user == null) return LiveRoomInto.LiveRoomIntoRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Room room = rooms.get(r.getUid());
            if (room == null) for (Room x : rooms.values()) if (x.roomId == r.getRoomId()) room = x;
            if (room == null) return LiveRoomInto.LiveRoomIntoRes.newBuilder().setCode(NOT_LIVE).build();
            if (server.social.blocks(room.hostUid, c.user.uid)) return LiveRoomInto.LiveRoomIntoRes.newBuilder().setCode(BLOCKED).build();
            for (Room x : rooms.values()) x.viewers.remove(c.user.uid);
            if (room.hostUid != c.user.uid) room.viewers.add(c.user.uid);
            return LiveRoomInto.LiveRoomIntoRes.newBuilder().setCode(OK)
                    .setLiveRoomInfos(LiveRoomDetailInfo.newBuilder().setUid(room.hostUid)).build();
        });
        server.route("liveroom/liveroom/exit", c -> {
            if (c.user == null) return LiveRoomExit.LiveRoomExitRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            boolean was = false;
            for (Room x : rooms.values()) was |= x.viewers.remove(c.user.uid);
            return LiveRoomExit.LiveRoomExitRes.newBuilder().setCode(was ? OK : INVALID).build();
        });
    }

    /** Puts a host live (as the host's own start does) and returns the room. */
    public Room startLive(long hostUid) {
        synchronized (server) {
            Room r = rooms.get(hostUid);
            if (r == null) {
                r = new Room(nextRoomId++, hostUid, hostUid + "_" + nextLive++);
                rooms.put(hostUid, r);
            }
            return r;
        }
    }

    public Room roomOf(long hostUid) {
        synchronized (server) {
            return rooms.get(hostUid);
        }
    }

    public List<Room> rooms() {
        synchronized (server) {
            return new ArrayList<>(rooms.values());
        }
    }
}
