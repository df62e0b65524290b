/*
 * Handles the home screen's Wordpress button by sending an ACTION_VIEW intent for the URL string
 * resource. Any exception, including no app being able to open the link, ends in an error dialog
 * instead of a crash.
 */
package com.tordara;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mw5.dialog.BasicDialog;

/**
 * Opens the Wordpress page from the home screen's button.
 */
final class WordpressClickListener implements View.OnClickListener {

	WordpressClickListener(TordaraSelectorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		try
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(fragment.getString(R.string.wordpress_url))); //Set link
			fragment.startActivity(intent);
		}
		catch(Exception e)
		{
			new BasicDialog().showBasicDialog(fragment.getContext(),"Error","No link found.", null);
		}
	}

	private TordaraSelectorFragment fragment;

}
