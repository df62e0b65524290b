/*
 * Rebuilds the download screen's list whenever the database entry it listens to changes: each
 * snapshot becomes a new TordaraAdapter that replaces the previous one on the fragment and on its
 * ListView. A failed or cancelled read only logs a warning and leaves the list as it was.
 */
package com.tordara;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Lists the tordaras offered in the database on the download screen.
 */
final class OfferedTordarasListener implements ValueEventListener
{
	private TordaraDownloadFragment fragment;

	OfferedTordarasListener(TordaraDownloadFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onDataChange(DataSnapshot dataSnapshot)
	{
		// The adapter is an inner class of the fragment, so it is created with this fragment as
		// its outer instance.
		fragment.adapter = fragment.new TordaraAdapter(dataSnapshot);
		fragment.listView.setAdapter(fragment.adapter);
	}

	@Override
	public void onCancelled(DatabaseError databaseError)
	{
		Log.w("TordaraSelectorFragment", "Failed to read value.", databaseError.toException());
	}
}
