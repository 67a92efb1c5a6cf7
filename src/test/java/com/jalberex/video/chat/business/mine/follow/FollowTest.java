package com.jalberex.video.chat.business.mine.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.mine.MineTest;
import com.jalberex.video.chat.business.mine.visitor.VisitorActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Accounts;

/** Job 28: the Me tab counts fans and visitors; its entries list the user's fans and visitors. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
    @Test
    public void fansAndVisitorsFromTheMeTab() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        Accounts.Account dan = app.server.accounts.create("Dan", 1);
        Accounts.Account me = app.signIn("Ann", 2);
        app.server.social.follow(bob.uid, me.uid);
        app.server.social.visited(dan.uid, me.uid);
        MineTest.openMeTab(app);
        Activity main = app.activity;
        assertEquals("1", ((TextView) main.findViewById(R.id.fansNumTv)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tvVisitorNum)).getText().toString());

        main.findViewById(R.id.fansNumTv).performClick();
        assertEquals(FollowActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Bob"));

        app.activity = main;
        main.findViewById(R.id.tvVisitorNum).performClick();
        assertEquals(VisitorActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Dan"));
        app.server.stop();
    }
}
