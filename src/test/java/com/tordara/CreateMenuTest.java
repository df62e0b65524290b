/*
 * Tests the create menu under Robolectric. Each test starts MainActivity, opens the menu from the
 * home list's fab and follows one of its buttons into the next fragment, checking the fragments
 * found by tag and the pet folders under the tordara folder. Import runs FileChooserActivity on
 * its own and passes its result to MainActivity through receiveResult, as the platform would. Slot
 * counts follow the pet folders present: with Cat created 1 slot remains, with folders A and B
 * added 0 remain and every create path is refused, unless paid_version is recorded as purchased.
 */
package com.tordara;

import static com.tordara.AppTestSupport.clickInDialog;
import static com.tordara.AppTestSupport.dialogText;
import static com.tordara.AppTestSupport.enterName;
import static com.tordara.AppTestSupport.fragment;
import static com.tordara.AppTestSupport.idleOneSecond;
import static com.tordara.AppTestSupport.startMainActivity;
import static com.tordara.AppTestSupport.writePng;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import ar.com.daidalos.afiledialog.FileChooserActivity;

import com.android.vending.billing.InAppBillingStandIn;
import com.mw5.anim.AnimListFragment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The create menu, reached by the home screen's add button: scratch, import from a folder of
 * frames, and the out-of-space gate with its purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateMenuTest {
    private MainActivity activity;
    private File root;

    @Before
    public void startApp() {
        activity = startMainActivity();
        idleOneSecond();
        root = StoragePaths.getTordaraDir();
    }

    @Test
    public void scratchCreatesPetAndOpensItsAnimationList() {
        openMenu();
        // From the scratch screen, its import_button opens the name dialog.
        click("CreateMenuFragment", R.id.scratch_button);
        click("ScratchFragment", R.id.import_button);
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        enterName("Cat");
        // A new name must close the dialog, create the folder and move straight to the animation
        // list.
        assertFalse(nameDialog.isShowing());
        assertTrue(fragment(activity, "AnimListFragment") instanceof AnimListFragment);
        assertTrue(fragment(activity, "AnimListFragment").isResumed());
        assertTrue(new File(root, "Cat").isDirectory());

        // Two back presses return to the create menu, whose slot count now includes Cat.
        activity.onBackPressed();
        activity.onBackPressed();
        idleOneSecond();
        TextView slots = (TextView) fragment(activity, "CreateMenuFragment").getView().findViewById(R.id.available_textView);
        assertEquals("Available Slots Remaining: 1", slots.getText().toString());
    }

    @Test
    public void existingNameIsRefusedAndDialogStays() {
        // Dog already exists with content; the refusal must leave it untouched.
        new File(root, "Dog/Walk").mkdirs();
        openMenu();
        click("CreateMenuFragment", R.id.scratch_button);
        click("ScratchFragment", R.id.import_button);
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        enterName("Dog");
        // The refusal shows a dialog titled Invalid File Name while the name dialog stays open,
        // and no animation list is opened.
        assertEquals("Invalid File Name", dialogText(R.id.title_textView));
        assertTrue(nameDialog.isShowing());
        assertNull(fragment(activity, "AnimListFragment"));
        assertTrue(new File(root, "Dog/Walk").isDirectory());
    }

    @Test
    public void importMapsFramesIntoNewPetShownInHomeList() throws Exception {
        File frames = new File(Environment.getExternalStorageDirectory(), "Download/frames");
        // Writes frames 1 to 33 except 15, 16 and 17, each 300 by 200 in its own colour(n).
        for (int n = 1; n <= 33; n++) {
            if (n < 15 || n > 17) {
                writePng(new File(frames, "shime" + n + ".png"), 300, 200, 0xFF000000 | colour(n));
            }
        }
        importFolder("Imp", "frames");

        File pet = new File(root, "Imp");
        // Each entry pairs a file in the new pet with the shime number whose colour it must show;
        // some numbers fill several files, for example 8, 6, 5 and 7 twice each in Carry, 12 in
        // Climb and Cling, and 23 in both ceiling animations.
        String[] mapping = {"Walk/0:1", "Walk/1:2", "Walk/2:3", "Drop/0:4", "Carry/0:9", "Carry/1:7", "Carry/2:5", "Carry/3:6",
                "Carry/4:8", "Carry/5:10", "Carry/6:8", "Carry/7:6", "Carry/8:5", "Carry/9:7", "Climb/0:12", "Climb/1:13",
                "Climb/2:14", "Cling/0:12", "Land/0:18", "Land/1:19", "Jump/0:22", "Climb (Ceiling)/0:23",
                "Climb (Ceiling)/1:24", "Climb (Ceiling)/2:25", "Cling (Ceiling)/0:23", "Idle/0/0:1", "Idle/1/0:11",
                "Idle/2/0:20", "Idle/2/1:21", "Idle/3/0:26", "Idle/3/3:29", "Idle/4/0:30", "Idle/4/3:33"};
        for (String entry : mapping) {
            String[] parts = entry.split(":");
            BufferedImage image = ImageIO.read(new File(pet, parts[0] + ".png"));
            // (75, 50) is the middle of the 150 by 100 copy; masking with 0xFFFFFF drops the alpha
            // before comparing with colour(n).
            assertEquals(entry, colour(Integer.parseInt(parts[1])), image.getRGB(75, 50) & 0xFFFFFF);
            // The 300 by 200 sources are halved to 150 by 100.
            assertEquals(entry, 150, image.getWidth());
            assertEquals(entry, 100, image.getHeight());
        }
        // Carry must hold exactly its ten frames and Idle/4 four, so the files not checked in the
        // mapping still exist and nothing extra is written.
        assertEquals(10, new File(pet, "Carry").list().length);
        assertEquals(4, new File(pet, "Idle/4").list().length);

        TordaraSelectorFragment home = (TordaraSelectorFragment) fragment(activity, "TordaraSelectorFragment");
        assertTrue(home.isResumed());
        ListView list = (ListView) home.getView().findViewById(R.id.listView);
        boolean listed = false;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // |= keeps listed true once any row is named Imp.
            listed |= ((File) list.getAdapter().getItem(i)).getName().equals("Imp");
        }
        assertTrue(listed);
    }

    @Test
    public void emptyFolderGivesImportFailedAndLeavesNoFolder() {
        new File(Environment.getExternalStorageDirectory(), "Download/empty").mkdirs();
        importFolder("Nothing", "empty");
        // A folder with no frames must end in an Import Failed dialog, and the pet folder made for
        // the name must be removed.
        assertEquals(activity.getString(R.string.import_failed), dialogText(R.id.title_textView));
        assertFalse(new File(root, "Nothing").exists());
    }

    @Test
    public void fourthFolderIsRefusedAndItsPurchaseEndsInError() throws Exception {
        new File(root, "A").mkdirs();
        new File(root, "B").mkdirs();
        openMenu();
        TextView slots = (TextView) fragment(activity, "CreateMenuFragment").getView().findViewById(R.id.available_textView);
        assertEquals("Available Slots Remaining: 0", slots.getText().toString());
        // The slot count turns opaque red when none remain.
        assertEquals(0xFFFF0000, slots.getCurrentTextColor());

        click("CreateMenuFragment", R.id.scratch_button);
        assertEquals(activity.getString(R.string.out_of_space), dialogText(R.id.title_textView));
        // Declining the out-of-space dialog shows a toast and does not open the scratch screen.
        clickInDialog(R.id.no_button);
        assertEquals(activity.getString(R.string.toast_out_of_space), ShadowToast.getTextOfLatestToast());
        assertNull(fragment(activity, "ScratchFragment"));

        click("CreateMenuFragment", R.id.download_button);
        assertEquals(activity.getString(R.string.out_of_space), dialogText(R.id.title_textView));
        assertNull(fragment(activity, "TordaraDownloadFragment"));

        click("CreateMenuFragment", R.id.import_button);
        Dialog outOfSpace = ShadowDialog.getLatestDialog();
        // Yes starts a purchase; the loop lets up to 100 rounds of 50 ms real time and one second
        // of looper time pass until a new dialog replaces outOfSpace, since the result is not
        // there right after the click.
        clickInDialog(R.id.yes_button);
        assertFalse(outOfSpace.isShowing());
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == outOfSpace; i++) {
            Thread.sleep(50);
            idleOneSecond();
        }
        assertEquals(activity.getString(R.string.error), dialogText(R.id.title_textView));
        assertEquals(activity.getString(R.string.dialog_purchasing_error), dialogText(R.id.message_textView));
        // A failed purchase leaves the import screen unopened.
        assertNull(fragment(activity, "ImportingFragment"));
    }

    @Test
    public void purchasedVersionHasUnlimitedSlots() throws Exception {
        ((InAppBillingStandIn) activity.billingService).recordPurchase("paid_version");
        new File(root, "A").mkdirs();
        new File(root, "B").mkdirs();
        openMenu();
        TextView slots = (TextView) fragment(activity, "CreateMenuFragment").getView().findViewById(R.id.available_textView);
        assertEquals("Available Slots Remaining: Unlimited!", slots.getText().toString());
        click("CreateMenuFragment", R.id.scratch_button);
        assertTrue(fragment(activity, "ScratchFragment").isResumed());
    }

    /**
     * Walk needs shime1 to shime3 and Carry all of shime5 to shime10: an incomplete set writes nothing.
     */
    @Test
    public void incompleteFrameSetsAreSkipped() throws Exception {
        File frames = new File(Environment.getExternalStorageDirectory(), "Download/part");
        // 1 and 2 without 3 is an incomplete Walk and 5 to 9 without 10 an incomplete Carry, while
        // shime1 still gives Idle/0/0.png, as in the mapping above.
        for (int n : new int[] {1, 2, 5, 6, 7, 8, 9}) {
            writePng(new File(frames, "shime" + n + ".png"), 300, 200, 0xFF000000 | colour(n));
        }
        Dialog before = ShadowDialog.getLatestDialog();
        // Calls the importer directly, without the menu and chooser, so the only dialog that could
        // appear would come from the importer itself.
        new TordaraImporter(activity).importTordara(frames, "Part");
        idleOneSecond();
        assertTrue(new File(root, "Part/Idle/0/0.png").isFile());
        assertFalse(new File(root, "Part/Walk").exists());
        assertFalse(new File(root, "Part/Carry").exists());
        // No new dialog means the skipped sets are not reported as a failure.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    /**
     * Import through the menu, its tutorial, the name dialog and a tap on folderName in the chooser.
     */
    private void importFolder(String petName, String folderName) {
        openMenu();
        click("CreateMenuFragment", R.id.import_button);
        click("ImportingFragment", R.id.import_button);
        enterName(petName);
        // Creating the name starts the folder chooser for a result; its intent is replayed into a
        // real FileChooserActivity.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        FileChooserActivity chooser = Robolectric.buildActivity(FileChooserActivity.class, request).setup().get();
        ListView folders = (ListView) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < folders.getAdapter().getCount(); i++) {
            if (folders.getAdapter().getItem(i).equals(folderName)) {
                folders.performItemClick(null, i, i);
            }
        }
        // A tap on a folder must finish the chooser with RESULT_OK; its result intent is then
        // handed to MainActivity as the answer to the request.
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        idleOneSecond();
    }

    private void openMenu() {
        click("TordaraSelectorFragment", R.id.fab);
    }

    private void click(String fragmentTag, int viewId) {
        fragment(activity, fragmentTag).getView().findViewById(viewId).performClick();
        idleOneSecond();
    }

    /**
     * One colour per frame number, so that each copy shows where it came from.
     */
    private static int colour(int n) {
        // Worked example: n = 1 gives 7 << 16 | 248 << 8 | 3, that is 0x07F803; the largest n, 33,
        // gives red 231, green 24, blue 99. Every channel stays within one byte, so the channels
        // never overlap.
        return (n * 7) << 16 | (255 - n * 7) << 8 | n * 3;
    }
}
