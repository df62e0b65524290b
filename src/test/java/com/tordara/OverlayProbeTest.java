package com.tordara;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import java.util.concurrent.ScheduledThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class OverlayProbeTest {
    @Test
    public void probe() throws Exception {
        StartApp.prepareHost();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.listView);
        System.out.println("rows " + list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.start_textView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent plain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        System.out.println(plain + " " + start);
        org.robolectric.android.controller.ServiceController<TordaraService> sc = Robolectric.buildService(TordaraService.class, plain).create().startCommand(0, 1);
        sc.withIntent(start).startCommand(0, 2);
        TordaraController c = TordaraService.getControllers().get(0);
        ((ScheduledThreadPoolExecutor) c.executor).getQueue().clear();
        shadowOf(Looper.getMainLooper()).idle();
        TordaraImageView v = c.getImageView();
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        System.out.println("views " + ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(TordaraService.getWindowManager())).getViews());
        System.out.println("state " + c.getState() + " loc " + loc[0] + "," + loc[1] + " size " + v.getWidth() + "x" + v.getHeight() + " lp " + v.layoutParams.x + "," + v.layoutParams.y + " top " + c.isAtTop() + " left " + c.isAtLeft() + " bottom " + c.isAtBottom() + " right " + c.isAtRight());
        v.layoutParams.x = 50; v.layoutParams.y = 60;
        TordaraService.getWindowManager().updateViewLayout(v, v.layoutParams);
        shadowOf(Looper.getMainLooper()).idle();
        v.getLocationOnScreen(loc);
        System.out.println("after loc " + loc[0] + "," + loc[1]);
        android.util.DisplayMetrics m = new android.util.DisplayMetrics();
        TordaraService.getWindowManager().getDefaultDisplay().getRealMetrics(m);
        System.out.println("display " + m.widthPixels + "x" + m.heightPixels + " bg " + v.getBackground() + " drawable " + v.getDrawable());
        System.out.println("b.a " + ar.com.daidalos.afiledialog.b.a(activity, StoragePaths.getTempDir() + "/Walk", false).getNumberOfFrames() + " dir " + StoragePaths.getTempDir());
        for (int i = 0; i < 8; i++) { c.tickTask.run(); ((ScheduledThreadPoolExecutor) c.executor).getQueue().clear(); Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); v.getLocationOnScreen(loc); System.out.println("tick " + c.getState() + " lp " + v.layoutParams.x + "," + v.layoutParams.y + " loc " + loc[0] + "," + loc[1]); }
    }
}
