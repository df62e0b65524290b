/*
 * Passes a release animation to its base class. When onAnimationEnd is called, it clears the
 * animated background and shows the static shime1 image.
 */
package com.tordara;

import android.graphics.drawable.AnimationDrawable;

final class ReleaseAnimationThread extends FrameAnimationThread
{
	private TordaraController controller;

	ReleaseAnimationThread(TordaraController controller, AnimationDrawable animation)
	{
		super(animation);

		this.controller = controller;
	}

	@Override
	public void onAnimationEnd()
	{
		controller.imageView.setBackgroundResource(0);
		controller.imageView.setImageResource(R.drawable.shime1);
	}
}
