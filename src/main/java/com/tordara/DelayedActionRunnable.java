/*
 * Runnable that calls performAction on its FrameAnimationThread, on whichever thread runs it.
 */
package com.tordara;

final class DelayedActionRunnable implements Runnable {
  private FrameAnimationThread host;

  DelayedActionRunnable(FrameAnimationThread host) {
    this.host = host;
  }

  @Override
  public final void run()
  {
    host.performAction();
  }
}
