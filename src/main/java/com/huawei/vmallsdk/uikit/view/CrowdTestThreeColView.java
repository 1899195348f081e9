/*
 * Multi-slot variant of the crowd-test view; returning crowd_test_prd_view makes the base class
 * look up and bind the titled row of up to six product slots with its more link.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.huawei.vmallsdk.uikit.R;

public class CrowdTestThreeColView extends CrowdBaseView {
    public CrowdTestThreeColView(Context context) {
        super(context);
    }

    public CrowdTestThreeColView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CrowdTestThreeColView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.crowd_test_prd_view;
    }
}
