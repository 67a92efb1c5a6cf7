package com.jalberex.video.chat.business.phonecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.belderia.pepper.proto.MultiliveJoin;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.message.dialog.GiftFragment;
import com.jalberex.video.chat.util.JumpUtils;
import com.lorsalin.live.business.live.BrowseLiveTest;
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
import stubserver.Mall;

/** Job 20: in a connected video call the gift button opens the gift panel; sending a gift costs diamonds on the server. */
@RunWith(RobolectricTestRunner.class)
public class CallGiftTest {
    @Test
    public void giftSentInACallIsPaidAndRecorded() throws Exception {
        AppRun app = started();
        Accounts.Account me = app.signIn("Bob", 1);
        me.diamonds = 500;
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        enter(app);

        JumpUtils.INSTANCE.jumpToPhoneCall(her.uid, TelephoneFragment.PHONECALL_TYPE_NORMAL, TelephoneFragment.AV_TYPE_VIDEO, 6604, true, "1v1");
        Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        app.activity = Robolectric.buildActivity(TelephoneActivity.class, i).setup().get();
        app.idle();
        Calls.CallRecord call = app.server.calls.calls.values().iterator().next();
        PhoneCallTest.post(app, her, "multilive/pepper/multilive/join", MultiliveJoin.MultiliveJoinReq.newBuilder()
                .setRid(her.uid).setMultiLiveId(call.id).build());
        ZegoLiveRoom.publishRemoteStream(call.channelName, String.valueOf(her.uid), String.valueOf(her.uid));
        app.idle();
        assertTrue(app.texts().toString(), app.texts().get(0).matches("00:0\\d"));
        app.activity.findViewById(R.id.bigVideoContainer).performClick();
        View gift = app.activity.findViewById(R.id.btnGift);
        // Not asserted shown: the button follows the remote switch imGiftConfig (basic config 20210055), which the app
        // fetches only when AppPreferences.isHideLiveConfigRequested(), and nothing in the tree sets that.
        gift.performClick();
        app.idle();
        long before = me.diamonds;
        GiftFragment panel = (GiftFragment) ((FragmentActivity) app.activity).getSupportFragmentManager().getFragments().get(1);
        BrowseLiveTest.clickText(panel.getDialog().getWindow().getDecorView(), "Rose");
        panel.getDialog().findViewById(R.id.sendButton).performClick();
        app.idle();
        Mall.Gift sent = app.server.mall.gifts.get(0);
        assertEquals(me.uid, sent.sender);
        assertEquals(her.uid, sent.receiver);
        assertEquals("1", sent.giftId);
        assertEquals(before - 10, me.diamonds);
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

    /** Starts the app signed in (consent accepted, IM up); drops the main screen's start. */
    private static void enter(AppRun app) {
        app.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        Shadows.shadowOf(app.activity).getNextStartedActivity();
    }
}
