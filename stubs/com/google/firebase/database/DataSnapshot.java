package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stand-in for Firebase Realtime Database's DataSnapshot: the value under one key of the JSON tree
 * read from database.json. An array's children have the keys "0", "1", ...
 */
public class DataSnapshot {
	private final String key;
	private final Object value;

	DataSnapshot(String key, Object value) {
		this.key = key;
		this.value = value == JSONObject.NULL ? null : value;
	}

	public String getKey() {
		return key;
	}

	/**
	 * A leaf's String, Number or Boolean; a JSONObject or JSONArray for a branch; null where the tree
	 * holds nothing.
	 */
	public Object getValue() {
		// Unlike Firebase, whose getValue gives a Map or a List for a branch and a Long or Double
		// for a number, a branch here is the org.json object itself.
		return value;
	}

	public boolean hasChildren() {
		return (value instanceof JSONObject && ((JSONObject) value).length() > 0)
				|| (value instanceof JSONArray && ((JSONArray) value).length() > 0);
	}

	/**
	 * The snapshot at a relative path ("a/b"); its value is null when the path leads nowhere.
	 */
	public DataSnapshot child(String path) {
		Object node = value;
		for (String part : path.split("/")) {
			if (node instanceof JSONObject) {
				node = ((JSONObject) node).opt(part);
			} else if (node instanceof JSONArray && part.matches("\\d+")) {
				node = ((JSONArray) node).opt(Integer.parseInt(part));
			} else {
				node = null;
			}
		}
		return new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), node);
	}

	/**
	 * The children in the order of the file.
	 */
	public Iterable<DataSnapshot> getChildren() {
		ArrayList<DataSnapshot> children = new ArrayList<>();
		if (value instanceof JSONObject) {
			Iterator<String> keys = ((JSONObject) value).keys();
			while (keys.hasNext()) {
				children.add(child(keys.next()));
			}
		} else if (value instanceof JSONArray) {
			for (int i = 0; i < ((JSONArray) value).length(); i++) {
				children.add(child(Integer.toString(i)));
			}
		}
		return children;
	}
}
