/*
 * Walks a first launch with no permissions granted, from the consent dialog through both
 * permission rounds to the sign-in screen. The server is first limited to registration types 1 and
 * 15, and the closing visibility checks on the sign-in options are made against that choice.
 */
package com.jalberex.video.chat.business.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Color;
import android.view.View;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.login.SelectLoginRegisterActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

/**
 * The app's start as a new user meets it, nothing granted beforehand: consent, the permission dialog, the app's own permission
 * requests (a refusal once keeps the dialog up), then the sign-in choices the server allows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void newUserGoesFromConsentThroughPermissionsToTheSignInChoices() throws Exception {
        AppRun app = new AppRun();
        app.server.accounts.registerTypes.retainAll(Arrays.asList(1, 15));
        app.launch();
        app.png(new File("target/start-consent.png"));

        app.click(R.id.cbAgree);
        File ticked = new File("target/start-consent-ticked.png");   // Continue shows, not white on the white dialog
        app.png(ticked);
        // Samples the saved screenshot at the middle of btnContinue; a white pixel there would
        // mean the button blends into the white dialog.
        assertNotEquals(Color.WHITE, app.pixel(ticked, app.top().findViewById(R.id.btnContinue), 0.5f));
        app.click(R.id.btnContinue);
        app.png(new File("target/start-permissions.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Allow", "Location", "Storage")));

        app.click(R.id.tvSubmit);
        // The first tap requests location and storage together, in that order; refusing both must
        // leave the dialog up.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, app.answerPermissions(false));
        assertTrue(app.texts().contains("Location"));
        app.click(R.id.tvSubmit);
        app.answerPermissions(true);
        // After the second tap is granted, the app asks for phone state on its own. Refusing it
        // leaves no request pending, and the start still moves on to sign-in.
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, app.answerPermissions(false));
        assertFalse(app.permissionAsked());

        assertEquals(SelectLoginRegisterActivity.class, app.next().getClass());
        app.png(new File("target/start-signin.png"));
        // Visible phone and Google options and a hidden Facebook option are checked against the
        // two registration types kept above.
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.tv_mobile_phone).getVisibility());
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.tvGoogleLogin).getVisibility());
        assertEquals(View.GONE, app.activity.findViewById(R.id.tv_facebook).getVisibility());
        app.server.stop();
    }
}
