package com.lorsalin.live;

import static org.junit.Assert.*;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainFragment;
import com.lorsalin.live.business.live.BrowseLiveTest;
import com.lorsalin.live.business.live.LiveFragment;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Accounts;

/** Job 38 (user card): in a room, tapping the host opens her card; following her from the card reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class RoomUserCardTest {
    @Test
    public void hostCardShowsHerAndFollowsHer() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        app.server.live.startLive(ana.uid);
        Accounts.Account bo = app.signIn("Viewer Bo", 1);
        BrowseLiveTest.launchToMain(app);
        MainFragment.Companion.switchTabLiveData().setValue(MainFragment.TAB_LIVE);
        app.idle();
        LiveFragment live = BrowseLiveTest.find((FragmentActivity) app.activity, LiveFragment.class);
        BrowseLiveTest.clickText(live.getHotFragment().getView(), "Hostess Ana");
        assertEquals(ShowLiveActivity.class, app.next().getClass());

        app.activity.findViewById(R.id.anchorInfo).performClick();
        app.idle();
        View card = app.top();
        assertNotNull("no user card", card.findViewById(R.id.reportBtn));
        assertTrue(BrowseLiveTest.texts(card).toString(), BrowseLiveTest.texts(card).contains("Hostess Ana"));

        card.findViewById(R.id.followBtn).performClick();
        app.idle();
        assertTrue(app.server.social.follows(bo.uid, ana.uid));
        assertTrue(BrowseLiveTest.texts(card).toString(), BrowseLiveTest.texts(card).contains(app.activity.getString(R.string.chat_page_followed)));
        app.server.stop();
    }
}
