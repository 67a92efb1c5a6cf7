package com.jalberex.video.chat.business.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainActivity;
import com.jalberex.video.chat.business.pay.VipDialogActivity;
import com.jalberex.video.chat.business.phonecall.TelephoneActivity;
import com.jalberex.video.chat.business.recommend.morecountry.AllCountryActivity;
import com.videochat.video.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Accounts;

/** The Found tab tapped: recommend list per country (VIP prompt for a non-VIP, the list for a VIP; a card's Call), the country panel, a discover card swiped, nearby users (nearest to the device's fix first) greeted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoundTabTest {
    @Test
    public void recommendPerCountryDiscoverSwipeAndNearby() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account bob = user(app, "Bob", "US", 10.0);
        Accounts.Account dan = user(app, "Dan", "US", 40.8);
        Accounts.Account carl = user(app, "Carl", "GB", 0);
        Accounts.Account me = app.signIn("Ann", 2);
        // the device's position fix, as the network provider gives it
        android.location.Location fix = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(40.75);
        fix.setLongitude(-74.0);
        org.robolectric.shadows.ShadowLocationManager location = Shadows.shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE));
        location.setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        location.simulateLocation(fix);
        openFoundTab(app);
        View root = app.activity.getWindow().getDecorView();

        // recommend page, own country first; another country is for VIPs: the VIP offer comes up
        tab(app, R.id.tab_layout, 1);
        frames(app);
        assertTrue(shown(root).toString(), shown(root).containsAll(List.of("Bob", "Dan")));
        assertFalse(shown(root).toString(), shown(root).contains("Carl"));
        app.png(new File("target/found-recommend.png"));
        // a card's Call: the non-VIP gets the VIP page, as from the all-countries page's Call
        app.click(card(root, "Bob").findViewById(R.id.callView));
        assertEquals(VipDialogActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("30 days VIP", "$9.99")));
        app.png(new File("target/found-recommend-call-vip.png"));
        app.back();
        app.clickText("United Kingdom");
        Intent offer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipDialogActivity.class.getName(), offer.getComponent().getClassName());

        // once a VIP on the server, and the app has seen it (the Me tab's profile), that country's list shows
        me.vip = 1;
        app.click(R.id.ivMine);
        app.click(R.id.ivHome);
        app.clickText("United Kingdom");
        frames(app);
        assertTrue(shown(root).toString(), shown(root).contains("Carl"));
        assertFalse(shown(root).toString(), shown(root).contains("Bob"));

        // the country panel; the user's own country opens its full list
        android.app.Activity main = app.activity;
        app.click(R.id.ivMore);
        frames(app);
        app.png(new File("target/found-countries.png"));
        assertEquals(List.of("United States", "Brazil", "India", "Philippines", "United Kingdom"), shown(root.findViewById(R.id.recommend_country_list)));
        app.click((View) AppRun.findText(root.findViewById(R.id.recommend_country_list), "United States").getParent());
        assertEquals(AllCountryActivity.class, app.next().getClass());
        frames(app);
        app.png(new File("target/found-all-country.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("United States", "Bob", "Dan")));
        app.click(R.id.ivBack);
        assertTrue(app.activity.isFinishing());
        app.back();

        // another country from the panel: the VIP confirms the switch with OK, and that country's list opens
        app.click(R.id.ivMore);
        frames(app);
        app.click((View) AppRun.findText(root.findViewById(R.id.recommend_country_list), "India").getParent());
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Switch to India?", "OK", "Cancel")));
        app.png(new File("target/found-switch-confirm.png"));
        app.clickText("OK");
        assertEquals(AllCountryActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("India"));
        app.click(R.id.ivBack);
        app.back();

        // discover: the top card swiped away, the next one comes up
        tab(app, R.id.tab_layout, 0);
        frames(app);
        app.click(R.id.guildView); // the first visit's guide, tapped away
        app.png(new File("target/found-discover.png"));
        RecyclerView cards = root.findViewById(R.id.cardList);
        String first = topCard(cards);
        swipe(cards);
        frames(app);
        String next = topCard(cards);
        assertTrue(first + " then " + next, !first.equals(next));

        // nearby: the users with a known position, nearest to the device first; say hi to two of them
        tab(app, R.id.tab_layout, 2);
        frames(app);
        app.png(new File("target/found-nearby.png"));
        assertTrue(shown(root).toString(), shown(root).containsAll(List.of("Bob", "Dan")));
        assertTrue(shown(root).toString(), shown(root).indexOf("Dan") < shown(root).indexOf("Bob"));
        assertFalse(shown(root).toString(), shown(root).contains("Carl"));
        for (View v : all(root)) if (v.getId() == R.id.callVideoImg && v.getGlobalVisibleRect(new Rect())) app.click(v);
        assertTrue(app.server.feed.greeted(me.uid, bob.uid));
        assertTrue(app.server.feed.greeted(me.uid, dan.uid));

        // the VIP's Call on a recommend card asks for the camera, then (Call again) the microphone, each granted; the next
        // Call opens the call screen, and the call to him is placed
        me.diamonds = 500;
        tab(app, R.id.tab_layout, 1);
        for (String asked : List.of("android.permission.CAMERA", "android.permission.RECORD_AUDIO")) {
            app.click(card(root, "Carl").findViewById(R.id.callView));
            assertEquals(List.of(asked), List.of(app.answerPermissions(true)));
        }
        app.click(card(root, "Carl").findViewById(R.id.callView));
        assertEquals(TelephoneActivity.class, app.next().getClass());
        assertTrue(app.server.calls.calls.values().stream().anyMatch(c -> c.caller == me.uid && c.callee == carl.uid));
        app.server.stop();
    }

    public static Accounts.Account user(AppRun app, String name, String country, double latitude) {
        Accounts.Account a = app.server.accounts.create(name, 1);
        a.country = country;
        if (latitude != 0) {
            a.latitude = latitude;
            a.longitude = -74.0;
        }
        app.server.accounts.login(a);
        return a;
    }

    /** The signed-in user starts the app from the launcher (consent, permissions) and taps the Found tab. */
    public static void openFoundTab(AppRun app) {
        app.launch().passStart();
        assertEquals(MainActivity.class, app.next().getClass());
        if (app.texts().contains("Cancel")) app.clickText("Cancel"); // the match tab's ticket popup ("Ticket received X1", a VIP's "No match found"), declined
        app.click(R.id.ivHome);
        frames(app);
    }

    /** Taps the tab at this index of the tab strip with this id (its tab view). */
    public static void tab(AppRun app, int tabLayout, int index) {
        View strip = null;
        for (View v : all(app.activity.getWindow().getDecorView())) if (strip == null && v.getId() == tabLayout && v.isShown()) strip = v;
        app.click(((com.google.android.material.tabs.TabLayout) strip).getTabAt(index).view);
        frames(app);
    }

    /** Taps the text seen on the screen now (pager pages off screen left out), or the row holding it. */
    public static void clickOnScreen(AppRun app, String text) {
        for (View v : all(app.activity.getWindow().getDecorView())) {
            if (v instanceof TextView && v.isShown() && v.getGlobalVisibleRect(new Rect()) && text.contentEquals(((TextView) v).getText())) {
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                app.click(v);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" on the screen: " + shown(app.activity.getWindow().getDecorView()));
    }

    /** Lets the app run while the screen is drawn, as the display does (pager scrolls and animations advance on drawing). */
    public static void frames(AppRun app) {
        View decor = app.activity.getWindow().getDecorView();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            decor.draw(new android.graphics.Canvas(b)); // the whole screen: views outside a smaller canvas would not advance their scrolls
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
    }

    /** The shown recommend card bearing this name. */
    public static View card(View root, String name) {
        for (View v : all(root)) if (v.getId() == R.id.itemLayout && v.isShown() && AppRun.findText(v, name) != null) return v;
        throw new AssertionError("no card of " + name + ": " + shown(root));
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
    public static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown() && v.getGlobalVisibleRect(new Rect()) && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    public static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
