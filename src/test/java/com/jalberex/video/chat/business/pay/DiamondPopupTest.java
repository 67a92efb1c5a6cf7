package com.jalberex.video.chat.business.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.message.dialog.DiamondPopupDialogFragment;
import com.jalberex.video.chat.business.phonecall.TelephoneActivity;
import com.jalberex.video.chat.business.profile.ProfileActivity;
import com.jalberex.video.chat.business.recommend.FoundTabTest;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import stubserver.Accounts;

/** A private room's ticket popup shows its texts and buttons; a video call from a profile with too few diamonds is refused; the
 *  diamond popup shows the balance and the packages; a package orders it (unpaid here). */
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

        // a private room's ticket popup, opened through its entry (newInstance: nothing in the first commit calls it): its texts
        // and buttons shown with size; Follow follows on the server; close closes it. Its countdown runs by the clock, as on a
        // device (Robolectric would otherwise draw every frame of it at once).
        HashMap<String, Long> args = new HashMap<>();
        args.put(DiamondPopupDialogFragment.EXTRA_ARGS_BUY, 500L);
        args.put(DiamondPopupDialogFragment.EXTRA_COUNTDOWN_TIME, 60L);
        ShadowChoreographer.setPaused(true);
        DiamondPopupDialogFragment.Companion.newInstance(new DiamondPopupDialogFragment.DiamondDialogData(bob.uid, bob.avatar, "Bob", null, null, args),
                DiamondPopupDialogFragment.Mode.TicketMode).show(((FragmentActivity) app.activity).getSupportFragmentManager(), "ticket");
        app.idle();
        View popup = app.top();
        for (int id : new int[] {R.id.countDownView, R.id.ivClose, R.id.tvUserName, R.id.tvArea, R.id.tvContent, R.id.tvToBuy, R.id.tvSubmit, R.id.tvReport})
            assertTrue(popup.getResources().getResourceEntryName(id), popup.findViewById(id).isShown() && popup.findViewById(id).getHeight() > 0);
        assertEquals("Bob United States", ((TextView) popup.findViewById(R.id.tvUserName)).getText() + " " + ((TextView) popup.findViewById(R.id.tvArea)).getText());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Buy a ticket to watch this private live", "Buy ticket: 500 diamonds", "Follow", "Report")));
        app.png(new File("target/ticket_popup.png"));
        app.clickText("Follow");
        assertTrue(app.server.social.follows(me.uid, bob.uid));
        app.click(R.id.ivClose);
        assertFalse(app.texts().contains("Buy ticket: 500 diamonds"));
        ShadowChoreographer.setPaused(false);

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
