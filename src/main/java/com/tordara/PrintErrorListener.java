/*
 * Failure listener that prints the exception's stack trace and changes nothing else.
 */
package com.tordara;

import com.google.android.gms.tasks.OnFailureListener;

final class PrintErrorListener implements OnFailureListener
{
	private TordaraDownloadFragment.TordaraAdapter adapter;
	
	PrintErrorListener(TordaraDownloadFragment.TordaraAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public void onFailure(Exception exception)
	{
		exception.printStackTrace();
	}
}
