package com.woxthebox.draglistview;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for draglistview's DragListView: a FrameLayout holding a RecyclerView whose rows are
 * reordered by dragging. recyclerview's ItemTouchHelper moves the rows; the adapter's item list
 * follows each move, the DragItem's view floats over the dragged row, and the listener hears where
 * the drag started and where it ended.
 */
public class DragListView extends FrameLayout {
    private final RecyclerView recyclerView;
    private final ItemTouchHelper itemTouchHelper;
    private DragItemAdapter adapter;
    private DragItem dragItem;
    private DragListListenerAdapter dragListListener;
    private boolean dragEnabled = true;
    private boolean canDragHorizontally = true;
    private int dragStartPosition = RecyclerView.NO_POSITION;

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        itemTouchHelper = new ItemTouchHelper(new DragCallback());
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(DragItemAdapter adapter, boolean hasFixedItemSize) {
        this.adapter = adapter;
        adapter.setDragListView(this);
        recyclerView.setHasFixedSize(hasFixedItemSize);
        recyclerView.setAdapter(adapter);
    }

    public void setCustomDragItem(DragItem dragItem) {
        this.dragItem = dragItem;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setCanDragHorizontally(boolean canDragHorizontally) {
        this.canDragHorizontally = canDragHorizontally;
    }

    public void setDragListListener(DragListListenerAdapter dragListListener) {
        this.dragListListener = dragListListener;
    }

    /**
     * Called by a row's grab handle; false when dragging is off.
     */
    boolean startDrag(DragItemAdapter.ViewHolder holder) {
        if (!dragEnabled) {
            return false;
        }
        itemTouchHelper.startDrag(holder);
        return true;
    }

    private void showDragView(RecyclerView.ViewHolder holder) {
        // With no custom DragItem nothing floats and ItemTouchHelper draws the moving row itself,
        // unlike draglistview, which falls back to a default DragItem.
        if (dragItem == null) {
            return;
        }
        View row = holder.itemView;
        View dragView = dragItem.getDragView();
        dragItem.onBindDragView(row, dragView);
        if (dragView.getParent() == null) {
            addView(dragView, new LayoutParams(row.getWidth(), row.getHeight()));
        }
        moveDragView(row, 0, 0);
        row.setVisibility(View.INVISIBLE);
    }

    private void moveDragView(View row, float dX, float dY) {
        if (dragItem != null) {
            dragItem.getDragView().setTranslationX(recyclerView.getLeft() + row.getLeft() + dX);
            dragItem.getDragView().setTranslationY(recyclerView.getTop() + row.getTop() + dY);
        }
    }

    private void hideDragView(RecyclerView.ViewHolder holder) {
        holder.itemView.setVisibility(View.VISIBLE);
        if (dragItem != null && dragItem.getDragView().getParent() == this) {
            removeView(dragItem.getDragView());
        }
    }

    /**
     * Receives the drag's start and end positions; a subclass overrides what it needs.
     */
    public static class DragListListenerAdapter {
        public void onItemDragStarted(int position) {
        }

        public void onItemDragEnded(int fromPosition, int toPosition) {
        }
    }

    /**
     * Drags only rows started by startDrag (no long press of its own, no swipe) and moves the
     * adapter's items along.
     */
    private final class DragCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (!dragEnabled) {
                return 0;
            }
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            if (canDragHorizontally) {
                dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                dragStartPosition = viewHolder.getAdapterPosition();
                showDragView(viewHolder);
                if (dragListListener != null) {
                    dragListListener.onItemDragStarted(dragStartPosition);
                }
            }
        }

        @Override
        public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                moveDragView(viewHolder.itemView, dX, dY);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            hideDragView(viewHolder);
            if (dragStartPosition != RecyclerView.NO_POSITION && dragListListener != null) {
                dragListListener.onItemDragEnded(dragStartPosition, viewHolder.getAdapterPosition());
            }
            dragStartPosition = RecyclerView.NO_POSITION;
        }
    }
}
