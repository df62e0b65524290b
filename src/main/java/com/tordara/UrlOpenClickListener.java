/*
 * Launches a view intent for the URL captured at construction. Any exception from parsing or
 * starting the activity is replaced by a "No link found." error dialog on the fragment's context.
 */
package com.tordara;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mw5.dialog.BasicDialog;

final class UrlOpenClickListener implements View.OnClickListener
{
	private TordaraDownloadFragment.TordaraAdapter adapter;
	private String url;

	UrlOpenClickListener(TordaraDownloadFragment.TordaraAdapter adapter, String url)
	{
		this.adapter = adapter;
		this.url = url;
	}
	
	@Override
	public void onClick(View v)
	{
		try
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			adapter.fragment.startActivity(intent);
		}
		catch (Exception e)
		{
			BasicDialog dialog = new BasicDialog();
			dialog.showBasicDialog(adapter.fragment.getContext(), "Error", "No link found.", null);
		}
	}
}
