/*
 * Starts a jump while the state is Jump. At the top edge it switches straight to clinging.
 * Otherwise it shows the Jump animation, or the static shime22 image when b.a returns null. It
 * then starts a fresh RunThread and marks the view as moving.
 */
package com.tordara;

import android.graphics.drawable.AnimationDrawable;

import ar.com.daidalos.afiledialog.b;

import java.io.File;

final class JumpAnimationTask implements Runnable
{
	private TordaraController controller;

	JumpAnimationTask(TordaraController controller)
	{
		this.controller = controller;
	}
	
	@Override
	public void run()
	{
		if (controller.getState().equals("Jump"))
		{
			if (controller.isAtTop())
			{
				controller.startCling();
			}
			else
			{
				AnimationDrawable animation = b.a(controller.context, controller.imageDir + File.separator + "Jump", false);
				if (animation != null)
				{
					controller.applyAnimation(animation);
					controller.startAnimation();
				}
				else
				{
					controller.imageView.setBackgroundResource(0);
					controller.imageView.setImageResource(R.drawable.shime22);
				}
				
				controller.runThread = controller.new RunThread();
				controller.runThread.start();
				controller.moving = true;
			}
		}
	}
}
