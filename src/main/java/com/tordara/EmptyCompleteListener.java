/*
 * Completion listener for a file download that does nothing: the adapter argument is accepted but
 * not stored, and onComplete has no body.
 */
package com.tordara;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;

final class EmptyCompleteListener implements OnCompleteListener<FileDownloadTask.TaskSnapshot>
{
	EmptyCompleteListener(TordaraDownloadFragment.TordaraAdapter adapter)
	{
	}

	@Override
	public void onComplete(Task<FileDownloadTask.TaskSnapshot> task)
	{

	}
}
