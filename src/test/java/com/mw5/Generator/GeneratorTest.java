package com.mw5.Generator;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.tordara.MainActivity;
import com.tordara.R;
import com.tordara.StartApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeneratorTest {
    @Test
    public void explore() {
        StartApp.prepareHost();
        android.support.v4.app.FragmentActivity activity = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GenerateFragment(), "GeneratorFragment").commitNow();
        idle();
        GenerateFragment gf = (GenerateFragment) activity.getSupportFragmentManager().findFragmentByTag("GeneratorFragment");
        View v = gf.getView();
        System.out.println("size " + v.getWidth() + "x" + v.getHeight() + " gv " + gf.generateView.getWidth() + "x" + gf.generateView.getHeight());
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        System.out.println("desc: " + shadowOf(bmp).getDescription());
        java.util.HashMap<Integer,Integer> hist = new java.util.HashMap<>();
        for (int x = 0; x < bmp.getWidth(); x += 2) for (int y = 0; y < gf.generateView.getHeight(); y += 2) hist.merge(bmp.getPixel(x, y), 1, Integer::sum);
        for (java.util.Map.Entry<Integer,Integer> e : hist.entrySet()) System.out.println(Integer.toHexString(e.getKey()) + " " + e.getValue());
        gf.generateView.setTorso(1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
