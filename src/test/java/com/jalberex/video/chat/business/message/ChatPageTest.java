package com.jalberex.video.chat.business.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belderia.cloud.im.proto.AigIMContent;
import com.belderia.cloud.im.proto.AigIMMessage.AigMessage;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.util.JumpUtils;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Accounts;

/** Job 19: the one-to-one chat page sends a text over the IM server and shows the partner's answer. */
@RunWith(RobolectricTestRunner.class)
public class ChatPageTest {
    @Test
    public void textGoesToTheServerAndTheAnswerIsShown() throws Exception {
        AppRun app = started();
        Accounts.Account me = app.signIn("Bob", 1);
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        enter(app);

        JumpUtils.INSTANCE.openChatPage(app.activity, her.uid, "", "Alice", 0, 0, 0, null);
        open(app, ChatPageActivity.class);
        assertTrue(app.texts().contains("Alice"));

        ((EditText) app.activity.findViewById(R.id.etInput)).setText("hello there");
        app.activity.findViewById(R.id.sendButton).performClick();
        app.idle();
        AigMessage sent = app.server.im.imMessages.get(0);
        assertEquals(me.uid, sent.getSendUid());
        assertEquals(her.uid, sent.getReceiver());
        assertEquals("hello there", AigIMContent.MsgTxt.parseFrom(sent.getBody()).getContent());

        app.server.im.deliver(her.uid, me.uid, 2001, AigIMContent.MsgTxt.newBuilder().setContent("hi back").build().toByteArray());
        app.idle();
        assertTrue(app.texts().toString(), app.texts().contains("hi back"));
        app.server.stop();
    }

    static AppRun started() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return new AppRun();
    }

    /** Starts the app signed in (consent accepted); its IM connection is up afterwards. */
    static void enter(AppRun app) {
        app.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        Intent main = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals("com.jalberex.video.chat.business.main.MainActivity", main.getComponent().getClassName());
    }

    /** Follows the activity the app started through its application context. */
    static void open(AppRun app, Class<? extends android.app.Activity> expected) {
        Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        app.activity = Robolectric.buildActivity(expected, i).setup().get();
        app.idle();
    }
}
