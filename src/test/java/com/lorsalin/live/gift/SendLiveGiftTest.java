/*
 * Exercises gift sending inside a live room against the stub server, checking both the viewer's
 * diamond balance and the gift records the server keeps. Each test creates a live host, signs the
 * viewer in with a set balance or backpack, enters the room through BrowseLiveTest.enterRoom and
 * opens the panel with openPanel. Results are read back from server state (the balance, the mall's
 * gift records, orders) and from the screen's texts, windows and toasts.
 */
package com.lorsalin.live.gift;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.pay.PaymentStatusActivity;
import com.lorsalin.live.business.live.BrowseLiveTest;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubserver.Accounts;
import stubserver.Live;
import stubserver.Mall;

/** Gifts in a room: a Rose from the panel, its combo from the combo control, a Crown of the backpack; too few diamonds offers the recharge. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendLiveGiftTest {
    @Test
    public void roseComboAndBackpackCrown() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        Live.Room room = app.server.live.startLive(ana.uid);
        Accounts.Account bo = app.signIn("Viewer Bo", 1);
        // With 100 diamonds, each Rose takes 10, as the balances 90 and then 80 below show.
        bo.diamonds = 100;
        // Two of gift "3" go into the backpack, shown there as "x2".
        app.server.mall.putBackpackGift(bo.uid, "3", 2);
        BrowseLiveTest.enterRoom(app, "Hostess Ana");

        CommonGiftFragment panel = openPanel(app);
        app.png(new File("target/live-gift-panel.png"));
        BrowseLiveTest.clickIn(app, panel.getView(), "Rose");
        app.click(panel.getView().findViewById(R.id.sendButton));
        // 100 − 10 = 90 after one Rose.
        assertEquals(90, bo.diamonds);
        // The server keeps sends in order, so index 0 is this first Rose, addressed to Ana's uid
        // in her room.
        Mall.Gift rose = app.server.mall.gifts.get(0);
        assertEquals("1", rose.giftId);
        assertEquals(ana.uid, rose.receiver);
        assertEquals(room.liveUniqueId, rose.liveUniqueId);
        assertFalse("the panel closes after a send", panel.isVisible());
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.contains("Rose")));
        app.png(new File("target/live-gift-combo.png"));

        // the panel closed, the combo control shows while the combo runs: a tap sends the Rose again
        app.click(R.id.comboView);
        // The combo tap sends a second Rose: 90 − 10 = 80, and a second record.
        assertEquals(80, bo.diamonds);
        assertEquals(2, app.server.mall.gifts.size());
        // Each send adds one line starting with "sent" and ending with "Rose", so two sends give
        // two such lines.
        assertEquals(app.texts().toString(), 2, app.texts().stream().filter(t -> t.endsWith("Rose") && t.startsWith("sent")).count());

        panel = openPanel(app);
        // The reopened panel must show the balance the server holds, 80.
        assertEquals("80", ((TextView) panel.getView().findViewById(R.id.diamondText)).getText().toString());   // the balance the sends left
        app.clickText(app.activity.getString(R.string.title_backpack));
        app.png(new File("target/live-gift-backpack.png"));
        // The "x2" label and the gift's giftLayout share a parent, so the tap on that layout
        // selects the Crown.
        View count = findText(panel.getView(), "x2");
        app.click(((View) count.getParent()).findViewById(R.id.giftLayout));
        app.click(panel.getView().findViewById(R.id.sendButton));
        // A backpack gift costs no diamonds: the balance stays 80, and the third record (index 2)
        // is gift "3".
        assertEquals(80, bo.diamonds);
        assertEquals("3", app.server.mall.gifts.get(2).giftId);
        app.server.stop();
    }

    /** Too few diamonds: the server refuses, nothing is sent, the toast says so and the room offers the diamond recharge (its page dots shown); its Recharge orders, unpaid here. */
    @Test
    public void tooFewDiamondsOpensRecharge() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        app.server.live.startLive(ana.uid);
        Accounts.Account bo = app.signIn("Viewer Bo", 1);
        // 5 diamonds are fewer than a Rose's 10.
        bo.diamonds = 5;
        BrowseLiveTest.enterRoom(app, "Hostess Ana");
        CommonGiftFragment panel = openPanel(app);
        BrowseLiveTest.clickIn(app, panel.getView(), "Rose");
        app.click(panel.getView().findViewById(R.id.sendButton));

        // A refused send leaves the balance at 5 and no gift record.
        assertEquals(5, bo.diamonds);
        assertTrue(app.server.mall.gifts.isEmpty());
        List<String> shown = new ArrayList<>();
        // The recharge sheet sits in its own window, outside the activity's view tree, so every
        // window that is shown is searched.
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) if (v.isShown()) shown.addAll(BrowseLiveTest.texts(v));
        assertTrue(shown.toString(), shown.contains(app.activity.getString(R.string.message_gift_recharge)));
        assertEquals(app.activity.getString(R.string.gift_send_error_2), ShadowToast.getTextOfLatestToast());
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Relies on the sheet's window being the last one added.
        View sheet = windows.get(windows.size() - 1);   // the sheet's own window
        ViewGroup dots = sheet.findViewById(R.id.indicatorLayout);
        assertTrue(dots.getChildCount() > 0);
        // Each page dot must be shown and laid out with a width and height above zero.
        for (int i = 0; i < dots.getChildCount(); i++) assertTrue("dot " + i, dots.getChildAt(i).isShown() && dots.getChildAt(i).getWidth() > 0 && dots.getChildAt(i).getHeight() > 0);
        AppRun.png(new File("target/live-recharge.png"), sheet);

        // Recharge orders the package shown; Google Play is not here, so it stays unpaid
        ArrayList<View> recharge = new ArrayList<>();   // the sheet's title, then its button
        sheet.findViewsWithText(recharge, app.activity.getString(R.string.recharge_go), View.FIND_VIEWS_WITH_TEXT);
        app.click(recharge.get(recharge.size() - 1));
        assertEquals(PaymentStatusActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains(app.activity.getString(R.string.recharge_fail)));
        // Recharge makes exactly one order for Bo, and with no payment the balance stays 5.
        assertEquals(1, app.server.mall.orderIds(bo.uid).size());
        assertEquals(5, bo.diamonds);
        app.server.stop();
    }

    /** The backpack follows the server: emptied while open it shows no stale gift, refilled it hides "no gifts". */
    @Test
    public void backpackFollowsTheServer() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        app.server.live.startLive(ana.uid);
        Accounts.Account bo = app.signIn("Viewer Bo", 1);
        // One of gift "3", shown as "x1".
        app.server.mall.putBackpackGift(bo.uid, "3", 1);
        BrowseLiveTest.enterRoom(app, "Hostess Ana");
        CommonGiftFragment panel = openPanel(app);
        app.clickText(app.activity.getString(R.string.title_backpack));
        View backpack = BrowseLiveTest.find((FragmentActivity) app.activity, GiftBackFragment.class).getView();
        View empty = backpack.findViewById(R.id.emptyView);
        app.png(new File("target/live-gift-backpack-one.png"));   // drawing lets the pager finish its scroll
        // Selects that single gift before the server takes it away.
        app.click(((View) findText(backpack, "x1").getParent()).findViewById(R.id.giftLayout));
        app.server.mall.putBackpackGift(bo.uid, "3", -1);   // used up elsewhere meanwhile: the send is refused and the backpack reloads
        app.click(panel.getView().findViewById(R.id.sendButton));
        app.idle();
        // The backpack view held from before is searched, and findText also sees hidden views, so
        // any row still reading "x1" fails the test.
        assertNull("no stale gift", findText(backpack, "x1"));
        assertEquals(View.VISIBLE, empty.getVisibility());

        app.server.mall.putBackpackGift(bo.uid, "3", 2);
        // Leaving for the Gifts tab and coming back to Backpack is the step after which the
        // refilled "x2" must show and the empty view must be gone.
        app.clickText("Gifts");
        app.clickText(app.activity.getString(R.string.title_backpack));
        app.png(new File("target/live-gift-backpack-refilled.png"));
        assertNotNull(findText(backpack, "x2"));
        assertEquals(View.GONE, empty.getVisibility());
        app.server.stop();
    }

    /**
     * Taps the room's gift icon, then finds the panel anywhere in the fragment tree; find fails
     * the test if it is not there.
     */
    private static CommonGiftFragment openPanel(AppRun app) {
        app.click(R.id.giftIv);
        return BrowseLiveTest.find((FragmentActivity) app.activity, CommonGiftFragment.class);
    }

    /**
     * Same exact-match, depth-first search as in BrowseLiveTest, ignoring visibility.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = findText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
