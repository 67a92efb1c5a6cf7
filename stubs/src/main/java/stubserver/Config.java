// Stands in for the app's backend: banners, countries, interest tags and hobbies, levels (role-web, task-web).
package stubserver;

import com.belderia.pepper.proto.BannerList;
import com.belderia.pepper.proto.BannerOuterClass.Banner;
import com.belderia.pepper.proto.ConfigSysTagsGet;
import com.belderia.pepper.proto.ConfigUserHobbyAdd;
import com.belderia.pepper.proto.CountryList;
import com.belderia.pepper.proto.LevelRewardsSimpleGet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.*;

/**
 * Server settings the app reads, and what users choose from them. A level is reached every
 * {@link #expPerLevel} experience; experience is the diamonds a user spent on gifts.
 */
public final class Config {

    /** A banner shown to one user type (0 all) at one banner type (e.g. 10000020 the splash). */
    public static final class BannerItem {
        public final int id, type, userType;
        public final String img, link;

        public BannerItem(int id, int type, int userType, String img, String link) {
            this.id = id;
            this.type = type;
            this.userType = userType;
            this.img = img;
            this.link = link;
        }
    }

    private final StubServer server;
    public final List<BannerItem> banners = new ArrayList<>();
    /** Country code to name. */
    public final Map<String, String> countries = new LinkedHashMap<>();
    /** Tag id to parent id (interest tags under parent 1). */
    public final Map<Integer, Integer> tags = new LinkedHashMap<>();
    private final Map<Long, Set<Integer>> hobbies = new HashMap<>();
    public volatile long expPerLevel = 1000;

    Config(StubServer server) {
        this.server = server;
        countries.put("US", "United States");
        countries.put("GB", "United Kingdom");
        countries.put("IN", "India");
        countries.put("PH", "Philippines");
        countries.put("BR", "Brazil");
        for (int id = 101; id <= 108; id++) tags.put(id, 1);
        server.route("role-web/banner/list", c -> {
            BannerList.BannerReq r = BannerList.BannerReq.parseFrom(c.body);
            BannerList.BannerListRes.Builder b = BannerList.BannerListRes.newBuilder().setCode(OK);
            for (BannerItem i : banners) {
                if (i.type == r.getType() && (i.userType == 0 || i.userType == r.getUserType())) {
                    b.addList(Banner.newBuilder().setId(i.id).setImg(i.img).setLink(i.link));
                }
            }
            return b.build();
        });
        server.route("role-web/config/country/list", c -> {
            CountryList.CountryListRes.Builder b = CountryList.CountryListRes.newBuilder().setCode(OK);
            String own = c.user == null ? "" : c.user.country;
            for (Map.Entry<String, String> e : countries.entrySet()) {
                b.addList(CountryList.Country.newBuilder().setCode(e.getKey()).setName(e.getValue()).setStatus(e.getKey().equalsIgnoreCase(own) ? 1 : 0));
            }
            return b.build();
        });
        server.route("role-web/config/sys/tags/get", c -> {
            int parent = ConfigSysTagsGet.ConfigSysTagsGetReq.parseFrom(c.body).getParentId();
            Set<Integer> mine = c.user == null ? new LinkedHashSet<>() : hobbies.getOrDefault(c.user.uid, new LinkedHashSet<>());
            ConfigSysTagsGet.ConfigSysTagsGetRes.Builder b = ConfigSysTagsGet.ConfigSysTagsGetRes.newBuilder().setCode(OK);
            for (Map.Entry<Integer, Integer> e : tags.entrySet()) {
                if (e.getValue() == parent) b.addSysTags(ConfigSysTagsGet.SysTag.newBuilder().setId(e.getKey()).setChoose(mine.contains(e.getKey())));
            }
            return b.build();
        });
        server.route("role-web/config/user/hobby/add", c -> {
            ConfigUserHobbyAdd.ConfigUserHobbyAddReq r = ConfigUserHobbyAdd.ConfigUserHobbyAddReq.parseFrom(c.body);
            if (c.user == null) return ConfigUserHobbyAdd.ConfigUserHobbyAddRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            for (int id : r.getHobbyIdsList()) {
                if (!tags.containsKey(id)) return ConfigUserHobbyAdd.ConfigUserHobbyAddRes.newBuilder().setCode(INVALID).build();
            }
            hobbies.put(c.user.uid, new LinkedHashSet<>(r.getHobbyIdsList()));
            return ConfigUserHobbyAdd.ConfigUserHobbyAddRes.newBuilder().setCode(OK).build();
        });
        server.route("task-web/level/simpleGet", c -> {
            if (c.user == null) return LevelRewardsSimpleGet.Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            long exp = server.mall.giftTotal(c.user.uid, false, 0);
            int level = (int) (exp / expPerLevel);
            c.user.lv = level;
            return LevelRewardsSimpleGet.Res.newBuilder().setCode(OK).setUserLevel(level).setScore(exp)
                    .setUpGradeExp((level + 1) * expPerLevel - exp).build();
        });
    }

    /** The interest tags a user chose. */
    public List<Integer> hobbiesOf(long uid) {
        synchronized (server) {
            return new ArrayList<>(hobbies.getOrDefault(uid, new LinkedHashSet<>()));
        }
    }
}
