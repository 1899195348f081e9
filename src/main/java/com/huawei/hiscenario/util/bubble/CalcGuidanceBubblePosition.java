/*
 * Computes where an arrowed bubble popup goes relative to an anchor view and returns [left, top,
 * width, height]. The constructor records the anchor's window position, lets calcBubbleWidth size
 * the content, then measures the bubble. apply then centers the bubble horizontally on the anchor
 * within screen margins and aims the arrow at the chosen point. Last, it puts the bubble below the
 * anchor, or above it when there is not enough room below. Subclasses override the width, gap,
 * left/right and top steps, all of which write into the shared mBubblePos array.
 */
package com.huawei.hiscenario.util.bubble;

import android.text.Layout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.FloatUtil;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.common.util.LanguageUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwbubblelayout.widget.HwBubbleLayout;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * 气泡定位计算
 */
public class CalcGuidanceBubblePosition implements CalcBubblePosition {
    /**
     * Column layout for the anchor's context; supplies the maximum bubble widths and the card
     * width used by subclasses.
     */
    protected final AutoScreenColumn mAutoScreenColumn;
    protected final HwBubbleLayout mBubbleView;

    // 锚点View在窗口中的坐标
    final int[] mAnchorPos = new int[2];
    final View mAnchorView;
    // [left, top, width, height]
    final int[] mBubblePos = new int[4];

    // 箭头相对气泡边缘的偏移量
    int mArrowOffset;
    /**
     * CENTER makes calcArrowPosition aim at the anchor center; other gravities use mArrowOffset.
     */
    int mArrowGravity = Gravity.CENTER;

    // 气泡的左右边界
    int mBubbleLeft;
    int mBubbleRight;

    /**
     * Set by calcBubbleTop, so it reads false until apply has run.
     */
    boolean mShowBubbleAboveAnchor;

    /**
     * The root must contain a bubble_layout view, which becomes mBubbleView.
     */
    public static HwBubbleLayout getBubbleLayout(View view) {
        return view.findViewById(R.id.bubble_layout);
    }

    public CalcGuidanceBubblePosition(View anchorView, View bubbleRootView) {
        this(anchorView, getBubbleLayout(bubbleRootView));
    }

    public CalcGuidanceBubblePosition(@NonNull View anchorView, @NonNull HwBubbleLayout bubbleView) {
        mAnchorView = anchorView;
        mBubbleView = bubbleView;
        // Window coordinates are captured once here; apply uses this snapshot even if the anchor
        // moves later.
        mAnchorView.getLocationInWindow(mAnchorPos);
        mAutoScreenColumn = new AutoScreenColumn(anchorView.getContext());
        // The overridable calcBubbleWidth runs during construction, before any subclass
        // constructor body and before measuring, so overrides may only use fields set above.
        calcBubbleWidth();
        // UNSPECIFIED lets the bubble report its natural size, which the later steps read through
        // getMeasuredWidth and getMeasuredHeight.
        bubbleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    /**
     * 测量提示文本的最大行宽
     */
    public int calcBubbleTextWidth(HwTextView textView) {
        // A freshly inflated copy is measured, so the hint view on screen is not changed by this
        // measurement.
        HwTextView tv = (HwTextView) FindBugs.cast(LayoutInflater.from(textView.getContext()).inflate(R.layout.hiscenario_guidance_bubble_text, null));
        tv.setText(textView.getText().toString());
        // Lines wrap at the column's maximum guidance bubble width minus 32 dp.
        int textWidth = mAutoScreenColumn.getMaxGuidanceBubbleWidth() - SizeUtils.dp2px(32.0f);
        tv.setMaxWidth(textWidth);
        tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Layout layout = tv.getLayout();
        int maxWidth = 0;
        for (int i = 0; i < layout.getLineCount(); ++i) {
            float width = layout.getLineWidth(i);
            int intWidth = (int) width;
            // Each line width is rounded up: 57.3 becomes 58, while 57.0 stays 57.
            if (!FloatUtil.equalFloat(intWidth, width)) {
                ++intWidth;
            }
            if (maxWidth < intWidth) {
                maxWidth = intWidth;
            }
        }

        return maxWidth;
    }

    public void calcBubbleWidth() {
        HwTextView hint = mBubbleView.findViewById(R.id.hint);
        ViewGroup.LayoutParams layoutParams = hint.getLayoutParams();
        // The hint width becomes its widest wrapped line, so a short hint gives a narrow bubble.
        layoutParams.width = calcBubbleTextWidth(hint);
    }

    public void calcBubbleTop() {
        int topY;
        int anchorHeight = mAnchorView.getHeight();
        int heightInWindow = getScreenHeight();
        int gap = getGapBetweenAnchorAndBubble();
        int requireSpace = gap + mBubbleView.getMeasuredHeight();
        int anchorBottomY = mAnchorPos[1] + anchorHeight;
        // Example: anchor top 1800, height 100, gap 24 px, bubble 300 tall, screen 2200: 1900 +
        // 324 > 2200, so the bubble goes above at top 1800 - 324 = 1476 with its arrow on the
        // bottom.
        mShowBubbleAboveAnchor = anchorBottomY + requireSpace > heightInWindow;
        if (mShowBubbleAboveAnchor) {
            topY = mAnchorPos[1] - requireSpace;
            mBubbleView.setArrowDirection(HwBubbleLayout.ArrowDirection.BOTTOM);
        } else {
            topY = anchorBottomY + gap;
            mBubbleView.setArrowDirection(HwBubbleLayout.ArrowDirection.TOP);
        }

        mBubblePos[1] = topY;
        // The height stays WRAP_CONTENT here; the shadow subclass replaces it with a pixel height.
        mBubblePos[3] = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGapBetweenAnchorAndBubble() {
        return SizeUtils.dp2px(8.0f);
    }

    public int getScreenHeight() {
        // The status bar height is added to the screen height to form the bottom limit compared
        // against window coordinates in calcBubbleTop.
        return ScreenUtils.getInstance().getStatusBarHeight() + ScreenUtils.getScreenHeight(mAnchorView.getContext());
    }

    public int calcCountRangeTextWidth(HwTextView textView) {
        HwTextView tv = (HwTextView) FindBugs.cast(LayoutInflater.from(textView.getContext()).inflate(R.layout.hiscenario_countrange_bubble_text, null));
        tv.setText(textView.getText().toString());
        // Same line-width measurement as calcBubbleTextWidth, but with the count-range text layout
        // and the maximum count bubble width less 48 dp.
        int textWidth = mAutoScreenColumn.getMaxCountBubbleWidth() - SizeUtils.dp2px(48.0f);
        tv.setMaxWidth(textWidth);
        tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Layout layout = tv.getLayout();
        int maxWidth = 0;
        for (int i = 0; i < layout.getLineCount(); ++i) {
            float width = layout.getLineWidth(i);
            int intWidth = (int) width;
            if (!FloatUtil.equalFloat(intWidth, width)) {
                ++intWidth;
            }
            if (maxWidth < intWidth) {
                maxWidth = intWidth;
            }
        }

        return maxWidth;
    }

    public void calcBubbleLeftRight() {
        int anchorWidth = mAnchorView.getWidth();
        int widthInWindow = ScreenUtils.getScreenWidth(mAnchorView.getContext());
        int bubbleWidth = mBubbleView.getMeasuredWidth();
        // 气泡距屏幕左右边缘的最小间距
        int spaceBetweenAnchorAndBubbleLeft = SizeUtils.dp2px(6.0f);
        // Example: anchor x 500, width 100, bubble 300 gives left 500 + (100 - 300) / 2 = 400,
        // centered under the anchor.
        mBubbleLeft = mAnchorPos[0] + (anchorWidth - bubbleWidth) / 2;

        // Keeps at least 6 dp from either screen edge; once the left edge is clamped, the right
        // edge is not checked again.
        if (mBubbleLeft < spaceBetweenAnchorAndBubbleLeft) {
            mBubbleLeft = spaceBetweenAnchorAndBubbleLeft;
            mBubbleRight = mBubbleLeft + bubbleWidth;
        } else {
            mBubbleRight = mBubbleLeft + bubbleWidth;

            if (mBubbleRight > (widthInWindow - spaceBetweenAnchorAndBubbleLeft)) {
                mBubbleRight = widthInWindow - spaceBetweenAnchorAndBubbleLeft;
                mBubbleLeft = mBubbleRight - bubbleWidth;
            }
        }

        mBubblePos[0] = mBubbleLeft;
        mBubblePos[2] = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int[] apply() {
        // Order matters: the arrow position is measured from mBubbleLeft or mBubbleRight, so
        // left/right must come first; top runs last and sets the arrow direction.
        calcBubbleLeftRight();
        adjustArrowPosition();
        calcBubbleTop();
        // A copy is returned, so callers cannot alter the internal array.
        return mBubblePos.clone();
    }

    @Override
    public final boolean isBubbleAboveAnchor() {
        return mShowBubbleAboveAnchor;
    }

    public int calcArrowPosition() {
        int arrowPos;
        // LEFT and RIGHT swap sides in right-to-left layouts, while START and END are used as
        // given. Any other gravity, including the default CENTER, aims at the anchor center.
        switch (mArrowGravity) {
            case Gravity.LEFT:
                if (LanguageUtils.isRtl()) {
                    arrowPos = mBubbleView.getMeasuredWidth() - mArrowOffset;
                } else {
                    arrowPos = mArrowOffset;
                }
                break;
            case Gravity.RIGHT:
                if (LanguageUtils.isRtl()) {
                    arrowPos = mArrowOffset;
                } else {
                    arrowPos = mBubbleView.getMeasuredWidth() - mArrowOffset;
                }
                break;
            case Gravity.START:
                arrowPos = mArrowOffset;
                break;
            case Gravity.END:
                arrowPos = mBubbleView.getMeasuredWidth() - mArrowOffset;
                break;
            default:
                if (LanguageUtils.isRtl()) {
                    int anchorCenterPosRTL = mAnchorPos[0] + mAnchorView.getWidth() / 2;
                    arrowPos = mBubbleRight - anchorCenterPosRTL;
                } else {
                    int absoluteAnchorCenter = mAnchorPos[0] + mAnchorView.getWidth() / 2;
                    // Example: anchor center 550 and bubble left 400 give 150 px from the left
                    // edge; in RTL the distance is measured from mBubbleRight instead.
                    arrowPos = absoluteAnchorCenter - mBubbleLeft;
                }
                break;
        }
        return arrowPos;
    }

    private void adjustArrowPosition() {
        int pos = calcArrowPosition();
        // (2 - √2) · 2 · radius is about 1.17 radii; with radius 24 this gives 28. That amount
        // plus 11 dp is subtracted from the target point before it is passed to setArrowPosition.
        int realRadius = (int) ((2.0 - Math.sqrt(2.0)) * 2.0 * mBubbleView.getBubbleRadius());
        int arrowPosTL = pos - (realRadius + SizeUtils.dp2px(11.0f));
        mBubbleView.setArrowPositionCenter(false);
        mBubbleView.setArrowPosition(arrowPosTL);
    }

    @Override
    public void setArrowGravity(int gravity, int offset) {
        // This must be called before apply to affect the arrow; the offset is measured from the
        // side the gravity picks.
        mArrowGravity = gravity;
        mArrowOffset = offset;
    }
}
