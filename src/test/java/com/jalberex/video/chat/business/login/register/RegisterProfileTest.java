package com.jalberex.video.chat.business.login.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.main.MainActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import stubserver.Accounts;

/** Job 7: a signed-up user without a gender completes the profile page by page, then grants camera and microphone. */
@RunWith(RobolectricTestRunner.class)
public class RegisterProfileTest {
    @Test
    public void newUserCompletesProfileThenPermissionsThenMain() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        AppRun app = new AppRun();
        Accounts.Account a = app.signIn("", 0);
        a.birthday = 0;
        app.launch();
        android.app.Dialog consent = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.btnContinue).performClick();
        app.idle();
        assertEquals(RegisterUserInfoJalbeRexActivity.class, app.next().getClass());

        page(app).findViewById(R.id.tvFemale).performClick();
        page(app).findViewById(R.id.tvNext).performClick();
        app.idle();
        String name = ((android.widget.TextView) page(app).findViewById(R.id.nameInput)).getText().toString();
        assertTrue(name, name.matches("F\\d{7}"));
        page(app).findViewById(R.id.nextButton).performClick();
        app.idle();
        page(app).findViewById(R.id.tvNext).performClick();          // birthday: the preset date
        app.idle();
        page(app).findViewById(R.id.skipTv).performClick();          // avatar: skipped
        app.idle();
        RecyclerView interests = page(app).findViewById(R.id.rvInterest);
        interests.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        interests.layout(0, 0, 1080, 1920);
        interests.getChildAt(0).performClick();
        page(app).findViewById(R.id.btnNext).performClick();
        app.idle();

        assertEquals(2, a.gender);
        assertEquals(name, a.username);
        assertTrue(a.birthday != 0);
        assertTrue(a.interest, a.interest.matches("\\[\\d+\\]"));

        assertEquals(RegisterCheckPermissionActivity.class, app.next().getClass());
        Shadows.shadowOf(app.activity).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ((FragmentActivity) app.activity).getSupportFragmentManager().getFragments().get(0)
                .onRequestPermissionsResult(1111, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        assertTrue(((CheckBox) app.activity.findViewById(R.id.cbItemCamera).findViewById(R.id.cb)).isChecked());
        app.activity.findViewById(R.id.tvSkip).performClick();
        app.idle();
        assertEquals(MainActivity.class, app.next().getClass());
        app.server.stop();
    }

    /** The page on top of the profile pages. */
    private static View page(AppRun app) {
        Fragment contain = ((FragmentActivity) app.activity).getSupportFragmentManager().getFragments().get(0);
        List<Fragment> pages = contain.getChildFragmentManager().getFragments();
        return pages.get(pages.size() - 1).getView();
    }
}
