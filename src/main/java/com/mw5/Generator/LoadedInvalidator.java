package com.mw5.Generator;

/**
 * Runs on the main looper so the view redraws with the newly loaded bitmap.
 */
final class LoadedInvalidator implements Runnable {
   private BitmapLoadThread loader;

   LoadedInvalidator(BitmapLoadThread loader) {
      this.loader = loader;
   }

   @Override
   public final void run() {
      this.loader.view.invalidate();
   }
}
