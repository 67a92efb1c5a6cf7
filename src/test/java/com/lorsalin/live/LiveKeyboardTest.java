package com.lorsalin.live;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalberex.video.chat.AppRun;
import com.lorsalin.live.business.live.BrowseLiveTest;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDisplay;

import stubserver.Accounts;

/** While the soft keyboard covers the room's lower part the bottom bar is hidden; once it goes the bar comes back. */
@RunWith(RobolectricTestRunner.class)
public class LiveKeyboardTest {
    @Test
    public void bottomBarHidesWhileTheKeyboardIsUp() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account ana = app.server.accounts.create("Hostess Ana", 2);
        app.server.live.startLive(ana.uid);
        app.signIn("Viewer Bo", 1);
        BrowseLiveTest.enterRoom(app, "Hostess Ana");
        app.idle();
        View bar = app.activity.findViewById(R.id.bottomBar), field = app.activity.findViewById(R.id.etMessage);
        assertTrue(bar.isShown());
        int[] at = new int[2];
        field.getLocationInWindow(at);
        app.tap(at[0] + field.getWidth() / 2, at[1] + field.getHeight() / 2);
        InputMethodManager keyboard = (InputMethodManager) app.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue("no keyboard", Shadows.shadowOf(keyboard).isSoftInputVisible());
        keyboardCovers(bar, 280, app);   // the keyboard takes the lower 280 px
        assertFalse("bottom bar shows over the keyboard", bar.isShown());
        assertTrue(field.isShown());
        keyboardCovers(bar, 0, app);     // and goes
        assertTrue("bottom bar stays hidden", bar.isShown());
        app.server.stop();
    }

    /** The keyboard takes the display's lower part (what getWindowVisibleDisplayFrame reports), and the window lays out again. */
    private static void keyboardCovers(View v, int height, AppRun app) {
        Shadows.shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(v.getRootView().getHeight() - height);
        v.getViewTreeObserver().dispatchOnGlobalLayout();
        app.idle();
    }
}
