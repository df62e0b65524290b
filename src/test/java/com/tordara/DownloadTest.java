/*
 * Tests the download screen against a local folder named by the firebase.root system property. The
 * setup writes database.json, listing two tordaras with their preview path, file paths and, for
 * Blue only, a link, and writes their PNGs under storage/. It then opens the screen through the
 * home fab and the create menu's download button. Preview loading and downloads finish off the
 * main looper, so those tests poll with waitFor instead of a single idle. Results are read on
 * disk, in the home list, from toasts and from the latest dialog.
 */
package com.tordara;

import static com.tordara.AppTestSupport.colourOf;
import static com.tordara.AppTestSupport.dialogText;
import static com.tordara.AppTestSupport.fragment;
import static com.tordara.AppTestSupport.idleOneSecond;
import static com.tordara.AppTestSupport.startMainActivity;
import static com.tordara.AppTestSupport.waitFor;
import static com.tordara.AppTestSupport.writePng;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * The download screen, reached by the create menu: the tordaras a stand-in Firebase folder offers,
 * their links, and downloading one into the home list.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    @Rule
    public TemporaryFolder firebase = new TemporaryFolder();

    private MainActivity activity;
    private ListView list;

    /**
     * Blue and Red offer shime1-4 each (frame n of Blue in colour 0x1010n0, of Red 0x8000n0); Red
     * has no link.
     */
    @Before
    public void openDownloadScreen() throws Exception {
        File root = firebase.getRoot();
        // %1$s appears four times, so a single String.format argument fills in every path with the
        // same name.
        String files = "[\"Tordaras/%1$s/shime1.png\", \"Tordaras/%1$s/shime2.png\", \"Tordaras/%1$s/shime3.png\", \"Tordaras/%1$s/shime4.png\"]";
        String json = "{\"Tordaras\": {\"Blue\": {\"link\": \"https://example.com/blue\", \"preview\": \"Tordaras/Blue/shime1.png\", \"files\": "
                + String.format(files, "Blue") + "}, \"Red\": {\"preview\": \"Tordaras/Red/shime1.png\", \"files\": " + String.format(files, "Red") + "}}}";
        Files.write(new File(root, "database.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        for (int n = 1; n <= 4; n++) {
            // n * 16 is at most 64, so it changes only the lowest colour byte, giving each frame
            // of a pet its own colour.
            writePng(new File(root, "storage/Tordaras/Blue/shime" + n + ".png"), 20, 20, 0xFF101000 + n * 16);
            writePng(new File(root, "storage/Tordaras/Red/shime" + n + ".png"), 20, 20, 0xFF800000 + n * 16);
        }
        // Set before the activity starts, so the data and files are in place whenever the app
        // reads them.
        System.setProperty("firebase.root", root.getPath());

        activity = startMainActivity();
        idleOneSecond();
        click(fragment(activity, "TordaraSelectorFragment").getView().findViewById(R.id.fab));
        click(fragment(activity, "CreateMenuFragment").getView().findViewById(R.id.download_button));
        list = (ListView) fragment(activity, "TordaraDownloadFragment").getView().findViewById(R.id.listView);
    }

    @Test
    public void offeredTordarasAreListedWithTheirPreviews() throws Exception {
        assertEquals(2, list.getChildCount());
        assertEquals("Blue", text(0, R.id.name_textView));
        assertEquals("Red", text(1, R.id.name_textView));
        // Previews load asynchronously; both must show shime1, 0xFF101010 for Blue and 0xFF800010
        // for Red, at their middle pixel.
        assertTrue(waitFor(() -> colourOf(preview(0)) == 0xFF101010 && colourOf(preview(1)) == 0xFF800010));
    }

    @Test
    public void linkOpensTheAddressOrSaysNoneFound() {
        click(row(0).findViewById(R.id.link_textView));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/blue"), intent.getData());

        click(row(1).findViewById(R.id.link_textView));
        // Red has no link: no activity is started, and a message dialog says so.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No link found.", dialogText(R.id.message_textView));
    }

    @Test
    public void downloadAddsTheTordaraWithItsFramesToTheHomeList() throws Exception {
        click(row(0).findViewById(R.id.download_button));
        // A finished download returns to the home list, which is what the wait polls for.
        assertTrue(waitFor(() -> fragment(activity, "TordaraSelectorFragment").isResumed()));

        File pet = new File(StoragePaths.getTordaraDir(), "Blue");
        String[] frames = {"Idle/0/0:1", "Walk/0:1", "Walk/1:2", "Walk/2:3", "Drop/0:4"};
        for (String frame : frames) {
            String[] parts = frame.split(":");
            BufferedImage image = ImageIO.read(new File(pet, parts[0] + ".png"));
            // The frames have one colour each, so pixel (0, 0) is enough: Idle/0/0 and Walk/0 come
            // from shime1, Walk/1 from shime2, Walk/2 from shime3, Drop/0 from shime4.
            assertEquals(frame, 0x101000 + Integer.parseInt(parts[1]) * 16, image.getRGB(0, 0) & 0xFFFFFF);
        }
        assertTrue(homeListShows("Blue"));
        // The download folder in the cache is removed after success, and no dialog is left
        // showing.
        assertFalse(new File(activity.getCacheDir(), "download").exists());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void missingFileGivesFailureToastAndAddsNothing() throws Exception {
        // Removing one of Red's files makes its download fail partway; a toast must report it,
        // with no pet folder, no home row and no download folder in the cache left behind.
        new File(firebase.getRoot(), "storage/Tordaras/Red/shime3.png").delete();
        click(row(1).findViewById(R.id.download_button));
        assertTrue(waitFor(() -> fragment(activity, "TordaraSelectorFragment").isResumed()));

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to download."));
        assertFalse(new File(StoragePaths.getTordaraDir(), "Red").exists());
        assertFalse(homeListShows("Red"));
        assertFalse(new File(activity.getCacheDir(), "download").exists());
    }

    @Test
    public void backReturnsToTheCreateMenu() {
        click(fragment(activity, "TordaraDownloadFragment").getView().findViewById(R.id.back_button));
        assertTrue(fragment(activity, "CreateMenuFragment").isResumed());
        // Back removes the download fragment rather than keeping it hidden, so it is no longer
        // found by tag.
        assertNull(fragment(activity, "TordaraDownloadFragment"));
    }

    private boolean homeListShows(String name) {
        ListView home = (ListView) fragment(activity, "TordaraSelectorFragment").getView().findViewById(R.id.listView);
        for (int i = 0; i < home.getAdapter().getCount(); i++) {
            if (((File) home.getAdapter().getItem(i)).getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private View row(int position) {
        return list.getChildAt(position);
    }

    private String text(int position, int viewId) {
        return ((TextView) row(position).findViewById(viewId)).getText().toString();
    }

    private ImageView preview(int position) {
        return (ImageView) row(position).findViewById(R.id.preview_imageView);
    }

    /**
     * Clicks and then lets one second of looper time pass, so that the screen a click opens is in
     * place before the next lookup.
     */
    private static void click(View view) {
        view.performClick();
        idleOneSecond();
    }
}
