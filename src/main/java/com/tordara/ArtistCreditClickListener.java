/*
 * Opens the link stored in R.string.artist_credit_url with whatever app handles ACTION_VIEW. When
 * that fails, it shows an error dialog through BasicDialog instead.
 */
package com.tordara;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mw5.dialog.BasicDialog;

/**
 * Opens the page of the artist who drew the default tordara.
 */
final class ArtistCreditClickListener implements View.OnClickListener {

	ArtistCreditClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		try
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(fragment.getString(R.string.artist_credit_url))); //Set link
			fragment.startActivity(intent);
		}
		catch(Exception e)
		{
			// Every exception ends here, including the one thrown when no installed app can handle
			// the intent.
			new BasicDialog().showBasicDialog(fragment.getContext(),"Error","No link found.", null);
		}
	}

	private SettingsFragment fragment;

}
