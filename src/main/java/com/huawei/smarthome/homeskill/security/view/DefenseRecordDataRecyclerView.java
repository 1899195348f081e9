/*
 * Makes a RecyclerView measure its height as large as its content needs instead of being capped by
 * the parent's height spec. This lets it sit inside a scrolling container and show every row.
 */
package com.huawei.smarthome.homeskill.security.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 非滑动情况下的RecyclerView
 */
public class DefenseRecordDataRecyclerView extends RecyclerView {
    private Context mContext;

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public DefenseRecordDataRecyclerView(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public DefenseRecordDataRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public DefenseRecordDataRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The top two bits of a MeasureSpec hold the mode, so 2147483647 >> 2 = 536870911 is about
        // the largest size it can carry. The width spec passes through unchanged.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
