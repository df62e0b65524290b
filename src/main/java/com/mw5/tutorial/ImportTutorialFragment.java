/*
 * Shows the import tutorial layout and wires its two buttons. The import button opens the name
 * dialog through ImportClickListener, and the back button leaves through ImportBackClickListener.
 */
package com.mw5.tutorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tordara.R;

/**
 * Import custom Tordara fragment.
 */
public final class ImportTutorialFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.import_tutorial_fragment, container, false);
        Button importButton = (Button) v.findViewById(R.id.import_button);
        importButton.setOnClickListener(new ImportClickListener(this));
        Button backButton = (Button) v.findViewById(R.id.back_button);
        backButton.setOnClickListener(new ImportBackClickListener(this));
        return v;
    }
}
