/*
 * Drives the voice-over-photo flow end to end under Robolectric against the stub server. A front
 * camera is registered, a capture is previewed and cancelled, then an 80×60 PNG placed in the test
 * gallery is picked, cropped, voiced by holding the record button and published with a text. After
 * each step the test backs out until the camera screen is current again, because that screen
 * receives the step's result and starts the next one. The uploaded voice and cover are compared
 * byte for byte with the local files.
 */
package com.jalberex.video.chat.business.record.publish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.album.AlbumTest;
import com.jalberex.video.chat.business.crop.CropActivity;
import com.jalberex.video.chat.business.login.phone.PhoneLoginTest;
import com.jalberex.video.chat.business.match.home.MatchTest;
import com.jalberex.video.chat.business.record.voice.photograph.VoicePhotoActivity;
import com.jalberex.video.chat.business.record.voice.photograph.preview.PhotoPreviewActivity;
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordActivity;
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordTest;
import com.quavalin.ppmediaselector.ui.MediaSelectorActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import stubserver.Accounts;
import stubserver.Feed;

/**
 * Voice + photo, publish: nothing opens the voice-photo screen (VoicePhotoActivity), so the test starts at
 * that entry. A capture shows the camera's frame for confirmation (cancelled here); a photo from the album is cropped
 * square, a voice is recorded over it and published with a text: both files are uploaded and the dynamic is added.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VoiceRecordTest.CaptureSizeRange.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class RecordPublishTest {
    @Test
    public void voiceOverPhotoIsPublishedAsDynamic() throws Exception {
        // One front-facing camera at index 0 gives the camera screen a device to open.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        // The screen is opened directly and kept as camera, the target of the back-out loops
        // below.
        Activity camera = app.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), VoicePhotoActivity.class));
        app.idle();
        app.png(new File("target/voice-photo-camera.png"));
        app.click(R.id.captureButton);
        assertEquals(PhotoPreviewActivity.class, app.next().getClass());
        app.png(new File("target/voice-photo-capture.png"));
        // Cancelling can leave preview or earlier screens on the stack, so the loop below backs
        // out to the camera screen.
        app.click(R.id.cancel);
        while (app.activity != camera) app.back();

        File photo = new File(camera.getFilesDir(), "photo.png");
        // 80 wide by 60 high: a square cut on the shorter side comes out 60 wide, which the crop
        // assertion checks.
        Bitmap b = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366CC);
        try (FileOutputStream o = new FileOutputStream(photo)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        // The photo is listed by the test gallery provider, registered under the "media" authority
        // so the selector's query finds it.
        AlbumTest.Gallery.photos.add(photo);
        Robolectric.setupContentProvider(AlbumTest.Gallery.class, "media");
        app.click(R.id.albumButton);
        app.answerPermissions(true);
        MatchTest.follow(app, MediaSelectorActivity.class); // past the main screen the preview's close starts
        // The selector's grid is reached by position, the second child of the content root's first
        // child; its first cell is the only photo.
        GridView cells = (GridView) ((ViewGroup) ((ViewGroup) app.activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        PhoneLoginTest.tap(app, cells.getChildAt(0));
        // The button label carries the count of selected items, here one.
        app.clickText("Done (1)");
        while (app.activity != camera) app.back();
        MatchTest.follow(app, CropActivity.class);
        app.png(new File("target/crop.png"));
        // Clicking the crop view ends the crop; the result intent carries the cropped file's Uri
        // under "path".
        app.click(R.id.cropView);
        File cropped = new File(((android.net.Uri) Shadows.shadowOf(app.activity).getResultIntent().getParcelableExtra("path")).getPath());
        assertEquals("cropped square", 60, android.graphics.BitmapFactory.decodeFile(cropped.getPath()).getWidth());
        while (app.activity != camera) app.back();
        app.idle(); // the blurred background is made on a thread of its own
        MatchTest.follow(app, VoiceRecordActivity.class);
        Activity record = app.activity;
        View button = record.findViewById(R.id.btnRecord);
        long t = SystemClock.uptimeMillis();
        // The record button is held: ACTION_DOWN, four idle passes while recording runs, then
        // ACTION_UP sharing the down time t so both belong to one gesture.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 2000, 0));
        for (int i = 0; i < 4; i++) app.idle();
        button.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 2000, 0));
        app.idle();
        app.png(new File("target/voice-photo-record.png"));
        app.click(R.id.btnSend);
        // The recorder's result names the cover and the recorded voice; both files are read now so
        // the uploads can be compared later.
        Intent result = Shadows.shadowOf(record).getResultIntent();
        assertEquals(cropped.getPath(), result.getStringExtra("coverPath"));
        byte[] voiceBytes = Files.readAllBytes(new File(result.getStringExtra("mediaPath")).toPath());
        byte[] coverBytes = Files.readAllBytes(cropped.toPath());
        app.back(); // the recorder has closed itself: the camera screen gets its result

        // Following the started activities reaches the publish screen opened from the camera
        // screen's result.
        MatchTest.follow(app, RecordPublishActivity.class);
        Activity publish = app.activity;
        ((EditText) publish.findViewById(R.id.contentEdit)).setText("My voice");
        app.png(new File("target/record-publish.png"));
        app.click(R.id.publishButton);
        // Up to five idle passes let the uploads and the publish request finish; the loop stops
        // early once the screen is finishing.
        for (int i = 0; i < 5 && !publish.isFinishing(); i++) app.idle();

        assertTrue(publish.isFinishing());
        assertEquals(1, app.server.feed.dynamics.size());
        Feed.Dynamic d = app.server.feed.dynamics.get(0);
        assertEquals(me.uid, d.uid);
        assertEquals("My voice", d.content);
        // The stub media store returns what was uploaded under each URL, and both must equal the
        // local bytes exactly.
        assertArrayEquals(voiceBytes, app.server.media.stored(d.cdnUrl));
        assertArrayEquals(coverBytes, app.server.media.stored(d.coverUrl));
        app.server.stop();
    }
}
