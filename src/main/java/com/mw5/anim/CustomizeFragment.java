/*
 * Edits one animation stored as a folder of PNG frames plus a json.txt file that maps each frame
 * name, such as "3.png", to its duration. The folder is listed into an AnimListAdapter shown in a
 * DragListView, and refreshAnimation turns the adapter's current order into a looping
 * AnimationDrawable preview. Frames arrive through a picker result that is scaled and saved under
 * the next number, and leave through the row menu's delete. saveFrames writes the adapter order
 * back as file names and durations, both on pause and after a delete. A folder path containing a
 * given resource string marks the fragment locked, which disables dragging, adding and the row
 * menu.
 */
package com.mw5.anim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordara.FileNameComparator;
import com.tordara.R;
import com.tordara.TordaraUtils;
import com.woxthebox.draglistview.DragItem;
import com.woxthebox.draglistview.DragListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomizeFragment extends Fragment {
   /**
    * Static so that the row menu can reach the folder. The most recently created fragment sets it;
    * each fragment itself works in its own filePath.
    */
   public static File framesDir;
   private DragListView framesList;
   private TextView titleView;
   private TextView summaryView;
   private ImageView addButton;
   private ImageView previewView;
   private Button doneButton;
   private AnimListAdapter adapter;
   /**
    * Folder holding this fragment's frames, taken from the arguments or, after recreation, from
    * the saved state.
    */
   private String filePath;
   private String type;
   private Context context;
   private LinearLayoutManager layoutManager;
   /**
    * Replaced with a new drawable, not reused, by each refreshAnimation.
    */
   private AnimationDrawable animation = new AnimationDrawable();
   /**
    * Set only in onCreate from the folder path; rows read it through isLocked.
    */
   private boolean locked = false;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.context = this.getActivity();
      // Saved state takes priority over the arguments so that a recreated fragment keeps its
      // folder. Otherwise the arguments must supply FilePath, since a null path fails at new File.
      if(bundle != null) {
         this.filePath = bundle.getString("FilePath");
         this.type = bundle.getString("Type");
      } else {
         this.filePath = this.getArguments().getString("FilePath");
         this.type = this.getArguments().getString("Type");
      }

      // Creates the folder on first use, so listing and saving always have a directory to work in.
      framesDir = new File(this.filePath);
      if(!framesDir.exists()) {
         framesDir.mkdirs();
      }

      // Locks the fragment when its path contains the resource string.
      if(this.filePath.contains(this.getResources().getString(R.string.lancrab))) {
         this.locked = true;
      } else {
         this.locked = false;
      }

      this.readJson();
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Persists the frame order and durations whenever the fragment leaves the foreground.
      this.saveFrames();
   }

   // Sorted frame files of this fragment's folder, without the json.txt metadata file
   private File[] listFrames() {
      // A null path gives an empty array, so callers never receive null from this method.
      File[] result = new File[0];
      if(this.filePath != null) {
         File[] files = new File(this.filePath).listFiles();
         // The sort fixes the order in which the list, and therefore the preview and saveFrames'
         // second rename pass, see the frames.
         Arrays.sort(files, new FileNameComparator());
         File f = null;

         for(int i = 0; i < files.length; ++i) {
            File file = files[i];
            // Only the first name containing json.txt is dropped; any temp_ files left in the
            // folder are still listed as frames.
            if(file.getName().contains("json.txt")) {
               f = file;
               break;
            }
         }

         List<File> frameList = new ArrayList<>(Arrays.asList(files));
         if(f != null) {
            frameList.remove(f);
         }

         result = frameList.toArray(new File[frameList.size()]);
      }

      return result;
   }

   public final boolean isLocked() {
      return this.locked;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.customize_pageone_fragment, container, false);
      this.titleView = (TextView)view.findViewById(R.id.title_textView);
      this.titleView.setText(this.type + " Pose");
      this.summaryView = (TextView)view.findViewById(R.id.summary_textView);
      this.summaryView.setText(TordaraUtils.getAnimationHint(this.type));
      this.framesList = (DragListView)view.findViewById(R.id.frames_listView);
      this.framesList.getRecyclerView().setVerticalScrollBarEnabled(true);
      FrameDragItem frameDragItem = new FrameDragItem(this.getContext(), R.layout.animframelist_child);
      this.framesList.setCustomDragItem(frameDragItem);
      // Locked animations get no drag listener, so nothing can reorder their frames.
      if(!this.locked) {
         this.framesList.setDragEnabled(true);
         this.framesList.setDragListListener(new FrameDragListener(this));
      } else {
         this.framesList.setDragEnabled(false);
      }

      // The adapter must exist before the refreshAnimation call below, which reads it without a
      // null check; previewView must also be found before that call.
      this.setupFrameList();
      this.previewView = (ImageView)view.findViewById(R.id.preview_imageView);
      this.addButton = (ImageView)view.findViewById(R.id.add_imageView);
      if(this.locked) {
         // Locked animations hide the add button entirely.
         this.addButton.setVisibility(View.GONE);
      } else {
         this.addButton.setVisibility(View.VISIBLE);
         this.addButton.setOnClickListener(new AddFrameClickListener(this));
      }

      this.doneButton = (Button)view.findViewById(R.id.done_button);
      this.doneButton.setOnClickListener(new BackClickListener(this));
      this.refreshAnimation();
      return view;
   }

   /**
    * Lines are joined without separators. A missing or unreadable file gives an empty string,
    * which the JSON parsers reject and their callers turn into defaults.
    */
   private static String readFile(String path) {
      String s = "";

      try (FileInputStream fInputStream = new FileInputStream(new File(path))) {
    	  InputStreamReader iReader = new InputStreamReader(fInputStream);
    	  BufferedReader bufferedReader = new BufferedReader(iReader);
    	  StringBuilder stringBuilder = new StringBuilder();
    	  String readLine;
         while((readLine = bufferedReader.readLine()) != null) {
            stringBuilder.append(readLine);
         }

         s = stringBuilder.toString();
      } catch (FileNotFoundException e) {
         Log.e("login activity", "File not found: " + e.toString());
      } catch (IOException e) {
         Log.e("login activity", "Can not read file: " + e.toString());
      }

      return s;
   }

   /**
    * Returns an empty object when json.txt is missing or is not valid JSON.
    */
   private JSONObject readJson() {
      File jsonFile = new File(this.filePath + File.separator + "json.txt");
      if(jsonFile.exists()) {
         String jsonString = readFile(jsonFile.getAbsolutePath());

         try {
            return new JSONObject(jsonString);
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

      return new JSONObject();
   }

   /**
    * Reads and parses json.txt again on each call, so it runs once per frame while the lists are
    * built. It falls back to 200 when the file, the key (such as "2.png") or its int duration is
    * missing.
    */
   private int getDuration(String key) {
      int result = 200;
      File jsonFile = new File(this.filePath + File.separator + "json.txt");
      if(jsonFile.exists()) {
         String jsonString = readFile(jsonFile.getAbsolutePath());

         try {
        	JSONObject json = new JSONObject(jsonString);
        	JSONObject jsonObject = json.getJSONObject(key);
            result = jsonObject.getInt("duration");
         } catch (JSONException exception) {
            exception.printStackTrace();
         }
      }

      return result;
   }

   // Renames the frames to their list order and writes their durations to json.txt
   public final void saveFrames() {
      // Without an adapter there is no order to save, so nothing on disk is touched.
      if(this.adapter != null) {
         JSONObject json = new JSONObject();
         int savedCount = 0;

         int fileCount;
         for(fileCount = 0; fileCount < this.adapter.getItemCount(); ++fileCount) {
            FrameEntry frame = this.adapter.getFrame(fileCount);
            File frameFile = frame.getFile();
            int duration = frame.getDuration();
            // Renaming straight to n.png could land on a name that another frame still holds, so
            // the first pass moves every frame to temp_n in list order.
            File newFrameFile = new File(this.filePath + File.separator + "temp_" + savedCount + ".png");
            // A failed rename, such as for a file that was already deleted, is logged and skipped
            // without using up a number. For example, the list [0.png, deleted 1.png, 2.png]
            // becomes temp_0 and temp_1.
            if(!frameFile.renameTo(newFrameFile)) {
               Log.i("CustomizationFragment", "Failed to rename " + frameFile.getName() + " to " + newFrameFile.getName());
            } else {
               try {
                  JSONObject entry = new JSONObject();
                  entry.put("duration", duration);
                  // Durations are keyed by the final name the frame is meant to get; for example,
                  // the third saved frame is keyed "2.png".
                  json.put(savedCount + ".png", entry);
               } catch (JSONException e) {
                  Log.e("CustomizationFragment", "Failed to update json during final save");
               }

               ++savedCount;
            }
         }

         // In the second pass, every listed file becomes 0.png, 1.png and so on in listFrames
         // order. The keys written above match these names when listFrames returns the temp files
         // in their numbered order.
         File[] files = listFrames();

         for(fileCount = 0; fileCount < files.length; ++fileCount) {
            File file = files[fileCount];
            File finalFrameFile = new File(this.filePath + File.separator + fileCount + ".png");
            if(!file.renameTo(finalFrameFile)) {
               Log.i("CustomizationFragment", "Failed to rename " + file.getName() + " to " + finalFrameFile.getName());
            }
         }

         File jsonFile = new File(this.filePath + File.separator + "json.txt");
         String data = json.toString();

         try {
        	// The file is opened without append, so the old mapping is replaced entirely.
        	FileOutputStream fout = new FileOutputStream(jsonFile, false);
            fout.write(data.getBytes());
            fout.close();
         } catch (Exception e) {
        	e.printStackTrace();
         }

         // The adapter's entries still point at the old file paths, so the list is rebuilt from
         // the renamed files.
         this.reloadFrames();
      }
   }

   /**
    * Ids are the file indices in listFrames order, which keeps them unique. Names containing .txt
    * are skipped, and each duration comes from json.txt under the file's name.
    */
   private void reloadFrames() {
      File[] files = listFrames();
      if(files != null) {
         ArrayList items = new ArrayList();

         for(int i = 0; i < files.length; ++i) {
            File frame = files[i];
            if(!frame.getName().contains(".txt")) {
               FrameEntry frameEntry = new FrameEntry(frame, this.getDuration(frame.getName()));
               items.add(new Pair(Long.valueOf(i), frameEntry));
            }
         }

         this.adapter.setItemList(items);
      }

   }

   /**
    * Gives the adapter the same layout manager as the list, so a row click can map its view back
    * to a position.
    */
   private void setupFrameList() {
      this.layoutManager = new LinearLayoutManager(this.getContext());
      this.framesList.setLayoutManager(this.layoutManager);
      File[] files = listFrames();
      if(files != null) {
         ArrayList list = new ArrayList();

         for(int i = 0; i < files.length; ++i) {
            File frameFile = files[i];
            if(!frameFile.getName().contains(".txt")) {
               FrameEntry frame = new FrameEntry(frameFile, this.getDuration(frameFile.getName()));
               list.add(new Pair(Long.valueOf(i), frame));
            }
         }

         this.adapter = new AnimListAdapter(this.getContext(), this.layoutManager, list, R.layout.animframelist_child, R.id.background, true);
         this.framesList.setAdapter(this.adapter, true);
      }

      // Frames can only be dragged vertically.
      this.framesList.setCanDragHorizontally(false);
      this.framesList.setCustomDragItem(new FrameDragItem(this.getContext(), R.layout.animframelist_child));
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // Saved so that onCreate can restore the folder and type when there are no arguments.
      super.onSaveInstanceState(outState);
      outState.putString("FilePath", this.filePath);
      outState.putString("Type", this.type);
   }

   /**
    * Decodes a preview frame at half width and height using 2-byte RGB_565 pixels. A 150x150 frame
    * becomes 75x75, about 11 KB instead of about 90 KB at full size in ARGB. Returns null if the
    * file cannot be opened.
    */
   private Drawable decodeThumbnail(Uri image) {
      BitmapDrawable d;
      try (InputStream inputStream = this.getContext().getContentResolver().openInputStream(image)) {
         BitmapFactory.Options option = new BitmapFactory.Options();
         option.inSampleSize = 2;
         option.inPreferredConfig = Bitmap.Config.RGB_565;
         Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, option);
         d = new BitmapDrawable(bitmap);
      } catch (IOException e) {
    	  d = null;
    	 e.printStackTrace();
      }

      return d;
   }

   /**
    * Must run after onCreateView has set previewView and the adapter. Frame order and durations
    * come from the adapter rather than the files, so unsaved drags and duration edits appear at
    * once. Frames that fail to decode are left out of the animation.
    */
   public final void refreshAnimation() {
      File[] files = listFrames();
      if(files == null) {
         Log.i("CustomizationFragment", "Data is null");
      } else {
         Arrays.sort(files, new FileNameComparator());
         this.animation = new AnimationDrawable();

         for(int i = 0; i < this.adapter.getItemCount(); ++i) {
            FrameEntry frame = this.adapter.getFrame(i);
            File frameFile = frame.getFile();
            int duration = frame.getDuration();
            Uri uri = Uri.fromFile(frameFile);
            Drawable drawable = this.decodeThumbnail(uri);
            if(drawable != null) {
            	this.animation.addFrame(drawable, duration);
            }
         }

         // Loops the preview; posting the drawable to the view runs it on the UI thread, which
         // advances it through its frames.
         this.animation.setOneShot(false);
         this.previewView.setImageDrawable(this.animation);
         this.previewView.post(this.animation);
      }

   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Request code 2 matches AddFrameClickListener.
      if(requestCode == 2 && resultCode == Activity.RESULT_OK) {
         Uri selectedImage = data.getData();
         // The new frame takes the next number after the current files; with 0.png to 2.png
         // present, it is saved as 3.png.
         int index = 0;

         try {
            File[] frames = listFrames();
            index = frames.length;
            Log.i("CustomizationFragment", "Count: " + index);
         } catch (NullPointerException e) {
         }

         String framePath = (new File(this.filePath + File.separator + index + ".png")).getAbsolutePath();

         try {
            InputStream inputStream = this.context.getContentResolver().openInputStream(selectedImage);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the image size. That consumes the stream, so each later
            // decode reopens it.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            int originalWidth = options.outWidth;
            int originalHeight = options.outHeight;
            float maxWidth = 150.0F;
            float maxHeight = 150.0F;
            // Pictures under 150 pixels on both sides are re-encoded as PNG at their own size; a
            // picture 150 or more on either side goes to scaling.
            if(originalWidth < maxWidth && originalHeight < maxHeight) {
               inputStream = this.context.getContentResolver().openInputStream(selectedImage);
               Bitmap b = BitmapFactory.decodeStream(inputStream);
               inputStream.close();
               // A file that is no image decodes to null; it is logged below and not saved.
               if(b == null) {
                  throw new IOException("Cannot decode " + selectedImage);
               }
               FileOutputStream out = new FileOutputStream(framePath);
               b.compress(Bitmap.CompressFormat.PNG, 100, out);
               out.close();
            } else {
               // Fit the picture into 150x150, keeping its aspect ratio
               if(originalHeight > originalWidth) {
                  // The limit for the shorter side shrinks in proportion: 1000x400 gives a 150x60
                  // box, and 400x1000 gives a 60x150 box.
                  maxWidth = (float)originalWidth / originalHeight * maxWidth;
               } else if(originalHeight < originalWidth) {
                  maxHeight = (float)originalHeight / originalWidth * maxHeight;
               }

               inputStream = this.context.getContentResolver().openInputStream(selectedImage);
               BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
               // Subsampling brings the decoded image close to the box. For 1000x400 this requests
               // 6, and the decoder, which rounds down to a power of two, returns 250x100.
               sampleOptions.inSampleSize = (int)Math.max(originalWidth / maxWidth, originalHeight / maxHeight);
               Bitmap sampledBitmap = BitmapFactory.decodeStream(inputStream, null, sampleOptions);
               inputStream.close();
               Matrix m = new Matrix();
               RectF inRect = new RectF(0.0F, 0.0F, sampledBitmap.getWidth(), sampledBitmap.getHeight());
               RectF outRect = new RectF(0.0F, 0.0F, maxWidth, maxHeight);
               // CENTER scaling keeps the aspect ratio. Fitting 250x100 into 150x60 gives a scale
               // of 0.6 on both axes, read from values[0] and values[4], so the saved frame is
               // 150x60.
               m.setRectToRect(inRect, outRect, Matrix.ScaleToFit.CENTER);
               float[] values = new float[9];
               m.getValues(values);
               int width = (int)(sampledBitmap.getWidth() * values[0]);
               int height = (int)(sampledBitmap.getHeight() * values[4]);
               Bitmap scaledBitmap = Bitmap.createScaledBitmap(sampledBitmap, width, height, true);

               try {
            	  FileOutputStream fileOut = new FileOutputStream(framePath);
                  scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOut);
                  fileOut.close();
               } catch (Exception e) {
            	  Log.e("Image", e.getMessage(), e);
               }
            }
         } catch (IOException e) {
        	Log.e("Image", e.getMessage(), e);
         }

         // Runs even when saving failed, so the list and preview reflect what is now in the
         // folder.
         this.reloadFrames();
         this.refreshAnimation();
      }

   }

   /**
    * Floating view shown while a row is dragged. onBindDragView copies the pressed row's name,
    * preview and duration text into it, so it looks like that row.
    */
   final class FrameDragItem extends DragItem {
      FrameDragItem(Context context, int layoutId) {
         super(context, R.layout.animframelist_child);
      }

      @Override
      public final void onBindDragView(View clickedView, View dragView) {
         CharSequence text = ((TextView)clickedView.findViewById(R.id.name_textView)).getText();
         ((TextView)dragView.findViewById(R.id.name_textView)).setText(text);
         Drawable drawable = ((ImageView)clickedView.findViewById(R.id.preview_imageView)).getDrawable();
         ((ImageView)dragView.findViewById(R.id.preview_imageView)).setImageDrawable(drawable);
         String duration = ((EditText)clickedView.findViewById(R.id.duration_editText)).getText().toString();
         ((EditText)dragView.findViewById(R.id.duration_editText)).setText(duration);
      }
   }
}
