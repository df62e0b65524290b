/*
 * Checks the pieces the pet's behaviour is built from, without starting a pet. These are
 * StateMachine loaded from the asset files, the successor lists in those files, what b.a returns
 * for a folder of PNG frames with a json.txt of durations, and how b.e answers with storage denied
 * and then granted.
 */
package com.tordara;

import static com.tordara.AppTestSupport.writePng;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import ar.com.daidalos.afiledialog.b;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the pet rests on: the state machine files and their reading, the frames of an
 * animation folder, and the storage permission check.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayRulesTest {
    /**
     * Gives each test its own empty folder, deleted afterwards, so frame folders never mix between
     * tests.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void stateMachineStartsAtFirstLineAndFollowsSuccessors() {
        // After fsm.txt is loaded the machine is in Idle. setState changes the current state, and
        // nextBehavior both picks a successor and makes it current, as the step from Jump to Cling
        // shows.
        StateMachine machine = new StateMachine(app);
        machine.load("fsm.txt");
        assertEquals("Idle", machine.getCurrentState().getName());
        machine.setState("Jump");
        assertEquals("Cling", machine.nextBehavior().getName());
        assertEquals("Cling", machine.getCurrentState().getName());
        // From Carry the next behaviour is expected to be Idle.
        machine.setState("Carry");
        assertEquals("Carry", machine.getCurrentState().getName());
        assertEquals("Idle", machine.nextBehavior().getName());
    }

    @Test
    public void everySuccessorInTheFilesIsAState() throws IOException {
        // Both the normal and the ceiling state machine files are checked. Any successor that is
        // not itself a state name fails, with the file name and the list in the message.
        for (String file : new String[]{"fsm.txt", "ceiling_mode_fsm.txt"}) {
            Map<String, List<String>> states = OverlayTest.fsm(app, file);
            for (List<String> successors : states.values()) {
                assertTrue(file + " " + successors, states.keySet().containsAll(successors));
            }
        }
    }

    @Test
    public void framesFollowFileNameOrderWithJsonDurations() throws IOException {
        File folder = temp.newFolder("Walk");
        // Each frame's width equals its file number, so the order can be read back from the
        // bitmaps. Writing them as 10, 2, 1 keeps creation order from passing for sorting.
        for (int width : new int[]{10, 2, 1}) {
            writePng(new File(folder, width + ".png"), width, 4, 0);
        }
        // json.txt gives durations for 2.png and 10.png only. notes.txt is a non-PNG file that
        // must not become a frame.
        Files.write(new File(folder, "json.txt").toPath(), "{\"2.png\":{\"duration\":50},\n\"10.png\":{\"duration\":70}}".getBytes());
        Files.write(new File(folder, "notes.txt").toPath(), "not a frame".getBytes());

        AnimationDrawable animation = b.a(app, folder.getPath(), true);
        assertEquals(3, animation.getNumberOfFrames());
        int[] widths = new int[3];
        int[] durations = new int[3];
        for (int i = 0; i < 3; i++) {
            widths[i] = ((BitmapDrawable) animation.getFrame(i)).getBitmap().getWidth();
            durations[i] = animation.getDuration(i);
        }
        // This is the numeric order of the names, 1, 2, 10, where string order would give 1, 10,
        // 2. The 200 for 1.png is the duration expected for a frame that json.txt does not list.
        assertArrayEquals(new int[]{1, 2, 10}, widths);
        assertArrayEquals(new int[]{200, 50, 70}, durations);
        assertTrue(animation.isOneShot());
    }

    @Test
    public void missingOrFramelessFolderGivesNoAnimation() throws IOException {
        File folder = temp.newFolder("Land");
        Files.write(new File(folder, "json.txt").toPath(), "{}".getBytes());
        // A folder holding only json.txt and a path that does not exist are both expected to give
        // null.
        assertNull(b.a(app, folder.getPath(), true));
        assertNull(b.a(app, new File(folder, "missing").getPath(), false));
    }

    @Test
    public void storageCheckAsksActivityForPermission() {
        StartApp.prepareHost();
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Building the activity with storage denied must make it request WRITE_EXTERNAL_STORAGE.
        assertTrue(List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertFalse(b.e(app));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Granting WRITE alone, with READ still denied, is expected to be enough for b.e to return
        // true.
        assertTrue(b.e(activity));
    }
}
