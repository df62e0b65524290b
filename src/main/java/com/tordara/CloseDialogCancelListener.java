/*
 * No button of the close dialog: dismisses it and clears the field so a later long press can open
 * a new one.
 */
package com.tordara;

import android.view.View;

final class CloseDialogCancelListener implements View.OnClickListener {
  private TordaraImageView view;

  CloseDialogCancelListener(TordaraImageView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v)
  {
    view.closeDialog.dismiss();
    view.closeDialog = null;
  }
}
