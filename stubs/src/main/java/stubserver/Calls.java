// Stands in for the app's backend: one-to-one calls (multilive) and match history (match-web).
package stubserver;

import com.belderia.cloud.im.proto.AigIMContent;
import com.belderia.pepper.proto.Coupon;
import com.belderia.pepper.proto.CouponDtoOuterClass.CouponDto;
import com.belderia.pepper.proto.JalberexSysStrategyConfig;
import com.belderia.pepper.proto.JalbeRexMatchRuleBasicConfigOuterClass.JalbeRexMatchRuleBasicConfig;
import com.belderia.pepper.proto.Match;
import com.belderia.pepper.proto.MatchHistoryDel;
import com.belderia.pepper.proto.MatchTask;
import com.belderia.pepper.proto.StrategyQaOuterClass.StrategyQa;
import com.belderia.pepper.proto.StrategyQaQuery;
import com.belderia.pepper.proto.SysRoleCostConfigOuterClass.SysRoleCostConfig;
import com.belderia.pepper.proto.MatchHistoryQuery;
import com.belderia.pepper.proto.MultiliveAnchorReport;
import com.belderia.pepper.proto.MultiliveApply;
import com.belderia.pepper.proto.MultiliveEvaluate;
import com.belderia.pepper.proto.MultiliveJoin;
import com.belderia.pepper.proto.MultiliveMessage;
import com.belderia.pepper.proto.MultiliveOut;
import com.belderia.pepper.proto.MultilivePay;
import com.belderia.pepper.proto.MultilivePrice;
import com.belderia.pepper.proto.MultiliveStreamStatus;
import com.belderia.pepper.proto.MultiliveUserEvaluate;
import com.belderia.pepper.proto.ScreenshotConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.*;

/**
 * Calls. The caller applies (multilive/apply) to call rid; the server tells both sides over IM
 * (cmd 2002, AigIMContent.Multilive, mulAction 1 apply). The callee accepts with join (both sides
 * get mulAction 2), or either side ends it with message (type 1 refuse from the callee, type 2
 * cancel from the caller; the other side gets 3 or 4). While on the line, pay is the heartbeat:
 * the caller is charged the callee's price for every started minute, and the callee earns it as
 * points; 2001 when the caller can't pay. out ends the call with its time, cost and points (the
 * other side gets mulAction 5 with the same; the end of a match comes as cmd 2061, mulAction 5).
 *
 * Random match: a user who starts matching (match-web/match/start) waits in the match queue until
 * another user starts; the two are paired at once: a call on the line (the match is paid for by
 * the stream report, multilive/stream/status, so the call itself has no minute price), both get
 * IM cmd 2061 (MsgMatchMutiLive, mulAction 2) from the other and both see each other in the
 * match history. match-web/match/cancel leaves the queue.
 */
public final class Calls {

    static final int CMD_MULTILIVE = 2002, CMD_MATCH = 2061;
    static final int APPLY = 1, AGREE = 2, REFUSE = 3, CANCEL = 4, EXIT = 5;

    public static final class CallRecord {
        public final long id, caller, callee;
        public final int chatType, price;
        public final String channelName;
        /** "applying", "on", "refused", "canceled", "ended". */
        public String state = "applying";
        /** A random match (the other side hears of its end as a match message, cmd 2061). */
        public boolean match;
        public long startedAt, endedAt, chargedMinutes;
        public final List<Integer> evaluations = new ArrayList<>();
        /** Sides that paid for this call as a match. */
        public final java.util.Set<Long> matchPaid = new java.util.HashSet<>();

        CallRecord(long id, long caller, long callee, int chatType, int price) {
            this.id = id;
            this.caller = caller;
            this.callee = callee;
            this.chatType = chatType;
            this.price = price;
            this.channelName = "call_" + id;
        }

        long keepSeconds() {
            return startedAt == 0 ? 0 : ((endedAt == 0 ? System.currentTimeMillis() : endedAt) - startedAt) / 1000;
        }
    }

    private final StubServer server;
    /** Per-minute prices of a callee: video and voice, by uid (defaults below). */
    public final Map<Long, int[]> prices = new HashMap<>();
    public volatile int defaultVideoPrice = 60, defaultAudioPrice = 30;
    /** Seconds a call's auth message stays valid. */
    public volatile int authSeconds = 600;
    private long nextId = 1;
    public final Map<Long, CallRecord> calls = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<Long, LinkedHashMap<Long, MatchHistoryQuery.MatchHistory>> matchHistory = new HashMap<>();
    private long nextMatchId = 1;
    /** Users waiting for a random match, in the order they started. */
    public final List<Long> matchQueue = new ArrayList<>();

    // Match settings: price of a match (all / by gender; a VIP's) and free matches a day; match tickets
    // (coupons): how many a day, how many matches each is worth and the wait between two.
    public volatile int matchAllPrice = 10, matchGenderPrice = 30, matchVipPrice = 20, freeMatches = 3, matchVideoMinTime = 15, matchVideoMaxTime = 60;
    public volatile int couponsPerDay = 3, couponAmount = 1, couponWaitSeconds = 600, matchTarget = 10, matchTaskPoints = 100;
    /** Diamonds to add a match partner as a friend (follow-web/friend/forceAdd). */
    public volatile int addFriendPrice = 50;
    /** Strategy question templates by id (strategy-web/strategy/qa/query). */
    public final Map<Long, StrategyQa> qas = new LinkedHashMap<>();
    /** uid to {tickets held, tickets received today, day of the last receive (epoch day), last receive (or first ask) ms}. */
    private final Map<Long, long[]> tickets = new HashMap<>();

    private long[] tickets(long uid) {
        long[] t = tickets.computeIfAbsent(uid, k -> new long[4]);
        long today = System.currentTimeMillis() / 86_400_000L;
        if (t[2] != today) { t[1] = 0; t[2] = today; }
        return t;
    }

    /** Match tickets a user holds. */
    public long ticketsOf(long uid) {
        synchronized (server) {
            return tickets(uid)[0];
        }
    }

    private int matchesToday(long uid) {
        long dayStart = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
        int n = 0;
        for (MatchHistoryQuery.MatchHistory h : matchHistory.getOrDefault(uid, new LinkedHashMap<>()).values()) if (h.getMatchTime() >= dayStart) n++;
        return n;
    }

    Calls(StubServer server) {
        this.server = server;
        qas.put(1L, StrategyQa.newBuilder().setTemplateId(1).setQuestion("Where are you from?").addAnswerList("Far away").addAnswerList("Nearby").build());
        server.route("role-web/config/sys/strategy/config", c -> {
            JalberexSysStrategyConfig.JalberexSysStrategyConfigRes.Builder b = JalberexSysStrategyConfig.JalberexSysStrategyConfigRes.newBuilder();
            if (c.user == null) return b.setCode(NOT_SIGNED_IN).build();
            long[] t = tickets(c.user.uid);
            long day = (System.currentTimeMillis() - c.user.createdAt) / 86_400_000L + 1;
            int free = Math.max(freeMatches - matchesToday(c.user.uid), 0);
            // number: the matches held that cost no diamonds, tickets and free ones (the app charges a match locally
            // unless it holds one)
            b.setCode(OK).setDay((int) day).setCount((int) t[1]).setNumber((int) t[0] + free).setAssetAvailable(c.user.diamonds)
                    .setRandomNumber(matchesToday(c.user.uid))
                    .setSysRoleCostConfig(SysRoleCostConfig.newBuilder().setMatchAll(1).setMatchAllPrice(matchAllPrice)
                            .setMatchGender(1).setMatchGenderFreeTimes(free).setAddFriendPrice(addFriendPrice)
                            .setMatchGenderPrice(matchPrice(c.user)).setMatchVideoMinTime(matchVideoMinTime).setMatchVideoMaxTime(matchVideoMaxTime)
                            .setNoVipPrice(matchGenderPrice).setVipPrice(matchVipPrice));
            if (t[1] < couponsPerDay) {
                if (t[3] == 0) t[3] = System.currentTimeMillis(); // the first ticket's wait starts at the first ask
                long wait = Math.max(0, couponWaitSeconds - (System.currentTimeMillis() - t[3]) / 1000);
                b.addConfigList(CouponDto.newBuilder().setReceiveTime((int) wait).setCoupon(couponAmount));
            }
            // the questions a user may ask in a match (the match screen's "Ask")
            b.setJalbeRexMatchRuleBasicConfig(JalbeRexMatchRuleBasicConfig.newBuilder().addAllRobotReplyList(qas.keySet()));
            return b.build();
        });
        server.route("pepper-mall-rest/mall/coupon/receive", c -> {
            if (c.user == null) return Coupon.CouponRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            long[] t = tickets(c.user.uid);
            long now = System.currentTimeMillis();
            if (t[1] >= couponsPerDay || (t[3] != 0 && now - t[3] < couponWaitSeconds * 1000L)) {
                return Coupon.CouponRes.newBuilder().setCode(INVALID).setMsg("No ticket to receive now").setNumber((int) t[0]).build();
            }
            t[0] += couponAmount;
            t[1]++;
            t[3] = now;
            return Coupon.CouponRes.newBuilder().setCode(OK).setNumber((int) t[0]).build();
        });
        server.route("task-web/match/task", c -> {
            if (c.user == null) return MatchTask.MatchTaskRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            long dayEnd = (System.currentTimeMillis() / 86_400_000L + 1) * 86_400_000L;
            return MatchTask.MatchTaskRes.newBuilder().setCode(OK).setMatchTarget(matchTarget).setMatchCount(Math.min(matchesToday(c.user.uid), matchTarget))
                    .setPoint(matchTaskPoints).setCountDown((dayEnd - System.currentTimeMillis()) / 1000).build();
        });
        server.route("strategy-web/strategy/qa/query", c -> {
            StrategyQaQuery.StrategyQaQueryReq r = StrategyQaQuery.StrategyQaQueryReq.parseFrom(c.body);
            StrategyQaQuery.StrategyQaQueryRes.Builder b = StrategyQaQuery.StrategyQaQueryRes.newBuilder().setCode(OK);
            for (long id : r.getTemplateIdListList()) if (qas.containsKey(id)) b.addQaList(qas.get(id));
            return b.build();
        });
        server.route("multilive/pepper/multilive/price", c -> {
            long rid = MultilivePrice.MultilivePriceReq.parseFrom(c.body).getRid();
            if (server.accounts.get(rid) == null) return MultilivePrice.MultilivePriceRes.newBuilder().setCode(NO_ACCOUNT).build();
            long callee = callee(c.user, rid);   // a call between the two is charged at its callee's price
            return MultilivePrice.MultilivePriceRes.newBuilder().setCode(OK).setVideoPrice(price(callee, 2)).setAudioPrice(price(callee, 1)).build();
        });
        server.route("multilive/pepper/multilive/apply", c -> apply(c, MultiliveApply.MultiliveApplyReq.parseFrom(c.body)));
        server.route("multilive/pepper/multilive/join", c -> {
            MultiliveJoin.MultiliveJoinReq r = MultiliveJoin.MultiliveJoinReq.parseFrom(c.body);
            CallRecord call = calls.get(r.getMultiLiveId());
            int code = c.user == null ? NOT_SIGNED_IN : call == null || call.callee != c.user.uid || !call.state.equals("applying") ? INVALID : OK;
            if (code == OK) {
                call.state = "on";
                call.startedAt = System.currentTimeMillis();
                notify(call, call.callee, call.caller, AGREE, 0, 0, 0);
                notify(call, call.caller, call.callee, AGREE, 0, 0, 0);
            }
            return MultiliveJoin.MultiliveJoinRes.newBuilder().setCode(code).build();
        });
        server.route("multilive/pepper/multilive/message", c -> {
            MultiliveMessage.MultiliveMessageReq r = MultiliveMessage.MultiliveMessageReq.parseFrom(c.body);
            CallRecord call = calls.get(r.getMultiLiveId());
            if (c.user == null) return MultiliveMessage.MultiliveMessageRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (call == null || !call.state.equals("applying") || (c.user.uid != call.caller && c.user.uid != call.callee)) {
                return MultiliveMessage.MultiliveMessageRes.newBuilder().setCode(INVALID).build();
            }
            boolean byCaller = c.user.uid == call.caller;
            call.state = byCaller ? "canceled" : "refused";
            call.endedAt = System.currentTimeMillis();
            notify(call, c.user.uid, byCaller ? call.callee : call.caller, byCaller ? CANCEL : REFUSE, 0, 0, 0);
            return MultiliveMessage.MultiliveMessageRes.newBuilder().setCode(OK).build();
        });
        server.route("multilive/pepper/multilive/pay", c -> {
            MultilivePay.MultilivePayReq r = MultilivePay.MultilivePayReq.parseFrom(c.body);
            CallRecord call = calls.get(r.getMultiLiveId());
            if (c.user == null) return MultilivePay.MultilivePayRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (call == null || !call.state.equals("on")) return MultilivePay.MultilivePayRes.newBuilder().setCode(INVALID).build();
            return MultilivePay.MultilivePayRes.newBuilder().setCode(charge(call)).build();
        });
        server.route("multilive/pepper/multilive/out", c -> {
            MultiliveOut.MultiliveOutReq r = MultiliveOut.MultiliveOutReq.parseFrom(c.body);
            CallRecord call = calls.get(r.getMultiLiveId());
            if (c.user == null) return MultiliveOut.MultiliveOutRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (call == null || (c.user.uid != call.caller && c.user.uid != call.callee)) return MultiliveOut.MultiliveOutRes.newBuilder().setCode(INVALID).build();
            if (call.state.equals("on")) {
                charge(call);
                call.state = "ended";
                call.endedAt = System.currentTimeMillis();
                long other = c.user.uid == call.caller ? call.callee : call.caller;
                if (call.match) server.im.deliver(c.user.uid, other, CMD_MATCH, AigIMContent.MsgMatchMutiLive.newBuilder()
                        .setMulAction(EXIT).setApplyMultiLiveId(call.id).setChannelName(call.channelName).build().toByteArray());
                else notify(call, c.user.uid, other, EXIT, call.keepSeconds(), other == call.caller ? (int) cost(call) : 0, other == call.callee ? (int) cost(call) : 0);
            }
            return MultiliveOut.MultiliveOutRes.newBuilder().setCode(OK).setKeepTime(call.keepSeconds())
                    .setCostDiamond(c.user.uid == call.caller ? (int) cost(call) : 0).setGetPoint(c.user.uid == call.callee ? (int) cost(call) : 0).build();
        });
        server.route("multilive/pepper/multilive/user/evaluate", c -> {
            MultiliveUserEvaluate.MultiliveUserEvaluateReq r = MultiliveUserEvaluate.MultiliveUserEvaluateReq.parseFrom(c.body);
            CallRecord call = calls.get(r.getMultiLiveId());
            int code = c.user == null ? NOT_SIGNED_IN : call == null || call.startedAt == 0 ? INVALID : OK;
            if (code == OK) call.evaluations.add(r.getScore());
            return MultiliveUserEvaluate.MultiliveUserEvaluateRes.newBuilder().setCode(code).build();
        });
        server.route("multilive/pepper/multilive/evaluate", c ->
                MultiliveEvaluate.MultiliveEvaluateRes.newBuilder().setCode(c.user == null ? NOT_SIGNED_IN : OK).build());
        server.route("multilive/pepper/multilive/stream/status", c -> {
            MultiliveStreamStatus.MultiliveStreamStatusReq r = MultiliveStreamStatus.MultiliveStreamStatusReq.parseFrom(c.body);
            int code = c.user == null ? NOT_SIGNED_IN : calls.containsKey(r.getMultiLiveId()) ? OK : INVALID;
            // A match's stream started (mulType 1): the match is paid once per side: free while the day's free
            // matches last (this match counted), then a ticket, else diamonds at the user's price (VIP or not).
            if (code == OK && r.getMulType() == 1 && r.getStatus() == 1 && calls.get(r.getMultiLiveId()).matchPaid.add(c.user.uid)
                    && matchesToday(c.user.uid) > freeMatches) {
                long[] t = tickets(c.user.uid);
                if (t[0] > 0) t[0]--;
                else if (c.user.diamonds < matchPrice(c.user)) code = NOT_ENOUGH_DIAMONDS;
                else c.user.diamonds -= matchPrice(c.user);
            }
            return MultiliveStreamStatus.MultiliveStreamStatusRes.newBuilder().setCode(code).build();
        });
        server.route("multilive/pepper/multilive/anchor/report", c -> {
            MultiliveAnchorReport.MultiliveAnchorReportReq r = MultiliveAnchorReport.MultiliveAnchorReportReq.parseFrom(c.body);
            int code = c.user == null ? NOT_SIGNED_IN : calls.containsKey(r.getMultiLiveId()) ? OK : INVALID;
            return MultiliveAnchorReport.MultiliveAnchorReportyRes.newBuilder().setCode(code).build();
        });
        server.route("role-web/config/frame", c -> {
            long id = ScreenshotConfig.FrameConfigReq.parseFrom(c.body).getMultiLiveId();
            return ScreenshotConfig.FrameConfigRes.newBuilder().setCode(calls.containsKey(id) ? OK : INVALID).build();
        });
        server.route("match-web/match/start", c -> {
            if (c.user == null) return Match.MatchRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            startMatch(c.user.uid);
            return Match.MatchRes.newBuilder().setCode(OK).build();
        });
        server.route("match-web/match/cancel", c -> {
            if (c.user == null) return Match.MatchRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            synchronized (server) {
                matchQueue.remove(c.user.uid);
            }
            return Match.MatchRes.newBuilder().setCode(OK).build();
        });
        server.route("match-web/match/queryMatchHistory", c -> {
            MatchHistoryQuery.MatchHistoryQueryReq r = MatchHistoryQuery.MatchHistoryQueryReq.parseFrom(c.body);
            if (c.user == null) return MatchHistoryQuery.MatchHistoryQueryRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            List<MatchHistoryQuery.MatchHistory> all = new ArrayList<>(matchHistory.getOrDefault(c.user.uid, new LinkedHashMap<>()).values());
            Collections.reverse(all);
            int size = r.getPageSize() > 0 ? r.getPageSize() : 10;
            int from = Math.max(r.getPage() - 1, 0) * size;
            return MatchHistoryQuery.MatchHistoryQueryRes.newBuilder().setCode(OK)
                    .addAllList(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))).build();
        });
        server.route("match-web/match/delete", c -> {
            long id = MatchHistoryDel.Req.parseFrom(c.body).getId();
            if (c.user == null) return MatchHistoryDel.Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            boolean removed = matchHistory.getOrDefault(c.user.uid, new LinkedHashMap<>()).remove(id) != null;
            return MatchHistoryDel.Res.newBuilder().setCode(removed ? OK : INVALID).build();
        });
    }

    /** uid starts matching: paired with the first waiting user neither has blocked, else queued. */
    public void startMatch(long uid) {
        synchronized (server) {
            if (matchQueue.contains(uid)) return;
            for (Long other : matchQueue) {
                if (server.social.blocks(other, uid) || server.social.blocks(uid, other)) continue;
                matchQueue.remove(other);
                CallRecord call = new CallRecord(nextId++, other, uid, 2, 0);
                call.state = "on";
                call.match = true;
                call.startedAt = System.currentTimeMillis();
                calls.put(call.id, call);
                recordMatch(other, uid);
                notifyMatch(call, uid, other);
                notifyMatch(call, other, uid);
                return;
            }
            matchQueue.add(uid);
        }
    }

    private void notifyMatch(CallRecord call, long from, long to) {
        AigIMContent.MsgMatchMutiLive m = AigIMContent.MsgMatchMutiLive.newBuilder().setMulAction(AGREE)
                .setApplyMultiLiveId(call.id).setChannelName(call.channelName).setAuthMsg(authMsg(call))
                .setAuthEffectTime(authSeconds).setPrice(matchPrice(server.accounts.get(to))).build();
        server.im.deliver(from, to, CMD_MATCH, m.toByteArray());
    }

    /** Records that two users were matched (each sees the other in the match history). */
    public void recordMatch(long a, long b) {
        synchronized (server) {
            addHistory(a, b);
            addHistory(b, a);
        }
    }

    private void addHistory(long owner, long other) {
        Accounts.Account o = server.accounts.get(other);
        if (o == null) return;
        long id = nextMatchId++;
        matchHistory.computeIfAbsent(owner, k -> new LinkedHashMap<>()).put(id, MatchHistoryQuery.MatchHistory.newBuilder()
                .setId(id).setMatchedUid(other).setNickName(o.username).setAvatar(o.avatar).setAge(o.age())
                .setGender(o.gender).setCountry(o.country).setVip(server.accounts.vip(o)).setMatchTime(System.currentTimeMillis()).build());
    }

    /** A match's price for this user: the VIP price for a VIP, else the normal one (the home shows both). */
    private int matchPrice(Accounts.Account a) {
        return a != null && server.accounts.vip(a) > 0 ? matchVipPrice : matchGenderPrice;
    }

    /** The callee of a call between a user and the one he asks about: he himself while the other's call to him rings or is on. */
    private long callee(Accounts.Account asker, long asked) {
        if (asker != null) for (CallRecord r : calls.values()) if (r.caller == asked && r.callee == asker.uid && (r.state.equals("applying") || r.state.equals("on"))) return asker.uid;
        return asked;
    }

    private int price(long uid, int chatType) {
        int[] p = prices.get(uid);
        if (chatType == 1) return p != null ? p[1] : defaultAudioPrice;
        return p != null ? p[0] : defaultVideoPrice;
    }

    private MultiliveApply.MultiliveApplyRes apply(Call c, MultiliveApply.MultiliveApplyReq r) {
        MultiliveApply.MultiliveApplyRes.Builder res = MultiliveApply.MultiliveApplyRes.newBuilder();
        if (c.user == null) return res.setCode(NOT_SIGNED_IN).build();
        Accounts.Account callee = server.accounts.get(r.getRid());
        if (callee == null || callee == c.user) return res.setCode(callee == null ? NO_ACCOUNT : INVALID).build();
        if (server.social.blocks(callee.uid, c.user.uid) || server.social.blocks(c.user.uid, callee.uid)) return res.setCode(BLOCKED).build();
        int price = price(callee.uid, r.getChatType());
        if (c.user.diamonds < price) return res.setCode(5006).setMsg("Not enough diamonds").setCostDiamond(price).build();   // a call's "balance too low"
        CallRecord call = new CallRecord(nextId++, c.user.uid, callee.uid, r.getChatType(), price);
        calls.put(call.id, call);
        notify(call, call.caller, call.callee, APPLY, 0, 0, 0);
        notify(call, call.caller, call.caller, APPLY, 0, 0, 0);
        return res.setCode(OK).setApplyMultiLiveHisId(call.id).setMultiLiveHisId(call.id).setCostDiamond(price)
                .setChannelName(call.channelName).setAuthMsg(authMsg(call)).setAuthEffectTime(authSeconds).setCurrentPush(1).build();
    }

    /** Charges the caller for every started minute not yet paid. */
    private int charge(CallRecord call) {
        long due = (call.keepSeconds() + 59) / 60;
        if (due < 1) due = 1;
        Accounts.Account caller = server.accounts.get(call.caller), callee = server.accounts.get(call.callee);
        while (call.chargedMinutes < due) {
            if (caller.diamonds < call.price) return NOT_ENOUGH_DIAMONDS;
            caller.diamonds -= call.price;
            callee.points += call.price;
            call.chargedMinutes++;
            // the caller's asset notice: his balance after the charge
            server.im.deliver(Im.SYSTEM_UID, caller.uid, 2063, AigIMContent.MsgAssetNotice.newBuilder().setAvailableAmount(caller.diamonds).build().toByteArray());
        }
        return OK;
    }

    private long cost(CallRecord call) {
        return call.chargedMinutes * call.price;
    }

    private String authMsg(CallRecord call) {
        return UUID.nameUUIDFromBytes((call.channelName + ":" + call.caller + ":" + call.callee).getBytes()).toString();
    }

    private void notify(CallRecord call, long from, long to, int action, long keepTime, int cost, int points) {
        AigIMContent.Multilive m = AigIMContent.Multilive.newBuilder().setMulAction(action).setChatType(call.chatType)
                .setInviterUid(call.caller).setApplyMultiLiveId(call.id).setCurrentPush(1).setChannelName(call.channelName)
                .setCostDiamond(call.price).setAuthMsg(authMsg(call)).setAuthEffectTime(authSeconds)
                .setCurrent(System.currentTimeMillis()).setKeepTime(keepTime).setGetPoint(points).build();
        if (action == EXIT) m = m.toBuilder().setCostDiamond(cost).build();
        if (action >= REFUSE) {
            // the call's end is a row in both chats: how it ended (showStatus: the action) on the caller's side
            // (showUid); the side that ended it hears it as the record of the other (no action of its own)
            m = m.toBuilder().setShowUid(call.caller).setShowStatus(action).build();
            server.im.deliver(to, from, CMD_MULTILIVE, AigIMContent.Multilive.newBuilder().setChatType(call.chatType)
                    .setInviterUid(call.caller).setShowUid(call.caller).setShowStatus(action).build().toByteArray());
        }
        server.im.deliver(from, to, CMD_MULTILIVE, m.toByteArray());
    }
}
