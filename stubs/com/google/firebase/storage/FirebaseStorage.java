package com.google.firebase.storage;

import java.io.File;

/**
 * Stand-in for Firebase Storage (not served by Maven Central). Storage paths are the files under
 * the folder "storage" of the folder named by the system property "firebase.root".
 */
public class FirebaseStorage {
	private final String root;

	private FirebaseStorage(String root) {
		this.root = root;
	}

	/**
	 * A new object comes back on each call, unlike Firebase, which returns one shared default
	 * instance.
	 */
	public static FirebaseStorage getInstance() {
		return new FirebaseStorage(System.getProperty("firebase.root"));
	}

	/**
	 * The root of the bucket. Every file fails to load when "firebase.root" is not set.
	 */
	public StorageReference getReference() {
		return new StorageReference(root == null ? null : new File(root, "storage"), "");
	}
}
