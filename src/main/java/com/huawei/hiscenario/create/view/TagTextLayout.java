/*
 * Flow layout that wraps tag chips into rows. setTags appends one TagItemView per voice entry and
 * forwards chip clicks to buttonListener. onMeasure records the available width, and onLayout
 * places children left to right with 8dp gaps, moving to a new row of fixed height when the next
 * child would overflow.
 */
package com.huawei.hiscenario.create.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.create.bean.YiVoiceBean;

import java.util.List;

public class TagTextLayout extends RelativeLayout {
    /**
     * Rows are 28dp tall with 8dp vertical and horizontal gaps, converted to pixels once in the
     * constructor.
     */
    public final int verticalGap;
    public final int tagHeight;
    public final int horizontalGap;

    public int rowIndex;
    public OnButtonClickListener buttonListener;
    public int containerWidth;

    public TagTextLayout(Context context) {
        this(context, null);
    }

    public TagTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TagTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.tagHeight = SizeUtils.dp2px(28);
        this.verticalGap = SizeUtils.dp2px(8.0f);
        this.horizontalGap = SizeUtils.dp2px(8.0f);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int cumulativeWidth = 0;
        rowIndex = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();

            // cumulativeWidth already includes a gap after the previous child, so the test adds
            // one more gap. With a width of 300, a gap of 8 and three 100-wide chips, they test
            // 108, 216 and 324, so the third wraps to row 1.
            if (cumulativeWidth + horizontalGap + childWidth > containerWidth) {
                rowIndex += 1;
                int childTop = (verticalGap + tagHeight) * rowIndex;
                // wrap to the start of a new row
                child.layout(0, childTop, childWidth, childTop + tagHeight);
                // After the reset, the shared line below adds this child's width and gap, so the
                // next child starts to its right.
                cumulativeWidth = 0;
            } else {
                int childTop = (verticalGap + tagHeight) * rowIndex;
                child.layout(cumulativeWidth, childTop, cumulativeWidth + childWidth, childTop + tagHeight);
            }
            // The horizontal gap is counted after every child, including the last one in a row.
            cumulativeWidth += childWidth + horizontalGap;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is taken straight from the height spec, so the number of rows does not change
        // the measured height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        containerWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(containerWidth, measuredHeight);
    }

    public void setButtonListener(OnButtonClickListener listener) {
        this.buttonListener = listener;
    }

    public void setTags(List<YiVoiceBean.VoiceInfo> buttons) {
        for (int i = 0; i < buttons.size(); i++) {
            // Each call appends chips after any existing ones.
            TagItemView view = new TagItemView(getContext(), 0);
            String voiceInfo = buttons.get(i).getVoiceInfo();
            view.tagText = voiceInfo;
            view.tagIndex = i;
            // An empty voice text leaves the chip's default text and size, but the chip is still
            // added and still reports its empty tagText.
            if (!TextUtils.isEmpty(voiceInfo)) {
                view.contentText.setText(voiceInfo);
                view.contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }

            view.setButtonClickListener((title, index) -> TagTextLayout.this.notifyTagClick(title, index));
            addView(view);
        }
        requestLayout();
    }

    private void notifyTagClick(String title, int index) {
        if (this.buttonListener != null) {
            buttonListener.onButtonClick(title, index);
        }
    }

    public interface OnButtonClickListener {
        void onButtonClick(String title, int index);
    }
}
