/*
 * Signs in a user with VIP and diamonds, waits until the stub IM server sees him online, then has
 * the server push a call from Sofia twice. Each ring must open StrategyActivity showing her name
 * and the incoming-video text. The first call is declined and the second answered, and each must
 * finish the screen. The server's recorded events must then hold exactly one refuse report and one
 * answer report naming the caller.
 */
package com.jalberex.video.chat.business.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belderia.cloud.im.proto.AigIMContent;
import com.jalberex.video.chat.AppRun;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.Accounts;

/** A strategy call (IM cmd 2023) from the server rings with the caller shown; refused once, answered once. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StrategyCallTest {
    @Test
    public void serverCallIsRefusedOnceAndAnsweredOnce() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Me", 1);
        me.vip = 1;
        me.diamonds = 100;
        Accounts.Account caller = app.server.accounts.create("Sofia", 2);
        app.launch().passStart();
        // Waits for the user to be online before any call is delivered; after 20 passes it stops
        // waiting and the test carries on.
        for (int i = 0; i < 20 && !app.server.im.online(me.uid); i++) app.idle();

        ring(app, me, caller);
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList(
                "Sofia", app.activity.getString(R.string.call_incoming_video))));
        app.png(new File("target/strategy-call.png"));
        app.clickText("Decline");
        assertTrue(app.activity.isFinishing());

        ring(app, me, caller);
        app.clickText("Answer");
        assertTrue(app.activity.isFinishing());
        assertEquals(app.server.accounts.events.toString(), 1, count(app, me.uid + " call_strategy ", "refuse", caller.uid));
        assertEquals(1, count(app, me.uid + " call_strategy ", "answer", caller.uid));
        app.server.stop();
    }

    /** The server's strategy call reaches the app over IM; follows the call screen it opens. */
    private static void ring(AppRun app, Accounts.Account me, Accounts.Account caller) {
        app.server.im.deliver(caller.uid, me.uid, 2023,
                AigIMContent.MsgPhoneCall.newBuilder().setCallType(2).setDingdingKeepSecond(30).build().toByteArray());
        app.idle();
        android.content.Intent i;
        // Discards screens started ahead of the call screen, so app.next() below gets
        // StrategyActivity. If the queue runs dry first, the loop ends and the assertion fails.
        while ((i = Shadows.shadowOf(app.activity).peekNextStartedActivity()) != null
                && !i.getComponent().getClassName().equals(StrategyActivity.class.getName()))
            Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(StrategyActivity.class, app.next().getClass());
    }

    /** The app's reports of this event the server recorded. */
    private static long count(AppRun app, String event, String action, long uid) {
        // An event counts when it starts with the given uid-and-name prefix and also contains both
        // the action and the caller's uid as text.
        return app.server.accounts.events.stream()
                .filter(e -> e.startsWith(event) && e.contains(action) && e.contains(String.valueOf(uid))).count();
    }
}
