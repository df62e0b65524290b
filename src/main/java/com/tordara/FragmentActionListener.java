/*
 * Click handler that starts the purchase check on its CreateMenuFragment.
 */
package com.tordara;

import android.view.View;

final class FragmentActionListener implements View.OnClickListener {
  private CreateMenuFragment fragment;

  FragmentActionListener(CreateMenuFragment parent) {
    fragment = parent;
  }

  @Override
  public final void onClick(View v) {
    fragment.startPurchaseCheck();
  }
}
