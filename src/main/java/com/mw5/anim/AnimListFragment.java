/*
 * Shows a fixed list of animation names, each backed by a subfolder of one directory, with a
 * looping preview built from that subfolder's image frames. onCreate settles the directory from
 * saved state or the "FilePath" argument and creates it, and onCreateView builds the list and the
 * Done button. For each row, AnimAdapter then creates the name's subfolder if needed, decodes its
 * frames and reads per-frame durations from its json.txt. Tapping "Idle" opens
 * MultipleAnimListFragment for its variants, while any other name opens CustomizeFragment; both
 * listeners read directory and context from this fragment.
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

import com.tordara.FileNameComparator;
import com.tordara.R;
import com.tordara.StoragePaths;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the fixed animation names from R.array.anim_list_array. Each name maps to a subfolder of
 * one tordara directory and shows a looping preview of its frames.
 */
public final class AnimListFragment extends Fragment {

    /**
     * Saved under the same "FilePath" key the arguments use, so onCreate reads one key whether it
     * restores or starts fresh.
     */
    private String filePath;

    private RecyclerView recyclerView;
    private AnimAdapter adapter;

    /**
     * Read by OpenCustomizationListener and OpenMultiAnimListener through the adapter: directory
     * gives each row's path, and context is what they hand to TordaraUtils.replaceFragment.
     */
    File directory;
    Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this.getActivity();

        // On Configuration Change
        if(savedInstanceState != null) {
            filePath = savedInstanceState.getString("FilePath");
        } else {
            filePath = getArguments().getString("FilePath");
        }

        if(filePath != null) {
            directory = new File(filePath);
        } else {
            // With no path given, a new folder is created under the tordara directory, named by
            // the current time in milliseconds.
            directory = new File(StoragePaths.getInstance().getTordaraDir() + File.separator + Long.toString(System.currentTimeMillis()));
        }

        // mkdirs also creates missing parents, so the single-level mkdir for each name's subfolder
        // in onBindViewHolder has a parent to go in.
        if(!directory.exists()) {
            directory.mkdirs();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("FilePath", filePath);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.animlist_fragment, container, false);

        recyclerView = (RecyclerView) layout.findViewById(R.id.listView);

        ImageView headerView = (ImageView) layout.findViewById(R.id.header_imageView);
        headerView.setImageDrawable(getResources().getDrawable(R.drawable.action_list_header));

        adapter = new AnimAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        ImageView fab = (ImageView) layout.findViewById(R.id.fab);
        fab.setImageDrawable(this.getActivity().getResources().getDrawable(R.drawable.done_button));
        // The Done button is the fab; its listener pops back to the selector rather than acting on
        // this folder.
        fab.setOnClickListener(new DoneClickListener(AnimListFragment.this));

        return layout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the whole file as text, joining lines with their line breaks dropped. On a missing or
     * unreadable file it logs and returns the empty string, which loadJson then fails to parse.
     */
    private static String readFile(String filePath) {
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
     * Returns the parsed json.txt from folder, or an empty object when the file is absent or does
     * not parse, so callers never get null and simply find no entries.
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

    public final class AnimViewHolder extends RecyclerView.ViewHolder {

        TextView label;
        ImageView preview;

        public AnimViewHolder(View itemView) {
            super(itemView);

            label = (TextView) itemView.findViewById(R.id.name_textView);
            preview = (ImageView) itemView.findViewById(R.id.preview_imageView);
        }
    }

    public final class AnimAdapter extends RecyclerView.Adapter {

        // Owning fragment, read by the item click listeners
        final AnimListFragment fragment = AnimListFragment.this;

        private String[] names;

        public AnimAdapter() {
            names = getResources().getStringArray(R.array.anim_list_array);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AnimViewHolder animViewHolder = (AnimViewHolder) holder;

            View view = animViewHolder.itemView;

            // position indexes the resource array directly, and getItemCount returns that array's
            // length, so it stays in range.
            String name = names[position];

            // Only the exact, case-sensitive name "Idle" opens MultipleAnimListFragment to list
            // its variant folders; every other name goes straight to CustomizeFragment.
            if(name.equals("Idle")) {
                view.setOnClickListener(new OpenMultiAnimListener(AnimAdapter.this, name));
            } else {
                view.setOnClickListener(new OpenCustomizationListener(AnimAdapter.this, name));
            }

            animViewHolder.label.setText(name);

            // For example, directory "/x/123" and name "Walk" give "/x/123/Walk". Creating it here
            // means the row has a folder before loadFrames lists it and before a tap opens it.
            File file = new File(directory + File.separator + name);
            if(!file.exists()) {
                file.mkdir();
            }
            loadFrames(animViewHolder.preview, file);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View child = LayoutInflater.from(parent.getContext()).inflate(R.layout.animlist_child, parent, false);
            return new AnimViewHolder(child);
        }

        @Override
        public final int getItemCount() {
            return names.length;
        }

        private void loadFrames(ImageView imageView, File file) {
            File[] files = file.listFiles();

            // listFiles returns null when file is not a readable folder; then no drawable is set
            // on the preview.
            if(files != null) {
                Arrays.sort(files, new FileNameComparator());
                AnimationDrawable drawable = new AnimationDrawable();

                for(File frame : files) {
                    // Any name containing ".txt", such as json.txt, is skipped, so only the
                    // remaining files are decoded as frames.
                    if(!frame.getName().contains(".txt")) {
                        Drawable image = decodeDrawable(Uri.fromFile(frame));
                        // Frame time in milliseconds, as AnimationDrawable.addFrame takes it; 200
                        // is used when json.txt gives nothing for this frame.
                        int duration = 200;
                        if(image != null) {
                            
                            JSONObject obj = loadJson(file);
                            
                            if(obj != null) {
                                try {
                                    // Expects entries keyed by frame file name, e.g.
                                    // {"a.png":{"duration":500}} gives a.png 500 ms. A missing key
                                    // or field throws, is caught and leaves 200.
                                    duration = obj.getJSONObject(frame.getName()).getInt("duration");
                                } catch(Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            
                            drawable.addFrame(image, duration);
                        }
                        
                    }
                }

                // setOneShot(false) loops the frames. AnimationDrawable is a Runnable, and posting
                // it runs it on the UI thread once the view is attached, which advances the frame
                // and keeps scheduling the rest, so the preview starts animating.
                drawable.setOneShot(false);
                imageView.setImageDrawable(drawable);
                imageView.post(drawable);
            }
        }

        /**
         * inSampleSize 2 halves each side and RGB_565 uses 2 bytes per pixel with no alpha. An
         * 800x600 frame thus takes 400*300*2 = 240,000 bytes instead of 1,920,000 at full size in
         * ARGB_8888. An IOException leaves null, which loadFrames skips.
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
            }
            return image;
        }

    }
}
