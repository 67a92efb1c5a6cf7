package com.jalberex.video.chat.business.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.jalberex.video.chat.AppRun;
import com.quavalin.googlepayutils.GooglePayUtils;
import com.videochat.video.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import stubserver.Accounts;

/**
 * Me tab → wallet → a diamond package → checkout (a one-time purchase: no renewal text) →
 * Google purchase (unpaid here, result page "failed"); then Play reports that purchase as made after
 * all (the test's own call), and the app's recovery of unvalidated purchases validates it once (a report naming an
 * order the server does not know stays unvalidated, to be tried again).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiamondRechargeTest {
    @Test
    public void walletPurchaseUnpaidThenRecoveredFromPlay() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Buyer", 1);
        me.diamonds = 40;
        VipPurchaseTest.openMeTab(app);
        app.click(R.id.profileMoney);
        assertEquals(DiamondWalletActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("My diamonds", "40", "500", "$4.99", "100", "$0.99")));
        app.png(new File("target/wallet.png"));

        app.clickText("500");
        assertEquals(CheckStandActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("500 diamonds", "By paying you agree to the User Agreement.")));
        app.png(new File("target/diamond_checkout.png"));
        app.clickText("IAB");
        assertFalse(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith("Subscriptions renew")));   // a one-time purchase
        app.click(R.id.btnBuy);
        assertEquals(PaymentStatusActivity.class, app.next().getClass());
        assertTrue(app.texts().contains("Recharge failed"));
        assertEquals(40, me.diamonds);
        app.back();   // the result page, then the checkout: back in the wallet, open while Play's answer comes
        assertEquals(DiamondWalletActivity.class, app.back().getClass());

        // Play's answer to the app's purchase query, first naming an order the server does not know: not validated,
        // so not kept as done; then naming the order paid after all: the same purchase is validated.
        GooglePayUtils.INSTANCE.validateOrder(held("0badc0de", "diamond_500"), false, "");
        for (int i = 0; i < 3; i++) app.idle();
        assertEquals(40, me.diamonds);
        Purchase.PurchasesResult held = held(app.server.mall.orderIds(me.uid).get(0), "diamond_500");
        GooglePayUtils.INSTANCE.validateOrder(held, false, "");
        for (int i = 0; i < 40 && me.diamonds == 40; i++) app.idle();
        assertEquals(540, me.diamonds);
        app.idle();
        assertTrue(app.texts().toString(), app.texts().contains("540"));   // the open wallet reads the recovered balance

        GooglePayUtils.INSTANCE.validateOrder(held, false, "");   // already validated: not paid twice
        app.idle();
        assertEquals(540, me.diamonds);
        app.server.stop();
    }

    /** Play's record of the purchase GPA.0001 of this product, carrying this server order id. */
    static Purchase.PurchasesResult held(String orderId, String sku) throws Exception {
        JSONObject json = new JSONObject().put("orderId", "GPA.0001").put("packageName", RuntimeEnvironment.getApplication().getPackageName())
                .put("productId", sku).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", "token-1").put("developerPayload", orderId);
        return new Purchase.PurchasesResult(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(new Purchase(json.toString(), "signature")));
    }
}
