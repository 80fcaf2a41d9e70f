/*
 * Runs the app's start as a single test and reports the result, printing each visible view with
 * its id and size and writing the drawn decor view to a PNG file. Nothing is asserted, so only an
 * exception during start fails it.
 */
package jp.co.cyvabex.WankoRevolution;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the Android host's part. Launches SplashActivity, lets its 500 ms pass, starts
 * the dogEvolution that it asked for, prints what is shown and saves target/screen.png.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("SplashActivity finished: " + splash.isFinishing() + ", started " + next.getComponent().getClassName());
        // setup() also lays out the window, which gives the decor view the size used below.
        Activity game = Robolectric.buildActivity(dogEvolution.class, next).setup().get();
        System.out.println("Shown: " + game.getClass().getName() + " (resumed)");
        View root = game.getWindow().getDecorView();
        print(root, "  ");
        // createBitmap throws IllegalArgumentException if either size is 0, so this depends on the
        // layout done by setup().
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, the module root under Maven, and
        // FileOutputStream needs target to exist already.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    private static void print(View view, String indent) {
        // A view that is INVISIBLE or GONE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // getResourceEntryName gives the id's bare name, such as top_web_view, and throws
        // Resources.NotFoundException for an id not defined in resources.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getSimpleName() + id + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
