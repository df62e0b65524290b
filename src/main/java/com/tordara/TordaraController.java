package com.tordara;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.ImageView;

import ar.com.daidalos.afiledialog.b;

import java.io.File;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Holds a reference to a Tordara's image file and controls it.
 */
public final class TordaraController {

    /**
     * Just some important threads that can be toggled and killed.
     */
    WalkThread walkThread;
    RunThread runThread;
    private FallThread fallThread;
    ClimbThread climbThread;
    private FlingThread flingThread;
    private CollisionThread collisionThread;
    private String uuid;
    /**
     * Translation for one frame.
     */
    int speedX;
    int speedY;
    /**
     * Which way the Tordara is facing.
     */
    int direction;
    /**
     * 0 when ceiling mode is enabled, 1 otherwise.
     */
    private int surfaceMode;
    /**
     * If ceiling mode is enabled.
     */
    private boolean ceilingMode;
    /**
     * true if the Tordara is currently not stationary.
     */
    boolean moving;
    StateMachine stateMachine;
    TordaraImageView imageView;
    /**
     * The directory this Tordara uses.
     */
    File imageDir;
    private int topInset;
    private int bottomInset;
    private int rightInset;
    private int leftInset;
    WindowManager windowManager;
    Context context;
    ScheduledExecutorService executor;
    ScheduledFuture tickFuture;
    Runnable tickTask;
    Handler handler;

    /**
     * @param context       the context this instance is running from
     * @param imageDir      the directory for this Tordara's actions
     * @param windowManager the window manager to display the image on
     * @param coords        the starting coordinates
     */
    public TordaraController(Context context, File imageDir, WindowManager windowManager, int[] coords) {
        // Identifies this controller in collision checks and log lines, including telling it apart
        // from itself.
        uuid = UUID.randomUUID().toString();
        // Starts in the non-ceiling surface (1); setCeilingMode at the end of the constructor sets
        // it from the stored setting.
        surfaceMode = 1;
        ceilingMode = false;
        moving = false;
        topInset = 0;
        bottomInset = 0;
        rightInset = 0;
        leftInset = 0;
        speedY = 0;

        handler = new Handler(Looper.getMainLooper());
        this.imageDir = imageDir;
        this.context = context;
        imageView = new TordaraImageView(context, this, coords);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        /* Add the Tordara to the WindowManager so it's on top of all other UI components */
        windowManager.addView(imageView, imageView.layoutParams);
        this.windowManager = windowManager;
        // Five threads; the tick task is scheduled once here, and tickFuture holds only that first
        // run.
        executor = Executors.newScheduledThreadPool(5);
        stateMachine = new StateMachine(context);
        /* Before anything else, we must load the state machine */
        stateMachine.load("fsm.txt");
        tickTask = new BehaviorTask(this);
        tickFuture = executor.schedule(tickTask, StateMachine.getInitialDelay(), TimeUnit.SECONDS);
        /* Run the state machine's current behavior */
        handleBehavior(stateMachine.getCurrentState());
        /* Start looking for collisions with other Shimejis */
        collisionThread = new CollisionThread();
        collisionThread.start();
        Display display = this.windowManager.getDefaultDisplay();
        Rect rect = new Rect();
        display.getRectSize(rect);
        int displayWidth = rect.right;
        int displayHeight = rect.bottom;

        // Needs windowManager, which is assigned just above, because the rotation is read from its
        // display.
        updateInsets();
        // Runs on every new controller, so each one also vibrates for 100 ms and reloads a state
        // machine file.
        setCeilingMode(TordaraUtils.isCeilingEnabled(context));
    }

    /**
     * Shows the given animation as the Tordara's background.
     */
    void applyAnimation(AnimationDrawable drawable) {
        // Clears the foreground image so the background animation is not hidden behind it.
        imageView.setImageResource(android.R.color.transparent);
        imageView.setBackground(drawable);
    }

    /**
     * Shows one of the built-in idle poses; pose 1 plays a one-shot animation.
     */
    void playIdleVariant(int pose) {
        // Poses outside 0 to 4 leave the current image unchanged.
        if (pose == 0) {
            imageView.setBackgroundResource(0);
            imageView.setImageResource(R.drawable.shime1);
        } else if (pose == 1) {
            imageView.setImageResource(android.R.color.transparent);
            imageView.setBackgroundResource(R.drawable.idle1_animation);
            AnimationDrawable background = (AnimationDrawable) imageView.getBackground();
            // Plays once; ReleaseAnimationThread handles what follows the last frame.
            background.setOneShot(true);
            new ReleaseAnimationThread(this, background).start();
        } else if (pose == 2) {
            imageView.setBackgroundResource(0);
            imageView.setImageResource(R.drawable.shime11);
        } else if (pose == 3) {
            imageView.setBackgroundResource(0);
            imageView.setImageResource(R.drawable.shime20);
        } else if (pose == 4) {
            imageView.setBackgroundResource(0);
            imageView.setImageResource(R.drawable.shime21);
        }
    }

    /**
     * Starts the animation currently set as the background.
     */
    void startAnimation() {
        ((AnimationDrawable) imageView.getBackground()).start();
    }

    public final String getUuid() {
        return uuid;
    }

    /**
     * When pass-through is enabled, the window ignores touches so they
     * reach the apps below it.
     */
    public final void updateTouchable() {
        if (imageView != null) {
            if (TordaraUtils.isPassEnabled(imageView.getContext())) {
                Log.i("FlingableImageView", "Not touchable");
                // Assignment replaces every window flag rather than adding to them, so any other
                // flags set on layoutParams are lost.
                imageView.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            } else {
                Log.i("FlingableImageView", "Touchable");
                imageView.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            }
            // The new flags take effect only after this layout update.
            windowManager.updateViewLayout(imageView, imageView.layoutParams);
        }
    }

    public final String getState() {
        return stateMachine.getCurrentState().getName();
    }

    /**
     * Toggles whether the Tordara can grab the ceiling.
     */
    public final void setCeilingMode(boolean enable) {
        this.ceilingMode = enable;
        // Vibrates on every call, whether or not the mode actually changed.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(100);
        if (enable) {
            Log.i("Tordara", "Ceiling mode ON");
            /* Load state machine that has cling on ceiling instead of on screen */
            synchronized (stateMachine) {
                stateMachine.load("ceiling_mode_fsm.txt");
            }
            surfaceMode = 0;
            // A running fall or fling is left alone, so the Tordara finishes that movement before
            // the new machine drives it. Any other action is stopped in place.
            if (fallThread == null || !fallThread.isAlive()) {
                if (flingThread == null || !flingThread.isAlive()) {
                    /* Stop the current action */
                    stopAllThreads();
                }
            }
        } else {
            Log.i("Tordara", "Ceiling mode OFF");
            /* Load original state machine */
            synchronized (stateMachine) {
                stateMachine.load("fsm.txt");
            }
            surfaceMode = 1;
            if (fallThread == null || !fallThread.isAlive()) {
                if (flingThread == null || !flingThread.isAlive()) {
                    /* Stop the current action */
                    stopAllThreads();
                }
            }
        }
    }

    public final boolean isCeilingMode() {
        return ceilingMode;
    }

    /**
     * Shutdowns the entire executor.
     */
    public final void shutdown() {
        executor.shutdownNow();
    }

    public final boolean isMoving() {
        return moving;
    }

    /**
     * Updates the screen insets for bottom, top, and left since they will shift in landscape mode.
     */
    public final void updateInsets() {
        // Rotation is read again in every branch. Only ROTATION_0 to ROTATION_270 are handled;
        // other values keep the previous insets.
        if (getRotation() == Surface.ROTATION_0) {
            topInset = getStatusBarHeight();
            if (isNavBarOnSide())
                bottomInset = getNavigationBarHeight();
            else
                bottomInset = 0;
            rightInset = 0;
            leftInset = 0;
        } else if (getRotation() == Surface.ROTATION_270) {
            topInset = getStatusBarHeight();
            if (isNavBarOnSide())
                bottomInset = getNavigationBarHeight();
            else
                bottomInset = 0;
            rightInset = 0;
            if (hasNavigationBar())
                leftInset = getNavigationBarHeight();
        } else if (getRotation() == Surface.ROTATION_90) {
            topInset = getStatusBarHeight();
            if (isNavBarOnSide())
                bottomInset = getNavigationBarHeight();
            else
                bottomInset = 0;
            if (hasNavigationBar())
                rightInset = getNavigationBarHeight();
            leftInset = 0;
        } else if (getRotation() == Surface.ROTATION_180) {
            topInset = getStatusBarHeight();
            if (isNavBarOnSide())
                bottomInset = getNavigationBarHeight();
            else
                bottomInset = 0;
            rightInset = 0;
            leftInset = 0;
        }
    }

    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, so a missing status bar
        // dimension gives a height of 0.
        if (resourceId > 0)
            result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    private boolean hasNavigationBar() {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // False when the resource is missing or the value is false.
        return (id > 0 && resources.getBoolean(id));
    }

    /**
     * Gets the rotation of the screen.
     */
    private int getRotation() {
        Display display = windowManager.getDefaultDisplay();
        return display.getRotation();
    }

    /**
     * If one is present at all.
     */
    private int getNavigationBarHeight() {
        Resources resources = context.getResources();
        int result = 0;
        // Returns 0 when there is no navigation bar, even if a height dimension exists.
        if (hasNavigationBar()) {
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0)
                result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Gets where the navigation bar is placed.
     *
     * @return true if it is at the bottom, false if it is on the right or left or absent
     */
    private boolean isNavBarOnSide() {
        Resources res = context.getResources();
        boolean result = false;
        if (hasNavigationBar()) {
            Configuration config = res.getConfiguration();
            DisplayMetrics metrics = res.getDisplayMetrics();
            // Square screens and screens of 600dp or more smallest width cannot move the bar.
            // Example: 1080x1920 at 360dp gives true (bottom); the same phone at 1920x1080 gives
            // false (side).
            boolean canMove = (metrics.widthPixels != metrics.heightPixels &&
                    config.smallestScreenWidthDp < 600);
            result = (!canMove || metrics.widthPixels < metrics.heightPixels);
        }
        return result;
    }

    /**
     * Handles the Tordara's current behavior.
     */
    void handleBehavior(RandomChoice currentBehavior) {
        try {
            // Old threads are stopped before the new state is set, so a finishing thread cannot
            // act on the new state.
            imageView.setOffset(0, 0);
            /* Stop any old threads for last animation */
            stopAllThreads();
            // Names not listed below leave the Tordara stopped, with no new animation.
            stateMachine.setState(currentBehavior.getName());
            /* Begin thread for new behavior */
            if (currentBehavior.getName().equals("Idle"))
                startIdle();
            else if (currentBehavior.getName().equals("Walk")) {
                handler.post(new WalkAnimationRunnable(this));
            } else if (currentBehavior.getName().equals("Jump"))
                handler.post(new JumpAnimationTask(this));
            else if (currentBehavior.getName().equals("Cling") || currentBehavior.getName().equals("Cling (Ceiling)"))
                startCling();
            else if (currentBehavior.getName().equals("Climb"))
                handler.post(new ClimbTask(this, surfaceMode));
            else if (currentBehavior.getName().equals("Drop"))
                startDrop(true);
        } catch (NullPointerException ex) {
        }
    }

    /**
     * @return true if the Tordara is at the very bottom of the screen and under the navigation bar
     */
    public final boolean isAtBottom() {
        // Gives the y result below. Example: height 1920, bottomInset 126 → y = 960 - 126 - 5 =
        // 829.
        int y_offset = 5;
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        int localY = (location[1] + imageView.getHeight());
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int length = metrics.heightPixels;
        // Compares the bottom edge against the real display height, which includes system bars.
        if (localY >= length - bottomInset) {
            /* Set Tordara to bottom so it does not appear too high */
            imageView.layoutParams.y = ((length / 2) - (bottomInset) - y_offset);
            return true;
        } else
            return false;
    }

    /**
     * @return true if the Tordara is at the very top of the screen and under the status bar
     */
    public final boolean isAtTop() {
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        int localY = location[1];
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        // Example: height 1920, topInset 72 → y = -960 + 72 = -888. Like isAtBottom, this only
        // writes layoutParams.
        if (localY <= topInset + 0) {
            imageView.layoutParams.y = (-((metrics.heightPixels / 2)) + topInset + 0);
            return true;
        } else
            return false;
    }

    /**
     * @return true if the Tordara is at the very right of the screen
     */
    public final boolean isAtRight() {
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        int localX = location[0];
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        // Example: width 1080, rightInset 0, view 128 wide → x = 540 - 64 = 476.
        if (localX + imageView.getWidth() >= (metrics.widthPixels - rightInset)) {
            /* Center Tordara so it does not appear too far right when facing the wall */
            imageView.layoutParams.x = (((metrics.widthPixels - rightInset) / 2) - imageView.getWidth() / 2);
            return true;
        } else
            return false;
    }

    /**
     * @return true if the Tordara is at the very left of the screen
     */
    public final boolean isAtLeft() {
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        int localX = location[0];
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        // Example with zero insets: width 1080, view 128 wide → x = -540 + 64 = -476.
        if (localX <= leftInset + 0) {
            /* Center Tordara so it does not appear too far left when facing the wall */
            imageView.layoutParams.x = ((-metrics.widthPixels + leftInset) / 2 + imageView.getWidth() / 2);
            return true;
        } else
            return false;
    }

    /**
     * Does certain actions when another Tordara collides with this one.
     */
    public final void interactWith(TordaraController controller) {
        Log.i("Tordara", uuid + " interacted with " + controller.uuid);
    }

    public final void startIdle() {
        handler.post(new IdleTask(this));
    }

    public final void startCling() {
        handler.post(new ClingTask(this));
    }

    public final void startFalling() {
        handler.post(new LandTask(this));
    }

    /**
     * The upwards argument is not read.
     */
    public final void startDrop(boolean upwards) {
        imageView.setOffset(0, 0); /* Reset offset from last sequence */
        stateMachine.setState("Drop");
        handler.post(new DropTask(this));
        fallThread = new FallThread();
        fallThread.start();
        // Marks the Tordara as moving, which pauses collision checks involving it until
        // stopAllThreads clears the flag.
        moving = true;
    }

    public final void startGrab() {
        imageView.setOffset(0, 0); /* Reset offset from last sequence */
        handler.post(new CarryAnimationTask(this));
    }

    public final void carry(MotionEvent motionEvent) {
        /* Drag this Tordara */
        stateMachine.setState("Carry");
        // New position = window position at touch start + pointer travel. Example: startWindowX
        // 100, startRawX 500, rawX 540 → x = 140.
        imageView.layoutParams.x = (imageView.startWindowX + ((int) (motionEvent.getRawX() - imageView.startRawX)));
        imageView.layoutParams.y = (imageView.startWindowY + ((int) (motionEvent.getRawY() - imageView.startRawY)));
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        windowManager.updateViewLayout(imageView, imageView.layoutParams);
        moving = true;
    }

    public final void fling(float velocityX, float velocityY) {
        stateMachine.setState("Fling");
        handler.post(new FlingAnimationTask(this));
        flingThread = new FlingThread(velocityX, velocityY);
        flingThread.start();
        moving = true;
    }

    public final void stopCollisionCheck() {
        if (collisionThread != null)
            collisionThread.requestStop();
    }

    /**
     * Stops the Tordara in place.
     * Stops the current animation and all threads.
     */
    public final void stopAllThreads() {
        // ClassCastException covers a background that is not an AnimationDrawable;
        // NullPointerException covers a missing view.
        try {
            AnimationDrawable frameAnimation = (AnimationDrawable) imageView
                    .getBackground();
            if (frameAnimation != null)
                frameAnimation.stop();
        } catch (ClassCastException e) {
        } catch (NullPointerException e) {
        }
        // Only requests a stop. Each thread finishes its current step, and tasks it already posted
        // may still run.
        if (walkThread != null && walkThread.isAlive())
            walkThread.requestStop();
        if (fallThread != null && fallThread.isAlive())
            fallThread.requestStop();
        if (climbThread != null && climbThread.isAlive())
            climbThread.requestStop();
        if (runThread != null && runThread.isAlive())
            runThread.requestStop();
        if (flingThread != null && flingThread.isAlive())
            flingThread.requestStop();
        moving = false;
    }

    public final TordaraImageView getImageView() {
        return imageView;
    }

    /**
     * Handles window movement that involves falling or climbing downward.
     */
    public final class FallThread extends Thread {
        /**
         * Whether this thread is doing its job as expected.
         */
        private boolean running = true;
        final TordaraController controller = TordaraController.this;

        public final void requestStop() {
            running = false;
            interrupt();
        }

        @Override
        public final void run() {
            // Checked before posting the step, so the step for the bottom frame is still posted
            // before the landing starts.
            boolean atBottom = false;
            while (running) {
                /* Check if we reached the edge of the screen yet */
                if (isAtBottom()) {
                    Rect rect = new Rect();
                    windowManager.getDefaultDisplay().getRectSize(rect);
                    /* Tordara has reached ground */
                    atBottom = true;
                }
                handler.post(new FallStepTask(this));
                if (atBottom) {
                    running = false;
                    startFalling();
                } else {
                    try {
                        // About 33 steps per second. requestStop interrupts this sleep so the loop
                        // exits promptly.
                        sleep(30L);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Handles a fling (when user drags and releases screen).
     */
    final class FlingThread extends Thread {
        float speed;
        float velocityX;
        float velocityY;
        /**
         * How many frames have passed since being thrown.
         */
        int frameCount;
        private boolean running;
        final TordaraController controller = TordaraController.this;

        public FlingThread(float newVelocityX, float newVelocityY) {
            speed = 2.5F;
            frameCount = 0;
            running = true;
            // A fling of 1500 px/s becomes 15 per frame here.
            velocityX = newVelocityX / 100.0F;
            velocityY = newVelocityY / 100.0F;
            // Negative X gives direction 1, and positive X gives -1. The same value is used as the
            // image's horizontal scale.
            if (newVelocityX < 0.0F)
                direction = 1;
            else if (newVelocityX > 0.0F)
                direction = -1;
            imageView.scale = direction;
        }

        public final void requestStop() {
            running = false;
            interrupt();
        }

        @Override
        public final void run() {
            frameCount = 0;
            // The start is captured once, so each ParabolaTask works out its position from the
            // start and frameCount, not from the previous frame.
            int startX = imageView.layoutParams.x;
            int startY = imageView.layoutParams.y;
            while (running) {
                handler.post(new ParabolaTask(this, startX, startY));
                frameCount += 1;
                try {
                    // Frames are 20 ms apart, so frameCount 50 is about one second of flight.
                    sleep(20L);
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

    /**
     * Handles horizontal window movement.
     */
    public final class WalkThread extends Thread {
        /**
         * Whether this thread is doing its job as expected.
         */
        private boolean running;
        final TordaraController controller = TordaraController.this;

        public WalkThread() {
            running = true;
            // At a wall the Tordara walks away from it; otherwise it picks a side at random.
            if (isAtRight()) {
                speedX = -5;
                direction = 1;
            } else if (isAtLeft()) {
                speedX = 5;
                direction = -1;
            } else {
                // Java % keeps the sign, so nextInt() % 2 is -1, 0 or 1; abs maps this to 0 or 1.
                int i = Math.abs(new Random().nextInt() % 2);
                if (i == 0) {
                    // 5 pixels every 40 ms is 125 pixels per second.
                    speedX = 5;
                    direction = -1;
                } else if (i == 1) {
                    speedX = -5;
                    direction = 1;
                }
            }
            imageView.scale = direction;
        }

        public final void requestStop() {
            running = false;
            interrupt();
        }

        @Override
        public final void run() {
            try {
                while (running) {
                    handler.post(new SlideTask(this));
                    // Stops only at the wall in the walking direction, so a walk that starts at
                    // the opposite wall keeps going.
                    if ((speedX > 0) && (isAtRight())) {
                        requestStop();
                        // Switches to Idle only if the state is still Walk, so a behavior that
                        // took over in the meantime is not replaced.
                        if (TordaraController.this.getState().equals("Walk")) {
                            stateMachine.setState("Idle");
                            startIdle();
                        }
                    } else if ((speedX < 0) && (isAtLeft())) {
                        requestStop();
                        if (TordaraController.this.getState().equals("Walk")) {
                            stateMachine.setState("Idle");
                            startIdle();
                        }
                    }
                    try {
                        // After requestStop this sleep ends the current pass, and the loop then
                        // exits.
                        sleep(40L);
                    } catch (InterruptedException ignored) {
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles horizontal or vertical climbing movement.
     */
    public final class ClimbThread extends Thread {
        /**
         * Whether this thread is doing its job as expected.
         */
        private boolean running;
        private boolean horizontal;
        final TordaraController controller = TordaraController.this;

        /**
         * surface follows surfaceMode: 0 is ceiling mode, 1 is the normal mode.
         */
        public ClimbThread(boolean horizontal, int surface) {
            running = true;
            this.horizontal = horizontal;
            // Horizontal movement picks speedX and direction like a walk and leaves speedY
            // unchanged.
            if (horizontal) {
                if (isAtRight()) {
                    direction = 1;
                    speedX = -5;
                } else if (isAtLeft()) {
                    direction = -1;
                    speedX = 5;
                } else {
                    int i = Math.abs(new Random().nextInt() % 2);
                    if (i == 0) {
                        speedX = 5;
                        direction = -1;
                    } else if (i == 1) {
                        speedX = -5;
                        direction = 1;
                    }
                }
            } else if (surface == 0) {
                // In ceiling mode vertical movement is always +5, whatever the position.
                speedY = 5;
            } else if (surface == 1) {
                // Moves away from the top or bottom edge, and chooses at random when at neither.
                if (isAtTop()) {
                    speedY = -5;
                } else if (isAtBottom()) {
                    speedY = 5;
                } else {
                    int i = Math.abs(new Random().nextInt() % 2);
                    if (i == 0) {
                        speedY = 5;
                    } else if (i == 1) {
                        speedY = -5;
                    }
                }
            }
            // Vertical movement never changes direction, so this reapplies the previous facing.
            imageView.scale = direction;
        }

        public final void requestStop() {
            running = false;
            interrupt();
        }

        @Override
        public final void run() {
            if (horizontal) {
                while (running) {
                    handler.post(new HorizontalMoveTask(this));
                    try {
                        sleep(40L);
                    } catch (InterruptedException ignored) {
                    }
                }
            } else {
                while (running) {
                    handler.post(new VerticalMoveTask(this));
                    try {
                        sleep(40L);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }
    }

    public final class RunThread extends Thread {
        /**
         * Whether this thread is doing its job as expected.
         */
        private boolean running;
        final TordaraController controller = TordaraController.this;

        public RunThread() {
            running = true;
            // Already at the top: running is cleared before run() starts, so the loop never
            // executes and speedX and direction keep their old values.
            if (isAtTop()) {
                requestStop();
                startCling();
            } else if (isAtRight()) {
                // 25 pixels every 30 ms, about 833 pixels per second, much faster than walking.
                speedX = -25;
                direction = 1;
            } else if (isAtLeft()) {
                speedX = 25;
                direction = -1;
            } else {
                int i = Math.abs(new Random().nextInt() % 2);
                if (i == 0) {
                    speedX = 25;
                    direction = -1;
                } else if (i == 1) {
                    speedX = -25;
                    direction = 1;
                }
            }
            imageView.scale = direction;
        }

        public final void requestStop() {
            running = false;
            interrupt();
        }

        @Override
        public final void run() {
            WindowManager.LayoutParams layoutParams = imageView.layoutParams;
            while (running) {
                // The top is checked both before and after posting a step, so a step is never
                // posted once the top is reached.
                if (isAtTop()) {
                    requestStop();
                    startCling();
                } else
                    handler.post(new ArcStepTask(this, layoutParams));

                if (isAtTop()) {
                    requestStop();
                    startCling();
                } else if (direction == -1 && isAtRight()) {
                    requestStop();
                    startCling();
                } else if (direction == 1 && isAtLeft()) {
                    requestStop();
                    startCling();
                }
                try {
                    sleep(30L);
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

    /**
     * Checks for window overlaps.
     */
    public final class CollisionThread extends Thread {
        private TordaraController owner;
        /**
         * Whether this thread is doing its job as expected.
         */
        private boolean running;

        public CollisionThread() {
            super();
            running = true;
            owner = TordaraController.this;
        }

        @Override
        public final void run() {
            /* Check every half second */
            int delay = 500;
            while (running) {
                // Checks only while neither Tordara is moving, so dragged, flung or falling ones
                // never collide.
                if(!owner.isMoving()) {
                    /* Check collision with all other Shimejis */
                    for (TordaraController controller : b.f()) {
                        /* Make sure it is not the same one */
                        if (!controller.getUuid().equals(owner.getUuid())) {
                            /* Make sure the other Tordara is not moving. */
                            if (!controller.isMoving()) {
                                int[] pos = new int[2];
                                owner.imageView.getLocationOnScreen(pos);
                                int x1 = 0;
                                int x2 = 0;
                                // A mirrored view (scale -1) extends left of its screen x, so the
                                // box is built leftward. Any other scale gives a zero-width box at
                                // x = 0.
                                if (owner.imageView.scale == 1.0f) {
                                    x1 = pos[0];
                                    x2 = pos[0] + owner.imageView.getWidth();
                                } else if (owner.imageView.scale == -1.0f) {
                                    x2 = pos[0];
                                    x1 = pos[0] - owner.imageView.getWidth();
                                }
                                int y1 = pos[1];
                                int y2 = pos[1] + owner.imageView.getHeight();
                                Rect rect1 = new Rect(x1, y1, x2, y2);
                                int[] nextPos = new int[2];
                                TordaraImageView nextView = controller.getImageView();
                                nextView.getLocationOnScreen(nextPos);
                                int nX1 = 0;
                                int nX2 = 0;
                                if (nextView.scale == 1.0f) {
                                    nX1 = nextPos[0];
                                    nX2 = nextPos[0] + nextView.getWidth();
                                } else if (nextView.scale == -1.0f) {
                                    nX2 = nextPos[0];
                                    nX1 = nextPos[0] - nextView.getWidth();
                                }
                                int nY1 = nextPos[1];
                                int nY2 = nextPos[1] + nextView.getHeight();

                                Rect rect2 = new Rect(nX1, nY1, nX2, nY2);

                                // intersect shrinks rect1 to the overlap. This is harmless because
                                // the loop breaks after the first hit, so at most one interaction
                                // happens per check.
                                if (rect1.intersect(rect2)) {
                                    owner.interactWith(controller);
                                    break;
                                }
                            }
                        }
                    }
                }
                try {
                    // 500 ms between checks, so an overlap shorter than that can be missed.
                    sleep(delay);
                } catch (InterruptedException ignored) {
                }
            }
        }

        public final void requestStop() {
            running = false;
            interrupt();
        }
    }
}
