/*
 * Lets a list item be dragged sideways to reveal an action view behind it, by changing the item
 * content's left margin, or its right margin in right-to-left layouts. A down touch closes
 * whichever item was last tracked and looks up the content and action views of the item under the
 * finger by the ids given to setContentAndSwipeTv. Those views, the content's layout params and
 * the action view's width stay in fields for the rest of the gesture. Interception starts once
 * horizontal travel reaches the touch slop, moves then follow the finger up to that width, and on
 * release the item snaps open past half of it or animates closed.
 */
package com.huawei.smarthome.message.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DensityUtils;
import cafebabe.Logger;

import com.huawei.smarthome.common.ui.view.LoadMoreRecyclerView;

/**
 * 左滑出现删除框的自定义控件
 */
public class OperateSwipeRecyclerView extends LoadMoreRecyclerView {
    public static final String TAG = OperateSwipeRecyclerView.class.getSimpleName();
    /**
     * Touch-down coordinates in pixels, truncated to int; both move paths measure travel from
     * them.
     */
    public int mDownX;
    public int mDownY;
    public int mContentViewId;
    public int mSwipeTextViewId;
    /**
     * Horizontal travel: onInterceptTouchEvent stores down minus current x, handleActionMove
     * stores current minus down, so a leftward drag is positive in the first and negative in the
     * second.
     */
    public int mDeltaX;
    public int mDeltaY;
    /**
     * Despite the name, set from the action view's layout width on each down; it is the farthest
     * the content may shift and twice the snap threshold.
     */
    public int mScreenWidth;
    public TextView mSwipeTv;
    public LinearLayout.LayoutParams mLayoutParams;
    public ViewGroup mMessageContentLayout;
    /**
     * Value returned from onInterceptTouchEvent; cleared on down and up so every gesture starts
     * uncaptured.
     */
    public boolean mIsHorizontalSwipe = false;
    /**
     * Set by handleActionUp when an item snaps fully open; animateToClosed clears it.
     */
    public boolean mIsOpenedSwipe = false;
    public boolean mIsOtherClick = false;

    public OperateSwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OperateSwipeRecyclerView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }

        // The parent still sees every event so its own scrolling state stays current; its return
        // value is ignored and interception rests only on horizontal travel.
        super.onInterceptTouchEvent(event);
        switch (event.getAction()) {
            // 按下，记录当前按下的坐标
            case MotionEvent.ACTION_DOWN:
                handleActionDown(event);
                mIsHorizontalSwipe = false;
                mIsOtherClick = false;
                break;
            // 移动，记录移动后的坐标，并与按下的坐标进行水平比较，如果水平差值超过一定范围，设置拦截标志为true
            case MotionEvent.ACTION_MOVE:
                mDeltaX = (int) (mDownX - event.getX());
                int scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Only horizontal distance is checked here: with a slop of 8 px, a 10 px sideways
                // move starts interception and the rest of the gesture goes to onTouchEvent.
                if (Math.abs(mDeltaX) >= scaledTouchSlop) {
                    mIsHorizontalSwipe = true;
                } else {
                    mIsHorizontalSwipe = false;
                }
                break;
            // 手指抬起，无需处理，设置拦截标志位false即可
            case MotionEvent.ACTION_UP:
                mIsHorizontalSwipe = false;
                mIsOtherClick = false;
                break;
            default:
                break;
        }
        return mIsHorizontalSwipe;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }

        // The parent handling runs first for every action; for up its result is what this method
        // returns, while move returns whatever handleActionMove decides.
        boolean isHandled = super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 处理滑动事件
                return handleActionMove(event);
            case MotionEvent.ACTION_UP:
                // 处理抬起事件
                handleActionUp();
                return isHandled;
            default:
                break;
        }
        // Other actions, including down, go back to the parent handling and its result is
        // returned.
        return super.onTouchEvent(event);
    }

    public final void handleActionUp() {
        // Nothing to settle when the down touch found no usable item.
        if (mLayoutParams == null || mMessageContentLayout == null || mSwipeTv == null) {
            return;
        }
        if (!DensityUtils.isRtlLayout()) {
            // 左滑超过删除框宽度的一半，打开删除框，否则关闭删除框
            if (-mLayoutParams.leftMargin >= mScreenWidth / 2) {
                mLayoutParams.leftMargin = -mScreenWidth;
                mMessageContentLayout.setLayoutParams(mLayoutParams);
                mIsOpenedSwipe = true;
            } else {
                animateToClosed(mLayoutParams, mMessageContentLayout);
                // The animator already captured its start value, so zeroing the margin here does
                // not cut the animation short; later frames overwrite it.
                mLayoutParams.leftMargin = 0;
            }
        } else {
            // Right-to-left layouts apply the same rule to the right margin, which
            // handleActionMove makes negative as the finger moves right.
            if (-mLayoutParams.rightMargin >= mScreenWidth / 2) {
                mLayoutParams.rightMargin = -mScreenWidth;
                mMessageContentLayout.setLayoutParams(mLayoutParams);
                mIsOpenedSwipe = true;
            } else {
                animateToClosed(mLayoutParams, mMessageContentLayout);
                mLayoutParams.rightMargin = 0;
            }
        }
    }

    public final void handleActionDown(MotionEvent event) {
        // 首先关闭当前记录的删除框
        animateToClosed(mLayoutParams, mMessageContentLayout);
        if (mIsOpenedSwipe && mLayoutParams != null) {
            if (!DensityUtils.isRtlLayout() && mLayoutParams.leftMargin == -mScreenWidth) {
                mLayoutParams.leftMargin = 0;
            }
            if (DensityUtils.isRtlLayout() && mLayoutParams.rightMargin == -mScreenWidth) {
                mLayoutParams.rightMargin = 0;
            }
        }
        mDownY = (int) event.getY();
        mDownX = (int) event.getX();
        // With no item under the finger all tracked views are dropped, so the move and release
        // handlers leave every item alone for this gesture.
        View view = this.findChildViewUnder(event.getX(), event.getY());
        if (view == null) {
            mLayoutParams = null;
            mMessageContentLayout = null;
            mSwipeTv = null;
        } else {
            View parent = getChildViewHolder(view).itemView;
            mMessageContentLayout = parent.findViewById(mContentViewId);
            mSwipeTv = parent.findViewById(mSwipeTextViewId);
            // When either id is missing from the item, the null checks in the move and release
            // handlers hand the gesture back to the parent handling.
            if (mSwipeTv == null || mMessageContentLayout == null) {
                return;
            }
            mScreenWidth = mSwipeTv.getLayoutParams().width;
            if (mMessageContentLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                mLayoutParams = (LinearLayout.LayoutParams) mMessageContentLayout.getLayoutParams();
                // Fixing the width to the current pixel width lets a negative margin slide the
                // content sideways by the full drag instead of changing its size.
                mLayoutParams.width = mMessageContentLayout.getWidth();
                Logger.info(true, TAG, "mLayoutParams width is", mLayoutParams.width);
                mMessageContentLayout.setLayoutParams(mLayoutParams);
            }
        }
    }

    /**
     * 处理滑动事件
     *
     * @param event 滑动事件
     * @return true拦截 false不拦截
     */
    public final boolean handleActionMove(MotionEvent event) {
        // 如果删除框或者item为空，说明底层view有可能被回收了，不处理即可
        if (mLayoutParams == null || mMessageContentLayout == null || mSwipeTv == null) {
            Logger.error(true, TAG, "doActionMove mLayoutParams | mMessageContentLayout | mSwipeTv is null");
            return super.onTouchEvent(event);
        }
        // Travel is measured from the down point, so the margin tracks the total drag rather than
        // per-event steps.
        mDeltaX = (int) (event.getX() - mDownX);
        mDeltaY = (int) (event.getY() - mDownY);
        // Moves no more horizontal than vertical, including ties such as 5 px each way, go to the
        // parent so the list scrolls.
        if (Math.abs(mDeltaX) <= Math.abs(mDeltaY)) {
            return super.onTouchEvent(event);
        }
        if (!DensityUtils.isRtlLayout() && event.getX() < mDownX) {
            // 如果向左滑动距离大于滑动框的宽度，则不再滑动
            if (-mDeltaX >= mScreenWidth) {
                // A 250 px leftward drag against a 200 px action view gives -250 here and is held
                // at -200.
                mDeltaX = -mScreenWidth;
            }
            mLayoutParams.leftMargin = mDeltaX;
            mMessageContentLayout.setLayoutParams(mLayoutParams);
            return true;
        }
        if (DensityUtils.isRtlLayout() && event.getX() > mDownX) {
            // 如果右滑距离大于滑动框的宽度，则不再滑动
            if (mDeltaX >= mScreenWidth) {
                mDeltaX = mScreenWidth;
            }
            // The right margin takes the negated travel, so a 60 px rightward drag sets it to -60,
            // the value handleActionUp compares against half the width.
            mLayoutParams.rightMargin = -mDeltaX;
            mMessageContentLayout.setLayoutParams(mLayoutParams);
            return true;
        }
        // Drags toward the closing side fall through to the parent, so the content is not moved
        // past its resting margin of 0.
        return super.onTouchEvent(event);
    }

    /**
     * 增加左滑抽屉效果，添加动画以及属性
     *
     * @param params       items 的 params 属性
     * @param messageItem  items 的布局
     * @param mValueAnimator 动画控制器
     */
    public static void addLeftMarginUpdater(LinearLayout.LayoutParams params, ViewGroup messageItem,
        ValueAnimator mValueAnimator) {
        // Each frame writes the animator's current int into the left margin and reapplies the
        // params so the item lays out again; non-Integer values are ignored.
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null) {
                    return;
                }
                Object value = animation.getAnimatedValue();
                if (value instanceof Integer) {
                    params.leftMargin = (Integer) value;
                    messageItem.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * 增加右滑抽屉效果（从右到左布局），添加动画以及属性
     *
     * @param params       items 的 params 属性
     * @param messageItem  items 的布局
     * @param mValueAnimator 动画控制器
     */
    public static void addRightMarginUpdater(LinearLayout.LayoutParams params, ViewGroup messageItem,
        ValueAnimator mValueAnimator) {
        // Same as addLeftMarginUpdater, but drives the right margin used in right-to-left layouts.
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null) {
                    return;
                }
                Object value = animation.getAnimatedValue();
                if (value instanceof Integer) {
                    params.rightMargin = (Integer) value;
                    messageItem.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Animates the tracked margin from its current value to 0 over 300 ms on a fresh
     * ValueAnimator, using the right margin in right-to-left layouts.
     */
    private void animateToClosed(LinearLayout.LayoutParams params, ViewGroup messageItem) {
        // 参数为null时不处理
        if (params == null || messageItem == null) {
            return;
        }
        ValueAnimator mValueAnimator;
        if (DensityUtils.isRtlLayout()) {
            mValueAnimator = ValueAnimator.ofInt(params.rightMargin, 0);
            addRightMarginUpdater(params, messageItem, mValueAnimator);
        } else {
            mValueAnimator = ValueAnimator.ofInt(params.leftMargin, 0);
            addLeftMarginUpdater(params, messageItem, mValueAnimator);
        }
        mValueAnimator.setDuration(300);
        mValueAnimator.start();
        // The open flag is cleared as soon as the animation starts, not when it ends; with null
        // arguments the method returns earlier and the flag is left as it was.
        mIsOpenedSwipe = false;
    }

    /**
     * The ids handleActionDown searches for inside the touched item; both fields stay 0 until this
     * is called.
     */
    public void setContentAndSwipeTv(int contentId, int swipeTvId) {
        mContentViewId = contentId;
        mSwipeTextViewId = swipeTvId;
    }

    /**
     * Only stores the flag; the down and up branches of onInterceptTouchEvent reset it to false.
     */
    public void setIsOtherClick(boolean isOtherClick) {
        this.mIsOtherClick = isOtherClick;
    }
}
