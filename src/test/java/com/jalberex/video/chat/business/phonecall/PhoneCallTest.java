package com.jalberex.video.chat.business.phonecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.CheckBox;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.util.JumpUtils;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;


import com.belderia.pepper.proto.MultiliveApply;
import com.google.protobuf.MessageLite;

import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.Accounts;
import stubserver.Calls;

/** Job 17: a video call out shows the calling screen and reaches the server as an apply to the callee. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCallTest {
    @Test
    public void callOutRingsTheCalleeOnTheServer() throws Exception {
        AppRun app = started();
        Accounts.Account me = app.signIn("Bob", 1);
        me.diamonds = 500;
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        enter(app);

        JumpUtils.INSTANCE.jumpToPhoneCall(her.uid, TelephoneFragment.PHONECALL_TYPE_NORMAL, TelephoneFragment.AV_TYPE_VIDEO, 6604, true, "1v1");
        open(app);
        assertTrue(app.texts().toString(), app.texts().contains("Calling…"));
        Calls.CallRecord call = app.server.calls.calls.values().iterator().next();
        assertEquals(me.uid, call.caller);
        assertEquals("applying", call.state);

        app.server.stop();
    }

    /** Job 17: her call reaches his device over IM, opens the incoming call screen, and answering joins the call on the server. */
    @Test
    public void incomingCallIsShownAndAnswered() throws Exception {
        AppRun app = started();
        Accounts.Account me = app.signIn("Bob", 1);
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        her.diamonds = 500;
        enter(app);

        post(app, her, "multilive/pepper/multilive/apply", MultiliveApply.MultiliveApplyReq.newBuilder()
                .setRid(me.uid).setChatType(2).build());
        app.idle();
        open(app);
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("Incoming video call", "Alice")));
        app.activity.findViewById(R.id.btn_call).performClick();
        app.idle();
        Calls.CallRecord call = app.server.calls.calls.values().iterator().next();
        assertEquals(her.uid, call.caller);
        assertEquals("on", call.state);
        app.activity.findViewById(R.id.btnHangup).performClick();
        app.idle();
        app.server.stop();
    }

    /** Sends a request to the server as another user's app would. */
    static byte[] post(AppRun app, Accounts.Account who, String path, MessageLite body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("UserToken", app.server.accounts.login(who).getUserToken());
        c.getOutputStream().write(body.toByteArray());
        return c.getInputStream().readAllBytes();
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

    /** Starts the app signed in (consent accepted, IM up); drops the main screen's start. */
    private static void enter(AppRun app) {
        app.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        Shadows.shadowOf(app.activity).getNextStartedActivity();
    }

    private static void open(AppRun app) {
        Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TelephoneActivity.class.getName(), i.getComponent().getClassName());
        app.activity = Robolectric.buildActivity(TelephoneActivity.class, i).setup().get();
        app.idle();
    }
}
