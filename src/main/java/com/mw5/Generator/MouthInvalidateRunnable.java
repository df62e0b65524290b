package com.mw5.Generator;

final class MouthInvalidateRunnable implements Runnable {
  private MouthLoadThread thread;

  MouthInvalidateRunnable(MouthLoadThread thread) {
    this.thread = thread;
  }

  @Override
  public final void run()
  {
    // Runs on the main thread so the new mouth bitmap gets drawn.
    this.thread.view.invalidate();
  }
}
