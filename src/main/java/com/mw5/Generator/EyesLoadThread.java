package com.mw5.Generator;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.net.URL;

/**
 * Downloads a new eyes bitmap off the UI thread, then asks the view to redraw on the main thread.
 */
final class EyesLoadThread extends Thread {
  final GenerateView view;
  private URL url;

  EyesLoadThread(GenerateView parent, URL url)
  {
    this.view = parent;
    this.url = url;
  }

  @Override
  public final void run() {
    try {
      if (view.eyes != null) view.eyes.recycle();
      BitmapFactory.Options opts = new BitmapFactory.Options();
      DisplayMetrics dm = this.view.getContext().getApplicationContext().getResources().getDisplayMetrics();
      // Decoding as default-density (160 dpi) content scales to the screen; for example, a 100 px
      // image on a 480 dpi screen becomes 300 px.
      opts.inScreenDensity = dm.densityDpi;
      opts.inTargetDensity = dm.densityDpi;
      opts.inDensity = DisplayMetrics.DENSITY_DEFAULT;
      this.view.eyes = BitmapFactory.decodeStream(url.openConnection().getInputStream(), null, opts);
      // The redraw is posted to the main looper, since views may only be invalidated this way from
      // the UI thread.
      new Handler(Looper.getMainLooper()).post(new EyesInvalidateRunnable(this));
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
}
