/*
 * Shows the controller's jump animation, loaded with b.a from the Jump subfolder of imageDir. A
 * loaded animation goes through applyAnimation and then startAnimation; otherwise the image is
 * cleared and R.drawable.fling_animation becomes the background.
 */
package com.tordara;

import android.graphics.drawable.AnimationDrawable;

import ar.com.daidalos.afiledialog.b;

import java.io.File;

/**
 * Plays the "Jump" folder animation without checking the state, with the bundled fling drawable
 * when b.a returns null.
 */
final class FlingAnimationTask implements Runnable
{
	private TordaraController controller;

	FlingAnimationTask(TordaraController controller)
	{
		this.controller = controller;
	}
	
	@Override
	public void run()
	{
		// false makes the frames play once; a missing folder, or one with no decodable frame,
		// gives null.
		AnimationDrawable animation = b.a(controller.context, controller.imageDir + File.separator + "Jump", false);
		// Clears any earlier background before either branch sets its own.
		controller.imageView.setBackgroundResource(0);
		if (animation != null)
		{
			controller.applyAnimation(animation);
			controller.startAnimation();
		}
		else
		{
			// Clearing the foreground image lets the background drawable show through.
			controller.imageView.setImageResource(android.R.color.transparent);
			controller.imageView.setBackgroundResource(R.drawable.fling_animation);
		}
	}
}
