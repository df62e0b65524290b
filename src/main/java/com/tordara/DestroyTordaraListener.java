package com.tordara;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

/**
 * Yes button of the close dialog: asks TordaraService to destroy this tordara by its UUID.
 */
final class DestroyTordaraListener implements View.OnClickListener {
  private TordaraImageView view;

  DestroyTordaraListener(TordaraImageView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v)
  {
    try
    {
      Intent intent = new Intent(view.tordara.context, TordaraService.class);
      intent.setAction("DESTROY_TORDARA");
      intent.putExtra("TordaraId", view.tordara.getUuid());
      try
      {
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so the
        // current TordaraId extra is the one sent.
        PendingIntent.getService(view.tordara.context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT).send();
      }
      catch (PendingIntent.CanceledException e)
      {
        e.printStackTrace();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      // Runs even when sending fails, so the dialog closes and a later long press can open a new
      // one.
      view.closeDialog.dismiss();
      view.closeDialog = null;
    }
  }
}
