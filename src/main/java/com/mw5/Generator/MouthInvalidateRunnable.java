package com.mw5.Generator;

final class MouthInvalidateRunnable implements Runnable {
  private MouthLoadThread thread;

  MouthInvalidateRunnable(MouthLoadThread thread) {
    this.thread = thread;
  }

  @Override
  public final void run()
  {
    // Runs on the main thread, so the old mouth bitmap is recycled where nothing is drawing it.
    if (this.thread.view.mouth != null) this.thread.view.mouth.recycle();
    this.thread.view.mouth = this.thread.loaded;
    this.thread.view.invalidate();
  }
}
