package com.jalberex.video.chat.business.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.util.JumpUtils;
import com.lorsalin.live.business.live.BrowseLiveTest;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.Accounts;

/** Job 35: the diamond popup opened from the app (a paid photo's recharge call) shows the balance and the packages; a package orders it (unpaid here). */
@RunWith(RobolectricTestRunner.class)
public class DiamondPopupTest {
    @Test
    public void popupShowsBalanceAndPackages() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Buyer", 1);
        me.diamonds = 40;
        BrowseLiveTest.launchToMain(app);
        JumpUtils.INSTANCE.jumpToRecharge(417, app.activity);
        assertEquals(DiamondDialogActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("40", "500", "$4.99")));

        ((RecyclerView) app.activity.findViewById(R.id.rvDiamond)).getChildAt(0).performClick();
        app.idle();
        // One pay channel (Google Play): the order goes straight to the purchase, unpaid here.
        assertEquals(PaymentStatusActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Recharge failed"));
        assertEquals(1, app.server.mall.orderIds(me.uid).size());
        assertEquals(40, me.diamonds);
        app.server.stop();
    }
}
