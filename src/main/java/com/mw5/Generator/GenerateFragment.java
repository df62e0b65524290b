/*
 * Builds the generator screen. It inflates the layout and sets up a tab host with four
 * ComponentsFragment tabs, each given a "Type" argument. It also wires the boy and girl buttons to
 * the shared GenerateView. loadImage is the entry point for picked parts: by type, it starts a
 * background thread that fetches the image from the URL and hands it to that same view.
 * generateView is set only in onCreateView, so loadImage and the button listeners rely on the view
 * having been created first.
 */
package com.mw5.Generator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tordara.R;

import java.net.URL;

public final class GenerateFragment extends Fragment {
   GenerateView generateView;
   private FragmentTabHost tabHost;
   private Button boyButton;
   private Button girlButton;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.generate_tordara_fragment, container, false);
      this.generateView = (GenerateView)view.findViewById(R.id.generateView);
      this.tabHost = (FragmentTabHost)view.findViewById(android.R.id.tabhost);
      // setup must run before any addTab; the child fragment manager hosts the tab fragments
      // inside this fragment.
      this.tabHost.setup(this.getActivity(), this.getChildFragmentManager(), android.R.id.tabcontent);
      Bundle arg1 = new Bundle();
      // Each tab's "Type" value is the same string that loadImage later matches to choose a
      // loader.
      arg1.putString("Type", "Skin");
      this.tabHost.addTab(this.tabHost.newTabSpec("0").setIndicator("Skin"), ComponentsFragment.class, arg1);
      Bundle arg2 = new Bundle();
      arg2.putString("Type", "Eyes");
      this.tabHost.addTab(this.tabHost.newTabSpec("1").setIndicator("Eyes"), ComponentsFragment.class, arg2);
      Bundle arg3 = new Bundle();
      arg3.putString("Type", "Hair");
      this.tabHost.addTab(this.tabHost.newTabSpec("2").setIndicator("Hair"), ComponentsFragment.class, arg3);
      Bundle arg4 = new Bundle();
      arg4.putString("Type", "Mouth");
      this.tabHost.addTab(this.tabHost.newTabSpec("3").setIndicator("Mouth"), ComponentsFragment.class, arg4);
      this.boyButton = (Button)view.findViewById(R.id.boy_button);
      this.boyButton.setOnClickListener(new BoyClickListener(this));
      this.girlButton = (Button)view.findViewById(R.id.girl_button);
      this.girlButton.setOnClickListener(new GirlClickListener(this));
      return view;
   }

   /**
    * Each call starts its own thread. "Skin" and any other unmatched type start nothing, and a
    * null type throws NullPointerException.
    */
   public final void loadImage(String type, URL url) {
      if(type.equals("Eyes")) {
         EyesLoadThread eyes = new EyesLoadThread(this.generateView, url);
         eyes.start();
      } else if(type.equals("Hair")) {
         BitmapLoadThread hair = new BitmapLoadThread(this.generateView, url);
         hair.start();
      } else if(type.equals("Mouth")) {
         MouthLoadThread mouth = new MouthLoadThread(this.generateView, url);
         mouth.start();
      }
   }

   @Override
   public final void onPause() {
      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
   }
}
