/*
 * Shows a one-button message dialog. It inflates a layout, fills in the title and message, and
 * makes the OK button dismiss the dialog through BasicDialogDismissListener. The context must be
 * an Activity, because its inflater is reached by a cast.
 */
package com.mw5.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.tordara.R;

public final class BasicDialog {

	public final void showBasicDialog(Context context, String title, String message, OnClickListener okListener) {

		final Dialog dialog = new Dialog(context);
		// Must be requested before setContentView, which comes later. The window then has no
		// system title bar above the layout's own title text.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		 
        View dialogLayout = inflater.inflate(R.layout.basic_dialog_layout, null, false);
        
        ((TextView) dialogLayout.findViewById(R.id.title_textView)).setText(title);
        ((TextView) dialogLayout.findViewById(R.id.message_textView)).setText(message);
        
        Button ok_button = (Button) dialogLayout.findViewById(R.id.ok_button);
        
        // The dialog is not stored anywhere, so this listener on OK is the only thing in this code
        // that closes it.
        ok_button.setOnClickListener(new BasicDialogDismissListener(this, dialog));
        
        dialog.setContentView(dialogLayout);
        
        // Clears the default window background so that only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        
        dialog.show();
	}

}
