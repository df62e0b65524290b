/*
 * On a failed download, shows a short toast on the fragment's activity, with the exception's
 * toString text appended to the failure message.
 */
package com.tordara;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

final class DownloadFailureListener implements OnFailureListener
{
	private TordaraDownloadFragment.TordaraAdapter adapter;
	
	DownloadFailureListener(TordaraDownloadFragment.TordaraAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public void onFailure(Exception exception)
	{
		Toast.makeText(adapter.fragment.getActivity(), "Failed to download. " + exception.toString(), Toast.LENGTH_SHORT).show();
	}
}
