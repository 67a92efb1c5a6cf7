/*
 * Starts a host's live, has a fan's gift posted straight to the server, then signs in a viewer and
 * enters that room. Closing the live on the server must finish the room activity and open
 * LiveEndActivity, whose texts include the ended message and the fan's name with 520. The close
 * button finishes the end screen.
 */
package com.lorsalin.live;

import static org.junit.Assert.*;

import android.app.Activity;

import com.jalberex.video.chat.AppRun;
import com.lorsalin.live.business.live.BrowseLiveTest;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import stubserver.Accounts;
import stubserver.Live;

/** The host closes the live while a viewer watches; the viewer's room gives way to the end screen with the live's contributors. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveEndTest {
    @Test
    public void hostClosesTheLiveAndTheViewerSeesTheEndScreen() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        Accounts.Account eva = app.server.accounts.create("Fan Eva", 1);
        // The room must exist before the gift so the gift can carry its liveUniqueId.
        Live.Room room = app.server.live.startLive(ana.uid);
        eva.diamonds = 520;   // her Crown, sent in the room as her app sends it
        WatchLiveTest.post(app, app.server.accounts.login(eva).getUserToken(), com.belderia.pepper.proto.MallLiveGiftSend.MallLiveGiftSendReq.newBuilder()
                .setGiftId("3").setAmount(1).setRid(ana.uid).setLiveUniqueId(room.liveUniqueId).setScene(2).setTransactionId("tx-eva").build().toByteArray());
        // The viewer signs in only after the gift, so the contributors come from the server and
        // not from anything seen in the room.
        app.signIn("Viewer Bo", 1);
        BrowseLiveTest.enterRoom(app, "Hostess Ana");
        // The room activity is kept here because app.activity moves on to the end screen.
        Activity showLive = app.activity;

        assertNotNull(app.server.live.closeLive(ana.uid));
        app.idle();
        assertEquals(LiveEndActivity.class, app.next().getClass());
        assertTrue(showLive.isFinishing());
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains(app.activity.getString(R.string.live_has_ended)));
        // 520 matches the diamonds given to Eva for her gift.
        assertTrue(texts.toString(), texts.contains("Fan Eva") && texts.contains("520"));
        app.png(new File("target/live-end.png"));
        app.click(R.id.btnClose);
        assertTrue(app.activity.isFinishing());
        app.server.stop();
    }
}
