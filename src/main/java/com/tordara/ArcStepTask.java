/*
 * Advances the view one step along a rising path using the layout params passed in, then mirrors
 * it to the current direction and reapplies the params through the window manager.
 */
package com.tordara;

import android.view.WindowManager;

final class ArcStepTask implements Runnable
{
	private TordaraController.RunThread mover;
	private WindowManager.LayoutParams params;

	ArcStepTask(TordaraController.RunThread mover, WindowManager.LayoutParams params)
	{
		this.mover = mover;
		this.params = params;
	}
	
	@Override
	public void run()
	{
		try
		{
			params.x += mover.controller.speedX;
			// Window y grows downward, so subtracting 25 lifts the view each step, while the sign
			// of speedX picks left or right.
			params.y -= 25;

			mover.controller.imageView.scale = mover.controller.direction;
			mover.controller.windowManager.updateViewLayout(mover.controller.imageView, params);
		}
		catch (Exception e) { }
	}
}
