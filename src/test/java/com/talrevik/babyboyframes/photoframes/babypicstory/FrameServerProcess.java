package com.talrevik.babyboyframes.photoframes.babypicstory;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talrevik.babyboyframes.photoframes.babypicstory.common.Constants;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the frame server of stubs/ once per test JVM on a free port, points Constants.API_URL at
 * it, and lets a test wait for the app's background work on the main looper.
 */
public final class FrameServerProcess {
    private static Process server;
    private static String url;

    private FrameServerProcess() {
    }

    public static synchronized String start() throws Exception {
        if (server == null || !server.isAlive()) {
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            server = new ProcessBuilder(java, "stubs/frame-server/FrameServer.java", "0", "stubs/frame-server/frames")
                    .redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
            Matcher m = Pattern.compile("http://localhost:(\\d+)/").matcher(out.readLine());
            if (!m.find()) {
                throw new IllegalStateException("frame server did not start");
            }
            url = "http://localhost:" + m.group(1) + "/";
        }
        Constants.API_URL = url;
        return url;
    }

    /** Runs the main looper until the condition holds or ten seconds pass. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
