/*
 * Adapts a drag-reorderable list of (id, FrameEntry) pairs to rows that show a frame's name,
 * preview image and editable duration. Binding attaches a DurationWatcher, so edits update the
 * entry and the preview animation. Clicking a row looks up the "CustomizationFragment" and, unless
 * it is locked, opens a menu whose delete action flows through DeleteButtonListener and then
 * ConfirmDeleteListener. Item ids come from each pair's first value and are declared stable, so
 * they must be unique within the list.
 */
package com.mw5.anim;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordara.MainActivity;
import com.tordara.R;
import com.mw5.dialog.CustomizationMenuDialog;
import com.woxthebox.draglistview.DragItemAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class AnimListAdapter extends DragItemAdapter {
   private int layoutId;
   private int backgroundId;
   private boolean dragOnLongPress;
   Context context;
   private RecyclerView.LayoutManager layoutManager;

   /**
    * Both bind overloads funnel into bindViewHolder; the cast holds because onCreateViewHolder
    * only ever creates FrameViewHolder.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindViewHolder((FrameViewHolder)holder, position);
   }

   @Override
   public final void onBindViewHolder(DragItemAdapter.ViewHolder holder, int position) {
      this.bindViewHolder((FrameViewHolder)holder, position);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
      return new AnimListAdapter.FrameViewHolder(view);
   }

   AnimListAdapter(Context ctx, RecyclerView.LayoutManager layoutManager, ArrayList<Pair<Long, FrameEntry>> list, int layoutRes, int backgroundRes, boolean dragOnLongPress) {
      this.layoutId = R.layout.animframelist_child;
      this.backgroundId = R.id.background;
      this.dragOnLongPress = true;
      this.context = ctx;
      this.layoutManager = layoutManager;
      // RecyclerView only accepts this before the adapter has observers; stable ids let the drag
      // list track rows by getItemId.
      this.setHasStableIds(true);
      this.setItemList(list);
   }

   private void bindViewHolder(FrameViewHolder viewHolder, int position) {
      // Lets the drag library bind its own state before the row's fields are filled.
      super.onBindViewHolder(viewHolder, position);
      FrameEntry frame = this.getFrame(position);
      // Names follow the current position, so after a drag or delete the labels renumber once the
      // rows are rebound.
      String name = "Frame " + position;
      viewHolder.nameView.setText(name);
      Uri uri = Uri.fromFile(frame.getFile());
      viewHolder.previewView.setImageDrawable(this.loadPreview(uri));
      // A recycled holder still carries the watcher of the frame it showed before
      if(viewHolder.durationWatcher != null) {
         viewHolder.durationEdit.removeTextChangedListener(viewHolder.durationWatcher);
      }
      // The field is filled while no watcher is attached, so showing the stored duration neither
      // changes the frame nor rebuilds the animation.
      viewHolder.durationEdit.setText(Integer.toString(frame.getDuration()));
      viewHolder.durationWatcher = new DurationWatcher(this, frame);
      viewHolder.durationEdit.addTextChangedListener(viewHolder.durationWatcher);
      // The tag is the row's (id, FrameEntry) pair from the item list.
      viewHolder.itemView.setTag(this.mItemList.get(position));
   }

   /**
    * Returns null when the file cannot be opened, which leaves the preview empty.
    */
   private Drawable loadPreview(Uri uri) {
	  Drawable drawable = null;
      try (InputStream inputStream = this.context.getContentResolver().openInputStream(uri)) {
    	 drawable = Drawable.createFromStream(inputStream, uri.toString());
      } catch (IOException e) {
    	 e.printStackTrace();
      }

      return drawable;
   }

   @Override
   public final long getItemId(int position) {
      // The id is the pair's Long, which CustomizeFragment assigns from the file's index.
      return ((Long)((Pair)this.mItemList.get(position)).first).longValue();
   }

   public final FrameEntry getFrame(int position) {
      return (FrameEntry)((Pair)this.mItemList.get(position)).second;
   }

   /**
    * deleteDialog and locked are shared with DeleteButtonListener, which reads locked and replaces
    * the dialog with its confirmation.
    */
   final class FrameViewHolder extends DragItemAdapter.ViewHolder {
      AnimListAdapter adapter = AnimListAdapter.this;
      EditText durationEdit;
      TextView nameView;
      ImageView previewView;
      Dialog deleteDialog;
      boolean locked;
      DurationWatcher durationWatcher;

      FrameViewHolder(View view) {
         super(view, AnimListAdapter.this.backgroundId, AnimListAdapter.this.dragOnLongPress);
         this.durationEdit = (EditText)view.findViewById(R.id.duration_editText);
         this.nameView = (TextView)view.findViewById(R.id.name_textView);
         this.previewView = (ImageView)view.findViewById(R.id.preview_imageView);
      }

      @Override
      public final boolean onItemLongClicked(View view) {
         // Returning true consumes the long press.
         return true;
      }

      @Override
      public final void onItemClicked(View view) {
         // The position is read at click time and kept by DeleteButtonListener, so it stays tied
         // to this row only while the list does not change.
         int position = AnimListAdapter.this.layoutManager.getPosition(view);
         CustomizeFragment fragment = (CustomizeFragment)((MainActivity)AnimListAdapter.this.context).getSupportFragmentManager().findFragmentByTag("CustomizationFragment");
         this.locked = false;
         // When no fragment is found, the row counts as unlocked.
         if(fragment != null) {
            this.locked = fragment.isLocked();
         }

         if(!this.locked) {
            CustomizationMenuDialog menuDialog = new CustomizationMenuDialog();
            // The returned menu dialog is kept so that the delete action can dismiss it.
            this.deleteDialog = menuDialog.showCustomizationMenu(AnimListAdapter.this.context, CustomizeFragment.framesDir, new EditClickListener(this), new DeleteButtonListener(this, position));
         }
      }
   }
}
