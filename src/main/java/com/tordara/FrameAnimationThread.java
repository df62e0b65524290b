/*
 * Subclasses supply onAnimationEnd. After start(), run adds up the duration of every frame, sleeps
 * that long on this thread, and then posts a DelayedActionRunnable holding this thread to the main
 * looper. performAction is the method that forwards to onAnimationEnd.
 */
package com.tordara;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;

/**
 * Waits out the frames of an animation, then has the main thread run onAnimationEnd. A null
 * animation ends at once.
 */
abstract class FrameAnimationThread extends Thread {
    private AnimationDrawable animation;
    private Handler handler;

    FrameAnimationThread(AnimationDrawable animation) {
        this.animation = animation;
        // The handler is bound to the main looper rather than the caller's, so the post lands on
        // the main thread whatever thread created this object.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void run() {
        if (animation != null) {
            // Example: frames of 200, 200 and 100 ms give a 500 ms sleep. A looping animation is
            // still timed for one pass only.
            long total = 0;
            for (int i = 0; i < animation.getNumberOfFrames(); i++) {
                total += animation.getDuration(i);
            }
            try {
                sleep(total);
            } catch (InterruptedException ignored) {
            }
        }
        handler.post(new DelayedActionRunnable(this));
    }

    final void performAction() {
        onAnimationEnd();
    }

    /**
     * Runs on the main thread once the last frame has been shown.
     */
    public abstract void onAnimationEnd();
}
