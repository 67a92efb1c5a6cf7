// Stands in for the app's backend: rankings computed from the recorded gifts, and their country groups (ranking-web).
package stubserver;

import com.belderia.pepper.proto.RankingCharmList;
import com.belderia.pepper.proto.RankingCountryGroupList;
import com.belderia.pepper.proto.RankingHeroList;
import com.belderia.pepper.proto.RankingItem;
import com.belderia.pepper.proto.RankingLiveGiftReceiveList;
import com.belderia.pepper.proto.RankingLiveGiftSendList;
import com.belderia.pepper.proto.RankingWealthList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/**
 * Rankings sum the diamonds of recorded gifts: charm and live-receive by receiver, hero, wealth
 * and live-send by sender (live ones count only gifts sent in live or voice rooms). The request
 * type picks the period as the app sends it: 5 the last hour, 1 the last day, 2 the last week,
 * anything else all time. A country group is one country of the
 * server's list (id = its place in the list, from 1); 0 is everyone, listed first. queryUidItem is the asked
 * user's (or the caller's) own line. Ranks are places from 0, as the app reads them; -1 when not ranked.
 */
public final class Ranking {

    private final StubServer server;
    public volatile int size = 50;

    Ranking(StubServer server) {
        this.server = server;
        server.route("ranking-web/ranking/country/group/list", c -> {
            RankingCountryGroupList.Res.Builder b = RankingCountryGroupList.Res.newBuilder().setCode(OK)
                    .addCountryGroupInfoList(RankingCountryGroupList.CountryGroupInfo.newBuilder().setCountryGroupId(0).setCountryGroupName("All"));
            int id = 1;
            for (String name : server.config.countries.values()) {
                b.addCountryGroupInfoList(RankingCountryGroupList.CountryGroupInfo.newBuilder().setCountryGroupId(id++).setCountryGroupName(name));
            }
            return b.build();
        });
        server.route("ranking-web/ranking/charm/list", c -> {
            RankingCharmList.Req r = RankingCharmList.Req.parseFrom(c.body);
            List<RankingItem.Item> list = rank(true, false, r.getType(), r.getCountryGroupId());
            return RankingCharmList.Resp.newBuilder().setCode(OK).addAllList(list).setQueryUidItem(own(c, r.getQueryUid(), list, true, false, r.getType())).build();
        });
        server.route("ranking-web/ranking/hero/list", c -> {
            RankingHeroList.Req r = RankingHeroList.Req.parseFrom(c.body);
            List<RankingItem.Item> list = rank(false, false, r.getType(), r.getCountryGroupId());
            return RankingHeroList.Resp.newBuilder().setCode(OK).addAllList(list).setQueryUidItem(own(c, r.getQueryUid(), list, false, false, r.getType())).build();
        });
        server.route("ranking-web/ranking/wealth/list", c -> {
            RankingWealthList.Req r = RankingWealthList.Req.parseFrom(c.body);
            List<RankingItem.Item> list = rank(false, false, 0, r.getCountryGroupId());
            return RankingWealthList.Resp.newBuilder().setCode(OK).addAllList(list).setQueryUidItem(own(c, r.getQueryUid(), list, false, false, 0)).build();
        });
        server.route("ranking-web/ranking/live/gift/receive/list", c -> {
            RankingLiveGiftReceiveList.Req r = RankingLiveGiftReceiveList.Req.parseFrom(c.body);
            List<RankingItem.Item> list = rank(true, true, r.getType(), r.getCountryGroupId());
            return RankingLiveGiftReceiveList.Res.newBuilder().setCode(OK).addAllList(list).setQueryUidItem(own(c, r.getQueryUid(), list, true, true, r.getType())).build();
        });
        server.route("ranking-web/ranking/live/gift/send/list", c -> {
            RankingLiveGiftSendList.Req r = RankingLiveGiftSendList.Req.parseFrom(c.body);
            List<RankingItem.Item> list = rank(false, true, r.getType(), r.getCountryGroupId());
            return RankingLiveGiftSendList.Res.newBuilder().setCode(OK).addAllList(list).setQueryUidItem(own(c, r.getQueryUid(), list, false, true, r.getType())).build();
        });
    }

    static long since(int type) {
        long now = System.currentTimeMillis();
        switch (type) {
            case 5: return now - 3_600_000L;
            case 1: return now - 86_400_000L;
            case 2: return now - 7 * 86_400_000L;
            default: return 0;
        }
    }

    private Map<Long, Long> totals(boolean received, boolean live, int type) {
        long since = since(type);
        Map<Long, Long> totals = new HashMap<>();
        for (Mall.Gift g : new ArrayList<>(server.mall.gifts)) {
            if (g.time >= since && (!live || g.scene != 1)) totals.merge(received ? g.receiver : g.sender, g.diamonds, Long::sum);
        }
        return totals;
    }

    /** The ranked items, highest first. */
    public List<RankingItem.Item> rank(boolean received, boolean live, int type, long countryGroupId) {
        Map<Long, Long> totals = totals(received, live, type);
        String country = null;
        if (countryGroupId > 0) country = new ArrayList<>(server.config.countries.keySet()).get((int) Math.min(countryGroupId, server.config.countries.size()) - 1);
        List<Long> uids = new ArrayList<>(totals.keySet());
        uids.sort((a, b) -> Long.compare(totals.get(b), totals.get(a)));
        List<RankingItem.Item> list = new ArrayList<>();
        for (long uid : uids) {
            Accounts.Account a = server.accounts.get(uid);
            if (a == null || (country != null && !country.equalsIgnoreCase(a.country))) continue;
            if (list.size() < size) list.add(item(a, totals.get(uid), list.size()));
        }
        return list;
    }

    private RankingItem.Item own(Call c, long queryUid, List<RankingItem.Item> list, boolean received, boolean live, int type) {
        long uid = queryUid != 0 ? queryUid : c.user == null ? 0 : c.user.uid;
        for (RankingItem.Item i : list) if (i.getUid() == uid) return i;
        Accounts.Account a = server.accounts.get(uid);
        return a == null ? RankingItem.Item.getDefaultInstance() : item(a, totals(received, live, type).getOrDefault(uid, 0L), -1);
    }

    private RankingItem.Item item(Accounts.Account a, long value, int rank) {
        Live.Room room = server.live.roomOf(a.uid);
        return RankingItem.Item.newBuilder().setUid(a.uid).setAvatar(a.avatar).setNickname(a.username).setGender(a.gender)
                .setLevel(a.lv).setUserLevel(a.lv).setValue(value).setRank(rank).setVip(server.accounts.vip(a)).setLiving(room != null ? 1 : 0)
                .setOnlineStatus(a.signedIn() ? 1 : 0).setLastLoginTime(a.lastReportAt).build();
    }
}
