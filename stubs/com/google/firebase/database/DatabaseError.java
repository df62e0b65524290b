package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's DatabaseError: why database.json could not be read.
 */
public class DatabaseError {
	private final Exception exception;

	DatabaseError(Exception exception) {
		this.exception = exception;
	}

	public Exception toException() {
		return exception;
	}
}
