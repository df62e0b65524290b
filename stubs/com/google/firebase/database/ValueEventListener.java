package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's ValueEventListener: receives the value at a
 * DatabaseReference, or the read error.
 */
public interface ValueEventListener {
	void onDataChange(DataSnapshot snapshot);

	void onCancelled(DatabaseError error);
}
