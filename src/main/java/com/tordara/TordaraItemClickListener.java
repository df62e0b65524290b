/*
 * Opens a TordaraMenuDialog for the tapped list entry, which the fragment's adapter must supply as
 * a File.
 */
package com.tordara;

import android.view.View;
import android.widget.AdapterView;

import com.mw5.dialog.TordaraMenuDialog;

import java.io.File;

final class TordaraItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    private TordaraSelectorFragment fragment;

    TordaraItemClickListener(final TordaraSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        final File file = (File) this.fragment.adapter.getItem(position);
        // Only the entry whose name equals the lancrab string resource gets false as the last
        // argument; every other entry gets true.
        if (file.getName().equals(this.fragment.getResources().getString(R.string.lancrab))) {
            new TordaraMenuDialog().showTordaraMenu(this.fragment.getActivity(), file, false);
        } else {
            new TordaraMenuDialog().showTordaraMenu(this.fragment.getActivity(), file, true);
        }
    }
}
