package com.lorsalin.live;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belderia.pepper.proto.MallLiveGiftSend;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.login.SignInChoiceTest;
import com.lorsalin.live.business.live.BrowseLiveTest;
import com.lorsalin.live.business.live.LiveFragment;
import com.lorsalin.live.gift.CommonGiftFragment;
import com.lorsalin.live.gift.vo.LiveInfoEntity;
import com.videochat.video.R;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.Accounts;
import stubserver.Live;

/** The big-gift marquee: Ann's Crown in Lena's room runs in her room's marquee and, through the chat room, on Bob's Hot list, whose tap opens the room. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)   // the app's singletons outlive a test: the sender's room first, before a tap on the marquee has opened one
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarqueeTest {
    @After
    public void framesAsBefore() { ShadowChoreographer.setPaused(false); }   // runningLine's pause would outlive its test

    @Test
    public void annSeesHerMarqueeInTheRoom() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account lena = app.server.accounts.create("Hostess Lena", 2);
        app.server.live.startLive(lena.uid);
        Accounts.Account ann = app.signIn("Viewer Ann", 1);
        ann.diamonds = 600;
        BrowseLiveTest.enterRoom(app, "Hostess Lena");
        app.idle();
        app.idle();
        assertFalse("still loading", app.activity.findViewById(R.id.llLoading).isShown());   // her stream plays before she gives
        app.click(R.id.giftIv);
        CommonGiftFragment panel = BrowseLiveTest.find((FragmentActivity) app.activity, CommonGiftFragment.class);
        BrowseLiveTest.clickIn(app, panel.getView(), "Crown");
        app.press(panel.getView().findViewById(R.id.sendButton));

        List<String> line = runningLine(app.activity.findViewById(R.id.trumpetView), "Viewer Ann", "Hostess Lena");
        assertEquals(80, ann.diamonds);
        assertTrue(line.toString(), line.containsAll(Arrays.asList("Viewer Ann", "Hostess Lena")));
        View clMain = app.activity.findViewById(R.id.clMain), card = AppRun.findText(clMain, "Viewer Ann");   // her own gift card, still shown
        assertNotNull(BrowseLiveTest.texts(clMain).toString(), card);
        while (card.getParent().getParent() != clMain) card = (View) card.getParent();   // the card's pill, slid in
        Rect cardRect = onScreen(card), lineRect = onScreen(app.activity.findViewById(R.id.trumpetView));
        assertFalse("her card " + cardRect + " covers the line " + lineRect, Rect.intersects(cardRect, lineRect));
        app.png(new File("target/live-marquee-room.png"));
        app.server.stop();
    }

    @Test
    public void hotListShowsAnotherRoomsMarqueeAndOpensIt() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account lena = app.server.accounts.create("Hostess Lena", 2);
        Live.Room room = app.server.live.startLive(lena.uid);
        Accounts.Account ann = app.server.accounts.create("Viewer Ann", 1);
        ann.diamonds = 600;
        Accounts.Account bob = app.signIn("Viewer Bob", 1);
        SignInChoiceTest.throughStart(app);
        app.click(R.id.ivHome);   // the Found tab, left for the Live tab: the app joins his own chat room
        app.click(R.id.ivLive);
        View marquee = BrowseLiveTest.find((FragmentActivity) app.activity, LiveFragment.class).getHotFragment().getView().findViewById(R.id.marqueeView);

        // Ann, in Lena's room on her phone, sends her a Crown
        WatchLiveTest.post(app, app.server.accounts.login(ann).getUserToken(), MallLiveGiftSend.MallLiveGiftSendReq.newBuilder().setGiftId("3")
                .setAmount(1).setRid(lena.uid).setLiveUniqueId(room.liveUniqueId).setScene(2).setTransactionId("ann-crown").build().toByteArray());
        List<String> line = runningLine(marquee, "Viewer Ann", "Hostess Lena");
        assertTrue(line.toString(), line.containsAll(Arrays.asList("Viewer Ann", "Hostess Lena")));
        app.png(new File("target/live-marquee-hot.png"));

        app.click(marquee);
        assertEquals(ShowLiveActivity.class, app.next().getClass());
        LiveInfoEntity entered = app.activity.getIntent().getParcelableExtra(ShowLiveActivity.BUNDLE_KEY_LIVE_DATA);
        assertEquals(Long.valueOf(lena.uid), entered.getUid());
        assertTrue(room.viewers.contains(bob.uid));
        app.server.stop();
    }

    private static Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** Lets the app run until the marquee shows a line with these names (up to 15 s), then half its 6 s run, so it stands mid-screen; its texts then. */
    private static List<String> runningLine(View marquee, String... names) throws InterruptedException {
        ShadowChoreographer.setPaused(true);   // frames come as the clock passes them, not all at once: the 6 s run takes 6 s
        for (int i = 0; i < 300 && !BrowseLiveTest.texts(marquee).containsAll(Arrays.asList(names)); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        for (int i = 0; i < 30; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue("the marquee is not shown", marquee.isShown());
        return BrowseLiveTest.texts(marquee);
    }
}
