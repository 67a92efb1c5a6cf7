// Stands in for the app's backend: dynamics (pepper-feed-rest/dynamic), nearby users, greetings, recommendations and who is online (pepper-feed-rest/feed, liveroom/real/live).
package stubserver;

import com.belderia.cloud.im.proto.AigIMContent;
import com.belderia.pepper.feed.FeedNearby;
import com.belderia.pepper.feed.rest.dto.Greet;
import com.belderia.pepper.feed.rest.dto.Recommend;
import com.belderia.pepper.feed.rest.dto.VideoChat;
import com.belderia.pepper.proto.DynamiRecommendList;
import com.belderia.pepper.proto.DynamicAdd;
import com.belderia.pepper.proto.DynamicDel;
import com.belderia.pepper.proto.DynamicDetail;
import com.belderia.pepper.proto.DynamicHotList;
import com.belderia.pepper.proto.DynamicInfoOuterClass.DynamicInfo;
import com.belderia.pepper.proto.DynamicLike;
import com.belderia.pepper.proto.DynamicPersonalList;
import com.belderia.pepper.proto.RealLiveInfo;
import com.belderia.pepper.proto.RealLiveList;
import com.belderia.pepper.proto.StrategyResOuterClass.StrategyRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

/**
 * Dynamics are posts (type 1 show, 2 lover) listed newest first; hot lists order by likes. A like
 * toggles (another user's like sends the owner the notice account's like notice, cmd 2051). Lists
 * hide posts of users who blocked the viewer or whom the viewer blocked. Nearby
 * users are those with a known position, nearest first; a greeting is recorded once per pair.
 * Recommendations (section 1) are signed-in users of the other gender, by charm received.
 */
public final class Feed {

    public static final class Dynamic {
        public final long id, uid, createTime = System.currentTimeMillis();
        public final String content, cdnUrl, coverUrl;
        public final int type;
        public final long duration;
        public final Set<Long> likes = new LinkedHashSet<>();

        Dynamic(long id, long uid, DynamicAdd.DynamicAddReq r) {
            this.id = id;
            this.uid = uid;
            this.content = r.getContent();
            this.cdnUrl = r.getCdnUrl();
            this.coverUrl = r.getCoveryUrl();
            this.type = r.getDynamicType() == 0 ? 1 : r.getDynamicType();
            this.duration = r.getDuration();
        }
    }

    private final StubServer server;
    public final List<Dynamic> dynamics = new ArrayList<>();
    /** Greeter uid to the uids greeted. */
    private final Map<Long, Set<Long>> greets = new HashMap<>();
    private long nextId = 1;

    Feed(StubServer server) {
        this.server = server;
        server.route("pepper-feed-rest/dynamic/add", c -> {
            DynamicAdd.DynamicAddReq r = DynamicAdd.DynamicAddReq.parseFrom(c.body);
            if (c.user == null) return DynamicAdd.DynamicAddRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (r.getContent().trim().isEmpty() && r.getCdnUrl().isEmpty()) return DynamicAdd.DynamicAddRes.newBuilder().setCode(INVALID).build();
            dynamics.add(new Dynamic(nextId++, c.user.uid, r));
            return DynamicAdd.DynamicAddRes.newBuilder().setCode(OK).build();
        });
        server.route("pepper-feed-rest/dynamic/del", c -> {
            Dynamic d = dynamic(DynamicDel.DynamicDelReq.parseFrom(c.body).getDynamicId());
            if (c.user == null) return DynamicDel.DynamicDelRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (d == null || d.uid != c.user.uid) return DynamicDel.DynamicDelRes.newBuilder().setCode(INVALID).build();
            dynamics.remove(d);
            return DynamicDel.DynamicDelRes.newBuilder().setCode(OK).build();
        });
        server.route("pepper-feed-rest/dynamic/detail", c -> {
            Dynamic d = dynamic(DynamicDetail.DynamicDetailReq.parseFrom(c.body).getDynamicId());
            if (d == null || !visible(d, viewer(c))) return DynamicDetail.DynamicDetailRes.newBuilder().setCode(INVALID).build();
            return DynamicDetail.DynamicDetailRes.newBuilder().setCode(OK).setDynamic(info(d, viewer(c))).build();
        });
        server.route("pepper-feed-rest/dynamic/like", c -> {
            Dynamic d = dynamic(DynamicLike.DynamicLikeReq.parseFrom(c.body).getDynamicId());
            if (c.user == null) return DynamicLike.DynamicLikeRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (d == null || !visible(d, c.user.uid)) return DynamicLike.DynamicLikeRes.newBuilder().setCode(INVALID).build();
            if (!d.likes.remove(c.user.uid) && d.likes.add(c.user.uid) && d.uid != c.user.uid) {
                server.im.deliver(Im.NOTICE_UID, d.uid, Im.CMD_DYNAMIC_LIKE, AigIMContent.MsgDynamicLike.newBuilder().setLikeUid(c.user.uid)
                        .setUserName(c.user.username).setAvatar(c.user.avatar).setDynamicId(d.id).setVideoCoverUrl(d.coverUrl)
                        .setUserSex(c.user.gender).build().toByteArray());
            }
            return DynamicLike.DynamicLikeRes.newBuilder().setCode(OK).build();
        });
        server.route("pepper-feed-rest/dynamic/personal/list", c -> {
            DynamicPersonalList.DynamicPersonalListReq r = DynamicPersonalList.DynamicPersonalListReq.parseFrom(c.body);
            long uid = r.getVuid() != 0 ? r.getVuid() : viewer(c);
            return DynamicPersonalList.DynamicPersonalListRes.newBuilder().setCode(OK).addAllDynamics(list(c, r.getPage(), r.getPageSize(), false,
                    d -> d.uid == uid && (r.getDynamicType() == 0 || d.type == r.getDynamicType()))).build();
        });
        server.route("pepper-feed-rest/dynamic/hot/list", c -> {
            DynamicHotList.DynamicHotListReq r = DynamicHotList.DynamicHotListReq.parseFrom(c.body);
            return DynamicHotList.DynamicHotListRes.newBuilder().setCode(OK).addAllDynamics(list(c, r.getPage(), r.getPageSize(), true,
                    d -> (r.getDynamicType() == 0 || d.type == r.getDynamicType()) && (r.getCity().isEmpty() || r.getCity().equalsIgnoreCase(owner(d).country)))).build();
        });
        server.route("pepper-feed-rest/dynamic/recommend/list", c -> {
            DynamiRecommendList.DynamicRecommendListReq r = DynamiRecommendList.DynamicRecommendListReq.parseFrom(c.body);
            return DynamiRecommendList.DynamicRecommendListRes.newBuilder().setCode(OK).addAllDynamics(list(c, r.getPage(), r.getPageSize(), false,
                    d -> d.type == 1 && d.uid != viewer(c) && d.uid != r.getVuid() && (r.getCountry().isEmpty() || r.getCountry().equalsIgnoreCase(owner(d).country)))).build();
        });
        server.route("pepper-feed-rest/feed/video/chat", c -> VideoChat.VideoChatRes.newBuilder().setCode(OK)
                .addAllDynamics(list(c, 1, 20, true, d -> d.type == 1 && d.uid != viewer(c) && !d.cdnUrl.isEmpty())).build());
        server.route("pepper-feed-rest/feed/greet", c -> {
            long to = Greet.GreetReq.parseFrom(c.body).getReceiver();
            if (c.user == null) return Greet.GreetRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (server.accounts.get(to) == null || to == c.user.uid) return Greet.GreetRes.newBuilder().setCode(to == c.user.uid ? INVALID : NO_ACCOUNT).build();
            if (server.social.blocks(to, c.user.uid)) return Greet.GreetRes.newBuilder().setCode(BLOCKED).build();
            greets.computeIfAbsent(c.user.uid, k -> new HashSet<>()).add(to);
            return Greet.GreetRes.newBuilder().setCode(OK).setGreetStatus(2)
                    .setStrategyRes(StrategyRes.newBuilder().setCode(INVALID).setMsg("No strategy")).build();
        });
        server.route("pepper-feed-rest/feed/nearby", c -> {
            FeedNearby.Req r = FeedNearby.Req.parseFrom(c.body);
            if (c.user == null) return FeedNearby.Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            List<Accounts.Account> near = new ArrayList<>();
            for (Accounts.Account a : others(c.user)) if (a.latitude != 0 || a.longitude != 0) near.add(a);
            near.sort((a, b) -> Double.compare(km(r, a), km(r, b)));
            FeedNearby.Res.Builder b = FeedNearby.Res.newBuilder().setCode(OK);
            for (Accounts.Account a : near) {
                b.addUsers(FeedNearby.NearbyUser.newBuilder().setUid(a.uid).setUsername(a.username).setAvatar(a.avatar)
                        .setGender(a.gender).setAge(a.age()).setGreetStatus(greeted(c.user.uid, a.uid) ? 2 : 1)
                        .setOnlineStatus(a.signedIn() ? 1 : 0).setDistance(String.format("%.1fkm", km(r, a))));
            }
            return b.build();
        });
        server.route("pepper-feed-rest/feed/recommend", c -> {
            Recommend.RecommendReq r = Recommend.RecommendReq.parseFrom(c.body);
            String country = !r.getCountry().isEmpty() ? r.getCountry() : r.getCityCode();
            Recommend.RecommendSection.Builder s = Recommend.RecommendSection.newBuilder().setType(1);
            for (Accounts.Account a : online(c.user, country)) {
                if (c.user != null && c.user.gender != 0 && a.gender == c.user.gender) continue;
                s.addUser(com.belderia.pepper.feed.rest.dto.Feed.PopularUser.newBuilder().setUid(a.uid).setUsername(a.username).setAvatar(a.avatar)
                        .setGender(a.gender).setAge(a.age()).setCountry(a.country).setBusyStatus(busy(a.uid) ? 1 : 0)
                        .setOnlineStatus(a.signedIn() ? 1 : 0));
            }
            return Recommend.RecommendRes.newBuilder().setCode(OK).addRecommendSection(s).build();
        });
        // Featured (rated) users of a country, 20 a page, for the recommend grid.
        server.route("pepper-barfi/featured/list", c -> {
            com.belderia.pepper.barfi.vo.FeaturedList.FeaturedListReq r = com.belderia.pepper.barfi.vo.FeaturedList.FeaturedListReq.parseFrom(c.body);
            List<Accounts.Account> all = online(c.user, r.getCountry());
            com.belderia.pepper.barfi.vo.FeaturedList.FeaturedListRes.Builder b = com.belderia.pepper.barfi.vo.FeaturedList.FeaturedListRes.newBuilder()
                    .setCode(OK).setHasNext(Math.max(r.getPage(), 1) * 20 < all.size());
            for (Accounts.Account a : page(all, r.getPage(), 20)) {
                b.addUserList(com.belderia.pepper.barfi.vo.FeaturedList.Featured.newBuilder().setUid(a.uid).setAvatar(a.avatar)
                        .setGender(a.gender).setAge(a.age()).setOnline(a.signedIn() ? 1 : 0));
            }
            return b.build();
        });
        server.route("liveroom/real/live/list", c -> {
            RealLiveList.RealLiveListReq r = RealLiveList.RealLiveListReq.parseFrom(c.body);
            List<RealLiveList.RealLiveUserInfo> list = new ArrayList<>();
            for (Accounts.Account a : online(c.user, r.getCountry())) {
                list.add(RealLiveList.RealLiveUserInfo.newBuilder().setUid(a.uid).setUsername(a.username).setAvatar(a.avatar)
                        .setGender(a.gender).setAge(a.age()).setCountry(a.country).setBusyStatus(busy(a.uid) ? 1 : 0).build());
            }
            return RealLiveList.RealLiveListRes.newBuilder().setCode(OK).addAllLiveInfos(page(list, r.getPage(), r.getPageSize())).build();
        });
        server.route("liveroom/real/live/info", c -> {
            long host = RealLiveInfo.RealLiveInfoReq.parseFrom(c.body).getHostUid();
            Accounts.Account a = server.accounts.get(host);
            if (a == null) return RealLiveInfo.RealLiveInfoRes.newBuilder().setCode(NO_ACCOUNT).build();
            Live.Room room = server.live.roomOf(host);
            RealLiveInfo.RealLiveInfoRes.Builder b = RealLiveInfo.RealLiveInfoRes.newBuilder().setCode(OK).setBusyStatus(busy(host) ? 1 : 0).setM1(a.m1);
            if (room != null) b.setRoomId(room.roomId).setLiveInfo(room.liveUniqueId);
            return b.build();
        });
    }

    /** Whether the user is on a call or applying for one. */
    boolean busy(long uid) {
        for (Calls.CallRecord call : new ArrayList<>(server.calls.calls.values())) {
            if ((call.caller == uid || call.callee == uid) && (call.state.equals("on") || call.state.equals("applying"))) return true;
        }
        return false;
    }

    public boolean greeted(long from, long to) {
        synchronized (server) {
            return greets.getOrDefault(from, new HashSet<>()).contains(to);
        }
    }

    /** Other signed-in users the viewer may see, optionally of one country, by charm received (highest first). */
    private List<Accounts.Account> online(Accounts.Account viewer, String country) {
        List<Accounts.Account> list = new ArrayList<>();
        for (Accounts.Account a : others(viewer)) {
            if (a.signedIn() && (country == null || country.isEmpty() || country.equalsIgnoreCase(a.country))) list.add(a);
        }
        list.sort((a, b) -> Long.compare(server.mall.giftTotal(b.uid, true, 0), server.mall.giftTotal(a.uid, true, 0)));
        return list;
    }

    private List<Accounts.Account> others(Accounts.Account viewer) {
        List<Accounts.Account> list = new ArrayList<>();
        for (Accounts.Account a : server.accounts.all()) {
            if (viewer != null && (a == viewer || server.social.blocks(a.uid, viewer.uid) || server.social.blocks(viewer.uid, a.uid))) continue;
            if (!a.banned && !a.cancellationPending()) list.add(a);
        }
        return list;
    }

    private static double km(FeedNearby.Req r, Accounts.Account a) {
        double p1 = Math.toRadians(r.getLatitude()), p2 = Math.toRadians(a.latitude);
        double dp = p2 - p1, dl = Math.toRadians(a.longitude - r.getLongitude());
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static long viewer(Call c) {
        return c.user == null ? 0 : c.user.uid;
    }

    private Accounts.Account owner(Dynamic d) {
        return server.accounts.get(d.uid);
    }

    private boolean visible(Dynamic d, long viewer) {
        return owner(d) != null && (viewer == 0 || (!server.social.blocks(d.uid, viewer) && !server.social.blocks(viewer, d.uid)));
    }

    private List<DynamicInfo> list(Call c, int page, int size, boolean hot, Predicate<Dynamic> filter) {
        List<Dynamic> all = new ArrayList<>();
        for (int i = dynamics.size() - 1; i >= 0; i--) {
            Dynamic d = dynamics.get(i);
            if (visible(d, viewer(c)) && filter.test(d)) all.add(d);
        }
        if (hot) all.sort((a, b) -> Integer.compare(b.likes.size(), a.likes.size()));
        List<DynamicInfo> out = new ArrayList<>();
        for (Dynamic d : page(all, page, size)) out.add(info(d, viewer(c)));
        return out;
    }

    /** A user's show videos (type 1), newest first, for the profile. */
    List<DynamicInfo> shows(Call c, long uid, int size) {
        return list(c, 1, size, false, d -> d.uid == uid && d.type == 1);
    }

    private DynamicInfo info(Dynamic d, long viewer) {
        Accounts.Account a = owner(d);
        Accounts.Account v = server.accounts.get(viewer);
        return DynamicInfo.newBuilder().setDynamicId(d.id).setUid(d.uid).setUsername(a.username).setAvatar(a.avatar)
                .setGender(a.gender).setAge(a.age()).setOnlineStatus(a.signedIn() ? 1 : 0).setCountry(a.country)
                .setLanguage(a.language).setContent(d.content).setCdnUrl(d.cdnUrl).setCoveryUrl(d.coverUrl)
                .setDynamicType(d.type).setDuration(d.duration).setLikeNum(d.likes.size()).setLike(d.likes.contains(viewer))
                .setCreateTime(d.createTime).setOtherRegion(v != null && !v.country.equalsIgnoreCase(a.country) ? 1 : 0).build();
    }

    private Dynamic dynamic(long id) {
        for (Dynamic d : dynamics) if (d.id == id) return d;
        return null;
    }
}
