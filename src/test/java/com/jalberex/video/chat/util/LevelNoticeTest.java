package com.jalberex.video.chat.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.widget.CheckBox;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import com.belderia.cloud.im.proto.AigIMContent;
import stubserver.Accounts;

/** Job 14 (level notices): the server's level-up message pops up the new level and its rewards over the main screen; OK closes it. */
@RunWith(RobolectricTestRunner.class)
public class LevelNoticeTest {
    @Test
    public void levelUpMessageShowsPopupOnMainScreen() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        app.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        assertEquals(MainActivity.class, app.next().getClass());
        for (int i = 0; i < 20 && !app.server.im.online(me.uid); i++) app.idle();

        app.server.im.deliver(10000, me.uid, 2093, AigIMContent.LevelUpgradeTipsDetail.newBuilder()
                .setLevel(3).addRewards("Avatar frame x1").addRewards("Diamonds x20").build().toByteArray());
        for (int i = 0; i < 10 && !app.texts().contains("Lv.3"); i++) app.idle();
        assertTrue(app.texts().toString(), app.texts().contains("Lv.3"));
        assertTrue(app.texts().toString(), app.texts().contains("Avatar frame x1\nDiamonds x20"));

        app.top().findViewById(R.id.tvConfirm).performClick();
        app.idle();
        assertFalse(app.texts().toString(), app.texts().contains("Lv.3"));
        app.server.stop();
    }
}
