/*
 * Launches the app, walks it to the sign-in screen and checks which sign-in buttons appear for
 * each list of register types the stub server returns. It also checks that no flow opens until the
 * protocol box is ticked, and that the password and Facebook buttons don't overlap. The server's
 * registerTypes list is changed before each launch, so each relaunch reads the new answer.
 * throughStart is the shared path that other login tests call to get past the start pages.
 */
package com.jalberex.video.chat.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.login.passlogin.UserPassLoginActivity;
import com.jalberex.video.chat.business.login.phone.PhoneRegisterLoginActivity;
import com.jalberex.video.chat.business.login.register.RegisterUserInfoJalbeRexActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

/** The sign-in screen offers the server's sign-in types (two answers); none opens before the protocol box is ticked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInChoiceTest {
    @Test
    public void buttonsFollowServerAndNeedTheProtocolTicked() throws Exception {
        AppRun app = new AppRun();
        // Type 15 is removed from the server's answer; the assertions below expect no Google entry
        // while the Facebook button stays shown.
        app.server.accounts.registerTypes.remove(Integer.valueOf(15));
        assertEquals(SelectLoginRegisterActivity.class, throughStart(app).getClass());
        app.png(new File("target/signin-choices.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Quick sign-up", "ID and password")));
        assertFalse(app.texts().contains("Google"));
        assertTrue(app.activity.findViewById(R.id.tv_facebook).isShown());

        // Before the protocol box is ticked, the phone button opens nothing, so next() returns
        // null.
        app.click(R.id.tv_mobile_phone);
        assertNull(app.next());
        app.click(R.id.protoCheckBox);
        app.click(R.id.tv_mobile_phone);
        assertEquals(PhoneRegisterLoginActivity.class, app.next().getClass());

        // Another answer on the next start: quick sign-up only.
        app.server.accounts.registerTypes.retainAll(Arrays.asList(22));
        // Relaunching makes the app fetch the changed types; the first two texts then read the
        // quick sign-up and password entries, and the phone and Facebook buttons are hidden.
        app.launch();
        assertEquals(SelectLoginRegisterActivity.class, app.next().getClass());
        assertEquals(Arrays.asList("Quick sign-up", "ID and password"), app.texts().subList(0, 2));
        assertFalse(app.activity.findViewById(R.id.tv_mobile_phone).isShown());
        assertFalse(app.activity.findViewById(R.id.tv_facebook).isShown());

        // Facebook without phone: "ID and password" lies clear of the Facebook disc, and each opens its own flow.
        app.server.accounts.registerTypes.add(4);
        app.launch();
        app.next();
        Rect pass = new Rect(), facebook = new Rect();
        app.activity.findViewById(R.id.passLogin).getGlobalVisibleRect(pass);
        app.activity.findViewById(R.id.tv_facebook).getGlobalVisibleRect(facebook);
        // The two buttons' on-screen rectangles must not intersect; if they do, the failure
        // message prints both.
        assertFalse(pass + " " + facebook, Rect.intersects(pass, facebook));
        app.click(R.id.protoCheckBox);
        app.click(R.id.passLogin);
        assertEquals(UserPassLoginActivity.class, app.next().getClass());
        // Returns to the sign-in screen before the Facebook click; the login result is queued just
        // before that click, so the manager hands back that token.
        app.back();
        LoginManager.setNextResult(new LoginResult(new AccessToken("fb-token", "app", "fb-1001", null, null, null, null, null, null, null)));
        app.click(R.id.tv_facebook);
        assertEquals(RegisterUserInfoJalbeRexActivity.class, app.next().getClass());
        app.server.stop();
    }

    /** From the launcher, nothing granted: consent ticked, the permission dialog allowed, the app's requests granted; the screen reached. */
    public static Activity throughStart(AppRun app) {
        app.launch();
        app.click(R.id.cbAgree);
        app.click(R.id.btnContinue);
        app.click(R.id.tvSubmit);
        while (app.permissionAsked()) app.answerPermissions(true);
        Activity reached = app.next();
        // Only a signed-in start shows this popup; a new user reaches the sign-in screen with no
        // Cancel text, so the click is skipped.
        if (app.texts().contains("Cancel")) app.clickText("Cancel"); // signed in: the match tab's ticket popup, declined
        return reached;
    }
}
