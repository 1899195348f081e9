/*
 * A RecyclerView for the device grid. It adds a staggered item decoration, sets the pool limit to
 * zero for several view types, and watches touches without consuming them. On touch release it
 * clears the stored touch point and makes visible again the text view that GridAdapter.pressedText
 * refers to.
 */
package com.huawei.hiscenario.features.musiclight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.features.musiclight.adapter.GridAdapter;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class DeviceRecyclerView extends RecyclerView {
    /**
     * Captured on the first move event rather than on down, and cleared on release; null means no
     * gesture is in progress.
     */
    public Float downX;
    public Float downY;

    public StaggeredItemDecoration itemDecoration;

    public DeviceRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public final void init(Context context) {
        itemDecoration = new StaggeredItemDecoration(context);
        addItemDecoration(itemDecoration);
        // A limit of 0 for types -1 through 2 means detached views of these types are not kept for
        // reuse, so new holders are created.
        getRecycledViewPool().setMaxRecycledViews(-1, 0);
        getRecycledViewPool().setMaxRecycledViews(0, 0);
        getRecycledViewPool().setMaxRecycledViews(1, 0);
        getRecycledViewPool().setMaxRecycledViews(2, 0);
        // This listener sees events before RecyclerView's own touch handling.
        setOnTouchListener((view, event) -> handleTouch(view, event));
    }

    public DeviceRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private boolean handleTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (downX == null && downY == null) {
                    downX = event.getX();
                    downY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // performClick on release keeps click semantics for accessibility.
                performClick();
                downX = null;
                downY = null;
                // Both the holder and the view it yields are null-checked before the label is
                // shown again.
                if (GridAdapter.pressedText != null) {
                    HwTextView textView = (HwTextView) GridAdapter.pressedText.get();
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
        // Returning false lets RecyclerView still handle scrolling and item touches.
        return false;
    }

    @Override
    public final boolean performClick() {
        return super.performClick();
    }
}
