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
 * Background loader for the hair layer. It decodes a bitmap from the URL, then has the main thread
 * swap it into the view and redraw.
 */
final class BitmapLoadThread extends Thread {
   private URL url;
   final GenerateView view;
   Bitmap loaded;
   
   BitmapLoadThread(GenerateView view, URL url) {
      this.view = view;
      this.url = url;
   }

   @Override
   public final void run() {
      try {
         BitmapFactory.Options opt = new BitmapFactory.Options();
         DisplayMetrics displayMetrics = this.view.getContext().getApplicationContext().getResources().getDisplayMetrics();
         // Decoding from 160 dpi to the screen density scales the image. For example, on a 480 dpi
         // screen a 100 px image becomes 300 px.
         opt.inScreenDensity = displayMetrics.densityDpi;
         opt.inTargetDensity = displayMetrics.densityDpi;
         opt.inDensity = DisplayMetrics.DENSITY_DEFAULT;
         try(InputStream inputStream = url.openConnection().getInputStream()) {
            this.loaded = BitmapFactory.decodeStream(inputStream, null, opt);
         }
         // An image that cannot be decoded leaves the hair as it is.
         if(this.loaded != null) {
            // The swap and invalidate must run on the UI thread, so they are posted to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(new LoadedInvalidator(this));
         }
      } catch (IOException e) {
    	 e.printStackTrace();
      }

   }
}
