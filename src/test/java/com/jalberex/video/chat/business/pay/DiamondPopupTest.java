package com.jalberex.video.chat.business.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.phonecall.TelephoneActivity;
import com.jalberex.video.chat.business.profile.ProfileActivity;
import com.jalberex.video.chat.business.recommend.FoundTabTest;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

import stubserver.Accounts;

/** Job 35: a video call from a profile with too few diamonds is refused; the diamond popup shows the balance and the packages; a package orders it (unpaid here). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiamondPopupTest {
    @Test
    public void tooFewDiamondsForACallBringTheDiamondPopup() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        bob.country = "US";
        app.server.accounts.login(bob);
        Accounts.Account me = app.signIn("Ann", 2);
        me.vip = 1;
        me.diamonds = 40;   // a video call costs 60
        me.binds.put(1, "+15550100");
        FoundTabTest.openFoundTab(app);
        FoundTabTest.tab(app, R.id.tab_layout, 1);
        FoundTabTest.clickOnScreen(app, "Bob");
        assertEquals(ProfileActivity.class, app.next().getClass());

        app.click(R.id.call_video);
        for (int i = 0; i < 2 && app.permissionAsked(); i++) {   // camera, then microphone
            app.answerPermissions(true);
            app.click(R.id.call_video);
        }
        assertEquals(TelephoneActivity.class, app.next().getClass());
        assertEquals(DiamondDialogActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("My diamonds", "40", "500", "$4.99")));
        assertTrue(app.server.calls.calls.isEmpty());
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
