package com.lorsalin.live;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainFragment;
import com.lorsalin.live.business.live.BrowseLiveTest;
import com.lorsalin.live.business.live.LiveFragment;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.Accounts;
import stubserver.Live;
import stubserver.Mall;

/** Job 40: the host closes the live while a viewer watches; the viewer's room gives way to the end screen with the live's contributors. */
@RunWith(RobolectricTestRunner.class)
public class LiveEndTest {
    @Test
    public void hostClosesTheLiveAndTheViewerSeesTheEndScreen() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        Accounts.Account eva = app.server.accounts.create("Fan Eva", 1);
        Live.Room room = app.server.live.startLive(ana.uid);
        app.server.mall.gifts.add(new Mall.Gift("tx-eva", "3", eva.uid, ana.uid, 1, 520, 2, room.liveUniqueId));
        app.signIn("Viewer Bo", 1);
        BrowseLiveTest.launchToMain(app);
        MainFragment.Companion.switchTabLiveData().setValue(MainFragment.TAB_LIVE);
        app.idle();
        LiveFragment live = BrowseLiveTest.find((FragmentActivity) app.activity, LiveFragment.class);
        BrowseLiveTest.clickText(live.getHotFragment().getView(), "Hostess Ana");
        Activity showLive = app.next();
        assertEquals(ShowLiveActivity.class, showLive.getClass());

        assertNotNull(app.server.live.closeLive(ana.uid));
        app.idle();
        assertEquals(LiveEndActivity.class, app.next().getClass());
        assertTrue(showLive.isFinishing());
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains(app.activity.getString(R.string.live_has_ended)));
        assertTrue(texts.toString(), texts.contains("Fan Eva") && texts.contains("520"));
        app.server.stop();
    }
}
