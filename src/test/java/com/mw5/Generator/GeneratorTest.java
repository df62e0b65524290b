package com.mw5.Generator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

import com.tordara.MainActivity;
import com.tordara.R;
import com.tordara.StartApp;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The generator, reached by the create menu: part tabs filled from a stand-in Firebase folder,
 * and the preview that the parts and the Boy/Girl buttons change.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneratorTest {
    private static final int BLUE = 0xFF1020F0;
    private static final int GREEN = 0xFF20C030;
    private static final int ORANGE = 0xFFF08010;

    @Rule
    public TemporaryFolder firebase = new TemporaryFolder();

    private MainActivity activity;
    private GenerateFragment generator;

    /**
     * Eyes list a part whose file is missing; Hair lists its part in the group "long".
     */
    @Before
    public void openGenerator() throws Exception {
        File root = firebase.getRoot();
        Files.write(new File(root, "database.json").toPath(), ("{\"Generator\": {\"Eyes\": [{\"name\": \"blue.png\"}, {\"name\": \"gone.png\"}],"
                + " \"Hair\": {\"long\": {\"a\": {\"name\": \"green.png\"}}}, \"Mouth\": [{\"name\": \"orange.png\"}]}}").getBytes(StandardCharsets.UTF_8));
        writePng(new File(root, "storage/Generator/Eyes/blue.png"), BLUE);
        writePng(new File(root, "storage/Generator/Hair/long/green.png"), GREEN);
        writePng(new File(root, "storage/Generator/Mouth/orange.png"), ORANGE);
        System.setProperty("firebase.root", root.getPath());

        StartApp.prepareHost();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        fragment("TordaraSelectorFragment").getView().findViewById(R.id.fab).performClick();
        idle();
        fragment("CreateMenuFragment").getView().findViewById(R.id.generate_button).performClick();
        idle();
        generator = (GenerateFragment) fragment("GeneratorFragment");
    }

    @Test
    public void partTabsShowListedThumbnailsAndTapSwapsThatPart() throws Exception {
        int[] drawables = {R.drawable.eyes, R.drawable.hair, R.drawable.mouth};
        int[] colours = {BLUE, GREEN, ORANGE};
        int[] counts = {2, 1, 1};
        for (int tab = 1; tab <= 3; tab++) {
            RecyclerView grid = openTab(tab);
            assertEquals(counts[tab - 1], grid.getAdapter().getItemCount());
            ImageView thumbnail = (ImageView) grid.getChildAt(0).findViewById(R.id.component_imageView);
            int colour = colours[tab - 1];
            assertTrue(waitFor(() -> colourOf(thumbnail) == colour));

            int oldColour = resourceColour(drawables[tab - 1]);
            assertTrue(previewHas(oldColour));
            assertFalse(previewHas(colour));
            thumbnail.performClick();
            assertTrue(waitFor(() -> previewHas(colour)));
            assertFalse(previewHas(oldColour));
        }
    }

    @Test
    public void boyAndGirlSwapTheTorso() {
        int girl = resourceColour(R.drawable.torso_f_w);
        int boy = resourceColour(R.drawable.torso_m_w);
        assertTrue(previewHas(girl));
        generator.getView().findViewById(R.id.boy_button).performClick();
        idle();
        assertTrue(previewHas(boy));
        assertFalse(previewHas(girl));
        generator.getView().findViewById(R.id.girl_button).performClick();
        idle();
        assertTrue(previewHas(girl));
        assertFalse(previewHas(boy));
    }

    @Test
    public void partWithoutFileLeavesPreviewAsItWas() throws Exception {
        RecyclerView grid = openTab(1);
        int[] before = preview();
        grid.getChildAt(1).findViewById(R.id.component_imageView).performClick();
        waitFor(() -> false); // the whole wait: time for a part loader to run
        assertArrayEquals(before, preview());
    }

    private RecyclerView openTab(int index) {
        TabHost tabs = (TabHost) generator.getView().findViewById(android.R.id.tabhost);
        // What a tap on the tab does; Robolectric's TabHost makes no tab views to tap.
        tabs.setCurrentTab(index);
        idle();
        return (RecyclerView) generator.getChildFragmentManager().findFragmentByTag(Integer.toString(index)).getView().findViewById(R.id.gridView);
    }

    /**
     * The pixels of the preview, drawn as the screen draws it (through its parent).
     */
    private int[] preview() {
        View root = generator.getView();
        View view = generator.generateView;
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] pixels = new int[view.getWidth() * view.getHeight()];
        screen.getPixels(pixels, 0, view.getWidth(), view.getLeft(), view.getTop(), view.getWidth(), view.getHeight());
        return pixels;
    }

    private boolean previewHas(int colour) {
        for (int pixel : preview()) {
            if (pixel == colour) {
                return true;
            }
        }
        return false;
    }

    private int resourceColour(int drawable) {
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), drawable);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int colourOf(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Robolectric's legacy graphics keep the pixels of a scaled copy in the bitmap it came from.
        if (shadowOf(bitmap).getCreatedFromBitmap() != null) {
            bitmap = shadowOf(bitmap).getCreatedFromBitmap();
        }
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Lets the main looper and the loading threads (Picasso's, the part loaders) run, 100 ms of
     * looper time per step, until the condition holds or 40 steps have passed.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return condition.getAsBoolean();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void writePng(File file, int colour) throws Exception {
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(24, 16, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 24; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, colour);
            }
        }
        ImageIO.write(image, "png", file);
    }
}
