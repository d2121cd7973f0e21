/*
 * A single Robolectric test drives a full cold start and then dumps what the user would see. start
 * owns the backend server for the whole run, builds the launcher and then the screen it opens, and
 * hands that screen to report. report prints the screen's class and its visible texts through
 * print, then renders the decor view into a PNG. The base URLs are set before any activity is
 * built, so requests made during setup go to the local server. The launcher class is read from the
 * package manager rather than named in code, so a change to the manifest's launcher is followed.
 */
package com.melnodex.peiwan;

import static com.melnodex.peiwan.StartTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.http.okhttp.base.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.server.PeiwanServer;

/**
 * The README's start command for the Java app (not part of `mvn test`): starts its backend
 * stand-in on 127.0.0.1, points the app at it, then starts the app as a phone would (the
 * Application of the manifest, then its launcher), lets the splash count down, and prints the
 * screen reached; its screenshot goes to target/peiwan-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        PeiwanServer server = new PeiwanServer(0).start();
        try {
            // Both URLs are static fields, so they must point at the server before the first
            // activity is built; uploads go to the same server.
            AppConfig.MAIN_URL = server.baseUrl();
            AppConfig.UPLOAD_URL = server.baseUrl();
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("backend stand-in: " + server.baseUrl());
            System.out.println("application: " + app.getClass().getName());
            // the user allows storage and location when the splash asks
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The launch intent names the manifest's launcher activity; that class is loaded by
            // name and built with the same intent, so it gets the action and categories a home
            // screen would send.
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // setup runs create, start, post-create, resume and visible, so the splash is on
            // screen once this returns.
            Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
            System.out.println("launcher: " + splash.getClass().getName());
            // waitFor makes up to 1000 passes of idling the main looper and sleeping 10 ms, so the
            // countdown text gets about 10 s to appear; it returns without failing if the text
            // never shows.
            waitFor(() -> ((TextView) splash.findViewById(R.id.time_text)).getText().length() > 0);
            // Advancing the main looper's clock by 10 s runs every delayed task due in that span,
            // so the countdown ends without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
            // This is null if the splash never started a screen, and the next line then throws a
            // NullPointerException.
            Intent next = shadowOf(splash).getNextStartedActivity();
            // Built with the splash's own intent, so any extras it put there reach the new screen.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Runs what the new screen posted during setup, so the printed views show its results.
            shadowOf(Looper.getMainLooper()).idle();
            report(screen);
        } finally {
            // Stopped in finally, so a failing step does not leave the server listening after the
            // run.
            server.stop();
        }
    }

    private static void report(Activity activity) throws Exception {
        System.out.println("screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root);
        // Math.max(1, ...) keeps createBitmap from throwing when the decor view was never laid out
        // and a side is 0; such a view gives a 1×1 blank image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory; the write fails if no target
        // folder exists there.
        File file = new File("target/peiwan-start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /**
     * A depth-first walk: a hidden or gone view skips its whole subtree, and a TextView with text,
     * buttons included, prints that text; an empty one prints nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
