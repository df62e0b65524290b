/*
 * Listens on the world screen's host button; onClick does nothing.
 */
package com.tordara;

import android.view.View;

final class HostClickListener implements View.OnClickListener {
    HostClickListener(WorldFragment worldFragment) {
        
    }

    @Override
    public final void onClick(View v) {
        
    }

}
