/*
 * Runs the voice-signature flow against the stub server. Gender-tagged demos are seeded, Ann
 * reaches the record screen from Edit profile, and she records twice: once too briefly, once long
 * enough. The sent file must then reach the server byte for byte. Each press is a pair of
 * synthetic touches sent straight to the record button, and the toast and button state are checked
 * only after idling.
 */
package com.jalberex.video.chat.business.record.voice.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.audiofx.Visualizer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.pepper.base.dto.VoiceDemoList;
import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.mine.MineTest;
import com.jalberex.video.chat.business.mine.editinfo.EditInfoActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.Accounts;

/** Voice: from Edit profile the user records a voice signature over the server's demos (too short once); it is uploaded and set as her voice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = VoiceRecordTest.CaptureSizeRange.class)
public class VoiceRecordTest {
    /** The device's audio visualizer capture sizes (a native call Robolectric leaves null). */
    @Implements(Visualizer.class)
    public static class CaptureSizeRange {
        @Implementation
        protected static int[] getCaptureSizeRange() {
            // Android reads this pair as minimum then maximum, so 128 is the smallest capture size
            // and 1024 the largest.
            return new int[]{128, 1024};
        }
    }

    @Test
    public void recordsVoiceSignatureAndUploadsIt() throws Exception {
        AppRun app = new AppRun();
        // Both demos sit under key 2 and differ by gender. Ann signs in with 2, which matches only
        // the first demo, so the list below expects one item.
        app.server.config.voiceDemos.put(2, Arrays.asList(
                VoiceDemoList.VoiceDemo.newBuilder().setMediaUrl(app.server.baseUrl() + "demo-f.aac").setGender(2).build(),
                VoiceDemoList.VoiceDemo.newBuilder().setMediaUrl(app.server.baseUrl() + "demo-m.aac").setGender(1).build()));
        Accounts.Account me = app.signIn("Ann", 2);
        MineTest.openMeTab(app);
        app.click(R.id.imgEdit);
        Activity editInfo = app.next();
        assertEquals(EditInfoActivity.class, editInfo.getClass());

        app.click(R.id.voiceLayout);
        // The answer returns the permissions the app requested, and RECORD_AUDIO must be among
        // them before the record screen opens.
        assertTrue(java.util.Arrays.asList(app.answerPermissions(true)).contains(Manifest.permission.RECORD_AUDIO));
        Activity record = app.next();
        assertEquals(VoiceRecordActivity.class, record.getClass());
        RecyclerView demos = record.findViewById(R.id.demo_list);
        assertEquals(View.VISIBLE, record.findViewById(R.id.layoutDemo).getVisibility());
        assertEquals("only the demo of her gender", 1, demos.getAdapter().getItemCount());

        View button = record.findViewById(R.id.btnRecord);
        // Down, then 500 ms of real time, then up: too short, so the min-time toast must show and
        // btnSend must stay gone.
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        Thread.sleep(500);
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        app.idle();
        assertEquals("under 3 s refused", record.getString(R.string.record_min_time), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, record.findViewById(R.id.btnSend).getVisibility());
        app.png(new File("target/voice-record.png"));

        button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // This press relies on the four idle passes between down and up to last long enough; the
        // visible btnSend after release confirms it did.
        for (int i = 0; i < 4; i++) app.idle();
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        app.idle();
        assertEquals(View.VISIBLE, record.findViewById(R.id.btnSend).getVisibility());
        app.png(new File("target/voice-record-done.png"));
        app.click(R.id.btnSend);
        assertTrue(record.isFinishing());
        // Sending finishes the screen with a result intent whose mediaPath extra names the
        // recorded file.
        Intent result = Shadows.shadowOf(record).getResultIntent();
        File voice = new File(result.getStringExtra("mediaPath"));
        assertTrue(voice.length() > 0);

        app.back();
        // After returning to Edit profile, the entry for her uid under key 11 holds "11" and a
        // stored-media name, and the stored bytes must equal the local file.
        String[] media = app.server.media.reviewMedia.get(me.uid).get(11);
        assertNotNull("voice set on the server", media);
        assertEquals("11", media[0]);
        assertArrayEquals(Files.readAllBytes(voice.toPath()), app.server.media.stored(media[1]));
        app.server.stop();
    }

    public static MotionEvent touch(int action) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now, at x 10 and y 2000 with no meta state, so the
        // down and up events each get their own down time.
        return MotionEvent.obtain(t, t, action, 10, 2000, 0);
    }
}
