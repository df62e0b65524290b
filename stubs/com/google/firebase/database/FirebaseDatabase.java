package com.google.firebase.database;

import java.io.File;

/**
 * Stand-in for Firebase Realtime Database (not served by Maven Central). The database is the JSON
 * tree in the file database.json of the folder named by the system property "firebase.root".
 */
public class FirebaseDatabase {
	private final String root;

	private FirebaseDatabase(String root) {
		this.root = root;
	}

	/**
	 * A new object comes back on each call, unlike Firebase, which returns one shared default
	 * instance.
	 */
	public static FirebaseDatabase getInstance() {
		return new FirebaseDatabase(System.getProperty("firebase.root"));
	}

	/**
	 * The root of the tree. Reading fails when "firebase.root" is not set.
	 */
	public DatabaseReference getReference() {
		return new DatabaseReference(root == null ? null : new File(root, "database.json"), "");
	}
}
