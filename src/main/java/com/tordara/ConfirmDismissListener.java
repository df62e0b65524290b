/*
 * Confirm button: starts the purchase check on the download screen's fragment, then dismisses that
 * fragment's dialog.
 */
package com.tordara;

import android.view.View;

final class ConfirmDismissListener implements View.OnClickListener {
  private OpenDownloadScreenListener parent;

  ConfirmDismissListener(OpenDownloadScreenListener parent) {
    this.parent = parent;
  }

  @Override
  public final void onClick(View v) {
    parent.fragment.startPurchaseCheck();
    parent.fragment.dialog.dismiss();
  }
}
