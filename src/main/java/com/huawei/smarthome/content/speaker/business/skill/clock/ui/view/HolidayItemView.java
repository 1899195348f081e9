/*
 * Builds a holiday list row in code: a name TextView pinned to the start and an ImageView pinned
 * to the end, both vertically centred, with 16dp side padding and a 48dp minimum height. It fills
 * the mNameText and mView fields of its parent class, and setChecked swaps the icon between the
 * platform's checkbox-on and checkbox-off drawables.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 节假日列表项：左侧节日名称，右侧选中标记
 *
 */
public class HolidayItemView extends BaseItemClockView {
    // 列表项的左右内边距，单位dp
    private static final int ITEM_PADDING_DP = 16;

    // 列表项的最小高度，单位dp
    private static final int ITEM_MIN_HEIGHT_DP = 48;

    /**
     * 构造函数
     *
     * @param context Context
     */
    public HolidayItemView(Context context) {
        this(context, null);
    }

    public HolidayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dpToPx(ITEM_PADDING_DP);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(dpToPx(ITEM_MIN_HEIGHT_DP));
        mNameText = new TextView(context);
        LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // START and END rules follow layout direction, so in a right-to-left locale the name sits
        // on the right and the icon on the left.
        nameParams.addRule(ALIGN_PARENT_START);
        nameParams.addRule(CENTER_VERTICAL);
        mNameText.setGravity(Gravity.CENTER_VERTICAL);
        addView(mNameText, nameParams);
        mView = new ImageView(context);
        // The row starts with the unchecked drawable, so a row that never receives setChecked
        // shows as unchecked.
        mView.setImageResource(android.R.drawable.checkbox_off_background);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.addRule(ALIGN_PARENT_END);
        iconParams.addRule(CENTER_VERTICAL);
        addView(mView, iconParams);
    }

    @Override
    public void setChecked(boolean checked) {
        // The parent's setChecked runs first, then the icon is redrawn to match the new value.
        super.setChecked(checked);
        mView.setImageResource(checked ? android.R.drawable.checkbox_on_background
            : android.R.drawable.checkbox_off_background);
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
