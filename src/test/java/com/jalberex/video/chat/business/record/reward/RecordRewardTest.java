/*
 * Tests the reward-video recorder reached from the date screen, under Robolectric with the stub
 * server. The first test records a take too short to keep, deletes it, records a longer one, reads
 * its length from the MP4 header, checks the publish screen's clip and cover entries and
 * publishes, comparing stored bytes and duration. The second seeds a 20 s video whose samples
 * carry their own timestamps, picks it from the album, clips it and publishes. openRecorder
 * prepares both runs; Frames and deviceReads play the media framework's part in reading files.
 */
package com.jalberex.video.chat.business.record.reward;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.EditText;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.album.AlbumTest;
import com.jalberex.video.chat.business.login.phone.PhoneLoginTest;
import com.jalberex.video.chat.business.match.home.MatchTest;
import com.jalberex.video.chat.business.album.publish.VideoPublishActivity;
import com.jalberex.video.chat.business.date.DateTest;
import com.jalberex.video.chat.business.record.clip.VideoClipActivity;
import com.jalberex.video.chat.business.record.coverselect.VideoCoverSelectActivity;
import com.jalberex.video.chat.business.record.publish.RecordPublishActivity;
import com.jalberex.video.chat.common.UserConfig;
import com.quavalin.ppmediaselector.ui.MediaSelectorActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.Accounts;
import stubserver.Feed;

/**
 * Reward video: the date screen's add button asks for the camera, storage and microphone and opens the reward
 * recorder (nothing in the first commit opens the date screen, see DateTest.openDate). A take under 5 s is refused and
 * deleted; a longer one goes on to the publish screen (cover and clip), then to the text and is published as a
 * dynamic of the take's length.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordRewardTest {
    @Test
    public void recordsATakeAndPublishesIt() throws Exception {
        AppRun app = new AppRun();
        // The add button's permission request is still pending here; it is answered next, and only
        // then is the recorder taken as the next activity.
        Accounts.Account me = openRecorder(app);
        assertTrue(Arrays.asList(app.answerPermissions(true)).contains(Manifest.permission.CAMERA));
        Activity reward = app.next();
        assertEquals(RecordRewardActivity.class, reward.getClass());
        assertTrue(app.texts().toString(), app.texts().contains(app.activity.getString(R.string.mine_record_reward_hint)));

        // Start and stop separated by one idle pass give a take too short to keep, so the
        // too-short toast is expected.
        app.click(R.id.recordButton);
        app.idle();
        app.click(R.id.recordButton);
        app.idle();
        assertEquals(reward.getString(R.string.record_duration_shorter), ShadowToast.getTextOfLatestToast());
        // Alpha 0.5 marks Next as disabled; a delta of 0 demands exactly that value.
        assertEquals("Next stays dimmed", 0.5f, reward.findViewById(R.id.nextButton).getAlpha(), 0f);
        // Deleting asks for confirmation; OK discards the short take before the second recording.
        app.click(R.id.deleteButton);
        app.clickText(reward.getString(R.string.ok));

        app.click(R.id.recordButton);
        // Six idle passes in all, with a screenshot midway, let the take run past 5 s; the length
        // check below also bounds it under 15 s.
        for (int i = 0; i < 3; i++) app.idle();
        app.png(new File("target/record-reward.png"));
        for (int i = 0; i < 3; i++) app.idle();
        app.click(R.id.recordButton);
        app.idle();
        assertEquals(1f, reward.findViewById(R.id.nextButton).getAlpha(), 0f);
        app.click(R.id.nextButton);
        // peek reads the intent without consuming it, so app.next below still opens the publish
        // screen.
        Intent toPublish = Shadows.shadowOf(reward).peekNextStartedActivity();
        File take = new File(toPublish.getStringExtra("videoPath"));
        // deviceReads also registers the take's length and a frame with the media shadows, so the
        // publish screen can play and show it.
        long length = deviceReads(take);
        assertTrue("take of " + length + " ms", length > 5000 && length < 15000);

        Activity publish = app.next();
        assertEquals(VideoPublishActivity.class, publish.getClass());
        app.idle();
        // the take plays at once, with no play button shown over it
        assertEquals(View.GONE, publish.findViewById(R.id.btnPlayer).getVisibility());
        app.png(new File("target/video-publish.png"));
        app.click(R.id.vClip);
        // getNextStartedActivity consumes each intent, so the clip and cover screens are only
        // checked by class and never opened.
        assertEquals(VideoClipActivity.class.getName(), Shadows.shadowOf(publish).getNextStartedActivity().getComponent().getClassName());
        app.click(R.id.vCover);
        assertEquals(VideoCoverSelectActivity.class.getName(), Shadows.shadowOf(publish).getNextStartedActivity().getComponent().getClassName());
        // The top-right button moves on to the text screen.
        app.click(R.id.tv_right);
        assertEquals(RecordPublishActivity.class, app.next().getClass());
        byte[] video = Files.readAllBytes(take.toPath());
        ((EditText) app.activity.findViewById(R.id.contentEdit)).setText("My reward video");
        app.click(R.id.publishButton);
        // Idles until the publish screen is finishing, at most five passes.
        for (int i = 0; i < 5 && !app.activity.isFinishing(); i++) app.idle();

        assertTrue(app.activity.isFinishing());
        Feed.Dynamic d = app.server.feed.dynamics.get(0);
        assertEquals(me.uid, d.uid);
        assertEquals("My reward video", d.content);
        // The published duration must equal exactly the length read from the MP4 header.
        assertEquals(length, d.duration);
        assertArrayEquals(video, app.server.media.stored(d.cdnUrl));
        app.server.stop();
    }

    /** Ann (VIP) on the date screen, a front camera at hand, taps its add button. */
    private static Accounts.Account openRecorder(AppRun app) {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Accounts.Account me = app.signIn("Ann", 2);
        me.vip = 1;
        // The login the server returns is saved after vip is set, so the app's stored login is
        // taken with the VIP flag on.
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        DateTest.openDate(app);
        app.click(R.id.ivAdd);
        return me;
    }

    /** A 20 s video from the recorder's album: the publish screen says it is too long; the clip screen refuses a 2 s part, and OK keeps 15 s, which is published. */
    @Test
    @Config(shadows = Frames.class)
    public void clipsAnAlbumVideoOverTheLimit() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = openRecorder(app);
        app.answerPermissions(true);
        Activity reward = app.next();
        // 500 samples of 8 bytes, sample i holding i × 40 000 µs: the last sits at 19.96 s, in
        // line with the 20000 ms duration given below.
        ByteBuffer frames = ByteBuffer.allocate(500 * 8);   // 25 frames a second, each holding its time (µs)
        for (int i = 0; i < 500; i++) frames.putLong(i * 40_000L);
        File video = new File(reward.getFilesDir(), "long.mp4");
        Files.write(video.toPath(), frames.array());
        // The extractor shadow serves the track from the same bytes written to the file; Frames
        // reads them back 8 bytes at a time.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), MediaFormat.createVideoFormat("video/avc", 90, 160), frames.array());
        // Duration, a frame at time 1 and player info are registered by path, so the retriever and
        // the player both see 20000 ms.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(20000, 0));
        AlbumTest.Gallery.photos.add(video);
        // The gallery lists the file as a video of 20000 ms, so the selector shows it as one.
        AlbumTest.Gallery.videos.put(video, 20000L);
        Robolectric.setupContentProvider(AlbumTest.Gallery.class, "media");
        app.click(R.id.permissionTip);
        MatchTest.follow(app, MediaSelectorActivity.class);
        PhoneLoginTest.tap(app, ((GridView) ((ViewGroup) ((ViewGroup) app.activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0));
        app.clickText("Done (1)");
        // Backing out of the selector must land on the recorder, which then starts the publish
        // screen for the picked video.
        assertEquals(reward, app.back());
        Activity publish = app.next();
        assertTrue(app.texts().toString(), app.texts().contains("Too long: tap to clip"));
        app.click(R.id.vMostClip);
        Activity clip = app.next();
        assertTrue(app.texts().toString(), app.texts().contains("0s - 15s"));
        app.png(new File("target/video-clip-over.png"));
        // Bars 2 and 3 are the start and end handles; 0.91 of 20 s is 18.2 s, shown as 18s, and
        // the end at 1 gives 20s.
        drag(app, 2, 0.91f);   // the start to 18 s and the end to 20 s: a 2 s part is refused
        drag(app, 3, 1f);
        assertTrue(app.texts().toString(), app.texts().contains("18s - 20s"));
        app.png(new File("target/video-clip-short.png"));
        app.clickText(clip.getString(R.string.ok));
        assertEquals(clip.getString(R.string.video_too_short), ShadowToast.getTextOfLatestToast());
        assertEquals(clip, app.activity);
        // Moving the start back to 0 restores the 0s - 15s range, as the next assertion checks.
        drag(app, 2, 0f);
        assertTrue(app.texts().toString(), app.texts().contains("0s - 15s"));
        app.clickText(clip.getString(R.string.ok));
        Intent clipped = Shadows.shadowOf(clip).getResultIntent();
        File kept = new File(clipped.getStringExtra("mediaPath"));   // the device reads the clip's length from its frames
        // Each kept sample is 8 bytes and 40 ms long, so a 3000-byte clip of 375 samples gives the
        // player shadow 15000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(kept.getPath()), new ShadowMediaPlayer.MediaInfo((int) (kept.length() / 8 * 40), 0));
        assertEquals(publish, app.back());
        app.click(R.id.tv_right);
        assertEquals(RecordPublishActivity.class, app.next().getClass());
        byte[] bytes = Files.readAllBytes(kept.toPath());
        ((EditText) app.activity.findViewById(R.id.contentEdit)).setText("My 15 s");
        app.click(R.id.publishButton);
        for (int i = 0; i < 5 && !app.activity.isFinishing(); i++) app.idle();
        Feed.Dynamic d = app.server.feed.dynamics.get(0);
        assertEquals(1, app.server.feed.dynamics.size());
        // The clip's length is only bounded between 5 s and 15 s here, not matched exactly.
        assertTrue(d.duration + " ms published", d.duration >= 5000 && d.duration <= 15000);
        assertArrayEquals(bytes, app.server.media.stored(d.cdnUrl));
        app.server.stop();
    }

    /** A finger taps the clip screen's start (2) or end (3) bar at this share of its length. */
    private static void drag(AppRun app, int bar, float share) {
        // The bars are reached by position: child 2 or 3 of the first child under R.id.container.
        View v = ((ViewGroup) ((ViewGroup) app.activity.findViewById(R.id.container)).getChildAt(0)).getChildAt(bar);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // x sits inside the padding at share of the padded width, y at mid height; e.g. width
        // 1000, padding 20 on each side and share 0.5 give at[0] + 20 + 480.
        float x = at[0] + v.getPaddingLeft() + share * (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight()), y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up 50 ms apart at one point make a tap, sent to the decor view so hit-testing
        // finds the bar.
        app.activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        app.activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The device's media framework reading the picked video: one sample a frame, 8 bytes holding its time (µs). */
    @Implements(MediaExtractor.class)
    public static class Frames extends ShadowMediaExtractor {
        /**
         * One sample is read through the parent shadow into an 8-byte scratch buffer, and its long
         * is written at offset with an absolute put, so b's position is unchanged; n is returned
         * as the sample size.
         */
        @Implementation protected int readSampleData(ByteBuffer b, int offset) {
            ByteBuffer one = ByteBuffer.allocate(8);
            int n = super.readSampleData(one, 0);
            if (n > 0) b.putLong(offset, one.getLong(0));
            return n;
        }
        /**
         * The current sample's stored timestamp is peeked; under 8 bytes read means no sample is
         * left, and -1 is returned, as MediaExtractor does at the end.
         */
        @Implementation protected long getSampleTime() { ByteBuffer one = ByteBuffer.allocate(8); return super.readSampleData(one, 0) < 8 ? -1 : one.getLong(0); }
        /**
         * Every sample reports the sync flag.
         */
        @Implementation protected int getSampleFlags() { return MediaExtractor.SAMPLE_FLAG_SYNC; }
    }

    /** The device's media framework as it reads a take: its length from the MP4 header, and its first frame. */
    public static long deviceReads(File take) throws Exception {
        byte[] b = Files.readAllBytes(take.toPath());
        // ISO-8859-1 maps each byte to one char, so the string index of "mvhd" equals its byte
        // offset.
        int i = new String(b, StandardCharsets.ISO_8859_1).indexOf("mvhd");
        // In a version-0 mvhd box the timescale sits 16 bytes after the type and the duration 20;
        // e.g. timescale 1000 and duration 7500 give 7500 ms.
        long length = ByteBuffer.wrap(b).getInt(i + 20) * 1000L / ByteBuffer.wrap(b).getInt(i + 16);
        // The length goes to the player shadow and a frame at time 1 to the retriever shadow, so
        // the publish screen can play and show the take.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(take.getPath()), new ShadowMediaPlayer.MediaInfo((int) length, 0));
        Bitmap frame = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF5C6BC0);
        ShadowMediaMetadataRetriever.addFrame(take.getPath(), 1, frame);
        return length;
    }
}
