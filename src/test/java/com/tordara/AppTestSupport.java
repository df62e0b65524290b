/*
 * Static helpers shared by the UI tests. They drive Robolectric's paused main looper by hand: idle
 * runs what is due now, idleOneSecond advances one second of looper time, and waitFor alternates
 * real sleeps with looper time so that work on other threads can post its results back. The dialog
 * helpers always act on ShadowDialog's latest dialog, so the wanted dialog must already be showing
 * when they are called.
 */
package com.tordara;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the tests share: the app's start, the main looper's waits, the latest dialog, fragments
 * by tag, the colour an image view shows, and one-colour PNG files.
 */
public class AppTestSupport {

    /**
     * The host's part, then MainActivity started; the caller lets the main looper run as it needs.
     */
    public static MainActivity startMainActivity() {
        StartApp.prepareHost();
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Runs what the main looper has due now, letting no time pass.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets one second of main looper time pass, running what falls due.
     */
    public static void idleOneSecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Lets the main looper and the worker threads (loaders, downloads, Picasso's) run, 100 ms of
     * looper time per step, until the condition holds or 40 steps have passed.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each step, so one that already holds returns at once; 40
        // steps come to 4 s of looper time and about 1 s of real sleep.
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            // The real sleep gives threads off the main looper time to post their results, which
            // the following looper advance then runs.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Evaluated once more so the caller can assert on it; this is false only when all 40 steps
        // passed without the condition holding.
        return condition.getAsBoolean();
    }

    public static Fragment fragment(MainActivity activity, String tag) {
        // Returns null when no fragment carries the tag, which tests use to check that a screen
        // was removed or never opened.
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static void clickInDialog(int viewId) {
        ShadowDialog.getLatestDialog().findViewById(viewId).performClick();
        // The second of looper time lets whatever the click posts, such as a new dialog or a
        // fragment change, take place before the caller looks.
        idleOneSecond();
    }

    public static String dialogText(int viewId) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(viewId)).getText().toString();
    }

    /**
     * Types the name into the name dialog and presses Create.
     */
    public static void enterName(String name) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.name_editText)).setText(name);
        clickInDialog(R.id.create_button);
    }

    /**
     * The colour at the middle of the bitmap the view shows.
     */
    public static int colourOf(ImageView view) {
        // Throws ClassCastException if the view shows anything other than a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Robolectric's legacy graphics keep the pixels of a scaled copy in the bitmap it came from.
        if (shadowOf(bitmap).getCreatedFromBitmap() != null) {
            bitmap = shadowOf(bitmap).getCreatedFromBitmap();
        }
        // Integer halves: a 20 by 20 bitmap is sampled at (10, 10).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Writes a PNG of one ARGB colour, making its folder, and returns the file's bytes.
     */
    public static byte[] writePng(File file, int width, int height, int colour) throws IOException {
        // The mkdirs result is ignored, so an existing folder is fine.
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // With TYPE_INT_ARGB the alpha byte is stored too, so 0xFF in the top byte gives
                // opaque pixels.
                image.setRGB(x, y, colour);
            }
        }
        ImageIO.write(image, "png", file);
        // The bytes are read back from the file, so callers get the exact encoding to compare
        // against copies the app makes later.
        return Files.readAllBytes(file.toPath());
    }
}
