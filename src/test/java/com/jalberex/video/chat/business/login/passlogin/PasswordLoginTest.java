/*
 * Logs in with ID and password against the stub server for an account created before launch. A
 * wrong password shows an error dialog, and a temporary password sends the user to the reset page
 * until a new one is set. The new password then reaches the main screen. Because the account has
 * no avatar, the match tab's prompt keeps OK disabled until a photo is picked from a stub gallery,
 * cropped and uploaded. The test then checks that the stored avatar has the cropped file's length.
 */
package com.jalberex.video.chat.business.login.passlogin;

import static com.jalberex.video.chat.business.login.SignInChoiceTest.throughStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.EditText;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.album.AlbumTest;
import com.jalberex.video.chat.business.crop.CropActivity;
import com.jalberex.video.chat.business.login.phone.PhoneLoginTest;
import com.jalberex.video.chat.business.login.passlogin.reset.PasswordResetActivity;
import com.jalberex.video.chat.business.main.MainActivity;
import com.jalberex.video.chat.business.match.home.MatchTest;
import com.jalberex.video.chat.util.AppUtils;
import com.quavalin.ppmediaselector.ui.MediaSelectorActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.Accounts;

/** Log in with ID and password: a wrong one is refused, a temporary one must be replaced, then the new one logs in; with no avatar yet, she is asked for one, picks and crops a photo, and OK closes the prompt once it is saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PasswordLoginTest {
    @Test
    public void wrongThenTemporaryPasswordThenTheNewOneLogsIn() throws Exception {
        AppRun app = new AppRun();
        // The account is created on the stub server before launch, and its uid is what the user
        // types as the ID.
        Accounts.Account a = app.server.accounts.create("Mia", 2);
        a.birthday = 631152000000L;
        a.country = "US";
        // The temporary password is run through the app's encrypt before the server keeps it.
        app.server.accounts.issueTemporaryPassword(a.uid, AppUtils.INSTANCE.encrypt("temp123"));
        throughStart(app);
        app.click(R.id.protoCheckBox);
        app.clickText("ID and password");
        Activity login = app.next();
        assertEquals(UserPassLoginActivity.class, login.getClass());

        ((EditText) login.findViewById(R.id.et_input_id)).setText(String.valueOf(a.uid));
        ((EditText) login.findViewById(R.id.et_input_password)).setText("wrong99");
        app.png(new File("target/password-login.png"));
        app.click(R.id.btn_login);
        app.png(new File("target/password-wrong.png"));
        assertTrue(app.texts().toString(), app.texts().contains("Wrong password"));
        // Closing the error dialog returns to the login form so the same fields can be filled
        // again.
        app.click(R.id.okTv);

        ((EditText) login.findViewById(R.id.et_input_password)).setText("temp123");
        app.click(R.id.btn_login);
        Activity reset = app.next();
        app.click(R.id.ivBackIcon);   // Back closes the page; the temporary password brings it again
        assertTrue(reset.isFinishing());
        // back() returns to the login page, and the password is set again before the retry.
        app.back();
        ((EditText) login.findViewById(R.id.et_input_password)).setText("temp123");
        app.click(R.id.btn_login);
        reset = app.next();
        assertEquals(PasswordResetActivity.class, reset.getClass());
        ((EditText) reset.findViewById(R.id.newPassEt1)).setText("newpass99");
        ((EditText) reset.findViewById(R.id.newPassEt2)).setText("newpass99");
        app.png(new File("target/password-reset.png"));
        app.click(R.id.confirm);
        // Confirming two matching entries finishes the reset page.
        assertTrue(reset.isFinishing());

        app.back();
        ((EditText) login.findViewById(R.id.et_input_password)).setText("newpass99");
        app.click(R.id.btn_login);
        Activity main = app.next();
        assertEquals(MainActivity.class, main.getClass());
        // no avatar yet: the match tab asks for one, and its OK waits for a saved picture
        app.png(new File("target/password-avatar-prompt.png"));
        assertTrue(app.texts().toString(), app.texts().contains("Add your avatar"));
        // The prompt's OK stays disabled while no avatar has been saved.
        assertFalse(app.top().findViewById(R.id.doneButton).isEnabled());
        // she taps the avatar, picks a photo from the gallery and crops it: OK opens once it is saved
        File photo = new File(main.getFilesDir(), "me.png");
        // A blank 400 by 300 PNG written to app storage is the one photo the gallery provider
        // lists.
        try (FileOutputStream o = new FileOutputStream(photo)) { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o); }
        AlbumTest.Gallery.photos.add(photo);
        // Registers the gallery provider under the media authority, so the selector's media query
        // reaches it.
        Robolectric.setupContentProvider(AlbumTest.Gallery.class, "media");
        app.click(R.id.headView);
        app.answerPermissions(true);
        // Advances until the media selector is the top activity.
        MatchTest.follow(app, MediaSelectorActivity.class);
        // The grid is the second child of the selector's root view; this index path follows that
        // layout.
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) app.activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        PhoneLoginTest.tap(app, grid.getChildAt(1)); // cell 0 is the camera
        app.clickText("Done (1)");
        MatchTest.follow(app, CropActivity.class);
        app.click(R.id.cropView);
        // The crop result is read before back(), so the saved file's path is still at hand.
        Intent cropped = Shadows.shadowOf(app.activity).getResultIntent();
        app.back();
        app.png(new File("target/password-avatar-saved.png"));
        assertTrue(app.top().findViewById(R.id.doneButton).isEnabled());
        // The server's stored avatar must be exactly as long as the cropped file, so the cropped
        // picture, not the picked one, was uploaded.
        assertEquals(new File(((Uri) cropped.getParcelableExtra("path")).getPath()).length(), app.server.media.stored(a.avatar).length);
        app.click(R.id.doneButton);
        assertFalse(app.texts().toString(), app.texts().contains("Add your avatar"));
        app.server.stop();
    }
}
