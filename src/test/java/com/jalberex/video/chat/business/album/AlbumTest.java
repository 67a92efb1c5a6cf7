package com.jalberex.video.chat.business.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.business.album.preview.AlbumPreviewActivity;
import com.jalberex.video.chat.business.mine.MineTest;
import com.jalberex.video.chat.business.profile.ProfileActivity;
import com.jalberex.video.chat.business.recommend.FoundTabTest;
import com.jalberex.video.chat.common.UserConfig;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.Accounts;

/** Job 32: the user's album from the Me tab (private tab by its label, preview, delete); another user's private photo bought from its preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {
    @Test
    public void ownAlbumThenAnotherUsersPrivatePhoto() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account bob = app.server.accounts.create("Bob", 1);
        bob.country = "US";
        app.server.accounts.login(bob);
        String base = app.server.baseUrl();
        app.server.media.addAlbum(bob.uid, 3, 1, base + "files/secret.jpg", base + "files/secret_c.jpg");
        app.server.media.addAlbum(bob.uid, 3, 2, base + "files/open.jpg", base + "files/open_c.jpg");
        Accounts.Account me = app.signIn("Ann", 2);
        me.vip = 1;
        me.diamonds = 80;
        me.binds.put(1, "+15550100");
        UserConfig.INSTANCE.saveLoginInfo(app.server.accounts.login(me));
        app.server.media.addAlbum(me.uid, 3, 2, base + "files/public.jpg", base + "files/public_c.jpg");
        MineTest.openMeTab(app);
        android.app.Activity main = app.activity;
        MineTest.tapRow(app, R.id.mine_album);
        assertEquals(AlbumActivity.class, app.next().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("My album", "Public photo", "Private photo")));
        app.png(new File("target/album.png"));

        app.clickText("Private photo");
        ViewPager pager = app.activity.findViewById(R.id.a);
        assertEquals(1, pager.getCurrentItem());
        app.clickText("Public photo");
        assertEquals(0, pager.getCurrentItem());

        RecyclerView grid = pager.findViewById(R.id.recyclerView);
        app.click(grid.getChildAt(0));
        assertEquals(AlbumPreviewActivity.class, app.next().getClass());
        app.png(new File("target/album-preview.png"));
        app.click(R.id.tv_right);
        app.clickText(app.activity.getString(R.string.message_list_action_delete));
        app.png(new File("target/album-delete.png"));
        app.clickText(app.activity.getString(R.string.ok));
        assertEquals(0, app.server.media.albumsOf(me.uid).size());

        // another user's album: his profile from the Found tab, his open photo, swiped to his private one
        app.activity = main;
        app.click(R.id.ivHome);
        FoundTabTest.frames(app);
        FoundTabTest.tab(app, R.id.tab_layout, 1);
        FoundTabTest.clickOnScreen(app, "Bob");
        assertEquals(ProfileActivity.class, app.next().getClass());
        app.click(R.id.image);
        assertEquals(AlbumPreviewActivity.class, app.next().getClass());
        ((ViewPager) app.activity.findViewById(R.id.mViewPager)).setCurrentItem(1, false);
        FoundTabTest.frames(app);
        app.png(new File("target/album-preview-locked.png"));
        app.clickText("50");
        app.clickText(app.activity.getString(R.string.ok));
        assertEquals("bought for its price", 30, me.diamonds);
        assertFalse(app.texts().toString(), app.texts().contains("50"));
        app.server.stop();
    }
}
