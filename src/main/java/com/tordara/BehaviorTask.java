/*
 * Runs one behavior tick under the state machine's lock. If a busy animation is in progress, it
 * leaves that animation alone. Otherwise it stops the running threads and starts a randomly chosen
 * next behavior. In both cases it schedules itself again after a random number of seconds.
 */
package com.tordara;

import java.util.concurrent.TimeUnit;

final class BehaviorTask implements Runnable
{
	private TordaraController controller;

	BehaviorTask(TordaraController controller) {
		this.controller = controller;
	}
	
	@Override
	public void run()
	{
		synchronized (controller.stateMachine)
		{
			// These five states are still playing out, and picking a new behavior now would cut
			// them off, so only the pending tick is cancelled.
			if (controller.getState().equals("Carry")
				|| controller.getState().equals("Jump")
				|| controller.getState().equals("Land")
				|| controller.getState().equals("Drop")
				|| controller.getState().equals("Fling"))
			{
				if (null != controller.tickFuture)
				{
					controller.tickFuture.cancel(true);
				}
			}
			else
			{
				long id = Thread.currentThread().getId();
				try
				{
					controller.stopAllThreads();
					RandomChoice choice = controller.stateMachine.nextBehavior();
					controller.handleBehavior(choice);
				}
				catch (Exception e) {}
			}

			// This runs on both branches, so the tick loop keeps going whichever path was taken.
			controller.executor.schedule(controller.tickTask,
					StateMachine.randomDelay(), TimeUnit.SECONDS);
		}
	}
}
