/*
 * Lays out a strip of mDisplayCount + 2 overlapping square covers in a RecyclerView and moves it
 * one item at a time, either from a horizontal drag or from a timed auto-advance. Each slot's
 * size, left and top are computed once per initParams into three parallel arrays, and the two end
 * slots stay invisible except while fading in or out during a shift. Drags and both animators
 * write one signed scroll distance clamped to the layout width, and every layout pass moves each
 * slot toward a neighbouring slot's geometry by the ratio of that distance to the width. When an
 * animation ends, mTempPosition becomes the current position, the distance returns to zero, and a
 * main-looper handler message starts the auto-advance again after two seconds; starting a drag
 * removes that message and pauses running animators. Progress and lifecycle events are passed on
 * to an optional outer listener.
 */
package com.huawei.smarthome.content.speaker.business.music.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

/**
 * 高清音质封面动画 LayoutManager
 *
 */
public class HiResLayoutManager extends RecyclerView.LayoutManager {
    /**
     * 打印TAG
     */
    private static final String TAG = "HiResLayoutManager";

    /**
     * 复位动画时长
     */
    private static final long DEFAULT_ANIMATE_DURATION = 300;

    /**
     * 自动播放动画延迟
     */
    private static final long DEFAULT_ANIMATE_DELAY = 2000;

    /**
     * 布局数量与展示数量的差值
     */
    private static final int DEFAULT_ALL_DISPLAY_COUNT_DIFF = 2;

    /**
     * 一半比例
     */
    private static final float HALF = 1.0f / 2;

    /**
     * 动画消息
     */
    private static final int MESSAGE_DELAY_START_ANIMATION = 0;

    /**
     * 开始索引1
     */
    private static final int START_DIFF_INDEX = 1;

    /**
     * 实际展示数量
     */
    private int mDisplayCount;

    /**
     * 水平滑动距离
     */
    private int mHorizontalScrollDistance = 0;

    /**
     * 内部handler
     */
    private final InnerHandler mHandler;

    /**
     * 内部Listener
     */
    private final HiResAnimatorListenerAdapter mInnerAnimatorListenerAdapter = new HiResAnimatorListenerAdapter() {
        // Both animators register this method as their update listener, so each frame stores the
        // animated value as the scroll distance and requests a layout through
        // onInnerAnimatorUpdate.
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            onInnerAnimatorUpdate(animation);
        }

        // This no-argument end is raised only from onScrollStateChanged when a drag reaches a full
        // width, not by an animator, and it only notifies the outer listener.
        @Override
        public void onAnimationEnd() {
            onInnerAnimationEnd();
        }

        // Called from layoutChildren on every pass with the current ratio and signed distance, and
        // only passed on to the outer listener.
        @Override
        public void onAnimationUpdate(float fraction, int scrollDistance) {
            onInnerAnimatorUpdate(fraction, scrollDistance);
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            onInnerAnimatorCancel(animator);
        }

        // The animator's real end, which commits the pending position and schedules the next
        // auto-advance.
        @Override
        public void onAnimationEnd(Animator animator) {
            onInnerAnimatorEnd(animator);
        }

        // Pause, repeat, resume and start are passed unchanged to the outer listener.
        @Override
        public void onAnimationPause(Animator animator) {
            onInnerAnimationPause(animator);
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
            onInnerAnimationRepeat(animator);
        }

        @Override
        public void onAnimationResume(Animator animator) {
            onInnerAnimationResume(animator);
        }

        @Override
        public void onAnimationStart(Animator animator) {
            onInnerAnimationStart(animator);
        }
    };

    /**
     * 动画Listener
     */
    private HiResAnimatorListenerAdapter mOuterAnimatorListenerAdapter;

    /**
     * 操作layout宽度
     */
    private int mLayoutWidth = 0;

    /**
     * 操作layout高度
     */
    private int mLayoutHeight = 0;

    /**
     * 当前位置
     */
    private int mCurrentPosition = 0;

    /**
     * ValueAnimator
     */
    private ValueAnimator mResetValueAnimator;

    /**
     * ValueAnimator
     */
    private ValueAnimator mAutoValueAnimator;

    /**
     * 是否正在滑动
     */
    private boolean isScrolling;

    /**
     * 临时索引
     */
    private int mTempPosition;

    /**
     * 图片信息Array
     */
    private Size[] mImageSizeArray;

    /**
     * 图片信息Array 左侧坐标
     */
    private int[] mImageLeftArray;

    /**
     * 图片信息Array 顶部坐标
     */
    private int[] mImageTopArray;

    /**
     * 构造方法
     */
    public HiResLayoutManager() {
        // Takes the slot count for the current screen from AutoScreenColumn.
        this(AutoScreenColumn.getInstance().getHiResImageCount());
    }

    /**
     * 构造方法 设置动画展示数量
     *
     * @param allDisplayCount 总共展示数量
     */
    public HiResLayoutManager(int allDisplayCount) {
        super();
        this.mDisplayCount = allDisplayCount;
        // initParams reads mDisplayCount to size the slot arrays, so the count must be assigned
        // first.
        this.initParams();
        // The handler posts auto-advance messages on the main looper and holds this instance only
        // weakly.
        this.mHandler = new InnerHandler(this);
    }

    /**
     * Maps a position into [0, itemCount) by modulo so the strip wraps around the list, and
     * returns 0 for an empty list or a negative value. Example: with 10 items, 12 becomes 2.
     */
    private int formatPosition(int position) {
        int itemCount = this.getItemCount();
        if (itemCount == 0 || position < 0) {
            return 0;
        }
        return position % itemCount;
    }

    /**
     * Steps forward one item and wraps, so with 10 items, 9 becomes 0.
     */
    private int getNextPosition(int position) {
        int itemCount = this.getItemCount();
        return position == itemCount - 1 ? 0 : position + 1;
    }

    /**
     * Steps back one item and wraps, so with 10 items, 0 becomes 9; with no items the result is
     * -1.
     */
    private int getPreviousPosition(int position) {
        int itemCount = this.getItemCount();
        return (position == 0 ? itemCount : position) - 1;
    }

    /**
     * 获取当前索引
     *
     * @return 当前索引
     */
    public int getCurrentPosition() {
        return this.mCurrentPosition;
    }

    /**
     * 获取下一个索引
     *
     * @return 下一个索引
     */
    public int getNextPosition() {
        return this.getNextPosition(this.getCurrentPosition());
    }

    /**
     * 获取上一个索引
     *
     * @return 上一个索引
     */
    public int getPreviousPosition() {
        return this.getPreviousPosition(this.getCurrentPosition());
    }

    /**
     * 根据布局类型获取开始加载数据索引
     *
     * @return 开始下标
     */
    public int getStartPosition() {
        // The current item goes in the slot that has LTR slot mDisplayCount's geometry. In LTR
        // that is slot mDisplayCount, so the first slot is mDisplayCount steps back. The RTL
        // arrays are mirrored, which puts that geometry in slot 1, so one step back is enough.
        // Example: with 3 displayed, 10 items and current 5, LTR gives 2 (slots 0 to 4 show items
        // 2 to 6) and RTL gives 4 (slots 0 to 4 show items 4 to 8).
        int steps = DensityUtils.isRtl() ? 1 : this.mDisplayCount;
        int startPosition = this.getCurrentPosition();
        for (int i = 0; i < steps; i++) {
            startPosition = this.getPreviousPosition(startPosition);
        }
        return startPosition;
    }

    /**
     * Each slot gets a square side from the screen's size table, and its top is the maximum size
     * minus that side, so all covers share a bottom edge. Slot 0 hangs off the left with only
     * obscureImgWidth inside, slot 1 starts at 0, each middle slot overlaps its predecessor by
     * obscureImgWidth, and the last slot starts obscureImgWidth past its predecessor's right edge.
     * Example: sides 80, 100, 120, 80 and obscure width 20 give lefts -60, 0, 80, 220.
     */
    private void initImageInfo() {
        int defaultImageSize = (int) AutoScreenColumn.getInstance().getHiResMaxImageSize();
        SparseIntArray sparseIntArray = AutoScreenColumn.getInstance().getHiResImageSizeArray();
        int obscureImgWidth = (int) AutoScreenColumn.getInstance().getHiResImageObscureWidth();
        for (int index = 0; index < this.mDisplayCount + 2; index++) {
            // A key missing from the SparseIntArray reads as 0 and gives that slot zero size.
            this.mImageSizeArray[index] = new Size(sparseIntArray.get(index), sparseIntArray.get(index));;
            this.mImageTopArray[index] = defaultImageSize - mImageSizeArray[index].getHeight();
            int imageWidth = this.mImageSizeArray[index].getWidth();
            if (index < START_DIFF_INDEX) {
                this.mImageLeftArray[index] = -(imageWidth - obscureImgWidth);
            } else if (index == START_DIFF_INDEX) {
                this.mImageLeftArray[index] = 0;
            } else if (index == this.mImageSizeArray.length - 1) {
                this.mImageLeftArray[index] = this.mImageLeftArray[index - 1]
                        + this.mImageSizeArray[index - 1].getWidth() + obscureImgWidth;
            } else {
                this.mImageLeftArray[index] = this.mImageLeftArray[index - 1]
                        + this.mImageSizeArray[index - 1].getWidth() - obscureImgWidth;
            }
        }
        // For RTL the slots are reversed and mirrored across mLayoutWidth: slot i takes slot (n −
        // 1 − i)'s size and top, and its left becomes width − oldLeft − side. Copies are taken
        // first because the loop overwrites the arrays it reads. The mirror needs mLayoutWidth,
        // which initParams sets before it calls this method.
        if (DensityUtils.isRtl()) {
            Size[] mImageSizeArrayCopy = Arrays.copyOf(this.mImageSizeArray, this.mImageSizeArray.length);
            int[] mImageLeftArrayCopy = Arrays.copyOf(this.mImageLeftArray, this.mImageLeftArray.length);
            int[] mImageTopArrayCopy = Arrays.copyOf(this.mImageTopArray, this.mImageTopArray.length);
            int size = mImageSizeArrayCopy.length;
            for (int index = 0; index < size; index++) {
                this.mImageSizeArray[index] = mImageSizeArrayCopy[size - 1 - index];
                this.mImageLeftArray[index] = this.mLayoutWidth - mImageLeftArrayCopy[size - 1 - index]
                        - mImageSizeArrayCopy[size - 1 - index].getWidth();
                this.mImageTopArray[index] = mImageTopArrayCopy[size - 1 - index];
            }
        }
    }

    /**
     * Places a view at its resting slot geometry, which is used when the scroll distance is zero.
     */
    private void initLayoutChildren(View view, int index) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int imageLeft = this.mImageLeftArray[index];
        int imageTop = this.mImageTopArray[index];
        Size imageSize = this.mImageSizeArray[index];
        // The two hidden end slots are still laid out, so a shift always has a view ready to fade
        // in.
        if (index == 0 || index == this.mDisplayCount + START_DIFF_INDEX) {
            view.setAlpha(0f);
        } else {
            view.setAlpha(1f);
        }
        layoutParams.width = imageSize.getWidth();
        layoutParams.height = imageSize.getHeight();
        this.layoutDecoratedWithMargins(view, imageLeft, imageTop,
                imageLeft + imageSize.getWidth(), imageTop + imageSize.getHeight());
    }

    /**
     * Allocates one entry per slot (the visible ones plus the two hidden ends), reads the fixed
     * layout size and then computes slot geometry. The auto animator covers one full width in 600
     * ms, toward negative distances in LTR so items move right through scrollToRight, and toward
     * positive distances in RTL. A call from reset replaces the arrays and the auto animator.
     */
    private void initParams() {
        this.mImageSizeArray = new Size[this.mDisplayCount + 2];
        this.mImageLeftArray = new int[this.mDisplayCount + 2];
        this.mImageTopArray = new int[this.mDisplayCount + 2];
        this.mLayoutHeight = (int) AutoScreenColumn.getInstance().getHiResMaxImageSize();
        this.mLayoutWidth = (int) AutoScreenColumn.getInstance().getHiResAnimLayoutWidth();
        this.initImageInfo();
        if (DensityUtils.isRtl()) {
            this.mAutoValueAnimator = ValueAnimator.ofInt(0, this.mLayoutWidth);
        } else {
            this.mAutoValueAnimator = ValueAnimator.ofInt(0, -this.mLayoutWidth);
        }
        this.mAutoValueAnimator.setDuration(600L);
        this.mAutoValueAnimator.addUpdateListener(this.mInnerAnimatorListenerAdapter::onAnimationUpdate);
        this.mAutoValueAnimator.addListener(this.mInnerAnimatorListenerAdapter);
    }

    /**
     * Each pass rebuilds every child: all attached views are scrapped, each slot is filled again
     * from the recycler, and views still left in scrap are recycled at the end. The sign of the
     * distance chooses the motion: positive moves slots toward their lower neighbour, negative
     * toward their higher neighbour, and zero lays them at rest.
     */
    private void layoutChildren(RecyclerView.Recycler recycler) {
        this.detachAndScrapAttachedViews(recycler);
        // A zero width would make the ratio a division by zero, so nothing is laid out and the
        // views stay scrapped.
        if (this.mLayoutWidth == 0) {
            Log.warn(TAG, "layout children layout width is 0");
            return;
        }
        // Example: width 400 and distance -100 give a ratio of 0.25. It is reported on every pass,
        // including at rest when it is 0.
        float ratio = ((float) Math.abs(this.mHorizontalScrollDistance)) / this.mLayoutWidth;
        this.mInnerAnimatorListenerAdapter.onAnimationUpdate(ratio, this.mHorizontalScrollDistance);
        final int startPosition = this.getStartPosition();
        // Slots are visited from the highest index down. In LTR each view is inserted at child
        // index 0, so the highest slot ends up last and draws on top. In RTL views are appended,
        // so slot 0, which holds the mirror of the highest LTR slot, draws last.
        for (int index = this.mDisplayCount + 1; index >= 0; index--) {
            // Slot index maps to item startPosition + index, wrapped by formatPosition.
            View view = recycler.getViewForPosition(this.formatPosition(startPosition + index));
            if (DensityUtils.isRtl()) {
                this.addView(view);
            } else {
                this.addView(view, 0);
            }
            if (this.mHorizontalScrollDistance > 0) {
                this.scrollToLeft(view, index, ratio);
            } else if (this.mHorizontalScrollDistance < 0) {
                this.scrollToRight(view, index, ratio);
            } else {
                this.initLayoutChildren(view, index);
            }
        }
        this.recycleChildren(recycler);
    }

    /**
     * 内部动画停止
     */
    private void onInnerAnimationEnd() {
        if (this.mOuterAnimatorListenerAdapter != null) {
            this.mOuterAnimatorListenerAdapter.onAnimationEnd();
        }
    }

    private void onInnerAnimationPause(Animator animator) {
        if (this.mOuterAnimatorListenerAdapter != null) {
            this.mOuterAnimatorListenerAdapter.onAnimationPause(animator);
        }
    }

    private void onInnerAnimationRepeat(Animator animator) {
        if (this.mOuterAnimatorListenerAdapter != null) {
            this.mOuterAnimatorListenerAdapter.onAnimationRepeat(animator);
        }
    }

    private void onInnerAnimationResume(Animator animator) {
        if (this.mOuterAnimatorListenerAdapter != null) {
            this.mOuterAnimatorListenerAdapter.onAnimationResume(animator);
        }
    }

    private void onInnerAnimationStart(Animator animator) {
        if (this.mOuterAnimatorListenerAdapter != null) {
            this.mOuterAnimatorListenerAdapter.onAnimationStart(animator);
        }
    }

    private void onInnerAnimatorCancel(Animator animator) {
        if (this.mOuterAnimatorListenerAdapter != null) {
            this.mOuterAnimatorListenerAdapter.onAnimationCancel(animator);
        }
    }

    /**
     * Finishes a reset or auto animation. The target chosen when it started becomes current and
     * the distance returns to zero, so the next layout shows the new item at rest where the last
     * frame left it. Clearing mResetValueAnimator stops the drag handler from pausing a finished
     * animator, and clearing isScrolling lets onLayoutCompleted reschedule.
     */
    private void onInnerAnimatorEnd(Animator animator) {
        this.mHorizontalScrollDistance = 0;
        this.mCurrentPosition = this.mTempPosition;
        this.requestLayout();
        this.mResetValueAnimator = null;
        this.isScrolling = false;
        if (this.mOuterAnimatorListenerAdapter != null) {
            this.mOuterAnimatorListenerAdapter.onAnimationEnd(animator);
        }
        // The literal 0 equals MESSAGE_DELAY_START_ANIMATION, the only message InnerHandler acts
        // on.
        this.mHandler.sendEmptyMessageDelayed(0, DEFAULT_ANIMATE_DELAY);
    }

    /**
     * 内部动画更新
     *
     * @param valueAnimator 动画
     */
    private void onInnerAnimatorUpdate(ValueAnimator valueAnimator) {
        // The scrolling flag keeps onLayoutCompleted from posting an auto-advance in the middle of
        // an animation. A null animator or a value that is not an Integer resets the distance to
        // 0.
        this.isScrolling = true;
        if (valueAnimator != null) {
            final Object animatedValue = valueAnimator.getAnimatedValue();
            if (animatedValue instanceof Integer) {
                this.mHorizontalScrollDistance = ((Integer) animatedValue).intValue();
            } else {
                this.mHorizontalScrollDistance = 0;
            }
        } else {
            this.mHorizontalScrollDistance = 0;
        }
        this.requestLayout();
        if (this.mOuterAnimatorListenerAdapter != null) {
            this.mOuterAnimatorListenerAdapter.onAnimationUpdate(valueAnimator);
        }
    }

    /**
     * Passes on the ratio and signed distance computed in layoutChildren and changes no state.
     */
    private void onInnerAnimatorUpdate(float progress, int scrollDistance) {
        if (this.mOuterAnimatorListenerAdapter != null) {
            this.mOuterAnimatorListenerAdapter.onAnimationUpdate(progress, scrollDistance);
        }
    }

    /**
     * Views scrapped in layoutChildren but not taken again stay in the scrap list and are removed
     * and recycled here. The walk runs from the end because recycling a scrapped view takes it out
     * of this list.
     */
    private void recycleChildren(RecyclerView.Recycler recycler) {
        final List<RecyclerView.ViewHolder> recycleViewList = recycler.getScrapList();
        for (int index = recycleViewList.size() - 1; index >= 0; index--) {
            this.removeAndRecycleView(recycleViewList.get(index).itemView, recycler);
        }
    }

    /**
     * Moves a slot toward slot index − 1 as progress goes from 0 to 1, so at 1 every view sits
     * where its lower neighbour rested. Slot 0 has no such neighbour and shrinks to zero size
     * while hidden, slot 1 fades out and the last slot fades in. Example: left 80 and side 100
     * moving toward left 0 and side 80 give left 40 and side 90 at progress 0.5.
     */
    private void scrollToLeft(View view, int index, float progress) {
        int diffX;
        int diffY;
        int moveX;
        int moveY;
        Size imageSize = this.mImageSizeArray[index];
        int imageOriLeft = this.mImageLeftArray[index];
        int imageOriTop = this.mImageTopArray[index];
        if (index == 0) {
            diffX = imageSize.getWidth();
            diffY = imageSize.getHeight();
            moveX = imageSize.getWidth();
            moveY = imageSize.getHeight();
            view.setAlpha(0f);
        } else if (index == this.mDisplayCount + START_DIFF_INDEX) {
            Size upperImageSize = this.mImageSizeArray[index - 1];
            int upperOriLeft = this.mImageLeftArray[index - 1];
            int upperOriTop = this.mImageTopArray[index - 1];
            diffX = imageSize.getWidth() - upperImageSize.getWidth();
            diffY = imageSize.getHeight() - upperImageSize.getHeight();
            moveX = imageOriLeft - upperOriLeft;
            // moveY is taken the opposite way from moveX because it is added to the top below,
            // while moveX is subtracted from the left.
            moveY = upperOriTop - imageOriTop;
            view.setAlpha(progress);
        } else {
            Size upperImageSize = this.mImageSizeArray[index - 1];
            int upperOriLeft = this.mImageLeftArray[index - 1];
            int upperOriTop = this.mImageTopArray[index - 1];
            diffX = imageSize.getWidth() - upperImageSize.getWidth();
            diffY = imageSize.getHeight() - upperImageSize.getHeight();
            moveX = imageOriLeft - upperOriLeft;
            moveY = upperOriTop - imageOriTop;
            if (index == START_DIFF_INDEX) {
                view.setAlpha(1f - progress);
            } else {
                view.setAlpha(1f);
            }
        }
        // Each value is truncated to int separately, so a pixel can be lost mid-animation, but at
        // progress 1 the products are exact and the neighbour's geometry is matched.
        int newImageWidth = imageSize.getWidth() - (int) (diffX * progress);
        int newImageHeight = imageSize.getHeight() - (int) (diffY * progress);
        int newImageLeft = imageOriLeft - (int) (moveX * progress);
        int newImageTop = imageOriTop + (int) (moveY * progress);
        view.getLayoutParams().width = newImageWidth;
        view.getLayoutParams().height = newImageHeight;
        layoutDecoratedWithMargins(view, newImageLeft, newImageTop,
                newImageLeft + newImageWidth, newImageTop + newImageHeight);
    }

    /**
     * Mirror of scrollToLeft: a slot moves toward slot index + 1 and reaches it at progress 1. The
     * highest slot shrinks to zero size while hidden, slot 0 fades in, and slot mDisplayCount
     * fades out as it leaves the visible range.
     */
    private void scrollToRight(View view, int index, float progress) {
        int diffX;
        int diffY;
        int moveX;
        int moveY;
        Size imageSize = this.mImageSizeArray[index];
        int imageOriLeft = this.mImageLeftArray[index];
        int imageOriTop = this.mImageTopArray[index];
        if (index == this.mDisplayCount + 1) {
            diffX = imageSize.getWidth();
            diffY = imageSize.getHeight();
            moveX = imageSize.getWidth();
            moveY = imageSize.getHeight();
            view.setAlpha(0f);
        } else {
            Size lowerImageSize = this.mImageSizeArray[index + 1];
            int lowerOriLeft = this.mImageLeftArray[index + 1];
            int lowerOriTop = this.mImageTopArray[index + 1];
            diffX = lowerImageSize.getWidth() - imageSize.getWidth();
            diffY = lowerImageSize.getHeight() - imageSize.getHeight();
            moveX = lowerOriLeft - imageOriLeft;
            moveY = imageOriTop - lowerOriTop;
            if (index == 0) {
                view.setAlpha(progress);
            } else if (index == this.mDisplayCount) {
                view.setAlpha(1f - progress);
            } else {
                view.setAlpha(1f);
            }
        }
        int newImageWidth = imageSize.getWidth() + (int) (diffX * progress);
        int newImageHeight = imageSize.getHeight() + (int) (diffY * progress);
        int newImageLeft = imageOriLeft + (int) (moveX * progress);
        int newImageTop = imageOriTop - (int) (moveY * progress);
        view.getLayoutParams().width = newImageWidth;
        view.getLayoutParams().height = newImageHeight;
        layoutDecoratedWithMargins(view, newImageLeft, newImageTop,
                newImageLeft + newImageWidth, newImageTop + newImageHeight);
    }

    /**
     * Snaps after a drag ends. Half a width or more finishes the move to the next item (positive
     * distance) or the previous one (negative), and anything less goes back to rest. The target is
     * kept in mTempPosition until onInnerAnimatorEnd, and the duration shrinks with the ratio.
     * Example: width 400 and distance 240 give ratio 0.6, target next, and an animation from 240
     * to 400 over 300 × 0.4 = 120 ms.
     */
    private void smoothScrollByScrollDistance() {
        if (this.mLayoutWidth == 0) {
            Log.warn(TAG, "smooth scroll layout width is 0");
            return;
        }
        float ratio = ((float) Math.abs(this.mHorizontalScrollDistance)) / this.mLayoutWidth;
        if (this.mHorizontalScrollDistance > 0 && ratio >= HALF) {
            Log.info(TAG, "smoothScrollByScrollDistance: scroll to next: " + ratio);
            this.mTempPosition = this.getNextPosition();
            this.mResetValueAnimator
                    = ValueAnimator.ofInt(this.mHorizontalScrollDistance, this.mLayoutWidth);
        } else if (this.mHorizontalScrollDistance < 0 && ratio >= HALF) {
            Log.info(TAG, "smoothScrollByScrollDistance: scroll to previous: " + ratio);
            this.mTempPosition = this.getPreviousPosition();
            this.mResetValueAnimator = ValueAnimator.ofInt(this.mHorizontalScrollDistance, -this.mLayoutWidth);
        } else {
            Log.info(TAG, "smoothScrollByScrollDistance: scroll to current");
            this.mTempPosition = this.getCurrentPosition();
            // At distance 0 this runs 300 ms from 0 to 0, and its end still commits the current
            // item and schedules the auto-advance.
            this.mResetValueAnimator = ValueAnimator.ofInt(this.mHorizontalScrollDistance, 0);
        }
        this.mResetValueAnimator.setDuration((long) (DEFAULT_ANIMATE_DURATION * (1.0f - ratio)));
        // A new animator is built on every call, so the listeners are attached each time.
        this.mResetValueAnimator.addUpdateListener(this.mInnerAnimatorListenerAdapter::onAnimationUpdate);
        this.mResetValueAnimator.addListener(this.mInnerAnimatorListenerAdapter);
        this.mResetValueAnimator.start();
    }

    /**
     * Run from InnerHandler. The target is the previous item in LTR and the next in RTL, which
     * matches the animator direction set in initParams, and it is committed when the animation
     * ends.
     */
    private void startAutoScrollAnimation() {
        if (DensityUtils.isRtl()) {
            this.mTempPosition = this.getNextPosition();
        } else {
            this.mTempPosition = this.getPreviousPosition();
        }
        this.mAutoValueAnimator.start();
    }

    /**
     * Always true, so RecyclerView sends horizontal drags to scrollHorizontallyBy.
     */
    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    /**
     * Each layout pass overwrites the width and height in these params with the slot size.
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * An empty adapter leaves the current children as they are.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (this.getItemCount() == 0) {
            return;
        }
        this.layoutChildren(recycler);
    }

    /**
     * After any layout while no drag or animation is active, a pending auto-advance is replaced by
     * a new one two seconds out, so repeated layouts keep pushing it back.
     */
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        if (!this.isScrolling && this.getItemCount() != 0) {
            if (this.mHandler.hasMessages(MESSAGE_DELAY_START_ANIMATION)) {
                this.mHandler.removeMessages(MESSAGE_DELAY_START_ANIMATION);
            }
            this.mHandler.sendEmptyMessageDelayed(MESSAGE_DELAY_START_ANIMATION, DEFAULT_ANIMATE_DELAY);
        }
    }

    /**
     * The measured size is always the fixed layout width and height from AutoScreenColumn,
     * whatever the specs ask for.
     */
    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state,
            int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        this.setMeasuredDimension(this.mLayoutWidth, this.mLayoutHeight);
    }

    @Override
    public void onScrollStateChanged(int state) {
        Log.info(TAG, "onScrollStateChanged: " + state);
        if (this.getItemCount() == 0) {
            return;
        }
        switch (state) {
            // IDLE: the drag or fling has stopped, so snap using the half-width rule.
            case RecyclerView.SCROLL_STATE_IDLE:
                Log.info(TAG, "onScrollStateChanged: end touch, start reset animation");
                this.smoothScrollByScrollDistance();
                break;
            // DRAGGING: drop the pending auto-advance and pause any running animator, so the drag
            // continues from the distance the animator last set.
            case RecyclerView.SCROLL_STATE_DRAGGING:
                final boolean isStartAutoAnimationHasMsg = this.mHandler.hasMessages(0);
                Log.info(TAG, "onScrollStateChanged: start touch, has start animation msg: "
                        + isStartAutoAnimationHasMsg);
                if (isStartAutoAnimationHasMsg) {
                    this.mHandler.removeMessages(0);
                }
                if (this.mResetValueAnimator != null && this.mResetValueAnimator.isRunning()) {
                    this.mResetValueAnimator.pause();
                }
                if (this.mAutoValueAnimator != null && this.mAutoValueAnimator.isRunning()) {
                    this.mAutoValueAnimator.pause();
                }
                break;
            // SETTLING with the distance clamped at a full width commits the move at once, without
            // an animation. The distance is set to 1, not 0, so if IDLE follows,
            // smoothScrollByScrollDistance finds a ratio far below one half and animates back to
            // rest on the new current item.
            case RecyclerView.SCROLL_STATE_SETTLING:
                if (this.mHorizontalScrollDistance == this.mLayoutWidth) {
                    Log.info(TAG, "onScrollStateChanged: is last, to next");
                    this.mTempPosition = this.mCurrentPosition = this.getNextPosition();
                    this.mHorizontalScrollDistance = 1;
                    this.isScrolling = false;
                    this.requestLayout();
                    // Only the no-argument end is raised here, so this branch neither calls the
                    // outer onAnimationEnd(Animator) nor posts an auto-advance.
                    this.mInnerAnimatorListenerAdapter.onAnimationEnd();
                } else if (this.mHorizontalScrollDistance == -this.mLayoutWidth) {
                    Log.info(TAG, "onScrollStateChanged: is first, to previous");
                    this.mTempPosition = this.mCurrentPosition = this.getPreviousPosition();
                    this.mHorizontalScrollDistance = 1;
                    this.isScrolling = false;
                    this.requestLayout();
                    this.mInnerAnimatorListenerAdapter.onAnimationEnd();
                } else {
                    Log.info(TAG, "onScrollStateChanged, is current");
                }
                break;
            default:
                Log.warn(TAG, "onScrollStateChanged: " + state);
                break;
        }
    }

    /**
     * 重置操作
     */
    public void reset() {
        // Reads the slot count again and rebuilds the arrays, layout size and auto animator, while
        // the current position, scroll distance and any reset animator are kept.
        this.mDisplayCount = AutoScreenColumn.getInstance().getHiResImageCount();
        this.initParams();
    }

    /**
     * Adds each drag delta to the signed distance, clamps it to ±mLayoutWidth and lays out at
     * once. The whole dx is reported as consumed even when clamped. Example: width 400, distance
     * 350 and dx 80 give 430, which is clamped to 400.
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (this.getItemCount() == 0) {
            return dx;
        }
        this.isScrolling = true;
        this.mHorizontalScrollDistance += dx;
        if (this.mHorizontalScrollDistance < -this.mLayoutWidth) {
            this.mHorizontalScrollDistance = -this.mLayoutWidth;
        }
        if (this.mHorizontalScrollDistance > this.mLayoutWidth) {
            this.mHorizontalScrollDistance = this.mLayoutWidth;
        }
        this.layoutChildren(recycler);
        return dx;
    }

    /**
     * 设置事件Listener
     *
     * @param animatorListenerAdapter 事件Listener
     */
    public void setAnimatorListenerAdapter(HiResAnimatorListenerAdapter animatorListenerAdapter) {
        // Replaces any earlier listener, and null stops the forwarding because every forwarder
        // checks for it.
        this.mOuterAnimatorListenerAdapter = animatorListenerAdapter;
    }

    /**
     * Handler 用于处理 数据切换的动画播放
     */
    public static class InnerHandler extends Handler {
        /**
         * Held weakly so a pending delayed message does not keep the layout manager reachable, and
         * once it is collected, messages are ignored.
         */
        private final WeakReference<HiResLayoutManager> mLayoutManagerRef;

        /**
         * 构造方法
         *
         * @param layoutManager LayoutManager
         */
        public InnerHandler(HiResLayoutManager layoutManager) {
            // Bound to the main looper, so startAutoScrollAnimation runs on the UI thread
            // whichever thread posts.
            super(Looper.getMainLooper());
            this.mLayoutManagerRef = new WeakReference<>(layoutManager);
        }

        /**
         * Only MESSAGE_DELAY_START_ANIMATION starts the auto animation, and any other message is
         * ignored.
         */
        @Override
        public void handleMessage(Message msg) {
            HiResLayoutManager layoutManager = this.mLayoutManagerRef.get();
            if (msg.what == MESSAGE_DELAY_START_ANIMATION && layoutManager != null) {
                layoutManager.startAutoScrollAnimation();
            }
        }
    }

    /**
     * 高清封面动画事件的回调
     */
    public abstract static class HiResAnimatorListenerAdapter extends AnimatorListenerAdapter {
        /**
         * 动画更新回调
         *
         * @param animation 属性动画ValueAnimator
         */
        public abstract void onAnimationUpdate(ValueAnimator animation);

        /**
         * 动画结束回调
         */
        public abstract void onAnimationEnd();

        /**
         * 动画更新回调
         *
         * @param scrollRatio    滑动占 layoutWidth 的百分比
         * @param scrollDistance 滑动的距离
         */
        public abstract void onAnimationUpdate(float scrollRatio, int scrollDistance);
    }

    /**
     * Mutable width and height pair for slot geometry, which initImageInfo fills with square
     * values.
     */
    public static class Size {
        private int width;
        private int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return this.height;
        }

        public int getWidth() {
            return this.width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
