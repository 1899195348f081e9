/*
 * Binds one selectable list row to either a clock item or a kid music entry, showing its title and
 * its checked state on a radio button. The adapter passes in a click listener at construction and
 * calls setListSize so the last row can hide its divider. Each updateData call installs one click
 * handler on both the row layout and the radio button. That handler forwards the row position to
 * the listener and reports the click to analytics.
 */
package com.huawei.smarthome.content.speaker.business.skill.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.skill.bean.KidMusicEntity;
import com.huawei.smarthome.content.speaker.business.skill.bean.RingListInfoEntity;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.OnItemClickListener;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.uikit.hwradiobutton.widget.HwRadioButton;

/**
 * 公用的列表条目holder
 *
 */
public class CommonItemHolder extends BaseViewHolder<IDataBean> {
    /**
     * 日志头
     */
    private static final String TAG = "CommonItemHolder";

    /**
     * 传进来的点击事件
     */
    private OnItemClickListener mOnClickListener;

    /**
     * 列表总数
     */
    private int mListSize;

    /**
     * 布局分割线
     */
    private View mLine;

    /**
     * 布局名称
     */
    private TextView mSelectedName;

    /**
     * 选择按钮
     */
    private HwRadioButton mRadioButton;

    /**
     * 选中的布局
     */
    private ConstraintLayout mSelectedLayout;

    /**
     * The listener may be null. Clicks are then only reported to analytics.
     */
    public CommonItemHolder(Context context, View view, OnItemClickListener listener) {
        super(context, view);
        mOnClickListener = listener;
        initView(view);
    }

    private void initView(View view) {
        // With a null view no child lookups happen and every view field stays null.
        if (view == null) {
            Log.warn(TAG, "initView view null");
            return;
        }
        mSelectedName = view.findViewById(R.id.tv_selected_name);
        mRadioButton = view.findViewById(R.id.radio_button);
        mLine = view.findViewById(R.id.clock_gap_line);
        mSelectedLayout = view.findViewById(R.id.rl_selected_layout);
        View itemBackground = view.findViewById(R.id.item_background);
        // Returning false leaves the touch unconsumed, so the view's normal touch handling still
        // runs.
        itemBackground.setOnTouchListener((touchView, event) -> false);
    }

    @Override
    public void updateData(IDataBean data, final int position) {
        // mListSize starts at 0, so before setListSize runs no position matches and the divider
        // stays visible. With a size of 5, only position 4 hides it.
        if (position == mListSize - 1) {
            mLine.setVisibility(View.GONE);
        } else {
            mLine.setVisibility(View.VISIBLE);
        }
        // The entity stays null for clock items, so the tags below are set only for kid music
        // rows.
        KidMusicEntity entity = null;
        if (data instanceof RingListInfoEntity.ClockItemInfoEntity) {
            RingListInfoEntity.ClockItemInfoEntity clockItemHolder = (RingListInfoEntity.ClockItemInfoEntity) data;
            mSelectedName.setText(clockItemHolder.getTitle());
            mRadioButton.setChecked(clockItemHolder.isIsChecked());
        } else if (data instanceof KidMusicEntity) {
            entity = (KidMusicEntity) data;
            mSelectedName.setText(entity.getTitle());
            mRadioButton.setChecked(entity.isIsChecked());
        } else {
            // For other bean types the title and check state keep whatever an earlier bind set.
            Log.warn(TAG, "updateData other view");
        }
        if (entity != null) {
            mSelectedLayout.setTag(entity.getTag());
            mRadioButton.setTag(entity.getTag());
        }
        // A new handler is built on every bind so that it captures this bind's position.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(view, position);
                }
                // The click is reported to analytics after it is forwarded, whether or not a
                // listener exists.
                ViewClickInstrumentation.clickOnView(view);
            }
        };
        mSelectedLayout.setOnClickListener(clickListener);
        mRadioButton.setOnClickListener(clickListener);
    }

    /**
     * This must be set before rows are bound for the last-row divider check to match.
     */
    public void setListSize(int size) {
        mListSize = size;
    }
}
