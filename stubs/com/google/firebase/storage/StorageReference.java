package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for Firebase Storage's StorageReference: a path ("a/b.png") under the storage folder
 * (see FirebaseStorage). Results come as finished Tasks of play-services-tasks, whose listeners run
 * on the main thread.
 */
public class StorageReference {
	private final File storageFolder;
	private final String path;

	StorageReference(File storageFolder, String path) {
		this.storageFolder = storageFolder;
		this.path = path;
	}

	public StorageReference child(String pathString) {
		return new StorageReference(storageFolder, path.isEmpty() ? pathString : path + "/" + pathString);
	}

	/**
	 * The file's file: Uri; fails when no such file is stored.
	 */
	public Task<Uri> getDownloadUrl() {
		try {
			return Tasks.forResult(Uri.fromFile(getStoredFile()));
		} catch (FileNotFoundException e) {
			return Tasks.forException(e);
		}
	}

	/**
	 * Copies the stored file to destinationFile.
	 */
	public Task<FileDownloadTask.TaskSnapshot> getFile(File destinationFile) {
		// The copy runs at once on the calling thread and a finished Task comes back, unlike
		// Firebase, which downloads in the background and returns a FileDownloadTask.
		try {
			Files.copy(getStoredFile().toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			return Tasks.forException(e);
		}
		return Tasks.forResult(new FileDownloadTask.TaskSnapshot());
	}

	private File getStoredFile() throws FileNotFoundException {
		if (storageFolder == null) {
			throw new FileNotFoundException("The system property firebase.root is not set");
		}
		File file = new File(storageFolder, path);
		if (!file.isFile()) {
			throw new FileNotFoundException("Object does not exist at location " + path);
		}
		return file;
	}
}
