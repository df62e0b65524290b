/*
 * Guards the way from the create menu to the download screen. A click either shows an out-of-space
 * yes/no dialog or swaps in a new TordaraDownloadFragment. The dialog's two button listeners are
 * handed this listener, and they reach the dialog through its fragment field.
 */
package com.tordara;

import android.support.v4.app.Fragment;
import android.view.View;

import com.mw5.dialog.YesNoDialog;

final class OpenDownloadScreenListener implements View.OnClickListener {
  final CreateMenuFragment fragment;

  OpenDownloadScreenListener(CreateMenuFragment parent)
  {
    fragment = parent;
  }

  @Override
  public final void onClick(View v)
  {
    // Unpaid users may keep at most three entries in the tordara directory; at three or more,
    // offer the purchase instead of opening the download screen.
    if (StoragePaths.getInstance().getTordaraDir().listFiles().length >= 3 && !fragment.isPaid())
    {
      // Stored on the fragment so both dialog button listeners can dismiss it.
      fragment.dialog = new YesNoDialog().showYesNoDialog(fragment.getContext(), fragment.getResources().getString(R.string.out_of_space),
          fragment.getResources().getString(R.string.dialog_out_of_space), new ConfirmDismissListener(this), new OutOfSpaceNegativeListener(this));
    }
    else
    {
      // A new fragment each time, so its onCreateView subscribes to the database afresh and the
      // list is rebuilt from current data.
      Fragment frag = new TordaraDownloadFragment();
      TordaraUtils.replaceFragment(fragment.context, frag, "TordaraDownloadFragment");
    }
  }
}
