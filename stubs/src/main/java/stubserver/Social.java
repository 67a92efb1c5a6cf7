// Stands in for the app's backend: follows, blocks, friends, visitors and reports (follow-web, user-web/user/report, review-web).
package stubserver;

import com.belderia.cloud.im.proto.AigIMContent;
import com.belderia.pepper.proto.FollowAdd;
import com.belderia.pepper.proto.FollowBlockAdd;
import com.belderia.pepper.proto.FollowBlockCancel;
import com.belderia.pepper.proto.FollowBlockType;
import com.belderia.pepper.proto.FollowBlockUidList;
import com.belderia.pepper.proto.FollowCancel;
import com.belderia.pepper.proto.FollowFansList;
import com.belderia.pepper.proto.FollowInfoOuterClass.FollowInfo;
import com.belderia.pepper.proto.FollowList;
import com.belderia.pepper.proto.FollowType;
import com.belderia.pepper.proto.FriendAdd;
import com.belderia.pepper.proto.FriendCanAdd;
import com.belderia.pepper.proto.FriendCancel;
import com.belderia.pepper.proto.FriendForceAdd;
import com.belderia.pepper.proto.FriendList;
import com.belderia.pepper.proto.FriendSearch;
import com.belderia.pepper.proto.ReviewReportViolation;
import com.belderia.pepper.proto.UserReport;
import com.belderia.pepper.proto.VisitorList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.*;

/**
 * Relations between accounts. Following is one-way; friends are two-way. Blocking someone drops
 * the follows and the friendship between the two, and neither can follow or befriend the other
 * while the block stands.
 */
public final class Social {

    /** A report a user made (user-web/user/report or review-web/review/report/violation). */
    public static final class Report {
        public final long reporter, reported;
        public final int reportType, violationType;
        public final String reason, url, contentId;

        Report(long reporter, long reported, int reportType, int violationType, String reason, String url, String contentId) {
            this.reporter = reporter;
            this.reported = reported;
            this.reportType = reportType;
            this.violationType = violationType;
            this.reason = reason;
            this.url = url;
            this.contentId = contentId;
        }
    }

    private final StubServer server;
    private final Map<Long, Set<Long>> following = new HashMap<>();
    private final Map<Long, Set<Long>> blocked = new HashMap<>();
    private final Map<Long, Set<Long>> friends = new HashMap<>();
    /** visited uid to (visitor uid to last visit time), latest last. */
    private final Map<Long, LinkedHashMap<Long, Long>> visitors = new HashMap<>();
    /** uid to the time its visitor list was last read (visits after it are new). */
    private final Map<Long, Long> visitorsReadAt = new HashMap<>();
    public final List<Report> reports = Collections.synchronizedList(new ArrayList<>());

    Social(StubServer server) {
        this.server = server;
        server.route("follow-web/follow/add", c -> {
            long f = FollowAdd.FollowAddReq.parseFrom(c.body).getFuid();
            return FollowAdd.FollowAddRes.newBuilder().setCode(follow(c, f)).build();
        });
        server.route("follow-web/follow/cancel", c -> {
            long f = FollowCancel.FollowCancelReq.parseFrom(c.body).getFuid();
            if (c.user == null) return FollowCancel.FollowCancelRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            set(following, c.user.uid).remove(f);
            return FollowCancel.FollowCancelRes.newBuilder().setCode(OK).build();
        });
        server.route("follow-web/follow/type", c -> {
            long f = FollowType.FollowTypeReq.parseFrom(c.body).getFuid();
            if (c.user == null) return FollowType.FollowTypeRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            return FollowType.FollowTypeRes.newBuilder().setCode(OK).setFollowType(follows(c.user.uid, f) ? 1 : 0).build();
        });
        server.route("follow-web/follow/list", c -> {
            if (c.user == null) return FollowList.FollowListRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            return FollowList.FollowListRes.newBuilder().setCode(OK).addAllInfos(infos(c.user.uid, set(following, c.user.uid))).build();
        });
        server.route("follow-web/follow/fans/list", c -> {
            if (c.user == null) return FollowFansList.FansListRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            return FollowFansList.FansListRes.newBuilder().setCode(OK).addAllInfos(infos(c.user.uid, fans(c.user.uid))).build();
        });
        server.route("follow-web/follow/block/add", c -> {
            long f = FollowBlockAdd.FollowBlockAddReq.parseFrom(c.body).getFuid();
            return FollowBlockAdd.FollowBlockAddRes.newBuilder().setCode(block(c, f)).build();
        });
        server.route("follow-web/follow/block/cancel", c -> {
            long f = FollowBlockCancel.FollowBlockCancelReq.parseFrom(c.body).getFuid();
            if (c.user == null) return FollowBlockCancel.FollowBlockCancelRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            set(blocked, c.user.uid).remove(f);
            return FollowBlockCancel.FollowBlockCancelRes.newBuilder().setCode(OK).build();
        });
        server.route("follow-web/follow/block/type", c -> {
            long f = FollowBlockType.BlockTypeReq.parseFrom(c.body).getFuid();
            if (c.user == null) return FollowBlockType.BlockTypeRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            return FollowBlockType.BlockTypeRes.newBuilder().setCode(OK).setBlockType(blocks(c.user.uid, f) ? 1 : 0).build();
        });
        server.route("follow-web/follow/block/uid/list", c -> {
            long v = FollowBlockUidList.BlockUidListReq.parseFrom(c.body).getVuid();
            if (c.user == null) return FollowBlockUidList.BlockUidListRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (v != 0 && server.accounts.get(v) == null) return FollowBlockUidList.BlockUidListRes.newBuilder().setCode(NO_ACCOUNT).build();
            return FollowBlockUidList.BlockUidListRes.newBuilder().setCode(OK).addAllUid(set(blocked, v != 0 ? v : c.user.uid)).build();
        });
        server.route("follow-web/friend/add", c -> {
            FriendAdd.FriendAddReq r = FriendAdd.FriendAddReq.parseFrom(c.body);
            return FriendAdd.FriendAddRes.newBuilder().setCode(befriend(c, r.getFriendUid())).build();
        });
        server.route("follow-web/friend/forceAdd", c -> {
            long f = FriendForceAdd.FriendAddReq.parseFrom(c.body).getFriendUid();
            // a new friend costs the match's add-friend price; too few diamonds answer 21005 (the app offers recharge)
            if (c.user != null && canRelate(c.user.uid, f) == OK && !set(friends, c.user.uid).contains(f)) {
                if (c.user.diamonds < server.calls.addFriendPrice)
                    return FriendForceAdd.FriendAddRes.newBuilder().setCode(21005).setMsg("Not enough diamonds").build();
                c.user.diamonds -= server.calls.addFriendPrice;
                // the IM's resource notice (2084): his diamonds changed
                server.im.deliver(Im.SYSTEM_UID, c.user.uid, 2084, AigIMContent.MsgSyncResourceNotify.newBuilder()
                        .setRefreshResourceType(AigIMContent.MsgSyncResourceNotify.ResourceType.DIAMOND_VALUE).build().toByteArray());
            }
            return FriendForceAdd.FriendAddRes.newBuilder().setCode(befriend(c, f)).build();
        });
        server.route("follow-web/friend/canAdd", c -> {
            long f = FriendCanAdd.FriendAddReq.parseFrom(c.body).getFriendUid();
            int code = c.user == null ? NOT_SIGNED_IN : canRelate(c.user.uid, f);
            if (code == OK && set(friends, c.user.uid).contains(f)) code = INVALID;
            return FriendCanAdd.FriendAddRes.newBuilder().setCode(code).build();
        });
        server.route("follow-web/friend/cancel", c -> {
            long f = FriendCancel.FriendCancelReq.parseFrom(c.body).getFriendUid();
            if (c.user == null) return FriendCancel.FriendCancelRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            set(friends, c.user.uid).remove(f);
            set(friends, f).remove(c.user.uid);
            return FriendCancel.FriendCancelRes.newBuilder().setCode(OK).build();
        });
        server.route("follow-web/friend/list", c -> {
            FriendList.FriendListReq r = FriendList.FriendListReq.parseFrom(c.body);
            if (c.user == null) return FriendList.FriendListRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            List<Long> all = new ArrayList<>(set(friends, c.user.uid));
            int size = r.getPageSize() > 0 ? r.getPageSize() : all.size();
            int from = Math.max(r.getPage() - 1, 0) * size;
            FriendList.FriendListRes.Builder b = FriendList.FriendListRes.newBuilder().setCode(OK);
            for (int i = from; i < Math.min(from + size, all.size()); i++) {
                Accounts.Account a = server.accounts.get(all.get(i));
                b.addInfos(FriendList.Info.newBuilder().setUid(a.uid).setUsername(a.username).setAvatar(a.avatar)
                        .setGender(a.gender).setAge(a.age()).setSignature(a.signature).setCountry(a.country).setFriend(1));
            }
            return b.build();
        });
        server.route("follow-web/friend/search", c -> {
            long f = FriendSearch.FriendSearchReq.parseFrom(c.body).getSearchedUid();
            if (c.user == null) return FriendSearch.FriendSearchRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Accounts.Account a = server.accounts.get(f);
            if (a == null || blocks(f, c.user.uid)) return FriendSearch.FriendSearchRes.newBuilder().setCode(NO_ACCOUNT).build();
            return FriendSearch.FriendSearchRes.newBuilder().setCode(OK).setFriendInfo(FriendSearch.FriendInfo.newBuilder()
                    .setUid(a.uid).setUsername(a.username).setAvatar(a.avatar).setFriend(set(friends, c.user.uid).contains(f) ? 0 : 1)).build();   // 1: not a friend yet, to be added
        });
        server.route("user-web/user/visitor/list", c -> {
            long uid = VisitorList.VisitorListReq.parseFrom(c.body).getUid();
            if (c.user == null) return VisitorList.VisitorListRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (uid != 0 && uid != c.user.uid) return VisitorList.VisitorListRes.newBuilder().setCode(INVALID).build();
            VisitorList.VisitorListRes.Builder b = VisitorList.VisitorListRes.newBuilder().setCode(OK);
            LinkedHashMap<Long, Long> map = visitors.computeIfAbsent(c.user.uid, k -> new LinkedHashMap<>());
            for (long v : visitorsOf(c.user.uid)) {
                Accounts.Account a = server.accounts.get(v);
                if (a == null || blocks(c.user.uid, v)) continue;
                b.addVisitors(VisitorList.VisitorInfo.newBuilder().setUid(v).setUsername(a.username).setAvatar(a.avatar)
                        .setGender(a.gender).setVisitTime(map.get(v)).setGreetStatus(server.feed.greeted(c.user.uid, v) ? 2 : 1));
            }
            visitorsReadAt.put(c.user.uid, System.currentTimeMillis());
            return b.build();
        });
        server.route("user-web/user/report", c -> {
            UserReport.UserReportReq r = UserReport.UserReportReq.parseFrom(c.body);
            if (c.user == null) return UserReport.UserReportRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (server.accounts.get(r.getUid()) == null) return UserReport.UserReportRes.newBuilder().setCode(NO_ACCOUNT).build();
            reports.add(new Report(c.user.uid, r.getUid(), 0, 0, r.getReason(), "", ""));
            return UserReport.UserReportRes.newBuilder().setCode(OK).build();
        });
        server.route("review-web/review/report/violation", c -> {
            ReviewReportViolation.ReportViolationReq r = ReviewReportViolation.ReportViolationReq.parseFrom(c.body);
            if (c.user == null) return ReviewReportViolation.ReportViolationRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (server.accounts.get(r.getViolateUid()) == null) return ReviewReportViolation.ReportViolationRes.newBuilder().setCode(NO_ACCOUNT).build();
            reports.add(new Report(c.user.uid, r.getViolateUid(), r.getReportType(), r.getViolationType(), r.getDescribe(), r.getUrl(), r.getContentId()));
            return ReviewReportViolation.ReportViolationRes.newBuilder().setCode(OK).build();
        });
    }

    // ---- reading state ----

    public boolean follows(long uid, long fuid) {
        synchronized (server) {
            return set(following, uid).contains(fuid);
        }
    }

    public boolean blocks(long uid, long fuid) {
        synchronized (server) {
            return set(blocked, uid).contains(fuid);
        }
    }

    public boolean areFriends(long a, long b) {
        synchronized (server) {
            return set(friends, a).contains(b);
        }
    }

    public List<Long> blockedBy(long uid) {
        synchronized (server) {
            return new ArrayList<>(set(blocked, uid));
        }
    }

    /** Who looked at this profile, latest first. */
    public List<Long> visitorsOf(long uid) {
        synchronized (server) {
            List<Long> list = new ArrayList<>(visitors.computeIfAbsent(uid, k -> new LinkedHashMap<>()).keySet());
            Collections.reverse(list);
            return list;
        }
    }

    /** Visits since the user last read the visitor list. */
    public int newVisitorCount(long uid) {
        synchronized (server) {
            long readAt = visitorsReadAt.getOrDefault(uid, 0L);
            int n = 0;
            for (long t : visitors.computeIfAbsent(uid, k -> new LinkedHashMap<>()).values()) if (t > readAt) n++;
            return n;
        }
    }

    public int fansCount(long uid) {
        synchronized (server) {
            return fans(uid).size();
        }
    }

    public int followCount(long uid) {
        synchronized (server) {
            return set(following, uid).size();
        }
    }

    /** Another user's follow, as that user's own app would send it (follow-web/follow/add). */
    public int follow(long uid, long fuid) {
        synchronized (server) {
            int code = canRelate(uid, fuid);
            if (code == OK && set(following, uid).add(fuid)) followNotice(uid, fuid);
            return code;
        }
    }

    /** A block the user made earlier (e.g. on another device), as follow-web/follow/block/add records it. */
    public int block(long uid, long fuid) {
        synchronized (server) {
            return block(new Call("", new byte[0], null, server.accounts.get(uid)), fuid);
        }
    }

    /** A block lifted (e.g. on another device), as follow-web/follow/block/cancel records it. */
    public void unblock(long uid, long fuid) {
        synchronized (server) {
            set(blocked, uid).remove(fuid);
        }
    }

    /** The notice account's follow notice (cmd 2004) to the followed user. */
    private void followNotice(long uid, long fuid) {
        Accounts.Account a = server.accounts.get(uid);
        server.im.deliver(Im.NOTICE_UID, fuid, Im.CMD_FOLLOW, AigIMContent.FollowMsg.newBuilder().setFollowSid(uid)
                .setFollowSUserName(a.username).setSAvatar(a.avatar).setMsgContent("started following you").build().toByteArray());
    }

    public void visited(long visitor, long uid) {
        synchronized (server) {
            LinkedHashMap<Long, Long> map = visitors.computeIfAbsent(uid, k -> new LinkedHashMap<>());
            map.remove(visitor);
            map.put(visitor, System.currentTimeMillis());
            Accounts.Account v = server.accounts.get(visitor);
            if (v != null && !blocks(uid, visitor)) {
                server.im.deliver(Im.VISITOR_UID, uid, Im.CMD_USER_VISITOR, AigIMContent.MsgUserVisitor.newBuilder().setUid(v.uid)
                        .setUserName(v.username).setAvatar(v.avatar).setUserSex(v.gender).build().toByteArray());
            }
        }
    }

    // ---- rules ----

    private int canRelate(long uid, long other) {
        if (uid == other || server.accounts.get(other) == null) return uid == other ? INVALID : NO_ACCOUNT;
        if (blocks(uid, other) || blocks(other, uid)) return BLOCKED;
        return OK;
    }

    private int follow(Call c, long fuid) {
        if (c.user == null) return NOT_SIGNED_IN;
        int code = canRelate(c.user.uid, fuid);
        if (code == OK && set(following, c.user.uid).add(fuid)) followNotice(c.user.uid, fuid);
        return code;
    }

    private int befriend(Call c, long fuid) {
        if (c.user == null) return NOT_SIGNED_IN;
        int code = canRelate(c.user.uid, fuid);
        if (code == OK) {
            set(friends, c.user.uid).add(fuid);
            set(friends, fuid).add(c.user.uid);
        }
        return code;
    }

    private int block(Call c, long fuid) {
        if (c.user == null) return NOT_SIGNED_IN;
        if (fuid == c.user.uid || server.accounts.get(fuid) == null) return fuid == c.user.uid ? INVALID : NO_ACCOUNT;
        set(blocked, c.user.uid).add(fuid);
        set(following, c.user.uid).remove(fuid);
        set(following, fuid).remove(c.user.uid);
        set(friends, c.user.uid).remove(fuid);
        set(friends, fuid).remove(c.user.uid);
        return OK;
    }

    private List<Long> fans(long uid) {
        List<Long> list = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> e : following.entrySet()) if (e.getValue().contains(uid)) list.add(e.getKey());
        return list;
    }

    private List<FollowInfo> infos(long viewer, Iterable<Long> uids) {
        List<FollowInfo> list = new ArrayList<>();
        for (long uid : uids) {
            Accounts.Account a = server.accounts.get(uid);
            if (a == null) continue;
            list.add(FollowInfo.newBuilder().setUid(a.uid).setUsername(a.username).setAvatar(a.avatar).setGender(a.gender)
                    .setAge(a.age()).setSignature(a.signature).setCountry(a.country).setIsTalk(server.feed.greeted(viewer, uid) ? 2 : 1).build());
        }
        return list;
    }

    private static Set<Long> set(Map<Long, Set<Long>> map, long uid) {
        return map.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }
}
