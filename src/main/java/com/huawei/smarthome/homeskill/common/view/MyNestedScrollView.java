/*
 * A NestedScrollView that, before every measure pass, writes its height measure spec into the
 * height of a device recycler view found among its children after inflation.
 */
package com.huawei.smarthome.homeskill.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

public class MyNestedScrollView extends NestedScrollView {

    public HwRecyclerView devicesRecyclerView;

    public MyNestedScrollView(Context context) {
        this(context, null);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Looked up only once, after inflation; if no such child exists, the field stays null and
        // onMeasure skips that step.
        devicesRecyclerView = findViewById(R.id.room_recycler_devices);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (devicesRecyclerView != null) {
            devicesRecyclerView.getLayoutParams().height = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
