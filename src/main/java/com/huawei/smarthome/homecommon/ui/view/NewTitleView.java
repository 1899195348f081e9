/*
 * Builds a horizontal, vertically centred row holding a square back icon and a single-line title,
 * all in code with no layout inflation; callers wire the back click and set the title text through
 * the two setters.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 页面标题栏: a back button followed by the page title, in one row.
 */
public class NewTitleView extends LinearLayout {
    private static final int BACK_SIZE_DP = 48;

    private static final float TITLE_SIZE_SP = 20.0f;

    private final ImageView mBackView;

    private final TextView mTitleView;

    public NewTitleView(Context context) {
        this(context, null);
    }

    public NewTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 48 dp to pixels for the icon's square size, e.g. 96 px at density 2.
        int backSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BACK_SIZE_DP,
            getResources().getDisplayMetrics());
        mBackView = new ImageView(context);
        mBackView.setImageResource(android.R.drawable.ic_menu_revert);
        // CENTER keeps the icon at its own size in the middle of the square instead of stretching
        // it.
        mBackView.setScaleType(ImageView.ScaleType.CENTER);
        mBackView.setContentDescription("back");
        addView(mBackView, new LayoutParams(backSize, backSize));
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_SIZE_SP);
        mTitleView.setSingleLine(true);
        // Width 0 with weight 1 lets the title take all the row width left after the back icon.
        addView(mTitleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
    }

    public void setBackClickListener(OnClickListener listener) {
        mBackView.setOnClickListener(listener);
    }

    public void setTitleName(String title) {
        mTitleView.setText(title);
    }
}
