/*
 * Shows the what's-new screen: it inflates its layout and sets the header image from a drawable
 * resource.
 */
package com.tordara;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * @Class WhatsNewFragment: Shows what is new in the app
 */
public final class WhatsNewFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.whatsnew_fragment, container, false);
        ImageView headerImageView = (ImageView) rootView.findViewById(R.id.header_imageView);
        headerImageView.setImageDrawable(getResources().getDrawable(R.drawable.whats_new_header));
        return rootView;
    }
}
