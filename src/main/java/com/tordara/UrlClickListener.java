/*
 * Opens a fixed URL, given at construction, in a viewing app. If starting the activity throws, for
 * example because no app can handle the URI, an error dialog says no link was found.
 */
package com.tordara;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mw5.dialog.BasicDialog;

final class UrlClickListener implements View.OnClickListener
{
	private TordaraDownloadFragment.TordaraAdapter adapter;
	private String url;

	UrlClickListener(TordaraDownloadFragment.TordaraAdapter adapter, String url)
	{
		this.adapter = adapter;
		this.url = url;
	}
	
	@Override
	public void onClick(View view)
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
