/*
 * Starts a DownloadThread for the selected item, then replaces any progress dialog held by the
 * fragment with a new one titled with the selection's name.
 */
package com.tordara;

import android.view.View;

import com.mw5.dialog.ProgressDialog;

final class DownloadClickListener implements View.OnClickListener
{
	final TordaraSelection selection;

	DownloadClickListener(TordaraSelection selection)
	{
		this.selection = selection;
	}
	
	@Override
	public void onClick(View view)
	{
		DownloadThread downloadThread = new DownloadThread(this);
		downloadThread.start();
		
		// The old dialog is dismissed first so it does not stay on screen after the field is
		// overwritten.
		if (selection.adapter.fragment.progressDialog != null)
		{
			selection.adapter.fragment.progressDialog.dismiss();
		}
		
		selection.adapter.fragment.progressDialog = new ProgressDialog().showProgressDialog(selection.adapter.fragment.getActivity(), "Downloading " + selection.name, "Please wait...!");
	}
}
