package com.lorsalin.live.gift;

import static org.junit.Assert.*;

import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainFragment;
import com.lorsalin.live.ChatRoomAdapter;
import com.lorsalin.live.ShowLiveActivity;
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
import stubserver.Mall;

/** Job 39: in a room, open the gift panel, pick a gift and send it; the server takes the diamonds and the room shows the gift. */
@RunWith(RobolectricTestRunner.class)
public class SendLiveGiftTest {
    @Test
    public void sendRoseInRoom() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        Live.Room room = app.server.live.startLive(ana.uid);
        Accounts.Account bo = app.signIn("Viewer Bo", 1);
        bo.diamonds = 100;
        sendFromPanel(app, "Rose");

        assertEquals(90, bo.diamonds);
        Mall.Gift sent = app.server.mall.gifts.get(0);
        assertEquals("1", sent.giftId);
        assertEquals(ana.uid, sent.receiver);
        assertEquals(room.liveUniqueId, sent.liveUniqueId);
        RecyclerView chat = app.activity.findViewById(R.id.rvChat);
        List<String> rows = new ArrayList<>();
        for (UIMsgEntity m : ((ChatRoomAdapter) chat.getAdapter()).getItems()) rows.add(m.getType() + ":" + m.getContent());
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.contains("Rose")));
        app.server.stop();
    }

    /** Too few diamonds: the server refuses (2001), nothing is sent, and the room offers the diamond recharge. */
    @Test
    public void tooFewDiamondsOpensRecharge() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        app.server.live.startLive(ana.uid);
        Accounts.Account bo = app.signIn("Viewer Bo", 1);
        bo.diamonds = 5;
        sendFromPanel(app, "Rose");

        assertEquals(5, bo.diamonds);
        assertTrue(app.server.mall.gifts.isEmpty());
        List<String> shown = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) if (v.isShown()) shown.addAll(BrowseLiveTest.texts(v));
        assertTrue(shown.toString(), shown.contains(app.activity.getString(R.string.message_gift_recharge)));
        app.server.stop();
    }

    /** From the live tab into the host's room, then the gift button, a gift of the panel and send. */
    private static void sendFromPanel(AppRun app, String gift) {
        BrowseLiveTest.launchToMain(app);
        MainFragment.Companion.switchTabLiveData().setValue(MainFragment.TAB_LIVE);
        app.idle();
        LiveFragment live = BrowseLiveTest.find((FragmentActivity) app.activity, LiveFragment.class);
        BrowseLiveTest.clickText(live.getHotFragment().getView(), "Hostess Ana");
        assertEquals(ShowLiveActivity.class, app.next().getClass());
        app.activity.findViewById(R.id.giftIv).performClick();
        app.idle();
        CommonGiftFragment panel = BrowseLiveTest.find((FragmentActivity) app.activity, CommonGiftFragment.class);
        BrowseLiveTest.clickText(panel.getView(), gift);
        app.idle();
        panel.getView().findViewById(R.id.sendButton).performClick();
        app.idle();
    }
}
