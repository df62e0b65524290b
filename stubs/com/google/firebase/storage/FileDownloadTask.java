package com.google.firebase.storage;

/**
 * Stand-in for Firebase Storage's FileDownloadTask, of which callers name only the result type:
 * StorageReference.getFile gives a Task of TaskSnapshot.
 */
public class FileDownloadTask {

	/**
	 * The result of a finished file download; callers read nothing from it.
	 */
	public static class TaskSnapshot {
		TaskSnapshot() {
		}
	}
}
