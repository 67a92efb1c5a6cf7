/*
 * Sets the stub server's update flag before reaching the main screen, then checks the update
 * dialog shown there. With the flag at 1 the close button is hidden, taps on the screen beneath
 * are expected to fail, and "Update now" starts a store link while the dialog stays up; with 2,
 * the close button dismisses it.
 */
package com.jalberex.video.chat.business.main;

import static com.jalberex.video.chat.business.login.SignInChoiceTest.throughStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.jalberex.video.chat.AppRun;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The main screen shows the server's update prompt; a forced one can't be closed, takes no tap beneath it and opens the store. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdatePromptTest {
    @Test
    public void forcedUpdateHasNoCloseAndOpensTheStore() throws Exception {
        AppRun app = new AppRun();
        app.server.accounts.forceUpdate = 1;
        Dialog prompt = toMainScreen(app);
        app.png(new File("target/update-forced.png"));
        assertFalse(prompt.findViewById(R.id.ivClose).isShown());
        // Taps by id, by view and by visible text are each expected to raise AssertionError, so
        // the dialog takes every kind of tap.
        assertThrows(AssertionError.class, () -> app.click(R.id.ivMine)); // the main screen beneath it
        assertThrows(AssertionError.class, () -> app.click(app.activity.findViewById(R.id.ivMine)));
        assertThrows(AssertionError.class, () -> app.clickText("Start"));
        // The Me page never opened, so its text is absent.
        assertFalse(app.texts().contains("My diamonds"));
        app.clickText("Update now");
        Intent store = Shadows.shadowOf(app.activity).getNextStartedActivity();
        // The store link carries the app's package id.
        assertEquals("market://details?id=com.videochat.video", store.getDataString());
        // Opening the store doesn't close a forced prompt.
        assertTrue(prompt.isShowing());
        app.server.stop();
    }

    @Test
    public void optionalUpdateCanBeClosed() throws Exception {
        AppRun app = new AppRun();
        // Value 2 gives the optional prompt, whose close button shows.
        app.server.accounts.forceUpdate = 2;
        Dialog prompt = toMainScreen(app);
        app.png(new File("target/update-optional.png"));
        app.click(R.id.ivClose);
        assertFalse(prompt.isShowing());
        app.server.stop();
    }

    /** Signed in, from the launcher to the main screen; the update prompt shown there. */
    private static Dialog toMainScreen(AppRun app) {
        app.signIn("Ann", 2);
        assertEquals(MainActivity.class, throughStart(app).getClass());
        androidx.fragment.app.Fragment main = ((androidx.fragment.app.FragmentActivity) app.activity).getSupportFragmentManager().getFragments().get(0);
        // The prompt is a child fragment of the main page's fragment, not of the activity, so it
        // is searched there.
        for (androidx.fragment.app.Fragment f : main.getChildFragmentManager().getFragments())
            if (f instanceof UpdateDialogFragment) return ((UpdateDialogFragment) f).getDialog();
        throw new AssertionError("no update prompt");
    }
}
