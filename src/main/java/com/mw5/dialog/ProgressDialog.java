/*
 * Shows a titled message dialog that the user cannot dismiss. The dialog is kept in a field so
 * that dismiss can close it later.
 */
package com.mw5.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.tordara.R;

public final class ProgressDialog {
	
	private Dialog dialog;
	
	public final Dialog showProgressDialog(Context context, String title, String message) {
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		View dialogLayout = inflater.inflate(R.layout.progress_dialog_layout, null, false);
		
		((TextView) dialogLayout.findViewById(R.id.title_textView)).setText(title);
		((TextView) dialogLayout.findViewById(R.id.message_textView)).setText(message);
		
		dialog.setContentView(dialogLayout);
		
		// Back presses and outside touches are ignored; only dismiss or the returned Dialog can
		// close it.
		dialog.setCancelable(false);
		
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		
		dialog.show();
		
		return dialog;
	}
	
	/**
	 * A second show replaces the field, so this closes only the newest dialog; before any show it
	 * does nothing.
	 */
	public final void dismiss() {
		if(dialog != null) {
			dialog.dismiss();
		}
	}
	

}
