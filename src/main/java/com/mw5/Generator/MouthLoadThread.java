package com.mw5.Generator;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads a new mouth bitmap off the UI thread, then has the main thread swap it in and redraw.
 */
final class MouthLoadThread extends Thread {
  final GenerateView view;
  private URL url;
  Bitmap loaded;

  MouthLoadThread(GenerateView parent, URL url)
  {
    this.view = parent;
    this.url = url;
  }

  @Override
  public final void run()
  {
    try
    {
      BitmapFactory.Options opts = new BitmapFactory.Options();
      DisplayMetrics dm = this.view.getContext().getApplicationContext().getResources().getDisplayMetrics();
      // Decoding as default-density (160 dpi) content scales to the screen; for example, a 100 px
      // image on a 480 dpi screen becomes 300 px.
      opts.inScreenDensity = dm.densityDpi;
      opts.inTargetDensity = dm.densityDpi;
      opts.inDensity = DisplayMetrics.DENSITY_DEFAULT;
      try (InputStream in = this.url.openConnection().getInputStream())
      {
        this.loaded = BitmapFactory.decodeStream(in, null, opts);
      }
      // The swap and redraw are posted to the main looper, the thread that draws the view. An
      // image that cannot be decoded leaves the mouth as it is.
      if (this.loaded != null) new Handler(Looper.getMainLooper()).post(new MouthInvalidateRunnable(this));
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
}
