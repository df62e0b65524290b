/*
 * Shows the FAQ layout and wires its back button to FaqBackListener, which hands the tap to the
 * activity's back handling.
 */
package com.tordara;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class FaqFragment extends Fragment {
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // attachToRoot is false because the fragment manager adds the view to the container itself.
    View view = inflater.inflate(R.layout.faq_fragment, container, false);
    ((Button) view.findViewById(R.id.back_button)).setOnClickListener(new FaqBackListener(this));
    return view;
  }
}
