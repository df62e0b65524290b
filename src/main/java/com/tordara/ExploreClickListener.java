/*
 * Listens on the world screen's explore button; it keeps no reference, and onClick does nothing.
 */
package com.tordara;

import android.view.View;

final class ExploreClickListener implements View.OnClickListener {
    ExploreClickListener(WorldFragment worldFragment) {
        
    }

    @Override
    public final void onClick(View v) {
        
    }

}
