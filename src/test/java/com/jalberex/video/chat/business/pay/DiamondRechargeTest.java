package com.jalberex.video.chat.business.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.util.JumpUtils;
import com.quavalin.googlepayutils.GooglePayUtils;
import com.quavalin.googlepayutils.GooglePayUtilsConfig;
import com.videochat.video.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;

import stubserver.Accounts;
import unnamed.PayResultListener;

/**
 * Job 35: the wallet's diamond packages → checkout → Google purchase (unpaid here, result page
 * "failed"); then Play reports that purchase as made after all, and the app's recovery of
 * unvalidated purchases validates it with the server, which pays the diamonds out.
 */
@RunWith(RobolectricTestRunner.class)
public class DiamondRechargeTest {
    @Test
    public void walletPurchaseUnpaidThenRecoveredFromPlay() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Buyer", 1);
        me.diamonds = 40;
        RuntimeEnvironment.getApplication().startActivity(JumpUtils.INSTANCE.createWalletIntent());
        follow(app);
        GooglePayUtilsConfig.Companion.get().config(app.activity, new PayResultListener());   // as the main screen does
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("My diamonds", "500", "$4.99", "100", "$0.99")));

        ((RecyclerView) app.activity.findViewById(R.id.rvPackageList)).getChildAt(0).performClick();   // 500 diamonds
        app.idle();
        assertEquals(CheckStandActivity.class, app.next().getClass());
        assertTrue(app.texts().contains("500 diamonds"));
        ((RecyclerView) app.activity.findViewById(R.id.rvPackgeList)).getChildAt(0).performClick();
        app.activity.findViewById(R.id.btnBuy).performClick();
        app.idle();
        assertEquals(PaymentStatusActivity.class, follow(app).getClass());
        assertTrue(app.texts().contains("Recharge failed"));
        assertEquals(40, me.diamonds);

        // Play's answer to the app's purchase query: the order was paid.
        String orderId = app.server.mall.orderIds(me.uid).get(0);
        JSONObject json = new JSONObject().put("orderId", "GPA.0001").put("packageName", RuntimeEnvironment.getApplication().getPackageName())
                .put("productId", "diamond_500").put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", "token-1").put("developerPayload", orderId);
        Purchase.PurchasesResult held = new Purchase.PurchasesResult(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(new Purchase(json.toString(), "signature")));
        GooglePayUtils.INSTANCE.validateOrder(held, false, "");
        for (int i = 0; i < 40 && me.diamonds == 40; i++) app.idle();
        assertEquals(540, me.diamonds);

        GooglePayUtils.INSTANCE.validateOrder(held, false, "");   // already validated: not paid twice
        app.idle();
        assertEquals(540, me.diamonds);
        app.server.stop();
    }

    /** Follows the activity the app started from its application context, as the system would. */
    private static Activity follow(AppRun app) throws Exception {
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        app.activity = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        app.idle();
        return app.activity;
    }
}
