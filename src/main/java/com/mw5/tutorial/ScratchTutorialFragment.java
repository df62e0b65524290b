/*
 * Shows the scratch tutorial layout and wires its two buttons. The create button opens the name
 * dialog through ScratchImportClickListener, and the back button leaves through
 * ScratchBackClickListener.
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
 * Create from scratch Tordara fragment.
 */
public final class ScratchTutorialFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.scratch_tutorial_fragment, container, false);
        // The scratch layout uses the id import_button for its create-from-scratch button.
        Button scratchButton = (Button) v.findViewById(R.id.import_button);
        scratchButton.setOnClickListener(new ScratchImportClickListener(this));
        Button backButton = (Button) v.findViewById(R.id.back_button);
        backButton.setOnClickListener(new ScratchBackClickListener(this));
        return v;
    }
}
