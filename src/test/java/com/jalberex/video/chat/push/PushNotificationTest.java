/*
 * Feeds JSON push payloads straight into the app's FCM messaging service and then inspects the
 * notifications held by Robolectric's notification manager. One test fires each notification's
 * content intent and checks which activity it starts and with which extras. The other test
 * inflates a heads-up layout, clicks its ignore button and checks which titles remain. show and
 * tap share the same steps for delivery and lookup; tap also renders a PNG and sends the intent.
 */
package com.jalberex.video.chat.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainActivity;
import com.jalberex.video.chat.business.webview.WebViewActivity;
import com.jalberex.video.chat.business.profile.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import stubserver.Accounts;

/** FCM pushes of two commands each show a notification; a tap routes each by its command (a profile, a web page). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushNotificationTest {
    @Test
    public void pushesShowNotificationsAndTapsRouteByCommand() throws Exception {
        AppRun app = new AppRun();
        app.signIn("Me", 1);
        Accounts.Account lina = app.server.accounts.create("Lina", 2);
        app.launch().passStart();
        // Both pushes arrive only after the app has reached MainActivity.
        assertEquals(MainActivity.class, app.next().getClass());

        // Command "106" carries jumpUid as a quoted string; the tap must open ProfileActivity with
        // the same uid as its "vid" extra.
        Intent opened = tap(app, "{\"cmd\":\"106\",\"title\":\"Lina says hi\",\"alert\":\"Have a look at my profile\","
                + "\"msgId\":\"m-1\",\"pushId\":\"p-1\",\"jumpUid\":\"" + lina.uid + "\"}", "Lina says hi");
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        // The default is 0, so a missing extra fails the check for any account whose uid is not 0.
        assertEquals(lina.uid, opened.getLongExtra("vid", 0));

        // The URL is built on the stub server's base URL; command "105" must pass this exact
        // string on as the "url" extra of WebViewActivity.
        String page = app.server.baseUrl() + "h5/event.html";
        opened = tap(app, "{\"cmd\":\"105\",\"title\":\"Weekend event\",\"alert\":\"Double diamonds today\","
                + "\"msgId\":\"m-2\",\"pushId\":\"p-2\",\"h5url\":\"" + page + "\"}", "Weekend event");
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(page, opened.getStringExtra("url"));
        app.server.stop();
    }

    @Test
    public void ignoreOnAnEarlierNotificationRemovesThatOne() throws Exception {
        AppRun app = new AppRun();
        app.signIn("Me", 1);
        Accounts.Account lina = app.server.accounts.create("Lina", 2);
        Accounts.Account mia = app.server.accounts.create("Mia", 2);
        app.launch().passStart();
        // Here sid is an unquoted number while jumpUid stays quoted. Both notifications are shown
        // first, so the check can tell removal of the earlier one from removal of the latest.
        Notification first = show(app, "{\"cmd\":\"106\",\"title\":\"Lina says hi\",\"alert\":\"Look at my profile\",\"msgId\":\"m-3\","
                + "\"pushId\":\"p-3\",\"sid\":" + lina.uid + ",\"jumpUid\":\"" + lina.uid + "\"}", "Lina says hi");
        show(app, "{\"cmd\":\"106\",\"title\":\"Mia says hi\",\"alert\":\"Look at my profile\",\"msgId\":\"m-4\","
                + "\"pushId\":\"p-4\",\"sid\":" + mia.uid + ",\"jumpUid\":\"" + mia.uid + "\"}", "Mia says hi");

        // The user taps "ignore" on Lina's heads-up notification.
        first.headsUpContentView.apply(RuntimeEnvironment.getApplication(), null)
                .findViewById(com.videochat.video.R.id.btnIgnore).performClick();
        // Lets the work queued by the click run before the titles are read.
        app.idle();
        List<String> left = titles();
        assertEquals(left.toString(), List.of("Mia says hi"), left);
        app.server.stop();
    }

    /**
     * Creates a new service instance for each push and passes the JSON under the "data" key. It
     * returns the first notification whose title contains the given text, or throws AssertionError
     * if there is none.
     */
    private static Notification show(AppRun app, String push, String title) {
        Robolectric.buildService(LMFireBaseMessageService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("fcm").addData("data", push).build());
        app.idle();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return Shadows.shadowOf(nm).getAllNotifications().stream().filter(x -> String.valueOf(x.extras.getCharSequence(Notification.EXTRA_TITLE))
                .contains(title)).findFirst().orElseThrow(() -> new AssertionError("no notification: " + title));
    }

    private static List<String> titles() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // String.valueOf turns a notification without a title into the text "null" instead of
        // throwing.
        return Shadows.shadowOf(nm).getAllNotifications().stream()
                .map(x -> String.valueOf(x.extras.getCharSequence(Notification.EXTRA_TITLE))).collect(java.util.stream.Collectors.toList());
    }

    /** FCM hands the push to the app; the user taps the notification it shows. Returns the screen the tap opens. */
    private static Intent tap(AppRun app, String push, String title) throws Exception {
        Robolectric.buildService(LMFireBaseMessageService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("fcm").addData("data", push).build());
        app.idle();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = Shadows.shadowOf(nm).getAllNotifications();
        Notification n = shown.stream().filter(x -> String.valueOf(x.extras.getCharSequence(Notification.EXTRA_TITLE))
                .contains(title)).findFirst().orElseThrow(() -> new AssertionError(shown.size() + " notifications, none: " + title));
        // The file name takes the title's first letter, for example "Lina says hi" gives
        // target/push-L.png and "Weekend event" gives target/push-W.png.
        picture(n.headsUpContentView.apply(RuntimeEnvironment.getApplication(), null), "target/push-" + title.charAt(0) + ".png");
        // Sends the PendingIntent as a user tap would; the activity it starts is recorded by the
        // application's shadow.
        n.contentIntent.send();
        app.idle();
        // Takes the next recorded activity intent off the application's queue, or null if the tap
        // started none.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Writes a PNG of the notification's heads-up view as the system lays it out (320 px wide). */
    private static void picture(android.view.View v, String file) throws Exception {
        // Width is exactly 320 px; a height spec of 0 is UNSPECIFIED, so the view takes whatever
        // height its content asks for.
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(320, android.view.View.MeasureSpec.EXACTLY), 0);
        // Layout at the measured size gives the view bounds to draw into.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        AppRun.png(new java.io.File(file), v);
    }
}
