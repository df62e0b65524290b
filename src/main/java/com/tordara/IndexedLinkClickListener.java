/*
 * Opens the link stored at a fixed index of the adapter's links array in an app that can view it.
 */
package com.tordara;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mw5.dialog.BasicDialog;

final class IndexedLinkClickListener implements View.OnClickListener
{
	private TordaraDownloadFragment.TordaraAdapter adapter;
	private int index;

	IndexedLinkClickListener(TordaraDownloadFragment.TordaraAdapter adapter, int index)
	{
		this.adapter = adapter;
		this.index = index;
	}
	
	@Override
	public void onClick(View view)
	{
		// Any exception shows an error dialog instead of crashing, for example an index past the
		// end of links or no app able to view the URI.
		try
		{
			String link = adapter.links[index];
			
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(link));
			adapter.fragment.startActivity(intent);
		}
		catch (Exception e)
		{
			BasicDialog dialog = new BasicDialog();
			dialog.showBasicDialog(adapter.fragment.getContext(), "Error", "No link found.", null);
		}
	}
}
