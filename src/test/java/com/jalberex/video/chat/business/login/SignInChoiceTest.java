package com.jalberex.video.chat.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.view.View;
import android.widget.CheckBox;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.login.phone.PhoneRegisterLoginActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: the sign-in screen offers the server's sign-in types; none opens before the protocol box is ticked. */
@RunWith(RobolectricTestRunner.class)
public class SignInChoiceTest {
    @Test
    public void buttonsFollowServerAndNeedTheProtocolTicked() throws Exception {
        AppRun app = new AppRun();
        app.server.accounts.registerTypes.remove(Integer.valueOf(15));
        toSignInChoices(app);
        assertEquals(SelectLoginRegisterActivity.class, app.activity.getClass());
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.tv_mobile_phone).getVisibility());
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.tv_facebook).getVisibility());
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.tv_fast_register).getVisibility());
        assertEquals(View.GONE, app.activity.findViewById(R.id.tvGoogleLogin).getVisibility());

        app.activity.findViewById(R.id.tv_mobile_phone).performClick();
        app.idle();
        assertNull(Shadows.shadowOf(app.activity).peekNextStartedActivity());

        ((CheckBox) app.activity.findViewById(R.id.protoCheckBox)).setChecked(true);
        app.activity.findViewById(R.id.tv_mobile_phone).performClick();
        app.idle();
        assertEquals(PhoneRegisterLoginActivity.class, app.next().getClass());
        app.server.stop();
    }

    /** From the launcher through the first-start consent to the sign-in screen. */
    static void toSignInChoices(AppRun app) {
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
