// Stands in for the app's backend: orders and purchase validation, diamonds and VIP, gifts and props (pepper-mall-rest).
package stubserver;

import com.belderia.pepper.proto.MallAllGiftList;
import com.belderia.pepper.proto.MallBackpackGiftInfo.BackpackGiftInfo;
import com.belderia.pepper.proto.MallBackpackGiftReceive;
import com.belderia.pepper.proto.MallBackpackGiftShowList;
import com.belderia.pepper.proto.MallBackpackShowList;
import com.belderia.pepper.proto.MallGoodsList;
import com.belderia.pepper.proto.MallIMGiftCheck;
import com.belderia.pepper.proto.MallImPrivatePay;
import com.belderia.pepper.proto.MallLabelGiftIdList;
import com.belderia.pepper.proto.MallLabelGiftList;
import com.belderia.pepper.proto.MallLiveContribution;
import com.belderia.pepper.proto.MallLiveTicketBuy;
import com.belderia.pepper.proto.MallPayConfigOuterClass;
import com.belderia.pepper.proto.MallPropsLabelList;
import com.belderia.pepper.proto.MallRechargeConfig;
import com.belderia.pepper.proto.MallVoiceRoomGiftSend;
import com.belderia.pepper.proto.MallIMGiftReceive;
import com.belderia.pepper.proto.MallIMGiftSend;
import com.belderia.pepper.proto.MallLiveGiftSend;
import com.belderia.pepper.proto.MallLuckyGiftDiamondPool;
import com.belderia.pepper.proto.MallPayBatchValidate;
import com.belderia.pepper.proto.MallPayOrder;
import com.belderia.pepper.proto.MallPayValidate;
import com.belderia.pepper.proto.MallPropsPay;
import com.belderia.pepper.proto.MallPropsSwitch;
import com.belderia.pepper.proto.MallRenewVipGiftPack;
import com.belderia.pepper.proto.MallVideoRedpacketSend;
import com.belderia.cloud.im.proto.AigIMContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stubserver.StubServer.*;
import static stubserver.StubServer.page;

/**
 * Money. A purchase is an order for a product of the catalog (purpose 1 diamonds, otherwise VIP
 * days) that pays out once, when validated with the store's receipt. Gifts and props cost their
 * catalog price in diamonds (2001 when the balance is short); a gift's price goes to the receiver
 * as charm. A gift sent in chat waits for the receiver to collect it. An owned prop is put on or
 * off with props/switch, one in use per props type (1 car, 2 frame). A secret chat message is read
 * for {@link #secretPrice} diamonds, paid once, which go to its sender as points.
 */
public final class Mall {

    /** A gift sent (scene 1 chat, 2 live, 4 voice room, 5 video red packet in chat). */
    public static final class Gift {
        public final String transactionId, giftId, liveUniqueId;
        public final long sender, receiver, diamonds;
        public long time; // when it was sent
        public final int amount, scene;
        public boolean received;

        public Gift(String transactionId, String giftId, long sender, long receiver, int amount, long diamonds, int scene, String liveUniqueId) {
            this.transactionId = transactionId;
            this.giftId = giftId;
            this.sender = sender;
            this.receiver = receiver;
            this.amount = amount;
            this.diamonds = diamonds;
            this.scene = scene;
            this.liveUniqueId = liveUniqueId;
            this.time = System.currentTimeMillis();
        }
    }

    static final class Order {
        final String orderId, productId;
        final long uid;
        final int purpose;
        String transactionId;

        Order(String orderId, long uid, int purpose, String productId) {
            this.orderId = orderId;
            this.uid = uid;
            this.purpose = purpose;
            this.productId = productId;
        }
    }

    private final StubServer server;
    /** Store products: product id to diamonds (purpose 1) or VIP days (other purposes). */
    public final Map<String, Integer> products = new LinkedHashMap<>();
    /** Gift id to price in diamonds. */
    public final Map<String, Integer> giftPrices = new LinkedHashMap<>();
    /** Props id to price in diamonds. */
    public final Map<String, Integer> propsPrices = new LinkedHashMap<>();
    /** Props id to props type (1 car, 2 frame). */
    public final Map<String, Integer> propsTypes = new LinkedHashMap<>();
    /** Diamonds to read one secret chat message (im/private/pay). */
    public volatile int secretPrice = 20;
    /** Days after VIP ends during which the renewal gift is offered. */
    public volatile int vipRetentionDays = 7;
    /** Share of every live gift (in percent) that goes into the lucky-gift pool. */
    public volatile int luckyPoolPercent = 5;
    private long luckyPool;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Set<String> usedTransactions = new HashSet<>();
    /** Account uid to VIP end time (ms). */
    public final Map<Long, Long> vipUntil = new HashMap<>();
    private final Map<Long, Set<String>> ownedProps = new HashMap<>();
    /** uid to props type to the prop in use. */
    private final Map<Long, Map<Integer, String>> propsInUse = new HashMap<>();
    /** "uid:msgId" of secret messages paid for. */
    private final Set<String> paidSecrets = new HashSet<>();
    public final List<Gift> gifts = Collections.synchronizedList(new ArrayList<>());

    Mall(StubServer server) {
        this.server = server;
        products.put("diamond_100", 100);
        products.put("diamond_500", 500);
        products.put("vip_30", 30);
        giftPrices.put("1", 10);
        giftPrices.put("2", 99);
        giftPrices.put("3", 520);
        propsPrices.put("frame_1", 300);
        propsPrices.put("car_1", 1000);
        propsTypes.put("car_1", 1);
        propsTypes.put("frame_1", 2);
        productCents.put("diamond_100", 99);
        productCents.put("diamond_500", 499);
        productCents.put("vip_30", 999);
        productTypes.put("vip_30", 10);
        giftNames.put("1", "Rose");
        giftNames.put("2", "Heart");
        giftNames.put("3", "Crown");
        giftNames.put("frame_1", "Gold frame");
        giftNames.put("car_1", "Red car");
        catalogRoutes();
        server.route("pepper-mall-rest/mall/pay/order", c -> order(c, MallPayOrder.MallPayOrderReq.parseFrom(c.body)));
        server.route("pepper-mall-rest/mall/pay/validate", c -> {
            MallPayValidate.MallPayValidateReq r = MallPayValidate.MallPayValidateReq.parseFrom(c.body);
            int code = validate(c, r.getOrderId(), r.getReceipt(), r.getTransactionId());
            return MallPayValidate.MallPayValidateResp.newBuilder().setCode(code).build();
        });
        server.route("pepper-mall-rest/mall/pay/batch/validate", c -> {
            MallPayBatchValidate.MallPayBatchValidateReq r = MallPayBatchValidate.MallPayBatchValidateReq.parseFrom(c.body);
            if (c.user == null) return MallPayBatchValidate.MallPayBatchValidateResp.newBuilder().setCode(NOT_SIGNED_IN).build();
            MallPayBatchValidate.MallPayBatchValidateResp.Builder b = MallPayBatchValidate.MallPayBatchValidateResp.newBuilder().setCode(OK);
            for (MallPayBatchValidate.PayInfo p : r.getPayInfosList()) {
                int code = validate(c, p.getOrderId(), p.getReceipt(), p.getTransactionId());
                b.addInfos(p.toBuilder().setStatus(code == OK ? 1 : 4));   // 4: not validated (the app keeps it to retry)
            }
            return b.build();
        });
        server.route("pepper-mall-rest/mall/im/gift/send", c -> {
            MallIMGiftSend.IMGiftSendReq r = MallIMGiftSend.IMGiftSendReq.parseFrom(c.body);
            int code = sendGift(c, r.getGiftId(), r.getRid(), 1, r.getTransactionId(), 1, "");
            return MallIMGiftSend.IMGiftSendRes.newBuilder().setCode(code).setDiamond(c.user == null ? 0 : c.user.diamonds).build();
        });
        server.route("pepper-mall-rest/mall/im/gift/check", c -> {
            MallIMGiftCheck.IMGiftCheckReq r = MallIMGiftCheck.IMGiftCheckReq.parseFrom(c.body);
            Gift g = gift(r.getTransactionId());
            int code = c.user == null ? NOT_SIGNED_IN : g == null || (g.receiver != c.user.uid && g.sender != c.user.uid) ? INVALID : OK;
            return MallIMGiftCheck.IMGiftCheckRes.newBuilder().setCode(code).build();
        });
        server.route("pepper-mall-rest/mall/im/gift/receive", c -> {
            long sid = MallIMGiftReceive.IMGiftReceiveReq.parseFrom(c.body).getSid();
            if (c.user == null) return MallIMGiftReceive.IMGiftReceiveRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            int collected = 0;
            for (Gift g : gifts) {
                if (g.scene == 1 && g.sender == sid && g.receiver == c.user.uid && !g.received) {
                    g.received = true;
                    collected++;
                }
            }
            return MallIMGiftReceive.IMGiftReceiveRes.newBuilder().setCode(collected > 0 ? OK : INVALID)
                    .setReceiveTime(System.currentTimeMillis()).build();
        });
        server.route("pepper-mall-rest/mall/live/gift/send", c -> {
            MallLiveGiftSend.MallLiveGiftSendReq r = MallLiveGiftSend.MallLiveGiftSendReq.parseFrom(c.body);
            String tx = r.getTransactionId().isEmpty() ? UUID.randomUUID().toString() : r.getTransactionId();
            // source 2: a gift of the backpack, taken out of it instead of paid with diamonds
            long[] held = r.getSource() == 2 && c.user != null ? backpackOf(c.user.uid).get(r.getGiftId()) : null;
            boolean fromBackpack = held != null && held[0] >= Math.max(r.getAmount(), 1);
            if (r.getSource() == 2 && !fromBackpack) return MallLiveGiftSend.MallLiveGiftSendRes.newBuilder().setCode(INVALID).setMsg("Not in the backpack").build();
            int code = sendGift(c, r.getGiftId(), r.getRid(), Math.max(r.getAmount(), 1), tx, r.getScene() == 0 ? 2 : r.getScene(), r.getLiveUniqueId(), fromBackpack);
            if (code == OK && fromBackpack) held[0] -= Math.max(r.getAmount(), 1);
            if (code == OK) server.live.giftInRoom(c.user, r.getLiveUniqueId(), r.getGiftId(), giftNames.getOrDefault(r.getGiftId(), r.getGiftId()), giftPrices.getOrDefault(r.getGiftId(), 0) * Math.max(r.getAmount(), 1));
            MallLiveGiftSend.MallLiveGiftSendRes.Builder b = MallLiveGiftSend.MallLiveGiftSendRes.newBuilder().setCode(code)
                    .setComboBatchId(r.getComboBatchId());
            if (code == NOT_ENOUGH_DIAMONDS) b.setMsg("Not enough diamonds");
            if (c.user != null) b.setDiamond(c.user.diamonds);
            if (code == OK) {
                b.setSendGiftId(r.getGiftId());
                if (!r.getComboBatchId().isEmpty()) comboOf.putIfAbsent(tx, r.getComboBatchId());
                int combo = 0;
                for (Gift g : gifts) if (!r.getComboBatchId().isEmpty() && r.getComboBatchId().equals(comboOf.get(g.transactionId))) combo++;
                b.setComboTimes(combo);
            }
            return b.build();
        });
        server.route("pepper-mall-rest/mall/lucky/gift/diamond/pool", c ->
                MallLuckyGiftDiamondPool.MallLuckyGiftDiamondPoolRes.newBuilder().setCode(OK).setDiamonds(luckyPool).build());
        server.route("pepper-mall-rest/mall/props/pay", c -> {
            String propsId = MallPropsPay.Req.parseFrom(c.body).getPropsId();
            if (c.user == null) return MallPropsPay.Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            Integer price = propsPrices.get(propsId);
            if (price == null) return MallPropsPay.Res.newBuilder().setCode(INVALID).setDiamond(c.user.diamonds).build();
            if (owns(c.user.uid, propsId)) return MallPropsPay.Res.newBuilder().setCode(OK).setDiamond(c.user.diamonds).build();
            if (c.user.diamonds < price) return MallPropsPay.Res.newBuilder().setCode(3003)   // the mall's "too few diamonds"
                    .setMsg("Not enough diamonds").setDiamond(c.user.diamonds).build();
            c.user.diamonds -= price;
            ownedProps.computeIfAbsent(c.user.uid, k -> new HashSet<>()).add(propsId);
            return MallPropsPay.Res.newBuilder().setCode(OK).setDiamond(c.user.diamonds).build();
        });
        // operation is the prop's current status (1 in use, 2 not): 1 puts it off, otherwise on; answers the new status.
        server.route("pepper-mall-rest/mall/props/switch", c -> {
            MallPropsSwitch.Req r = MallPropsSwitch.Req.parseFrom(c.body);
            if (c.user == null) return MallPropsSwitch.Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (!owns(c.user.uid, r.getPropsId())) return MallPropsSwitch.Res.newBuilder().setCode(INVALID).setMsg("Not owned").build();
            Map<Integer, String> inUse = propsInUse.computeIfAbsent(c.user.uid, k -> new HashMap<>());
            int type = propsTypes.getOrDefault(r.getPropsId(), 0);
            if (r.getOperation() == 1) inUse.remove(type, r.getPropsId());
            else inUse.put(type, r.getPropsId());
            return MallPropsSwitch.Res.newBuilder().setCode(OK).setStatus(r.getPropsId().equals(inUse.get(type)) ? 1 : 2).build();
        });
        // A video red packet: a gift (redpacketId) paid now, kept under the chat message id (msgId).
        server.route("pepper-mall-rest/mall/video/redpacket/send", c -> {
            MallVideoRedpacketSend.MallVideoRedpacketSendReq r = MallVideoRedpacketSend.MallVideoRedpacketSendReq.parseFrom(c.body);
            if (c.user != null && r.getMsgId().isEmpty()) return MallVideoRedpacketSend.MallVideoRedpacketSendRes.newBuilder().setCode(INVALID).build();
            int code = sendGift(c, r.getRedpacketId(), r.getRid(), 1, r.getMsgId(), 5, "");
            return MallVideoRedpacketSend.MallVideoRedpacketSendRes.newBuilder().setCode(code)
                    .setMsg(code == NOT_ENOUGH_DIAMONDS ? "Not enough diamonds" : "").build();
        });
        // Reading a secret message (orderId = its msgId) that sid sent the caller; both sides get the read notice (2041).
        server.route("pepper-mall-rest/mall/im/private/pay", c -> {
            MallImPrivatePay.MallIMPrivatePayReq r = MallImPrivatePay.MallIMPrivatePayReq.parseFrom(c.body);
            if (c.user == null) return MallImPrivatePay.MallIMPrivatePayRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            boolean sent = false;
            for (com.belderia.cloud.im.proto.AigIMMessage.AigMessage m : new ArrayList<>(server.im.imMessages)) {
                if (m.getMsgId().equals(r.getOrderId()) && m.getSendUid() == r.getSid() && m.getReceiver() == c.user.uid) sent = true;
            }
            if (!sent) return MallImPrivatePay.MallIMPrivatePayRes.newBuilder().setCode(INVALID).build();
            if (!paidSecrets.contains(c.user.uid + ":" + r.getOrderId())) {
                if (c.user.diamonds < secretPrice) return MallImPrivatePay.MallIMPrivatePayRes.newBuilder().setCode(NOT_ENOUGH_DIAMONDS).setMsg("Not enough diamonds").build();
                c.user.diamonds -= secretPrice;
                server.accounts.get(r.getSid()).points += secretPrice;
                paidSecrets.add(c.user.uid + ":" + r.getOrderId());
                byte[] read = AigIMContent.MsgReadSecret.newBuilder().setMsgId(r.getOrderId()).setPoint(secretPrice).build().toByteArray();
                server.im.deliver(c.user.uid, r.getSid(), Im.CMD_READ_SECRET, read);
                server.im.deliver(r.getSid(), c.user.uid, Im.CMD_READ_SECRET, read);
            }
            return MallImPrivatePay.MallIMPrivatePayRes.newBuilder().setCode(OK).build();
        });
        // The renewal gift of a VIP in its retention period: the days left of it (0 outside it).
        server.route("pepper-mall-rest/mall/renew/vip/gift/pack", c -> {
            MallRenewVipGiftPack.Req r = MallRenewVipGiftPack.Req.parseFrom(c.body);
            if (c.user == null) return MallRenewVipGiftPack.Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (r.getVipStatusType() != MallRenewVipGiftPack.VipStatusType.RETENTION_PERIOD_VIP_VALUE) return MallRenewVipGiftPack.Res.newBuilder().setCode(INVALID).build();
            long end = vipUntil.getOrDefault(c.user.uid, 0L), left = end + vipRetentionDays * 86_400_000L - System.currentTimeMillis();
            int days = end == 0 || end > System.currentTimeMillis() || left <= 0 ? 0 : (int) ((left + 86_399_999L) / 86_400_000L);
            return MallRenewVipGiftPack.Res.newBuilder().setCode(OK).setRetentionPeriodCountdownDays(days).build();
        });
    }

    private final Map<String, String> comboOf = new HashMap<>();

    // ---- catalog and backpack ----

    /** Store products' prices in cents and type (1 diamonds, 10 VIP: the app's pay config types). */
    public final Map<String, Integer> productCents = new LinkedHashMap<>(), productTypes = new LinkedHashMap<>();
    /** Gift id to name; gift label id to {name, gift ids...}; VIP-only gifts. */
    public final Map<String, String> giftNames = new LinkedHashMap<>();
    public final Map<String, List<String>> giftLabels = new LinkedHashMap<>();
    public final Set<String> vipGifts = new HashSet<>();
    /** Marquee gifts: one sent in a live is announced in every chat room (race lamp). */
    public final Set<String> marqueeGifts = new HashSet<>(Collections.singleton("3"));
    /** Gift id to the URL of its picture, served by the server (giftImage). */
    private final Map<String, String> giftUrls = new HashMap<>();
    /** Days a backpack gift keeps. */
    public volatile int backpackDays = 7;
    /** uid to gift id to {amount, expire ms}: the backpack; and gifts waiting to be received into it. */
    private final Map<Long, Map<String, long[]>> backpack = new HashMap<>();
    private final Map<Long, Map<String, Integer>> backpackPending = new HashMap<>();
    /** Buyers of a live's ticket, by live unique id. */
    private final Map<String, Set<Long>> tickets = new HashMap<>();
    private long catalogTime = System.currentTimeMillis();

    /** Gives a gift its picture, which the server serves as it serves uploads. */
    public void giftImage(String giftId, byte[] png) {
        synchronized (server) {
            giftUrls.put(giftId, server.media.put("gift_" + giftId + ".png", png));
        }
    }

    /** Puts gifts waiting for the user; backpack/gift/receive moves them into the backpack. */
    public void grantBackpackGift(long uid, String giftId, int amount) {
        synchronized (server) {
            backpackPending.computeIfAbsent(uid, k -> new LinkedHashMap<>()).merge(giftId, amount, Integer::sum);
        }
    }

    /** Puts gifts straight into the user's backpack, as the server's own grant (an event's reward) leaves them. */
    public void putBackpackGift(long uid, String giftId, int amount) {
        synchronized (server) {
            long[] held = backpackOf(uid).computeIfAbsent(giftId, k -> new long[2]);
            held[0] += amount;
            held[1] = System.currentTimeMillis() + backpackDays * 86_400_000L;
        }
    }

    public boolean hasTicket(long uid, String liveUniqueId) {
        synchronized (server) {
            return tickets.getOrDefault(liveUniqueId, Collections.emptySet()).contains(uid);
        }
    }

    private Map<String, long[]> backpackOf(long uid) {
        Map<String, long[]> b = backpack.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        b.values().removeIf(v -> v[0] <= 0 || v[1] < System.currentTimeMillis());
        return b;
    }

    private MallLabelGiftList.LiveGift liveGift(String id) {
        return MallLabelGiftList.LiveGift.newBuilder().setGiftId(id).setName(giftNames.getOrDefault(id, id))
                .setPrice(giftPrices.getOrDefault(id, propsPrices.getOrDefault(id, 0))).setCanCombo(1)
                .setVipGift(vipGifts.contains(id) ? 1 : 0).setIsMarqueeGift(marqueeGifts.contains(id)).build();
    }

    private List<MallLabelGiftList.LiveGift> backpackGifts(long uid) {
        List<MallLabelGiftList.LiveGift> list = new ArrayList<>();
        for (Map.Entry<String, long[]> e : backpackOf(uid).entrySet()) {
            list.add(liveGift(e.getKey()).toBuilder().setGiftAmount((int) e.getValue()[0]).setExpireTime(e.getValue()[1])
                    .setBackpackTransactionId("backpack:" + uid + ":" + e.getKey()).build());
        }
        return list;
    }

    private List<BackpackGiftInfo> backpackInfos(Map<String, long[]> items) {
        List<BackpackGiftInfo> list = new ArrayList<>();
        for (Map.Entry<String, long[]> e : items.entrySet()) {
            list.add(BackpackGiftInfo.newBuilder().setGiftId(e.getKey()).setGiftAmount((int) e.getValue()[0])
                    .setGiftExpireTime(e.getValue()[1]).setGiftName(giftNames.getOrDefault(e.getKey(), e.getKey()))
                    .setBackpackGiftUrl(giftUrls.getOrDefault(e.getKey(), "")).build());
        }
        return list;
    }

    private void catalogRoutes() {
        server.route("pepper-mall-rest/mall/pay/config", c -> {
            MallPayConfigOuterClass.MallPayConfigReq r = MallPayConfigOuterClass.MallPayConfigReq.parseFrom(c.body);
            if (c.user == null) return MallPayConfigOuterClass.MallPayConfigRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            // One group per product; its pList holds the product's pay channels (here Google Play only).
            MallPayConfigOuterClass.MallPayConfigRes.Builder res = MallPayConfigOuterClass.MallPayConfigRes.newBuilder().setCode(OK);
            int sort = 0;
            for (Map.Entry<String, Integer> e : products.entrySet()) {
                int type = productTypes.getOrDefault(e.getKey(), 1);
                if (r.getConfigType() != 0 && type != r.getConfigType()) continue;
                int cents = productCents.getOrDefault(e.getKey(), 0);
                String money = String.format("%d.%02d", cents / 100, cents % 100);
                res.addList(MallPayConfigOuterClass.MallPayConfigGroup.newBuilder().setProductChannel("google")
                        .addPList(MallPayConfigOuterClass.MallPayConfigInfo.newBuilder().setConfigId(e.getKey()).setChannel("IAB")
                        .setProductChannel("google").setName(e.getValue() + (type == 1 ? " diamonds" : " days VIP")).setMoney(cents)
                        .setMoneyString(money).setTotalMoney(money).setCurrency("USD").setCurrencySymbol("$").setAmount(e.getValue())
                        .setSort(sort++).setIab(e.getKey())));
            }
            return res.build();
        });
        server.route("pepper-mall-rest/mall/recharge/config", c -> MallRechargeConfig.MallRechargeConfigResp.newBuilder().setCode(Config.signed(c)).build());
        server.route("pepper-mall-rest/mall/gift/all/list", c -> {
            MallAllGiftList.AllGiftListRes.Builder b = MallAllGiftList.AllGiftListRes.newBuilder().setCode(OK);
            for (String id : giftPrices.keySet()) b.addGiftList(liveGift(id));
            return b.build();
        });
        server.route("pepper-mall-rest/mall/label/gift/list", c -> {
            MallLabelGiftList.LabelGiftListRes.Builder b = MallLabelGiftList.LabelGiftListRes.newBuilder().setCode(OK)
                    .setServerTime(System.currentTimeMillis()).addAllLabelList(labels());
            if (c.user != null) b.addAllBackpackGiftInfo(backpackGifts(c.user.uid));
            return b.build();
        });
        // The chat gift panel (scene 1): the same labels and backpack.
        server.route("pepper-mall-rest/mall/label/gift/id/list", c -> {
            MallLabelGiftIdList.Res.Builder b = MallLabelGiftIdList.Res.newBuilder().setCode(OK)
                    .setServerTime(System.currentTimeMillis()).addAllLabelList(labels());
            if (c.user != null) b.addAllBackpackGiftInfo(backpackGifts(c.user.uid));
            return b.build();
        });
        server.route("pepper-mall-rest/mall/goods/list", c -> {
            long since = MallGoodsList.Req.parseFrom(c.body).getTimestamp();
            MallGoodsList.Res.Builder b = MallGoodsList.Res.newBuilder().setCode(OK).setTimestamp(catalogTime);
            if (since < catalogTime) {
                for (String id : giftPrices.keySet()) b.addGiftList(liveGift(id));
                for (String id : propsPrices.keySet()) b.addGiftList(liveGift(id).toBuilder().setGiftType(2));
            }
            return b.build();
        });
        server.route("pepper-mall-rest/mall/props/label/list", c -> {
            if (c.user == null) return MallPropsLabelList.Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            // one shelf per props type: 1 cars, 2 frames
            MallPropsLabelList.Res.Builder res = MallPropsLabelList.Res.newBuilder().setCode(OK);
            for (int type = 1; type <= 2; type++) {
                MallPropsLabelList.PropsModule.Builder m = MallPropsLabelList.PropsModule.newBuilder().setPropsType(type)
                        .setModuleName(type == 1 ? "New cars" : "New frames");
                for (Map.Entry<String, Integer> e : propsPrices.entrySet()) {
                    if (propsTypes.getOrDefault(e.getKey(), 0) != type) continue;
                    m.addItems(MallPropsLabelList.PropsItem.newBuilder().setGiftId(e.getKey()).setPrice(e.getValue())
                            .setCount(owns(c.user.uid, e.getKey()) ? 1 : 0).setBuyType(owns(c.user.uid, e.getKey()) ? 1 : 2));
                }
                res.addModules(m);
            }
            return res.build();
        });
        server.route("pepper-mall-rest/mall/backpack/gift/show/list", c -> {
            if (c.user == null) return MallBackpackGiftShowList.Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            return MallBackpackGiftShowList.Res.newBuilder().setCode(OK).addAllGiftInfoList(backpackInfos(backpackOf(c.user.uid)))
                    .setServerTime(System.currentTimeMillis()).build();
        });
        // Owned props of a type (0 all) with their status (1 in use, 2 not); props bought here never expire (validTime 0).
        server.route("pepper-mall-rest/mall/backpack/show/list", c -> {
            int type = MallBackpackShowList.Req.parseFrom(c.body).getPropsType();
            if (c.user == null) return MallBackpackShowList.Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            Map<Integer, String> inUse = propsInUse.getOrDefault(c.user.uid, Collections.emptyMap());
            MallBackpackShowList.Res.Builder b = MallBackpackShowList.Res.newBuilder().setCode(OK).setCurrentId(inUse.getOrDefault(type, ""));
            for (String id : propsPrices.keySet()) {
                if (!owns(c.user.uid, id) || (type != 0 && propsTypes.getOrDefault(id, 0) != type)) continue;
                b.addProps(MallBackpackShowList.BackpackProps.newBuilder().setPropsId(id).setStatus(inUse.containsValue(id) ? 1 : 2));
            }
            return b.build();
        });
        server.route("pepper-mall-rest/mall/backpack/gift/receive", c -> {
            if (c.user == null) return MallBackpackGiftReceive.Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            Map<String, Integer> pending = backpackPending.remove(c.user.uid);
            if (pending == null) return MallBackpackGiftReceive.Res.newBuilder().setCode(INVALID).setMsg("Nothing to receive").build();
            long expire = System.currentTimeMillis() + backpackDays * 86_400_000L;
            Map<String, long[]> received = new LinkedHashMap<>();
            for (Map.Entry<String, Integer> e : pending.entrySet()) {
                long[] held = backpackOf(c.user.uid).computeIfAbsent(e.getKey(), k -> new long[2]);
                held[0] += e.getValue();
                held[1] = expire;
                received.put(e.getKey(), new long[]{e.getValue(), expire});
            }
            return MallBackpackGiftReceive.Res.newBuilder().setCode(OK).setTitle("Gifts received").addAllGiftInfoList(backpackInfos(received))
                    .setServerTime(System.currentTimeMillis()).build();
        });
        server.route("pepper-mall-rest/mall/voice/room/gift/send", c -> {
            MallVoiceRoomGiftSend.Req r = MallVoiceRoomGiftSend.Req.parseFrom(c.body);
            if (c.user == null) return MallVoiceRoomGiftSend.Res.newBuilder().setCode(NOT_SIGNED_IN).build();
            if (r.getRidsCount() == 0) return MallVoiceRoomGiftSend.Res.newBuilder().setCode(INVALID).build();
            int amount = Math.max(r.getAmount(), 1), code = OK;
            String tx = r.getTransactionId().isEmpty() ? UUID.randomUUID().toString() : r.getTransactionId();
            if (!r.getBackpackTransactionId().isEmpty()) {
                long[] held = backpackOf(c.user.uid).get(r.getGiftId());
                if (held == null || held[0] < (long) amount * r.getRidsCount()) return MallVoiceRoomGiftSend.Res.newBuilder().setCode(INVALID).setMsg("Not in the backpack").build();
                held[0] -= (long) amount * r.getRidsCount();
            }
            for (int i = 0; i < r.getRidsCount() && code == OK; i++) {
                code = sendGift(c, r.getGiftId(), r.getRids(i), amount, tx + ":" + r.getRids(i), 4, r.getLiveUniqueId(), !r.getBackpackTransactionId().isEmpty());
            }
            return MallVoiceRoomGiftSend.Res.newBuilder().setCode(code).setMsg(code == NOT_ENOUGH_DIAMONDS ? "Not enough diamonds" : "").build();
        });
        server.route("pepper-mall-rest/mall/live/contribution/list", c -> {
            MallLiveContribution.MallLiveContributionreq r = MallLiveContribution.MallLiveContributionreq.parseFrom(c.body);
            Map<Long, Long> sums = new HashMap<>();
            for (Gift g : gifts) if (g.liveUniqueId.equals(r.getLiveUniqueId())) sums.merge(g.sender, g.diamonds, Long::sum);
            List<Long> uids = new ArrayList<>(sums.keySet());
            uids.sort((a, b) -> Long.compare(sums.get(b), sums.get(a)));
            MallLiveContribution.MallLiveContributionres.Builder b = MallLiveContribution.MallLiveContributionres.newBuilder().setCode(OK);
            for (long uid : page(uids, 1, r.getTopNum())) {
                Accounts.Account a = server.accounts.get(uid);
                b.addUserInfo(MallLiveContribution.ContributorUserinfo.newBuilder().setUid(uid).setAvatar(a.avatar).setUsername(a.username)
                        .setGender(a.gender).setGrade(a.lv).setSendDiamond(sums.get(uid))
                        .setFollowStatus(c.user != null && server.social.follows(c.user.uid, uid) ? 1 : 0));
            }
            return b.build();
        });
        server.route("pepper-mall-rest/mall/live/ticket/buy", c -> {
            MallLiveTicketBuy.MallLiveTicketBuyReq r = MallLiveTicketBuy.MallLiveTicketBuyReq.parseFrom(c.body);
            if (c.user == null) return MallLiveTicketBuy.MallLiveTicketBuyRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            Live.Room room = server.live.roomOf(r.getRid());
            if (room == null || !room.liveUniqueId.equals(r.getLiveUniqueId())) return MallLiveTicketBuy.MallLiveTicketBuyRes.newBuilder().setCode(Live.NOT_LIVE).build();
            Set<Long> buyers = tickets.computeIfAbsent(room.liveUniqueId, k -> new HashSet<>());
            if (buyers.contains(c.user.uid) || room.ticketPrice == 0) return MallLiveTicketBuy.MallLiveTicketBuyRes.newBuilder().setCode(OK).build();
            if (c.user.diamonds < room.ticketPrice) return MallLiveTicketBuy.MallLiveTicketBuyRes.newBuilder().setCode(NOT_ENOUGH_DIAMONDS).setMsg("Not enough diamonds").build();
            c.user.diamonds -= room.ticketPrice;
            server.accounts.get(room.hostUid).points += room.ticketPrice;
            buyers.add(c.user.uid);
            return MallLiveTicketBuy.MallLiveTicketBuyRes.newBuilder().setCode(OK).build();
        });
    }

    /** The gift panel's labels (one "Gifts" label of all gifts when none are set). */
    private List<MallLabelGiftList.GiftLabel> labels() {
        Map<String, List<String>> labels = giftLabels.isEmpty() ? Collections.singletonMap("1", label("Gifts", giftPrices.keySet())) : giftLabels;
        List<MallLabelGiftList.GiftLabel> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : labels.entrySet()) {
            MallLabelGiftList.GiftLabel.Builder l = MallLabelGiftList.GiftLabel.newBuilder().setLabelId(e.getKey()).setName(e.getValue().get(0)).setType(1);
            for (String id : e.getValue().subList(1, e.getValue().size())) if (giftPrices.containsKey(id)) l.addLiveGiftList(liveGift(id));
            list.add(l.build());
        }
        return list;
    }

    private static List<String> label(String name, java.util.Collection<String> ids) {
        List<String> l = new ArrayList<>();
        l.add(name);
        l.addAll(ids);
        return l;
    }

    // ---- reading state ----

    public boolean owns(long uid, String propsId) {
        synchronized (server) {
            return ownedProps.getOrDefault(uid, Collections.emptySet()).contains(propsId);
        }
    }

    /** Ids of the orders an account created, oldest first. */
    public List<String> orderIds(long uid) {
        synchronized (server) {
            List<String> ids = new ArrayList<>();
            for (Order o : orders.values()) if (o.uid == uid) ids.add(o.orderId);
            return ids;
        }
    }

    /** The prop an account has in use of a props type (1 car, 2 frame), or null. */
    public String propsInUse(long uid, int type) {
        synchronized (server) {
            return propsInUse.getOrDefault(uid, Collections.emptyMap()).get(type);
        }
    }

    public boolean isVip(long uid) {
        synchronized (server) {
            return vipUntil.getOrDefault(uid, 0L) > System.currentTimeMillis();
        }
    }

    /** Diamonds worth of gifts an account received (charm) or sent (wealth), since the given time. */
    public long giftTotal(long uid, boolean received, long since) {
        synchronized (server) {
            long sum = 0;
            for (Gift g : gifts) if (g.time >= since && (received ? g.receiver : g.sender) == uid) sum += g.diamonds;
            return sum;
        }
    }

    /** Accounts ordered by diamonds of gifts received (charm) or sent (wealth) since the given time, highest first. */
    public List<Long> ranking(boolean received, long since) {
        synchronized (server) {
            Map<Long, Long> totals = new HashMap<>();
            for (Gift g : gifts) if (g.time >= since) totals.merge(received ? g.receiver : g.sender, g.diamonds, Long::sum);
            List<Long> uids = new ArrayList<>(totals.keySet());
            uids.sort((a, b) -> Long.compare(totals.get(b), totals.get(a)));
            return uids;
        }
    }

    // ---- rules ----

    private MallPayOrder.MallPayOrderResp order(Call c, MallPayOrder.MallPayOrderReq r) {
        if (c.user == null) return MallPayOrder.MallPayOrderResp.newBuilder().setCode(NOT_SIGNED_IN).build();
        if (!products.containsKey(r.getProductId())) return MallPayOrder.MallPayOrderResp.newBuilder().setCode(INVALID).setMsg("Unknown product").build();
        Order o = new Order(UUID.randomUUID().toString().replace("-", ""), c.user.uid, r.getPurpose(), r.getProductId());
        orders.put(o.orderId, o);
        return MallPayOrder.MallPayOrderResp.newBuilder().setCode(OK).setOrderId(o.orderId).setIab(o.productId).setConfig4(o.productId).build();
    }

    private int validate(Call c, String orderId, String receipt, String transactionId) {
        if (c.user == null) return NOT_SIGNED_IN;
        Order o = orders.get(orderId);
        if (o == null || o.uid != c.user.uid || receipt.isEmpty()) return INVALID;
        if (o.transactionId != null) return o.transactionId.equals(transactionId) ? OK : INVALID;
        if (!transactionId.isEmpty() && !usedTransactions.add(transactionId)) return INVALID;
        o.transactionId = transactionId;
        int amount = products.get(o.productId);
        if (o.purpose == 1) {
            c.user.diamonds += amount;
        } else {
            long from = Math.max(vipUntil.getOrDefault(c.user.uid, 0L), System.currentTimeMillis());
            vipUntil.put(c.user.uid, from + amount * 86_400_000L);
            c.user.vip = 1;
        }
        // the IM's resource notice (2084): his diamonds or VIP changed
        server.im.deliver(Im.SYSTEM_UID, c.user.uid, 2084, AigIMContent.MsgSyncResourceNotify.newBuilder().setRefreshResourceType(o.purpose == 1
                ? AigIMContent.MsgSyncResourceNotify.ResourceType.DIAMOND_VALUE : AigIMContent.MsgSyncResourceNotify.ResourceType.VIP_VALUE).build().toByteArray());
        return OK;
    }

    private int sendGift(Call c, String giftId, long receiver, int amount, String transactionId, int scene, String liveUniqueId) {
        return sendGift(c, giftId, receiver, amount, transactionId, scene, liveUniqueId, false);
    }

    /** Sends a gift; one from the backpack (already taken out of it) costs no diamonds. */
    private int sendGift(Call c, String giftId, long receiver, int amount, String transactionId, int scene, String liveUniqueId, boolean backpack) {
        if (c.user == null) return NOT_SIGNED_IN;
        Integer price = giftPrices.get(giftId);
        Accounts.Account to = server.accounts.get(receiver);
        if (price == null || to == null || to == c.user) return to == null ? NO_ACCOUNT : INVALID;
        if (server.social.blocks(receiver, c.user.uid)) return BLOCKED;
        if (gift(transactionId) != null) return OK; // the same transaction sent twice counts once
        long cost = (long) price * amount;
        if (!backpack && c.user.diamonds < cost) return NOT_ENOUGH_DIAMONDS;
        if (!backpack) c.user.diamonds -= cost;
        gifts.add(new Gift(transactionId, giftId, c.user.uid, receiver, amount, cost, scene, liveUniqueId));
        if (scene != 1 && scene != 5) luckyPool += cost * luckyPoolPercent / 100;
        return OK;
    }

    private Gift gift(String transactionId) {
        if (transactionId.isEmpty()) return null;
        for (Gift g : gifts) if (g.transactionId.equals(transactionId)) return g;
        return null;
    }
}
