/*
 * Runs the profile-completion pages for a signed-in account with no gender: gender, nickname,
 * birthday wheels, an avatar from a stub gallery, and interests. It then checks what the stub
 * server stored, and that the permission page asks for microphone and camera before the main
 * screen. A second test opens the older profile activities directly: the birthday dialog's button
 * contrast, interest tags, and the country guide. The touch helpers send real down, move and up
 * events, so wheels and stacked pages react as on a device. page() returns the fragment on top,
 * and Gallery answers every media query with the one file set in its static field.
 */
package com.jalberex.video.chat.business.login.register;

import static com.jalberex.video.chat.business.login.SignInChoiceTest.throughStart;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.login.interest.SelectInterestTagActivity;
import com.jalberex.video.chat.business.login.phone.PhoneLoginTest;
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryActivity;
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryGuideActivity;
import com.jalberex.video.chat.business.main.MainActivity;
import com.quavalin.ppmediaselector.ui.MediaSelectorActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.Accounts;

/** A signed-up user without a gender completes the profile page by page (Next refused before a gender and with an empty nickname, a tap on the nickname page not reaching the gender page beneath, her own nickname typed, an avatar and two interests picked), then grants camera and microphone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterProfileTest {
    @Test
    public void newUserCompletesProfileThenPermissionsThenMain() throws Exception {
        AppRun app = new AppRun();
        // An account with no name, gender or birthday, so launch ends on profile completion, which
        // the next assertion checks.
        Accounts.Account a = app.signIn("", 0);
        a.birthday = 0;
        assertEquals(RegisterUserInfoJalbeRexActivity.class, throughStart(app).getClass());

        View gender = page(app);
        // A real touch rather than performClick, so the disabled Next is shown to ignore the
        // finger and the page stays the same.
        PhoneLoginTest.tap(app, gender.findViewById(R.id.tvNext)); // Next before a gender: nothing happens
        assertFalse(gender.findViewById(R.id.tvNext).isEnabled());
        assertEquals(gender, page(app));
        app.png(new File("target/register-gender-none.png"));
        app.click(gender.findViewById(R.id.tvFemale));
        app.png(new File("target/register-gender.png"));
        app.click(gender.findViewById(R.id.tvNext));
        View namePage = page(app);
        // The gender view still exists under the nickname page; a touch at its Male button's
        // position must be taken by the nickname page, which stays on top.
        PhoneLoginTest.tap(app, gender.findViewById(R.id.tvMale)); // a finger on the nickname page's blank space over the covered "Male"
        assertEquals(namePage, page(app));
        app.png(new File("target/register-name-tapped.png"));
        EditText name = page(app).findViewById(R.id.nameInput);
        name.setText("");
        // An empty nickname keeps Next disabled.
        assertFalse(page(app).findViewById(R.id.nextButton).isEnabled());
        app.png(new File("target/register-name.png"));
        app.click(page(app).findViewById(R.id.randomNameButton));
        // The random-name button fills in F followed by seven digits.
        assertTrue(name.getText().toString(), name.getText().toString().matches("F\\d{7}"));
        name.setText("Mia Rose"); // the user types her own
        app.click(page(app).findViewById(R.id.nextButton));
        app.png(new File("target/register-birthday.png"));
        // birthday: February picked, then the year turned back to 2000 (a leap year), then the day wheel to its end: the 29th
        float item = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 20, app.activity.getResources().getDisplayMetrics()) * 2.2f;
        // A negative dy drags up, moving the month wheel forward one row.
        drag(app, page(app).findViewById(R.id.monthWheelView), -item);
        // A positive dy drags down, toward earlier years; the row count runs from the current year
        // less 25 back to 2000, so the target is the same whenever the test runs.
        drag(app, page(app).findViewById(R.id.yearWheelView), item * (Calendar.getInstance().get(Calendar.YEAR) - 25 - 2000));
        // Forty rows up, in four drags, is more than any month has days, so the day wheel stops at
        // its last day.
        for (int i = 0; i < 4; i++) drag(app, page(app).findViewById(R.id.dayWheelView), -item * 10);
        app.png(new File("target/register-birthday-picked.png"));
        app.click(page(app).findViewById(R.id.tvNext));
        // Avatar: a photo picked from the device's gallery (a content provider holding one photo).
        Gallery.photo = new File(app.activity.getFilesDir(), "me.png");
        // A 40 by 40 PNG is the gallery's one photo; its length is compared with the uploaded
        // avatar below.
        try (FileOutputStream o = new FileOutputStream(Gallery.photo)) { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o); }
        Robolectric.setupContentProvider(Gallery.class, "media");
        Activity register = app.activity;
        app.click(page(app).findViewById(R.id.btnUpload));
        // Granting the request the upload button makes lets it open the media selector.
        app.answerPermissions(true);
        Activity picker = app.next();
        assertEquals(MediaSelectorActivity.class, picker.getClass());
        // The grid is the second child of the selector's root view; this index path follows that
        // layout.
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Cell 0 is tapped to select the photo, after which the Done text reads (1).
        PhoneLoginTest.tap(app, grid.getChildAt(0));
        app.png(new File("target/register-gallery.png"));
        app.clickText("Done (1)");
        assertTrue(picker.isFinishing());
        // back() returns the picker's result to the register activity, and idling lets the avatar
        // load before the next page.
        app.back();
        app.idle();
        app.png(new File("target/register-avatar.png"));
        app.click(page(app).findViewById(R.id.sbNext));
        RecyclerView interests = page(app).findViewById(R.id.rvInterest);
        app.click(interests.getChildAt(0));
        app.click(interests.getChildAt(1));
        app.png(new File("target/register-interests.png"));
        app.click(page(app).findViewById(R.id.btnNext));

        // These checks read the server's account after Next on the interests page.
        assertEquals(2, a.gender);
        assertEquals("Mia Rose", a.username);
        // The birthday reaches the server as milliseconds; formatted in the default zone, it reads
        // the leap day.
        assertEquals("2000-02-29", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(a.birthday)));
        // Two interest ids in a bracketed, comma-separated list, in either order.
        assertTrue(a.interest, a.interest.matches("\\[\\d+,\\d+\\]"));
        assertEquals(Gallery.photo.length(), app.server.media.stored(a.avatar).length);

        assertEquals(RegisterCheckPermissionActivity.class, app.next().getClass());
        // answerPermissions returns the permissions asked for, which must be microphone then
        // camera, in that order.
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, app.answerPermissions(true));
        // The camera row's checkbox follows the grant.
        assertTrue(((CheckBox) app.activity.findViewById(R.id.cbItemCamera).findViewById(R.id.cb)).isChecked());
        app.png(new File("target/register-permissions.png"));
        app.click(R.id.tvSkip);
        assertEquals(MainActivity.class, app.next().getClass());
        app.server.stop();
    }

    /** A finger's drag on the view from its middle by dy pixels (up is negative), as on the screen. */
    private static void drag(AppRun app, View v, float dy) {
        // A drag needs the same precondition as a tap: it must start on a shown view of nonzero
        // size.
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // A move by dy at 100 ms, then an up at 150 ms where the move ended, makes one drag of
        // exactly dy.
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, x, y + dy, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        app.idle();
    }

    /** The older profile pages (no caller: opened from their entries): the birthday picker's buttons readable, interest tags after the gender page; the country guide. */
    @Test
    public void olderFlowTagsAndCountryGuide() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account a = app.signIn("", 0);
        // Opened by intent with no calling activity, as these pages are reached from their own
        // entries.
        app.open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegisterUserInfoActivity.class));
        app.idle();
        app.click(R.id.ivGirl);
        app.png(new File("target/register-user-info.png"));
        // the birthday picker: OK and Cancel drawn in a colour apart from the dialog behind them; OK takes its date
        app.click(R.id.tvBirthday);
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        app.png(new File("target/register-birthday-picker.png"));
        View card = picker.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(drawn));
        // For each button, its text colour is compared with the drawn dialog's pixel 2 pixels
        // inside the button's top-left corner.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            int[] at = new int[2];
            picker.getButton(which).getLocationInWindow(at);
            int text = picker.getButton(which).getCurrentTextColor(), behind = drawn.getPixel(at[0] + 2, at[1] + 2);
            // The sum of the red, green and blue differences must exceed 150. White text on grey
            // 200 gives 3 times 55, which is 165, and passes; on grey 230 it gives 75 and fails.
            assertTrue(Integer.toHexString(text) + " on " + Integer.toHexString(behind), Math.abs(Color.red(text) - Color.red(behind))
                    + Math.abs(Color.green(text) - Color.green(behind)) + Math.abs(Color.blue(text) - Color.blue(behind)) > 150);
        }
        app.clickText("OK");
        // OK with no change keeps the dialog's starting date, 18 years before today.
        Calendar adult = Calendar.getInstance();
        adult.add(Calendar.YEAR, -18);
        String picked = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(adult.getTime());
        assertEquals(picked, ((android.widget.TextView) app.activity.findViewById(R.id.tvBirthday)).getText().toString());
        app.click(R.id.tvNext);
        // After Next, the same day is on the server's account.
        assertEquals(picked, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(a.birthday)));
        assertEquals(RegisterSuccessActivity.class, app.next().getClass());
        app.click(R.id.tvSkip);
        assertEquals(SelectInterestTagActivity.class, app.next().getClass());
        RecyclerView tags = app.activity.findViewById(R.id.rvInterest);
        app.clickText("Music");                                                        // preset: Music, Food, Games
        PhoneLoginTest.tap(app, tags.getChildAt(1).findViewById(R.id.cbSelected));     // the tick of Movies: the row takes it
        // Movies is now ticked, and Music, clicked once, no longer is.
        assertTrue(((CheckBox) tags.getChildAt(1).findViewById(R.id.cbSelected)).isChecked());
        assertFalse(((CheckBox) tags.getChildAt(0).findViewById(R.id.cbSelected)).isChecked());
        app.png(new File("target/register-tags.png"));
        app.click(R.id.btnNext);
        assertEquals(2, a.gender);
        assertEquals("[2,5,6]", a.interest);

        app.open(new android.content.Intent(app.activity, SelectCountryGuideActivity.class));
        app.idle();
        Activity guide = app.activity;
        app.click(R.id.clSelectCountry);
        assertEquals(SelectCountryActivity.class, app.next().getClass());
        app.clickText("United Kingdom");
        app.png(new File("target/register-countries.png"));
        app.click(R.id.tvComplete);
        // The country list finishes on Complete; back() returns its choice to the guide, which
        // then shows it.
        assertTrue(app.activity.isFinishing());
        app.back();
        app.idle();
        assertEquals("United Kingdom", ((android.widget.TextView) guide.findViewById(R.id.tvCurrentCountry)).getText().toString());
        app.click(R.id.tvNext);
        // Next on the guide saves the country code to the process-wide user store, then opens the
        // current profile page.
        assertEquals("GB", com.jalberex.video.chat.common.UserConfig.INSTANCE.getCountry());
        assertEquals(RegisterUserInfoJalbeRexActivity.class, app.next().getClass());
        app.server.stop();
    }

    /** The device's media store: one photo. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the test can set the file before setupContentProvider creates the provider;
         * every query reads it.
         */
        static File photo;

        @Override public boolean onCreate() { return true; }
        /**
         * Every query, whatever its uri or selection, returns the same single row.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            // The row has five values, and MatrixCursor throws unless the projection has five
            // columns too, so the caller must ask for id, mime type, size, path and one more
            // column, in that order.
            c.addRow(new Object[]{1L, "image/png", photo.length(), photo.getPath(), null});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    /** The page on top of the profile pages. */
    private static View page(AppRun app) {
        // The activity's first fragment holds the profile pages in its child manager, and the last
        // one added is the page on top; this needs a FragmentActivity with at least one fragment.
        Fragment contain = ((FragmentActivity) app.activity).getSupportFragmentManager().getFragments().get(0);
        List<Fragment> pages = contain.getChildFragmentManager().getFragments();
        return pages.get(pages.size() - 1).getView();
    }
}
