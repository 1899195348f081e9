/*
 * Builds a bar of two buttons that sits side by side when both fit in half the usable screen width
 * and stacks them otherwise. The constructor inflates the layout, keeps the containers and
 * buttons, and runs the first layout pass. calculateSize() measures both button containers and
 * picks the orientation, gravity and margins, then gives both buttons the same minimum width. It
 * runs again after a configuration change and after setButtonsText(). A second label equal to the
 * more-service string always forces the stacked form.
 */
package com.huawei.plugin.remotelog.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.utils.Utils;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * Two buttons, arranged horizontally or vertically
 */
public class TwoButtonsView extends HwColumnLinearLayout {
    /**
     * Horizontal margin in dp taken off the screen width to get the width the buttons may use.
     */
    private static final int DEFAULT_MARGIN = 48;

    private static final int BUTTON_HORIZONTAL_MARGIN = 12;

    private static final int BUTTON_VERTICAL_MARGIN = 16;

    /**
     * Divisor that splits the usable width between the two buttons when deciding whether they fit
     * side by side.
     */
    private static final int BUTTON_NUMBERS = 2;

    private HwColumnLinearLayout mCllButtonsArea;

    private HwColumnLinearLayout mCllButtonFirst;

    private HwColumnLinearLayout mCllButtonSecond;

    private Context mContext;

    private HwButton mButtonFirst;

    private HwButton mButtonSecond;

    /**
     * True while the second button shows the more-service text; the buttons are then stacked
     * whatever their widths.
     */
    private boolean mIsMoreServiceButton = false;

    public TwoButtonsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflate(context, R.layout.two_buttons_layout, this);

        mCllButtonsArea = findViewById(R.id.cll_two_buttons_area);

        mCllButtonFirst = findViewById(R.id.cll_button_first);
        mCllButtonFirst.setColumnType(1);

        mCllButtonSecond = findViewById(R.id.cll_button_second);
        mCllButtonSecond.setColumnType(1);

        mButtonFirst = findViewById(R.id.button_first);
        mButtonSecond = findViewById(R.id.button_second);

        calculateButtonsSize();
    }

    private void calculateButtonsSize() {
        calculateSize();
    }

    /**
     * Orientation is chosen from the wider measured container against half the usable width.
     * Example at density 3 on a 1080 px screen: useWidth = 1080 - 144 = 936, and the threshold is
     * (936 - 36) / 2 = 450, so a widest button of 450 px or more stacks the pair. If the second
     * container's params are not LinearLayout params, nothing is rearranged and both minimum
     * widths stay 0.
     */
    public void calculateSize() {
        // Clear the minimum widths set by the last pass; otherwise the earlier equalized width
        // would be measured again, and the buttons could not get narrower after shorter text.
        mButtonFirst.setMinWidth(0);
        mButtonSecond.setMinWidth(0);

        int useWidth = Utils.getScreenWidth(mContext) - Utils.dip2px(mContext, DEFAULT_MARGIN);

        int wrapAtMostMeasureSpec = MeasureSpec.makeMeasureSpec(useWidth, MeasureSpec.AT_MOST);
        // A height spec of 0 is UNSPECIFIED with size 0, so only the width is bounded, and by
        // AT_MOST the usable width.
        mCllButtonFirst.measure(wrapAtMostMeasureSpec, 0);
        mCllButtonSecond.measure(wrapAtMostMeasureSpec, 0);

        ViewGroup.LayoutParams layoutParams = mCllButtonSecond.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) layoutParams;

            int maxWidth = Math.max(mCllButtonFirst.getMeasuredWidth(), mCllButtonSecond.getMeasuredWidth());
            boolean isVertical =
                (maxWidth >= (useWidth - Utils.dip2px(mContext, BUTTON_HORIZONTAL_MARGIN)) / BUTTON_NUMBERS);
            if (mIsMoreServiceButton || isVertical) {
                // Buttons arranged vertically
                mCllButtonsArea.setOrientation(VERTICAL);
                mCllButtonFirst.setGravity(Gravity.CENTER);
                mCllButtonSecond.setGravity(Gravity.CENTER);
                // When stacked, the gap between the buttons is a top margin on the second
                // container, and any left margin from a horizontal pass is cleared.
                llParams.topMargin = Utils.dip2px(mContext, BUTTON_VERTICAL_MARGIN);
                llParams.leftMargin = 0;
            } else {
                // Buttons arranged horizontally
                mCllButtonsArea.setOrientation(HORIZONTAL);
                // The first button is pushed toward the end and the second toward the start, so
                // the pair meets in the middle.
                mCllButtonFirst.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                mCllButtonSecond.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                llParams.topMargin = 0;
                llParams.leftMargin = Utils.dip2px(mContext, BUTTON_HORIZONTAL_MARGIN);
            }

            // Reassign the changed params so the new margins reach the layout.
            mCllButtonSecond.setLayoutParams(llParams);

            // Both buttons get the wider measured width as their minimum, so they look equal in
            // either orientation.
            mButtonFirst.setMinWidth(maxWidth);
            mButtonSecond.setMinWidth(maxWidth);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The screen width can change, for example on rotation, so the fit is worked out again.
        calculateSize();
    }

    /**
     * Set two buttons text
     *
     * @param textFirst textFirst
     * @param textSecond textSecond
     */
    public void setButtonsText(String textFirst, String textSecond) {
        // If either text is null, nothing changes, including the more-service flag.
        if (textFirst != null && textSecond != null) {
            // Compared against the localized resource string, so the check follows the current
            // language.
            mIsMoreServiceButton = mContext.getString(R.string.rl_more_service).equals(textSecond);
            mButtonFirst.setText(textFirst);
            mButtonSecond.setText(textSecond);
            calculateSize();
        }
    }

    /**
     * Set button click listener
     *
     * @param l1 button1 Listener
     * @param l2 button2 Listener
     */

    public void setClickListener(View.OnClickListener l1, View.OnClickListener l2) {
        mButtonFirst.setOnClickListener(l1);
        mButtonSecond.setOnClickListener(l2);
    }

    /**
     * Set second button background null.
     */
    public void setSecondBackgroundNull() {
        // Clears the second button's background drawable.
        mButtonSecond.setBackground(null);
    }
}
