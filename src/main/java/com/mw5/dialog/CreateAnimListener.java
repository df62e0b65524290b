/*
 * Creates a subfolder named after the typed text, or shows a toast when that path already exists.
 * It closes the prompt in either case.
 */
package com.mw5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.tordara.TordaraUtils;
import com.mw5.anim.MultipleAnimListFragment.FileAdapter;

import java.io.File;

final class CreateAnimListener implements OnClickListener {

	private EditText name_editText;
	private File file;
	private Context context;
	private FileAdapter adapter;
	private Dialog dialog;
	
	CreateAnimListener(CreateAnimDialog cad, EditText et, File f, Context c, FileAdapter a, Dialog d) {
		name_editText = et;
		file = f;
		context = c;
		adapter = a;
		dialog = d;
	}
	
	@Override
	public final void onClick(View v) {
		String name = name_editText.getText().toString();
		// Each literal "%20" becomes an underscore, so "run%20fast" becomes "run_fast"; all other
		// characters pass through unchanged.
		name = name.replace("%20","_");
		File name_dir = new File(file + File.separator + name);
		
		// An empty name gives the parent path itself, since File drops the trailing separator.
		// That name is therefore refused whenever the parent folder exists.
		if(name_dir.exists()) {
			TordaraUtils.showToast(context, "An animation already exists by this name. Please select another name.");
		}
		else {
			name_dir.mkdir();
			adapter.reloadFiles();
		}
		dialog.dismiss();
	}

}
