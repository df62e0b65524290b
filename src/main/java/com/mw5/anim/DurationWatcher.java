/*
 * Keeps a frame's duration in step with its row's text field and rebuilds the preview animation
 * after each change.
 */
package com.mw5.anim;

import android.text.Editable;
import android.text.TextWatcher;

import com.tordara.MainActivity;

final class DurationWatcher implements TextWatcher {
   private AnimListAdapter adapter;
   private FrameEntry frame;

   DurationWatcher(AnimListAdapter adapter, FrameEntry frame) {
      this.adapter = adapter;
      this.frame = frame;
   }

   @Override
   public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // Runs on every keystroke. Blank or non-numeric text, including numbers beyond the int
      // range, gives 200. "0" becomes 1, and other values, negatives included, pass through; for
      // example, "350" sets 350.
      int duration = 200;

      try {
         if(!charSequence.toString().trim().equals("")) {
            duration = Integer.parseInt(charSequence.toString());
            if(duration == 0) {
               duration = 1;
            }
         }
      } catch (NumberFormatException e) {
      }

      this.frame.setDuration(duration);
      // The fragment is found by its tag; without it, only the entry changes.
      CustomizeFragment fragment = (CustomizeFragment)((MainActivity)this.adapter.context).getSupportFragmentManager().findFragmentByTag("CustomizationFragment");
      if(fragment != null) {
    	 fragment.refreshAnimation();
      }

   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }
}
