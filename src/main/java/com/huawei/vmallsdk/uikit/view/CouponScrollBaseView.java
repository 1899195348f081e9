/*
 * Shows a coupon in the scrolling layout, indenting the title to leave room for a VIP label. After
 * the base binding it rewrites the title as a span whose first line starts one label-width in. It
 * places the status icon nearer the center when the receive button is visible.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.BucketUtils;
import cafebabe.BaseViewHolder2;

import com.huawei.vmallsdk.uikit.R;

/**
 * 优惠券滑动样式基类.
 */
public class CouponScrollBaseView extends CouponBaseView {
    public CouponScrollBaseView(Context context) {
        super(context);
    }

    public CouponScrollBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponScrollBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_coupon_scroll_view;
    }

    @Override
    public void updateStatusIcon(int icon) {
        super.updateStatusIcon(icon);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) statusIcon.getLayoutParams();
        // In states 1 and 2, where updateReceiveButton shows the button, the icon sits 52dp from
        // the right edge; in other states it sits 16dp away.
        if (icon == 1 || icon == 2) {
            params.rightMargin = BucketUtils.dpToPx(getContext(), 52.0F);
        } else {
            params.rightMargin = BucketUtils.dpToPx(getContext(), 16.0F);
        }
        statusIcon.setLayoutParams(params);
    }

    private SpannableString buildIndentedText(String firstLevelText, String text) {
        SpannableString spanText = new SpannableString(text);
        // The indent is the label's character count times the font0 dimension: "V2-V5" has 5
        // characters, so it is 5 times font0 pixels.
        int leftMargin = (int) (firstLevelText.length() * getResources().getDimension(R.dimen.font0));
        spanText.setSpan(new LeadingMarginSpan.Standard(leftMargin, 0), 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spanText;
    }

    public final void bindLevelText(BaseViewHolder2 vb, TextView titleText, String title) {
        int userLevel = vb.optInt("userLevel");
        if (userLevel != 0) {
            // The prefix decrement matches the base mapping: 6 gives "V5专享" and 3 gives "V2-V5".
            // When userLevel is 0 the plain title from the base binding stays.
            String levelText = String.format(--userLevel == 5 ? "V5专享" : "V%d-V5", userLevel);

            titleText.setText(buildIndentedText(levelText, title));
        }
    }

    @Override
    public void onLoadFailed(BaseViewHolder2 vb) {
        // The base binding runs first, so the indented title below replaces the plain one it set.
        super.onLoadFailed(vb);

        // 设置优惠券VIP等级和标题
        String title = vb.optString("description");
        bindLevelText(vb, titleText, title);
    }
}
