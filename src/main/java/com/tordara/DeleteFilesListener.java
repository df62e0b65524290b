package com.tordara;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;

final class DeleteFilesListener implements OnCompleteListener<Void>
{
	private TordaraDownloadFragment.TordaraAdapter adapter;
	private File folder;

	DeleteFilesListener(TordaraDownloadFragment.TordaraAdapter adapter, File folder)
	{
		this.adapter = adapter;
		this.folder = folder;
	}
	
	@Override
	public void onComplete(Task<Void> task)
	{
		// Direct children are deleted first, since File.delete removes a directory only when it is
		// empty.
		File[] files = folder.listFiles();
		for (File file : files)
		{
			file.delete();
		}
		folder.delete();
		
		if (adapter.fragment.progressDialog != null)
		{
			adapter.fragment.progressDialog.dismiss();
		}
		
		// Runs on success or failure alike. Either way the dialog closes and the back stack returns
		// to the home list.
		TordaraUtils.popFragment("TordaraSelectorFragment");
	}
}
