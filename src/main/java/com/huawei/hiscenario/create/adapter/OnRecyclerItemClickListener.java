/*
 * Turns raw touches on a RecyclerView into item-level tap, long-press and press-feedback
 * callbacks, which subclasses implement. Both touch hooks feed every event into one
 * GestureDetectorCompat. Its GestureListener finds the child under the event point and hands the
 * result to the abstract callbacks. Interception always returns false, so the RecyclerView and its
 * children still receive and handle the same events.
 */
package com.huawei.hiscenario.create.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

/**
 * 处理 RecyclerView item的点击事件
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    public final RecyclerView recyclerView;

    public final GestureDetectorCompat gestureDetector;

    /**
     * OnRecyclerItemClickListener的构造方法，用于接收RecyclerView对象
     *
     * @param recyclerView RecyclerView对象
     */
    public OnRecyclerItemClickListener(HwRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The detector uses the list's own context and the inner listener, which reads
        // recyclerView to map touch points to rows.
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Watching without intercepting: returning false leaves scrolling and child clicks
        // untouched while the detector still sees the gesture.
        gestureDetector.onTouchEvent(motionEvent);
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

    /**
     * 点击样式回调
     *
     * @param viewHolder viewHolder
     */
    public abstract void onItemShowPress(RecyclerView.ViewHolder viewHolder);

    /**
     * 点击回调
     *
     */
    public abstract void onItemClick();

    /**
     * 长按回调
     *
     * @param viewHolder viewHolder
     */
    public abstract void onItemLongPress(RecyclerView.ViewHolder viewHolder);

    /**
     * The constructor is private, so only the enclosing class can create this listener.
     */
    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private GestureListener() {}

        @Override
        public final boolean onSingleTapUp(MotionEvent event) {
            // A tap over a gap between rows finds no child and triggers nothing. The tap is still
            // reported as handled by returning true.
            View childView = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (childView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                onItemClick();
            }
            return true;
        }

        @Override
        public final void onLongPress(MotionEvent event) {
            // The long-press callback fires only when a row lies under the press point.
            View childView = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (childView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                onItemLongPress(viewHolder);
            }
        }

        @Override
        public final void onShowPress(MotionEvent event) {
            View childView = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (childView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                onItemShowPress(viewHolder);
            }
        }
    }
}
