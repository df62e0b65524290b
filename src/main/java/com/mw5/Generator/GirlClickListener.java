/*
 * Handles the girl button by passing torso value 0 to the fragment's GenerateView, which must
 * already exist.
 */
package com.mw5.Generator;

import android.view.View;

final class GirlClickListener implements View.OnClickListener {
   private GenerateFragment fragment;

   GirlClickListener(GenerateFragment frag) {
      this.fragment = frag;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.generateView.setTorso(0);
   }
}
