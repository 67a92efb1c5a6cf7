package com.jalberex.video.chat.business.mine.backpack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.belderia.pepper.proto.GradeAndMediaGet;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.mine.MineTest;
import com.jalberex.video.chat.business.mine.princess.automessage.AutoMessageModelActivity;
import com.jalberex.video.chat.business.mine.princess.upload.PrincessUploadVideoActivity;
import com.jalberex.video.chat.business.mine.vo.PrincessGradeAndMediaEntity;
import com.jalberex.video.chat.business.record.reward.RecordRewardActivity;
import com.jalberex.video.chat.business.record.reward.RecordRewardTest;
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordTest;
import com.jalberex.video.chat.common.UserConfig;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import stubserver.Accounts;

/**
 * Host screens: nothing in the first commit opens BackPackActivity, AutoMessageModelActivity or
 * PrincessUploadVideoActivity, so the test opens each declared screen by its intent, the nearest entry: the backpack
 * lists the gifts the server holds for her (picture and amount); the auto-greetings show their text row and, once
 * saved, leave without the unsaved-changes prompt; the verification video's button asks for the camera and opens
 * the recorder, and the take is stored as review media (no dynamic) and reads "In review" only then; a voice signature
 * recorded after it (Edit profile) is kept beside it, and the screen opened with the server's review answer still reads
 * "In review" for the video.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = VoiceRecordTest.CaptureSizeRange.class)
public class BackPackTest {
    @Test
    public void hostScreensFromTheirEntries() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        app.server.mall.giftImage("1", png(0xFFE53935));
        app.server.mall.putBackpackGift(me.uid, "1", 2);
        app.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BackPackActivity.class));
        for (int i = 0; i < 3; i++) app.idle();
        assertTrue(app.texts().toString(), app.texts().contains("x2"));
        assertTrue("the tile asks for the gift's picture", app.server.servedPaths().contains("GET files/gift_1.png"));
        app.png(new File("target/backpack.png"));

        app.open(new Intent(app.activity, AutoMessageModelActivity.class));
        app.idle();
        String text = ((EditText) app.activity.findViewById(R.id.editText)).getText().toString();
        assertTrue("the text row shows its greeting", text.length() > 0);
        app.png(new File("target/auto-greetings.png"));
        app.click(R.id.saveButton);
        app.activity.onBackPressed();
        assertTrue("saved: back leaves at once", app.activity.isFinishing());

        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Activity princess = app.open(new Intent(app.activity, PrincessUploadVideoActivity.class));
        app.idle();
        assertFalse(app.texts().toString(), app.texts().contains("In review"));
        app.png(new File("target/princess-upload.png"));
        app.click(R.id.btnUpload);
        app.answerPermissions(true);
        Activity recorder = app.next();
        assertEquals(RecordRewardActivity.class, recorder.getClass());
        app.click(R.id.recordButton);
        for (int i = 0; i < 12; i++) app.idle();
        app.click(R.id.recordButton);
        app.idle();
        app.click(R.id.nextButton);
        File take = new File(Shadows.shadowOf(recorder).peekNextStartedActivity().getStringExtra("videoPath"));
        RecordRewardTest.deviceReads(take);
        app.next();
        app.click(R.id.tv_right);
        while (app.activity != princess) app.back();
        for (int i = 0; i < 5 && !app.texts().contains("In review"); i++) app.idle();
        assertTrue(app.texts().toString(), app.texts().contains("In review"));
        String[] media = app.server.media.reviewMedia.get(me.uid).get(13);
        assertEquals("13", media[0]);
        assertArrayEquals(Files.readAllBytes(take.toPath()), app.server.media.stored(media[1]));
        assertTrue("no dynamic", app.server.feed.dynamics.isEmpty());
        app.png(new File("target/princess-uploaded.png"));

        MineTest.openMeTab(app); // then she records a voice signature from Edit profile
        app.click(R.id.imgEdit);
        app.next();
        app.click(R.id.voiceLayout); // the microphone granted for the video already
        View button = app.next().findViewById(R.id.btnRecord);
        button.dispatchTouchEvent(VoiceRecordTest.touch(MotionEvent.ACTION_DOWN));
        for (int i = 0; i < 4; i++) app.idle();
        button.dispatchTouchEvent(VoiceRecordTest.touch(MotionEvent.ACTION_UP));
        app.idle();
        app.click(R.id.btnSend);
        app.back();
        assertEquals("11", app.server.media.reviewMedia.get(me.uid).get(11)[0]);
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + "user-web/user/grade/media/get").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("UserToken", UserConfig.INSTANCE.getUserToken());
        c.getOutputStream().close();
        GradeAndMediaGet.GradeAndMediaGetRes grade = GradeAndMediaGet.GradeAndMediaGetRes.parseFrom(c.getInputStream());
        assertEquals("the answer is still the video's", media[1], grade.getRealUrl());
        app.open(new Intent(app.activity, PrincessUploadVideoActivity.class).putExtra("entity", new PrincessGradeAndMediaEntity(grade)));
        app.idle();
        assertTrue(app.texts().toString(), app.texts().contains("In review"));
        app.png(new File("target/princess-after-voice.png"));
        app.server.stop();
    }

    /** A plain picture of one colour, as a PNG. */
    static byte[] png(int color) {
        Bitmap b = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, o);
        return o.toByteArray();
    }
}
