/*
 * A started, unbound service that owns the floating Tordaras. Each action that reaches
 * onStartCommand adds, updates or removes TordaraController instances in a static list, and the
 * WindowManager is kept static so resetPosition can use it too. onCreate takes the window manager
 * and the current rotation before any command arrives, and it starts an orientation listener that
 * onDestroy disables. START_NOT_STICKY means a killed service is not recreated with a null intent,
 * though a null intent is still handled as no action.
 */
package com.tordara;

import android.app.Service;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.view.WindowManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the Tordaras on the screen. START_TORDARA adds one for the folder chosen last,
 * UPDATE_SETTINGS applies the stored settings to all of them, DESTROY_TORDARA removes the one
 * named by the "TordaraId" extra, and STOP removes them all and ends the service.
 */
public final class TordaraService extends Service {

    /**
     * Where a new Tordara appears, and where resetPosition puts them back.
     */
    private static final int[] START_POSITION = {0, 100};
    /**
     * The live Tordaras; collision threads iterate it while this service changes it.
     */
    private static final List<TordaraController> controllers = new CopyOnWriteArrayList<>();
    /**
     * Static and set in onCreate, so it is null until the service has been created.
     */
    private static WindowManager windowManager;
    /**
     * The display rotation seen last by the orientation listener.
     */
    int lastRotation;
    private TordaraOrientationListener orientationListener;

    public static WindowManager getWindowManager() {
        return windowManager;
    }

    /**
     * This is the live list itself, not a copy, so callers see and can change the service's set of
     * Tordaras.
     */
    public static List<TordaraController> getControllers() {
        return controllers;
    }

    /**
     * Puts every Tordara back at the start position, with the insets of the new rotation.
     */
    public static void resetPosition() {
        // Iteration on a CopyOnWriteArrayList walks a snapshot, so a controller added or removed
        // meanwhile does not disturb this loop. Needs windowManager, so the service must already
        // be created.
        for (TordaraController controller : controllers) {
            controller.updateInsets();
            TordaraImageView view = controller.getImageView();
            view.layoutParams.x = START_POSITION[0];
            view.layoutParams.y = START_POSITION[1];
            windowManager.updateViewLayout(view, view.layoutParams);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The starting rotation, taken before the listener is enabled, so the listener's first
        // comparison has a value.
        lastRotation = windowManager.getDefaultDisplay().getRotation();
        orientationListener = new TordaraOrientationListener(this, this, SensorManager.SENSOR_DELAY_NORMAL);
        orientationListener.enable();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("START_TORDARA".equals(action)) {
            // Each controller gets its own copy of the start position, so moving one Tordara never
            // changes the constant or another Tordara's position.
            controllers.add(new TordaraController(this, StoragePaths.getTempDir(), windowManager, START_POSITION.clone()));
        } else if ("UPDATE_SETTINGS".equals(action)) {
            for (TordaraController controller : controllers) {
                controller.updateTouchable();
                controller.setCeilingMode(TordaraUtils.isCeilingEnabled(this));
            }
        } else if ("DESTROY_TORDARA".equals(action)) {
            // With no extra, id is null, equals(null) is false for every controller, and nothing
            // is removed.
            String id = intent.getStringExtra("TordaraId");
            // The loop goes on after a match, so every controller with that id is removed.
            // Removing during iteration is allowed here because the list is copy-on-write.
            for (TordaraController controller : controllers) {
                if (controller.getUuid().equals(id)) {
                    destroy(controller);
                }
            }
        } else if ("STOP".equals(action)) {
            for (TordaraController controller : controllers) {
                destroy(controller);
            }
            // Every Tordara is gone before the service stops itself, and onDestroy then disables
            // the orientation listener.
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    /**
     * Stops the Tordara's behaviour, movement and collision checks, and takes it off the screen.
     */
    private void destroy(TordaraController controller) {
        // Taken off the shared list first, so loops that start afterwards no longer see it while
        // its threads are being stopped.
        controllers.remove(controller);
        controller.shutdown();
        controller.stopAllThreads();
        controller.stopCollisionCheck();
        // The view leaves the window only after the controller's threads have been told to stop.
        windowManager.removeView(controller.getImageView());
    }

    @Override
    public void onDestroy() {
        orientationListener.disable();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is driven only by started intents.
        return null;
    }
}
