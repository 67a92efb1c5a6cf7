/*
 * Drives the app under Robolectric through the user's album against a stub server, checking
 * results through the server's stored album list (its size, and the intimate value of a stored
 * entry). Each test signs in, opens the album from the Me tab, fills the static lists of the
 * Gallery provider with files, registers it under the "media" authority, and picks media from it
 * in the selector before publishing on the edit screen. Gallery's lists are static, so they
 * outlive a test; the second test clears them first so that only its own photo is listed.
 */
package com.jalberex.video.chat.business.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.album.edit.AlbumEditActivity;
import com.jalberex.video.chat.business.album.preview.AlbumPreviewActivity;
import com.jalberex.video.chat.business.login.phone.PhoneLoginTest;
import com.jalberex.video.chat.business.mine.MineTest;
import com.jalberex.video.chat.business.recommend.FoundTabTest;
import com.quavalin.ppmediaselector.ui.MediaSelectorActivity;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Accounts;

/** The user's album from the Me tab: two photos added and published, the private tab by its label, a photo's preview, deleting it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {
    /**
     * The counts follow one entry: one seeded album, plus two published photos, makes 3; deleting
     * one from the preview leaves 2.
     */
    @Test
    public void addsBrowsesAndDeletesOwnPhotos() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        String base = app.server.baseUrl();
        // Seeds one album entry for this user on the server, so the published photos are added on
        // top of an existing one.
        app.server.media.addAlbum(me.uid, 3, 2, base + "files/public.jpg", base + "files/public_c.jpg");
        MineTest.openMeTab(app);
        MineTest.tapRow(app, R.id.mine_album);
        assertEquals(AlbumActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("My album", "Public photo", "Private photo")));
        app.png(new File("target/album.png"));

        // two photos added from the device's gallery (camera and storage asked first), published to the public tab
        for (int i = 0; i < 2; i++) {
            // Each photo is written as a real 40x40 PNG in the app's files directory, so reading
            // its file yields actual image bytes; the two fill colours keep the files different.
            File f = new File(app.activity.getFilesDir(), "p" + i + ".png");
            Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            b.eraseColor(i == 0 ? 0xFF3366CC : 0xFFCC6633);
            try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
            Gallery.photos.add(f);
        }
        // The videos are empty files; only their entry in Gallery.videos makes the provider report
        // them as video/mp4 with a duration in ms, which the picker shows as 12s and 34s.
        for (long ms : new long[]{12000, 34000}) {   // and two videos, told apart by their lengths
            File v = new File(app.activity.getFilesDir(), ms + ".mp4");
            v.createNewFile();
            Gallery.photos.add(v);
            Gallery.videos.put(v, ms);
        }
        // Registered after the lists are filled; the provider then lists p0, p1 and the two videos
        // as ids 1 to 4.
        Robolectric.setupContentProvider(Gallery.class, "media");
        app.click(R.id.tv_right);
        app.answerPermissions(true);
        assertEquals(MediaSelectorActivity.class, app.next().getClass());
        app.png(new File("target/album-picker.png"));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("12s", "34s")));
        // The selector's grid is found by position: the second child of the first view under the
        // content root.
        GridView cells = (GridView) ((ViewGroup) ((ViewGroup) app.activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        PhoneLoginTest.tap(app, cells.getChildAt(1));
        PhoneLoginTest.tap(app, cells.getChildAt(2));
        // Tapping two cells makes the button read "Done (2)"; its label carries the selection
        // count.
        app.clickText("Done (2)");
        // Going back from the selector lands on the edit screen, as the assertion below checks.
        app.back();
        assertEquals(AlbumEditActivity.class, app.next().getClass());
        app.png(new File("target/album-edit.png"));
        app.click(R.id.tv_right);
        // Idles at most three times, stopping as soon as the edit screen finishes, so the upload
        // can reach the server before the count is read: 1 seeded plus 2 published gives 3.
        for (int i = 0; i < 3 && !app.activity.isFinishing(); i++) app.idle();
        assertEquals(3, app.server.media.albumsOf(me.uid).size());
        app.back();
        app.idle();

        // The tabs are the pager's pages: public at index 0, private at index 1.
        app.clickText("Private photo");
        ViewPager pager = app.activity.findViewById(R.id.a);
        assertEquals(1, pager.getCurrentItem());
        FoundTabTest.frames(app);
        app.png(new File("target/album-private.png"));
        assertTrue("the empty private page: " + app.texts(), app.texts().contains("Nothing here yet"));
        TextView privateTab = (TextView) AppRun.findText(pager.getRootView(), "Private photo"), publicTab = (TextView) AppRun.findText(pager.getRootView(), "Public photo");
        // Whichever tab is open should carry the selected colour; after switching to Public the
        // colours swap, which the assertions below check both ways.
        int selected = privateTab.getCurrentTextColor();
        assertNotEquals("the open tab's label stands out", publicTab.getCurrentTextColor(), selected);
        app.clickText("Public photo");
        assertEquals(0, pager.getCurrentItem());
        FoundTabTest.frames(app);
        assertEquals(selected, publicTab.getCurrentTextColor());
        assertNotEquals(selected, privateTab.getCurrentTextColor());

        RecyclerView grid = pager.findViewById(R.id.recyclerView);
        // Three items: the seeded entry and the two just published.
        assertEquals("the published photos listed", 3, grid.getAdapter().getItemCount());
        app.click(grid.getChildAt(0));
        assertEquals(AlbumPreviewActivity.class, app.next().getClass());
        app.png(new File("target/album-preview.png"));
        // The right-hand button offers the delete action, and OK confirms it; the server's count
        // drops from 3 to 2.
        app.click(R.id.tv_right);
        app.clickText(app.activity.getString(R.string.message_list_action_delete));
        app.png(new File("target/album-delete.png"));
        app.clickText(app.activity.getString(R.string.ok));
        assertEquals(2, app.server.media.albumsOf(me.uid).size());

        app.server.stop();
    }

    /** With the private tab first (the account's tab-order setting), a photo added while that tab shows is published private. */
    @Test
    public void photoAddedOnThePrivateFirstTabIsPrivate() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Ann", 2);
        MineTest.openMeTab(app);
        // Set after sign-in but before the album opens, so the album's pager starts on the private
        // page.
        com.jalberex.video.chat.common.UserConfig.INSTANCE.setSetting("{\"privacyFirst\":1}");
        MineTest.tapRow(app, R.id.mine_album);
        assertEquals(AlbumActivity.class, app.next().getClass());
        ViewPager pager = app.activity.findViewById(R.id.a);
        assertEquals("Private photo", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());
        // Clears what earlier tests left in the static lists, so this photo gets id 1 as the only
        // row.
        Gallery.photos.clear();
        Gallery.videos.clear();
        File f = new File(app.activity.getFilesDir(), "secret.png");
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        Gallery.photos.add(f);
        Robolectric.setupContentProvider(Gallery.class, "media");
        app.click(R.id.tv_right);
        app.answerPermissions(true);
        assertEquals(MediaSelectorActivity.class, app.next().getClass());
        GridView cells = (GridView) ((ViewGroup) ((ViewGroup) app.activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        PhoneLoginTest.tap(app, cells.getChildAt(1));
        app.clickText("Done (1)");
        app.back();
        assertEquals(AlbumEditActivity.class, app.next().getClass());
        app.click(R.id.tv_right);
        for (int i = 0; i < 3 && !app.activity.isFinishing(); i++) app.idle();
        assertEquals(1, app.server.media.albumsOf(me.uid).size());
        // An intimate value of 1 marks the entry as published to the private album.
        assertEquals("published to the private album", 1, app.server.media.albumsOf(me.uid).get(0).intimate);
        // Emptied again so later tests in the same process start without this file.
        Gallery.photos.clear();
        app.server.stop();
    }

    /** The device's media store: the photos and videos added to it, by id (1, 2, ...). */
    public static class Gallery extends ContentProvider {
        /**
         * A file's position fixes its id: photos.get(i) is served as id i + 1, so the order files
         * are added decides their ids.
         */
        public static final List<File> photos = new ArrayList<>();
        /**
         * Marks which of the files in photos are videos and holds their length in ms; a file
         * absent here is served as a PNG image.
         */
        public static final Map<File, Long> videos = new HashMap<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Builds a cursor holding only the requested columns; when the URI ends in digits only the
         * row with that id is returned, otherwise every file is a row. For example a URI ending in
         * 3 yields just photos.get(2).
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = 0; i < photos.size(); i++) {
                if (uri.getLastPathSegment().matches("\\d+") && Long.parseLong(uri.getLastPathSegment()) != i + 1) continue;
                Object[] row = new Object[projection.length];
                for (int k = 0; k < row.length; k++) {
                    String col = projection[k];
                    // Columns map as follows: _id to i + 1, mime_type to video/mp4 or image/png,
                    // duration to the videos entry (null for a photo), _size to the file length,
                    // _data to its path; any other column is null.
                    row[k] = col.equals("_id") ? (Object) (i + 1L) : col.equals("mime_type") ? (videos.containsKey(photos.get(i)) ? "video/mp4" : "image/png")
                            : col.equals("duration") ? videos.get(photos.get(i))
                            : col.equals("_size") ? (Object) photos.get(i).length() : col.equals("_data") ? photos.get(i).getPath() : null;
                }
                c.addRow(row);
            }
            return c;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Maps the id back to index id - 1, so a URI ending in 2 opens photos.get(1)
            // read-only; a non-numeric last segment throws NumberFormatException.
            return ParcelFileDescriptor.open(photos.get(Integer.parseInt(uri.getLastPathSegment()) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * Reports image/png for every URI, videos included; only query tells the two apart.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Writes are ignored: insert returns null, and delete and update report 0 rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }
}
