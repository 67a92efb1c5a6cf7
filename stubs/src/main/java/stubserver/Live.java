// Stands in for the app's backend: live rooms (liveroom/liveroom/*).
package stubserver;

import com.belderia.pepper.proto.AuthManageGetAuthInfo;
import com.belderia.pepper.proto.LiveRoomCloseLive;
import com.belderia.pepper.proto.LiveRoomFollowList;
import com.belderia.pepper.proto.LiveRoomFollowListV2;
import com.belderia.pepper.proto.LiveRoomHotList;
import com.belderia.pepper.proto.LiveRoomPkGetPkInfo;
import com.belderia.pepper.proto.MultiRoomAfresh;
import com.belderia.pepper.proto.MultiRoomAggree;
import com.belderia.pepper.proto.MultiRoomApply;
import com.belderia.pepper.proto.MultiRoomClose;
import com.belderia.pepper.proto.MultiRoomInto;
import com.belderia.pepper.proto.MultiRoomInvite;
import com.belderia.pepper.proto.MultiRoomList;
import com.belderia.pepper.proto.MultiRoomMute;
import com.belderia.pepper.proto.PermissionUse;
import com.belderia.pepper.proto.SpecialLiveInto;
import com.belderia.pepper.proto.SpecialLiveSet;
import com.belderia.pepper.proto.LiveRoomDetailInfoOuterClass.LiveRoomDetailInfo;
import com.belderia.pepper.proto.LiveRoomExit;
import com.belderia.pepper.proto.LiveRoomInfo;
import com.belderia.pepper.proto.LiveRoomInto;
import com.belderia.pepper.proto.LiveRoomStartLive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.function.Predicate;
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

    static final int NOT_LIVE = 26017, NEED_TICKET = 26018, SEAT_TAKEN = 26019;
    /** Live types: 1 video live, 2 multi-person voice room. */
    static final int VIDEO = 1, VOICE = 2;
    /** Seats of a voice room and the diamonds of a ticketed (special) live. */
    public volatile int seats = 8, ticketPrice = 100;

    public static final class Room {
        public final long roomId, hostUid;
        public final String liveUniqueId;
        public final long startedAt;
        public final Set<Long> viewers = new LinkedHashSet<>();
        public int liveType = VIDEO, ticketPrice;
        /** Voice-room seats: index to uid; muted seat indexes; invitations: uid to index. */
        public final Map<Integer, Long> mics = new TreeMap<>();
        public final Set<Integer> muted = new LinkedHashSet<>();
        final Map<Long, Integer> invitations = new HashMap<>();
        final Set<Long> everViewed = new LinkedHashSet<>();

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
        multiRoutes();
        server.route("liveroom/liveroom/start/live", c -> {
            if (c.user == null) return LiveRoomStartLive.LiveRoomStartLiveRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            return LiveRoomStartLive.LiveRoomStartLiveRes.newBuilder().setCode(OK).setLiveRoomInfos(detail(startLive(c.user.uid))).build();
        });
        server.route("liveroom/liveroom/close/live", c -> {
            if (c.user == null) return LiveRoomCloseLive.LiveRoomCloseLiveRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Room r = closeLive(c.user.uid);
            return LiveRoomCloseLive.LiveRoomCloseLiveRes.newBuilder().setCode(r == null ? NOT_LIVE : OK).build();
        });
        server.route("liveroom/liveroom/info", c -> {
            long uid = LiveRoomInfo.LiveRoomInfoReq.parseFrom(c.body).getUid();
            if (server.accounts.get(uid) == null) return LiveRoomInfo.LiveRoomInfoRes.newBuilder().setCode(NO_ACCOUNT).build();
            Room room = rooms.get(uid);
            if (room == null) return LiveRoomInfo.LiveRoomInfoRes.newBuilder().setCode(NOT_LIVE).build();
            com.google.gson.JsonObject msg = new com.google.gson.JsonObject(); // the live's stream, as a live host has one
            msg.addProperty("pullUrl", detail(room).getPullUrl());
            return LiveRoomInfo.LiveRoomInfoRes.newBuilder().setCode(OK).setLiveRoomInfos(detail(room).toBuilder().setLiveMsg(msg.toString())).build();
        });
        server.route("liveroom/liveroom/into", c -> {
            LiveRoomInto.LiveRoomIntoReq r = LiveRoomInto.LiveRoomIntoReq.parseFrom(c.body);
            if (c.user == null) return LiveRoomInto.LiveRoomIntoRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Room room = rooms.get(r.getUid());
            if (room == null) for (Room x : rooms.values()) if (x.roomId == r.getRoomId()) room = x;
            if (room == null) return LiveRoomInto.LiveRoomIntoRes.newBuilder().setCode(NOT_LIVE).build();
            if (server.social.blocks(room.hostUid, c.user.uid)) return LiveRoomInto.LiveRoomIntoRes.newBuilder().setCode(BLOCKED).build();
            for (Room x : rooms.values()) x.viewers.remove(c.user.uid);
            if (room.ticketPrice > 0 && room.hostUid != c.user.uid && !server.mall.hasTicket(c.user.uid, room.liveUniqueId)) {
                return LiveRoomInto.LiveRoomIntoRes.newBuilder().setCode(NEED_TICKET).setMsg("Buy a ticket to watch").build();
            }
            if (room.hostUid != c.user.uid) enter(room, c.user.uid);
            return LiveRoomInto.LiveRoomIntoRes.newBuilder().setCode(OK).setLiveRoomInfos(detail(room)).build();
        });
        server.route("liveroom/liveroom/exit", c -> {
            if (c.user == null) return LiveRoomExit.LiveRoomExitRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            boolean was = false;
            for (Room x : rooms.values()) {
                was |= x.viewers.remove(c.user.uid);
                x.mics.values().remove(c.user.uid);
            }
            return LiveRoomExit.LiveRoomExitRes.newBuilder().setCode(was ? OK : INVALID).build();
        });
    }

    /** Puts a host live (as the host's own start does) and returns the room. */
    public Room startLive(long hostUid) {
        return open(hostUid, VIDEO);
    }

    /** Ends a host's live (as the host's own close does): the room's chat gets the closed notice (type 1). */
    public Room closeLive(long hostUid) {
        synchronized (server) {
            Room r = rooms.remove(hostUid);
            if (r != null) server.im.roomNotice(r.roomId, 1);
            return r;
        }
    }

    /** A gift sent in a live: the room's other members are told of it (msgType 4, the gift body); a marquee gift, every chat room. */
    void giftInRoom(Accounts.Account from, String liveUniqueId, String giftId, String giftName, int money) {
        synchronized (server) {
            for (Room r : rooms.values()) {
                if (!r.liveUniqueId.equals(liveUniqueId)) continue;
                com.google.gson.JsonObject body = new com.google.gson.JsonObject();
                body.addProperty("giftId", giftId);
                body.addProperty("giftName", giftName);
                body.addProperty("money", money);
                body.addProperty("giftCnt", 1);
                com.google.gson.JsonObject host = new com.google.gson.JsonObject();
                host.addProperty("id", r.hostUid);
                host.addProperty("name", server.accounts.get(r.hostUid).username);
                body.add("receivedUser", host);
                server.im.roomMessage(r.roomId, from, 4, body);
                if (!server.mall.marqueeGifts.contains(giftId)) continue;
                com.google.gson.JsonObject lamp = new com.google.gson.JsonObject();   // the race lamp (msgType 5) of a marquee gift
                lamp.addProperty("giftId", giftId);
                lamp.addProperty("sAvatar", from.avatar);
                lamp.addProperty("sName", from.username);
                lamp.addProperty("rAvatar", server.accounts.get(r.hostUid).avatar);
                lamp.addProperty("rName", server.accounts.get(r.hostUid).username);
                lamp.addProperty("hostId", r.hostUid);
                lamp.addProperty("roomId", r.roomId);
                lamp.addProperty("liveType", r.liveType);
                server.im.everyRoomMessage(from, 5, lamp);
            }
        }
    }

    /** Opens a host's room of a live type (a voice room seats its host at 0). */
    public Room open(long hostUid, int liveType) {
        synchronized (server) {
            Room r = rooms.get(hostUid);
            if (r == null) {
                r = new Room(nextRoomId++, hostUid, hostUid + "_" + nextLive++);
                r.liveType = liveType;
                if (liveType == VOICE) r.mics.put(0, hostUid);
                rooms.put(hostUid, r);
            }
            return r;
        }
    }

    private void enter(Room room, long uid) {
        for (Room x : rooms.values()) if (x != room) { x.viewers.remove(uid); x.mics.values().remove(uid); }
        room.viewers.add(uid);
        room.everViewed.add(uid);
    }

    /** Diamonds of the gifts sent in this live. */
    long income(Room room) {
        long sum = 0;
        for (Mall.Gift g : new ArrayList<>(server.mall.gifts)) if (g.liveUniqueId.equals(room.liveUniqueId)) sum += g.diamonds;
        return sum;
    }

    LiveRoomDetailInfo detail(Room room) {
        Accounts.Account h = server.accounts.get(room.hostUid);
        return LiveRoomDetailInfo.newBuilder().setUid(room.hostUid).setRoomId(room.roomId).setLiveType(room.liveType)
                .setLiveUniqueId(room.liveUniqueId).setPullUrl("live/" + room.liveUniqueId).setPushUrl("live/" + room.liveUniqueId)
                .setM1(h.m1).setAvatar(h.avatar).setUsername(h.username).setScore(income(room)).setMicroModel(room.liveType == VOICE ? 1 : 0)
                .setGender(h.gender).setCountry(h.country).setNotice(h.signature).build();
    }

    /** Rooms of one type (0 any) the viewer may see and that pass the filter, highest income first. */
    private List<LiveRoomDetailInfo> list(Call c, int liveType, Predicate<Room> filter) {
        List<Room> list = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (liveType != 0 && r.liveType != liveType) continue;
            if (c.user != null && (r.hostUid == c.user.uid || server.social.blocks(r.hostUid, c.user.uid))) continue;
            if (filter.test(r)) list.add(r);
        }
        list.sort((a, b) -> Long.compare(income(b), income(a)));
        List<LiveRoomDetailInfo> out = new ArrayList<>();
        for (Room r : list) out.add(detail(r));
        return out;
    }

    private boolean followed(Call c, Room r) {
        return c.user != null && server.social.follows(c.user.uid, r.hostUid);
    }

    private Room voiceRoom(long hostId) {
        Room r = rooms.get(hostId);
        return r != null && r.liveType == VOICE ? r : null;
    }

    private MultiRoomInto.MultiRoomIntoRes.Builder seatsOf(Room room, MultiRoomInto.MultiRoomIntoRes.Builder b) {
        for (Map.Entry<Integer, Long> e : room.mics.entrySet()) {
            Accounts.Account a = server.accounts.get(e.getValue());
            b.addMicUsers(MultiRoomInto.MicUser.newBuilder().setIndex(e.getKey()).setUid(a.uid).setAvatar(a.avatar).setName(a.username)
                    .setGender(a.gender).setStreamId(room.liveUniqueId + "_" + a.uid).setCloseMic(room.muted.contains(e.getKey())));
        }
        return b;
    }

    private int seat(Room room, long uid, int index) {
        if (index < 0 || index >= seats) return INVALID;
        Long taken = room.mics.get(index);
        if (taken != null && taken != uid) return SEAT_TAKEN;
        room.mics.values().remove(uid);
        room.mics.put(index, uid);
        return OK;
    }

    private void multiRoutes() {
        server.route("liveroom/liveroom/hot/list", c -> LiveRoomHotList.LiveRoomHotListRes.newBuilder().setCode(OK)
                .addAllHotList(list(c, VIDEO, r -> true)).build());
        server.route("liveroom/liveroom/follow/list", c -> {
            if (c.user == null) return LiveRoomFollowList.LiveRoomFollowListRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            return LiveRoomFollowList.LiveRoomFollowListRes.newBuilder().setCode(OK).addAllFollowList(list(c, VIDEO, r -> followed(c, r))).build();
        });
        server.route("liveroom/liveroom/follow/list/v2", c -> {
            if (c.user == null) return LiveRoomFollowListV2.LiveRoomFollowListV2Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            return LiveRoomFollowListV2.LiveRoomFollowListV2Res.newBuilder().setCode(OK).addAllFollowList(list(c, VOICE, r -> followed(c, r)))
                    .addAllRecommendList(list(c, VOICE, r -> !followed(c, r))).build();
        });
        server.route("liveroom/multi/room/list", c -> {
            MultiRoomList.MultiRoomListReq r = MultiRoomList.MultiRoomListReq.parseFrom(c.body);
            return MultiRoomList.MultiRoomListRes.newBuilder().setCode(OK).addAllRoomList(list(c, r.getLiveType() == 0 ? VOICE : r.getLiveType(), x -> true)).build();
        });
        server.route("liveroom/multi/room/into", c -> {
            long host = MultiRoomInto.MultiRoomIntoReq.parseFrom(c.body).getHostId();
            if (c.user == null) return MultiRoomInto.MultiRoomIntoRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Room room = host == c.user.uid || host == 0 ? open(c.user.uid, VOICE) : voiceRoom(host);
            if (room == null) return MultiRoomInto.MultiRoomIntoRes.newBuilder().setCode(NOT_LIVE).build();
            if (server.social.blocks(room.hostUid, c.user.uid)) return MultiRoomInto.MultiRoomIntoRes.newBuilder().setCode(BLOCKED).build();
            if (room.hostUid != c.user.uid) enter(room, c.user.uid);
            return seatsOf(room, MultiRoomInto.MultiRoomIntoRes.newBuilder().setCode(OK).setLiveRoomInfos(detail(room))).build();
        });
        server.route("liveroom/multi/room/apply", c -> {
            MultiRoomApply.MultiRoomApplyReq r = MultiRoomApply.MultiRoomApplyReq.parseFrom(c.body);
            if (c.user == null) return MultiRoomApply.MultiRoomApplyRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Room room = voiceRoom(r.getHostId());
            if (room == null) return MultiRoomApply.MultiRoomApplyRes.newBuilder().setCode(NOT_LIVE).build();
            if (r.getOptType() == 2) return MultiRoomApply.MultiRoomApplyRes.newBuilder().setCode(room.mics.values().remove(c.user.uid) ? OK : INVALID).build();
            return MultiRoomApply.MultiRoomApplyRes.newBuilder().setCode(seat(room, c.user.uid, (int) r.getIndex())).build();
        });
        server.route("liveroom/multi/room/invite", c -> {
            MultiRoomInvite.MultiRoomInviteReq r = MultiRoomInvite.MultiRoomInviteReq.parseFrom(c.body);
            if (c.user == null) return MultiRoomInvite.MultiRoomInviteRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Room room = voiceRoom(c.user.uid);
            if (room == null || !room.viewers.contains(r.getInviteId())) return MultiRoomInvite.MultiRoomInviteRes.newBuilder().setCode(room == null ? NOT_LIVE : INVALID).build();
            if (r.getOptType() == 2) {
                room.mics.values().remove(r.getInviteId());
                room.invitations.remove(r.getInviteId());
            } else {
                room.invitations.put(r.getInviteId(), (int) r.getIndex());
            }
            return MultiRoomInvite.MultiRoomInviteRes.newBuilder().setCode(OK).build();
        });
        server.route("liveroom/multi/room/aggree", c -> {
            long host = MultiRoomAggree.MultiRoomAggreeReq.parseFrom(c.body).getHostId();
            if (c.user == null) return MultiRoomAggree.MultiRoomAggreeRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Room room = voiceRoom(host);
            Integer index = room == null ? null : room.invitations.remove(c.user.uid);
            return MultiRoomAggree.MultiRoomAggreeRes.newBuilder().setCode(index == null ? INVALID : seat(room, c.user.uid, index)).build();
        });
        server.route("liveroom/multi/room/mute", c -> {
            MultiRoomMute.MultiRoomMuteReq r = MultiRoomMute.MultiRoomMuteReq.parseFrom(c.body);
            if (c.user == null) return MultiRoomMute.MultiRoomMuteRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Room room = voiceRoom(r.getHostId());
            int index = (int) r.getIndex();
            if (room == null || (c.user.uid != room.hostUid && !Long.valueOf(c.user.uid).equals(room.mics.get(index)))) {
                return MultiRoomMute.MultiRoomMuteRes.newBuilder().setCode(room == null ? NOT_LIVE : INVALID).build();
            }
            if (r.getOptType() == 2) room.muted.remove(index); else room.muted.add(index);
            return MultiRoomMute.MultiRoomMuteRes.newBuilder().setCode(OK).build();
        });
        server.route("liveroom/multi/room/close", c -> {
            MultiRoomClose.MultiRoomCloseReq r = MultiRoomClose.MultiRoomCloseReq.parseFrom(c.body);
            if (c.user == null) return MultiRoomClose.MultiRoomCloseRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Room room = voiceRoom(r.getHostId() == 0 ? c.user.uid : r.getHostId());
            if (room == null || room.hostUid != c.user.uid) return MultiRoomClose.MultiRoomCloseRes.newBuilder().setCode(room == null ? NOT_LIVE : INVALID).build();
            rooms.remove(room.hostUid);
            return MultiRoomClose.MultiRoomCloseRes.newBuilder().setCode(OK).setLiveDuration((System.currentTimeMillis() - room.startedAt) / 1000)
                    .setIncome(income(room)).setViewerNum(room.everViewed.size()).build();
        });
        server.route("liveroom/multi/room/afresh", c -> {
            long host = MultiRoomAfresh.MultiRoomAfreshReq.parseFrom(c.body).getHostId();
            if (c.user == null) return MultiRoomAfresh.MultiRoomAfreshRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Room room = voiceRoom(host);
            if (room != null && room.hostUid != c.user.uid) enter(room, c.user.uid);
            return MultiRoomAfresh.MultiRoomAfreshRes.newBuilder().setCode(room == null ? NOT_LIVE : OK).build();
        });
        server.route("liveroom/special/live/set", c -> {
            if (c.user == null) return SpecialLiveSet.SpecialLiveSetRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Room room = rooms.get(c.user.uid);
            if (room == null) return SpecialLiveSet.SpecialLiveSetRes.newBuilder().setCode(NOT_LIVE).build();
            room.ticketPrice = ticketPrice;
            return SpecialLiveSet.SpecialLiveSetRes.newBuilder().setCode(OK).build();
        });
        server.route("liveroom/special/live/into", c -> {
            long host = SpecialLiveInto.SpecialLiveIntoReq.parseFrom(c.body).getHostId();
            if (c.user == null) return SpecialLiveInto.SpecialLiveIntoRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Room room = rooms.get(host);
            if (room == null) return SpecialLiveInto.SpecialLiveIntoRes.newBuilder().setCode(NOT_LIVE).build();
            boolean may = room.ticketPrice == 0 || room.hostUid == c.user.uid || server.mall.hasTicket(c.user.uid, room.liveUniqueId);
            return SpecialLiveInto.SpecialLiveIntoRes.newBuilder().setCode(may ? OK : NEED_TICKET).build();
        });
        server.route("liveroom/pk/get/pk/info", c -> {
            long host = LiveRoomPkGetPkInfo.LiveRoomPkGetPkInfoReq.parseFrom(c.body).getHostId();
            return LiveRoomPkGetPkInfo.LiveRoomPkGetPkInfoRes.newBuilder().setCode(rooms.containsKey(host) ? OK : NOT_LIVE)
                    .setCurrentTime(System.currentTimeMillis()).build();
        });
        server.route("liveroom/auth/manage/get/auth/info", c -> {
            AuthManageGetAuthInfo.Req r = AuthManageGetAuthInfo.Req.parseFrom(c.body);
            if (c.user == null) return AuthManageGetAuthInfo.Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            AuthManageGetAuthInfo.Res.Builder b = AuthManageGetAuthInfo.Res.newBuilder().setCode(OK);
            if (r.getHostId() == c.user.uid) for (String k : new String[]{"kick", "mute", "invite"}) b.addInfo(AuthManageGetAuthInfo.AuthInfo.newBuilder().setPermissionKey(k));
            return b.build();
        });
        server.route("liveroom/permission/use", c -> {
            PermissionUse.PermissionUseReq r = PermissionUse.PermissionUseReq.parseFrom(c.body);
            if (c.user == null) return PermissionUse.PermissionUseRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Room room = rooms.get(r.getHuid());
            if (room == null || room.hostUid != c.user.uid) return PermissionUse.PermissionUseRes.newBuilder().setCode(room == null ? NOT_LIVE : INVALID).build();
            room.viewers.remove(r.getBuid());
            room.mics.values().remove(r.getBuid());
            return PermissionUse.PermissionUseRes.newBuilder().setCode(OK).build();
        });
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
