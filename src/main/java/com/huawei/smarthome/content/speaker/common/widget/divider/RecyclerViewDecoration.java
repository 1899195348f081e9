/*
 * Draws dividers between RecyclerView items for either layout orientation. The constructor loads
 * the divider drawable and validates the orientation through setOrientation. getItemOffsets then
 * reserves the drawable's height below each item in vertical lists, or its width to the right in
 * horizontal lists. onDraw paints into that space by dispatching to drawHorizontalLine or
 * drawVerticalLine. Horizontal lines are inset by fixed dp margins, with a wider start inset
 * unless the normal flag is set, and the insets swap sides when the special-language layout is
 * active.
 */
package com.huawei.smarthome.content.speaker.common.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;

/**
 * 自定义RecyclerView 分割线，可按普通或加宽的左边距绘制分割线
 *
 */
public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "RecyclerViewDecoration";

    /**
     * 默认单位像素
     */
    private static final int DEFAULT_SIZE = 1;

    /**
     * 默认内边距
     */
    private static final int DEFAULT_PADDING_VALUE = 0;

    /**
     * These insets are in dp and are converted with Utils.dpToPx each time a line is drawn.
     */
    private static final int NORMAL_LEFT_MARGIN = 72;

    private static final int LEFT_MARGIN = 96;

    private static final int RIGHT_MARGIN = 16;

    private Drawable mDivider;

    /**
     * item 列表的布局方向
     */
    private int mOrientation;

    /**
     * 是否是普通 item 分隔符
     */
    private boolean mIsNormalDivider;

    /**
     * Kept for the dp-to-pixel conversions in drawHorizontalLine.
     */
    private Context mContext;

    /**
     * Consturct
     *
     * @param context   RecyclerView实例对象的对应Context
     * @param mOrientation item 列表的布局方向
     * @param isNormalDivider 是否是普通 item 分隔符
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public RecyclerViewDecoration(Context context, int mOrientation,
                                  boolean isNormalDivider) throws IllegalArgumentException {
        // Fails at once, because the context is needed both for loading the drawable and for later
        // dp conversions.
        if (context == null) {
            throw new IllegalArgumentException("context maybe is null");
        }
        this.mContext = context;
        mDivider = ContextCompat.getDrawable(context, R.drawable.divider_shape);
        this.mIsNormalDivider = isNormalDivider;
        // Routed through setOrientation, so an invalid value also throws from the constructor.
        setOrientation(mOrientation);
    }

    /**
     * 画横线
     *
     * @param canvas canvas
     * @param recyclerView recyclerView
     */
    public void drawHorizontalLine(Canvas canvas, RecyclerView recyclerView) {
        if (canvas == null || recyclerView == null || mDivider == null) {
            return;
        }

        Log.info(TAG, "drawHorizontalLine into");

        final int left = recyclerView.getPaddingLeft();
        // Lines span the parent's inner width before the dp insets are subtracted.
        final int right = recyclerView.getWidth() - recyclerView.getPaddingRight();
        final int childSize = recyclerView.getChildCount();

        for (int i = 0; i < childSize; i++) {
            final View child = recyclerView.getChildAt(i);
            if (child == null) {
                continue;
            }
            final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            // 防止layoutParam类型异常导致转换失败
            if (layoutParams instanceof RecyclerView.LayoutParams) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
                // 计算分割线的top, 和bottom的值
                final int top = child.getBottom() + params.bottomMargin;
                // Example: a child bottom of 200, a bottom margin of 8 and a 1 px drawable give
                // top 208 and bottom 209.
                int bottom = top + mDivider.getIntrinsicHeight();
                // 大于等于最后一个不需要绘制
                if (i >= childSize - 1) {
                    // Returning instead of continuing ends the loop at the last attached child, so
                    // no line follows it.
                    return;
                }
                // 特殊语言布局下左右边距对调
                if (LanguageUtil.shouldUseSpecialLanguageLayout()) {
                    if (mIsNormalDivider) {
                        // Here the 72 dp inset moves to the right side, so the line runs from 16
                        // dp after the left padding to 72 dp before the right padding.
                        mDivider.setBounds(left + Utils.dpToPx(mContext, RIGHT_MARGIN), top,
                                right - Utils.dpToPx(mContext, NORMAL_LEFT_MARGIN), bottom);
                    } else {
                        // Widened variant of the swapped insets: 16 dp on the left and 96 dp on
                        // the right.
                        mDivider.setBounds(left + Utils.dpToPx(mContext, RIGHT_MARGIN), top,
                            right - Utils.dpToPx(mContext, 96), bottom);
                    }
                } else {
                    if (mIsNormalDivider) {
                        // Normal divider: 72 dp from the left and 16 dp from the right. The
                        // widened branch below uses 96 dp on the left.
                        mDivider.setBounds(left + Utils.dpToPx(mContext, NORMAL_LEFT_MARGIN), top,
                                right - Utils.dpToPx(mContext, RIGHT_MARGIN), bottom);
                    } else {
                        mDivider.setBounds(left + Utils.dpToPx(mContext, LEFT_MARGIN), top,
                            right - Utils.dpToPx(mContext, RIGHT_MARGIN), bottom);
                    }
                }

                mDivider.draw(canvas);
            }
        }
    }

    /**
     * 画竖线
     *
     * @param canvas canvas
     * @param recyclerView recyclerView
     */
    public void drawVerticalLine(Canvas canvas, RecyclerView recyclerView) {
        if (canvas == null || recyclerView == null || mDivider == null) {
            return;
        }
        Log.info(TAG, "drawVerticalLine into");

        final int top = recyclerView.getPaddingTop();
        // Vertical lines span the parent's inner height.
        final int bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
        final int childSize = recyclerView.getChildCount();

        for (int i = 0; i < childSize; i++) {
            final View child = recyclerView.getChildAt(i);
            if (child == null) {
                continue;
            }
            final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            // 防止layoutParam类型异常导致转换失败
            if (layoutParams instanceof RecyclerView.LayoutParams) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
                // Each line begins just past the child's right margin. Unlike drawHorizontalLine,
                // this loop draws a line after the last child too.
                final int left = child.getRight() + params.rightMargin;
                final int right = left + mDivider.getIntrinsicWidth();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null || view == null || parent == null) {
            return;
        }

        // Any value other than HORIZONTAL gets a bottom offset, which matches the VERTICAL case
        // that setOrientation admits.
        if (mOrientation != RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Horizontal lists need vertical lines between columns, and vertical lists need horizontal
        // lines between rows.
        if (mOrientation == RecyclerView.HORIZONTAL) {
            drawVerticalLine(c, parent);
        } else {
            drawHorizontalLine(c, parent);
        }
    }

    /**
     * Set orientation
     *
     * @param orientation Item list orientation
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public void setOrientation(int orientation) throws IllegalArgumentException {
        // Only the two RecyclerView orientation constants are accepted. Anything else throws, and
        // the current orientation is left unchanged.
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }

        mOrientation = orientation;
    }
}
