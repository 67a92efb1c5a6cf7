package com.jalberex.video.chat.business.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.util.JumpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

import stubserver.Accounts;

/** Job 35: the diamond popup (a paid photo's recharge call) shows the balance and the packages; a package orders it (unpaid here). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiamondPopupTest {
    @Test
    public void popupShowsBalanceAndPackages() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Buyer", 1);
        me.diamonds = 40;
        VipPurchaseTest.openMeTab(app);
        JumpUtils.INSTANCE.jumpToRecharge(417, app.activity);
        assertEquals(DiamondDialogActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("40", "500", "$4.99")));
        app.png(new File("target/diamond_popup.png"));

        app.clickText("500");
        // One pay channel (Google Play): the order goes straight to the purchase, unpaid here.
        assertEquals(PaymentStatusActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Recharge failed"));
        assertEquals(1, app.server.mall.orderIds(me.uid).size());
        assertEquals(40, me.diamonds);
        app.server.stop();
    }
}
