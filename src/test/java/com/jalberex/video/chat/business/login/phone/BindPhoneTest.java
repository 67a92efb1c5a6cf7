package com.jalberex.video.chat.business.login.phone;

import static com.jalberex.video.chat.business.login.SignInChoiceTest.throughStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalberex.video.chat.AppRun;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import stubserver.Accounts;

/** A signed-in user opens Settings from the Me tab and binds a phone number to the account with an SMS code (a number another account holds and a wrong code first); the row then reads linked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BindPhoneTest {
    @Test
    public void bindPhoneFromSettings() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account a = app.signIn("Leo", 1);
        throughStart(app);
        app.click(R.id.ivMine);
        View settings = app.activity.findViewById(R.id.mine_settings);
        ScrollView scroll = app.activity.findViewById(R.id.mScrollView);
        Rect r = new Rect();
        scroll.offsetDescendantRectToMyCoords(settings, r);
        scroll.scrollTo(0, r.top); // the user scrolls down to it
        app.idle();
        app.click(settings);
        Activity setting = app.next();
        assertEquals("Not linked", ((TextView) setting.findViewById(R.id.tvBindPhoneStatus)).getText().toString());
        app.click(R.id.settingBindPhone);
        Activity phone = app.next();
        assertEquals(PhoneRegisterLoginActivity.class, phone.getClass());
        assertEquals(phone.getString(R.string.phone_bind), ((TextView) phone.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("+1", ((TextView) phone.findViewById(R.id.tvAreaCode)).getText().toString()); // the account's country

        // a number another account signed up with is refused, and the user reads why
        Accounts.Account max = app.server.accounts.create("Max", 1);
        app.server.accounts.link(max, 1, "00012025550100");
        ((EditText) phone.findViewById(R.id.etMobilePhone)).setText("2025550100");
        app.click(R.id.tvSendCode);
        ((EditText) phone.findViewById(R.id.etVerifyCode)).setText(app.server.lastSmsCode("00012025550100"));
        app.click(R.id.tvNext);
        assertEquals("Already linked to another account", ShadowToast.getTextOfLatestToast());
        assertEquals(max, app.server.accounts.byPhone("00012025550100"));
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS); // the user waits until a code may be sent again

        ((EditText) phone.findViewById(R.id.etMobilePhone)).setText("2025550199");
        app.click(R.id.tvSendCode);
        String code = app.server.lastSmsCode("00012025550199");
        ((EditText) phone.findViewById(R.id.etVerifyCode)).setText(code.equals("000000") ? "111111" : "000000");
        app.click(R.id.tvNext);
        assertNull(a.binds.get(1));
        assertFalse(phone.isFinishing());
        ((EditText) phone.findViewById(R.id.etVerifyCode)).setText(code);
        app.png(new File("target/bind-phone.png"));
        app.click(R.id.tvNext);

        assertEquals("00012025550199", a.binds.get(1));
        assertTrue(phone.isFinishing());
        app.back(); // the settings screen gets the bind screen's result, as the system hands it back
        app.idle();
        assertEquals("Linked", ((TextView) setting.findViewById(R.id.tvBindPhoneStatus)).getText().toString());
        app.png(new File("target/bind-row.png"));
        app.click(R.id.settingBindPhone);
        assertTrue(app.texts().toString(), app.texts().contains("This account is already linked to a phone number."));
        assertNull(app.next());
        app.server.stop();
    }
}
