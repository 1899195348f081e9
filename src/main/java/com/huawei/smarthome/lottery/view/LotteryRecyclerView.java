/*
 * A RecyclerView that reorders child drawing so the child at the adapter's selectedPosition is
 * drawn last, on top of its neighbours.
 */
package com.huawei.smarthome.lottery.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.lottery.adapter.LotteryAdapter;

/**
 * LotteryRecyclerView.
 */
public class LotteryRecyclerView extends RecyclerView {
    private LotteryAdapter adapter;

    /**
     * LotteryRecyclerView
     *
     * @param context context
     */
    public LotteryRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * LotteryRecyclerView
     *
     * @param context context
     * @param attrs attrs
     */
    public LotteryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Without this flag the framework never calls getChildDrawingOrder.
        setChildrenDrawingOrderEnabled(true);
    }

    /**
     * Only this overload records the adapter; while it is null the drawing order stays unchanged.
     */
    public void setAdapter(LotteryAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        if (adapter == null) {
            return i;
        }
        int center = adapter.selectedPosition;
        if (center < 0) {
            return i;
        }
        // Swaps two slots: with 5 children and center 2, slot 4 draws child 2 and slot 2 draws
        // child 4. If center is at or past the last index, every slot keeps its own child.
        if (i == childCount - 1) {
            return center > i ? i : center;
        }
        if (i == center) {
            return childCount - 1;
        }
        return i;
    }
}
