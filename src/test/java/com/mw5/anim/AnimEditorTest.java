/*
 * Drives the animation editor through the real screens under Robolectric, on a pet folder Pip that
 * the setup writes before MainActivity starts. Each test opens Pip, or the default pet, from a
 * home-list row's dialog, then reaches the animation list, the Idle variants list or one
 * animation's frame editor. The row helpers tap, long-press and drag by dispatching MotionEvents
 * straight to the RecyclerView. After each step they let one second of main-looper time pass, so
 * that dialogs, fragment changes and saves finish. Results are read back from disk: the PNG bytes
 * under Walk, the durations in Walk/json.txt and the folders under Idle.
 */
package com.mw5.anim;

import static com.tordara.AppTestSupport.clickInDialog;
import static com.tordara.AppTestSupport.dialogText;
import static com.tordara.AppTestSupport.enterName;
import static com.tordara.AppTestSupport.fragment;
import static com.tordara.AppTestSupport.idleOneSecond;
import static com.tordara.AppTestSupport.startMainActivity;
import static com.tordara.AppTestSupport.writePng;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tordara.MainActivity;
import com.tordara.R;
import com.tordara.StoragePaths;
import com.woxthebox.draglistview.DragListView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The animation editor, reached by the home list's row menu: the animation list, the Idle
 * variants and the frame editor, on a pet made for the run (Walk holds three frames of 100, 200
 * and 300 ms).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AnimEditorTest {
    private MainActivity activity;
    private File pet;
    private File walk;
    /**
     * Holds the exact bytes written for Walk's three PNGs, so the reorder and delete tests can
     * tell which source frame now sits under each file name.
     */
    private byte[][] frames = new byte[3][];

    @Before
    public void startApp() throws Exception {
        // Pip is written before MainActivity starts, so that the home list, which openPet
        // searches, already holds it.
        pet = new File(StoragePaths.getTordaraDir(), "Pip");
        walk = new File(pet, "Walk");
        for (int i = 0; i < 3; i++) {
            // The frames differ in width (20, 21, 22) and in green channel (0, 80, 160, since the
            // shift binds tighter than |), so all three files have distinct bytes.
            frames[i] = writePng(new File(walk, i + ".png"), 20 + i, 20, 0xFF000000 | (80 * i) << 8);
        }
        // Idle's variant folder 0 gets one frame; the variants test later expects a row named 0
        // whose editor is titled "0 Pose".
        writePng(new File(pet, "Idle/0/0.png"), 20, 20, 0xFFFF0000);
        // Keys are the frame file names and assertDurations reads them back by those same keys, so
        // a renamed frame must carry its duration to its new key.
        Files.write(new File(walk, "json.txt").toPath(),
                "{\"0.png\":{\"duration\":100},\"1.png\":{\"duration\":200},\"2.png\":{\"duration\":300}}".getBytes());
        activity = startMainActivity();
        idleOneSecond();
    }

    @Test
    public void editListsEveryAnimationAndDoneReturnsHome() {
        openPet("Pip", "Edit");
        // The rows must match the anim_list_array resource in order, and every name must be a
        // folder in Pip afterwards, so any folder the setup did not write must have been created
        // on the way in.
        RecyclerView list = (RecyclerView) fragment(activity, "AnimListFragment").getView().findViewById(R.id.listView);
        String[] names = activity.getResources().getStringArray(R.array.anim_list_array);
        assertArrayEquals(names, rowNames(list).toArray());
        for (String name : names) {
            assertTrue(name, new File(pet, name).isDirectory());
        }
        // The animation list's fab acts as Done and brings the home list back.
        fragment(activity, "AnimListFragment").getView().findViewById(R.id.fab).performClick();
        idleOneSecond();
        assertTrue(fragment(activity, "TordaraSelectorFragment").isResumed());
    }

    @Test
    public void draggedFramesAreRenamedInNewOrderWithTheirDurations() throws Exception {
        RecyclerView rows = openWalk();
        // The press starts at the middle of row 0, and 1.4 row heights lower lies past row 1's
        // middle but short of row 2. The order becomes frame 1, frame 0, frame 2, and after saving
        // the durations follow their frames: 200, 100, 300.
        drag(rows, rows.getChildAt(0), 1.4f);
        leave();
        assertArrayEquals(frames[1], Files.readAllBytes(new File(walk, "0.png").toPath()));
        assertArrayEquals(frames[0], Files.readAllBytes(new File(walk, "1.png").toPath()));
        assertArrayEquals(frames[2], Files.readAllBytes(new File(walk, "2.png").toPath()));
        assertDurations(200, 100, 300);
    }

    @Test
    public void durationChangedThroughEditIsSaved() throws Exception {
        RecyclerView rows = openWalk();
        // A tap on a frame row opens its menu; Edit must close the menu and put focus in that
        // row's duration field.
        rows.getChildAt(1).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.edit_textView).performClick();
        assertFalse(menu.isShowing());
        TextView duration = (TextView) rows.getChildAt(1).findViewById(R.id.duration_editText);
        assertTrue(duration.isFocused());
        // The typed value reaches json.txt only through the save done by leave(), which is why the
        // assertion comes after it.
        duration.setText("450");
        leave();
        assertDurations(100, 450, 300);
    }

    @Test
    public void addedPngBecomesLastFrameFittedTo150() throws Exception {
        RecyclerView rows = openWalk();
        // add_imageView starts an activity for result whose intent carries the ACTION_GET_CONTENT
        // image/png picker in EXTRA_INTENT.
        fragment(activity, "CustomizationFragment").getView().findViewById(R.id.add_imageView).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent picker = request.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/png", picker.getType());
        File picked = new File(activity.getCacheDir(), "picked.png");
        // A 600 by 300 image must come out 150 wide with its aspect ratio kept: 300 * 150 / 600 =
        // 75 high.
        writePng(picked, 600, 300, 0xFF0000FF);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idleOneSecond();
        assertEquals(4, rows.getAdapter().getItemCount());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(walk, "3.png").getPath(), size);
        assertEquals(150, size.outWidth);
        assertEquals(75, size.outHeight);
        leave();
        // The new frame is stored as 3.png with duration 200, and the first three keep theirs.
        assertDurations(100, 200, 300, 200);
    }

    @Test
    public void deletedFrameIsRemovedAfterConfirmation() throws Exception {
        RecyclerView rows = openWalk();
        // Delete asks for confirmation, and Yes removes frame 0 at once, with no leave(). The
        // remaining files shift down to 0.png and 1.png, 2.png is gone, and json.txt keeps two
        // entries, 200 and 300.
        rows.getChildAt(0).performClick();
        clickInDialog(R.id.delete_textView);
        Dialog confirm = ShadowDialog.getLatestDialog();
        clickInDialog(R.id.yes_button);
        assertFalse(confirm.isShowing());
        assertEquals(2, rows.getAdapter().getItemCount());
        assertArrayEquals(frames[1], Files.readAllBytes(new File(walk, "0.png").toPath()));
        assertArrayEquals(frames[2], Files.readAllBytes(new File(walk, "1.png").toPath()));
        assertFalse(new File(walk, "2.png").exists());
        assertDurations(200, 300);
    }

    /**
     * A long press opens the variant's menu and nothing else; a tap opens the variant's frames.
     */
    @Test
    public void idleVariantIsMadeRenamedAndDeleted() throws Exception {
        Files.write(new File(pet, "Idle/notes.txt").toPath(), new byte[0]); // a plain file is no variant
        openPet("Pip", "Edit");
        openAnimation("Idle");
        Fragment variants = fragment(activity, "MultipleAnimListFragment");
        RecyclerView list = (RecyclerView) variants.getView().findViewById(R.id.listView);
        variants.getView().findViewById(R.id.fab).performClick();
        enterName("Sit");
        assertTrue(new File(pet, "Idle/Sit").isDirectory());
        assertTrue(rowNames(list).contains("Sit"));

        // longPress is a drag of zero rows, so the finger stays at the press point past the
        // long-press time.
        longPress(list, row(list, "Sit"));
        assertEquals("Idle State: Sit", dialogText(R.id.title_textView));
        assertNull(fragment(activity, "CustomizationFragment"));
        assertTrue(variants.isResumed());
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_textView).performClick();
        enterName("Nap");
        assertFalse(new File(pet, "Idle/Sit").exists());
        assertTrue(new File(pet, "Idle/Nap").isDirectory());
        // Renaming moves the folder; sorted() makes the check independent of the order the list
        // shows after the rename.
        assertEquals(Arrays.asList("0", "Nap"), sorted(rowNames(list)));

        longPress(list, row(list, "Nap"));
        clickInDialog(R.id.delete_textView);
        assertFalse(new File(pet, "Idle/Nap").exists());
        // notes.txt never shows as a row, so once Nap is deleted only the setup's variant 0 is
        // left.
        assertEquals(Arrays.asList("0"), rowNames(list));

        // A tap on a variant row opens its frames in the editor, titled with the variant name
        // followed by "Pose".
        row(list, "0").performClick();
        idleOneSecond();
        assertEquals("0 Pose", ((TextView) fragment(activity, "CustomizationFragment").getView().findViewById(R.id.title_textView)).getText().toString());
    }

    @Test
    public void defaultPetCannotBeChanged() throws Exception {
        // The default pet's row dialog offers View instead of Edit, and its editor must refuse
        // every change.
        String lancrab = activity.getString(R.string.lancrab);
        openPet(lancrab, "View");
        openAnimation("Walk");
        File lancrabWalk = new File(StoragePaths.getTordaraDir(), lancrab + "/Walk");
        Fragment editor = fragment(activity, "CustomizationFragment");
        assertEquals(View.GONE, editor.getView().findViewById(R.id.add_imageView).getVisibility());
        RecyclerView rows = ((DragListView) editor.getView().findViewById(R.id.frames_listView)).getRecyclerView();
        // At least two rows are needed for the drag and for comparing 0.png and 1.png afterwards.
        assertTrue(rows.getChildCount() >= 2);
        byte[] first = Files.readAllBytes(new File(lancrabWalk, "0.png").toPath());
        byte[] second = Files.readAllBytes(new File(lancrabWalk, "1.png").toPath());
        int count = rows.getChildCount();
        // The latest dialog is recorded before the tap, so assertSame proves that the tap opened
        // no frame menu.
        Dialog shown = ShadowDialog.getLatestDialog();
        rows.getChildAt(0).performClick();
        idleOneSecond();
        assertSame(shown, ShadowDialog.getLatestDialog());
        drag(rows, rows.getChildAt(0), 1.4f);
        leave();
        // The folder still holds one entry more than the rows counted, and its first two frames
        // are byte-for-byte unchanged, so neither the drag nor Done saved anything.
        assertEquals(count + 1, lancrabWalk.list().length);
        assertArrayEquals(first, Files.readAllBytes(new File(lancrabWalk, "0.png").toPath()));
        assertArrayEquals(second, Files.readAllBytes(new File(lancrabWalk, "1.png").toPath()));
    }

    /**
     * Clicks every home row whose file name equals name, then expects the row dialog's
     * edit_textView to read action ("Edit" for Pip, "View" for the default pet) and clicks it to
     * open the animation list.
     */
    private void openPet(String name, String action) {
        ListView home = (ListView) fragment(activity, "TordaraSelectorFragment").getView().findViewById(R.id.listView);
        for (int i = 0; i < home.getAdapter().getCount(); i++) {
            if (((File) home.getAdapter().getItem(i)).getName().equals(name)) {
                home.performItemClick(null, i, i);
            }
        }
        assertEquals(action, dialogText(R.id.edit_textView));
        clickInDialog(R.id.edit_textView);
    }

    /**
     * row() throws AssertionError when no laid-out row has this name.
     */
    private void openAnimation(String name) {
        RecyclerView list = (RecyclerView) fragment(activity, "AnimListFragment").getView().findViewById(R.id.listView);
        row(list, name).performClick();
        idleOneSecond();
    }

    private RecyclerView openWalk() {
        openPet("Pip", "Edit");
        openAnimation("Walk");
        // The frames list is a DragListView; the rows that the tests tap and drag are children of
        // its inner RecyclerView.
        View editor = fragment(activity, "CustomizationFragment").getView();
        return ((DragListView) editor.findViewById(R.id.frames_listView)).getRecyclerView();
    }

    /**
     * Done: the editor goes back to the animation list, and saves on its way out.
     */
    private void leave() {
        fragment(activity, "CustomizationFragment").getView().findViewById(R.id.done_button).performClick();
        idleOneSecond();
        assertTrue(fragment(activity, "AnimListFragment").isResumed());
    }

    /**
     * Checks that json.txt has exactly as many entries as durations and that key i.png holds
     * durations[i], which verifies both the count and the order by file name; it always reads
     * Pip's Walk.
     */
    private void assertDurations(int... durations) throws Exception {
        JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(walk, "json.txt").toPath())));
        assertEquals(durations.length, json.length());
        for (int i = 0; i < durations.length; i++) {
            assertEquals(durations[i], json.getJSONObject(i + ".png").getInt("duration"));
        }
    }

    /**
     * Presses the row as a finger would, holds it past the long-press time, then drags it down by
     * rowsDown row heights and lets go.
     */
    private void drag(RecyclerView list, View row, float rowsDown) {
        // The touch point is a quarter of the row's width in from the left and at its vertical
        // middle, in the list's coordinates, because getTop is relative to the list.
        float x = row.getWidth() / 4f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Every event gets the same down time, which makes them one gesture.
        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, x, y);
        // One second held before any move is longer than Android's long-press timeout, so the list
        // starts its drag.
        idleOneSecond();
        // Four moves of a quarter of the distance each: with rowsDown 1.4 the finger is 0.35, 0.7,
        // 1.05 and 1.4 row heights below the start, and the release lands at the last of these.
        for (int step = 1; step <= 4; step++) {
            touch(list, down, MotionEvent.ACTION_MOVE, x, y + row.getHeight() * rowsDown * step / 4);
            idleOneSecond();
        }
        touch(list, down, MotionEvent.ACTION_UP, x, y + row.getHeight() * rowsDown);
        idleOneSecond();
    }

    private void longPress(RecyclerView list, View row) {
        drag(list, row, 0);
    }

    private static void touch(View view, long downTime, int action, float x, float y) {
        // Meta state 0; the event is recycled once it has been dispatched because obtain takes it
        // from a shared pool.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Only children that are laid out are searched, so a row scrolled off the screen is not found.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (((TextView) child.findViewById(R.id.name_textView)).getText().toString().equals(name)) {
                return child;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static List<String> rowNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name_textView)).getText().toString());
        }
        return names;
    }

    /**
     * Sorts in place in natural String order and returns the same list.
     */
    private static List<String> sorted(List<String> names) {
        names.sort(null);
        return names;
    }
}
