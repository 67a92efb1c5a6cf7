package com.jalberex.video.chat.business.main;

import static com.jalberex.video.chat.business.login.SignInChoiceTest.throughStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.jalberex.video.chat.AppRun;
import com.jalberex.video.chat.base.BaseFragment;
import com.quavalin.ppwordfilter.WordFilter;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import stubserver.Accounts;
import unnamed.UidListCache;

/**
 * The main screen opens on the match tab and each tab tapped shows its page and what it says, every tab its word and the
 * tapped one drawn filled (the others a ring); the app reports itself online,
 * loads the sensitive words, the user's block list and the banners (their images served by the server).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    @Test
    public void tabsSwitchAndOnlineReportAndSensitiveWordsAndBlocks() throws Exception {
        AppRun app = new AppRun();
        app.server.config.addSensitiveWord("badword", 0);
        app.server.config.addBanner(1, 10000020, 0, new byte[]{1, 2, 3}, "");
        Accounts.Account a = app.signIn("Ann", 2);
        Accounts.Account blocked = app.server.accounts.create("Rex", 1);
        app.server.social.block(a.uid, blocked.uid);
        assertEquals(MainActivity.class, throughStart(app).getClass());

        assertEquals("MatchMainFragment", shownPage(app).getClass().getSimpleName());
        app.png(new File("target/main-match.png"));
        int[] tabs = {R.id.ivLive, R.id.ivMine, R.id.ivHome, R.id.ivMessage, R.id.ivMatch};
        String[] pages = {"LiveFragment", "MineFragment", "RecommendCityFragment", "MultiChatFragment", "MatchMainFragment"};
        String[] words = {"Live", "Me", "Discover", "Message", "Match"};
        List<List<String>> seen = Arrays.asList(Arrays.asList("Hot", "Following", "No one is live here yet"),
                Arrays.asList("Ann", "ID: " + a.uid, "VIP membership", "My diamonds", "Settings"),
                Arrays.asList("Discover", "Recommend", "Nearby", "Ranking", "United States"),
                Arrays.asList("Messages", "Friends"), Arrays.asList("Records", "Start"));
        for (int i = 0; i < tabs.length; i++) {
            app.click(tabs[i]);
            assertEquals(pages[i], shownPage(app).getClass().getSimpleName());
            assertTrue(app.texts().toString(), app.texts().containsAll(seen.get(i)));
            for (int t = 0; t < tabs.length; t++) {
                View tab = app.activity.findViewById(tabs[t]);
                assertEquals(words[t], tab.getContentDescription().toString());
                assertEquals(words[t] + " drawn filled", t == i, filled(tab));
            }
            app.png(new File("target/main-" + pages[i] + ".png"));
        }

        assertTrue("online report", a.lastReportAt > 0);
        assertEquals(1, a.activeStatus);
        assertTrue(WordFilter.INSTANCE.containsKeyWord("a badword here"));
        assertTrue(UidListCache.INSTANCE.getUids().contains(blocked.uid));
        assertTrue(app.server.servedPaths().toString(), app.server.servedPaths().contains("GET files/banner1.png"));

        app.launch(); // the next start shows that banner with its skip
        app.png(new File("target/splash-banner.png"));
        app.click(R.id.b);
        assertEquals(MainActivity.class, app.next().getClass());
        app.server.stop();
    }

    /** The popup queue: once the popup on screen is dismissed, the most important one waiting comes next. */
    @Test
    public void popupQueueShowsTheHighestLevelFirst() throws Exception {
        AppRun app = new AppRun();
        app.signIn("Ann", 2);
        assertEquals(MainActivity.class, throughStart(app).getClass());
        BaseFragment main = (BaseFragment) ((FragmentActivity) app.activity).getSupportFragmentManager().getFragments().get(0);
        MainViewModel vm = new ViewModelProvider(new ViewModelStore(), main.viewModelFactory).get(MainViewModel.class);
        MainViewModel.AlertPriority shown = vm.createPopup(MainViewModel.AlertPriority.LEVEL_MEDIUM, MainViewModel.AlertPriority.NO_PAGE);
        MainViewModel.AlertPriority low = vm.createPopup(MainViewModel.AlertPriority.LEVEL_LOW, MainViewModel.AlertPriority.NO_PAGE);
        MainViewModel.AlertPriority highest = vm.createPopup(MainViewModel.AlertPriority.LEVEL_HIGHEST, MainViewModel.AlertPriority.NO_PAGE);
        vm.addPopup(shown);
        vm.addPopup(low);
        vm.addPopup(highest);
        assertSame(shown, vm.getCurrentPopup().getValue());
        vm.dismissPopup(shown.getUniqueness());
        assertSame(highest, vm.getCurrentPopup().getValue());
        app.server.stop();
    }

    /** Whether this tab is drawn filled (the selected one) rather than as a ring: a third of it or more not white. */
    private static boolean filled(View tab) {
        Bitmap b = Bitmap.createBitmap(tab.getWidth(), tab.getHeight(), Bitmap.Config.ARGB_8888);
        tab.draw(new Canvas(b));
        int coloured = 0;
        for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < b.getHeight(); y++) if (b.getPixel(x, y) != Color.WHITE) coloured++;
        return coloured * 3 > b.getWidth() * b.getHeight();
    }

    /** The page of the main screen that is not hidden. */
    private static Fragment shownPage(AppRun app) {
        Fragment main = ((FragmentActivity) app.activity).getSupportFragmentManager().getFragments().get(0);
        Fragment shown = null;
        for (Fragment f : main.getChildFragmentManager().getFragments()) if (!f.isHidden() && f.getId() == R.id.container) shown = f;
        return shown;
    }
}
