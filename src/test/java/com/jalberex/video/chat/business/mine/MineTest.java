package com.jalberex.video.chat.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainActivity;
import com.jalberex.video.chat.business.main.MainFragment;
import com.jalberex.video.chat.business.mine.editinfo.EditInfoActivity;
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographActivity;
import com.jalberex.video.chat.business.mine.editinfo.editname.EditNameActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubserver.Accounts;

/** Job 27: the Me tab shows the signed-in user's profile; editing the nickname and "about me" changes them on the server. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Test
    public void meTabShowsProfileAndEditsNicknameAndAboutMe() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        openMeTab(app);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Ann", "ID: " + me.uid)));

        app.activity.findViewById(R.id.imgEdit).performClick();
        Activity editInfo = app.next();
        assertEquals(EditInfoActivity.class, editInfo.getClass());

        editInfo.findViewById(R.id.nameLayout).performClick();
        assertEquals(EditNameActivity.class, app.next().getClass());
        ((EditText) app.activity.findViewById(R.id.editText)).setText("Annie");
        app.activity.findViewById(R.id.tv_right).performClick();
        app.idle();
        assertEquals("Annie", me.username);
        assertTrue(app.activity.isFinishing());

        app.activity = editInfo;
        editInfo.findViewById(R.id.aboutMeLayout).performClick();
        assertEquals(EditAutographActivity.class, app.next().getClass());
        ((EditText) app.activity.findViewById(R.id.etAutograph)).setText("Hello there");
        app.activity.findViewById(R.id.tv_toolbar_right_text).performClick();
        app.idle();
        assertEquals("Hello there", me.signature);
        app.server.stop();
    }

    /** Through the launcher (consent accepted) to the main screen, then its Me tab. */
    public static void openMeTab(AppRun app) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        app.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        assertEquals(MainActivity.class, app.next().getClass());
        MainFragment.Companion.switchTabLiveData().setValue(MainFragment.TAB_ME);
        app.idle();
    }
}
