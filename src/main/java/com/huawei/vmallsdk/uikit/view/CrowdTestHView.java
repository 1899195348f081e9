/*
 * Left-card variant of the crowd-test view; it only supplies the crowd_test_prd_left_view layout
 * id, so the base class binds the single product card with progress bar and remaining days.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.huawei.vmallsdk.uikit.R;

public class CrowdTestHView extends CrowdBaseView {

    public CrowdTestHView(Context context) {
        super(context);
    }

    public CrowdTestHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CrowdTestHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.crowd_test_prd_left_view;
    }
}
