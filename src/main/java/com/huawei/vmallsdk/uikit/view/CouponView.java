/*
 * Shows a coupon in the standard card layout and places its status icon by claim state.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cafebabe.BucketUtils;

import com.huawei.vmallsdk.uikit.R;

/**
 * 优惠券样式.
 */
public class CouponView extends CouponBaseView {
    public CouponView(Context context) {
        super(context);
    }

    public CouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_coupon_view;
    }

    @Override
    public void updateStatusIcon(int icon) {
        super.updateStatusIcon(icon);
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) statusIcon.getLayoutParams();
        // In states 1 and 2, where the button is visible, the icon sits 52dp from the right edge;
        // in other states it sits 16dp away.
        if (icon == 1 || icon == 2) {
            params.rightMargin = BucketUtils.dpToPx(getContext(), 52.0F);
        } else {
            params.rightMargin = BucketUtils.dpToPx(getContext(), 16.0F);
        }
        statusIcon.setLayoutParams(params);
    }
}
