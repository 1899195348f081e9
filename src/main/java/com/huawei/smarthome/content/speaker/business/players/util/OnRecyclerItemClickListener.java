/*
 * Turns taps on RecyclerView items into an onItemClick callback that carries the tapped item's
 * ViewHolder. Every touch event the RecyclerView offers is fed into a gesture detector. On a
 * single tap, its inner listener looks up the child view under the tap point and passes that
 * child's holder to the subclass. Touches are only observed and never consumed, so scrolling keeps
 * working.
 */
package com.huawei.smarthome.content.speaker.business.players.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.utils.BaseUtil;

/**
 * 用来RecyclerView处理recyclerview的OnClickListener事件
 *
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private static final String TAG = OnRecyclerItemClickListener.class.getSimpleName();

    private final RecyclerView mRecyclerView;
    private final GestureDetectorCompat mGestureDetectorCompat;

    /**
     * 对RecyclerView的OnItemTouchListener的构造函数
     *
     * @param recyclerView RecyclerView
     */
    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // With a null RecyclerView, the application context still lets the detector be built, and
        // taps are then ignored in onSingleTapUp.
        mGestureDetectorCompat = new GestureDetectorCompat(
                recyclerView == null ? BaseUtil.getAppContext() : recyclerView.getContext(),
                new ItemTouchHelperGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
        if (mGestureDetectorCompat != null) {
            mGestureDetectorCompat.onTouchEvent(motionEvent);
        }
        // Returning false leaves the gesture to the RecyclerView, so swipes still scroll while the
        // detector watches for taps.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
        if (mGestureDetectorCompat != null) {
            mGestureDetectorCompat.onTouchEvent(motionEvent);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }

    /**
     * 点击事件
     *
     * @param viewHolder viewHolder
     */
    public abstract void onItemClick(RecyclerView.ViewHolder viewHolder);

    public class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        private ItemTouchHelperGestureListener() {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            if (mRecyclerView == null) {
                return super.onSingleTapUp(motionEvent);
            }

            // The coordinates are relative to the RecyclerView. A tap on a gap between items finds
            // no child and fires no callback.
            View childView = mRecyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (childView != null) {
                RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(childView);
                onItemClick(vh);
            }
            return super.onSingleTapUp(motionEvent);
        }
    }
}
