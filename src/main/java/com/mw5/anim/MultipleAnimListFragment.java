/*
 * Shows each subfolder of one folder as a row with a looping preview built from its image frames
 * and per-frame durations in its json.txt. The path arrives under "FilePathKey", from the
 * arguments OpenMultiAnimListener sets or from saved state, and onCreate creates the folder if
 * missing. FileAdapter lists only subfolders. A click opens CustomizeFragment through
 * OpenItemListener, and a long press opens IdleStateDialogs through FileLongClickListener. The fab
 * hands directory and adapter to CreateAnimDialog, and refreshAdapter re-lists the folder so rows
 * follow what is on disk.
 */
package com.mw5.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordara.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists every folder of one animation folder, such as Idle's variants. Each is a folder of frames:
 * a click opens the editor and a long press opens a menu.
 */
public final class MultipleAnimListFragment extends Fragment {

    /**
     * context, directory and adapter are package-private so ActionClickListener, OpenItemListener
     * and FileLongClickListener can reach them through the fragment or its adapter.
     */
    Context context;

    File directory;
    FileAdapter adapter;

    private ImageView fab;
    private String filePath;
    private String type;

    private RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These keys match the ones OpenMultiAnimListener puts in the arguments, and
        // onSaveInstanceState writes them back so a recreated fragment reads the same values.
        if(savedInstanceState != null) {
            filePath = savedInstanceState.getString("FilePathKey");
            type = savedInstanceState.getString("TypeKey");
        } else {
            filePath = getArguments().getString("FilePathKey");
            type = getArguments().getString("TypeKey");
        }

        directory = new File(filePath);

        // mkdir creates only the last path level, so the parent must already exist;
        // AnimListFragment creates the "Idle" subfolder when binding its row.
        if(!directory.exists()) {
            directory.mkdir();
        }

        context = this.getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.animlist_fragment, container, false);

        ImageView headerView = (ImageView) layout.findViewById(R.id.header_imageView);
        headerView.setImageDrawable(getResources().getDrawable(R.drawable.idle_header));

        recyclerView = (RecyclerView) layout.findViewById(R.id.listView);

        fab = (ImageView) layout.findViewById(R.id.fab);
        // The listener reads adapter only on tap, which matters because adapter is assigned just
        // after this.
        fab.setOnClickListener(new ActionClickListener(this));

        adapter = new FileAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        return layout;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("TypeKey", type);
        outState.putString("FilePathKey", filePath);
    }

    /**
     * Does nothing before onCreateView has built the adapter; afterwards it re-lists the folder
     * and redraws the rows.
     */
    public final void refreshAdapter() {
        if(adapter != null) {
            adapter.reloadFiles();
        }
    }

    /**
     * Rows mirror the folders in directory.listFiles() at construction and on each reload. The
     * order is whatever listFiles returns, with no sorting, unlike AnimListFragment.
     */
    public final class FileAdapter extends RecyclerView.Adapter {

        // Owning fragment, read by the item click listeners
        final MultipleAnimListFragment fragment = MultipleAnimListFragment.this;

        private File[] files = new File[0];

        public FileAdapter() {
            // The isDirectory filter keeps only subfolders, so json.txt or stray files in this
            // folder never become rows.
            files = directory.listFiles(File::isDirectory);
        }

        public final void reloadFiles() {
            files = directory.listFiles(File::isDirectory);
            // notifyDataSetChanged rebinds every visible row, so each preview is decoded again
            // from disk.
            notifyDataSetChanged();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FileViewHolder viewHolder = (FileViewHolder) holder;

            View view = viewHolder.itemView;

            // Each entry is a folder, since the adapter lists no plain files, so listFiles below
            // gives an array.
            File child = files[position];

            String name = child.getName();

            // The click listener gets only the name and rebuilds the path against directory on
            // tap. The long-press listener gets the File itself.
            view.setOnClickListener(new OpenItemListener(FileAdapter.this, name));
            view.setOnLongClickListener(new FileLongClickListener(FileAdapter.this, child));

            viewHolder.label.setText(name);

            ImageView preview = viewHolder.preview;

            AnimationDrawable animDrawable = new AnimationDrawable();

            // Frames are added in the order listFiles returns, with no FileNameComparator sort as
            // in AnimListFragment.
            File[] frames = child.listFiles();

            for(int i = 0; i < frames.length; i++) {
                File frame = frames[i];

                // Names containing ".txt", such as json.txt, are skipped, so only the other files
                // are decoded as frames.
                if(!frame.getName().contains(".txt")) {
                    Drawable image = decodeDrawable(Uri.fromFile(frame));

                    if(image != null) {
                        // Defaults to 200 ms and takes the "duration" under the frame's file name
                        // when present, e.g. {"b.png":{"duration":80}} gives b.png 80 ms. A
                        // missing entry throws, is caught and keeps 200.
                        JSONObject json = loadJson(child);
                        int duration = 200;
                        try {
                            duration = json.getJSONObject(frame.getName()).getInt("duration");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        animDrawable.addFrame(image, duration);
                    }
                }
            }

            // Loops the frames; posting the Runnable drawable runs it on the UI thread after
            // attachment, which starts frame advancing.
            animDrawable.setOneShot(false);
            preview.setImageDrawable(animDrawable);

            preview.post(animDrawable);
        }

        /**
         * Joins all lines with their breaks dropped. A missing or unreadable file is logged and
         * yields the empty string.
         */
        private String readFile(String filePath) {
            String ret = "";

            try (InputStream inputStream = new FileInputStream(new File(filePath))) {

                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }

                ret = stringBuilder.toString();
            }
            catch (FileNotFoundException e) {
                Log.e("login activity", "File not found: " + e.toString());
            } catch (IOException e) {
                Log.e("login activity", "Can not read file: " + e.toString());
            }

            return ret;
        }

        /**
         * Returns the parsed json.txt, or an empty object when it is absent or malformed, so the
         * duration lookup just falls back to its default.
         */
        private JSONObject loadJson(File folder) {
            File json = new File("" + folder + File.separator + "json.txt");

            if(json.exists()) {
                String jsonString = readFile(json.getAbsolutePath());
                try {
                    return new JSONObject(jsonString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return new JSONObject();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View child = LayoutInflater.from(parent.getContext()).inflate(R.layout.animlist_child, parent, false);
            return new FileViewHolder(child);
        }

        @Override
        public final int getItemCount() {
            return files.length;
        }

        /**
         * Halves each side and uses 2-byte RGB_565 pixels, so a 640x480 frame takes 320*240*2 =
         * 153,600 bytes. An IOException is logged and null is returned, and the caller then skips
         * that frame.
         */
        private Drawable decodeDrawable(Uri file) {
            Drawable image = null;

            try (InputStream inputStream = getContext().getContentResolver().openInputStream(file)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 2;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                image = new BitmapDrawable(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return image;
        }

    }

    public final class FileViewHolder extends RecyclerView.ViewHolder {

        TextView label;
        ImageView preview;

        public FileViewHolder(View itemView) {
            super(itemView);

            label = (TextView) itemView.findViewById(R.id.name_textView);
            preview = (ImageView) itemView.findViewById(R.id.preview_imageView);
        }
    }

}
