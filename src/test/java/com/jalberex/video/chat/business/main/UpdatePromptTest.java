package com.jalberex.video.chat.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.jalberex.video.chat.AppRun;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Job 9: the main screen shows the server's update prompt; a forced one can't be closed and opens the store. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    @Test
    public void forcedUpdateHasNoCloseAndOpensTheStore() throws Exception {
        AppRun app = new AppRun();
        app.server.accounts.forceUpdate = 1;
        Dialog prompt = toMainScreen(app);
        assertEquals(View.GONE, prompt.findViewById(R.id.ivClose).getVisibility());
        prompt.findViewById(R.id.tvUpdate).performClick();
        app.idle();
        Intent store = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals("market://details?id=com.videochat.video", store.getDataString());
        assertTrue(prompt.isShowing());
        app.server.stop();
    }

    @Test
    public void optionalUpdateCanBeClosed() throws Exception {
        AppRun app = new AppRun();
        app.server.accounts.forceUpdate = 2;
        Dialog prompt = toMainScreen(app);
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.ivClose).getVisibility());
        prompt.findViewById(R.id.ivClose).performClick();
        app.idle();
        assertFalse(prompt.isShowing());
        app.server.stop();
    }

    /** Signed in, from the launcher through the first-start consent to the main screen; the dialog shown there. */
    private static Dialog toMainScreen(AppRun app) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        app.signIn("Ann", 2);
        app.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        assertEquals(MainActivity.class, app.next().getClass());
        androidx.fragment.app.Fragment main = ((androidx.fragment.app.FragmentActivity) app.activity).getSupportFragmentManager().getFragments().get(0);
        for (androidx.fragment.app.Fragment f : main.getChildFragmentManager().getFragments())
            if (f instanceof UpdateDialogFragment) return ((UpdateDialogFragment) f).getDialog();
        throw new AssertionError("no update prompt");
    }
}
