/*
 * One falling step: lowers the view's own layout params by 25 and reapplies them, dropping any
 * exception the update throws.
 */
package com.tordara;

final class FallStepTask implements Runnable
{
	private TordaraController.FallThread mover;

	FallStepTask(TordaraController.FallThread mover)
	{
		this.mover = mover;
	}
	
	@Override
	public void run()
	{
		try
		{
			mover.controller.imageView.layoutParams.y += 25;
			mover.controller.windowManager.updateViewLayout(mover.controller.imageView, mover.controller.imageView.layoutParams);
		}
		catch (Exception e) { }
	}
}
