/*
 * One walking step: adds speedX to the view's x and reapplies the layout, dropping any exception.
 * This step does no edge check of its own.
 */
package com.tordara;

final class SlideTask implements Runnable
{
	private TordaraController.WalkThread mover;

	SlideTask(TordaraController.WalkThread mover)
	{
		this.mover = mover;
	}
	
	@Override
	public void run()
	{
		try
		{
			mover.controller.imageView.layoutParams.x = mover.controller.imageView.layoutParams.x + mover.controller.speedX;
			mover.controller.windowManager.updateViewLayout(mover.controller.imageView, mover.controller.imageView.layoutParams);
		}
		catch (Exception e) { }
	}
}
