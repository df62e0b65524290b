/*
 * Stores a fetched image URI for one list slot and refreshes the adapter so the row can show it.
 */
package com.tordara;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

final class ImageLoadSuccessListener implements OnSuccessListener
{
	private TordaraDownloadFragment.TordaraAdapter adapter;
	private int index;

	ImageLoadSuccessListener(TordaraDownloadFragment.TordaraAdapter adapter, int index)
	{
		this.adapter = adapter;
		this.index = index;
	}
	
	@Override
	public void onSuccess(Object object)
	{
		Uri uri = (Uri) object;
		// Only the first URI for a slot is kept; later results for the same index are ignored and
		// trigger no refresh.
		if (adapter.images[index] == null)
		{
			adapter.images[index] = uri;
			adapter.notifyDataSetChanged();
		}
	}
}
