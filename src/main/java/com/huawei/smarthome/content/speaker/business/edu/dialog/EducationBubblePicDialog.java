/*
 * Shows a text bubble dialog whose window is sized and placed so that its arrow points at a point
 * the caller gives. The caller sets the text, the maximum bubble width, the view width and the
 * point through the setters, and then calls show(). show() measures the text, picks a width with
 * getBubbleWidth and a horizontal offset with getMarginX or getRtlMarginX, depending on layout
 * direction, and writes both into the window attributes. The arrow is then placed at the point,
 * measured from the chosen offset.
 */
package com.huawei.smarthome.content.speaker.business.edu.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseDialog;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;

/**
 * 教育中心泡泡弹窗
 *
 */
public class EducationBubblePicDialog extends BaseDialog {
    private static final String TAG = EducationBubblePicDialog.class.getSimpleName();
    private static final int DEFAULT_MARGIN = DensityUtils.dipToPx(12);
    private static final int GUARANTEED_MARGIN = DensityUtils.dipToPx(2);
    /**
     * Used as the sqrt(2) term in mRadius, as the divisor that halves the bubble width, and as the
     * count of rounded ends in the minimum width.
     */
    private static final int DEFAULT_BUBBLE_NUMBER = 2;
    private static final int ARROW_WIDTH_RADIUS = 11;
    private TextView mBubbleTextView;
    private HwBubbleLayout mHwBubbleLayout;
    /**
     * Set through the setters before show(); all stay 0 otherwise. mPageX and mPageY are in dp and
     * are converted to pixels in show().
     */
    private int mBubbleWidth;
    private int mWidth;
    private int mPageX;
    private int mPageY;
    private int mArrowWidth = DensityUtils.dipToPx(ARROW_WIDTH_RADIUS);
    private int mRadius;

    public EducationBubblePicDialog(Context context) {
        this(context, R.style.CustomDialogAllTransparent);
    }

    public EducationBubblePicDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.education_bubble, null);
        mBubbleTextView = view.findViewById(R.id.education_bubble_text_view);
        // The layout must be found before mRadius is computed from its bubble radius; with a
        // radius of 16 px, mRadius is (2 - 1.414) * 32 ≈ 18.7, which the cast cuts to 18.
        mHwBubbleLayout = view.findViewById(R.id.education_bubble);
        // R = （2 - 根号2）*2r r为弧半径
        mRadius = (int) ((2 - Math.sqrt(DEFAULT_BUBBLE_NUMBER)) * 2 * mHwBubbleLayout.getBubbleRadius());
        setContentView(view);
    }

    /**
     * Starts from the padded text width and widens it by however far the arrow point plus one
     * corner and the arrow would pass the allowed area. For example, with mBubbleWidth 300, pageX
     * 290, mRadius 18 and mArrowWidth 30, relativeWidth is 338, so a 150 px text gets 150 + 38 =
     * 188.
     */
    private int getBubbleWidth(int pageX, int textWidth) {
        int bubbleWidth = textWidth;
        int relativeWidth = pageX + mRadius + mArrowWidth;
        if (!DensityUtils.isRtl()) {
            if (relativeWidth > mBubbleWidth) {
                bubbleWidth = textWidth + relativeWidth - mBubbleWidth;
            }
        }
        // In RTL the allowed area is the mBubbleWidth-wide strip ending DEFAULT_MARGIN before the
        // right edge of mWidth; rtlWidth is its left edge.
        int rtlWidth = mWidth - mBubbleWidth - DEFAULT_MARGIN;
        int rtlRelWidth = pageX - mRadius - mArrowWidth;
        if (DensityUtils.isRtl()) {
            if (rtlRelWidth < rtlWidth && textWidth > mBubbleWidth) {
                bubbleWidth = textWidth + rtlWidth - rtlRelWidth;
            }
        }
        // The width never drops below two corners plus two arrow widths, so the arrow always fits
        // between the rounded ends.
        int marginWidth = DEFAULT_BUBBLE_NUMBER * (mRadius + mArrowWidth);
        if (bubbleWidth <= marginWidth) {
            bubbleWidth = marginWidth;
        }
        return bubbleWidth;
    }

    /**
     * Tries to centre the bubble on pageX, shifted by the arrow width. If the right half would
     * pass mBubbleWidth, the bubble is pinned to that edge instead. A centred offset under
     * DEFAULT_MARGIN falls back to the passed-in marginX.
     */
    private int getMarginX(int bubbleWidth, int pageX, int marginX) {
        int bubbleRealWidth = bubbleWidth / DEFAULT_BUBBLE_NUMBER;
        int relativeMarginX = marginX;
        if (pageX + bubbleRealWidth + mArrowWidth > mBubbleWidth) {
            relativeMarginX = mBubbleWidth - bubbleWidth + mArrowWidth + GUARANTEED_MARGIN;
        } else {
            int currentMarginX = pageX - bubbleRealWidth + mArrowWidth;
            if (currentMarginX >= DEFAULT_MARGIN) {
                relativeMarginX = currentMarginX;
            }
        }
        return relativeMarginX;
    }

    /**
     * Defaults to the left edge of the RTL strip. The bubble moves right only when its centred
     * left edge lies past that edge. It is then pinned DEFAULT_MARGIN from the right if its right
     * half would reach that far, and centred otherwise.
     */
    private int getRtlMarginX(int bubbleWidth, int pageX, int rtlMarginX) {
        int bubbleRealWidth = bubbleWidth / DEFAULT_BUBBLE_NUMBER;
        int suitableMarginX = mWidth - mBubbleWidth - DEFAULT_MARGIN;
        int rtlRelativeMarginX = suitableMarginX;
        if (pageX - bubbleRealWidth - mArrowWidth > suitableMarginX) {
            if (pageX + bubbleRealWidth + mArrowWidth >= mWidth - DEFAULT_MARGIN) {
                rtlRelativeMarginX = mWidth - DEFAULT_MARGIN - bubbleWidth;
            } else {
                rtlRelativeMarginX = pageX - bubbleRealWidth + mArrowWidth;
            }
        }
        return rtlRelativeMarginX;
    }

    public void setBubbleText(String text) {
        mBubbleTextView.setText(text);
    }

    /**
     * Maximum width the bubble may take; it is also the width used when the text is empty or too
     * long.
     */
    public void setBubbleWidth(int bubbleWidth) {
        mBubbleWidth = bubbleWidth;
    }

    public void setPageX(int pageX) {
        mPageX = pageX;
    }

    public void setPageY(int pageY) {
        mPageY = pageY;
    }

    public void setViewWidth(int width) {
        mWidth = width;
    }

    @Override
    public void show() {
        // pageX is converted from dp to pixels once here, and the pixel value feeds every width,
        // offset and arrow calculation below.
        int dipWidth = DensityUtils.dipToPx(mPageX);
        int bubbleWidth = mBubbleWidth;
        int marginX = DEFAULT_MARGIN;
        if (mBubbleTextView != null) {
            Paint paint = mBubbleTextView.getPaint();
            String textString = mBubbleTextView.getText().toString();
            int textWidth = (int) paint.measureText(textString);
            // The text width is padded by one corner radius per end, so the text clears the
            // rounded sides.
            int tempTextWidth = textWidth + mRadius * DEFAULT_BUBBLE_NUMBER;
            // Empty or overlong text uses the full mBubbleWidth. In LTR it sits DEFAULT_MARGIN
            // plus GUARANTEED_MARGIN from the start; in RTL it sits that far from the right edge
            // of mWidth.
            if (textWidth == 0 || tempTextWidth + DEFAULT_MARGIN >= mBubbleWidth) {
                if (DensityUtils.isRtl()) {
                    marginX = mWidth - marginX - bubbleWidth - GUARANTEED_MARGIN;
                } else {
                    marginX += GUARANTEED_MARGIN;
                }
            } else {
                bubbleWidth = getBubbleWidth(dipWidth, tempTextWidth);
                if (DensityUtils.isRtl()) {
                    marginX = getRtlMarginX(bubbleWidth, dipWidth, marginX);
                } else {
                    marginX = getMarginX(bubbleWidth, dipWidth, marginX);
                }
            }
        }
        Window window = getWindow();
        if (window != null) {
            // With TOP | START, x and y below are offsets from the window's top-start corner.
            window.setGravity(Gravity.TOP | Gravity.START);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Without attributes the method returns before super.show(), so the dialog is not
            // displayed.
            if (layoutParams == null) {
                return;
            }

            layoutParams.x = marginX;
            layoutParams.y = DensityUtils.dipToPx(mPageY);
            layoutParams.width = bubbleWidth;
            window.setAttributes(layoutParams);
        }
        if (DensityUtils.isRtl()) {
            mHwBubbleLayout.setArrowStartLocation(2);
        }
        mHwBubbleLayout.setArrowPositionCenter(false);
        // The arrow offset is taken from the bubble's left edge, less one corner. For example, a
        // point at 400 px with offset 250 and mRadius 18 puts the arrow at 132.
        mHwBubbleLayout.setArrowPosition(dipWidth - marginX - mRadius);
        super.show();
    }
}
