/*
 * Confirms before closing everything: a click shows a yes/no dialog, keeps it in the fragment's
 * dialog field and gives its yes button a CloseAllConfirmListener.
 */
package com.tordara;

import android.view.View;

import com.mw5.dialog.YesNoDialog;

final class CloseAllClickListener implements View.OnClickListener {
    final TordaraSelectorFragment fragment;

    CloseAllClickListener(TordaraSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.dialog = new YesNoDialog().showYesNoDialog(this.fragment.getContext(), "关闭所有球球", "呜呜呜~你确定要关闭我吗？",
                new CloseAllConfirmListener(this), null);
    }
}
