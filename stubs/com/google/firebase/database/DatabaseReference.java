package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for Firebase Realtime Database's DatabaseReference: a path ("a/b/c") in the JSON tree
 * of database.json (see FirebaseDatabase).
 */
public class DatabaseReference {
	private final File databaseFile;
	private final String path;

	DatabaseReference(File databaseFile, String path) {
		this.databaseFile = databaseFile;
		this.path = path;
	}

	public DatabaseReference child(String pathString) {
		return new DatabaseReference(databaseFile, path.isEmpty() ? pathString : path + "/" + pathString);
	}

	/**
	 * Reads the file and hands the value at this path to the listener on the main thread, or the
	 * read error to onCancelled. The file is read once: later edits are not watched.
	 */
	public ValueEventListener addValueEventListener(ValueEventListener listener) {
		// Only one read is posted and the listener is then dropped, unlike Firebase, which keeps
		// it and calls onDataChange again on every change until the listener is removed.
		new Handler(Looper.getMainLooper()).post(new ValueDelivery(this, listener));
		return listener;
	}

	private static final class ValueDelivery implements Runnable {
		private final DatabaseReference reference;
		private final ValueEventListener listener;

		ValueDelivery(DatabaseReference reference, ValueEventListener listener) {
			this.reference = reference;
			this.listener = listener;
		}

		@Override
		public void run() {
			DataSnapshot snapshot;
			try {
				if (reference.databaseFile == null) {
					throw new FileNotFoundException("The system property firebase.root is not set");
				}
				String text = new String(Files.readAllBytes(reference.databaseFile.toPath()), StandardCharsets.UTF_8);
				snapshot = new DataSnapshot(null, new JSONObject(text));
				if (!reference.path.isEmpty()) {
					snapshot = snapshot.child(reference.path);
				}
			} catch (Exception e) {
				listener.onCancelled(new DatabaseError(e));
				return;
			}
			listener.onDataChange(snapshot);
		}
	}
}
