package com.jalberex.video.chat.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.widget.CheckBox;
import com.videochat.video.R;
import org.robolectric.shadows.ShadowDialog;

import com.google.firebase.messaging.RemoteMessage;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainActivity;
import com.jalberex.video.chat.business.splash.SplashActivity;
import com.oblevo.lib_base.vo.PushData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/** Job 12: an FCM push shows a notification; tapping it with the app closed starts the app, which hands the push to the main screen
 * (whose dispatch by cmd runs there). */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    @Test
    public void pushShowsNotificationAndTapOpensTheApp() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        AppRun app = new AppRun();
        app.signIn("Me", 1);

        String push = "{\"cmd\":\"106\",\"title\":\"New visitor\",\"alert\":\"Lina looked at your profile\",\"msgId\":\"m-1\",\"pushId\":\"p-1\",\"jumpUid\":\"10000077\"}";
        Robolectric.buildService(LMFireBaseMessageService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("fcm").addData("data", push).build());
        app.idle();

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = Shadows.shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        String texts = String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)) + "|" + n.extras.getCharSequence(Notification.EXTRA_TEXT);
        assertTrue(texts, texts.contains("New visitor"));

        n.contentIntent.send();
        app.idle();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("106", ((PushData) started.getParcelableExtra("push_data")).getCmd());

        app.activity = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
        app.idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        Intent main = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("p-1", ((PushData) main.getParcelableExtra("push_data")).getPushId());
        app.server.stop();
    }
}
