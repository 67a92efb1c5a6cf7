package com.jalberex.video.chat.business.login.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.jalberex.video.chat.AppRun;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.Accounts;

/** Job 5: a signed-in user binds a phone number to the account with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    @Test
    public void bindPhoneToTheAccount() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account a = app.signIn("Leo", 1);
        // The settings' "bind phone" entry starts the phone screen with this intent (SettingFragment.onClick).
        Bundle bundle = new Bundle();
        bundle.putBoolean("bind", true);
        Activity phone = Robolectric.buildActivity(PhoneRegisterLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneRegisterLoginActivity.class).putExtras(bundle)).setup().get();
        app.activity = phone;
        app.idle();
        assertEquals(phone.getString(R.string.phone_bind), ((TextView) phone.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("+1", ((TextView) phone.findViewById(R.id.tvAreaCode)).getText().toString()); // the account's country

        ((EditText) phone.findViewById(R.id.etMobilePhone)).setText("2025550199");
        phone.findViewById(R.id.tvSendCode).performClick();
        app.idle();
        ((EditText) phone.findViewById(R.id.etVerifyCode)).setText(app.server.accounts.lastSmsCode("00012025550199"));
        phone.findViewById(R.id.tvNext).performClick();
        app.idle();

        assertEquals("00012025550199", a.binds.get(1));
        assertTrue(phone.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(phone).getResultCode());
        app.server.stop();
    }
}
