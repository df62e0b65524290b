/*
 * Confirm button of the frame delete dialog. It closes the dialog and deletes the frame file at
 * the row's clicked position. CustomizeFragment then renumbers the remaining files and rebuilds
 * the preview, and the list is refreshed.
 */
package com.mw5.anim;

import android.util.Log;
import android.view.View;

import com.tordara.MainActivity;

import java.io.File;

final class ConfirmDeleteListener implements View.OnClickListener {
   private DeleteButtonListener request;

   ConfirmDeleteListener(DeleteButtonListener request) {
      this.request = request;
   }

   @Override
   public final void onClick(View view) {
      this.request.holder.deleteDialog.dismiss();
      AnimListAdapter.FrameViewHolder holder = this.request.holder;
      int position = this.request.position;
      CustomizeFragment customizeFragment = (CustomizeFragment)((MainActivity)holder.adapter.context).getSupportFragmentManager().findFragmentByTag("CustomizationFragment");
      if(customizeFragment != null) {
         File deleted = holder.adapter.getFrame(position).getFile();
         Log.i("AnimListAdapter", "Deleting " + deleted.getName());
         // The entry stays in the adapter until saveFrames runs; its rename then fails and is
         // skipped, so the remaining frames get consecutive numbers.
         deleted.delete();
         customizeFragment.saveFrames();
         customizeFragment.refreshAnimation();
         holder.adapter.notifyDataSetChanged();
      }

   }
}
