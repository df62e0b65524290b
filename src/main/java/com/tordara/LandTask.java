/*
 * Requests the Land state and, if it is granted, shows the landing animation: b.a's result for the
 * Land subfolder, or the built-in land drawable when that is null. It then starts a LandEndThread,
 * whose end hook returns to Idle, and marks the view as moving.
 */
package com.tordara;

import android.graphics.drawable.AnimationDrawable;

import ar.com.daidalos.afiledialog.b;

import java.io.File;

final class LandTask implements Runnable
{
	/**
	 * Package-visible so that LandEndThread can reach the controller through this task.
	 */
	final TordaraController controller;

	LandTask(TordaraController controller)
	{
		this.controller = controller;
	}
	
	@Override
	public void run()
	{
		controller.stateMachine.setState("Land");
		if (controller.getState().equals("Land"))
		{
			AnimationDrawable animation = b.a(controller.context, controller.imageDir + File.separator + "Land", true);
			if (animation != null)
			{
				controller.applyAnimation(animation);
				controller.startAnimation();
			}
			else
			{
				controller.imageView.setImageResource(android.R.color.transparent);
				controller.imageView.setBackgroundResource(R.drawable.land_animation);
			}
			LandEndThread endThread = new LandEndThread(this, animation);
			endThread.start();
			controller.moving = true;
		}
	}
}
