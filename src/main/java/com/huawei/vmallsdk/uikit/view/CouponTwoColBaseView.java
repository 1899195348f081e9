/*
 * Shows a coupon in a two-column grid. The screen level picks the full coupon layout or the narrow
 * two-column one, and the choice is stored in isWideLayout. That flag then decides whether the VIP
 * label and validity are bound, and how the status icon is placed.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cafebabe.BucketUtils;
import cafebabe.BaseViewHolder2;

import com.huawei.vmallsdk.uikit.R;

/**
 * 优惠券两列展示基类.
 */
public class CouponTwoColBaseView extends CouponBaseView {
    /**
     * This stays false until getLayoutResId runs, and the two overrides below read it.
     */
    public boolean isWideLayout;
    public CouponTwoColBaseView(Context context) {
        super(context);
    }

    public CouponTwoColBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponTwoColBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        int bktlId = BucketUtils.getScreenLevel();
        // Screen levels 8 and 12 use the full coupon layout; any other level uses the narrow
        // two-column layout.
        isWideLayout = bktlId == 8 || bktlId == 12;
        return isWideLayout ? R.layout.layout_coupon_view : R.layout.layout_two_col_coupon_view;
    }

    @Override
    public void updateStatusIcon(int icon) {
        super.updateStatusIcon(icon);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) statusIcon.getLayoutParams();
        // The wide layout uses the same 52dp or 16dp right margins as CouponView. The narrow
        // layout adds a centering rule in states 1 and 2 and a right-alignment rule otherwise.
        if (icon == 1 || icon == 2) {
            if (isWideLayout) {
                params.rightMargin = BucketUtils.dpToPx(getContext(), 52.0F);
            } else {
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
            }
        } else {
            if (isWideLayout) {
                params.rightMargin = BucketUtils.dpToPx(getContext(), 16.0F);
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
        }
        statusIcon.setLayoutParams(params);
    }

    @Override
    public void bindVipLevelAndTime(BaseViewHolder2 vb) {
        // 宽屏才显示时间和vip等级
        if (isWideLayout) {
            // Narrow cards skip the VIP label and validity binding entirely, so those views keep
            // whatever the layout sets.
            super.bindVipLevelAndTime(vb);
        }
    }
}
