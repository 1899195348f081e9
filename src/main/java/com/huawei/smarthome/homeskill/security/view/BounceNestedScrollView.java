/*
 * Gives a NestedScrollView an elastic edge. When the scroll position is at the top, or at or past
 * mMaxOverScrollY, finger moves shift the first child by half their distance, and lifting the
 * finger animates the child back. onFinishInflate captures the child and onMeasure derives
 * mMaxOverScrollY. onTouchEvent feeds each event to handlerTouchEvent before normal scrolling
 * runs. mNormal holds the child's undisplaced bounds and also serves as the state flag: when it is
 * empty there is nothing to restore.
 */
package com.huawei.smarthome.homeskill.security.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cafebabe.Logger;

/**
 * 重写NestedScrollView,实现一个回弹效果的
 */
public class BounceNestedScrollView extends NestedScrollView {
    public static final String TAG = BounceNestedScrollView.class.getSimpleName();
    /**
     * First child, set in onFinishInflate; all touch handling here is skipped while it is null.
     */
    public View mInnerView;
    /**
     * Child bounds captured before the first edge displacement; emptied again by recoveryPosition.
     */
    public Rect mNormal = new Rect();
    /**
     * Holds the Y coordinate of the last handled move event; deltaY is measured from it.
     */
    public float mActivePointerId;
    public boolean mIsBeingDragged = false;
    public int mHeight;
    public int mMaxOverScrollY;

    public BounceNestedScrollView(@NonNull final Context context) {
        super(context);
    }

    public BounceNestedScrollView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public BounceNestedScrollView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 处理滑动逻辑
     *
     * @param event 触摸事件
     */
    private void handlerTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // 拖动已经开始
                float moveY = event.getY();
                // Example: previous Y 500 and new Y 480 give deltaY 20, so the child is laid out
                // 10 px higher. A finger moving down gives a negative delta and shifts the child
                // lower.
                int deltaY = (int) (mActivePointerId - moveY);
                // 首次移动不计位移
                if (!mIsBeingDragged) {
                    deltaY = 0;
                }
                // 记录本次位置
                mActivePointerId = moveY;
                // 在顶部或底部时移动布局
                if (isMoveTop()) {
                    // 第一次移动时记录下正常的矩形
                    if (mNormal.isEmpty()) {
                        // Recorded only once per displacement, so later moves keep the original
                        // bounds to return to.
                        mNormal.set(mInnerView.getLeft(), mInnerView.getTop(), mInnerView.getRight(), mInnerView.getBottom());
                    }
                    // 移动布局
                    mInnerView.layout(mInnerView.getLeft(),
                            mInnerView.getTop() - deltaY / 2,
                            mInnerView.getRight(),
                            mInnerView.getBottom() - deltaY / 2);
                }
                mIsBeingDragged = true;
                break;
            case MotionEvent.ACTION_UP:
                // Nothing is animated or reset unless a displacement was recorded.
                if (isDead()) {
                    // 开启动画
                    recoveryPosition();
                    // 复位拖动状态
                    mIsBeingDragged = false;
                }
                break;
            // Any other action, including ACTION_CANCEL and second-finger events, is only logged.
            default:
                Logger.i(true, TAG, "ev = ", event.getAction());
        }
    }

    /**
     * 是否需要复位
     *
     * @return true 需要复位
     */
    private boolean isDead() {
        return !mNormal.isEmpty();
    }

    private boolean isMoveTop() {
        // True at scroll position 0, or at or past the limit computed in onMeasure.
        return getScrollY() == 0 || getScrollY() >= mMaxOverScrollY;
    }

    private void recoveryPosition() {
        // The animation starts before the child is laid back at mNormal, and setFillAfter keeps
        // its final frame after the 200 ms run.
        TranslateAnimation anim = new TranslateAnimation(0, 0, mInnerView.getTop(), mNormal.top);
        anim.setDuration(200);
        anim.setFillAfter(true);
        mInnerView.startAnimation(anim);

        // 设置回到正常的布局位置
        mInnerView.layout(mNormal.left, mNormal.top, mNormal.right, mNormal.bottom);
        // Emptying mNormal makes isDead false until the next edge drag records new bounds.
        mNormal.setEmpty();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child is tracked; with no children, mInnerView stays null and touches
        // pass straight to the base class.
        if (getChildCount() > 0) {
            mInnerView = getChildAt(0);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取自定义控件的scrollView的高度
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (mInnerView == null) {
            return;
        }
        // 获取下级布局的高度
        if (mInnerView.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams params = (MarginLayoutParams) mInnerView.getLayoutParams();
            // 控件的最大高度 = 下级布局高度 - 自定义控件的高度
            mMaxOverScrollY = mInnerView.getMeasuredHeight() - params.topMargin - params.bottomMargin - mHeight;
        } else {
            Logger.i(true, TAG, "mInnerView.getLayoutParams type exception ");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mInnerView != null) {
            // 处理滑动逻辑
            handlerTouchEvent(ev);
        }
        // Base scrolling always runs as well, so the edge displacement is added on top of normal
        // scrolling rather than replacing it.
        return super.onTouchEvent(ev);
    }
}
