/*
 * Turns raw touches on a floating overlay into calls on its TordaraController. A down records the
 * window and pointer start positions, stops the controller's threads and starts a grab. Each move
 * updates the velocity tracker and calls carry. An up records new start positions and flings with
 * the last measured velocity. A GestureDetector sees the same events only to report long presses.
 * When pass-through is enabled, none of this runs and the window does not take touches.
 */
package com.tordara;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.support.v4.view.GestureDetectorCompat;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mw5.dialog.YesNoDialog;

/**
 * Overlay window for one tordara: drags carry it, a release flings it, and a long press toggles
 * ceiling mode or offers to close it.
 */
public final class TordaraImageView
    extends ImageView implements GestureDetector.OnGestureListener
{
  /**
   * Window parameters; x and y are the window position, read as the start position on every down
   * and up.
   */
  public WindowManager.LayoutParams layoutParams;

  /**
   * Start window position and raw screen pointer position, rewritten together on each down and up;
   * this class only writes them.
   */
  public int startWindowY;

  public int startWindowX;

  public float startRawY;

  public float startRawX;

  /**
   * Width and height both take the tordara_size dimension, so the window is square.
   */
  private int height;

  private int width;

  private GestureDetectorCompat gestureDetector;

  TordaraController tordara;

  /**
   * Non-null while the close dialog is open, which stops a second long press from opening another;
   * both dialog buttons clear it.
   */
  Dialog closeDialog;

  /**
   * Shift applied to the content in draw. setOffset does not redraw, so the caller must
   * invalidate.
   */
  private int offsetX;
  private int offsetY;

  /**
   * Obtained on the first down, cleared on later downs and recycled only on cancel; the next down
   * after a cancel obtains a new one.
   */
  private VelocityTracker velocityTracker = null;

  /**
   * Last velocity in pixels per second, computed on each move and kept between gestures; an up
   * hands these values to fling.
   */
  private float velocityX;
  private float velocityY;

  /**
   * Horizontal scale about the view's center, applied in draw; the vertical scale stays 1.
   */
  float scale = 1.0F;

  public TordaraImageView(Context context, TordaraController tordara, int[] pos)
  {
    super(context);
    this.tordara = tordara;
    // Square window: width and height both come from tordara_size.
    height = context.getResources().getDimensionPixelSize(R.dimen.tordara_size);
    width = context.getResources().getDimensionPixelSize(R.dimen.tordara_size);
    // TYPE_PHONE puts the window above other apps, FLAG_NOT_FOCUSABLE leaves key input to the
    // window beneath, and TRANSLUCENT lets transparent pixels show through.
    layoutParams = new WindowManager.LayoutParams(width, height, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams
        .FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    // With no saved position, the window starts at (0, 100).
    if (pos == null)
    {
      pos = new int[]{0, 100};
    }
    layoutParams.x = pos[0];
    layoutParams.y = pos[1];

    // Let touches pass through to whatever lies beneath the tordara
    if (TordaraUtils.isPassEnabled(getContext()))
      layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams
          .FLAG_NOT_TOUCH_MODAL;

    context.getSystemService(Context.WINDOW_SERVICE);
    gestureDetector = new GestureDetectorCompat(context, this);
    gestureDetector.setIsLongpressEnabled(true);
  }

  public final void setOffset(int x, int y)
  {
    offsetX = x;
    offsetY = y;
  }

  @Override
  public final void draw(Canvas canvas)
  {
    // The canvas is scaled first and then translated, so the offset is applied in scaled units.
    // With scale 0.5, an offsetX of 10 moves the content 5 pixels.
    canvas.scale(scale, 1f, getWidth() / 2, getHeight() / 2);
    canvas.translate(offsetX, offsetY);
    super.draw(canvas);
  }

  @Override
  public final boolean performClick()
  {
    // Called on each ACTION_UP; runs any attached click listener and sends the accessibility click
    // event.
    return super.performClick();
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event)
  {
    if (TordaraUtils.isPassEnabled(getContext()))
      return super.onTouchEvent(event);


    // The detector gets every event first, so its long-press timer sees each down, move and up.
    this.gestureDetector.onTouchEvent(event);


    switch (event.getAction())
    {
      case MotionEvent.ACTION_DOWN:
        if (velocityTracker == null)
        {
          velocityTracker = VelocityTracker.obtain();
        }
        else
        {
          velocityTracker.clear();
        }

        startWindowX = layoutParams.x;
        startWindowY = layoutParams.y;
        startRawX = event.getRawX();
        startRawY = event.getRawY();
        tordara.stopAllThreads();
        tordara.startGrab();
        return false;
      case MotionEvent.ACTION_MOVE:
        velocityTracker.addMovement(event);
        // 1000 gives velocities in pixels per second.
        velocityTracker.computeCurrentVelocity(1000);
        velocityX = velocityTracker.getXVelocity();
        velocityY = velocityTracker.getYVelocity();
        tordara.carry(event);
        return false;
      case MotionEvent.ACTION_UP:
        startWindowX = layoutParams.x;
        startWindowY = layoutParams.y;
        startRawX = event.getRawX();
        startRawY = event.getRawY();
        // Fling uses the velocity from the latest move; the tracker is not reset here, only at the
        // next down.
        tordara.fling(velocityX, velocityY);
        performClick();
        return false;
      case MotionEvent.ACTION_CANCEL:
        velocityTracker.recycle();
        velocityTracker = null;
        return false;
      default:
        // Other actions, such as a second pointer going down, get ImageView's default handling.
        return super.onTouchEvent(event);
    }
  }

  @Override
  public final boolean onDown(MotionEvent e)
  {
    return true;
  }

  @Override
  public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
  {
    // Unused event
    return false;
  }

  @Override
  public final void onLongPress(MotionEvent e)
  {
    Log.i("FlingableImageView", "Long Press");
    // At the top a long press toggles ceiling mode; anywhere else it asks whether to close the
    // tordara.
    if (!tordara.isCeilingMode() && tordara.isAtTop())
    {
      tordara.setCeilingMode(true);
    }
    else if (tordara.isCeilingMode() && tordara.isAtTop())
    {
      tordara.setCeilingMode(false);
    }
    else if (closeDialog == null && MainActivity.instance != null)
      try
      {
        // The dialog is shown on MainActivity.instance, so nothing opens while that is null. If
        // the activity's window is gone, BadTokenException is logged and closeDialog stays null,
        // so a later press can try again.
        closeDialog = new YesNoDialog()
            .showYesNoDialog(MainActivity.instance, "Close", "Would you like to close this Tordara?", new DestroyTordaraListener(this),
                new CloseDialogCancelListener(this));
      }
      catch (WindowManager.BadTokenException exception)
      {
        Log.e("FlingableImageView", "Dialog not created. Activity not running.");
      }
  }

  @Override
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
  {
    // Dragging is handled in onTouchEvent, so scrolls and taps are not consumed here.
    return false;
  }

  @Override
  public final void onShowPress(MotionEvent e)
  {
    // Unused event
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent e)
  {
    return false;
  }
}
