// Stands in for the app's backend: accounts, sign-in, SMS codes, profiles and the start-up calls (user-web, user-profile, role-web, online, base-restfull).
package stubserver;

import com.belderia.event.api.dto.Event;
import com.belderia.pepper.proto.AuthorityLabelInfo;
import com.belderia.pepper.proto.BasicConfig;
import com.belderia.pepper.proto.ImageRecogniseSubmitImage;
import com.belderia.pepper.proto.LoginStrategyQuery;
import com.belderia.pepper.proto.StrategyResOuterClass.StrategyRes;
import com.belderia.pepper.proto.StrategyTrigger;
import com.belderia.pepper.proto.TaskUserEvent;
import com.belderia.pepper.proto.UserMaterialComplete;
import com.belderia.pepper.proto.UserPushTokenSet;
import com.belderia.pepper.proto.UserStrategyQMsgSubmit;
import com.google.protobuf.Empty;
import com.belderia.pepper.proto.ConfigSysStrategyGet;
import com.belderia.pepper.proto.ForceUpdateVersion;
import com.belderia.pepper.proto.LoginRegisterInfoOuterClass.LoginRegisterInfo;
import com.belderia.pepper.proto.OnlineUserReport;
import com.belderia.pepper.proto.ProfileInfoOuterClass.BindInfo;
import com.belderia.pepper.proto.ProfileInfoOuterClass.ProfileInfo;
import com.belderia.pepper.proto.UserAppInfos;
import com.belderia.pepper.proto.UserBatchProfileGet;
import com.belderia.pepper.proto.UserBind;
import com.belderia.pepper.proto.UserCancelCancellation;
import com.belderia.pepper.proto.UserCancellation;
import com.belderia.pepper.proto.UserLogReport;
import com.belderia.pepper.proto.UserLogin;
import com.belderia.pepper.proto.UserLoginSync;
import com.belderia.pepper.proto.UserLogout;
import com.belderia.pepper.proto.UserProfileGet;
import com.belderia.pepper.proto.UserProfileInfo;
import com.belderia.pepper.proto.UserProfileSet;
import com.belderia.pepper.proto.UserPwdLogin;
import com.belderia.pepper.proto.UserRegister;
import com.belderia.pepper.proto.UserRegisterCheck;
import com.belderia.pepper.proto.UserSendSms;
import com.belderia.pepper.proto.UserSetPwd;
import com.google.protobuf.ByteString;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static stubserver.StubServer.*;

/**
 * Accounts and sign-in. Bind types: 1 phone (SMS code), 4 Facebook, 15 Google, 22 fast register
 * (one account per device id). A sign-in with a type whose id is unknown creates an account,
 * unless a signed-in caller has no binding of that type yet: then code 14 offers to link it
 * (user-web/user/bind, source 1). Binding from the profile page (source 2) checks the token
 * (the SMS code for a phone). Account cancellation marks the account pending until
 * user-web/user/cancel/cancellation reverts it (32 when nothing is pending).
 */
public final class Accounts {

    public static final class Account {
        public final long uid;
        public String username = "", avatar = "", signature = "", country = "", language = "en",
                cityCode = "", interest = "", location = "", mail = "", device = "";
        public int gender, occupation, affection, education, height, weight, vip, userType, lv;
        public long birthday, diamonds, points;
        public double latitude, longitude;
        /** Server-issued secret the app keeps for its silent login (LoginRegisterInfo.password). */
        final String loginSecret = UUID.randomUUID().toString().replace("-", "");
        /** ID-and-password login: the password as the app sends it (already encoded by the app). */
        String password;
        boolean temporaryPassword;
        String token;
        public boolean banned;
        public long cancellationRequestedAt;
        public int activeStatus, im;
        public long lastReportAt;
        public final long createdAt = System.currentTimeMillis();
        public String pushToken = "";
        public int pushType;
        public final Map<Integer, String> binds = new TreeMap<>();
        public final List<String> logReports = new ArrayList<>();
        final byte[] crM1 = new byte[16];
        final String m1 = UUID.randomUUID().toString();

        Account(long uid) {
            this.uid = uid;
        }

        public boolean cancellationPending() {
            return cancellationRequestedAt != 0;
        }

        public boolean signedIn() {
            return token != null;
        }

        int age() {
            if (birthday == 0) return 0;
            long ms = birthday < 100_000_000_000L ? birthday * 1000 : birthday;
            Calendar born = Calendar.getInstance();
            born.setTimeInMillis(ms);
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) age--;
            return Math.max(age, 0);
        }
    }

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    /** "bindType:key" to account. */
    private final Map<String, Account> bindings = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsSentAt = new HashMap<>();
    private long nextUid = 10_000_001L;

    // Server settings the start-up calls answer from; tests may change them.
    /** Sign-in types offered by user-web/user/register/check. */
    public final List<Integer> registerTypes = new ArrayList<>(Arrays.asList(1, 4, 15, 22));
    /** 0 no update, 1 forced, 2 optional (ForceUpdateVersionRes.forceUpdate). */
    public volatile int forceUpdate;
    /** Whether the cancellation entry is offered in the settings (userCancellationButtonStatus). */
    public volatile int cancellationButton = 1;
    public volatile int showSystemTip;
    /** Minimum seconds between two SMS codes to one number. */
    public volatile int smsIntervalSeconds = 60;
    /** Events the app reported (aig-event-rest): "uid event data". */
    public final List<String> events = new ArrayList<>();
    /** Strategy messages handed out at login / periodically (strategys of StrategyRes), and what users triggered or answered. */
    public final List<String> loginStrategies = new ArrayList<>(), periodStrategies = new ArrayList<>();
    public final List<String> strategyRecords = new ArrayList<>();
    /** Task counts users reported (task-web/task/user/event) by "uid:taskType". */
    public final Map<String, Integer> taskCounts = new HashMap<>();
    /** Invitations to complete a profile (user-web/user/material/complete): "from to items". */
    public final List<String> materialInvites = new ArrayList<>();
    /** Screenshots submitted for review (review-web/image/recognise/submit/image): "uid multiLiveId url". */
    public final List<String> screenshots = new ArrayList<>();
    /** Authority labels shown beside special users (authority/label/info). */
    public final List<AuthorityLabelInfo.LabelInfo> authorityLabels = new ArrayList<>();
    /** base-restfull/basic/config values by code. */
    public final Map<String, String> basicConfig = new HashMap<>();

    Accounts(StubServer server) {
        this.server = server;
        // The live settings' switches (uid % 100 ranges): gifts in one-to-one calls are on for everyone.
        basicConfig.put("20210055", "{\"imGiftConfig\":\"0-99\"}");
        server.route("user-web/user/register/check", c -> registerCheck());
        server.route("user-web/user/send/sms", c -> sendSms(UserSendSms.UserSendSmsReq.parseFrom(c.body)));
        server.route("user-web/user/register", c -> register(c, UserRegister.UserRegisterReq.parseFrom(c.body)));
        server.route("user-web/user/bind", c -> bind(c, UserBind.UserBindReq.parseFrom(c.body)));
        server.route("user-web/user/login", c -> login(UserLogin.UserLoginReq.parseFrom(c.body)));
        server.route("user-web/user/pwd/login", c -> pwdLogin(UserPwdLogin.UserPwdLoginReq.parseFrom(c.body)));
        server.route("user-web/user/set/pwd", c -> setPwd(c, UserSetPwd.UserSetPwdReq.parseFrom(c.body)));
        server.route("user-web/user/logout", this::logout);
        server.route("user-web/user/cancellation", this::cancellation);
        server.route("user-web/user/cancel/cancellation", c -> cancelCancellation(UserCancelCancellation.Req.parseFrom(c.body)));
        server.route("user-web/user/profile/set", c -> profileSet(c, UserProfileSet.UserProfileSetReq.parseFrom(c.body)));
        server.route("user-web/user/profile/get", c -> profileGet(c, UserProfileGet.UserProfileGetReq.parseFrom(c.body)));
        server.route("user-profile/info", c -> profileInfo(c, UserProfileInfo.Req.parseFrom(c.body)));
        server.route("user-web/user/batch/profile/get", c -> batchProfile(UserBatchProfileGet.UserBatchProfileGetReq.parseFrom(c.body)));
        server.route("user-web/user/firebase/set", c -> UserAppInfos.Res.newBuilder().setCode(c.user == null ? NOT_SIGNED_IN : OK).build());
        server.route("user-web/user/syncTongdun", c -> UserLoginSync.Res.newBuilder().setCode(c.user == null ? NOT_SIGNED_IN : OK).build());
        server.route("user-web/user/log/report", c -> logReport(c, UserLogReport.UserLogReportReq.parseFrom(c.body)));
        server.route("role-web/config/sys/strategy/get", c -> ConfigSysStrategyGet.ConfigSysStrategyGetRes.newBuilder().setCode(c.user == null ? NOT_SIGNED_IN : OK).build());
        server.route("role-web/config/force/update/version", c -> ForceUpdateVersion.ForceUpdateVersionRes.newBuilder().setForceUpdate(forceUpdate).build());
        server.route("online/user/report", c -> onlineReport(c, OnlineUserReport.Req.parseFrom(c.body)));
        server.route("base-restfull/basic/config", c -> basicConfig(BasicConfig.BasicConfigReq.parseFrom(c.body)));
        server.route("user-web/user/push/token/set", c -> {
            UserPushTokenSet.Req r = UserPushTokenSet.Req.parseFrom(c.body);
            if (c.user == null) return UserPushTokenSet.Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (r.getPushToken().isEmpty()) return UserPushTokenSet.Res.newBuilder().setCode(INVALID).build();
            c.user.pushToken = r.getPushToken();
            c.user.pushType = r.getPushType();
            return UserPushTokenSet.Res.newBuilder().setCode(OK).build();
        });
        server.route("aig-event-rest/event/add", c -> {
            Event.EventRestReq r = Event.EventRestReq.parseFrom(c.body);
            events.add((c.user == null ? 0 : c.user.uid) + " " + r.getEvent() + " " + r.getData());
            return Event.EventResp.newBuilder().setCode(OK).build();
        });
        server.route("aig-event-rest/event/batch", c -> {
            for (Event.EventReq e : Event.EventBatchReq.parseFrom(c.body).getEventsList()) {
                events.add((c.user == null ? 0 : c.user.uid) + " " + e.getEvent() + " " + e.getData());
            }
            return Event.EventResp.newBuilder().setCode(OK).build();
        });
        server.route("strategy-web/strategy/getLoginStrategy", c -> strategy(c, loginStrategies));
        server.route("strategy-web/strategy/getPeriodStrategy", c -> strategy(c, periodStrategies));
        server.route("strategy-web/strategy/trigger", c -> {
            StrategyTrigger.StrategyTriggerReq r = StrategyTrigger.StrategyTriggerReq.parseFrom(c.body);
            if (c.user == null) return StrategyTrigger.StrategyTriggerRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (accounts.get(r.getAnchorId()) == null) return StrategyTrigger.StrategyTriggerRes.newBuilder().setCode(NO_ACCOUNT).build();
            strategyRecords.add(c.user.uid + " trigger " + r.getTemplateId() + " " + r.getAnchorId() + " " + r.getAnswer());
            return StrategyTrigger.StrategyTriggerRes.newBuilder().setCode(OK).build();
        });
        server.route("user-web/user/strategy/qmsg/submit", c -> {
            UserStrategyQMsgSubmit.UserStrategyQMsgSubmitReq r = UserStrategyQMsgSubmit.UserStrategyQMsgSubmitReq.parseFrom(c.body);
            if (c.user == null) return UserStrategyQMsgSubmit.UserStrategyQMsgSubmitRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            strategyRecords.add(c.user.uid + " answer " + r.getSrc() + " " + r.getQuestion() + " " + r.getAnswer());
            return UserStrategyQMsgSubmit.UserStrategyQMsgSubmitRes.newBuilder().setCode(OK).build();
        });
        server.route("task-web/task/user/event", c -> {
            TaskUserEvent.Req r = TaskUserEvent.Req.parseFrom(c.body);
            if (c.user == null) return TaskUserEvent.Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            taskCounts.merge(c.user.uid + ":" + r.getTaskType(), r.getTaskCnt(), Integer::sum);
            long dayEnd = (System.currentTimeMillis() / 86_400_000L + 1) * 86_400_000L;
            return TaskUserEvent.Res.newBuilder().setCode(OK).setCycleTime(dayEnd - System.currentTimeMillis()).build();
        });
        server.route("user-web/user/material/complete", c -> {
            UserMaterialComplete.UserMaterialCompleteReq r = UserMaterialComplete.UserMaterialCompleteReq.parseFrom(c.body);
            if (c.user == null) return UserMaterialComplete.UserMaterialCompleteRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Account a = accounts.get(r.getInvitedUid());
            if (a == null) return UserMaterialComplete.UserMaterialCompleteRes.newBuilder().setCode(NO_ACCOUNT).build();
            materialInvites.add(c.user.uid + " " + a.uid + " " + r.getInvitationItemsList());
            server.im.deliver(c.user.uid, a.uid, Im.CMD_MATERIAL_COMPLETE, com.belderia.cloud.im.proto.AigIMContent.MsgMaterialComplete.newBuilder()
                    .setUid(c.user.uid).setUserName(c.user.username).setAvatar(c.user.avatar).build().toByteArray());
            return UserMaterialComplete.UserMaterialCompleteRes.newBuilder().setCode(OK).build();
        });
        server.route("review-web/image/recognise/submit/image", c -> {
            ImageRecogniseSubmitImage.SubmitImageReq r = ImageRecogniseSubmitImage.SubmitImageReq.parseFrom(c.body);
            if (c.user != null && !r.getImageUrl().isEmpty()) screenshots.add(c.user.uid + " " + r.getMultiLiveId() + " " + r.getImageUrl());
            return Empty.getDefaultInstance();
        });
        server.route("authority/label/info", c -> AuthorityLabelInfo.Res.newBuilder().setCode(c.user == null ? NOT_SIGNED_IN : OK)
                .addAllLabelInfos(c.user == null ? new ArrayList<>() : authorityLabels).build());
    }

    private StrategyRes strategy(Call c, List<String> strategies) {
        if (c.user == null) return StrategyRes.newBuilder().setCode(NOT_SIGNED_IN).build();
        int days = (int) ((System.currentTimeMillis() - c.user.createdAt) / 86_400_000L) + 1;
        return StrategyRes.newBuilder().setCode(strategies.isEmpty() ? INVALID : OK).addAllStrategys(strategies).setLoginDays(days).build();
    }

    // ---- reading state (tests and other areas) ----

    public Account get(long uid) {
        synchronized (server) {
            return accounts.get(uid);
        }
    }

    public List<Account> all() {
        synchronized (server) {
            return new ArrayList<>(accounts.values());
        }
    }

    /** The account whose phone binding is this mobile (as the app sends it), or null. */
    public Account byPhone(String mobile) {
        synchronized (server) {
            return bindings.get(1 + ":" + mobile);
        }
    }

    Account byToken(String token) {
        synchronized (server) {
            return token == null || token.isEmpty() ? null : tokens.get(token);
        }
    }

    public String lastSmsCode(String mobile) {
        synchronized (server) {
            return smsCodes.get(mobile);
        }
    }

    /** Creates a complete account directly (another user for the signed-in one to meet). */
    public Account create(String username, int gender) {
        synchronized (server) {
            Account a = newAccount();
            a.username = username;
            a.gender = gender;
            return a;
        }
    }

    /** Links a sign-in (its type and id, e.g. 1 and a mobile as the app sends it) to an account, as signing up with it does. */
    public void link(Account a, int type, String key) {
        synchronized (server) {
            a.binds.put(type, key);
            bindings.put(type + ":" + key, a);
        }
    }

    /** Support issues a temporary password: the next ID-and-password login with it asks to set a new one. */
    public void issueTemporaryPassword(long uid, String passwordAsSent) {
        synchronized (server) {
            Account a = accounts.get(uid);
            a.password = passwordAsSent;
            a.temporaryPassword = true;
        }
    }

    // ---- handlers ----

    private UserRegisterCheck.UserRegisteCheckrRes registerCheck() {
        UserRegisterCheck.UserRegisteCheckrRes.Builder b = UserRegisterCheck.UserRegisteCheckrRes.newBuilder().setCode(OK);
        for (int type : registerTypes) b.addRegisterTypes(UserRegisterCheck.RegisterType.newBuilder().setType(type));
        return b.build();
    }

    private UserSendSms.UserSendSmsRes sendSms(UserSendSms.UserSendSmsReq req) {
        String mobile = req.getMobile().trim();
        if (mobile.isEmpty() || !mobile.chars().allMatch(Character::isDigit)) {
            return UserSendSms.UserSendSmsRes.newBuilder().setCode(FAILED).setMsg("Invalid phone number").build(); // a plain error: the app reads 5 as a ban here
        }
        long now = System.currentTimeMillis();
        Long last = smsSentAt.get(mobile);
        if (last != null && now - last < smsIntervalSeconds * 1000L) {
            return UserSendSms.UserSendSmsRes.newBuilder().setCode(TOO_MANY).setMsg("Too many attempts, try later").build();
        }
        smsCodes.put(mobile, String.format("%06d", random.nextInt(1_000_000)));
        smsSentAt.put(mobile, now);
        return UserSendSms.UserSendSmsRes.newBuilder().setCode(OK).build();
    }

    /** Checks an SMS code and uses it up. */
    private boolean takeSmsCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code.trim())) return false;
        smsCodes.remove(mobile);
        return true;
    }

    private UserRegister.UserRegisterRes register(Call c, UserRegister.UserRegisterReq req) {
        UserRegister.UserRegisterRes.Builder res = UserRegister.UserRegisterRes.newBuilder();
        int type = req.getBindType();
        String device = !req.getIdfv().isEmpty() ? req.getIdfv() : req.getAdid();
        String key = type == 22 ? device : req.getThirdId().trim();
        if (!registerTypes.contains(type)) return res.setCode(INVALID).setMsg("This sign-in is not offered").build();
        if (type == 22 && (key.isEmpty() || key.equals("Adjust Error"))) {
            key = "account:" + nextUid; // a device without an id gets a new account each time
        } else if (type != 22 && (key.isEmpty() || req.getThirdToken().trim().isEmpty())) {
            return res.setCode(INVALID).setMsg("Invalid parameters").build();
        }
        if (type == 1 && !takeSmsCode(key, req.getThirdToken())) {
            return res.setCode(INVALID).setMsg("Invalid verification code").build();
        }
        Account a = bindings.get(type + ":" + key);
        if (a == null && c.user != null && type != 22 && !c.user.binds.containsKey(type)) {
            return res.setCode(ALREADY_LINKED).setMsg("Link this sign-in to your account?").setProfile(loginInfo(c.user)).build();
        }
        boolean created = a == null;
        if (created) {
            a = newAccount();
            a.username = req.getUsername();
            a.avatar = req.getAvatar();
            a.mail = req.getBindMail();
            a.device = device;
            bindings.put(type + ":" + key, a);
            a.binds.put(type, key);
        }
        if (a.banned) return res.setCode(BLOCKED).setMsg("The account is blocked").build();
        if (!device.isEmpty()) a.device = device;
        signIn(a);
        return res.setCode(OK).setProfile(loginInfo(a)).setIsNewUser(created ? 1 : 0).build();
    }

    private UserBind.UserBindRes bind(Call c, UserBind.UserBindReq req) {
        UserBind.UserBindRes.Builder res = UserBind.UserBindRes.newBuilder();
        Account a = c.user;
        if (a == null) return res.setCode(NOT_SIGNED_IN).setMsg("Please sign in").build();
        int type = req.getBindType();
        String key = req.getThirdId().trim();
        if (key.isEmpty() || type == 22) return res.setCode(INVALID).setMsg("Invalid parameters").build();
        if (req.getSource() == 2) {
            if (type == 1 ? !takeSmsCode(key, req.getThirdToken()) : req.getThirdToken().trim().isEmpty()) {
                return res.setCode(INVALID).setMsg("Invalid verification code").build();
            }
        }
        Account owner = bindings.get(type + ":" + key);
        if (owner != null && owner != a) return res.setCode(ALREADY_LINKED).setMsg("Already linked to another account").build();
        String old = a.binds.put(type, key);
        if (old != null) bindings.remove(type + ":" + old);
        bindings.put(type + ":" + key, a);
        return res.setCode(OK).setProfile(loginInfo(a)).build();
    }

    private UserLogin.UserLoginRes login(UserLogin.UserLoginReq req) {
        UserLogin.UserLoginRes.Builder res = UserLogin.UserLoginRes.newBuilder();
        Account a = accounts.get(req.getUid());
        if (a == null) return res.setCode(NO_ACCOUNT).setMsg("The account does not exist").build();
        if (a.banned) return res.setCode(BLOCKED).setMsg("The account is blocked").build();
        if (!a.loginSecret.equals(req.getPassword())) return res.setCode(WRONG_PASSWORD).setMsg("Wrong password").build();
        if (req.getLatitude() != 0 || req.getLongitude() != 0) {
            a.latitude = req.getLatitude();
            a.longitude = req.getLongitude();
        }
        signIn(a);
        return res.setCode(OK).setProfile(loginInfo(a)).build();
    }

    private UserPwdLogin.UserPwdLoginRes pwdLogin(UserPwdLogin.UserPwdLoginReq req) {
        UserPwdLogin.UserPwdLoginRes.Builder res = UserPwdLogin.UserPwdLoginRes.newBuilder();
        Account a = accounts.get(req.getUid());
        if (a == null) return res.setCode(NO_ACCOUNT).setMsg("The account does not exist").build();
        if (a.banned) return res.setCode(BLOCKED).setMsg("The account is blocked").build();
        if (req.getPassword().isEmpty()) return res.setCode(INVALID).setMsg("Invalid parameters").build();
        if (a.password == null || !a.password.equals(req.getPassword())) return res.setCode(WRONG_PASSWORD).setMsg("Wrong password").build();
        signIn(a);
        return res.setCode(OK).setProfile(loginInfo(a)).setIsTempPwdLogin(a.temporaryPassword ? 1 : 0).build();
    }

    private UserSetPwd.UserSetPwdRes setPwd(Call c, UserSetPwd.UserSetPwdReq req) {
        if (c.user == null) return UserSetPwd.UserSetPwdRes.newBuilder().setCode(NOT_SIGNED_IN).setMsg("Please sign in").build();
        if (req.getPassword().isEmpty()) return UserSetPwd.UserSetPwdRes.newBuilder().setCode(INVALID).setMsg("Invalid parameters").build();
        c.user.password = req.getPassword();
        c.user.temporaryPassword = false;
        return UserSetPwd.UserSetPwdRes.newBuilder().setCode(OK).build();
    }

    private UserLogout.UserLogoutRes logout(Call c) {
        if (c.user == null) return UserLogout.UserLogoutRes.newBuilder().setCode(NOT_SIGNED_IN).setMsg("Please sign in").build();
        signOut(c.user);
        return UserLogout.UserLogoutRes.newBuilder().setCode(OK).build();
    }

    private UserCancellation.Res cancellation(Call c) {
        if (c.user == null) return UserCancellation.Res.newBuilder().setCode(NOT_SIGNED_IN).setMsg("Please sign in").build();
        c.user.cancellationRequestedAt = System.currentTimeMillis();
        signOut(c.user);
        return UserCancellation.Res.newBuilder().setCode(OK).build();
    }

    private UserCancelCancellation.Res cancelCancellation(UserCancelCancellation.Req req) {
        Account a = accounts.get(req.getVuid());
        if (a == null) return UserCancelCancellation.Res.newBuilder().setCode(NO_ACCOUNT).setMsg("The account does not exist").build();
        if (!a.cancellationPending()) return UserCancelCancellation.Res.newBuilder().setCode(32).setMsg("No cancellation to revert").build();
        a.cancellationRequestedAt = 0;
        return UserCancelCancellation.Res.newBuilder().setCode(OK).build();
    }

    private UserProfileSet.UserProfileSetRes profileSet(Call c, UserProfileSet.UserProfileSetReq req) {
        Account a = c.user;
        if (a == null) return UserProfileSet.UserProfileSetRes.newBuilder().setCode(NOT_SIGNED_IN).setMsg("Please sign in").build();
        if (!req.getUsername().trim().isEmpty()) a.username = req.getUsername().trim();
        if (!req.getAvatar().isEmpty()) a.avatar = req.getAvatar();
        if (!req.getSignature().isEmpty()) a.signature = req.getSignature();
        if (!req.getInterest().isEmpty()) a.interest = req.getInterest();
        if (req.getGender() != 0) a.gender = req.getGender();
        if (req.getBirthday() != 0) a.birthday = req.getBirthday();
        if (req.getWeight() != 0) a.weight = req.getWeight();
        if (req.getHeight() != 0) a.height = req.getHeight();
        if (req.getOccupation() != 0) a.occupation = req.getOccupation();
        if (req.getAffection() != 0) a.affection = req.getAffection();
        if (req.getEducation() != 0) a.education = req.getEducation();
        if (req.getLatitude() != 0 || req.getLongitude() != 0) {
            a.latitude = req.getLatitude();
            a.longitude = req.getLongitude();
        }
        return UserProfileSet.UserProfileSetRes.newBuilder().setCode(OK).setProfile(profile(a)).build();
    }

    private UserProfileGet.UserProfileGetRes profileGet(Call c, UserProfileGet.UserProfileGetReq req) {
        Account a = req.getVuid() == 0 ? c.user : accounts.get(req.getVuid());
        if (a == null) return UserProfileGet.UserProfileGetRes.newBuilder().setCode(NO_ACCOUNT).setMsg("The account does not exist").build();
        if (c.user != null && c.user != a) server.social.visited(c.user.uid, a.uid);
        return UserProfileGet.UserProfileGetRes.newBuilder().setCode(OK).setProfile(profile(a)).build();
    }

    private UserProfileInfo.Res profileInfo(Call c, UserProfileInfo.Req req) {
        Account a = req.getUid() == 0 ? c.user : accounts.get(req.getUid());
        if (a == null) return UserProfileInfo.Res.newBuilder().setCode(NO_ACCOUNT).setMsg("The account does not exist").build();
        if (c.user != null && c.user != a) server.social.visited(c.user.uid, a.uid);
        return UserProfileInfo.Res.newBuilder().setCode(OK).setProfile(profile(a).toBuilder()
                        .setGreetStatus(c.user == null || c.user == a ? 0 : server.feed.greeted(c.user.uid, a.uid) ? 2 : 1)
                        .setFollowStatus(c.user != null && server.social.follows(c.user.uid, a.uid) ? 1 : 0))
                .setIsSystemDistributionShow(req.getIsSystemDistribution() == 1 ? showSystemTip : 0)
                .addAllPrivateAlbums(page(server.media.albums(a.uid, c.user == null ? 0 : c.user.uid, 1, req.getPrivateAlbumTypesList()), 1, req.getPrivateAlbumCount()))
                .addAllPublicAlbums(page(server.media.albums(a.uid, c.user == null ? 0 : c.user.uid, 2, req.getPublicAlbumTypesList()), 1, req.getPublicAlbumCount()))
                .addAllShowVideos(server.feed.shows(c, a.uid, req.getShowVideoCount())).build();
    }

    private UserBatchProfileGet.UserBatchProfileGetRes batchProfile(UserBatchProfileGet.UserBatchProfileGetReq req) {
        UserBatchProfileGet.UserBatchProfileGetRes.Builder b = UserBatchProfileGet.UserBatchProfileGetRes.newBuilder().setCode(OK);
        for (long uid : req.getUidsList()) {
            Account a = accounts.get(uid);
            if (a != null) b.addProfiles(profile(a));
        }
        return b.build();
    }

    private UserLogReport.UserLogReportRes logReport(Call c, UserLogReport.UserLogReportReq req) {
        if (c.user == null) return UserLogReport.UserLogReportRes.newBuilder().setCode(NOT_SIGNED_IN).setMsg("Please sign in").build();
        if (req.getUrl().isEmpty()) return UserLogReport.UserLogReportRes.newBuilder().setCode(INVALID).setMsg("Invalid parameters").build();
        c.user.logReports.add(req.getDate() + " " + req.getUrl());
        return UserLogReport.UserLogReportRes.newBuilder().setCode(OK).build();
    }

    private OnlineUserReport.Res onlineReport(Call c, OnlineUserReport.Req req) {
        Account a = accounts.get(req.getUid());
        if (a == null) return OnlineUserReport.Res.newBuilder().setCode(NO_ACCOUNT).setMsg("The account does not exist").build();
        if (c.user != a) return OnlineUserReport.Res.newBuilder().setCode(NOT_SIGNED_IN).setMsg("Please sign in").build();
        a.activeStatus = req.getActiveStatus();
        a.im = req.getIm();
        a.lastReportAt = System.currentTimeMillis();
        return OnlineUserReport.Res.newBuilder().setCode(OK).build();
    }

    private BasicConfig.BasicConfigRes basicConfig(BasicConfig.BasicConfigReq req) {
        BasicConfig.BasicConfigRes.Builder b = BasicConfig.BasicConfigRes.newBuilder().setCode(OK);
        for (String code : req.getCodesList()) {
            String value = basicConfig.get(code);
            if (value != null) b.putConfigs(code, value);
        }
        return b.build();
    }

    // ---- helpers ----

    private Account newAccount() {
        Account a = new Account(nextUid++);
        random.nextBytes(a.crM1);
        accounts.put(a.uid, a);
        return a;
    }

    /** Signs an account in and answers what a login answers (tests that begin signed in). */
    public LoginRegisterInfo login(Account a) {
        synchronized (server) {
            signIn(a);
            return loginInfo(a);
        }
    }

    private void signIn(Account a) {
        if (a.token == null) {
            a.token = UUID.randomUUID().toString();
            tokens.put(a.token, a);
        }
    }

    private void signOut(Account a) {
        if (a.token != null) tokens.remove(a.token);
        a.token = null;
    }

    List<BindInfo> bindInfos(Account a) {
        List<BindInfo> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : a.binds.entrySet()) {
            list.add(BindInfo.newBuilder().setBindType(e.getKey()).setBindKey(e.getValue()).build());
        }
        return list;
    }

    /** The games page the profiles carry (the app's games tab shows while there is one); "" = games off. */
    public String gameUrl = "";

    /** The VIP flag: where a VIP record exists it follows the record (1 until it runs out, 0 after), else Account.vip. */
    int vip(Account a) {
        long vipUntil = server.mall.vipUntil.getOrDefault(a.uid, 0L);
        return vipUntil == 0 ? a.vip : vipUntil > System.currentTimeMillis() ? 1 : 0;
    }

    public ProfileInfo profile(Account a) {
        long vipUntil = server.mall.vipUntil.getOrDefault(a.uid, 0L);   // VIP status: 1 a VIP, 2 expired, 3 never one
        int vip = vip(a);
        return ProfileInfo.newBuilder().setUid(a.uid).setUsername(a.username).setAvatar(a.avatar)
                .setGender(a.gender).setSignature(a.signature).setLocation(a.location).setCountry(a.country)
                .setAge(a.age()).setBirthday(a.birthday).setOccupation(a.occupation).setAffection(a.affection)
                .setEducation(a.education).setHeight(a.height).setWeight(a.weight).setVip(vip).setUseVipSupport(vip > 0 ? 1 : 0)
                .setVipStatus(vipUntil == 0 ? 3 : vipUntil > System.currentTimeMillis() ? 1 : 2).setVipExpireTime(vipUntil)
                .setAssetDiamond(a.diamonds).setUserType(a.userType).setCityCode(a.cityCode)
                .setInterest(a.interest).addAllBindInfos(bindInfos(a)).setLanguage(a.language).setGrade(a.lv)
                .setNewVisitorCount(server.social.newVisitorCount(a.uid))
                .setFansCount(server.social.fansCount(a.uid)).setFollowCount(server.social.followCount(a.uid)).setGameUrl(gameUrl)
                .setBriefVoice(server.media.reviewMedia.getOrDefault(a.uid, new HashMap<>()).getOrDefault(11, new String[]{"", ""})[1]).build(); // his latest voice intro
    }

    LoginRegisterInfo loginInfo(Account a) {
        String im = server.im.imUrl(), room = server.im.chatRoomUrl();
        return LoginRegisterInfo.newBuilder().setUid(a.uid).setUsername(a.username).setAvatar(a.avatar)
                .setGender(a.gender).setPassword(a.loginSecret).setUserToken(a.token == null ? "" : a.token)
                .setCountry(a.country).setLanguage(a.language).setVip(profile(a).getVip()).setAssetDiamond(a.diamonds)
                .setUserType(a.userType).setShowMatch(1).setAuthToken(a.token == null ? "" : a.token)
                .setM1(a.m1).addImHosts(im).setCrId(a.uid).setCrM1(ByteString.copyFrom(a.crM1))
                .setPrimaryChatroomHost(room)
                .setUserCancellationButtonStatus(cancellationButton).addAllBindInfos(bindInfos(a)).setLv(a.lv).build();
    }
}
