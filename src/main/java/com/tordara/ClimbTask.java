/*
 * Begins a climb only while the state is Climb. At the top edge it uses the ceiling set: the
 * "Climb (Ceiling)" subfolder, or the ceiling drawable when b.a returns null. Elsewhere it uses
 * the wall set. Either way it then starts a ClimbThread that carries the edge flag and
 * surfaceMode, and it clears moving.
 */
package com.tordara;

import android.graphics.drawable.AnimationDrawable;

import ar.com.daidalos.afiledialog.b;

import java.io.File;

/**
 * Starts a ceiling or wall climb, and a ClimbThread given the surfaceMode passed in.
 */
final class ClimbTask implements Runnable
{
	private TordaraController controller;
	private int surfaceMode;

	ClimbTask(TordaraController controller, int surfaceMode)
	{
		this.controller = controller;
		this.surfaceMode = surfaceMode;
	}
	
	@Override
	public void run()
	{
		if (controller.getState().equals("Climb"))
		{
			boolean isAtTop = false;
			if (controller.isAtTop())
			{
				isAtTop = true;
				AnimationDrawable animation = b.a(controller.context, controller.imageDir + File.separator + "Climb (Ceiling)", false);
				if (animation != null)
				{
					// Shifts the view up by a third of its height so it hangs from the edge; a
					// 90-pixel-tall view gets offset (0, -30). The offset is set only when b.a
					// returns an animation.
					controller.imageView.setOffset(0, -controller.imageView.getHeight() / 3);
					controller.applyAnimation(animation);
					controller.startAnimation();
				}
				else
				{
					controller.imageView.setImageResource(android.R.color.transparent);
					controller.imageView.setBackgroundResource(R.drawable.ceiling_animation);
				}
			}
			else
			{
				AnimationDrawable animation = b.a(controller.context, controller.imageDir + File.separator + "Climb", false);
				if (animation != null)
				{
					// The wall case shifts the view left by a third of its width instead; for
					// example, a width of 60 gives (-20, 0).
					controller.imageView.setOffset(-controller.imageView.getWidth() / 3, 0);
					controller.applyAnimation(animation);
					controller.startAnimation();
				}
				else
				{
					controller.imageView.setImageResource(android.R.color.transparent);
					controller.imageView.setBackgroundResource(R.drawable.climb_animation);
				}
			}
			controller.startAnimation();

			// The ClimbThread receives whether the climb began at the top edge.
			controller.climbThread = controller.new ClimbThread(isAtTop,
					surfaceMode);
			controller.climbThread.start();
			controller.moving = false;
		}
	}
}
