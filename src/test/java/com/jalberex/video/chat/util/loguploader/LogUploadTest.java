/*
 * Launches a signed-in app, waits for its IM connection, then sends a log request for today's
 * date. The app's report (date, then stored file key) is split, the uploaded bytes are fetched
 * from the stub media store and unzipped, and the test checks that some entry name contains the
 * date.
 */
package com.jalberex.video.chat.util.loguploader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.belderia.cloud.im.proto.AigIMContent;
import com.jalberex.video.chat.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.Accounts;
import stubserver.Im;

/** Diagnostic logs: the server asks over IM (cmd 2058) for a day's logs; the app zips them, uploads and reports the file. */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
    @Test
    public void serverRequestedLogsAreUploadedAndReported() throws Exception {
        AppRun app = new AppRun();
        Accounts.Account me = app.signIn("Me", 1);
        app.launch().passStart();
        for (int i = 0; i < 20 && !app.server.im.online(me.uid); i++) app.idle();

        // Formats with the default time zone; the same string is used for the request and compared
        // with the report's first field.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        app.server.im.deliver(Im.SYSTEM_UID, me.uid, 2058, AigIMContent.MsgLogUpload.newBuilder().setDate(today).build().toByteArray());
        // Polls up to 10 idle rounds and stops as soon as a report arrives.
        for (int i = 0; i < 10 && me.logReports.isEmpty(); i++) app.idle();

        assertEquals(1, me.logReports.size());
        // The report is split on spaces: field 0 is the date and field 1 is the key of the upload
        // in the stub media store.
        String[] report = me.logReports.get(0).split(" ");
        assertEquals(today, report[0]);
        java.util.List<String> names = new java.util.ArrayList<>();
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(app.server.media.stored(report[1])))) {
            for (java.util.zip.ZipEntry e; (e = zip.getNextEntry()) != null; ) names.add(e.getName());
        }
        // Underscores are removed first, so an entry name that splits the date with underscores
        // still matches.
        assertTrue(names.toString(), names.stream().anyMatch(n -> n.replace("_", "").contains(today)));
        app.server.stop();
    }
}
