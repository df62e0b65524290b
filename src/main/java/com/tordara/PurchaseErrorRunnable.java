/*
 * Shows the purchasing-error dialog, with no button listener, on whatever thread runs it;
 * PurchaseThread posts it to the UI thread when buying fails.
 */
package com.tordara;

import com.mw5.dialog.BasicDialog;

final class PurchaseErrorRunnable implements Runnable {
  private PurchaseThread thread;

  PurchaseErrorRunnable(PurchaseThread parent) {
    this.thread = parent;
  }

  @Override
  public final void run() {
    new BasicDialog().showBasicDialog(thread.fragment.getContext(), thread.fragment.getResources().getString(R.string.error),
        thread.fragment.getResources().getString(R.string.dialog_purchasing_error), null);
  }
}
