package com.jalberex.video.chat.business.match.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.match.game.MatchGameActivity;
import com.videochat.video.R;
import com.zego.zegoliveroom.ZegoLiveRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import stubserver.Accounts;
import stubserver.Calls;

/** Job 15: from the match tab a user waits in the server's match queue, is paired with the next user who starts, and sees her video. */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {
    @Test
    public void secondUserStartingPairsTheMatch() throws Exception {
        AppRun app = started();
        Accounts.Account me = app.signIn("Bob", 1);
        me.diamonds = 500;
        enter(app);
        assertTrue(app.texts().toString(), app.texts().contains("500"));

        start(app);
        assertEquals(Collections.singletonList(me.uid), app.server.calls.matchQueue);

        Accounts.Account her = app.server.accounts.create("Alice", 2);
        app.server.calls.startMatch(her.uid);
        app.idle();
        Calls.CallRecord call = app.server.calls.calls.values().iterator().next();
        assertEquals(me.uid, call.caller);
        assertEquals(her.uid, call.callee);
        assertTrue(app.server.calls.matchQueue.isEmpty());

        // Her camera stream reaches the room the match named.
        ZegoLiveRoom.publishRemoteStream(call.channelName, String.valueOf(her.uid), String.valueOf(her.uid));
        app.idle();
        assertTrue(app.texts().toString(), app.texts().contains("Alice"));
        assertEquals(0, app.server.calls.ticketsOf(me.uid));
        app.server.stop();
    }

    /** Job 15: with no ticket, no free match and no diamonds, start offers VIP or diamonds; VIP opens the VIP offer. */
    @Test
    public void shortBalanceOffersDiamondsOrVip() throws Exception {
        AppRun app = started();
        app.server.calls.freeMatches = 0;
        app.server.calls.couponsPerDay = 0;
        app.signIn("Bob", 1);
        enter(app);
        app.activity.findViewById(R.id.tvStartHeart).performClick();
        app.idle();
        click(app.top(), "OK");
        app.idle();
        assertTrue(app.texts().toString(), app.texts().contains("Become VIP"));
        click(app.top(), "Become VIP");
        app.idle();
        assertEquals("com.jalberex.video.chat.business.pay.VipDialogActivity",
                Shadows.shadowOf(app.activity).getNextStartedActivity().getComponent().getClassName());
        app.server.stop();
    }

    private static AppRun started() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        return new AppRun();
    }

    /** Launches signed in, accepts the consent and opens the main screen (match tab); its ticket popup is taken. */
    private static void enter(AppRun app) {
        app.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        app.next();
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
    }

    /** Taps start, confirms the first-match tip and follows the match screen it opens. */
    private static void start(AppRun app) {
        app.activity.findViewById(R.id.tvStartHeart).performClick();
        app.idle();
        click(app.top(), "OK");
        app.idle();
        Intent game = Shadows.shadowOf(app.activity).getNextStartedActivityForResult().intent;
        assertEquals(MatchGameActivity.class.getName(), game.getComponent().getClassName());
        app.activity = Robolectric.buildActivity(MatchGameActivity.class, game).setup().get();
        app.idle();
    }

    private static boolean click(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
