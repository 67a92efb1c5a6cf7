package com.jalberex.video.chat.business.phonecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.message.dialog.GiftFragment;
import com.jalberex.video.chat.business.match.home.MatchTest;
import com.jalberex.video.chat.push.LMFireBaseMessageService;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.Accounts;
import stubserver.Mall;

/** In a connected video call the gift button opens the gift panel; a gift he can pay is paid on the server
 *  and leaves his balance; one he has too few diamonds for leads to the recharge sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallGiftTest {
    @Test
    public void giftSentInACallIsPaidAndRecorded() throws Exception {
        AppRun app = MatchTest.started();
        Accounts.Account me = app.signIn("Bob", 1);
        me.diamonds = 100;
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        her.diamonds = 500;
        MatchTest.enter(app);
        // the server's push with the jump "show the live list" (template 33), tapped; at his next start the sign-in
        // fetches the live settings, whose switch (on in the stand-in) shows the call's gift button
        Robolectric.buildService(LMFireBaseMessageService.class).create().get().onMessageReceived(new RemoteMessage.Builder("fcm")
                .addData("data", "{\"cmd\":\"113\",\"title\":\"Live now\",\"alert\":\"See who is live\",\"msgId\":\"m-1\",\"pushId\":\"p-1\","
                        + "\"gotoUri\":\"pepper://goto?type=33\"}").build());
        app.idle();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification push = Shadows.shadowOf(nm).getAllNotifications().stream()
                .filter(n -> "Live now".contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE))).findFirst().get();
        push.contentIntent.send();
        app.idle();
        app.launch();
        while (app.permissionAsked()) app.answerPermissions(true);
        app.next();

        PhoneCallTest.ring(app, her, me);
        PhoneCallTest.answer(app);
        if (!app.activity.findViewById(R.id.btnGift).isShown()) app.click(R.id.bigVideoContainer);
        app.png(new File("target/call_controls.png"));
        // a rose (10) he can pay: paid on the server, and no recharge sheet
        View panel = openGifts(app);
        app.click(clickable(AppRun.findText(panel, "Rose")));
        app.click(panel.findViewById(R.id.sendButton));
        Mall.Gift sent = app.server.mall.gifts.get(0);
        assertEquals(me.uid, sent.sender);
        assertEquals(her.uid, sent.receiver);
        assertEquals("1", sent.giftId);
        assertEquals(90, me.diamonds);
        assertFalse(app.texts().toString(), app.texts().contains("$0.99"));
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches("00:\\d\\d")));

        // a crown (520) is more than he has left: the recharge sheet, over the call
        panel = openGifts(app);
        assertTrue(AppRun.findText(panel, "90") != null);   // the panel's balance
        app.click(clickable(AppRun.findText(panel, "Crown")));  // the panel: its own window, beside the loading dialog
        app.click(panel.findViewById(R.id.sendButton));
        assertEquals("Not enough diamonds, please recharge", ShadowToast.getTextOfLatestToast());
        assertEquals(1, app.server.mall.gifts.size());
        app.png(new File("target/call_recharge.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("$0.99", "$4.99")));  // the store's diamonds
        app.click(R.id.close);
        app.server.stop();
    }

    /** Taps the call's gift button: the gift panel, in its own window. */
    private static View openGifts(AppRun app) {
        if (!app.activity.findViewById(R.id.btnGift).isShown()) app.click(R.id.bigVideoContainer);
        app.click(R.id.btnGift);
        return ((GiftFragment) ((FragmentActivity) app.activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftFragment).findFirst().get()).requireDialog().getWindow().getDecorView();
    }

    private static View clickable(View v) {
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }
}
