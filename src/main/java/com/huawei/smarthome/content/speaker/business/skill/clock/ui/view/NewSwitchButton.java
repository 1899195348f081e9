/*
 * Draws a toggle switch as a track drawable tinted by the checked state, with a thumb drawable
 * whose horizontal offset mTempSlideX is clamped between zero and the track width minus its height
 * minus the margin. Touch events flow from onTouchEvent into the down, move and up handlers. A tap
 * toggles, while a drag moves the thumb directly and on release either toggles or animates back
 * through SwitchScroller, which steps a Scroller and reposts itself every frame. setChecked
 * animates once the view has a width and snaps otherwise. The drawables and margin come from
 * styled attributes at construction, and the registered listener is told the state on each finger
 * release.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.CompoundButton;
import android.widget.Scroller;

import androidx.annotation.NonNull;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;

/**
 * 新样式的开关按钮
 *
 */
public class NewSwitchButton extends CompoundButton {
    private static final String TAG = "NewSwitchButton";

    /**
     * Zero, used as the minimum slide offset, as the size when there is no track drawable, and as
     * the default style attribute.
     */
    private static final int DEFAULT_VALUE = 0;

    /**
     * 滚动类，处理滚动逻辑
     */
    public class SwitchScroller implements Runnable {
        /**
         * Holds the animation's start and end offsets; run reads the interpolated current value
         * from it.
         */
        private Scroller mScroller;

        /**
         * 构造方法
         *
         * @param context 上下文
         * @param interpolator 插值器
         */
        public SwitchScroller(@NonNull Context context, @NonNull Interpolator interpolator) {
            mScroller = new Scroller(context, interpolator);
        }

        /**
         * 计算下一帧的位置
         */
        @Override
        public void run() {
            // computeScrollOffset returns false once the animation has finished, which ends the
            // repost loop; setSlideX clamps each frame to the current slide range.
            if (mScroller.computeScrollOffset()) {
                setSlideX(mScroller.getCurrX());
                invalidate();
                post(this);
            }
        }

        /**
         * 开始一段动画
         *
         * @param checked active状态
         */
        public void startScroll(boolean checked) {
            // Starting from the current offset lets an interrupted drag or animation continue
            // smoothly; for example, at 10 with max 40 and checked, the scroll moves by 30.
            mScroller.startScroll(mTempSlideX, 0, (checked ? mTempMaxSlideX : mTempMinSlideX)
                    - mTempSlideX, 0, mDuration);
            post(this);
        }
    }

    // 拖动距离达到底图宽度的该比例时切换状态
    private static final float MIN_CHANGE_DISTANCE_SCALE = 0.3F;

    // 按下状态
    private static final int TOUCH_MODE_DOWN = 1;

    // 拖动中的状态
    private static final int TOUCH_MODE_DRAGGING = 2;

    // 空闲状态
    private static final int TOUCH_MODE_IDLE = 0;

    // margin的倍数
    private static final int TWICE_SIZE = 2;

    // 距离上方的margin
    private static final int TOP_MARGIN = 2;

    // 默认间隙
    private static final float MARGIN_DEFAULT_DIMEN = 1.0F;

    // 允许设置的最大动画时长
    private static final int SCROLL_TIME_MAX = 3600000;

    // 默认的动画时长
    private static final int DEFAULT_ANIMATION_DURATION = 200;

    // 按钮Rect
    private RectF mButtonRectF;

    // 底部的图形
    private Drawable mBottomDrawable;

    // 状态改变的监听器
    private OnCheckedChangeListener mListener;

    // 上一次记录的手指X坐标
    private float mLastX;

    /**
     * Inset in pixels between the track edge and the thumb, read from the margin attribute; it
     * shrinks both the slide range and the thumb size.
     */
    private int mMargin;

    // 滚动器
    private SwitchScroller mSwitchScroller;

    // 在开始图形滚动之前，手指的最小移动坐标
    private int mTouchSlop;

    // 当前手指的状态
    private int mTouchMode;

    // 上下文对象
    private Context mContext;

    // 滑动是时间
    private int mDuration = DEFAULT_ANIMATION_DURATION;

    // 当前的滑动位置
    private int mTempSlideX = 0;

    // 最小滑动距离
    private int mTempMinSlideX = 0;

    // 最大滑动距离
    private int mTempMaxSlideX = 0;

    // 拖动时的总共滑动的距离
    private int mTempTotalSlideDistance;

    // 滑块的图片
    private Drawable mThumbDrawable;

    /**
     * 设置drawable.
     *
     * @param bottomDrawable bottomDrawable
     * @param thumbDrawable thumbDrawable
     */
    private void setDrawable(@NonNull Drawable bottomDrawable, @NonNull Drawable thumbDrawable) {
        // Both drawables get their callback set so their own invalidations reach this view through
        // verifyDrawable.
        mBottomDrawable = bottomDrawable;
        mThumbDrawable = thumbDrawable;
        mBottomDrawable.setBounds(getCompoundPaddingLeft(),
                getCompoundPaddingTop() + (Utils.dpToPx(mContext, TOP_MARGIN)),
                mBottomDrawable.getIntrinsicWidth()
                        + getCompoundPaddingLeft(),
                mBottomDrawable.getIntrinsicHeight()
                        + getCompoundPaddingTop() + (Utils.dpToPx(mContext, TOP_MARGIN)));
        mBottomDrawable.setCallback(this);
        mThumbDrawable.setBounds(getCompoundPaddingLeft(),
                getCompoundPaddingTop() + (Utils.dpToPx(mContext, TOP_MARGIN)),
                mThumbDrawable.getIntrinsicWidth()
                        + getCompoundPaddingRight(),
                mThumbDrawable.getIntrinsicHeight()
                        + getCompoundPaddingBottom() + (Utils.dpToPx(mContext, TOP_MARGIN)));
        mThumbDrawable.setCallback(this);
        mTempMinSlideX = DEFAULT_VALUE;
        // mMargin still holds its initial zero when initAttribute calls this, because the margin
        // attribute is read afterwards; with a 52×32 track this gives 52 − 32 − 0 = 20.
        mTempMaxSlideX =
                mBottomDrawable.getIntrinsicWidth() - mBottomDrawable.getIntrinsicHeight() - mMargin;
        // Places the thumb at the end that matches the current state, without animating.
        setSlideX(isChecked() ? mTempMaxSlideX : mTempMinSlideX);
    }

    /**
     * 设置滑动到对应位置
     *
     * @param slideX 设置到的位置
     * @return dx 相对于上一次的偏移量
     */
    private int setSlideX(int slideX) {
        // Clamps into the slide range and returns the distance actually moved, so a drag adds only
        // real movement; for example, at 18 with max 20, a request for 25 stores 20 and returns 2.
        int setSlideX = slideX;
        if (setSlideX < mTempMinSlideX) {
            setSlideX = mTempMinSlideX;
        }
        if (setSlideX > mTempMaxSlideX) {
            setSlideX = mTempMaxSlideX;
        }
        int deltaX = setSlideX - mTempSlideX;
        mTempSlideX = setSlideX;
        return deltaX;
    }

    /**
     * 初始化一些数据
     *
     * @param context 上下文
     * @param attrs 属性集合
     * @param defStyleAttr 主题
     */
    private void initAttribute(Context context, AttributeSet attrs, int defStyleAttr) {
        // 初始化滚动器
        mSwitchScroller = new SwitchScroller(getContext(), new AccelerateDecelerateInterpolator());
        // The rect is created before the null-context return so that onMeasure and
        // onTouchActionDown always have an object to use.
        mButtonRectF = new RectF();
        if (context == null) {
            return;
        }
        mContext = context;

        // 读取布局文件中设置的图片
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NewSwitchButton, defStyleAttr, 0);
        if (array == null) {
            return;
        }
        try {
            Drawable bottomDrawable = array.getDrawable(R.styleable.NewSwitchButton_bottomDrawable);
            Drawable thumbDrawable = array.getDrawable(R.styleable.NewSwitchButton_thumbDrawable);
            if (bottomDrawable != null && thumbDrawable != null) {
                setDrawable(bottomDrawable, thumbDrawable);
            }
            // getDimension converts the attribute to pixels, and the cast truncates any fraction.
            mMargin = (int) array.getDimension(R.styleable.NewSwitchButton_margin, MARGIN_DEFAULT_DIMEN);
        } finally {
            array.recycle();
        }
        // The touch slop is the distance a finger must move before a press counts as a drag.
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        if (configuration != null) {
            mTouchSlop = configuration.getScaledTouchSlop();
        }
        // Repositions the thumb for the initial state; during construction getWidth is still zero,
        // so setChecked snaps instead of animating.
        setChecked(isChecked());
    }

    /**
     * 响应 onActionMove
     *
     * @param event event
     * @return 正常响应
     */
    private boolean isHandleOnActionMove(MotionEvent event) {
        // The first move beyond the slop switches to dragging and stops the parent from
        // intercepting the rest of the gesture; mLastX is reset so the slop distance itself is not
        // applied to the thumb.
        if (mTouchMode == TOUCH_MODE_DOWN) {
            float currentX = event.getX();
            if (Math.abs(currentX - mLastX) > mTouchSlop) {
                mTouchMode = TOUCH_MODE_DRAGGING;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mLastX = currentX;
                return true;
            }
        } else if (mTouchMode == TOUCH_MODE_DRAGGING) {
            float x = event.getX();
            // Adds only the clamped delta to the running total, which handleDragOnActionUp
            // compares with its threshold.
            mTempTotalSlideDistance += setSlideX(mTempSlideX + ((int) (x - mLastX)));
            mLastX = x;
            invalidate();
            return true;
        } else {
            Log.warn(TAG, "onTouchEvent unHandle mTouchMode is %{public}d", mTouchMode);
        }
        return false;
    }

    /**
     * 测量控件的高度
     *
     * @param measureSpec 信息
     * @return 返回高度的测量结果
     */
    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int result;
        // Wrap-content and unspecified modes both ask for the padding plus the track's intrinsic
        // height.
        if (mode == MeasureSpec.AT_MOST) {
            result =
                    (getCompoundPaddingTop() + getCompoundPaddingBottom()) + (mBottomDrawable == null
                            ? DEFAULT_VALUE
                            : mBottomDrawable.getIntrinsicHeight());
        } else if (mode == MeasureSpec.EXACTLY) {
            result = MeasureSpec.getSize(measureSpec);
        } else {
            result =
                    (getCompoundPaddingTop() + getCompoundPaddingBottom()) + (mBottomDrawable == null
                            ? DEFAULT_VALUE
                            : mBottomDrawable.getIntrinsicHeight());
        }
        // The result is never smaller than the height super.onMeasure already stored; for example,
        // 32 computed against 48 measured returns 48.
        return result < getMeasuredHeight() ? getMeasuredHeight() : result;
    }

    /**
     * 测量控件的宽度
     *
     * @param measureSpec 信息
     * @return 返回宽度的测量结果
     */
    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int result;
        // 设置layout_width为wrap_content
        if (mode == MeasureSpec.AT_MOST) {
            // Same rule as the height: padding plus track width, or the exact size when the mode
            // is EXACTLY.
            result =
                    (getCompoundPaddingLeft() + getCompoundPaddingRight()) + (mBottomDrawable == null
                            ? DEFAULT_VALUE
                            : mBottomDrawable.getIntrinsicWidth());
        } else if (mode == MeasureSpec.EXACTLY) {
            result = MeasureSpec.getSize(measureSpec);
        } else {
            result =
                    (getCompoundPaddingLeft() + getCompoundPaddingRight()) + (mBottomDrawable == null
                            ? DEFAULT_VALUE
                            : mBottomDrawable.getIntrinsicWidth());
        }
        return result < getMeasuredWidth() ? getMeasuredWidth() : result;
    }

    /**
     * 处理从ACTION_DOWN
     *
     * @param event event
     */
    private void onTouchActionDown(MotionEvent event) {
        // Only touches inside the measured rect start a gesture; otherwise the mode stays idle and
        // the release takes the warning branch.
        if (mButtonRectF.contains(event.getX(), event.getY())) {
            mTouchMode = TOUCH_MODE_DOWN;
            mTempTotalSlideDistance = 0;
            mLastX = event.getX();
        }
    }

    /**
     * 处理释放时的事件
     */
    private void onTouchActionUp() {
        // toggle goes through the overridden setChecked, so the thumb animates to the new end.
        if (mTouchMode == TOUCH_MODE_DOWN) {
            // 自动改变动画效果，会默认绑定onCheckChangeListener
            toggle();
        } else if (mTouchMode == TOUCH_MODE_DRAGGING) {
            // 释放时处理滚动动画
            handleDragOnActionUp();
        } else {
            Log.warn(TAG, "unHandle touchMode is %{public}d", mTouchMode);
        }
        // Resets the mode so the next gesture must begin with a fresh down event inside the rect.
        mTouchMode = TOUCH_MODE_IDLE;

        // 发送状态改变消息
        if (mListener != null) {
            // Runs on every release, even when the state did not change, and passes the current
            // state; the content description and accessibility event keep screen readers in step.
            mListener.onCheckedChanged(this, isChecked());
            if (isChecked()) {
                setContentDescription(getResources().getString(com.huawei.smarthome.content.speaker.R.string.control_on));
            } else {
                setContentDescription(getResources().getString(com.huawei.smarthome.content.speaker.R.string.control_off));
            }
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        }
    }

    /**
     * 在释放事件时，处理动画事件
     */
    private void handleDragOnActionUp() {
        // The threshold is 30% of the track width; with a 52 px track it is 15.6, so a 16 px
        // rightward drag while unchecked toggles, and a 15 px drag snaps back.
        if (Math.abs(mTempTotalSlideDistance)
                >= Math.abs(mBottomDrawable.getIntrinsicWidth() * MIN_CHANGE_DISTANCE_SCALE)) {
            // 滑动距离大于规定的距离，则自动触发事件
            if (mTempTotalSlideDistance > 0 && !isChecked()) {
                toggle();
            } else if (mTempTotalSlideDistance < 0 && isChecked()) {
                toggle();
            } else {
                // 形成开始动画
                if (mSwitchScroller != null) {
                    // A long drag toward the end the state already matches does not toggle; the
                    // thumb animates back to that end.
                    mSwitchScroller.startScroll(isChecked());
                }
            }
        } else if (mSwitchScroller != null) {
            // 形成开始动画
            mSwitchScroller.startScroll(isChecked());
        }
    }

    /**
     * drawable状态改变时通知view重绘
     */
    @Override
    public void drawableStateChanged() {
        // Forwards the view's pressed and enabled state to both drawables, then redraws.
        super.drawableStateChanged();
        int[] state = getDrawableState();
        if (mBottomDrawable != null) {
            mBottomDrawable.setState(state);
        }
        if (mThumbDrawable != null) {
            mThumbDrawable.setState(state);
        }
        invalidate();
    }

    /**
     * 跳动Drawable
     */
    @Override
    public void jumpDrawablesToCurrentState() {
        // Skips the state-change animations of both drawables, for example when the view is first
        // shown.
        super.jumpDrawablesToCurrentState();
        if (mBottomDrawable != null) {
            mBottomDrawable.jumpToCurrentState();
        }
        if (mThumbDrawable != null) {
            mThumbDrawable.jumpToCurrentState();
        }
    }

    /**
     * 具体绘制过程
     *
     * @param canvas canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cx = 0;
        // 底层
        if (mBottomDrawable != null) {
            // cx is the thumb's side length: the track height minus the margin on both sides.
            cx = mBottomDrawable.getIntrinsicHeight() - mMargin * TWICE_SIZE;
            String color;
            if (isChecked()) {
                color = mContext.getString(R.color.shape_button_text);
            } else {
                color = mContext.getString(R.color.black_10);
            }
            int colorInt = Color.parseColor(color);
            // SRC_IN keeps the track's shape and replaces its colors with the on or off color.
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_IN);
            mBottomDrawable.setColorFilter(colorFilter);
            mBottomDrawable.draw(canvas);
        }
        // 滑块
        if (mThumbDrawable != null) {
            // The thumb bounds are recomputed each frame from mTempSlideX; for example, with slide
            // 20, margin 2, zero padding and a track height of 32, cx is 28, so left is 22 and
            // right is 50.
            mThumbDrawable.setBounds(mTempSlideX + mMargin + getCompoundPaddingLeft(),
                    mMargin
                            + getCompoundPaddingTop()
                            + (Utils.dpToPx(mContext, TOP_MARGIN)),
                    mTempSlideX + cx
                            + mMargin
                            + getCompoundPaddingLeft(),
                    mMargin + cx
                            + getCompoundPaddingTop()
                            + (Utils.dpToPx(mContext, TOP_MARGIN)));
            mThumbDrawable.draw(canvas);
        }
    }

    /**
     * 处理测量控件的大小
     *
     * @param widthMeasureSpec 宽度的信息
     * @param heightMeasureSpec 高度的信息
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        // The rect spans the whole measured view and serves as the touch hit area for
        // onTouchActionDown.
        mButtonRectF.set(0, 0, width, height);
        setMeasuredDimension(width, height);
    }

    /**
     * 处理滑动屏幕的操作
     *
     * @param event event
     * @return 键值
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // A disabled view consumes events without reacting.
        if (!isEnabled() || event == null) {
            return true;
        }
        // Calling super keeps the base class's press state and click handling running.
        super.onTouchEvent(event);
        switch (event.getActionMasked()) {
                // 处理手指按下事件
            case MotionEvent.ACTION_DOWN:
                onTouchActionDown(event);
                break;
                // 手指移动
            case MotionEvent.ACTION_MOVE:
                isHandleOnActionMove(event);
                break;
                // 手指释放事件
            case MotionEvent.ACTION_UP:
                onTouchActionUp();
                break;
            default:
                break;
        }
        // Always returns true so the view receives the rest of the gesture after a down event.
        return true;
    }

    /**
     * 设置当前状态
     *
     * @param checked 按钮状态
     */
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // A positive width means the view has been laid out; before that, the thumb snaps straight
        // to its end.
        if (getWidth() > 0 && mSwitchScroller != null) {
            // 形成开始动画
            mSwitchScroller.startScroll(checked);
        } else {
            setSlideX(isChecked() ? mTempMaxSlideX : mTempMinSlideX);
        }
    }

    /**
     * 不带动画设置当前状态
     *
     * @param checked 按钮状态
     */
    public void setCheckedNoAnim(boolean checked) {
        // Moves the thumb at once, for callers that want no animation.
        super.setChecked(checked);
        setSlideX(isChecked() ? mTempMaxSlideX : mTempMinSlideX);
    }

    /**
     * 设置动画时长，最小单位毫秒
     *
     * @param duration duration
     */
    public void setDuration(int duration) {
        // Values outside 1 to 3600000 ms are ignored and the previous duration is kept.
        if (duration > 0 && duration <= SCROLL_TIME_MAX) {
            mDuration = duration;
        }
    }

    /**
     * 设置监听器
     *
     * @param listener 监听器
     */
    public void setListener(OnCheckedChangeListener listener) {
        // Kept in its own field and called only from onTouchActionUp, never by setChecked.
        mListener = listener;
    }

    /**
     * 是否可以绑定drawable
     *
     * @param who Drawable
     * @return 是否可以绑定
     */
    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        return super.verifyDrawable(who) || who == mBottomDrawable || who == mThumbDrawable;
    }

    /**
     * Both shorter constructors chain into the three-argument one, which runs initAttribute after
     * super.
     */
    public NewSwitchButton(Context context) {
        this(context, null);
    }

    public NewSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    public NewSwitchButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttribute(context, attrs, defStyleAttr);
    }
}
