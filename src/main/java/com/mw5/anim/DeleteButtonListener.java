/*
 * Delete action in a frame's menu. For an unlocked row, it closes the menu and opens a yes/no
 * confirmation whose yes button is a ConfirmDeleteListener holding this holder and position.
 */
package com.mw5.anim;

import android.view.View;

import com.mw5.dialog.YesNoDialog;

final class DeleteButtonListener implements View.OnClickListener {
   final AnimListAdapter.FrameViewHolder holder;
   final int position;

   DeleteButtonListener(AnimListAdapter.FrameViewHolder holder, int position) {
      this.holder = holder;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      if(!this.holder.locked) {
         this.holder.deleteDialog.dismiss();
         YesNoDialog yesNoDialog = new YesNoDialog();
         // Storing the new dialog in deleteDialog lets ConfirmDeleteListener dismiss the
         // confirmation.
         this.holder.deleteDialog = yesNoDialog.showYesNoDialog(this.holder.adapter.context, "Delete Frame", "Would you like to delete this frame?", new ConfirmDeleteListener(this), null);
      }

   }
}
