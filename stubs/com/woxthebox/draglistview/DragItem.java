package com.woxthebox.draglistview;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for draglistview's DragItem: the floating view that DragListView shows in place of a
 * row while the row is dragged. The view is inflated once from the given layout; subclasses copy
 * the touched row's content into it.
 */
public class DragItem {
    private final View dragView;

    public DragItem(Context context, int layoutId) {
        dragView = View.inflate(context, layoutId, null);
    }

    /**
     * Called when a drag starts, with the row being dragged and the floating view.
     */
    public void onBindDragView(View clickedView, View dragView) {
    }

    View getDragView() {
        return dragView;
    }
}
