/*
 * Extends the guidance bubble calculator with a CardView shadow layer around the bubble and turns
 * off the bubble's own shadow. The constructor measures the whole cell to find how much wider and
 * taller the card is than the bubble on each side. After each base placement step, the popup
 * rectangle is widened to include the shadow and kept on screen through negative margins on the
 * frame layout. As a result, apply returns a pixel width and height rather than WRAP_CONTENT.
 */
package com.huawei.hiscenario.util.bubble;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScreenUtils;

/**
 * 气泡阴影层
 */
public class CalcGuidanceBubblePosition2 extends CalcGuidanceBubblePosition {
    final CardView mShadowView;
    final View mContentView;
    private static final double COS45 = Math.cos(Math.toRadians(45.0f));
    int mShadowWidth;
    int mShadowHeight;

    public CalcGuidanceBubblePosition2(View anchorView, View cellView) {
        super(anchorView, cellView);
        mContentView = cellView;
        // The bubble's built-in shadow is off, so only the card elevation set below draws one.
        mBubbleView.setShadowEnabled(false);
        mShadowView = cellView.findViewById(R.id.card_view);
        mShadowView.setCardElevation(SizeUtils.dp2px(50.0f));
        // Measuring the whole cell also measures the card and the bubble, giving the sizes read
        // below.
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int bubbleWidth = mBubbleView.getMeasuredWidth();
        int bubbleHeight = mBubbleView.getMeasuredHeight();
        int shadowViewWidth = mShadowView.getMeasuredWidth();
        int shadowViewHeight = mShadowView.getMeasuredHeight();

        // Shadow thickness per side. Example: card 360 wide and bubble 300 wide give 30 px each
        // side.
        mShadowWidth = (shadowViewWidth - bubbleWidth) / 2;
        mShadowHeight = (shadowViewHeight - bubbleHeight) / 2;
    }

    /**
     * Extra margin is 10 dp on curved screens and 5 dp in the pad landscape case; otherwise it is
     * 0.
     */
    private int getMarginIncr() {
        float marginIncrValue;
        if (DensityUtils.isCurveScreen()) {
            marginIncrValue = 10.0f;
        } else {
            if (!DensityUtils.isPadLandscapeMagic(mContentView.getContext())) {
                return 0;
            }
            marginIncrValue = 5.0f;
        }
        return SizeUtils.dp2px(marginIncrValue);
    }

    @Override
    public void calcBubbleLeftRight() {
        super.calcBubbleLeftRight();
        FrameLayout.LayoutParams shadowLayoutParam = (FrameLayout.LayoutParams) FindBugs.cast(mShadowView.getLayoutParams());
        shadowLayoutParam.leftMargin = mShadowWidth;
        shadowLayoutParam.rightMargin = mShadowWidth;
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) FindBugs.cast(
            ((FrameLayout) mContentView.findViewById(R.id.frame_layout)).getLayoutParams());
        int widthInWindow = ScreenUtils.getScreenWidth(mAnchorView.getContext());
        int viewWidth = mBubbleView.getMeasuredWidth();
        // The popup spans the bubble plus two shadow widths on each side. Example: bubble 300 and
        // shadow 30 give 420 px, starting 60 px left of the bubble.
        int bubbleWidth = viewWidth + mShadowWidth * 4;
        int bubbleLeft = mBubblePos[0] - mShadowWidth * 2;
        int bubbleRight = bubbleLeft + bubbleWidth;
        int marginIncr = getMarginIncr();

        // When the span crosses both edges, negative frame margins pull the content back, the
        // popup starts at x 0, and its width becomes the screen width.
        if (bubbleLeft < 0 && bubbleRight > widthInWindow) {
            layoutParam.leftMargin = bubbleLeft - marginIncr;
            layoutParam.rightMargin = widthInWindow - bubbleRight + marginIncr;
            bubbleWidth = bubbleRight + widthInWindow - bubbleRight;
            bubbleLeft = 0;
        } else if (bubbleLeft < 0) {
            layoutParam.leftMargin = bubbleLeft;
            bubbleWidth = bubbleRight;
            bubbleLeft = 0;
        } else if (bubbleRight > widthInWindow) {
            layoutParam.rightMargin = widthInWindow - bubbleRight;
            bubbleWidth += layoutParam.rightMargin;
        }

        mBubblePos[0] = bubbleLeft;
        mBubblePos[2] = bubbleWidth;
    }

    @Override
    public void calcBubbleTop() {
        super.calcBubbleTop();
        FrameLayout.LayoutParams shadowLayoutParam = (FrameLayout.LayoutParams) FindBugs.cast(mShadowView.getLayoutParams());
        shadowLayoutParam.bottomMargin = mShadowHeight;
        shadowLayoutParam.topMargin = mShadowHeight;
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) FindBugs.cast(
            ((FrameLayout) mContentView.findViewById(R.id.frame_layout)).getLayoutParams());
        int viewHeight = getScreenHeight();
        int height = mBubbleView.getMeasuredHeight();
        int bubbleHeight = height + mShadowHeight * 4;
        // The span starts two shadow heights above the bubble top computed by the base class.
        int bubbleTop = mBubblePos[1] - mShadowHeight * 2;
        int bottom = bubbleTop + bubbleHeight;
        int currentBubbleTop = ScreenUtils.getInstance().getStatusBarHeight();
        // Example: span top 40 and status bar 80 give a top margin of -40, reduce the height by 40
        // and move the top to 80.
        if (bubbleTop < currentBubbleTop) {
            bubbleHeight += layoutParam.topMargin = bubbleTop - currentBubbleTop;
            bubbleTop = currentBubbleTop;
        }

        // Here bottom is taken from the span before any top change; overflow below the limit
        // shrinks the height and sets a negative bottom margin.
        if (bottom > viewHeight) {
            bubbleHeight += layoutParam.bottomMargin = viewHeight - bottom;
        }

        mBubblePos[1] = bubbleTop;
        // The height is a pixel size here, replacing the base class WRAP_CONTENT.
        mBubblePos[3] = bubbleHeight;
    }
}
