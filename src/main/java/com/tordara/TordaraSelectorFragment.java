/*
 * Shows the home screen: the tordara folders in storage, plus buttons that each hand this fragment
 * to their own click listener. The adapter keeps no fixed list; it re-lists the tordara folder
 * through StoragePaths on each getCount and getItem. refresh also switches between the list and
 * the empty message. reload first re-points StoragePaths through the application, then refreshes
 * the adapter; it runs on every onResume and after the setup in onViewCreated. Each row takes as
 * its preview the first file found by a depth-first search of its folder.
 */
package com.tordara;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ar.com.daidalos.afiledialog.b;

import java.io.File;

public final class TordaraSelectorFragment extends Fragment {
	private ListView listView;

	TordaraAdapter adapter;

	private ImageView wordpressButton;
	private ImageView nextButton;
	private ImageView settingsButton;
	private ImageView faqButton;
	private ImageView fab;
	private Button closeAllButton;

	private TextView message;

	Dialog dialog;

	private LinearLayout whatsNewLayout;
	private ImageView whatsNewButton;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tordara_selector_fragment, container, false);

		message = (TextView) view.findViewById(R.id.message);

		ImageView header = (ImageView) view.findViewById(R.id.header_imageView);
		header.setImageDrawable(getResources().getDrawable(R.drawable.tordara_list_header));

		// LIST VIEW setup
		listView = (ListView) view.findViewById(R.id.listView);
		listView.setOnItemClickListener(new TordaraItemClickListener(this));

		// Created only after listView and message are assigned, because the constructor's refresh
		// sets their visibility.
		this.adapter = new TordaraAdapter();
		this.listView.setAdapter(adapter);

		// whats new button
		whatsNewLayout = (LinearLayout) view.findViewById(R.id.whatsnew_layout);
		whatsNewLayout.setOnClickListener(new WhatsNewClickListener(this));

		whatsNewButton = (ImageView) view.findViewById(R.id.whatsnew_button);
		whatsNewButton.setOnClickListener(new WhatsNewButtonClickListener(this));

		// CLOSE ALL BUTTON
		closeAllButton = (Button) view.findViewById(R.id.closeAll_button);
		closeAllButton.setOnClickListener(new CloseAllClickListener(this));

		// FAB
		fab = (ImageView) view.findViewById(R.id.fab);
		fab.setOnClickListener(new CreateMenuClickListener(this));

		// WORDPRESS BUTTON
		wordpressButton = (ImageView) view.findViewById(R.id.wordpress_button);
		wordpressButton.setOnClickListener(new WordpressClickListener(this));

		// NEXT BUTTON
		nextButton = (ImageView) view.findViewById(R.id.next_button);
		nextButton.setOnClickListener(new WorldClickListener(this));

		// SETTINGS BUTTON
		settingsButton = (ImageView) view.findViewById(R.id.settings_button);
		settingsButton.setOnClickListener(new SettingsClickListener(this));

		// FAQ BUTTON
		faqButton = (ImageView) view.findViewById(R.id.faq_button);
		faqButton.setOnClickListener(new FAQClickListener(this));

		return view;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (b.e(getActivity())) {
			// The install runs before reload, so the listing that reload triggers reads the folder
			// after it.
			TordaraUtils.installTordaraFiles(getActivity());

			this.reload();
		}
	}

	public final void reload() {
		((TordaraApplication) getActivity().getApplication()).refresh();

		// adapter is null only while onCreateView has not yet run.
		if (this.adapter != null)
			this.adapter.refresh();
	}

	@Override
	public final void onResume() {
		super.onResume();

		this.reload();
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

	}

	public final class TordaraAdapter extends BaseAdapter {
		/**
		 * The latest listing. getView indexes it, so it must come from the same listing as the
		 * count the list was given.
		 */
		private File[] files;

		private TordaraSelectorFragment fragment;

		public TordaraAdapter() {
			super();
			this.fragment = TordaraSelectorFragment.this;
			this.refresh();
		}

		public final void refresh() {
			try {
				StoragePaths.getInstance();
				// File.listFiles gives null when the folder is missing or cannot be read, and that
				// case is treated like an empty folder.
				files = StoragePaths.getTordaraDir().listFiles();
				if (files == null || files.length == 0) {
					listView.setVisibility(View.GONE);
					message.setVisibility(View.VISIBLE);
				} else {
					listView.setVisibility(View.VISIBLE);
					// INVISIBLE rather than GONE: the message keeps its space in the layout.
					message.setVisibility(View.INVISIBLE);
				}

				notifyDataSetChanged();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}

		@Override
		public final int getCount() {
			StoragePaths.getInstance();
			// The folder is listed again on every call, so an added or removed tordara changes the
			// count at the next layout, and files changes with it for getView.
			files = StoragePaths.getTordaraDir().listFiles();
			return files == null ? 0 : files.length;
		}

		@Override
		public final Object getItem(int position) {
			StoragePaths.getInstance();
			files = StoragePaths.getTordaraDir().listFiles();
			return files == null ? null : files[position];
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				final LayoutInflater inflater = getActivity().getLayoutInflater();
				convertView = inflater.inflate(R.layout.animlist_child, null, false);
			}

			// files is whichever listing refresh, getCount or getItem made last.
			File file = files[position];
			RelativeLayout relativeLayout = (RelativeLayout) convertView.findViewById(R.id.background);
			// A folder whose name equals the lancrab string, in any letter case, gets the sample
			// background, and every other folder gets the plain one.
			if (file.getName().equalsIgnoreCase(getResources().getString(R.string.lancrab))) {
				relativeLayout.setBackgroundResource(R.drawable.sample_menu_background);
			} else {
				relativeLayout.setBackgroundResource(R.drawable.menu_background);
			}
			File preview = findPreviewFile(file);

			TextView textView = (TextView) convertView.findViewById(R.id.name_textView);
			textView.setText(file.getName());

			ImageView imageView = (ImageView) convertView.findViewById(R.id.preview_imageView);
			if (preview != null)
				imageView.setImageURI(Uri.fromFile(preview));

			return convertView;
		}

		/**
		 * Depth first: for a folder "A" holding subfolder "B" with "x.png", the call on B returns
		 * x.png, which is a file, so A's preview is x.png. A folder with no file anywhere below it
		 * returns itself. "First" depends on the order listFiles returns, which File does not
		 * guarantee.
		 */
		private File findPreviewFile(File file) {
			File[] listFiles;
			if (!file.isFile() && file.listFiles() != null) {
				listFiles = file.listFiles();
				for (final File child : listFiles) {
					final File firstFile = this.findPreviewFile(child);
					if (firstFile.isFile()) {
						file = firstFile;
						break;
					}
				}
			}
			return file;
		}
	}
}
