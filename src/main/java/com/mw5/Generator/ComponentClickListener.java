/*
 * Click handler for one grid cell. Once that cell's download URL is known, it passes the
 * component's category and URL to the fragment tagged GeneratorFragment, which loads it.
 */
package com.mw5.Generator;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.net.URL;

final class ComponentClickListener implements View.OnClickListener {
  private ComponentsFragment.ComponentAdapter adapter;
  private int position;

  ComponentClickListener(ComponentsFragment.ComponentAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    try {
      // A cell clicked before its download URL has arrived does nothing.
      if (adapter.urls[position] != null)
      {
        Uri uri = this.adapter.urls[position];
        // A Uri that is not a valid URL throws MalformedURLException, which is an IOException and
        // is printed below.
        URL url = new URL(uri.toString());
        Log.i("ComponentsFragment", uri.toString());
        // This is the tag OpenGeneratorListener uses. If no fragment has it, the click is ignored.
        GenerateFragment gf = (GenerateFragment) adapter.fragment.getActivity().getSupportFragmentManager().
            findFragmentByTag("GeneratorFragment");
        if (gf != null)
        {
          gf.loadImage(adapter.category, url);
        }
      }
    }
    catch (IOException e) {
      System.out.println(e);
    }
  }
}
