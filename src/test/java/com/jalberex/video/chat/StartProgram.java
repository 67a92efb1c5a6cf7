package com.jalberex.video.chat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The start command (`bash start`), not a test: the program as a user first sees it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() throws Exception {
        AppRun app = new AppRun().launch();
        System.out.println("Screen: " + app.activity.getClass().getName());
        for (String t : app.texts()) System.out.println("  " + t);
        File png = new File("target/start.png");
        app.png(png);
        System.out.println("PNG: " + png.getAbsolutePath());
        app.server.stop();
    }
}
