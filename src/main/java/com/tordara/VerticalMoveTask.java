/*
 * One vertical climbing step: subtracts speedY from y, so a positive speed moves the view up, then
 * mirrors it to direction and applies the layout.
 */
package com.tordara;

final class VerticalMoveTask implements Runnable
{
	private TordaraController.ClimbThread mover;

	VerticalMoveTask(TordaraController.ClimbThread mover)
	{
		this.mover = mover;
	}
	
	@Override
	public void run()
	{
		try
		{
			mover.controller.imageView.scale = mover.controller.direction;
			mover.controller.imageView.layoutParams.y -= mover.controller.speedY;
			mover.controller.windowManager.updateViewLayout(mover.controller.imageView, mover.controller.imageView.layoutParams);
			
			// Reaching the top or bottom edge stops the climb and switches to clinging there.
			if (mover.controller.isAtTop() || mover.controller.isAtBottom())
			{
				mover.requestStop();
				mover.controller.startCling();
			}
		}
		catch (Exception e) { }
	}
}
