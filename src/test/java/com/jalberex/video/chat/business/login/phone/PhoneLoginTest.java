/*
 * Takes a new user from the sign-in screen into phone sign-up. The user picks the +1 area code by
 * searching the country list, the test reads the SMS code from the stub server, and it checks that
 * a wrong code creates no account while the right one does. A second test taps a letter on the
 * country list's side bar and checks which country is drawn at the top. The row helper finds a
 * shown list row by its text, and tap sends a real touch down and up at a view's centre, so clicks
 * pass through the view hierarchy as on a device.
 */
package com.jalberex.video.chat.business.login.phone;

import static com.jalberex.video.chat.business.login.SignInChoiceTest.throughStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.login.register.RegisterUserInfoJalbeRexActivity;
import com.jalberex.video.chat.business.selectcountry.SelectCountryPhoneAreaCodeActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** A new user signs up with a phone number: picks the area code, gets the SMS code, enters a wrong one, then the right one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneLoginTest {
    @Test
    public void pickAreaCodeSendSmsAndSignUp() throws Exception {
        AppRun app = new AppRun();
        throughStart(app);
        app.click(R.id.protoCheckBox);
        app.click(R.id.tv_mobile_phone);
        Activity phone = app.next();
        assertEquals(PhoneRegisterLoginActivity.class, phone.getClass());

        app.click(R.id.llAreaCode);
        Activity picker = app.next();
        assertEquals(SelectCountryPhoneAreaCodeActivity.class, picker.getClass());
        ((EditText) picker.findViewById(R.id.searchTxtId)).setText("United States");
        // Filtering by name and then idling lets the list redraw, so the wanted row is among the
        // laid-out children that row() searches.
        app.idle();
        app.png(new File("target/phone-area-code.png"));
        tap(app, row(picker.findViewById(R.id.listView), "United States  +1"));
        assertTrue(picker.isFinishing());
        // The picker finishes on selection; back() hands its result to the phone page, whose area
        // code then reads +1.
        app.back();
        assertEquals("+1", ((TextView) phone.findViewById(R.id.tvAreaCode)).getText().toString());

        ((EditText) phone.findViewById(R.id.etMobilePhone)).setText("2025550123");
        app.click(R.id.tvSendCode);
        // The server records the code under the picked area code joined to the typed number, the
        // form every lookup here uses.
        String code = app.server.lastSmsCode("00012025550123");
        ((EditText) phone.findViewById(R.id.etVerifyCode)).setText(code.equals("000000") ? "111111" : "000000");
        app.click(R.id.tvNext);
        // A refused code leaves no account bound to that number and keeps the page open.
        assertNull(app.server.accounts.byPhone("00012025550123"));
        assertFalse(phone.isFinishing());
        app.clickText("Got it"); // the server's "Invalid verification code", read

        ((EditText) phone.findViewById(R.id.etVerifyCode)).setText(code);
        app.png(new File("target/phone-login.png"));
        app.click(R.id.tvNext);
        assertEquals(RegisterUserInfoJalbeRexActivity.class, app.next().getClass());
        assertEquals("00012025550123", app.server.accounts.byPhone("00012025550123").binds.get(1));
        app.server.stop();
    }

    /** On the area code list (its search row on top), a letter of the side bar brings that letter's first country to the top. */
    @Test
    public void areaCodeListLetterBringsItsFirstCountryToTop() throws Exception {
        AppRun app = new AppRun();
        throughStart(app);
        app.click(R.id.protoCheckBox);
        app.click(R.id.tv_mobile_phone);
        app.next();
        app.click(R.id.llAreaCode);
        Activity picker = app.next();
        ListView list = picker.findViewById(R.id.listView);
        int[] xy = new int[2];
        long t = SystemClock.uptimeMillis();
        View bar = picker.findViewById(R.id.sideBar);
        bar.getLocationInWindow(xy);
        // The bar is split into 26 equal slots, A to Z, and the added 0.5 aims at the middle of
        // the C slot. With a 520 pixel bar, each slot is 20 pixels, so y falls 50 pixels below the
        // bar's top.
        float y = xy[1] + bar.getHeight() * ('C' - 'A' + 0.5f) / 26;
        // A down and an up at the same point and time make a tap on that letter.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy[0] + bar.getWidth() / 2f, y, 0));
        app.idle();
        app.png(new File("target/phone-area-code-letter.png"));
        int first = 0;
        while (list.getChildAt(first).getTop() < 0) first++;   // the top row drawn whole (one above may show a pixel)
        String top = ((TextView) list.getChildAt(first)).getText().toString();
        assertTrue(top, top.startsWith("C"));
        app.server.stop();
    }

    /** The shown row of a list whose text is this text. */
    private static View row(ListView list, String text) {
        // Only children the list has laid out are searched, so the row must be on screen; a miss
        // fails with the text that was asked for.
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        }
        throw new AssertionError("no row \"" + text + "\"");
    }

    /** A finger tap on the middle of a shown view, as the screen delivers it. */
    public static void tap(AppRun app, View v) {
        // A hidden or zero-size view fails here, rather than the touch going to whatever lies at
        // that point.
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so it is read as a tap, not a drag.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click handlers the touch posted.
        app.idle();
    }
}
