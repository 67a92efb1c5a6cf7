package com.lorsalin.live;

import static org.junit.Assert.*;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainFragment;
import com.lorsalin.live.business.live.BrowseLiveTest;
import com.lorsalin.live.business.live.LiveFragment;
import com.lorsalin.live.business.vo.UIMsgEntity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.Accounts;
import stubserver.Live;

/** Job 38, core path: enter a room from the hot list, see it, chat in it and follow its host. */
@RunWith(RobolectricTestRunner.class)
public class WatchLiveTest {
    @Test
    public void enterRoomChatAndFollowTheHost() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        Live.Room room = app.server.live.startLive(ana.uid);
        Accounts.Account bo = app.signIn("Viewer Bo", 1);
        BrowseLiveTest.launchToMain(app);
        MainFragment.Companion.switchTabLiveData().setValue(MainFragment.TAB_LIVE);
        app.idle();
        LiveFragment live = BrowseLiveTest.find((FragmentActivity) app.activity, LiveFragment.class);
        BrowseLiveTest.clickText(live.getHotFragment().getView(), "Hostess Ana");
        assertEquals(ShowLiveActivity.class, app.next().getClass());

        assertTrue(app.texts().contains("Hostess Ana"));
        assertTrue(room.viewers.contains(bo.uid));
        assertTrue(app.server.im.roomMembers(room.roomId).contains(bo.uid));

        ((EditText) app.activity.findViewById(R.id.etMessage)).setText("Hello Ana");
        app.activity.findViewById(R.id.sendIv).performClick();
        app.idle();
        assertTrue(app.server.im.roomMessages.toString(), app.server.im.roomMessages.stream().anyMatch(m ->
                m.get("body").getAsString().contains("Hello Ana") && m.getAsJsonObject("user").get("id").getAsLong() == bo.uid));

        app.activity.findViewById(R.id.btnFollow).performClick();
        app.idle();
        assertTrue(app.server.social.follows(bo.uid, ana.uid));
        RecyclerView chat = app.activity.findViewById(R.id.rvChat);
        List<String> rows = new ArrayList<>();
        for (UIMsgEntity m : ((ChatRoomAdapter) chat.getAdapter()).getItems()) rows.add(m.getType() + ":" + m.getContent());
        assertTrue(rows.toString(), rows.contains("6:" + app.activity.getString(R.string.follow_anchor)));
        app.server.stop();
    }
}
