package com.mw5.Generator;

final class EyesInvalidateRunnable implements Runnable {
  private EyesLoadThread thread;

  EyesInvalidateRunnable(EyesLoadThread thread) {
    this.thread = thread;
  }

  @Override
  public final void run() {
    // Runs on the main thread so the new eyes bitmap gets drawn.
    this.thread.view.invalidate();
  }
}
