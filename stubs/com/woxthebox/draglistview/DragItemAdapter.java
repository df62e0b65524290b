package com.woxthebox.draglistview;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Stand-in for draglistview's DragItemAdapter: a RecyclerView adapter over mItemList whose rows
 * DragListView can reorder. Subclasses give each item a stable id.
 */
public abstract class DragItemAdapter<T, VH extends DragItemAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> mItemList;
    private DragListView dragListView;

    public void setItemList(List<T> itemList) {
        mItemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public abstract long getItemId(int position);

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    /**
     * Lets the row's holder start a drag in the list that shows it.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.dragListView = dragListView;
    }

    void setDragListView(DragListView dragListView) {
        this.dragListView = dragListView;
    }

    void moveItem(int fromPosition, int toPosition) {
        mItemList.add(toPosition, mItemList.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * A row: a tap calls onItemClicked, and the grab handle starts a drag on a long press (or on
     * touch when dragOnLongPress is false). A long press that starts no drag calls
     * onItemLongClicked.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        DragListView dragListView;

        public ViewHolder(View itemView, int handleResId, final boolean dragOnLongPress) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClicked(view);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return onItemLongClicked(view);
                }
            });
            View grabView = itemView.findViewById(handleResId);
            if (dragOnLongPress) {
                grabView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return startDrag() || onItemLongClicked(ViewHolder.this.itemView);
                    }
                });
            } else {
                grabView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        return event.getActionMasked() == MotionEvent.ACTION_DOWN && startDrag();
                    }
                });
            }
        }

        private boolean startDrag() {
            return dragListView != null && dragListView.startDrag(this);
        }

        public void onItemClicked(View view) {
        }

        public boolean onItemLongClicked(View view) {
            return false;
        }
    }
}
