package com.mw5.Generator;

final class EyesInvalidateRunnable implements Runnable {
  private EyesLoadThread thread;

  EyesInvalidateRunnable(EyesLoadThread thread) {
    this.thread = thread;
  }

  @Override
  public final void run() {
    // Runs on the main thread, so the old eyes bitmap is recycled where nothing is drawing it.
    if (this.thread.view.eyes != null) this.thread.view.eyes.recycle();
    this.thread.view.eyes = this.thread.loaded;
    this.thread.view.invalidate();
  }
}
