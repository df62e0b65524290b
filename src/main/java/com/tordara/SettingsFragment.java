/*
 * Builds the settings screen from its layout, sets each control from the value stored through
 * TordaraUtils, and only then attaches a listener that receives this fragment so it can reach the
 * activity or context. Every listener changes its setting at the moment the user flips the
 * control.
 */
package com.tordara;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

public final class SettingsFragment extends Fragment {
	private Switch passSwitch;
	private Switch ceilingSwitch;
	private Switch nearbySwitch;
	private Button backButton;
	private TextView musicCreditView;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false leaves attaching the view to the fragment manager, while the container
		// still supplies the layout parameters.
		View view = inflater.inflate(R.layout.settings_fragment, container, false);

		passSwitch = ((Switch)view.findViewById(R.id.pass_switch));
		// The stored value is applied before the listener is set, so this initial setChecked does
		// not run PassSwitchListener and send an update intent to the service.
		passSwitch.setChecked(TordaraUtils.isPassEnabled(getActivity()));
		passSwitch.setOnCheckedChangeListener(new PassSwitchListener(this));

		ceilingSwitch = ((Switch)view.findViewById(R.id.ceiling_switch));
		// Same order as the pass switch: restore the state first, then listen, so no redundant
		// service update is sent on open.
		ceilingSwitch.setChecked(TordaraUtils.isCeilingEnabled(getActivity()));
		ceilingSwitch.setOnCheckedChangeListener(new CeilingSwitchListener(this));

		/* Nearby Support */
		nearbySwitch = ((Switch)view.findViewById(R.id.nearby_switch));
		// This switch gets no stored initial state; with INVISIBLE it still takes up its layout
		// space but cannot be seen or tapped.
		nearbySwitch.setOnCheckedChangeListener(new NearbySwitchListener(this));
		nearbySwitch.setVisibility(View.INVISIBLE);

		ToggleButton muteToggle = (ToggleButton) view.findViewById(R.id.mute_toggle);
		// The mute toggle is kept only as a local variable, because nothing outside this method
		// uses it.
		muteToggle.setChecked(TordaraUtils.isMusicMuted(getContext()));
		muteToggle.setOnCheckedChangeListener(new MuteToggleListener(this));

		backButton = ((Button)view.findViewById(R.id.back_button));
		backButton.setOnClickListener(new BackClickListener(this));

		((TextView)view.findViewById(R.id.lancrab_credit_textView)).setOnClickListener(new ArtistCreditClickListener(this));

		musicCreditView = ((TextView)view.findViewById(R.id.musicCredit_textView));
		musicCreditView.setOnClickListener(new MusicCreditClickListener(this));

		return view;
	}
}
