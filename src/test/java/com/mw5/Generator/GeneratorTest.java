/*
 * Drives the whole app under Robolectric to the generator screen and checks its preview by reading
 * pixels. openGenerator writes a database.json and solid-colour PNGs into a temporary folder and
 * points the firebase.root system property at that folder. It then clicks fab and generate_button,
 * idling after each click so the next fragment can be found by tag. The tests open part tabs 1 to
 * 3 through the TabHost, tap thumbnails in each tab's grid, and compare exact ARGB values in the
 * drawn preview. The colours are checked against the test colours and against the centre pixel of
 * the built-in part drawables.
 */
package com.mw5.Generator;

import static com.tordara.AppTestSupport.colourOf;
import static com.tordara.AppTestSupport.fragment;
import static com.tordara.AppTestSupport.idleOneSecond;
import static com.tordara.AppTestSupport.startMainActivity;
import static com.tordara.AppTestSupport.waitFor;
import static com.tordara.AppTestSupport.writePng;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

import com.tordara.MainActivity;
import com.tordara.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The generator, reached by the create menu: part tabs filled from a stand-in Firebase folder,
 * and the preview that the parts and the Boy/Girl buttons change.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneratorTest {
    /**
     * Opaque ARGB values. They are compared for exact equality with single pixels.
     */
    private static final int BLUE = 0xFF1020F0;
    private static final int GREEN = 0xFF20C030;
    private static final int ORANGE = 0xFFF08010;
    /**
     * Indexed by tab number minus one, in step with PART_DRAWABLES and the colours in the first
     * test. "Hair/long" because the Hair listing sits one level deeper, under the group key
     * "long".
     */
    private static final String[] PART_FOLDERS = {"Eyes", "Hair/long", "Mouth"};
    private static final int[] PART_DRAWABLES = {R.drawable.eyes, R.drawable.hair, R.drawable.mouth};

    @Rule
    public TemporaryFolder firebase = new TemporaryFolder();

    private MainActivity activity;
    private GenerateFragment generator;

    /**
     * Eyes list a part whose file is missing; Hair lists its parts in the group "long". After the
     * first part, each tab lists one whose file goes before the tap.
     */
    @Before
    public void openGenerator() throws Exception {
        File root = firebase.getRoot();
        // Listed parts per tab: Eyes has blue, gone and lost; Hair has a (green) and b (lost);
        // Mouth has orange and lost. That gives the counts 3, 2 and 2 the first test expects.
        // gone.png gets no file below.
        Files.write(new File(root, "database.json").toPath(), ("{\"Generator\": {\"Eyes\": [{\"name\": \"blue.png\"}, {\"name\": \"gone.png\"},"
                + " {\"name\": \"lost.png\"}], \"Hair\": {\"long\": {\"a\": {\"name\": \"green.png\"},"
                + " \"b\": {\"name\": \"lost.png\"}}}, \"Mouth\": [{\"name\": \"orange.png\"}, {\"name\": \"lost.png\"}]}}").getBytes(StandardCharsets.UTF_8));
        writePng(new File(root, "storage/Generator/Eyes/blue.png"), 24, 16, BLUE);
        writePng(new File(root, "storage/Generator/Hair/long/green.png"), 24, 16, GREEN);
        writePng(new File(root, "storage/Generator/Mouth/orange.png"), 24, 16, ORANGE);
        // lost.png exists at first so its listing can resolve. The last test deletes it just
        // before its tap.
        for (String folder : PART_FOLDERS) {
            writePng(new File(root, "storage/Generator/" + folder + "/lost.png"), 24, 16, BLUE);
        }
        // Set before startMainActivity, so the value is in place when the app starts.
        System.setProperty("firebase.root", root.getPath());

        activity = startMainActivity();
        idleOneSecond();
        fragment(activity, "TordaraSelectorFragment").getView().findViewById(R.id.fab).performClick();
        idleOneSecond();
        fragment(activity, "CreateMenuFragment").getView().findViewById(R.id.generate_button).performClick();
        idleOneSecond();
        generator = (GenerateFragment) fragment(activity, "GeneratorFragment");
    }

    @Test
    public void partTabsShowListedThumbnailsAndTapSwapsThatPart() throws Exception {
        int[] colours = {BLUE, GREEN, ORANGE};
        int[] counts = {3, 2, 2};
        // The tabs build on each other. After tab 1's tap the preview has BLUE eyes, and tab 2
        // then checks that GREEN is still absent and the hair drawable's colour present before its
        // own tap.
        for (int tab = 1; tab <= 3; tab++) {
            RecyclerView grid = openTab(tab);
            assertEquals(counts[tab - 1], grid.getAdapter().getItemCount());
            // Child 0 is each tab's first listed part, whose file colour is the one in colours.
            ImageView thumbnail = (ImageView) grid.getChildAt(0).findViewById(R.id.component_imageView);
            int colour = colours[tab - 1];
            // The check polls until the thumbnail shows the part's colour.
            assertTrue(waitFor(() -> colourOf(thumbnail) == colour));

            // The centre pixel of the default part drawable stands for that part. After the tap,
            // no pixel of that colour may remain in the preview.
            int oldColour = resourceColour(PART_DRAWABLES[tab - 1]);
            assertTrue(previewHas(oldColour));
            assertFalse(previewHas(colour));
            thumbnail.performClick();
            assertTrue(waitFor(() -> previewHas(colour)));
            assertFalse(previewHas(oldColour));
        }
    }

    @Test
    public void boyAndGirlSwapTheTorso() {
        // The girl torso colour must be present before any tap, which makes it the starting torso.
        int girl = resourceColour(R.drawable.torso_f_w);
        int boy = resourceColour(R.drawable.torso_m_w);
        assertTrue(previewHas(girl));
        generator.getView().findViewById(R.id.boy_button).performClick();
        idleOneSecond();
        assertTrue(previewHas(boy));
        assertFalse(previewHas(girl));
        generator.getView().findViewById(R.id.girl_button).performClick();
        idleOneSecond();
        assertTrue(previewHas(girl));
        assertFalse(previewHas(boy));
    }

    @Test
    public void partWithoutFileLeavesPreviewAsItWas() throws Exception {
        RecyclerView grid = openTab(1);
        int[] before = preview();
        // Child 1 of the Eyes tab is gone.png, which is listed but has no file.
        grid.getChildAt(1).findViewById(R.id.component_imageView).performClick();
        waitFor(() -> false); // the whole wait: time for a part loader to run
        // The pixels must be equal one for one, so even a partial redraw fails the test.
        assertArrayEquals(before, preview());

        // A file gone between the listing and the tap: the part keeps a bitmap that can be drawn.
        for (int tab = 1; tab <= 3; tab++) {
            grid = openTab(tab);
            ComponentsFragment.ComponentAdapter parts = (ComponentsFragment.ComponentAdapter) grid.getAdapter();
            // The last item is lost.png in every tab: index 2 for Eyes and index 1 for Hair and
            // Mouth.
            int last = parts.getItemCount() - 1;
            // Waits until that row has its URL, so the file is deleted after the listing resolved
            // and before the tap.
            assertTrue(waitFor(() -> parts.urls[last] != null));
            assertTrue(new File(firebase.getRoot(), "storage/Generator/" + PART_FOLDERS[tab - 1] + "/lost.png").delete());
            grid.getChildAt(last).findViewById(R.id.component_imageView).performClick();
            waitFor(() -> false);
            GenerateView view = generator.generateView;
            // The bitmap the view holds for that part must not be recycled, since a recycled
            // bitmap can no longer be drawn.
            assertFalse((tab == 1 ? view.eyes : tab == 2 ? view.hair : view.mouth).isRecycled());
            // The default part still shows, because neither gone.png nor lost.png replaced it in
            // this test.
            assertTrue(previewHas(resourceColour(PART_DRAWABLES[tab - 1])));
        }
    }

    private RecyclerView openTab(int index) {
        TabHost tabs = (TabHost) generator.getView().findViewById(android.R.id.tabhost);
        // What a tap on the tab does; Robolectric's TabHost makes no tab views to tap.
        tabs.setCurrentTab(index);
        idleOneSecond();
        // Each tab's child fragment is found under its index as the tag.
        return (RecyclerView) generator.getChildFragmentManager().findFragmentByTag(Integer.toString(index)).getView().findViewById(R.id.gridView);
    }

    /**
     * The pixels of the preview, drawn as the screen draws it (through its parent).
     */
    private int[] preview() {
        View root = generator.getView();
        View view = generator.generateView;
        // The whole fragment is drawn, and then the generator view's rectangle is cut out at its
        // left and top. The stride equals the view's width, so the rows pack tightly into the
        // array.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] pixels = new int[view.getWidth() * view.getHeight()];
        screen.getPixels(pixels, 0, view.getWidth(), view.getLeft(), view.getTop(), view.getWidth(), view.getHeight());
        return pixels;
    }

    /**
     * Only an exact match counts, and blended edge pixels do not. A part therefore needs at least
     * one pixel of its pure colour in the preview.
     */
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
        // The centre pixel stands for the whole drawable. The tests assume that this colour
        // appears in the preview only through that part.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
