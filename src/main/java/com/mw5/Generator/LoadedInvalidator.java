package com.mw5.Generator;

/**
 * Runs on the main looper, where the view draws: it recycles the old hair bitmap, swaps in the
 * newly loaded one, and redraws.
 */
final class LoadedInvalidator implements Runnable {
   private BitmapLoadThread loader;

   LoadedInvalidator(BitmapLoadThread loader) {
      this.loader = loader;
   }

   @Override
   public final void run() {
      if(this.loader.view.hair != null) {
         this.loader.view.hair.recycle();
      }
      this.loader.view.hair = this.loader.loaded;
      this.loader.view.invalidate();
   }
}
