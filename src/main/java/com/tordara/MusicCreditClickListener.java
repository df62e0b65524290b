/*
 * Opens a fixed web page through an ACTION_VIEW intent when the credit text is tapped, and shows
 * an error dialog if starting the activity throws.
 */
package com.tordara;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mw5.dialog.BasicDialog;

final class MusicCreditClickListener implements View.OnClickListener {

	MusicCreditClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		try
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("http://freemusicarchive.org/music/SampleArtist/")); //Set link
			// Throws when no installed app can handle the view intent, which the catch below turns
			// into a dialog.
			fragment.startActivity(intent);
		}
		catch(Exception e)
		{
			new BasicDialog().showBasicDialog(fragment.getContext(),"Error","No link found.", null);
		}
	}

	private SettingsFragment fragment;

}
