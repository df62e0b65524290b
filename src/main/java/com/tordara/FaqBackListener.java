/*
 * Back button: hands the tap to the activity's onBackPressed, the same path the system back key
 * takes.
 */
package com.tordara;

import android.view.View;

final class FaqBackListener implements View.OnClickListener {
  private FaqFragment fragment;

  FaqBackListener(FaqFragment parent) {
    fragment = parent;
  }

  @Override
  public final void onClick(View v) {
    fragment.getActivity().onBackPressed();
  }
}
