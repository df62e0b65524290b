/*
 * Shows the drop animation only while the state is Drop. It applies and starts b.a's result for
 * the Drop subfolder, or uses the built-in drop drawable when that is null. It leaves moving and
 * the position unchanged.
 */
package com.tordara;

import android.graphics.drawable.AnimationDrawable;

import ar.com.daidalos.afiledialog.b;

import java.io.File;

final class DropTask implements Runnable
{
	private TordaraController controller;

	DropTask(TordaraController controller)
	{
		this.controller = controller;
	}
	
	@Override
	public void run()
	{
		if (controller.getState().equals("Drop"))
		{
			AnimationDrawable animation = b.a(controller.context, controller.imageDir + File.separator + "Drop", false);
			if (animation != null)
			{
				controller.applyAnimation(animation);
				controller.startAnimation();
			}
			else
			{
				controller.imageView.setImageResource(android.R.color.transparent);
				controller.imageView.setBackgroundResource(R.drawable.drop_animation);
			}
		}
	}
}
