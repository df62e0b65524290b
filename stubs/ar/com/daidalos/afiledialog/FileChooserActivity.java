package ar.com.daidalos.afiledialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stands in for android-file-dialog's FileChooserActivity (not served by Maven Central): lists
 * what lies under the folder given as "input_start_folder" (only the folders with
 * "input_folder_mode") and returns the tapped one with RESULT_OK as the File extra
 * "output_file_object".
 */
public class FileChooserActivity extends Activity implements AdapterView.OnItemClickListener {
    private final ArrayList<File> entries = new ArrayList<File>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean folderMode = getIntent().getBooleanExtra("input_folder_mode", false);
        File[] children = new File(getIntent().getStringExtra("input_start_folder")).listFiles();
        ArrayList<String> names = new ArrayList<String>();
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                if (child.isDirectory() || !folderMode) {
                    entries.add(child);
                    names.add(child.getName());
                }
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(this);
        setContentView(listView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tapped entry, folder or not, is returned at once; the library's activity opens a
        // tapped folder to browse it instead.
        setResult(RESULT_OK, new Intent().putExtra("output_file_object", entries.get(position)));
        finish();
    }
}
