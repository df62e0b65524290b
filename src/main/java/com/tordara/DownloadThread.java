/*
 * Runs off the main thread and starts one Firebase Storage download for each entry under the
 * selected name's files node, each into the cache folder named download. Each task gets an
 * EmptyCompleteListener. Tasks.whenAll then calls SaveSuccessListener with the name only if every
 * download succeeded, calls DownloadFailureListener if any failed, and calls DeleteFilesListener
 * in both cases. The work is driven by the DownloadClickListener's selection and its adapter,
 * which supply the fragment, the database snapshot and the file field.
 */
package com.tordara;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.FirebaseStorage;

import java.io.File;
import java.util.ArrayList;

/**
 * Downloads the files of the selected tordara into a temporary folder, imports them under its name
 * once all have arrived, and removes the folder when the downloads have ended either way.
 */
final class DownloadThread extends Thread
{
	private DownloadClickListener listener;

	DownloadThread(DownloadClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void run()
	{
		TordaraDownloadFragment.TordaraAdapter adapter = listener.selection.adapter;
		File folder = new File(adapter.fragment.getActivity().getCacheDir(), "download");
		// mkdirs returns false when the folder already exists; the result is ignored, so an
		// existing folder is reused.
		folder.mkdirs();

		StorageReference storageRef = FirebaseStorage.getInstance().getReference();
		ArrayList<Task<FileDownloadTask.TaskSnapshot>> tasks = new ArrayList<Task<FileDownloadTask.TaskSnapshot>>();
		// Each file keeps its own name (shime1.png ...), as TordaraImporter expects.
		for (DataSnapshot child : adapter.tordaras.child(listener.selection.name).child("files").getChildren())
		{
			// Each child value is a storage path, and only its last segment names the local file.
			String path = (String) child.getValue();
			adapter.file = new File(folder, new File(path).getName());
			Task<FileDownloadTask.TaskSnapshot> task = storageRef.child(path).getFile(adapter.file);
			task.addOnCompleteListener(new EmptyCompleteListener(adapter));
			tasks.add(task);
		}

		// whenAll succeeds only when every task did. An empty list, when there are no files, gives
		// a task that has already succeeded.
		Tasks.whenAll(tasks).addOnSuccessListener(new SaveSuccessListener(adapter, listener.selection.name))
				.addOnFailureListener(new DownloadFailureListener(adapter))
				.addOnCompleteListener(new DeleteFilesListener(adapter, folder));
	}
}
