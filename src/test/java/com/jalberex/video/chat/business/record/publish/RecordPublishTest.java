package com.jalberex.video.chat.business.record.publish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordActivity;
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordTest;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import stubserver.Accounts;
import stubserver.Feed;

/**
 * Job 33 (voice + photo, publish): a voice is recorded over the chosen photo, then published with a text: both files
 * are uploaded and the dynamic is added on the server. Nothing opens the voice-photo screen (VoicePhotoActivity), so
 * the test starts at the nearest entry: the recorder as that screen starts it once a photo is chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VoiceRecordTest.CaptureSizeRange.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class RecordPublishTest {
    @Test
    public void voiceOverPhotoIsPublishedAsDynamic() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream o = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }

        // What the voice-photo screen starts once the photo is chosen (VoicePhotoFragment.onActivityResult).
        Intent toRecord = new Intent(RuntimeEnvironment.getApplication(), VoiceRecordActivity.class)
                .putExtra("imagePath", photo.getPath()).putExtra("bgPath", photo.getPath()).putExtra("recordType", 1);
        Activity record = Robolectric.buildActivity(VoiceRecordActivity.class, toRecord).setup().get();
        app.activity = record;
        app.idle();
        View button = record.findViewById(R.id.btnRecord);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 2000, 0));
        for (int i = 0; i < 4; i++) app.idle();
        button.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 2000, 0));
        app.idle();
        app.png(new File("target/voice-photo-record.png"));
        app.click(R.id.btnSend);
        Intent result = Shadows.shadowOf(record).getResultIntent();

        // ... and then, with the recorder's result, the publish screen.
        Intent toPublish = new Intent(RuntimeEnvironment.getApplication(), RecordPublishActivity.class)
                .putExtra("mediaPath", result.getStringExtra("mediaPath"))
                .putExtra("coverPath", result.getStringExtra("coverPath"))
                .putExtra("mediaType", 1)
                .putExtra("duration", result.getLongExtra("duration", 0L))
                .putExtra("bgPath", result.getStringExtra("bgPath"));
        File voice = new File(result.getStringExtra("mediaPath"));
        byte[] voiceBytes = Files.readAllBytes(voice.toPath());
        byte[] photoBytes = Files.readAllBytes(photo.toPath());
        Activity publish = Robolectric.buildActivity(RecordPublishActivity.class, toPublish).setup().get();
        app.activity = publish;
        app.idle();
        ((EditText) publish.findViewById(R.id.contentEdit)).setText("My voice");
        app.png(new File("target/record-publish.png"));
        app.click(R.id.publishButton);
        for (int i = 0; i < 5 && !publish.isFinishing(); i++) app.idle();

        assertTrue(publish.isFinishing());
        assertEquals(1, app.server.feed.dynamics.size());
        Feed.Dynamic d = app.server.feed.dynamics.get(0);
        assertEquals(me.uid, d.uid);
        assertEquals("My voice", d.content);
        assertArrayEquals(voiceBytes, app.server.media.stored(d.cdnUrl));
        assertArrayEquals(photoBytes, app.server.media.stored(d.coverUrl));
        app.server.stop();
    }
}
