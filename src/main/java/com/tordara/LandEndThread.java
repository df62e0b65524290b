/*
 * In its onAnimationEnd hook, it moves to Idle and starts idling only if the state is still Land,
 * so a state set in the meantime is not overwritten.
 */
package com.tordara;

import android.graphics.drawable.AnimationDrawable;

final class LandEndThread extends FrameAnimationThread
{
	private LandTask landTask;

	LandEndThread(LandTask task, AnimationDrawable animation)
	{
		super(animation);

		this.landTask = task;
	}

	@Override
	public void onAnimationEnd()
	{
		if (landTask.controller.getState().equals("Land"))
		{
			landTask.controller.stateMachine.setState("Idle");
			landTask.controller.startIdle();
		}
	}
}
