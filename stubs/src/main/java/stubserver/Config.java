// Stands in for the app's backend: banners, countries, interest tags and hobbies, levels, API domains, voice demos, the beauty SDK's license server, which always refuses (role-web, task-web, base-restfull).
package stubserver;

import com.belderia.pepper.base.dto.BlockPositionList;
import com.belderia.pepper.base.dto.VoiceDemoList;
import com.belderia.pepper.proto.BaseUserLabelList;
import com.belderia.pepper.proto.OauthGameList;
import com.belderia.pepper.proto.OauthHistoryList;
import com.belderia.pepper.proto.UserBankInfoAdd;
import com.belderia.pepper.proto.UserCertificationAdd;
import com.belderia.pepper.proto.AnchorCompletionCheck;
import com.belderia.pepper.proto.BannerList;
import com.belderia.pepper.proto.Comment;
import com.belderia.pepper.proto.EducationList;
import com.belderia.pepper.proto.GlobalWindowList;
import com.belderia.pepper.proto.MaritalStatusList;
import com.belderia.pepper.proto.NoFaceConfig;
import com.belderia.pepper.proto.ProfessionList;
import com.belderia.pepper.proto.SensitiveWordsList;
import com.belderia.pepper.proto.ShumeiFilter;
import com.belderia.pepper.proto.UserCustomUrl;
import com.belderia.pepper.proto.UserTranslate;
import com.belderia.pepper.proto.VipGirlConfigOuterClass;
import com.belderia.pepper.proto.VipSupportStaffList;
import com.belderia.pepper.proto.BannerOuterClass.Banner;
import com.belderia.pepper.proto.ConfigSysTagsGet;
import com.belderia.pepper.proto.ConfigUserHobbyAdd;
import com.belderia.pepper.proto.CountryList;
import com.belderia.pepper.proto.DomainList;
import com.belderia.pepper.proto.SenseTimeLicense;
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
 * Server settings the app reads, and what users choose from them. The API domains, voice demos
 * are server settings too; the beauty SDK's license server always refuses. A level is reached every
 * {@link #expPerLevel} experience; experience is the diamonds a user spent on gifts.
 */
public final class Config {

    /** Path of the customer-service page that user-web/user/custom/url answers. */
    static final String CUSTOMER_PAGE = "customer";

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
    /** Sensitive word types the app filters by. */
    public static final int WORD_DEFAULT = 0, WORD_CHAT = 1, WORD_CHAT_ROOM = 2, WORD_CALL = 3;
    /** Sensitive words: {id, type, updated ms} by content. */
    public final Map<String, long[]> sensitiveWords = new LinkedHashMap<>();
    /** "source:target:text" to the translated text. */
    public final Map<String, String> translations = new HashMap<>();
    /** Uids of the VIP support staff. */
    public final List<Long> supportStaff = new ArrayList<>();
    /** Ratings and comments users left (review-web/comment): "from to score content". */
    public final List<String> comments = new ArrayList<>();
    /** Demo clips of the voice recorder by record type (VoiceDemoListReq.type). */
    public final Map<Integer, List<VoiceDemoList.VoiceDemo>> voiceDemos = new HashMap<>();
    /** Further API base URLs handed out by domain/list (none by default). */
    public final List<String> domains = new ArrayList<>();
    private int nextWordId = 1;

    /** Adds a banner whose image the server serves, stored as an upload is. */
    public void addBanner(int id, int type, int userType, byte[] image, String link) {
        synchronized (server) {
            banners.add(new BannerItem(id, type, userType, server.media.put("banner" + id + ".png", image), link));
        }
    }

    /** Adds a sensitive word of a type (0 any place, 1 chat, 2 chat room, 3 one-to-one call). */
    public void addSensitiveWord(String word, int type) {
        synchronized (server) {
            sensitiveWords.put(word, new long[]{nextWordId++, type, System.currentTimeMillis()});
        }
    }

    /** The first sensitive word of this type (or of type 0) the text contains, or null. */
    String sensitiveIn(String text, int type) {
        String lower = text.toLowerCase();
        for (Map.Entry<String, long[]> e : sensitiveWords.entrySet()) {
            if ((e.getValue()[1] == WORD_DEFAULT || e.getValue()[1] == type) && lower.contains(e.getKey().toLowerCase())) return e.getKey();
        }
        return null;
    }

    Config(StubServer server) {
        this.server = server;
        countries.put("US", "United States");
        countries.put("GB", "United Kingdom");
        countries.put("IN", "India");
        countries.put("PH", "Philippines");
        countries.put("BR", "Brazil");
        for (int id = 1; id <= 12; id++) tags.put(id, 1); // the tags the app names (interest_tag_<id>)
        server.route("role-web/banner/list", c -> {
            BannerList.BannerReq r = BannerList.BannerReq.parseFrom(c.body);
            BannerList.BannerListRes.Builder b = BannerList.BannerListRes.newBuilder().setCode(OK);
            for (BannerItem i : banners) {
                if (i.type == r.getType() && (i.userType == 0 || i.userType == r.getUserType())) {
                    Banner.Builder banner = Banner.newBuilder().setId(i.id).setImg(i.img).setLink(i.link);
                    // where a tap leads: a web page as goto type lamour105 with its link, else the app's jump URI
                    if (i.link.startsWith("http")) banner.setGotoType("lamour105");
                    else banner.setGotoUri(i.link);
                    b.addList(banner);
                }
            }
            return b.build();
        });
        server.route("role-web/config/sensitive/words/list", c -> {
            long last = SensitiveWordsList.SensitiveWordsListReq.parseFrom(c.body).getLastTime();
            SensitiveWordsList.SensitiveWordsListRes.Builder b = SensitiveWordsList.SensitiveWordsListRes.newBuilder().setCode(OK);
            for (Map.Entry<String, long[]> e : sensitiveWords.entrySet()) {
                if (e.getValue()[2] > last) b.addWords(SensitiveWordsList.SensitiveWordInfo.newBuilder().setId((int) e.getValue()[0])
                        .setStatus(1).setType((int) e.getValue()[1]).setContent(e.getKey()));
            }
            return b.build();
        });
        server.route("review-web/shumei/filter", c -> {
            ShumeiFilter.ShumeiFilterReq r = ShumeiFilter.ShumeiFilterReq.parseFrom(c.body);
            if (c.user == null) return ShumeiFilter.ShumeiFilterRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            String word = sensitiveIn(r.getContent(), r.getType());
            return ShumeiFilter.ShumeiFilterRes.newBuilder().setCode(word == null ? OK : INVALID)
                    .setMsg(word == null ? "" : "The text contains a sensitive word").build();
        });
        server.route("user-web/user/translate", c -> {
            UserTranslate.UserTranslateReq r = UserTranslate.UserTranslateReq.parseFrom(c.body);
            if (c.user == null) return UserTranslate.UserTranslateRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            UserTranslate.UserTranslateRes.Builder b = UserTranslate.UserTranslateRes.newBuilder().setCode(OK);
            for (String t : r.getSourceTextsList()) {
                String key = r.getSourceLang() + ":" + r.getTargetLang() + ":" + t;
                b.addItems(UserTranslate.Item.newBuilder().setTargetText(translations.getOrDefault(key, t)));
            }
            return b.build();
        });
        server.route("review-web/comment", c -> {
            Comment.CommentReq r = Comment.CommentReq.parseFrom(c.body);
            if (c.user == null) return Comment.CommentRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (r.getScore() < 0 || r.getScore() > 5) return Comment.CommentRes.newBuilder().setCode(INVALID).build();
            comments.add(c.user.uid + " " + r.getUid() + " " + r.getScore() + " " + r.getContent());
            return Comment.CommentRes.newBuilder().setCode(OK).build();
        });
        server.route("user-web/user/custom/url", c -> {
            UserCustomUrl.Req.parseFrom(c.body);   // its prefixDomain names the maker's web domain, which can't be reached here
            if (c.user == null) return UserCustomUrl.Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            // the page this server serves (customerPage); the app appends the signed query to it
            return UserCustomUrl.Res.newBuilder().setCode(OK).setCustomerUrl(server.baseUrl() + CUSTOMER_PAGE).build();
        });
        server.route("user-web/vip/support/staff/list", c -> {
            if (c.user == null) return VipSupportStaffList.Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            VipSupportStaffList.Res.Builder b = VipSupportStaffList.Res.newBuilder().setCode(OK);
            for (long uid : supportStaff) {
                Accounts.Account a = server.accounts.get(uid);
                if (a != null) b.addUsers(VipSupportStaffList.StaffInfo.newBuilder().setUid(uid).setAvatar(a.avatar).setUsername(a.username).setSignature(a.signature));
            }
            return b.build();
        });
        // Settings whose answers carry only the code: they answer whether the caller is signed in.
        server.route("role-web/config/education/list", c -> EducationList.EducationRes.newBuilder().setCode(signed(c)).build());
        server.route("role-web/config/profession/list", c -> ProfessionList.ProfessionRes.newBuilder().setCode(signed(c)).build());
        server.route("role-web/config/marital/status/list", c -> MaritalStatusList.MaritalStatusRes.newBuilder().setCode(signed(c)).build());
        server.route("role-web/config/block/position/list", c -> BlockPositionList.BlockPositionListRes.newBuilder().setCode(signed(c)).build());
        server.route("role-web/config/noface", c -> NoFaceConfig.Res.newBuilder().setCode(signed(c)).build());
        server.route("role-web/config/vip/girl", c -> VipGirlConfigOuterClass.VipGirlConfigRes.newBuilder().setCode(signed(c)).build());
        server.route("role-web/global/window/list", c -> GlobalWindowList.GlobalWindowListRes.newBuilder().setCode(signed(c)).build());
        server.route("base-restfull/basic/voice/demo/list", c -> {
            VoiceDemoList.VoiceDemoListReq r = VoiceDemoList.VoiceDemoListReq.parseFrom(c.body);
            if (c.user == null) return VoiceDemoList.VoiceDemoListRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            VoiceDemoList.VoiceDemoListRes.Builder b = VoiceDemoList.VoiceDemoListRes.newBuilder().setCode(OK);
            for (VoiceDemoList.VoiceDemo d : voiceDemos.getOrDefault(r.getType(), new ArrayList<>())) {
                if (r.getGender() == 0 || d.getGender() == r.getGender()) b.addVoiceDemo(d);
            }
            return b.build();
        });
        server.route("base-restfull/basic/domain/list", c -> DomainList.Res.newBuilder().setCode(OK)
                .addAllDomains(domains).build());
        // The beauty SDK's license server can't be had here: it always refuses.
        server.route("base-restfull/basic/sense/time/license/update", c -> SenseTimeLicense.Res.newBuilder()
                .setCode(INVALID).setMsg("No license").build());
        server.route("oauth-web/oauth/game/list", c -> OauthGameList.Res.newBuilder().setCode(signed(c)).build());
        server.route("oauth-web/oauth/history/list", c -> OauthHistoryList.Res.newBuilder().setCode(signed(c)).build());
        server.route("user-web/user/label/list", c -> BaseUserLabelList.BaseUserLabelListRes.newBuilder().setCode(signed(c)).build());
        server.route("user-web/user/bank/info/add", c -> UserBankInfoAdd.UserBankInfoAddRes.newBuilder().setCode(signed(c)).build());
        server.route("user-web/user/certification/add", c -> UserCertificationAdd.UserCertificationAddRes.newBuilder().setCode(signed(c)).build());
        server.route("user-web/anchor/completion/check", c -> AnchorCompletionCheck.AnchorCompletionCheckRes.newBuilder()
                .setCode(c.user == null ? NOT_SIGNED_IN : c.user.avatar.isEmpty() || c.user.username.isEmpty() ? INVALID : OK).build());
        server.route("role-web/config/country/recommend/list", c -> {
            CountryList.CountryListRes.Builder b = CountryList.CountryListRes.newBuilder().setCode(OK);
            String own = c.user == null ? "" : c.user.country;
            for (Map.Entry<String, String> e : countries.entrySet()) {
                if (e.getKey().equalsIgnoreCase(own)) b.addList(0, CountryList.Country.newBuilder().setCode(e.getKey()).setName(e.getValue()).setStatus(1).build());
                else b.addList(CountryList.Country.newBuilder().setCode(e.getKey()).setName(e.getValue()));
            }
            return b.build();
        });
        server.route("role-web/config/country/list", c -> { // every country served is open (status 1)
            CountryList.CountryListRes.Builder b = CountryList.CountryListRes.newBuilder().setCode(OK);
            for (Map.Entry<String, String> e : countries.entrySet()) {
                b.addList(CountryList.Country.newBuilder().setCode(e.getKey()).setName(e.getValue()).setStatus(1));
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

    /** A jump URI as the app's jump protocol reads it (banner links, push gotoUri): pepper://goto?type=N&k=v... */
    public static String gotoUri(int type, String... keyValues) {
        StringBuilder b = new StringBuilder("pepper://goto?type=").append(type);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            b.append('&').append(keyValues[i]).append('=').append(java.net.URLEncoder.encode(keyValues[i + 1], java.nio.charset.StandardCharsets.UTF_8));
        }
        return b.toString();
    }

    /** The customer-service page (GET): it greets the user that the signed link's web_token names; null for none. */
    byte[] customerPage(String query) {
        Accounts.Account a = null;
        for (String kv : query == null ? new String[0] : query.split("&")) if (kv.matches("web_token=\\d+")) a = server.accounts.get(Long.parseLong(kv.substring(10)));
        return a == null ? null : ("<html><head><title>Customer service</title></head><body><h1>Customer service</h1><p>Hello "
                + a.username + " (ID " + a.uid + "), how can we help you?</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    static int signed(Call c) {
        return c.user == null ? NOT_SIGNED_IN : OK;
    }

    /** The interest tags a user chose. */
    public List<Integer> hobbiesOf(long uid) {
        synchronized (server) {
            return new ArrayList<>(hobbies.getOrDefault(uid, new LinkedHashSet<>()));
        }
    }
}
