package com.jalberex.video.chat.business.phonecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.message.dialog.GiftFragment;
import com.jalberex.video.chat.business.match.home.MatchTest;
import com.jalberex.video.chat.common.UserConfig;
import com.jalberex.video.chat.util.JumpUtils;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.Accounts;
import stubserver.Mall;

/** Job 20: in a connected video call the gift button opens the gift panel; sending a gift costs diamonds on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallGiftTest {
    @Test
    public void giftSentInACallIsPaidAndRecorded() throws Exception {
        AppRun app = MatchTest.started();
        Accounts.Account me = app.signIn("Bob", 1);
        me.diamonds = 500;
        // The jump "show the live list" (template 33) reached him before; his sign-in then fetches the live
        // settings, whose switch (on in the stand-in) shows the call's gift button.
        JumpUtils.INSTANCE.setLiveListVisible(true);
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        her.diamonds = 500;
        MatchTest.enter(app);

        PhoneCallTest.ring(app, her, me);
        PhoneCallTest.answer(app);
        if (!app.activity.findViewById(R.id.btnGift).isShown()) app.click(R.id.bigVideoContainer);
        app.png(new File("target/call_controls.png"));
        app.click(R.id.btnGift);
        View panel = ((GiftFragment) ((FragmentActivity) app.activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftFragment).findFirst().get()).requireDialog().getWindow().getDecorView();
        app.click(clickable(AppRun.findText(panel, "Rose")));  // the panel: its own window, beside the loading dialog
        app.click(panel.findViewById(R.id.sendButton));
        Mall.Gift sent = app.server.mall.gifts.get(0);
        assertEquals(me.uid, sent.sender);
        assertEquals(her.uid, sent.receiver);
        assertEquals("1", sent.giftId);
        assertEquals(490, me.diamonds);
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches("00:\\d\\d")));
        app.server.stop();
    }

    private static View clickable(View v) {
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }
}
