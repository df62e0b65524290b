/*
 * Plays a random idle animation while the state is Idle. It picks one entry of the Idle subfolder
 * at random and applies b.a's result for it. If that folder is empty or can't be listed, it falls
 * back to one of five built-in idle variants.
 */
package com.tordara;

import android.graphics.drawable.AnimationDrawable;

import ar.com.daidalos.afiledialog.b;

import java.io.File;
import java.util.Random;

final class IdleTask implements Runnable
{
	private TordaraController controller;
	
	IdleTask(TordaraController controller)
	{
		this.controller = controller;
	}
	
	@Override
	public void run()
	{
		if (controller.getState().equals("Idle"))
		{
			Random random = new Random();
			File dir = new File(controller.imageDir + File.separator + "Idle");
			File[] animationFiles = dir.listFiles();
			if ((animationFiles != null) && (animationFiles.length > 0))
			{
				// nextInt may be negative, so the remainder is made positive; for example, -7 % 3
				// is -1, which gives index 1.
				File animationFolder = animationFiles[Math.abs(random.nextInt() % animationFiles.length)];
				
				AnimationDrawable animation = b.a(controller.context, animationFolder.getAbsolutePath(), true);
				
				if (animation != null)
				{
					controller.applyAnimation(animation);
					controller.startAnimation();
					controller.moving = false;
				}
			}
			else
			{
				int index = Math.abs(random.nextInt() % 5);
				controller.playIdleVariant(index);
			}
		}
	}
}
