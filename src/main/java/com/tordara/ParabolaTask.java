/*
 * One frame of a fling. It places the view on a parabola from the start point: x grows linearly
 * with frameCount and y adds a quadratic term. It ends the fling at any edge.
 */
package com.tordara;

final class ParabolaTask implements Runnable
{
	private TordaraController.FlingThread mover;
	private int startX, startY;

	ParabolaTask(TordaraController.FlingThread mover, int startX, int startY)
	{
		this.mover = mover;
		this.startX = startX;
		this.startY = startY;
	}
	
	@Override
	public void run()
	{
		try
		{
			// The cast applies to velocityX alone. For example, velocityX 3, velocityY -20, speed
			// 2 and frameCount 4 give x = 12 and y = -80 + 16 = -64.
			int x = (int) mover.velocityX * mover.frameCount;
			int y = (int) (mover.velocityY * mover.frameCount + 0.5 * mover.speed * Math.pow(mover.frameCount, 2));
			mover.controller.imageView.layoutParams.x = x + startX;
			mover.controller.imageView.layoutParams.y = y + startY;
			mover.controller.windowManager.updateViewLayout(mover.controller.imageView, mover.controller.imageView.layoutParams);
			
			// The bottom edge is checked first, so reaching the floor starts a fall; the top or a
			// side edge starts clinging instead.
			if (mover.controller.isAtBottom())
			{
				mover.requestStop();
				mover.controller.startFalling();
			}
			else if (mover.controller.isAtTop() ||
					mover.controller.isAtLeft() ||
					mover.controller.isAtRight())
			{
				mover.requestStop();
				mover.controller.startCling();
			}
		}
		catch (Exception e) { }
	}
}
