/*
 * One sideways step during a climb: shifts x by speedX, mirrors the view to direction and applies
 * the layout.
 */
package com.tordara;

final class HorizontalMoveTask implements Runnable
{
	private TordaraController.ClimbThread mover;

	HorizontalMoveTask(TordaraController.ClimbThread mover)
	{
		this.mover = mover;
	}
	
	@Override
	public void run()
	{
		try
		{
			mover.controller.imageView.layoutParams.x += mover.controller.speedX;
			mover.controller.imageView.scale = mover.controller.direction;
			mover.controller.windowManager.updateViewLayout(mover.controller.imageView, mover.controller.imageView.layoutParams);
			
			// The edge is checked after the move, so the step that reaches a side wall stops the
			// climb and switches to clinging there.
			if (mover.controller.isAtRight() || mover.controller.isAtLeft())
			{
				mover.requestStop();
				mover.controller.startCling();
			}
		}
		catch (Exception e) { }
	}
}
