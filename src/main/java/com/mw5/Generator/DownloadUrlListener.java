/*
 * Receives one cell's download URL from Storage, stores it in that position's slot only if the
 * slot is still empty, and rebinds every cell so the image loads.
 */
package com.mw5.Generator;

import android.net.Uri;

final class DownloadUrlListener implements com.google.android.gms.tasks.OnSuccessListener<Uri> {
  private ComponentsFragment.ComponentAdapter adapter;
  private int position;

  DownloadUrlListener(ComponentsFragment.ComponentAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onSuccess(Uri downloadUri) {
    if (adapter.urls[position] == null)
    {
      adapter.urls[position] = downloadUri;
      adapter.notifyDataSetChanged();
    }
  }
}
