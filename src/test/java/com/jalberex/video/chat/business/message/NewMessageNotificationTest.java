/*
 * Signs Bob in, has Alice's text delivered to him by the stub server, and reads the notifications
 * that were posted through Robolectric's shadow of the NotificationManager. It fires the single
 * notification's content intent and checks that the chat screen that opens lists her name first
 * and her text, with no withdrawal notice.
 */
package com.jalberex.video.chat.business.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.jalberex.video.chat.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import stubserver.Accounts;

/** Her message arrives as a new-message notification; tapping it opens the chat with her name and her message. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewMessageNotificationTest {
    @Test
    public void notificationTappedOpensTheChat() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Bob", 1);
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        ChatPageTest.enter(app);

        app.server.im.deliver(her.uid, me.uid, 2001, ChatPageTest.text("are you there"));
        // Idling lets the delivery reach the app and its notification be posted before the manager
        // is read.
        app.idle();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = Shadows.shadowOf(nm).getAllNotifications();
        // Exactly one notification is expected, so get(0) below is the message's own.
        assertEquals(1, all.size());
        // send() fires the PendingIntent as a tap would; the following idle lets the started
        // screen come up.
        all.get(0).contentIntent.send();
        app.idle();
        ChatPageTest.open(app, ChatPageActivity.class);
        app.png(new File("target/chat-from-notification.png"));
        assertEquals("Alice", app.texts().get(0));
        assertTrue(app.texts().toString(), app.texts().contains("are you there"));
        assertFalse(app.texts().contains("Message withdrawn"));
        app.server.stop();
    }
}
