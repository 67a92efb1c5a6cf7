package com.jalberex.video.chat.business.login.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.widget.CheckBox;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Job 4: a new user signs up with a phone number: picks the area code, gets the SMS code, enters it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    @Test
    public void pickAreaCodeSendSmsAndSignUp() throws Exception {
        AppRun app = new AppRun();
        toSignInChoices(app);
        ((CheckBox) app.activity.findViewById(R.id.protoCheckBox)).setChecked(true);
        app.activity.findViewById(R.id.tv_mobile_phone).performClick();
        app.idle();
        Activity phone = app.next();
        assertEquals(PhoneRegisterLoginActivity.class, phone.getClass());

        phone.findViewById(R.id.llAreaCode).performClick();
        app.idle();
        Activity picker = app.next();
        assertEquals(SelectCountryPhoneAreaCodeActivity.class, picker.getClass());
        ListView list = picker.findViewById(R.id.listView);
        int row = -1;
        for (int i = list.getHeaderViewsCount(); i < list.getCount() && row < 0; i++) {
            if (((unnamed.CountryModel) list.getItemAtPosition(i)).getDialCode() == 1) row = i;
        }
        assertTrue("no +1 in the list", row > 0);
        list.performItemClick(list, row, row);
        app.idle();
        assertTrue(picker.isFinishing());
        assertEquals("+1", ((TextView) phone.findViewById(R.id.tvAreaCode)).getText().toString());

        ((EditText) phone.findViewById(R.id.etMobilePhone)).setText("2025550123");
        phone.findViewById(R.id.tvSendCode).performClick();
        app.idle();
        String code = app.server.accounts.lastSmsCode("00012025550123");
        ((EditText) phone.findViewById(R.id.etVerifyCode)).setText(code);
        assertTrue(phone.findViewById(R.id.tvNext).isEnabled());
        phone.findViewById(R.id.tvNext).performClick();
        app.idle();

        app.activity = phone;
        assertEquals(RegisterUserInfoJalbeRexActivity.class, app.next().getClass());
        assertEquals("00012025550123", app.server.accounts.byPhone("00012025550123").binds.get(1));
        app.server.stop();
    }

    /** From the launcher through the first-start consent to the sign-in screen. */
    private static void toSignInChoices(AppRun app) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        app.launch();
        android.app.Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        app.next();
    }
}
