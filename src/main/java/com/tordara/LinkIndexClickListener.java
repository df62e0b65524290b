/*
 * Opens, in a viewing app, the entry of the adapter's links array chosen by the index given at
 * construction.
 */
package com.tordara;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mw5.dialog.BasicDialog;

final class LinkIndexClickListener implements View.OnClickListener
{
	private TordaraDownloadFragment.TordaraAdapter adapter;
	private int index;

	LinkIndexClickListener(TordaraDownloadFragment.TordaraAdapter adapter, int index)
	{
		this.adapter = adapter;
		this.index = index;
	}
	
	@Override
	public void onClick(View view)
	{
		// Any exception is caught and shown as an error dialog, for example an index outside links
		// or no activity that accepts the URI.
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
