package com.jalberex.video.chat.business.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.util.JumpUtils;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;

/**
 * Job 34: member centre → checkout → Google purchase → result page. Google Play is not reachable
 * here (unpaid), so the order is created on the server but the account stays without VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    @Test
    public void memberCentreCheckoutGooglePurchaseUnpaidShowsTheFailedResult() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Buyer", 1);
        JumpUtils.INSTANCE.openMembership();
        follow(app);
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("VIP center", "30 days VIP", "$9.99")));

        ((RecyclerView) app.activity.findViewById(R.id.productList)).getChildAt(0).performClick();
        app.activity.findViewById(R.id.checkStandEntry).performClick();
        app.idle();
        assertEquals(CheckStandActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("30 days VIP", "IAB", "9.99")));

        ((RecyclerView) app.activity.findViewById(R.id.rvPackgeList)).getChildAt(0).performClick();
        app.activity.findViewById(R.id.btnBuy).performClick();
        app.idle();

        assertEquals(1, app.server.mall.orderIds(me.uid).size());
        assertEquals("Recharge failed", ShadowToast.getTextOfLatestToast());
        assertEquals(PaymentStatusActivity.class, follow(app).getClass());
        assertTrue(app.texts().contains("Recharge failed"));
        assertFalse(app.server.mall.isVip(me.uid));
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
