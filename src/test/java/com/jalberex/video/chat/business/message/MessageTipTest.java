package com.jalberex.video.chat.business.message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalberex.video.chat.AppRun;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import stubserver.Accounts;
import stubserver.Im;

/** With notifications off, the Messages tab shows the system account's row as the tip to turn them on
 *  (below her newer row, the prompt to turn them on declined); its Close removes the tip and opens no chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageTipTest {
    @Test
    public void tipRowClosed() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Bob", 1);
        Accounts.Account her = app.server.accounts.create("Zlata", 2);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Shadows.shadowOf(nm).setNotificationsEnabled(false);
        ChatPageTest.enter(app);
        app.server.im.deliver(Im.SYSTEM_UID, me.uid, 2001, ChatPageTest.text("Welcome"));
        app.idle();
        app.server.im.deliver(her.uid, me.uid, 2001, ChatPageTest.text("hi Bob"));
        app.idle();
        app.click(R.id.ivMessage);
        app.click(R.id.tv_close);   // the prompt to turn notifications on, declined
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Zlata", "hi Bob", "Turn on notifications")));
        app.click(showing((ViewGroup) AppRun.findText(app.top(), "Turn on notifications").getParent(), R.mipmap.icon_lover_close));
        app.png(new File("target/messages-tip-closed.png"));
        assertFalse(app.texts().toString(), app.texts().contains("Turn on notifications"));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Zlata", "hi Bob")));
        assertNull(Shadows.shadowOf(app.activity).getNextStartedActivity());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        app.server.stop();
    }

    /** The picture in this row that looks like this one (Close is found by its look, as a user finds it). */
    private static View showing(ViewGroup row, int picture) {
        android.graphics.Bitmap look = ((android.graphics.drawable.BitmapDrawable) row.getContext().getDrawable(picture)).getBitmap();
        for (int i = 0; i < row.getChildCount(); i++)
            if (row.getChildAt(i) instanceof ImageView && ((ImageView) row.getChildAt(i)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                    && ((android.graphics.drawable.BitmapDrawable) ((ImageView) row.getChildAt(i)).getDrawable()).getBitmap().sameAs(look)) return row.getChildAt(i);
        return null;
    }
}
