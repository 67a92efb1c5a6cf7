package com.jalberex.video.chat.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.album.AlbumTest;
import com.jalberex.video.chat.business.crop.CropActivity;
import com.jalberex.video.chat.business.login.phone.PhoneLoginTest;
import com.jalberex.video.chat.business.main.MainActivity;
import com.jalberex.video.chat.business.match.home.MatchTest;
import com.jalberex.video.chat.business.mine.editinfo.EditInfoActivity;
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographActivity;
import com.jalberex.video.chat.business.mine.editinfo.editname.EditNameActivity;
import com.jalberex.video.chat.business.mine.interest.EditInterestActivity;
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordActivity;
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordTest;
import com.quavalin.ppmediaselector.ui.MediaSelectorActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import stubserver.Accounts;

/** The Me tab shows the signed-in user; the user edits nickname (empty refused), height, "about me" and interests
 *  (after the avatar's and the voice row's permission requests, and the voice recorder opened once the nickname screen was left by back). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = VoiceRecordTest.CaptureSizeRange.class)
public class MineTest {
    @Test
    public void meTabEditsNicknameAboutMeAndInterests() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        openMeTab(app);
        Activity main = app.activity;
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Ann", "ID: " + me.uid)));
        app.png(new File("target/mine.png"));
        app.click(R.id.photoView); // the avatar asks for camera and storage: granted, she leaves the picker
        app.answerPermissions(true);
        MatchTest.follow(app, MediaSelectorActivity.class);
        app.back();

        app.click(R.id.imgEdit);
        Activity editInfo = app.next();
        assertEquals(EditInfoActivity.class, editInfo.getClass());
        app.png(new File("target/mine-editinfo.png"));
        app.click(R.id.nameLayout);
        assertEquals(EditNameActivity.class, app.next().getClass());
        EditText name = app.activity.findViewById(R.id.editText);
        name.setText("");
        assertFalse("no saving an empty nickname", app.activity.findViewById(R.id.tv_right).isEnabled());
        name.setText("Annie");
        app.png(new File("target/mine-editname.png"));
        app.click(R.id.tv_right);
        assertEquals("Annie", me.username);
        assertTrue(app.activity.isFinishing());

        app.back();
        app.click(R.id.nameLayout); // left by back this time; then the voice row asks for the microphone: the recorder opens
        app.next();
        app.back();
        app.click(R.id.voiceLayout);
        app.answerPermissions(true);
        assertEquals(VoiceRecordActivity.class, app.next().getClass());
        app.back();
        tapRow(app, R.id.heightLayout);
        app.png(new File("target/mine-height.png"));
        app.clickText("OK");
        assertTrue("height saved", me.height >= 140);
        tapRow(app, R.id.aboutMeLayout);
        assertEquals(EditAutographActivity.class, app.next().getClass());
        ((EditText) app.activity.findViewById(R.id.etAutograph)).setText("Hello there");
        app.png(new File("target/mine-autograph.png"));
        app.click(R.id.tv_toolbar_right_text);
        assertEquals("Hello there", me.signature);

        while (app.activity != main) app.back();
        tapRow(app, R.id.mine_tags);
        assertEquals(EditInterestActivity.class, app.next().getClass());
        app.clickText("# Travel");
        app.png(new File("target/mine-interests.png"));
        app.click(R.id.tv_right);
        assertEquals("[3]", me.interest);
        assertTrue(app.activity.isFinishing());
        app.server.stop();
    }

    /** She picks a new avatar, leaves the app on its crop screen and comes back: her tap still crops, and the photo becomes her avatar. */
    @Test
    public void avatarCroppedAfterLeavingTheApp() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        String before = me.avatar;
        openMeTab(app);
        File photo = new File(app.activity.getFilesDir(), "me.png");
        try (FileOutputStream o = new FileOutputStream(photo)) { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o); }
        AlbumTest.Gallery.photos.add(photo);
        Robolectric.setupContentProvider(AlbumTest.Gallery.class, "media");
        app.click(R.id.photoView);
        app.answerPermissions(true);
        MatchTest.follow(app, MediaSelectorActivity.class);
        PhoneLoginTest.tap(app, ((GridView) ((ViewGroup) ((ViewGroup) app.activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(1));
        app.clickText("Done (1)");
        MatchTest.follow(app, CropActivity.class);
        app.leaveAndReturn();
        app.click(R.id.cropView);
        assertTrue("the crop screen answers her tap", app.activity.isFinishing());
        app.back();
        for (int i = 0; i < 5 && me.avatar.equals(before); i++) app.idle();
        assertFalse("her new avatar saved", me.avatar.equals(before));
        app.server.stop();
    }

    /** Through the launcher as a new start (consent, permissions) to the main screen, then its Me tab button. */
    public static void openMeTab(AppRun app) {
        app.launch();
        app.passStart();
        assertEquals(MainActivity.class, app.next().getClass());
        if (app.texts().contains("Cancel")) app.clickText("Cancel"); // the match tab's ticket popup, declined
        app.click(R.id.ivMine);
    }

    /** Scrolls the row into view, as a user does, and taps it. */
    public static void tapRow(AppRun app, int id) {
        View v = app.activity.findViewById(id);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        app.idle();
        app.click(v);
    }
}
