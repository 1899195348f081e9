/*
 * Shows one tappable title row that is replaced by caller-supplied content when tapped.
 * addContentView inflates a fixed wrapper and puts the inflated content into the wrapper's hidden
 * area. It then hands that content to a DataListener to fill and makes the wrapper this layout's
 * only child. The click handler hides the title row and shows the content; nothing here collapses
 * it again. The later methods use the inflater from the constructor and the views from
 * addContentView, so both must exist first.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 可以扩展的布局
 *
 */
public class ExpandableLayout extends LinearLayout implements View.OnClickListener {
    public static final String TAG = ExpandableLayout.class.getSimpleName();

    /**
     * Stays null when the context is null or LayoutInflater.from fails; addContentView then does
     * nothing.
     */
    public LayoutInflater inflater;

    public LinearLayout itemLayout;

    public LinearLayout contentLayout;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context != null) {
            try {
                inflater = LayoutInflater.from(context);
            } catch (AssertionError assertionError) {
                LogUtil4.error(TAG, "ExpandableLayout occur err");
            }
        }
    }

    /**
     * viewId is a layout resource inflated as the content; each call rebuilds everything and
     * starts collapsed again.
     */
    public void addContentView(int viewId, DataListener linearListener) {
        if (inflater == null) {
            LogUtil4.warn(TAG, "init layoutInflater is null");
            return;
        }
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflated without a parent; it is attached at the end with MATCH_PARENT params.
        View view = inflater.inflate(R.layout.layout_expandable_blue, null);
        contentLayout = view.findViewById(R.id.linear_content);
        itemLayout = view.findViewById(R.id.ll_item_layout);
        if (itemLayout.getVisibility() == GONE) {
            itemLayout.setVisibility(VISIBLE);
        }
        TextView nameTextView = view.findViewById(R.id.tv_item_name);
        nameTextView.setText(R.string.speaker_bt_item_content);
        itemLayout.setOnClickListener(this);
        View contentView = inflater.inflate(viewId, null);
        // Drops content from an earlier call so only the new view is held.
        contentLayout.removeAllViews();
        contentLayout.addView(contentView);
        contentLayout.setVisibility(GONE);

        this.removeAllViews();
        LayoutParams params = new LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // The listener fills the content before the wrapper is attached, while the content is
        // still hidden.
        if (linearListener != null) {
            linearListener.setData(contentView);
        } else {
            LogUtil4.warn(TAG, "init linearListener is null");
        }
        this.addView(view, params);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            LogUtil4.warn(TAG, "onClick view null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Only the title row expands the content; it is the only view given this listener here.
        if (view.getId() == R.id.ll_item_layout) {
            itemLayout.setVisibility(GONE);
            contentLayout.setVisibility(VISIBLE);
        } else {
            LogUtil4.warn(TAG, "onClick no content");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // itemLayout is set only by addContentView, so this needs that call first; padding is
        // reapplied only while the title row shows.
        if (itemLayout.getVisibility() == VISIBLE) {
            LogUtil4.info(TAG, "onConfigurationChanged update view");
            LayoutSizeUtil.setPaddingByBreakpointRaw(itemLayout, 48, 48, 12, 12);
        }
    }

    /**
     * 扩展接口
     */
    public interface DataListener {
        /**
         * 设置数据
         *
         * @param view view
         */
        void setData(View view);
    }
}
