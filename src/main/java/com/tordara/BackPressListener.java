/*
 * Click handler that hands a tap to the host activity's back-press handling, as if the system back
 * button were pressed.
 */
package com.tordara;

import android.view.View;

final class BackPressListener implements View.OnClickListener
{
	private TordaraDownloadFragment fragment;

	BackPressListener(TordaraDownloadFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view)
	{
		fragment.getActivity().onBackPressed();
	}
}
