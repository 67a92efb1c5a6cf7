// Stands in for the app's backend: orders and purchase validation, diamonds and VIP, gifts and props (pepper-mall-rest).
package stubserver;

import com.belderia.pepper.proto.MallIMGiftCheck;
import com.belderia.pepper.proto.MallIMGiftReceive;
import com.belderia.pepper.proto.MallIMGiftSend;
import com.belderia.pepper.proto.MallLiveGiftSend;
import com.belderia.pepper.proto.MallLuckyGiftDiamondPool;
import com.belderia.pepper.proto.MallPayBatchValidate;
import com.belderia.pepper.proto.MallPayOrder;
import com.belderia.pepper.proto.MallPayValidate;
import com.belderia.pepper.proto.MallPropsPay;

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

/**
 * Money. A purchase is an order for a product of the catalog (purpose 1 diamonds, otherwise VIP
 * days) that pays out once, when validated with the store's receipt. Gifts and props cost their
 * catalog price in diamonds (2001 when the balance is short); a gift's price goes to the receiver
 * as charm. A gift sent in chat waits for the receiver to collect it.
 */
public final class Mall {

    /** A gift sent (scene 1 chat, 2 live, 4 voice room). */
    public static final class Gift {
        public final String transactionId, giftId, liveUniqueId;
        public final long sender, receiver, diamonds, time;
        public final int amount, scene;
        public boolean received;

        Gift(String transactionId, String giftId, long sender, long receiver, int amount, long diamonds, int scene, String liveUniqueId) {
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
    /** Share of every live gift (in percent) that goes into the lucky-gift pool. */
    public volatile int luckyPoolPercent = 5;
    private long luckyPool;
    private final Map<String, Order> orders = new HashMap<>();
    private final Set<String> usedTransactions = new HashSet<>();
    /** Account uid to VIP end time (ms). */
    private final Map<Long, Long> vipUntil = new HashMap<>();
    private final Map<Long, Set<String>> ownedProps = new HashMap<>();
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
                b.addInfos(p.toBuilder().setStatus(code == OK ? 1 : 0));
            }
            return b.build();
        });
        server.route("pepper-mall-rest/mall/im/gift/send", c -> {
            MallIMGiftSend.IMGiftSendReq r = MallIMGiftSend.IMGiftSendReq.parseFrom(c.body);
            int code = sendGift(c, r.getGiftId(), r.getRid(), 1, r.getTransactionId(), 1, "");
            return MallIMGiftSend.IMGiftSendRes.newBuilder().setCode(code).build();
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
            int code = sendGift(c, r.getGiftId(), r.getRid(), Math.max(r.getAmount(), 1), tx, r.getScene() == 0 ? 2 : r.getScene(), r.getLiveUniqueId());
            MallLiveGiftSend.MallLiveGiftSendRes.Builder b = MallLiveGiftSend.MallLiveGiftSendRes.newBuilder().setCode(code)
                    .setComboBatchId(r.getComboBatchId());
            if (code == NOT_ENOUGH_DIAMONDS) b.setMsg("Not enough diamonds");
            if (c.user != null) b.setDiamond(c.user.diamonds);
            if (code == OK) {
                b.setSendGiftId(tx);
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
            if (c.user.diamonds < price) return MallPropsPay.Res.newBuilder().setCode(NOT_ENOUGH_DIAMONDS).setMsg("Not enough diamonds").setDiamond(c.user.diamonds).build();
            c.user.diamonds -= price;
            ownedProps.computeIfAbsent(c.user.uid, k -> new HashSet<>()).add(propsId);
            return MallPropsPay.Res.newBuilder().setCode(OK).setDiamond(c.user.diamonds).build();
        });
    }

    private final Map<String, String> comboOf = new HashMap<>();

    // ---- reading state ----

    public boolean owns(long uid, String propsId) {
        synchronized (server) {
            return ownedProps.getOrDefault(uid, Collections.emptySet()).contains(propsId);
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
        return MallPayOrder.MallPayOrderResp.newBuilder().setCode(OK).setOrderId(o.orderId).build();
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
        return OK;
    }

    private int sendGift(Call c, String giftId, long receiver, int amount, String transactionId, int scene, String liveUniqueId) {
        if (c.user == null) return NOT_SIGNED_IN;
        Integer price = giftPrices.get(giftId);
        Accounts.Account to = server.accounts.get(receiver);
        if (price == null || to == null || to == c.user) return to == null ? NO_ACCOUNT : INVALID;
        if (server.social.blocks(receiver, c.user.uid)) return BLOCKED;
        if (gift(transactionId) != null) return OK; // the same transaction sent twice counts once
        long cost = (long) price * amount;
        if (c.user.diamonds < cost) return NOT_ENOUGH_DIAMONDS;
        c.user.diamonds -= cost;
        gifts.add(new Gift(transactionId, giftId, c.user.uid, receiver, amount, cost, scene, liveUniqueId));
        if (scene != 1) luckyPool += cost * luckyPoolPercent / 100;
        return OK;
    }

    private Gift gift(String transactionId) {
        if (transactionId.isEmpty()) return null;
        for (Gift g : gifts) if (g.transactionId.equals(transactionId)) return g;
        return null;
    }
}
