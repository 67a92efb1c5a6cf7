package com.jalberex.video.chat.business.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainActivity;
import com.jalberex.video.chat.business.main.MainFragment;
import com.jalberex.video.chat.common.UserConfig;
import com.videochat.video.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Accounts;

/** Job 23: the found tab: recommend list of the own country and of a chosen one, discover cards swiped, nearby users greeted. */
@RunWith(RobolectricTestRunner.class)
public class FoundTabTest {
    @Test
    public void recommendPerCountryDiscoverSwipeAndNearby() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        AppRun app = new AppRun();
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        bob.country = "US";
        bob.latitude = 40.7;
        bob.longitude = -74.0;
        app.server.accounts.login(bob);
        Accounts.Account carl = app.server.accounts.create("Carl", 1);
        carl.country = "GB";
        app.server.accounts.login(carl);
        Accounts.Account me = app.signIn("Ann", 2);
        me.vip = 1;
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        app.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        assertEquals(MainActivity.class, app.next().getClass());
        MainFragment.Companion.switchTabLiveData().setValue(MainFragment.TAB_FOUND);
        frames(app);

        // recommend page, own country first
        View root = app.activity.getWindow().getDecorView();
        frames(app);
        assertTrue(shown(root).toString(), shown(root).contains("Bob"));
        assertFalse(shown(root).toString(), shown(root).contains("Carl"));
        // another country's tab (open to VIPs)
        find(root, "United Kingdom").performClick();
        frames(app);
        assertTrue(shown(root).toString(), shown(root).contains("Carl"));
        assertFalse(shown(root).toString(), shown(root).contains("Bob"));

        // discover: swipe the top card away, the next one comes up
        find(root, "Discover").performClick();
        frames(app);
        RecyclerView cards = root.findViewById(R.id.cardList);
        String first = topCard(cards);
        swipe(cards);
        frames(app);
        String next = topCard(cards);
        assertTrue(first + " then " + next, !first.equals(next) && (next.equals("Bob") || next.equals("Carl")));

        // nearby: the user with a known position; say hi
        find(root, "Nearby").performClick();
        frames(app);
        assertTrue(shown(root).toString(), shown(root).contains("Bob"));
        assertFalse(shown(root).toString(), shown(root).contains("Carl"));
        View sayHi = null;
        for (View v : all(root)) if (v.getId() == R.id.callVideoImg && v.getGlobalVisibleRect(new Rect())) sayHi = v;
        sayHi.performClick();
        frames(app);
        assertTrue(app.server.feed.greeted(me.uid, bob.uid));
        app.server.stop();
    }

    /** Lets the app run while the screen is drawn, as the display does (pager scrolls and animations advance on drawing). */
    private static void frames(AppRun app) {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            app.activity.getWindow().getDecorView().draw(new android.graphics.Canvas(b));
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
    }

    /** The name on the card drawn on top (adapter position 0). */
    private static String topCard(RecyclerView cards) {
        RecyclerView.ViewHolder h = cards.findViewHolderForAdapterPosition(0);
        return ((TextView) h.itemView.findViewById(R.id.nameTv)).getText().toString();
    }

    /** Drags the top card to the right edge and lets go, as a finger does. */
    private static void swipe(RecyclerView cards) {
        View top = cards.findViewHolderForAdapterPosition(0).itemView;
        float x = top.getLeft() + top.getWidth() / 2f, y = top.getTop() + top.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            cards.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x + i * cards.getWidth() / 10f, y, 0));
        }
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, x + cards.getWidth(), y, 0));
    }

    /** Texts on screen now: shown views inside the visible area (pager pages off screen left out). */
    private static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown() && v.getGlobalVisibleRect(new Rect()) && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static View find(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                return v;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
