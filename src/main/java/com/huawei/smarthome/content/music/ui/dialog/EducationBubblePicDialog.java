/*
 * Shows a borderless text bubble whose arrow points at a horizontal anchor on the page. Callers
 * set the text, the bubble width, the view width and the anchor's page X and Y, and they must do
 * so before show(). show() measures the text and picks a width and a window x offset through
 * computeBubbleWidth and either computeLtrOffset or computeRtlOffset. It then places the window at
 * top-start with those values and aims the arrow at the anchor. pageX and pageY are in dp and are
 * converted in show(), while bubbleWidth and viewWidth are used as pixels.
 */
package com.huawei.smarthome.content.music.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.smarthome.content.speaker.common.base.ui.BaseDialog;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

import com.huawei.smarthome.content.music.R;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;

/**
 * Dialog of EducationBubblePic
 */
public class EducationBubblePicDialog extends BaseDialog {
    public static final String TAG = EducationBubblePicDialog.class.getSimpleName();
    /**
     * Converted to pixels once, when the class loads, with the density in effect at that time.
     */
    public static final int EDGE_MARGIN = DensityUtils.dipToPx(12.0f);
    public static final int GAP = DensityUtils.dipToPx(2.0f);
    public int arrowInset;
    public int arrowMargin = DensityUtils.dipToPx(11.0f);
    public TextView bubbleTextView;
    public HwBubbleLayout bubbleLayout;
    public int bubbleWidth;
    public int pageX;
    public int pageY;
    public int viewWidth;

    public EducationBubblePicDialog(Context context) {
        this(context, R.style.CustomDialogAllTransparent);
    }

    public EducationBubblePicDialog(Context context, int idTheme) {
        super(context, idTheme);
        View rootView = LayoutInflater.from(context).inflate(R.layout.content_music_education_bubble, null);
        this.bubbleTextView = (TextView) rootView.findViewById(R.id.education_bubble_text_view);
        this.bubbleLayout = (HwBubbleLayout) rootView.findViewById(R.id.education_bubble);
        // The arrow inset is derived from the corner radius: a radius of 16 gives (2 - 1.414) * 2
        // * 16 ≈ 18.7, truncated to 18.
        this.arrowInset = (int) ((2.0d - Math.sqrt(2.0d)) * 2.0d * this.bubbleLayout.getBubbleRadius());
        setContentView(rootView);
    }

    /**
     * The width grows past minWidth when the arrow would overflow the configured bubbleWidth; in
     * RTL only when minWidth already exceeds it too. For example, LTR with arrowInset 11,
     * arrowMargin 30, anchor 500, bubbleWidth 400 and minWidth 450 gives a right edge of 541, so
     * the result is 450 + 141 = 591. The result never goes below 2 * (arrowInset + arrowMargin).
     */
    public final int computeBubbleWidth(int scrollViewHeightHalfDis, int minWidth) {
        int rightEdge = this.arrowInset + scrollViewHeightHalfDis + this.arrowMargin;
        int value1 = minWidth;
        if (!DensityUtils.isRtl() && rightEdge > this.bubbleWidth) {
            value1 = value1 + rightEdge - this.bubbleWidth;
        }
        int offsetRect = this.viewWidth - this.bubbleWidth - EDGE_MARGIN;
        int leftEdge = scrollViewHeightHalfDis - this.arrowInset - this.arrowMargin;
        if (DensityUtils.isRtl() && leftEdge < offsetRect && value1 > this.bubbleWidth) {
            value1 = value1 + offsetRect - leftEdge;
        }
        int minBubbleWidth = (this.arrowInset + this.arrowMargin) * 2;
        return value1 <= minBubbleWidth ? minBubbleWidth : value1;
    }

    /**
     * The parameter bubbleWidth is the computed width, while this.bubbleWidth is the configured
     * one. If a bubble centred on pageX would run past the configured width, the offset is pinned
     * so its right side sits near that limit. Otherwise it is centred and shifted by arrowMargin,
     * and falls back to defaultOffset when that would land left of EDGE_MARGIN. Example:
     * configured 400, computed 200, pageX 150, arrowMargin 30 gives 280 ≤ 400, so the offset is
     * 150 - 100 + 30 = 80.
     */
    public final int computeLtrOffset(int bubbleWidth, int pageX, int defaultOffset) {
        int value = defaultOffset;
        int halfWidth = bubbleWidth / 2;
        if (pageX + halfWidth + this.arrowMargin > this.bubbleWidth) {
            return (this.bubbleWidth - bubbleWidth) + this.arrowMargin + GAP;
        }
        int value2 = pageX - halfWidth + this.arrowMargin;
        if (value2 >= EDGE_MARGIN) {
            value = value2;
        }
        return value;
    }

    /**
     * Starts from the RTL default of viewWidth - configured width - EDGE_MARGIN. It moves only
     * when the centred left edge minus arrowMargin lies further right than that. In that case it
     * either pins the bubble EDGE_MARGIN from the right edge, if centring would overflow, or
     * centres it shifted by arrowMargin.
     */
    public final int computeRtlOffset(int bubbleWidth, int pageX, int defaultOffset) {
        int halfWidth = bubbleWidth / 2;
        int value = this.viewWidth - this.bubbleWidth - EDGE_MARGIN;
        int leftEdge = pageX - halfWidth;
        if (leftEdge - this.arrowMargin > value) {
            if (pageX + halfWidth + this.arrowMargin >= this.viewWidth - EDGE_MARGIN) {
                value = (this.viewWidth - EDGE_MARGIN) - bubbleWidth;
            } else {
                value = leftEdge + this.arrowMargin;
            }
        }
        return value;
    }

    /**
     * set bubbleContent
     *
     * @param content bubble text
     */
    public void setBubbleText(String content) {
        this.bubbleTextView.setText(content);
    }

    /**
     * set BubbleWidth
     *
     * @param width bubbleWidth
     */
    public void setBubbleWidth(int width) {
        this.bubbleWidth = width;
    }

    /**
     * set PageX Position
     *
     * @param pageX pageX Position
     */
    public void setPageX(int pageX) {
        this.pageX = pageX;
    }

    /**
     * set PageY Position
     *
     * @param pageY pageY Position
     */
    public void setPageY(int pageY) {
        this.pageY = pageY;
    }

    /**
     * set View Width
     *
     * @param width view width
     */
    public void setViewWidth(int width) {
        this.viewWidth = width;
    }

    @Override
    public void show() {
        // Only pageX and pageY are converted from dp; every other width here is already in pixels.
        int pageX2 = DensityUtils.dipToPx((float) this.pageX);
        int bubbleWidth2 = this.bubbleWidth;
        int offset = EDGE_MARGIN;
        TextView textView = this.bubbleTextView;
        if (textView != null) {
            int textViewWidth = (int) textView.getPaint().measureText(this.bubbleTextView.getText().toString());
            int minWidth = (this.arrowInset * 2) + textViewWidth;
            // With empty text, or text too wide for the configured width, the configured width is
            // kept and the bubble sits against the start edge. In RTL that gives viewWidth -
            // EDGE_MARGIN - width - GAP; in LTR it gives EDGE_MARGIN + GAP.
            if (textViewWidth == 0 || minWidth + offset >= this.bubbleWidth) {
                if (DensityUtils.isRtl()) {
                    offset = (this.viewWidth - offset) - bubbleWidth2 - GAP;
                } else {
                    offset += GAP;
                }
            } else {
                bubbleWidth2 = computeBubbleWidth(pageX2, minWidth);
                if (DensityUtils.isRtl()) {
                    offset = computeRtlOffset(bubbleWidth2, pageX2, offset);
                } else {
                    offset = computeLtrOffset(bubbleWidth2, pageX2, offset);
                }
            }
        }
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.START | Gravity.TOP);
            WindowManager.LayoutParams params = window.getAttributes();
            // Returning here skips super.show(), so the dialog is not displayed when the window
            // has no attributes.
            if (params == null) {
                return;
            }
            params.x = offset;
            params.y = DensityUtils.dipToPx((float) this.pageY);
            params.width = bubbleWidth2;
            window.setAttributes(params);
        }
        if (DensityUtils.isRtl()) {
            this.bubbleLayout.setArrowStartLocation(2);
        }
        this.bubbleLayout.setArrowPositionCenter(false);
        // The arrow position is measured from the window's left: with an anchor at 300 px, an
        // offset of 80 and an inset of 18, the arrow sits at 202.
        this.bubbleLayout.setArrowPosition((pageX2 - offset) - this.arrowInset);
        super.show();
    }
}
