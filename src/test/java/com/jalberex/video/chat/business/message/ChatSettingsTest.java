package com.jalberex.video.chat.business.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalberex.video.chat.AppRun;
import com.videochat.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.Accounts;

/** Her follow is listed under notices; the chat page's "more" opens the chat settings: follow and block reach the server;
 *  a report without a screenshot is refused, one with a camera screenshot is recorded. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatSettingsTest {
    @Test
    public void followBlockAndReportFromTheChatPage() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Bob", 1);
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        ChatPageTest.enter(app);
        // she follows him: the notice account's follow notice is listed under the Messages tab's notices
        app.server.social.follow(her.uid, me.uid);
        ChatPageTest.openChat(app, me, her);
        app.click(R.id.llSayHi); // the greeting offered on a chat without his messages

        app.click(R.id.ivMore);
        ChatPageTest.open(app, ChatPageMoreInfoActivity.class);
        assertTrue(app.texts().toString(), app.texts().contains("Alice"));
        app.png(new File("target/chat-settings.png"));
        app.click(R.id.followButton);
        assertTrue(app.server.social.follows(me.uid, her.uid));
        assertEquals(app.activity.getString(R.string.chat_page_followed), ((android.widget.TextView) app.activity.findViewById(R.id.followButton)).getText().toString());
        app.click(R.id.blockRow);
        assertTrue(app.server.social.blocks(me.uid, her.uid));

        app.click(R.id.reportRow);
        ChatPageTest.open(app, UserReportActivity.class);
        app.png(new File("target/report.png"));
        assertFalse(app.activity.findViewById(R.id.ivReupload).isShown());   // Change shows once a shot is there
        app.click(R.id.tvSubmit);
        assertEquals(app.activity.getString(R.string.report_no_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(app.server.social.reports.isEmpty());
        app.click(R.id.sdvShot);
        app.answerPermissions(true);
        ChatPageTest.takePhoto(app);
        app.png(new File("target/report-screenshot.png"));
        assertTrue(app.activity.findViewById(R.id.ivReupload).isShown());
        app.click(R.id.tvSubmit);
        assertEquals(her.uid, app.server.social.reports.get(0).reported);
        assertTrue(app.server.media.stored(app.server.social.reports.get(0).url).length > 0);  // the camera shot, uploaded

        // back to the Messages tab: the report closed with its submit, the chat settings with it; then the chat
        app.back();
        app.back();
        app.click(R.id.btnEdit);
        app.png(new File("target/messages-read-all.png"));
        app.click(R.id.tvReadAll);
        assertEquals(app.activity.getString(R.string.message_all_read), ShadowToast.getTextOfLatestToast());
        app.clickText(app.activity.getString(R.string.message_notice));
        ChatPageTest.open(app, com.jalberex.video.chat.business.mine.notice.NoticeActivity.class);
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Alice", "started following you")));
        app.png(new File("target/notices.png"));
        app.server.stop();
    }
}
