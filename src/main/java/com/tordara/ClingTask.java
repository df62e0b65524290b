/*
 * Puts the view into its clinging pose at the edge it touched. It asks the state machine for Cling
 * and continues only if the state actually became Cling. The ceiling branch and the wall branch
 * differ only in the image set they use and the direction of the offset.
 */
package com.tordara;

import android.graphics.drawable.AnimationDrawable;

import ar.com.daidalos.afiledialog.b;

import java.io.File;

final class ClingTask implements Runnable
{
	private TordaraController controller;

	ClingTask(TordaraController controller)
	{
		this.controller = controller;
	}
	
	@Override
	public void run()
	{
		// Clears the offset and background left by the previous pose before either branch sets its
		// own.
		controller.imageView.setOffset(0, 0);
		controller.imageView.setBackgroundResource(0);

		if (controller.isAtTop())
		{
			controller.stateMachine.setState("Cling");

			AnimationDrawable animation = b.a(controller.context, controller.imageDir + File.separator + "Cling (Ceiling)", false);

			if (controller.getState().equals("Cling"))
			{
				// Faces away from the side the view is on: -1 at the right edge and 1 at the left.
				// On neither side, the current direction is kept.
				if (controller.isAtRight())
				{
					controller.direction = -1;
				}
				else if (controller.isAtLeft())
				{
					controller.direction = 1;
				}

				if (animation != null)
				{
					controller.applyAnimation(animation);
				}
				else
				{
					controller.imageView.setImageResource(android.R.color.transparent);
					controller.imageView.setBackgroundResource(R.drawable.cling_ceiling_animation);
				}

				controller.imageView.scale = controller.direction;
				// Hangs the view from the ceiling by a third of its height; a height of 90 gives
				// offset (0, -30).
				controller.imageView.setOffset(0, -controller.imageView.getHeight() / 3);
				controller.moving = false;
			}
		}
		else
		{
			controller.stateMachine.setState("Cling");

			AnimationDrawable animation = b.a(controller.context, controller.imageDir + File.separator + "Cling", false);

			if (controller.getState().equals("Cling"))
			{
				if (controller.isAtRight())
				{
					controller.direction = -1;
				}
				else if (controller.isAtLeft())
				{
					controller.direction = 1;
				}

				if (animation != null)
				{
					controller.applyAnimation(animation);
				}
				else
				{
					controller.imageView.setImageResource(android.R.color.transparent);
					controller.imageView.setBackgroundResource(R.drawable.cling_animation);
				}

				controller.imageView.scale = controller.direction;
				controller.imageView.setOffset(-controller.imageView.getWidth() / 3, 0);
				controller.moving = false;
			}
		}
	}
}
