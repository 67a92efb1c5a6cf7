/*
 * Enters a host's room as a viewer and opens her card from the anchor info. One test follows and
 * reports her, checking the stub server's social records and the texts on screen at each step. The
 * other stops the server before the card opens and expects the busy-network toast.
 */
package com.lorsalin.live;

import static org.junit.Assert.*;

import com.jalberex.video.chat.AppRun;
import com.lorsalin.live.business.live.BrowseLiveTest;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.Accounts;
import stubserver.Social;

/** User card: in a room, tapping the host opens her card; follow and report from the card reach the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomUserCardTest {
    @Test
    public void hostCardFollowsAndReportsHer() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        app.server.live.startLive(ana.uid);
        Accounts.Account bo = app.signIn("Viewer Bo", 1);
        BrowseLiveTest.enterRoom(app, "Hostess Ana");

        // Opens the host's card over the room.
        app.click(R.id.anchorInfo);
        assertTrue(app.texts().toString(), app.texts().contains("Hostess Ana"));
        app.png(new File("target/live-user-card.png"));
        app.click(R.id.followBtn);
        assertTrue(app.server.social.follows(bo.uid, ana.uid));
        // After the follow the card shows the followed text.
        assertTrue(app.texts().toString(), app.texts().contains(app.activity.getString(R.string.chat_page_followed)));

        app.click(R.id.reportBtn);
        app.png(new File("target/live-report.png"));
        // Tapping the report text in the report sheet sends the report; the first stored report is
        // then checked.
        app.clickText(app.activity.getString(R.string.report));
        Social.Report report = app.server.social.reports.get(0);
        assertEquals(bo.uid, report.reporter);
        assertEquals(ana.uid, report.reported);
        // This report path is expected to send type 2.
        assertEquals(2, report.reportType);
        assertTrue(app.texts().toString(), app.texts().contains(app.activity.getString(R.string.report_dialog_success_title)));
        app.clickText(app.activity.getString(R.string.alread_know));
        // The success dialog is gone once its acknowledge text is tapped.
        assertFalse(app.texts().toString(), app.texts().contains(app.activity.getString(R.string.report_dialog_success_title)));
        app.server.stop();
    }

    @Test
    public void hostCardWithServerGoneShowsBusyNetwork() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        app.server.live.startLive(ana.uid);
        app.signIn("Viewer Bo", 1);
        BrowseLiveTest.enterRoom(app, "Hostess Ana");

        // Stopping the server before the tap makes the card's request fail; for that reason the
        // test does not stop it again at the end.
        app.server.stop();
        app.click(R.id.anchorInfo);
        app.idle();
        // Checks that a toast with exactly the busy-network text was shown.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(app.activity.getString(R.string.busy_network)));
    }
}
