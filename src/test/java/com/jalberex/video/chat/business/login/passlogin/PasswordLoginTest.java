package com.jalberex.video.chat.business.login.passlogin;

import static com.jalberex.video.chat.business.login.SignInChoiceTest.throughStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.login.passlogin.reset.PasswordResetActivity;
import com.jalberex.video.chat.business.main.MainActivity;
import com.jalberex.video.chat.util.AppUtils;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.Accounts;

/** Job 6: log in with ID and password: a wrong one is refused, a temporary one must be replaced, then the new one logs in; with no avatar yet, she is asked for one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PasswordLoginTest {
    @Test
    public void wrongThenTemporaryPasswordThenTheNewOneLogsIn() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account a = app.server.accounts.create("Mia", 2);
        a.birthday = 631152000000L;
        a.country = "US";
        app.server.accounts.issueTemporaryPassword(a.uid, AppUtils.INSTANCE.encrypt("temp123"));
        throughStart(app);
        app.click(R.id.protoCheckBox);
        app.clickText("ID and password");
        Activity login = app.next();
        assertEquals(UserPassLoginActivity.class, login.getClass());

        ((EditText) login.findViewById(R.id.et_input_id)).setText(String.valueOf(a.uid));
        ((EditText) login.findViewById(R.id.et_input_password)).setText("wrong99");
        app.click(R.id.btn_login);
        app.png(new File("target/password-wrong.png"));
        assertTrue(app.texts().toString(), app.texts().contains("Wrong password"));
        app.click(R.id.okTv);

        ((EditText) login.findViewById(R.id.et_input_password)).setText("temp123");
        app.click(R.id.btn_login);
        Activity reset = app.next();
        assertEquals(PasswordResetActivity.class, reset.getClass());
        ((EditText) reset.findViewById(R.id.newPassEt1)).setText("newpass99");
        ((EditText) reset.findViewById(R.id.newPassEt2)).setText("newpass99");
        app.png(new File("target/password-reset.png"));
        app.click(R.id.confirm);
        assertTrue(reset.isFinishing());

        app.back();
        ((EditText) login.findViewById(R.id.et_input_password)).setText("newpass99");
        app.click(R.id.btn_login);
        assertEquals(MainActivity.class, app.next().getClass());
        // no avatar yet: the match tab asks for one, and its OK waits for a saved picture
        app.png(new File("target/password-avatar-prompt.png"));
        assertTrue(app.texts().toString(), app.texts().contains("Add your avatar"));
        assertFalse(app.top().findViewById(R.id.doneButton).isEnabled());
        app.server.stop();
    }
}
