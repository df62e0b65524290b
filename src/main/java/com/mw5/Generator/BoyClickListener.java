/*
 * Handles the boy button by passing torso value 1 to the fragment's GenerateView, which must
 * already exist.
 */
package com.mw5.Generator;

import android.view.View;

final class BoyClickListener implements View.OnClickListener {
   private GenerateFragment fragment;

   BoyClickListener(GenerateFragment frag) {
      this.fragment = frag;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.generateView.setTorso(1);
   }
}
