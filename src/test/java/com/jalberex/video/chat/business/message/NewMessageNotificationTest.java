package com.jalberex.video.chat.business.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belderia.cloud.im.proto.AigIMContent;
import com.jalberex.video.chat.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import stubserver.Accounts;

/** Job 22: a chat message arriving over IM shows a new-message notification naming the sender and the text. */
@RunWith(RobolectricTestRunner.class)
public class NewMessageNotificationTest {
    @Test
    public void incomingTextIsNotified() throws Exception {
        AppRun app = ChatPageTest.started();
        Accounts.Account me = app.signIn("Bob", 1);
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        ChatPageTest.enter(app);

        app.server.im.deliver(her.uid, me.uid, 2001, AigIMContent.MsgTxt.newBuilder().setContent("are you there").build().toByteArray());
        app.idle();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = Shadows.shadowOf(nm).getAllNotifications();
        assertEquals(1, all.size());
        List<String> texts = new ArrayList<>();
        collect(all.get(0).contentView.apply(RuntimeEnvironment.getApplication(), null), texts);
        assertTrue(texts.toString(), texts.contains("Alice") && texts.contains("are you there"));
        app.server.stop();
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
