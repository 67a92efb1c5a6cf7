package com.jalberex.video.chat.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalberex.video.chat.AppRun;
import com.quavalin.ppwordfilter.WordFilter;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Accounts;

/** Job 8: the main screen opens on the match tab and the tabs switch pages; the app reports itself online and loads the sensitive words. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void tabsSwitchAndOnlineReportAndSensitiveWords() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        AppRun app = new AppRun();
        app.server.config.addSensitiveWord("badword", 0);
        Accounts.Account a = app.signIn("Ann", 2);
        app.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        assertEquals(MainActivity.class, app.next().getClass());

        assertEquals("MatchMainFragment", shownPage(app).getClass().getSimpleName());
        // The Found tab (R.id.ivHome, RecommendCityFragment) needs its flag_item layout (social area) to lay out.
        int[] tabs = {R.id.ivLive, R.id.ivMessage, R.id.ivMine, R.id.ivMatch};
        String[] pages = {"LiveFragment", "MultiChatFragment", "MineFragment", "MatchMainFragment"};
        for (int i = 0; i < tabs.length; i++) {
            app.activity.findViewById(tabs[i]).performClick();
            app.idle();
            assertEquals(pages[i], shownPage(app).getClass().getSimpleName());
        }

        assertTrue("online report", a.lastReportAt > 0);
        assertEquals(1, a.activeStatus);
        assertTrue(WordFilter.INSTANCE.containsKeyWord("a badword here"));
        app.server.stop();
    }

    /** The page of the main screen that is not hidden. */
    private static Fragment shownPage(AppRun app) {
        Fragment main = ((FragmentActivity) app.activity).getSupportFragmentManager().getFragments().get(0);
        Fragment shown = null;
        for (Fragment f : main.getChildFragmentManager().getFragments()) if (!f.isHidden() && f.getId() == R.id.container) shown = f;
        return shown;
    }
}
