package com.jalberex.video.chat.business.message;

import static org.junit.Assert.assertEquals;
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

/** Job 21: the chat page's "more" opens the chat settings: follow and block reach the server; a report without a reason is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatSettingsTest {
    @Test
    public void followBlockAndReportFromTheChatPage() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Bob", 1);
        Accounts.Account her = app.server.accounts.create("Alice", 2);
        ChatPageTest.enter(app);
        ChatPageTest.openChat(app, me, her);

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
        app.click(R.id.tvSubmit);
        assertEquals(app.activity.getString(R.string.report_no_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(app.server.social.reports.isEmpty());
        app.server.stop();
    }
}
