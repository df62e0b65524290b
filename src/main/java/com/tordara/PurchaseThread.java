/*
 * Starts the in-app purchase of paid_version off the UI thread; any exception shows an error
 * dialog on the UI thread instead.
 */
package com.tordara;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

final class PurchaseThread extends Thread {
  final CreateMenuFragment fragment;

  PurchaseThread(CreateMenuFragment parent)
  {
    fragment = parent;
  }

  @Override
  public final void run()
  {
    try
    {
      // Billing API version 3, a one-time inapp product, no developer payload; the result returns
      // to the fragment with request code 1001.
      PendingIntent purchasePendingIntent = (PendingIntent) MainActivity.instance.billingService.getBuyIntent(3, fragment.getContext().getPackageName(), "paid_version", "inapp", null).
          getParcelable("BUY_INTENT");
      fragment.startIntentSenderForResult(purchasePendingIntent.getIntentSender(), 1001, new Intent(), 0, 0, 0, null);
    }
    catch (Exception e)
    {
      ((Activity) fragment.context).runOnUiThread(new PurchaseErrorRunnable(this));
    }
  }
}
