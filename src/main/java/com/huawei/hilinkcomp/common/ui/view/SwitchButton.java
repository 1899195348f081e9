/*
 * Draws a pill-shaped on/off switch whose round knob slides between the two ends of the track, and
 * reports state changes to a listener. The constructor reads styled attributes into pixel sizes
 * and into color pairs for the enabled and disabled states, then registers the view as its own
 * click listener. A click flips mIsChecked at once. An AnimatorSet then moves mAnimCenterX and
 * blends mAnimBgColor over 60 ms, and onDraw reads those values while mIsAnimating is true. The
 * OnCheckChangedListener is called only when that set ends; setChecked and toggle change the state
 * with no animation and no callback. onLayout places the track rectangle that onDraw fills.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.hilink.R;

/**
 * 开关
 */
public final class SwitchButton extends View implements View.OnClickListener, Checkable {
    /**
     * 未设置宽度时默认值
     */
    private static final int DEF_BTN_WIDTH = 36;
    /**
     * 未设置高度时默认值
     */
    private static final int DEF_BTN_HEIGHT = 20;
    /**
     * 焦点到边缘的间隔
     */
    private static final int FOCUS_OFFSET = 5;
    /**
     * 开启时焦点默认背景色
     */
    private static final int FOCUS_ON_COLOR = 0xffffffff;
    /**
     * 关闭时焦点默认背景色
     */
    private static final int FOCUS_OFF_COLOR = 0xf0ffffff;
    /**
     * 禁用时开启焦点默认背景色
     */
    private static final int DISABLE_FOCUS_ON_COLOR = 0xffe6e6e6;
    /**
     * 禁用时关闭焦点默认背景色
     */
    private static final int DISABLE_FOCUS_OFF_COLOR = 0xffe6e6e6;
    /**
     * 动画时长
     */
    private static final int ANIM_DURATION = 60;
    /**
     * 阴影半径
     */
    private static final int SHADER_RADIUS = 4;
    /**
     * 阴影偏移
     */
    private static final int SHADER_D_XY = 2;
    private static final String TAG = "SwitchButton";

    /**
     * 开启时背景色
     */
    private int mOnBgColor;
    /**
     * 关闭时背景色
     */
    private int mOffBgColor;
    /**
     * 开启时焦点背景色
     */
    private int mFocusOnColor;
    /**
     * 关闭时焦点背景色
     */
    private int mFocusOffColor;
    /**
     * 禁用时开启焦点背景色
     */
    private int mDisableFocusOnColor;
    /**
     * 禁用时开启背景色
     */
    private int mDisableOnBgColor;
    /**
     * 禁用时关闭焦点背景色
     */
    private int mDisableFocusOffColor;
    /**
     * 禁用时关闭背景色
     */
    private int mDisableOffBgColor;
    /**
     * 开关图形区域宽度
     */
    private int mSwitchWidth;
    /**
     * 开关图形区域高度
     */
    private int mSwitchHeight;
    /**
     * 是否开启
     */
    private boolean mIsChecked;
    /**
     * 开关背景画笔
     */
    private Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 焦点背景画笔
     */
    private Paint mFocusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 状态变化监听器
     */
    private OnCheckChangedListener mOnCheckChangedListener;
    /**
     * 开关矩形
     */
    private RectF mSwitchRect = new RectF();
    /**
     * 是否正在滑动
     */
    private boolean mIsAnimating = false;
    /**
     * 滑动时焦点中心x坐标的过程值
     */
    private int mAnimCenterX;
    /**
     * 滑动时颜色改变过程辅助值
     */
    private int mAnimBgColor;
    /**
     * 视图尚未完成布局时，重试动画的延时时间（毫秒）
     */
    private static final int DELAY_TIME = 20;

    /**
     * 开关状态改变监听器
     */
    public interface OnCheckChangedListener {
        /**
         * 状态改变时触发
         *
         * @param view      开关按钮
         * @param isChecked 改变之后的状态
         */
        void onCheckChanged(@NonNull SwitchButton view, boolean isChecked);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public SwitchButton(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attr    AttributeSet
     */
    public SwitchButton(@NonNull Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attr    AttributeSet
     * @param style   defStyleAttr
     */
    public SwitchButton(@NonNull Context context, @Nullable AttributeSet attr, int style) {
        super(context, attr, style);

        // No default style attribute or resource is passed here, so the style argument only
        // reaches the View superclass.
        TypedArray attrs = context.obtainStyledAttributes(attr, R.styleable.SwitchButton);
        initParams(context, attrs);
        // initParams reads every value synchronously, so the array can be recycled right after it.
        attrs.recycle();
        // This goes through the override below, which accepts only this instance; without it
        // clicks would never toggle the switch.
        setOnClickListener(this);
    }

    /**
     * 获取onCheckChangedListener
     *
     * @return OnCheckChangedListener
     */
    public OnCheckChangedListener getOnCheckChangedListener() {
        return mOnCheckChangedListener;
    }

    /**
     * 是否正在滑动
     *
     * @return 是否正在滑动
     */
    public boolean isAnimating() {
        return mIsAnimating;
    }

    /**
     * 读取开关是否打开
     *
     * @return 开关是否打开
     */
    @Override
    public boolean isChecked() {
        return mIsChecked;
    }

    /**
     * 监听 开启/关闭
     *
     * @param view view
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A click that arrives while the knob is still sliding is dropped, but it is still passed
        // to the click instrumentation, as on the normal path.
        if (mIsAnimating) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // The old state is kept because both animators run from the old state's position and color
        // to the new state's.
        boolean isOldStatus = mIsChecked;
        mIsChecked = !mIsChecked;
        // The accessibility text reflects the new state immediately, not when the animation ends.
        updateContentDescription();
        startAnimation(isOldStatus);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 绘制逻辑
     *
     * @param canvas canvas对象 用于绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canvas == null) {
            return;
        }

        // 绘制开关背景
        float radius = mSwitchHeight >> 1;
        // While animating, the color from the color animator is used; otherwise the enabled or
        // disabled color for the current mIsChecked is used.
        mBgPaint.setColor(mIsAnimating ? mAnimBgColor : getSwitchBgColor());
        canvas.drawRoundRect(mSwitchRect, radius, radius, mBgPaint);

        // 绘制中间焦点背景
        radius -= FOCUS_OFFSET;
        int centerX = mIsAnimating ? mAnimCenterX : getCenterX(mIsChecked);
        // The knob color follows mIsChecked, which a click has already flipped, so it switches at
        // the start of the slide instead of blending.
        mFocusPaint.setColor(getFocusColor());
        canvas.drawCircle(centerX, getCenterY(), radius, mFocusPaint);
    }

    /**
     * 布局变化时计算开关区域
     *
     * @param changed 位置是否改变
     * @param left    左坐标
     * @param top     上坐标
     * @param right   右坐标
     * @param bottom  下坐标
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The track rectangle is recomputed only when the bounds change; before the first layout
        // it stays empty, so no track is drawn.
        if (!changed) {
            return;
        }

        int swidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int sheight = getHeight() - getPaddingTop() - getPaddingBottom();

        // Subtraction binds tighter than the shift, so this is padding plus (content size minus
        // switch size) / 2. For example, a 100 px content width and a 72 px switch give a left
        // edge 14 px past the padding. A switch wider than the content area gives a negative
        // offset.
        int sleft = getPaddingLeft() + (swidth - mSwitchWidth >> 1);
        int stop = getPaddingTop() + (sheight - mSwitchHeight >> 1);
        int sright = sleft + mSwitchWidth;
        int sbottom = stop + mSwitchHeight;
        mSwitchRect.set((float) sleft, (float) stop, (float) sright, (float) sbottom);
    }

    /**
     * onMeasure
     *
     * @param widthMeasureSpec  widthMeasureSpec
     * @param heightMeasureSpec heightMeasureSpec
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content in either dimension sizes both dimensions from the switch plus padding,
        // using start/end padding for width; any other layout params defer to View.
        if (isUnspecifiedLayout()) {
            int width = mSwitchWidth + getPaddingStart() + getPaddingEnd();
            int height = mSwitchHeight + getPaddingTop() + getPaddingBottom();
            int measuredWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int measuredHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            setMeasuredDimension(measuredWidth, measuredHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    /**
     * 设置开关是否打开
     *
     * @param checked 开关是否打开
     */
    @Override
    public void setChecked(boolean checked) {
        // Equal state is a no-op. If this is called mid-animation, the knob keeps following the
        // animated values until the set ends, and the listener then receives the state set here.
        if (mIsChecked == checked) {
            return;
        }

        mIsChecked = checked;
        updateContentDescription();
        invalidate();
    }

    /**
     * 设置状态变化监听
     *
     * @param onCheckChangeListener 状态变化监听
     */
    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangeListener) {
        mOnCheckChangedListener = onCheckChangeListener;
    }

    /**
     * 设置单击监听，只接受自身作为监听，其他监听被忽略
     *
     * @param listener 单击监听
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // Any other listener is silently ignored, so outside code must observe changes through
        // setOnCheckChangedListener.
        if (listener == this) {
            super.setOnClickListener(listener);
        }
    }

    /**
     * 切换状态
     */
    @Override
    public void toggle() {
        // Goes through setChecked, so toggling this way is neither animated nor reported to the
        // listener.
        setChecked(!mIsChecked);
    }

    /**
     * dp2px
     *
     * @param dpValue dp值
     * @return px值
     */
    private int dpToPx(float dpValue) {
        return CommonLibUtils.dip2px(getContext(), dpValue);
    }

    /**
     * 是否RTL
     *
     * @return 是否RTL
     */
    private boolean isRtlLayoutDirection() {
        // The direction comes from CommonLibUtils.isRtlLanguage, not from this view's own layout
        // direction.
        return CommonLibUtils.isRtlLanguage();
    }

    /**
     * 获取焦点中心点x坐标
     *
     * @param status 状态值
     * @return 中心点x坐标
     */
    private int getCenterX(boolean status) {
        // Example: width 100, no padding, switch 72 x 40: centerSpace 14, focusHalf 15, onCenter
        // 34, offCenter 66. In LTR, checked returns 66 (right end) and unchecked returns 34 (left
        // end).
        int centerSpace = ((getWidth() - getPaddingLeft() - getPaddingRight()) - mSwitchWidth) >> 1;

        int focusHalf = (mSwitchHeight >> 1) - FOCUS_OFFSET;
        int onCenter = getPaddingLeft() + centerSpace + FOCUS_OFFSET + focusHalf;
        int offCenter = getPaddingLeft() + centerSpace + mSwitchWidth - FOCUS_OFFSET - focusHalf;

        if (isRtlLayoutDirection()) {
            // RTL mirrors the mapping, so the checked knob sits at the left end.
            return !status ? offCenter : onCenter;
        } else {
            return status ? offCenter : onCenter;
        }
    }

    /**
     * 获取焦点中心点y坐标
     *
     * @return 中心点y坐标
     */
    private int getCenterY() {
        int centerSpace = ((getHeight() - getPaddingTop() - getPaddingBottom()) - mSwitchHeight) >> 1;
        return getPaddingTop() + centerSpace + (mSwitchHeight >> 1);
    }

    /**
     * 获取背景色
     *
     * @param status 开关状态值
     * @return 背景色
     */
    private int getBgColor(boolean status) {
        return status ? mOnBgColor : mOffBgColor;
    }

    /**
     * 获取背景色变化动画
     *
     * @param status 动画开始时的开关状态
     * @return 背景色变化动画
     */
    private ValueAnimator getColorAnimator(boolean status) {
        // ArgbEvaluator blends each color channel separately; interpolating the packed int
        // directly would pass through unrelated colors.
        ValueAnimator colorAnimator = ValueAnimator.ofInt(getBgColor(status), getBgColor(!status));
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Each update stores the blended color and schedules a redraw, which onDraw picks
                // up through mAnimBgColor.
                if (animator == null || !(animator.getAnimatedValue() instanceof Integer)) {
                    return;
                }
                mAnimBgColor = (Integer) animator.getAnimatedValue();
                postInvalidate();
            }
        });
        return colorAnimator;
    }

    /**
     * 获取位移动画
     *
     * @param status 动画开始时的开关状态
     * @return 位移动画
     */
    private ValueAnimator getTranslateAnimator(boolean status) {
        // Both endpoints depend on the current width, which is why startAnimation waits until the
        // view has a positive width.
        ValueAnimator translateAnimator = ValueAnimator.ofInt(getCenterX(status), getCenterX(!status));
        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                if (animator == null || !(animator.getAnimatedValue() instanceof Integer)) {
                    return;
                }
                mAnimCenterX = (Integer) animator.getAnimatedValue();
                postInvalidate();
            }
        });
        return translateAnimator;
    }

    /**
     * 获取焦点背景色
     *
     * @return 获取焦点背景色
     */
    private int getFocusColor() {
        // Disabled colors take over whenever isEnabled() is false, including the state set from
        // the isEnable attribute.
        if (isEnabled()) {
            return mIsChecked ? mFocusOnColor : mFocusOffColor;
        } else {
            return mIsChecked ? mDisableFocusOnColor : mDisableFocusOffColor;
        }
    }

    /**
     * 获取开关背景色
     *
     * @return 开关背景色
     */
    private int getSwitchBgColor() {
        if (isEnabled()) {
            return getBgColor(mIsChecked);
        } else {
            return mIsChecked ? mDisableOnBgColor : mDisableOffBgColor;
        }
    }

    /**
     * 获取当前布局是否为wrap_content
     *
     * @return 是否wrap_content布局
     */
    private boolean isUnspecifiedLayout() {
        ViewGroup.LayoutParams param = getLayoutParams();
        // When no layout params are set yet this returns false, and measuring defers to View.
        return (param != null && (param.width == ViewGroup.LayoutParams.WRAP_CONTENT
                || param.height == ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 初始化参数
     *
     * @param ctx   context
     * @param attrs attr
     */
    private void initParams(Context ctx, TypedArray attrs) {
        // The initial state from XML is applied directly, with no animation and no listener call.
        mIsChecked = attrs.getBoolean(R.styleable.SwitchButton_isChecked, false);
        setEnabled(attrs.getBoolean(R.styleable.SwitchButton_isEnable, true));
        // The dp defaults (36 x 20) are converted here; dimension attributes already arrive in
        // pixels.
        mSwitchWidth = attrs.getDimensionPixelSize(R.styleable.SwitchButton_switchWidth, dpToPx(DEF_BTN_WIDTH));
        mSwitchHeight = attrs.getDimensionPixelSize(R.styleable.SwitchButton_switchHeight, dpToPx(DEF_BTN_HEIGHT));

        // This can run before the colors are read because it depends only on mIsChecked.
        updateContentDescription();
        int defOnColor = ContextCompat.getColor(ctx, R.color.hilink_theme_brand_color);
        mOnBgColor = attrs.getColor(R.styleable.SwitchButton_switchOnBgColor, defOnColor);
        int defOffColor = ContextCompat.getColor(ctx, R.color.router_color_black_20alpha);
        mOffBgColor = attrs.getColor(R.styleable.SwitchButton_switchOffBgColor, defOffColor);
        mFocusOnColor = attrs.getColor(R.styleable.SwitchButton_switchFocusOnColor, FOCUS_ON_COLOR);
        mFocusOffColor = attrs.getColor(R.styleable.SwitchButton_switchFocusOffColor, FOCUS_OFF_COLOR);
        defOnColor = ContextCompat.getColor(ctx, R.color.bar_download_shape_stroke_color);
        mDisableOnBgColor = attrs.getColor(R.styleable.SwitchButton_disableOnBgColor, defOnColor);
        defOffColor = ContextCompat.getColor(ctx, R.color.router_color_black_10alpha);
        mDisableOffBgColor = attrs.getColor(R.styleable.SwitchButton_disableOffBgColor, defOffColor);
        mDisableFocusOnColor = attrs.getColor(R.styleable.SwitchButton_disableFocusOnColor, DISABLE_FOCUS_ON_COLOR);
        mDisableFocusOffColor = attrs.getColor(R.styleable.SwitchButton_disableFocusOffColor, DISABLE_FOCUS_OFF_COLOR);

        mBgPaint.setStyle(Paint.Style.FILL);
        // Only the knob gets the gray shadow, radius 4 px, offset 2 px down and right.
        mFocusPaint.setShadowLayer(SHADER_RADIUS, SHADER_D_XY, SHADER_D_XY, Color.GRAY);
        mFocusPaint.setStyle(Paint.Style.FILL);
        // This color is replaced on every onDraw by getFocusColor.
        mFocusPaint.setColor(mFocusOnColor);
    }

    /**
     * 更新无障碍描述
     */
    private void updateContentDescription() {
        String brief = getContext().getString(R.string.switch_button);
        // The state text is appended to the label with no separator.
        String contentStr = mIsChecked ? brief + getContext().getString(R.string.already_open) :
                brief + getContext().getString(R.string.already_closed);
        setContentDescription(contentStr);
    }

    /**
     * 开始动画
     *
     * @param isOldChecked 旧开关状态
     */
    private void startAnimation(final boolean isOldChecked) {
        // Guards against overlapping sets. Two quick clicks before layout each post a retry; the
        // first retry starts the set and the second returns here.
        if (mIsAnimating) {
            return;
        }

        // A zero width means the view is not laid out yet, so the knob endpoints would be
        // meaningless. The start is retried every 20 ms until the width is positive, with no retry
        // limit.
        if (getWidth() <= 0) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAnimation(isOldChecked);
                }
            }, DELAY_TIME);
            return;
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(ANIM_DURATION);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // Both animators share the set's 60 ms duration and accelerate-decelerate interpolator, so
        // position and color finish together.
        animatorSet.playTogether(getTranslateAnimator(isOldChecked), getColorAnimator(isOldChecked));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is cleared before redrawing so the final frame uses the resting
                // position and color for mIsChecked; then the listener is called.
                mIsAnimating = false;
                postInvalidate();
                performCheckChangedCallback();
            }
        });
        // While this is true, onDraw uses the animated values and onClick ignores clicks; only
        // onAnimationEnd clears it.
        mIsAnimating = true;
        animatorSet.start();
    }

    /**
     * 执行状态改变事件
     */
    private void performCheckChangedCallback() {
        if (mOnCheckChangedListener != null) {
            // Reports mIsChecked as it is when the animation ends, which may differ from the
            // clicked state if setChecked ran meanwhile.
            mOnCheckChangedListener.onCheckChanged(this, this.mIsChecked);
        }
    }
}
