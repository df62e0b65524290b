/*
 * Reacts to orientation sensor events by reading the display's current rotation and comparing it
 * with the rotation last stored on the service. When the two are opposite, it calls
 * TordaraService.resetPosition. The sensor angle itself is used only to skip unknown readings; the
 * service's lastRotation field is the state carried from one event to the next.
 */
package com.tordara;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.Surface;

/**
 * Resets tordara positions when the display flips by 180 degrees, for example from ROTATION_90 to
 * ROTATION_270. Quarter turns do not reset.
 */
final class TordaraOrientationListener extends OrientationEventListener {

    private TordaraService service;
    
    TordaraOrientationListener(TordaraService service, Context context, int rate) {
        // The rate argument is ignored; the listener always registers with SENSOR_DELAY_NORMAL.
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.service = service;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // Unknown readings return before lastRotation is written, so the previous rotation is kept
        // for the next comparison.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        // The rotation is read through the service's static window manager, not from the context
        // this listener was built with.
        int rotation = TordaraService.getWindowManager().getDefaultDisplay().getRotation();
        switch(rotation)
        {
            case Surface.ROTATION_0:
                if (service.lastRotation == Surface.ROTATION_180) {
                    TordaraService.resetPosition();
                }
                break;
            case Surface.ROTATION_90:
                if (service.lastRotation == Surface.ROTATION_270) {
        	        TordaraService.resetPosition();
        	    }
                break;
            case Surface.ROTATION_180:
        	    if (service.lastRotation == Surface.ROTATION_0) {
        	        TordaraService.resetPosition();
        	    }
                break;
            case Surface.ROTATION_270:
        	    if (service.lastRotation == Surface.ROTATION_90) {
        	        TordaraService.resetPosition();
        	    }
                break;
            default:
                break;
        }
        // Example: with lastRotation at ROTATION_90, a reading of ROTATION_270 resets positions
        // and then stores ROTATION_270; a following ROTATION_0 does not reset.
        service.lastRotation = rotation;
    }
    
}
