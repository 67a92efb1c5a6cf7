package com.common.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.mine.MineTest;
import com.jalberex.video.chat.business.main.MainActivity;
import com.jalberex.video.chat.business.recommend.FoundTabTest;
import com.jalberex.video.chat.widget.FontTextView;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import stubserver.Accounts;

/** The Live tab's games page from the start; Me tab → props mall: each tab its own kind, highlighted; a car dearer than the balance is refused; a frame is bought, then put on from the backpack; the car bought once the balance allows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PropsMallTest {
    @Test
    public void carRefusedFrameBoughtAndPutOn() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Buyer", 1);
        me.diamonds = 500;
        app.server.accounts.gameUrl = app.server.baseUrl() + "games";
        // the server gave the account a games page (with the profile the main screen reads): the Live tab has its games page
        app.launch().passStart();
        assertEquals(MainActivity.class, app.next().getClass());
        if (app.texts().contains("Ticket received X1")) app.clickText("OK");
        app.click(R.id.ivLive);
        FoundTabTest.clickOnScreen(app, "Game");
        FoundTabTest.frames(app);
        app.png(new File("target/games_tab.png"));
        View empty = onScreen(app, R.id.gameEmptyView);   // no games in the list yet
        assertTrue(FoundTabTest.shown(empty).toString(), FoundTabTest.shown(empty).contains("Nothing here yet"));

        app.click(R.id.ivMine);
        MineTest.tapRow(app, R.id.mine_store);
        assertEquals(PropsMallActivity.class, app.next().getClass());
        FoundTabTest.frames(app);
        List<String> shown = FoundTabTest.shown(app.activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Red car", "1000")) && !shown.contains("Gold frame"));
        assertEquals(List.of("Cars"), pickedTabs(app));
        app.png(new File("target/mall_cars.png"));

        FoundTabTest.clickOnScreen(app, "Red car");
        app.click(onScreen(app, R.id.tvCarBtn));
        assertTrue(app.texts().toString(), app.texts().contains("Not enough diamonds"));
        app.png(new File("target/mall_not_enough.png"));
        app.click(R.id.tv_cancel);
        assertFalse(app.server.mall.owns(me.uid, "car_1"));

        FoundTabTest.clickOnScreen(app, "Frames");
        FoundTabTest.frames(app);   // the pager scrolls as the screen is drawn
        shown = FoundTabTest.shown(app.activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Gold frame", "300")) && !shown.contains("Red car"));
        assertEquals(List.of("Frames"), pickedTabs(app));
        app.png(new File("target/mall_frames.png"));
        FoundTabTest.clickOnScreen(app, "Gold frame");
        app.click(onScreen(app, R.id.tvPicBtn));
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Buy Gold frame?", "300")));
        app.click(R.id.tv_content);
        assertTrue(app.server.mall.owns(me.uid, "frame_1"));
        assertEquals(200, me.diamonds);

        app.click(R.id.tv_cancel);   // the success popup's way to the backpack, on its frames
        FoundTabTest.frames(app);
        assertEquals(List.of("Backpack", "Frames"), pickedTabs(app));
        assertTrue(app.texts().toString(), app.texts().contains("Permanent"));   // the bought frame, first in the backpack, picked
        View use = onScreen(app, R.id.tvPicBtn);
        assertEquals("Use", ((android.widget.TextView) use).getText().toString());
        app.png(new File("target/mall_backpack_frames.png"));
        me.diamonds = 1200;   // recharged meanwhile: the app reads the balance with the profile once the frame is put on
        app.click(use);
        assertEquals("frame_1", app.server.mall.propsInUse(me.uid, 2));

        FoundTabTest.clickOnScreen(app, "Cars");   // the car still picked: now bought, and the toast says so
        FoundTabTest.frames(app);
        app.click(onScreen(app, R.id.tvCarBtn));
        app.png(new File("target/mall_car_confirm.png"));
        app.click(R.id.tv_content);
        assertTrue(app.server.mall.owns(me.uid, "car_1"));
        assertEquals("Bought! It is in your backpack.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        app.server.stop();
    }

    /** The bold (picked) tab of each tab strip on the screen, the mall's strip first. */
    static List<String> pickedTabs(AppRun app) {
        List<String> picked = new java.util.ArrayList<>();
        java.util.ArrayDeque<View> all = new java.util.ArrayDeque<>(List.of(app.activity.getWindow().getDecorView()));
        while (!all.isEmpty()) {
            View v = all.poll();
            if (v.getId() == R.id.tvTitle && v instanceof FontTextView && v.isShown() && v.getGlobalVisibleRect(new Rect())
                    && ((FontTextView) v).isBold()) picked.add(((FontTextView) v).getText().toString());
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.add(((ViewGroup) v).getChildAt(i));
        }
        return picked;
    }

    /** The view with this id that is on the screen now (pager pages off screen left out). */
    static View onScreen(AppRun app, int id) {
        java.util.ArrayDeque<View> all = new java.util.ArrayDeque<>(java.util.List.of(app.activity.getWindow().getDecorView()));
        while (!all.isEmpty()) {
            View v = all.poll();
            if (v.getId() == id && v.isShown() && v.getGlobalVisibleRect(new Rect())) return v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.add(((ViewGroup) v).getChildAt(i));
        }
        throw new AssertionError("no such view on the screen: " + app.texts());
    }
}
