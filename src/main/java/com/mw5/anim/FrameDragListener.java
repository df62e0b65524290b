package com.mw5.anim;

import android.util.Log;

import com.woxthebox.draglistview.DragListView;

/**
 * Rebuilds the preview when a drag reorders frames. The files themselves are renamed only on the
 * next saveFrames.
 */
final class FrameDragListener extends DragListView.DragListListenerAdapter {
   private CustomizeFragment fragment;

   FrameDragListener(CustomizeFragment frgmt) {
      this.fragment = frgmt;
   }

   @Override
   public final void onItemDragStarted(int position) {
      super.onItemDragStarted(position);
   }

   @Override
   public final void onItemDragEnded(int relaceTo, int solidifyTo) {
      super.onItemDragEnded(relaceTo, solidifyTo);
      Log.i("CustomizationFragment", "Moving " + relaceTo + " to " + solidifyTo);
      // A drop at the start position changes nothing, so the rebuild is skipped.
      if(relaceTo != solidifyTo) {
         this.fragment.refreshAnimation();
      }

   }
}
