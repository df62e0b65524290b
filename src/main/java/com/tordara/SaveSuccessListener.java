package com.tordara;

import com.google.android.gms.tasks.OnSuccessListener;

final class SaveSuccessListener implements OnSuccessListener
{
	private TordaraDownloadFragment.TordaraAdapter adapter;
	private String tordaraName;

	SaveSuccessListener(TordaraDownloadFragment.TordaraAdapter adapter, String tordaraName)
	{
		this.adapter = adapter;
		this.tordaraName = tordaraName;
	}
	
	@Override
	public void onSuccess(Object object)
	{
		TordaraImporter importer = new TordaraImporter(adapter.fragment.getActivity());
		
		// Imports from the parent folder of adapter.file under tordaraName. When no file is set,
		// success does nothing.
		if (adapter.file != null)
			importer.importTordara(adapter.file.getParentFile(), tordaraName);
	}
}
