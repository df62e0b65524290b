/*
 * Builds the download screen. onCreateView inflates the list and subscribes an
 * OfferedTordarasListener to the database's "Tordaras" entry, and every data change replaces the
 * adapter. The adapter copies each child's key and link into parallel arrays at once. Preview URLs
 * are requested from Storage and stored in images later by ImageLoadSuccessListener, under the row
 * index it was given. Every row's click listeners receive this adapter, so a download or a link
 * works from the same snapshot the row was built from.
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
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * The tordaras offered online (database entry "Tordaras"), one row each with its name, preview,
 * link and a Download button.
 */
public final class TordaraDownloadFragment extends Fragment {
	ListView listView;

	TordaraAdapter adapter;

	Dialog progressDialog;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tordara_download_fragment, container, false);

		listView = (ListView) view.findViewById(R.id.listView);

		// BACK BUTTON
		((Button) view.findViewById(R.id.back_button)).setOnClickListener(new BackPressListener(this));

		// This listener stays subscribed rather than reading once, so each later change under
		// "Tordaras" rebuilds the list.
		FirebaseDatabase.getInstance().getReference().child("Tordaras").addValueEventListener(new OfferedTordarasListener(this));

		return view;
	}

	/**
	 * One row per child of "Tordaras": the key is the name, "link" a web address, "preview" and
	 * "files" Storage paths.
	 */
	public final class TordaraAdapter extends BaseAdapter {
		/**
		 * The separate listener classes get only the adapter, and they reach the fragment through
		 * this field.
		 */
		final TordaraDownloadFragment fragment = TordaraDownloadFragment.this;

		/**
		 * The "Tordaras" entry, read by DownloadThread for the files of a tordara.
		 */
		final DataSnapshot tordaras;

		private String[] names;
		Uri[] images;
		String[] links;

		/**
		 * The last file being downloaded; its folder holds the downloaded files.
		 */
		File file;

		public TordaraAdapter(DataSnapshot tordaras) {
			super();
			this.tordaras = tordaras;

			// getChildren gives an Iterable without a size, so the children are collected first to
			// size the three arrays alike.
			ArrayList<DataSnapshot> children = new ArrayList<DataSnapshot>();
			for (DataSnapshot child : tordaras.getChildren()) {
				children.add(child);
			}
			names = new String[children.size()];
			images = new Uri[children.size()];
			links = new String[children.size()];

			// Previews arrive as download URLs through ImageLoadSuccessListener.
			for (int i = 0; i < children.size(); i++) {
				names[i] = children.get(i).getKey();
				// A child without "link" gives null, which the row's TextView shows as empty text.
				links[i] = (String) children.get(i).child("link").getValue();
				String preview = (String) children.get(i).child("preview").getValue();
				// A row without a preview keeps a null Uri in images. Picasso then only sets the
				// placeholder for it.
				if (preview != null) {
					// The index i goes with the listener, so a URL that arrives late still fills
					// the right row's slot, in whatever order the answers come back.
					FirebaseStorage.getInstance().getReference().child(preview).getDownloadUrl()
							.addOnSuccessListener(new ImageLoadSuccessListener(this, i)).addOnFailureListener(new PrintErrorListener(this));
				}
			}
		}

		@Override
		public final int getCount() {
			return names.length;
		}

		@Override
		public final Object getItem(int position) {
			return names[position];
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused. Every view and listener in the row is set again below, so
			// nothing from the row's former position remains.
			if (convertView == null) {
				final LayoutInflater inflater = getActivity().getLayoutInflater();
				convertView = inflater.inflate(R.layout.tordara_download_child, null, false);
			}

			TextView textView = (TextView) convertView.findViewById(R.id.name_textView);
			textView.setText(names[position]);

			ImageView imageView = (ImageView) convertView.findViewById(R.id.preview_imageView);
			// images[position] is still null when the row is drawn before its URL has arrived, and
			// the placeholder shows in that case.
			Picasso.with(getActivity()).load(images[position]).placeholder(R.drawable.loading_shime).fit().into(imageView);
			imageView.setOnClickListener(new UrlClickListener(this, links[position]));

			TextView linkTextView = (TextView) convertView.findViewById(R.id.link_textView);
			linkTextView.setText(links[position]);
			linkTextView.setOnClickListener(new IndexedLinkClickListener(this, position));

			Button downloadButton = (Button) convertView.findViewById(R.id.download_button);
			// The selection pairs this adapter, whose snapshot lists the files, with the row's
			// name.
			downloadButton.setOnClickListener(new DownloadClickListener(new TordaraSelection(this, names[position])));

			return convertView;
		}
	}
}
