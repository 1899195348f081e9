/*
 * Builds a row with a title and an indicator text, inflated into itself, whose arrangement depends
 * on font scale. XML attributes supply the title, indicator and horizontal padding. At a large
 * font scale the indicator drops below the title; otherwise it sits at the row's end. Disabling
 * the row also dims it.
 */
package com.huawei.hiscenario.common.dialog.time;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;

public class SingleLineTextMoreView extends RelativeLayout {
    public final TextView titleView;

    public final TextView indicatorView;

    public SingleLineTextMoreView(Context context) {
        this(context, null);
    }

    public SingleLineTextMoreView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SingleLineTextMoreView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public SingleLineTextMoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        final View view = LayoutInflater.from(context).inflate(R.layout.hiscenario_layout_single_line_text_more_view, this);
        titleView = view.findViewById(R.id.tv_name);
        indicatorView = view.findViewById(R.id.tv_indicator);
        // Fetched before the attribute check but used only to position the indicator when
        // attributes exist.
        RelativeLayout indicateContainer = view.findViewById(R.id.more_describe);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SingleLineTextMoreView);
            String title = a.getString(R.styleable.SingleLineTextMoreView_moreTitle);
            String indicator = a.getString(R.styleable.SingleLineTextMoreView_indicator);
            // The default padding is 12dp in pixels, applied to both the start and end margins.
            int padding = (int) a.getDimension(R.styleable.SingleLineTextMoreView_moreInnerPadding, SizeUtils.dp2px(12));

            RelativeLayout containerView = view.findViewById(R.id.container);
            RelativeLayout.LayoutParams singleLineParams = (LayoutParams) FindBugs.nonNullCast(containerView.getLayoutParams());
            RelativeLayout.LayoutParams indicatorParams = (LayoutParams) FindBugs.cast(indicateContainer.getLayoutParams());
            // At a large font scale the indicator goes below the title and the container gets 16dp
            // top and bottom margins. Otherwise only end alignment is added, and the vertical
            // margins are untouched.
            if (AppUtils.isFontScaleL()) {
                indicatorParams.addRule(RelativeLayout.BELOW, R.id.tv_name);
                singleLineParams.setMargins(0, SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16));
            } else {
                // -1 is the value of RelativeLayout.TRUE, used for rules that have no anchor view.
                indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
            }
            // Applied after setMargins, whose left and right are zero, so the attribute padding
            // decides the horizontal margins.
            singleLineParams.setMarginStart(padding);
            singleLineParams.setMarginEnd(padding);
            setTitle(title);
            setIndicator(indicator);
            a.recycle();
        }
    }

    public void setTitle(String title) {
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
    }

    public String getIndicator() {
        // Returns an empty string rather than null when the indicator view is missing.
        return indicatorView != null ? indicatorView.getText().toString() : "";
    }

    public void setIndicator(String indicator) {
        // A null indicator leaves the current text.
        if (indicatorView != null && indicator != null) {
            indicatorView.setText(indicator);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled rows are drawn at 40% opacity.
        this.setAlpha(enabled ? 1f : 0.4f);
    }
}
