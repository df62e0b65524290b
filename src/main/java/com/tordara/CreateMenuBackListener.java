/*
 * Sends a click to the activity that hosts the given CreateMenuFragment, so the fragment must
 * still be attached when the click arrives, or getActivity() is null.
 */
package com.tordara;

import android.view.View;

final class CreateMenuBackListener implements View.OnClickListener {

  private CreateMenuFragment fragment;

  CreateMenuBackListener(CreateMenuFragment parent) {
    fragment = parent;
  }

  @Override
  public final void onClick(View v) {
    // Acts exactly like the system back button for the hosting activity.
    fragment.getActivity().onBackPressed();
  }

}
