/*
 * Runs on the main thread when the Walk behavior begins. It sets a walk animation from the
 * Tordara's own directory or from the built-in resource, starts it, and launches a WalkThread that
 * posts each movement step.
 */
package com.tordara;

import android.graphics.drawable.AnimationDrawable;

import ar.com.daidalos.afiledialog.b;

import java.io.File;

/**
 * Controls the Tordara's walking animation.
 */
final class WalkAnimationRunnable implements Runnable {
    private TordaraController controller;

    WalkAnimationRunnable(TordaraController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // The runnable is posted, so by the time it runs the state may already have changed; in
        // that case it does nothing.
        if (controller.getState().equals("Walk")) {
            /* Load the installed walk animation, if there is one */
            AnimationDrawable drawable =  b.a(controller.context, controller.imageDir + File.separator + "Walk", false);
            // When the directory provides no walk animation, the result is null and the built-in
            // walk_animation is used instead.
            if( drawable != null ) {
                // The image is cleared to transparent so that it does not cover the background
                // animation.
                controller.imageView.setImageResource(android.R.color.transparent);
                controller.imageView.setBackground(drawable);
            } else {
                controller.imageView.setImageResource(android.R.color.transparent);
                controller.imageView.setBackgroundResource(R.drawable.walk_animation);
            }
            ((AnimationDrawable)controller.imageView.getBackground()).start();
            // The WalkThread constructor chooses speedX and direction, moving away from a wall it
            // touches, before the thread starts.
            controller.walkThread = controller.new WalkThread();
            controller.walkThread.start();
            // Walking leaves moving false, so CollisionThread keeps checking this Tordara while it
            // walks.
            controller.moving = false;
        }
    }
}
