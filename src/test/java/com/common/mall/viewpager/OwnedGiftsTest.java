/*
 * Robolectric test: puts three of gift "1" in the user's backpack on the stub server, walks Me
 * tab, props mall, Backpack, finds the backpack's own tab strip, opens its third tab and checks
 * that the amount "x3" is shown.
 */
package com.common.mall.viewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.common.mall.PropsMallActivity;
import com.google.android.material.tabs.TabLayout;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.mine.MineTest;
import com.jalberex.video.chat.business.pay.VipPurchaseTest;
import com.jalberex.video.chat.business.recommend.FoundTabTest;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import stubserver.Accounts;

/** Me tab → props mall → backpack → its gifts tab lists the gifts the user owns on the server, with their amounts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OwnedGiftsTest {
    @Test
    public void giftsTabListsOwnedGifts() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Owner", 1);
        // Three of gift "1" on the server, which the gifts tab is expected to show as "x3".
        app.server.mall.putBackpackGift(me.uid, "1", 3);

        VipPurchaseTest.openMeTab(app);
        MineTest.tapRow(app, R.id.mine_store);
        assertEquals(PropsMallActivity.class, app.next().getClass());
        FoundTabTest.clickOnScreen(app, "Backpack");
        FoundTabTest.frames(app);
        TabLayout inner = null;   // the backpack's own tabs: cars, frames, gifts
        java.util.ArrayDeque<View> all = new java.util.ArrayDeque<>(List.of(app.activity.getWindow().getDecorView()));
        while (!all.isEmpty()) {
            View v = all.poll();
            // The walk is breadth-first and each match overwrites the last, so the last visible
            // TabLayout in that order is kept; if none is found, the tab lookup below fails.
            if (v instanceof TabLayout && v.getGlobalVisibleRect(new Rect())) inner = (TabLayout) v;
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) all.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        // Index 2 is the third tab, the gifts tab. The click goes through AppRun's checks that the
        // tab view is shown, enabled and on the top window.
        app.click(inner.getTabAt(2).view);
        FoundTabTest.frames(app);
        List<String> shown = FoundTabTest.shown(app.activity.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.contains("x3"));
        app.png(new File("target/backpack_gifts.png"));
        app.server.stop();
    }
}
