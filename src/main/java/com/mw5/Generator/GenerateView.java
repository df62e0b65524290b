/*
 * Draws a character from layered body-part bitmaps, each centered on the canvas and shifted by a
 * fixed pixel offset. The constructor decodes the bitmaps from drawables, and setTorso swaps the
 * torso resource. The eyes, mouth and hair fields are package-visible so other code in the package
 * can replace them and invalidate. Each change ends in invalidate, and onDraw repaints all nine
 * parts in a fixed order.
 */
package com.mw5.Generator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.tordara.R;

public class GenerateView
    extends SurfaceView {
  /**
   * Package-visible so the load threads' main-thread runnables can replace these after a download.
   */
  Bitmap eyes;
  Bitmap mouth;
  Bitmap hair;
  private Bitmap head;
  private Bitmap torso;
  private Bitmap leftLeg;
  private Bitmap rightLeg;
  private Bitmap leftArm;
  private Bitmap rightArm;

  public GenerateView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    // In the layout editor no bitmaps are decoded, and onDraw skips drawing, so the null fields
    // are never read.
    if (!isInEditMode())
    {
      eyes = BitmapFactory.decodeResource(context.getResources(), R.drawable.eyes);
      head = BitmapFactory.decodeResource(context.getResources(), R.drawable.head_w);
      mouth = BitmapFactory.decodeResource(context.getResources(), R.drawable.mouth);
      hair = BitmapFactory.decodeResource(context.getResources(), R.drawable.hair);
      torso = BitmapFactory.decodeResource(context.getResources(), R.drawable.torso_f_w);
      leftLeg = BitmapFactory.decodeResource(context.getResources(), R.drawable.left_leg);
      rightLeg = BitmapFactory.decodeResource(context.getResources(), R.drawable.right_leg);
      leftArm = BitmapFactory.decodeResource(context.getResources(), R.drawable.left_arm);
      rightArm = BitmapFactory.decodeResource(context.getResources(), R.drawable.right_arm);
    }
    // SurfaceView turns off its own onDraw by default; this turns it back on.
    setWillNotDraw(false);
    invalidate();
  }

  public final void setTorso(int t)
  {
    // 0 picks torso_f_w and 1 picks torso_m_w; any other value keeps the current torso and only
    // redraws.
    switch (t)
    {
      case 0:
        torso = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.torso_f_w);
        break;
      case 1:
        torso = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.torso_m_w);
    }
    invalidate();
  }

  @Override
  public void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);


    canvas.drawColor(Color.TRANSPARENT);
    if (!isInEditMode())
    {
      // Each part's top-left is the canvas center minus half the bitmap's size, plus the part's
      // offset. With a 400x600 canvas and a 100x80 head, headX = 200 - 50 = 150 and headY = 300 -
      // 40 - 70 = 190.
      int centerX = canvas.getWidth() / 2;
      int centerY = canvas.getHeight() / 2;

      // Parts are drawn back to front: the left leg and arm go under the torso, the right leg and
      // arm over it, then the head, eyes and mouth, with the hair last on top.
      int leftLegX = centerX - leftLeg.getWidth() / 2 - 25;
      int leftLegY = centerY - leftLeg.getHeight() / 2 + 115;
      canvas.drawBitmap(leftLeg, leftLegX, leftLegY, null);

      int leftArmX = centerX - leftArm.getWidth() / 2 - 35;
      int leftArmY = centerY - leftArm.getHeight() / 2 + 47;
      canvas.drawBitmap(leftArm, leftArmX, leftArmY, null);

      int torsoX = centerX - torso.getWidth() / 2 - 5;
      int torsoY = centerY - torso.getHeight() / 2 + 45;
      canvas.drawBitmap(torso, torsoX, torsoY, null);

      int rightLegX = centerX - rightLeg.getWidth() / 2 + 15;
      int rightLegY = centerY - rightLeg.getHeight() / 2 + 115;
      canvas.drawBitmap(rightLeg, rightLegX, rightLegY, null);

      int rightArmX = centerX - rightArm.getWidth() / 2 + 35;
      int rightArmY = centerY - rightArm.getHeight() / 2 + 47;
      canvas.drawBitmap(rightArm, rightArmX, rightArmY, null);

      int headX = centerX - head.getWidth() / 2;
      int headY = centerY - head.getHeight() / 2 - 70;
      canvas.drawBitmap(head, headX, headY, null);

      int eyesX = centerX - eyes.getWidth() / 2 - 20;
      int eyesY = centerY - eyes.getHeight() / 2 - 60;
      canvas.drawBitmap(eyes, eyesX, eyesY, null);

      int mouthX = centerX - mouth.getWidth() / 2 - 25;
      int mouthY = centerY - mouth.getHeight() / 2 - 15;
      canvas.drawBitmap(mouth, mouthX, mouthY, null);

      int hairX = centerX - hair.getWidth() / 2 + 5;
      int hairY = centerY - hair.getHeight() / 2 - 75;
      canvas.drawBitmap(hair, hairX, hairY, null);
    }
  }
}
