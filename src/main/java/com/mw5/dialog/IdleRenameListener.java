package com.mw5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import com.tordara.MainActivity;
import com.mw5.anim.MultipleAnimListFragment;

import java.io.File;

final class IdleRenameListener implements OnClickListener {

	private IdleStateDialogs idleState;
	private EditText name_editText;
	private Context context;
	private File file;
	private Dialog dialog;
	
	IdleRenameListener(IdleStateDialogs is, EditText et, Context ctx, File f, Dialog d) {
		idleState = is;
		name_editText = et;
		context = ctx;
		file = f;
		dialog = d;
	}
	
	@Override
	public final void onClick(View arg0) {
		String name = name_editText.getText().toString();
		
		// Blank or whitespace-only names are refused and the prompt stays open.
		if(name.trim().equals("")) {
			Toast.makeText(context, "Invalid name.", Toast.LENGTH_SHORT).show();
		}
		else {
			// Renames within the same parent directory, using the name untrimmed. A rename that
			// fails, such as to a name already taken, is refused and the prompt stays open.
			if(!file.renameTo(new File(file.getParent() + File.separator + name))) {
				Toast.makeText(context, "Invalid name.", Toast.LENGTH_SHORT).show();
				return;
			}
			MultipleAnimListFragment pf = (MultipleAnimListFragment) ((MainActivity) context)
			.getSupportFragmentManager()
			.findFragmentByTag("MultipleAnimListFragment");
			
			if(pf != null) {
				pf.refreshAdapter();
			}
			dialog.dismiss();
		}
	}
}
