package com.mw5.Generator;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Background loader for the hair layer. It decodes a bitmap from the URL into the view, then asks
 * the main thread to redraw.
 */
final class BitmapLoadThread extends Thread {
   private URL url;
   final GenerateView view;
   
   BitmapLoadThread(GenerateView vw, URL url) {
      this.view = vw;
      this.url = url;
   }

   @Override
   public final void run() {
      try {
         // The old bitmap is recycled before the download starts. The field keeps pointing at it
         // until the new decode returns.
         if(this.view.hair != null) {
            this.view.hair.recycle();
         }

         BitmapFactory.Options opt = new BitmapFactory.Options();
         Resources res = this.view.getContext().getApplicationContext().getResources();
         DisplayMetrics displayMetrics = res.getDisplayMetrics();
         // Decoding from 160 dpi to the screen density scales the image. For example, on a 480 dpi
         // screen a 100 px image becomes 300 px.
         opt.inScreenDensity = displayMetrics.densityDpi;
         opt.inTargetDensity = displayMetrics.densityDpi;
         opt.inDensity = DisplayMetrics.DENSITY_DEFAULT;
         InputStream inputStream = url.openConnection().getInputStream();
         this.view.hair = BitmapFactory.decodeStream(inputStream, null, opt);
         // invalidate must run on the UI thread, so the redraw is posted to the main looper.
         Handler refresh = new Handler(Looper.getMainLooper());
         refresh.post(new LoadedInvalidator(this));
      } catch (IOException e) {
    	 e.printStackTrace();
      }

   }
}
