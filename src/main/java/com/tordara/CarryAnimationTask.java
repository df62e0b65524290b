/*
 * Switches the view to its carry pose each time it runs, with no state check. It uses b.a's result
 * for the Carry subfolder of imageDir, or the built-in dangle drawable when that is null. It then
 * starts the animation and marks the view as moving.
 */
package com.tordara;

import android.graphics.drawable.AnimationDrawable;

import ar.com.daidalos.afiledialog.b;

import java.io.File;

final class CarryAnimationTask implements Runnable
{
	private TordaraController controller;
	
	CarryAnimationTask(TordaraController controller)
	{
		this.controller = controller;
	}
	
	@Override
	public void run()
	{
		AnimationDrawable animation = b.a(controller.context, controller.imageDir + File.separator + "Carry", false);
		
		if (animation != null)
		{
			controller.applyAnimation(animation);
		}
		else
		{
			controller.imageView.setImageResource(android.R.color.transparent);
			controller.imageView.setBackgroundResource(R.drawable.dangle_animation);
		}
		
		controller.startAnimation();
		controller.moving = true;
	}
}
