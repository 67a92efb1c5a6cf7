package com.jalberex.video.chat.business.match.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.match.game.MatchGameActivity;
import com.jalberex.video.chat.business.phonecall.TelephoneActivity;
import com.jalberex.video.chat.common.UserConfig;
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

import stubserver.Accounts;
import stubserver.Calls;

/** Job 16: after a match, the match tab's history button lists the matched user; her row's video icon calls her. */
@RunWith(RobolectricTestRunner.class)
public class MatchRecordTest {
    @Test
    public void matchedUserIsListedInTheRecords() throws Exception {
        AppRun app = started();
        Accounts.Account me = app.signIn("Bob", 1);
        me.diamonds = 500;
        me.vip = 1;
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        Activity main = enter(app);
        matchWith(app, her);
        app.activity.findViewById(R.id.btnToMessage).performClick();
        app.idle();

        app.activity = main;
        main.findViewById(R.id.ivMatchHistory).performClick();
        app.idle();
        assertEquals(MatchRecordActivity.class, app.next().getClass());
        RecyclerView list = app.activity.findViewById(R.id.recyclerView);
        MathRecordAdapter records = (MathRecordAdapter) list.getAdapter();
        assertEquals(1, records.getItemCount());
        assertEquals(her.uid, records.getItems().get(0).getMatchRecordEntity().getUserId());

        // Her row's video call icon rings her through the server.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.videoCallIv).performClick();
        app.idle();
        Intent call = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TelephoneActivity.class.getName(), call.getComponent().getClassName());
        Robolectric.buildActivity(TelephoneActivity.class, call).setup();
        app.idle();
        Calls.CallRecord ring = app.server.calls.calls.values().stream().filter(c -> c.state.equals("applying")).findFirst().get();
        assertEquals(me.uid, ring.caller);
        assertEquals(her.uid, ring.callee);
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
    private static Activity enter(AppRun app) {
        app.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        Activity main = app.next();
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        return main;
    }

    /** Starts a match from the match tab and lets her join it and show her video. */
    private static void matchWith(AppRun app, Accounts.Account her) {
        app.activity.findViewById(R.id.tvStartHeart).performClick();
        app.idle();
        clickText(app, "OK");
        Intent game = Shadows.shadowOf(app.activity).getNextStartedActivityForResult().intent;
        app.activity = Robolectric.buildActivity(MatchGameActivity.class, game).setup().get();
        app.idle();
        app.server.calls.startMatch(her.uid);
        app.idle();
        Calls.CallRecord call = app.server.calls.calls.values().iterator().next();
        ZegoLiveRoom.publishRemoteStream(call.channelName, String.valueOf(her.uid), String.valueOf(her.uid));
        app.idle();
        assertTrue(app.texts().toString(), app.texts().contains(her.username));
    }

    private static void clickText(AppRun app, String text) {
        assertTrue(text, click(app.top(), text));
        app.idle();
    }

    private static boolean click(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v.performClick();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (click(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
