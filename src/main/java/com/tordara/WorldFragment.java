/*
 * Builds the world screen from its layout and wires the explore and host buttons, giving each a
 * listener built with this fragment.
 */
package com.tordara;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class WorldFragment extends Fragment {

    private Button hostButton;
    private Button exploreButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout root's layout parameters are not resolved against a
        // container.
        View rootView = inflater.inflate(R.layout.world_fragment, null, false);
        rootView.findViewById(R.id.settings_imageView);
        exploreButton = (Button) rootView.findViewById(R.id.explore_button);
        // Both listeners receive this fragment but keep no reference to it.
        exploreButton.setOnClickListener(new ExploreClickListener(this));
        hostButton = (Button) rootView.findViewById(R.id.host_button);
        hostButton.setOnClickListener(new HostClickListener(this));
        return rootView;
    }
}
