/*
 * Each test runs against one TordaraService that the test builds from the first intent the app
 * sends it. startPet opens MainActivity and starts one pet through the home menu,
 * runServiceIntents feeds later intents to that same service, and stopPets sends STOP at the end.
 * Pets are inspected through TordaraController fields and the window manager shadow's view list.
 * Walking and landing finish on other threads, so checks on them poll with waitFor instead of
 * idling once.
 */
package com.tordara;

import static com.tordara.AppTestSupport.dialogText;
import static com.tordara.AppTestSupport.idle;
import static com.tordara.AppTestSupport.idleOneSecond;
import static com.tordara.AppTestSupport.startMainActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The pet on the screen, started from the home list's menu: its behaviour ticks, drag and fling,
 * close, ceiling mode and Close all. The test plays the host: it runs the intents the app sends
 * to TordaraService, and drives the behaviour ticks itself instead of the executor's timer.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    private MainActivity activity;
    /**
     * Built from the first intent aimed at TordaraService and reused for every later one. It stays
     * null if no such intent was sent.
     */
    private ServiceController<TordaraService> service;
    /**
     * Raised before each startCommand, so every command gets a new start id.
     */
    private int startId;
    /**
     * The first pet, started in startPet. Tests that start more pets keep their own references to
     * them.
     */
    private TordaraController pet;

    @Before
    public void startPet() {
        activity = startMainActivity();
        idle();
        pet = startFromMenu();
    }

    @After
    public void stopPets() {
        if (service != null) {
            // Stops the pets this test started, so they are not left in
            // TordaraService.getControllers() for the next test. Skipped when no service was ever
            // built.
            service.withIntent(new Intent("STOP")).startCommand(0, ++startId);
        }
    }

    @Test
    public void startPutsPetInWindowManager() {
        assertEquals(1, TordaraService.getControllers().size());
        assertTrue(views().contains(pet.getImageView()));
        assertEquals(StoragePaths.getTempDir(), pet.imageDir);
        assertEquals("Idle", pet.getState());
    }

    @Test
    public void ticksMoveAmongFsmStatesAndWalkingMoves() throws IOException {
        Set<String> states = fsm(activity, "fsm.txt").keySet();
        Set<String> seen = new HashSet<>();
        boolean walked = false;
        // Runs at most 60 ticks, stopping early once a walk was seen and more than two states were
        // visited.
        for (int i = 0; i < 60 && !(walked && seen.size() > 2); i++) {
            int x = pet.imageView.layoutParams.x;
            // The tick runs on the test thread. Clearing the queue afterwards drops whatever it
            // left on the executor, so the executor never ticks on its own.
            pet.tickTask.run();
            queue().clear();
            String picked = pet.getState();
            assertTrue(picked, states.contains(picked));
            seen.add(picked);
            if (picked.equals("Walk")) {
                // A walk must move the pet twice: x changes once from its value before the tick,
                // then again from that new value. A single change in position is not taken as
                // walking.
                assertTrue(waitFor(() -> pet.imageView.layoutParams.x != x));
                int stepped = pet.imageView.layoutParams.x;
                assertTrue(waitFor(() -> pet.imageView.layoutParams.x != stepped));
                walked = true;
            }
            // Lets a Jump, Drop or Land finish before the next tick. The result is ignored, so a
            // state that never ends only costs 3 s.
            waitFor(() -> !Arrays.asList("Jump", "Drop", "Land").contains(pet.getState()));
        }
        assertTrue(walked);
        assertTrue(seen.toString(), seen.size() > 2);
    }

    @Test
    public void walkIntoTheWallEndsInIdle() {
        pet.imageView.layoutParams.x = 120;
        // Pushes the changed x to the window manager so the walk starts from it.
        TordaraService.getWindowManager().updateViewLayout(pet.imageView, pet.imageView.layoutParams);
        idle();
        pet.stateMachine.setState("Walk");
        // The walk is started by hand. The test then waits up to 3 s for pet.walkThread to finish
        // and expects Idle.
        new WalkAnimationRunnable(pet).run();
        assertTrue(waitFor(() -> !pet.walkThread.isAlive()));
        assertEquals("Idle", pet.getState());
    }

    @Test
    public void dragMovesPetAndReleaseFlingsIt() {
        View view = pet.getImageView();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 2; i++) { // presses that the system cancels leave the next drag working
            touch(view, t, t, MotionEvent.ACTION_DOWN, 20, 120);
            touch(view, t, t + 10, MotionEvent.ACTION_CANCEL, 20, 120);
        }
        // One gesture: down at (20, 120), then moves to (60, 150) and (100, 180), all sharing the
        // same down time.
        touch(view, t, t, MotionEvent.ACTION_DOWN, 20, 120);
        touch(view, t, t + 20, MotionEvent.ACTION_MOVE, 60, 150);
        touch(view, t, t + 40, MotionEvent.ACTION_MOVE, 100, 180);
        assertEquals("Carry", pet.getState());
        assertEquals(80, pet.imageView.layoutParams.x);
        assertEquals(160, pet.imageView.layoutParams.y);
        // Releasing 10 ms after the last move starts a Fling. Once it ends, the pet is expected to
        // have clung, landed or gone idle, at an x other than 80.
        touch(view, t, t + 50, MotionEvent.ACTION_UP, 100, 180);
        assertEquals("Fling", pet.getState());
        assertTrue(waitFor(() -> !pet.getState().equals("Fling")));
        assertTrue(Arrays.asList("Cling", "Land", "Idle").contains(pet.getState()));
        assertNotEquals(80, pet.imageView.layoutParams.x);
    }

    @Test
    public void longPressAwayFromTopClosesPetOnYes() {
        View view = pet.getImageView();
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN, 20, 120);
        // Holding the press for a second without lifting it is the long press that opens the Close
        // prompt.
        idleOneSecond();
        Dialog close = ShadowDialog.getLatestDialog();
        assertEquals("Close", dialogText(R.id.title_textView));
        close.findViewById(R.id.yes_button).performClick();
        // The Yes button only sends an intent. Running that intent on the service is what removes
        // the controller and its view.
        runServiceIntents();
        assertFalse(close.isShowing());
        assertTrue(TordaraService.getControllers().isEmpty());
        assertFalse(views().contains(view));
    }

    @Test
    public void ceilingSwitchLoadsCeilingStateMachine() {
        activity.findViewById(R.id.settings_button).performClick();
        idle();
        // The click turns the ceiling switch on. The UPDATE_SETTINGS intent reaches the pet only
        // when runServiceIntents delivers it.
        activity.findViewById(R.id.ceiling_switch).performClick();
        idle();
        runServiceIntents();
        assertTrue(pet.isCeilingMode());
        pet.stateMachine.setState("Jump");
        // This is the same Jump step that gives Cling with the normal file in OverlayRulesTest;
        // here the ceiling file is in use.
        assertEquals("Cling (Ceiling)", pet.stateMachine.nextBehavior().getName());
    }

    @Test
    public void closeAllRemovesEveryPet() {
        TordaraController second = startFromMenu();
        assertEquals(2, TordaraService.getControllers().size());
        activity.findViewById(R.id.closeAll_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
        runServiceIntents();
        assertTrue(TordaraService.getControllers().isEmpty());
        assertFalse(views().contains(pet.getImageView()));
        assertFalse(views().contains(second.getImageView()));
        // With no pets left, the service is expected to stop itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void yesOnTheExitPromptClosesEveryPet() {
        activity.onBackPressed();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
        runServiceIntents();
        // A single Yes finishes the activity and, once its intents run, closes every pet.
        assertTrue(activity.isFinishing());
        assertTrue(TordaraService.getControllers().isEmpty());
        assertFalse(views().contains(pet.getImageView()));
    }

    @Test
    public void landingWaitsOutItsFramesAndEndsAtOnceWithoutThem() throws InterruptedException {
        AnimationDrawable frames = new AnimationDrawable();
        // Two 500 ms frames make a 1000 ms landing, so the state is still Land at 300 ms and Idle
        // after join.
        frames.addFrame(new ColorDrawable(), 500);
        frames.addFrame(new ColorDrawable(), 500);
        pet.stateMachine.setState("Land");
        LandEndThread end = new LandEndThread(new LandTask(pet), frames);
        end.start();
        Thread.sleep(300);
        idle();
        assertEquals("Land", pet.getState());
        end.join();
        // Idles before reading the state, so any work the thread left on the main looper has run.
        idle();
        assertEquals("Idle", pet.getState());

        pet.stateMachine.setState("Land");
        // Without frames the landing is expected to end at once; join(1000) keeps the test from
        // hanging if it does not.
        end = new LandEndThread(new LandTask(pet), null);
        end.start();
        end.join(1000);
        idle();
        assertEquals("Idle", pet.getState());
    }

    /**
     * Taps the first home row, Start, and runs what the app sent to the service.
     */
    private TordaraController startFromMenu() {
        ListView list = activity.findViewById(R.id.listView);
        // Always the first row, so every pet started here is the same pet.
        shadowOf(list).performItemClick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.start_textView).performClick();
        idle();
        runServiceIntents();
        List<TordaraController> pets = TordaraService.getControllers();
        // The newest controller is last in the list, so this also works for a second pet.
        TordaraController started = pets.get(pets.size() - 1);
        ((ScheduledThreadPoolExecutor) started.executor).getQueue().clear();
        return started;
    }

    private void runServiceIntents() {
        Intent intent;
        // Pops every service intent the app sent, in order, until none is left. Intents aimed at
        // any other component are dropped.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(TordaraService.class.getName())) {
                if (service == null) {
                    // Created once, with the first intent; create() runs onCreate, and every
                    // intent, including that first one, is then delivered through startCommand.
                    service = Robolectric.buildService(TordaraService.class, intent).create();
                }
                service.withIntent(intent).startCommand(0, ++startId);
            }
        }
        idle();
    }

    private BlockingQueue<Runnable> queue() {
        return ((ScheduledThreadPoolExecutor) pet.executor).getQueue();
    }

    private static List<View> views() {
        // The views currently added to the service's window manager, as Robolectric's shadow
        // records them.
        return ((ShadowWindowManagerImpl) Shadow.extract(TordaraService.getWindowManager())).getViews();
    }

    private static void touch(View view, long down, long time, int action, float x, float y) {
        // The down time stays fixed across a gesture while the event time advances. The event is
        // recycled after dispatch, and the looper is idled so the view's reaction has run.
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    /**
     * Lets the pet's threads and the main looper work until the condition holds, for 3 s at most.
     */
    private static boolean waitFor(BooleanSupplier condition) {
        // Uses wall-clock time because the pet's threads run in real time. It checks every 10 ms
        // and returns false after 3 s.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure instead of losing it.
                throw new AssertionError(e);
            }
        }
        return false;
    }

    /**
     * A state machine file as state name to successors.
     */
    static Map<String, List<String>> fsm(Context context, String name) throws IOException {
        Map<String, List<String>> states = new HashMap<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(name)));
        for (String line; (line = reader.readLine()) != null; ) {
            // Each line is a name, a colon, and successors separated by commas; for example "A: B
            // , C" maps A to [B, C]. A line without a successor after the colon throws
            // ArrayIndexOutOfBoundsException, and a repeated name keeps only its last line.
            String[] parts = line.split(":");
            states.put(parts[0].trim(), Arrays.asList(parts[1].trim().split("\\s*,\\s*")));
        }
        return states;
    }
}
