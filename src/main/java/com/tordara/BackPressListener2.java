package com.tordara;

import android.view.View;

final class BackPressListener2 implements View.OnClickListener {

  private CreateMenuFragment fragment;

  BackPressListener2(CreateMenuFragment parent) {
    fragment = parent;
  }

  @Override
  public final void onClick(View v) {
    // Acts exactly like the system back button for the hosting activity.
    fragment.getActivity().onBackPressed();
  }

}
