/*
 * Handles the edit action for one row. Everything it touches comes from the FrameViewHolder passed
 * in, including the context for the input service, which it takes from the holder's adapter.
 */
package com.mw5.anim;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Edit button in the row menu. A frame's editable value is its duration, so the menu closes and
 * the row's duration field takes the focus and the keyboard.
 */
final class EditClickListener implements View.OnClickListener {
   private final AnimListAdapter.FrameViewHolder holder;

   EditClickListener(AnimListAdapter.FrameViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      this.holder.deleteDialog.dismiss();
      this.holder.durationEdit.requestFocus();
      InputMethodManager inputMethodManager = (InputMethodManager)this.holder.adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
      // showSoftInput needs the view to hold input focus, which is why requestFocus comes first;
      // SHOW_IMPLICIT is only a request that the system may ignore.
      inputMethodManager.showSoftInput(this.holder.durationEdit, InputMethodManager.SHOW_IMPLICIT);
   }
}
