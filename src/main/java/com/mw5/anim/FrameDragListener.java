/*
 * Reacts to finished drags in the frame list. A moved row triggers a preview rebuild in the
 * adapter's new order, while the files keep their names until CustomizeFragment.saveFrames runs.
 */
package com.mw5.anim;

import android.util.Log;

import com.woxthebox.draglistview.DragListView;

final class FrameDragListener extends DragListView.DragListListenerAdapter {
   private CustomizeFragment fragment;

   FrameDragListener(CustomizeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemDragStarted(int position) {
      super.onItemDragStarted(position);
   }

   @Override
   public final void onItemDragEnded(int fromPosition, int toPosition) {
      super.onItemDragEnded(fromPosition, toPosition);
      Log.i("CustomizationFragment", "Moving " + fromPosition + " to " + toPosition);
      // Dropping a row where it started changes nothing, so no rebuild is needed.
      if(fromPosition != toPosition) {
         this.fragment.refreshAnimation();
      }

   }
}
