/*
 * Add button handler for the frame editor. It asks the system for a chooser of apps that return
 * PNG content, using request code 2, which CustomizeFragment.onActivityResult turns into a new
 * frame.
 */
package com.mw5.anim;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.mw5.dialog.BasicDialog;

final class AddFrameClickListener implements android.view.View.OnClickListener {
   private CustomizeFragment fragment;

   AddFrameClickListener(CustomizeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      try {
         Intent intent = new Intent();
         intent.setType("image/png");
         intent.setAction("android.intent.action.GET_CONTENT");
         // Started on the host activity, so the result is delivered to the activity's
         // onActivityResult first.
         this.fragment.getActivity().startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2);
      } catch (ActivityNotFoundException e) {
         // Reached when no installed app can handle the intent; the user gets an error dialog
         // instead.
         BasicDialog basicDialog = new BasicDialog();
         basicDialog.showBasicDialog(this.fragment.getContext(), "Error", "No file explorer found. Please download a file explorer app first.", null);
      }

   }
}
