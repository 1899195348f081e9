/*
 * Shows one draggable 50dp image buoy inside a RelativeLayout. setAddBuoyViewStyle stores the
 * style and stack index, then setupView places the buoy on the left, or on the right for
 * "lowerRight", and loads its image. onTouchEvent drives dragging through dragTo, treats a release
 * with little movement as a click, and then calls settleToEdge, which records the chosen side in
 * the style and animates toward it. animateAlpha fades the buoy while animateEdgeOffset slides it
 * partly past its edge. Every animator started by animateAlpha, settleToEdge or
 * settleToNearestEdge shares animatorListener, whose end callback clears the animating flag that
 * blocks a new settle. Touch and animation code reads style and layoutParams, so
 * setAddBuoyViewStyle must run first.
 */
package com.huawei.vmallsdk.uikit.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cafebabe.BaseUtils2;
import cafebabe.LoadStateListener;
import cafebabe.DisplayUtils;
import cafebabe.AppLog;
import cafebabe.StringUtils8;
import cafebabe.DeviceChecker;
import cafebabe.PageEventInfo;
import cafebabe.ImageUrls;
import cafebabe.JumpUrlRouter;
import cafebabe.AnalyticsReporter;
import cafebabe.BaseViewHolder2;
import cafebabe.ImageLoadUtils;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.vmallsdk.data.bean.uikit.AddBuoyViewStyle;
import com.huawei.vmallsdk.framework.CommonApplication;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBean;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBeanContent;

@SuppressLint("AppCompatCustomView")
public class BuoyMoveAddView extends ImageView implements LoadStateListener {
    public Context context;
    public AddBuoyViewStyle style;
    /**
     * Stack position; each step raises the default top margin by 58dp in setupView.
     */
    public int index;
    /**
     * Raw screen coordinates of the last applied touch point; settleToEdge compares lastX with
     * centerX to choose a side.
     */
    public int lastX;
    public int lastY;
    /**
     * Half the display width; centerX * 2 serves as the right-edge target in settleToEdge and
     * settleToNearestEdge.
     */
    public int centerX;
    /**
     * Window-relative position at ACTION_DOWN, compared on ACTION_UP to decide whether the gesture
     * was a click.
     */
    public float startRawX;
    public float startRawY;
    public float rawX;
    public float rawY;
    /**
     * View-local down position; dragTo compares it with the current local position to apply the
     * touch slop, and it is reset to 0 on release.
     */
    public float downX;
    public float downY;
    /**
     * Drag bounds in pixels: the display width, and the display height minus 48dp.
     */
    public int maxX;
    public int maxY;
    public int screenHeight;
    /**
     * Set when a settle starts and cleared only by animatorListener when an animator ends.
     */
    public boolean animating = false;
    public boolean touchEnabled = false;
    public RelativeLayout.LayoutParams layoutParams;

    /**
     * Filled by the overridden setOnClickListener and called by hand from onTouchEvent, because
     * onTouchEvent consumes events without passing them to super.
     */
    public OnClickListener clickListener;
    /**
     * Holds the screen width from DisplayUtils; maxStartMargin is derived from it.
     */
    public int contentHeight;
    /**
     * Set by animateAlpha; it picks GIF start or stop and the direction animateEdgeOffset slides.
     */
    public boolean movingLeft;
    /**
     * Start margin that puts the buoy at the right edge, for example 1080 - 150 = 930px at density
     * 3, or 1080 - 222 = 858px when the screen type is 2.
     */
    public int maxStartMargin;
    /**
     * Evaluated when the field is initialised, which happens before initView, so initView can
     * already branch on it.
     */
    public boolean isSpecialMode = 2 == CommonApplication.getScreenType();
    /**
     * When true, settleToEdge delegates to settleToNearestEdge.
     */
    public boolean hasNotch = false;
    public PageEventInfo reportInfo;

    public BuoyMoveAddView(Context context) {
        super(context);
        initView(context);
    }

    public BuoyMoveAddView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BuoyMoveAddView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        AppLog.info("BuoyMoveAddView", "init");
        this.context = context;
        reportInfo = new PageEventInfo(context.getClass().getName());
        centerX = BaseUtils2.getDisplayWidth(getContext()) / 2;
        maxX = BaseUtils2.getDisplayWidth(this.context);
        // The bottom 48dp of the display cannot be reached by dragging.
        maxY = BaseUtils2.getDisplayHeight(this.context) - BaseUtils2.dipToPx(this.context, 48.0F);
        contentHeight = DisplayUtils.getScreenWidth(this.context);
        screenHeight = BaseUtils2.getDisplayHeight(this.context);
        hasNotch = DeviceChecker.isMirrorLayout(this.context);
        if (isSpecialMode) {
            maxStartMargin = contentHeight - DisplayUtils.dpToPx(this.context, 74.0F);
        } else {
            maxStartMargin = contentHeight - DisplayUtils.dpToPx(this.context, 50.0F);
        }
    }

    @Override
    public void onLoadStarted2(BaseViewHolder2 baseViewHolder) {

    }

    @Override
    public void onLoadFinished(BaseViewHolder2 baseViewHolder) {

    }

    @Override
    public void onLoadFailed(BaseViewHolder2 baseViewHolder) {

    }

    public AddBuoyViewStyle getAddBuoyViewStyle() {
        return style;
    }

    /**
     * Shared by the animators in animateAlpha, settleToEdge and settleToNearestEdge; only the end
     * callback does work, so any of those animators finishing lets the next settle start.
     */
    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            animating = false;
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    };

    /**
     * 缩放透明度动画
     *
     * @param start 动画开始值
     * @param end 动画结束值
     */
    public void animateAlpha(final float start, final float end) {
        // animateAlpha(0, 1) gives true: the GIF starts and the buoy slides in; animateAlpha(1, 0)
        // gives false: the GIF stops and the buoy slides out.
        movingLeft = !(start > end);
        Drawable drawable = getDrawable();
        if (drawable instanceof GifDrawable) {
            if (movingLeft) {
                ((GifDrawable) drawable).start();
            } else {
                ((GifDrawable) drawable).stop();
            }
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(500L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Updates stop once the view is detached, so a running animator does not touch a
                // view that is no longer shown.
                if (isAttachedToWindow()) {
                    float currentValue = (Float) valueAnimator.getAnimatedValue();
                    setAlpha(currentValue);
                }
            }
        });
        animator.addListener(animatorListener);
        animator.start();
        // The slide starts at the same time as the fade and uses the same 500 ms.
        animateEdgeOffset();
    }

    @Override
    public boolean isAttachedToWindow() {
        return super.isAttachedToWindow();
    }

    /**
     * 吸附动画
     */
    public void settleToEdge() {
        // A release that arrives while a settle animator is still running is ignored.
        if (animating) {
            return;
        }
        animating = true;
        if (hasNotch) {
            settleToNearestEdge();
            return;
        }
        int end = 0;
        // With centerX 540, a release at lastX 300 chooses the left side and end 0, while lastX
        // 800 chooses the right side and end 1080.
        if (lastX < centerX) { // 靠近父窗口左侧时
            end = 0;
            style.setLastDisplayLeft(true);
        } else {
            end = centerX * 2;
            style.setLastDisplayLeft(false);
        }
        // The side flag just stored on the style is what updateLayoutMargins reads on each
        // animation frame.
        animateTo(lastX, end);
    }

    /**
     * 吸附动画，左右判定与 settleToEdge 相反
     */
    public final void settleToNearestEdge() {
        int end = 0;
        if (lastX >= centerX) {
            end = 0;
            style.setLastDisplayLeft(true);
        } else {
            end = centerX * 2;
            style.setLastDisplayLeft(false);
        }
        animateTo(lastX, end);
    }

    /**
     * 刷新开始居左和居右手机的margin
     */
    public final void updateLayoutMargins() {
        // Copying getTop keeps the vertical position set by layout() during a drag, so the next
        // layout pass does not reset it to the old topMargin.
        int yPosition = getTop();
        // The left side maps to margin 0 and the right side to maxStartMargin.
        int xPosition = style.isLastDisplayLeft() ? 0 : maxStartMargin;
        layoutParams.setMarginStart(xPosition);
        layoutParams.topMargin = yPosition;
        setLayoutParams(layoutParams);
    }

    /**
     * 聚焦动画
     *
     * @param start 动画开始值
     * @param end 动画结束值
     */
    public final void animateTo(int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(500L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (isAttachedToWindow()) {
                    updateLayoutMargins();
                }
            }
        });
        animator.addListener(animatorListener);
        animator.start();
    }

    public final void setupView() {
        layoutParams = new RelativeLayout.LayoutParams(
            BaseUtils2.dipToPx(context, 50.0F), BaseUtils2.dipToPx(context, 50.0F));
        // 默认靠近左侧
        int xPostion = 0;
        style.setLastDisplayLeft(true);
        // getDisplayPosition must be non-null here, because equals is called on its result.
        if (style.getDisplayPosition().equals("lowerRight")) {
            xPostion = maxStartMargin;
            style.setLastDisplayLeft(false);
        }
        // With screenHeight 2340 at density 3, 433dp is 1299 and 58dp is 174, so index 0 gets top
        // 1041 and index 1 gets top 867.
        int defaultOffsetHeight = screenHeight - BaseUtils2.dipToPx(context, 433.0F) - DisplayUtils.dpToPx(context, 58.0F) * index;
        layoutParams.topMargin = defaultOffsetHeight;
        layoutParams.setMarginStart(xPostion);
        setLayoutParams(layoutParams);

        // This goes through the overridden setOnClickListener, so the listener lands in
        // clickListener.
        setOnClickListener(new MoveClickListener(style));
        String imageUrl = ImageUrls.toFullUrl(style.getImgUrl());
        // The image loads directly into this view.
        ImageLoadUtils.loadImage(context, imageUrl, this);
    }

    public final void animateEdgeOffset() {
        if (layoutParams == null) {
            return;
        }
        int start = 0, end = 0;
        start = 0;
        // Sliding out runs 0 to -50dp and sliding in runs -50dp to 0; moveStartMargin maps the
        // value onto the current side.
        end = -BaseUtils2.dipToPx(getContext(), 50.0F);
        if (movingLeft) {
            start = -BaseUtils2.dipToPx(getContext(), 50.0F);
            end = 0;
        }
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(500L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (isAttachedToWindow()) {
                    int currentValue = (Integer) valueAnimator.getAnimatedValue();
                    moveStartMargin(currentValue);
                }
            }
        });
        animator.start();
    }

    /**
     * 设置开始的margin
     *
     * @param marginStart 开始的margin
     */
    public final void moveStartMargin(int marginStart) {
        RelativeLayout.LayoutParams params = layoutParams;
        int top = params.topMargin;
        // On the left the value is used as marginStart, so a negative value pushes the buoy past
        // the left edge. On the right, marginStart becomes maxStartMargin minus the value; for
        // example -150 gives maxStartMargin + 150, past the right edge.
        if (style.isLastDisplayLeft()) {
            params.topMargin = top;
            params.bottomMargin = 0;
            params.setMarginEnd(0);
            params.setMarginStart(marginStart);
        } else {
            params.topMargin = top;
            params.bottomMargin = 0;
            params.setMarginEnd(marginStart);
            params.setMarginStart(maxStartMargin - marginStart);
        }
        setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The integer raw coordinates drive drag deltas and lastX/lastY; the float window-relative
        // fields drive the click test.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        Rect rect = new Rect();
        // The top of the visible frame is used as the status bar height.
        this.getWindowVisibleDisplayFrame(rect);

        // 状态栏高度
        int statusBarHeight = rect.top;

        // 获取相对于应用程序的x坐标 【获取相对于手机屏幕的坐标- 状态栏高度】
        this.rawX = event.getRawX() - rect.left;
        this.rawY = event.getRawY() - statusBarHeight;
        int scareTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastX = rawX;
                lastY = rawY;
                downX = event.getX();
                downY = event.getY();
                startRawX = this.rawX;
                startRawY = this.rawY;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                dragTo(event, rawX, rawY, scareTouchSlop);
                break;
            }
            case MotionEvent.ACTION_UP:
                downY = downX = 0;
                // With a slop of 24px, movement of 10px and 5px counts as a click; the buoy
                // settles to an edge either way.
                if (Math.abs(this.rawX - startRawX) < scareTouchSlop && Math.abs(this.rawY - startRawY) < scareTouchSlop) {
                    if (clickListener != null) {
                        clickListener.onClick(this);
                    }
                }
                settleToEdge();
                break;
            // Any other action, such as a cancel, also settles the buoy.
            default:
                settleToEdge();
                break;
        }
        // Returning true for every action keeps MOVE and UP events coming to this view.
        return true;
    }

    public final void dragTo(MotionEvent event, int rawX, int rawY, int scareTouchSlop) {
        // The delta is measured from the last applied point, not from the down point.
        int dx = rawX - lastX;
        int dy = rawY - lastY;
        int left = getLeft() + dx;
        int top = getTop() + dy;
        int right = getRight() + dx;
        int bottom = getBottom() + dy;
        // Each clamp shifts both edges, so the size is kept; for example left -20 becomes 0 and
        // right grows by 20.
        if (left < 0) {
            right += -left;
            left = 0;
        }
        if (top < 0) {
            bottom += -top;
            top = 0;
        }
        if (right > maxX) {
            left -= right - maxX;
            right = maxX;
        }
        if (bottom > maxY) {
            top -= bottom - maxY;
            bottom = maxY;
        }
        // Until the finger leaves the slop, lastX/lastY stay at the down point, so the first
        // applied move covers the whole distance travelled so far.
        if (Math.abs(downX - event.getX()) > scareTouchSlop || Math.abs(downY - event.getY()) > scareTouchSlop) {
            // layout() moves the view without touching layoutParams; updateLayoutMargins later
            // copies the resulting top.
            layout(left, top, right, bottom);
            lastX = rawX;
            lastY = rawY;
        }
    }

    public void setAddBuoyViewStyle(AddBuoyViewStyle addBuoyViewStyle, int currentIndex) {
        style = addBuoyViewStyle;
        index = currentIndex;
        setupView();
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // super is not called, so the framework click path stays unset and the listener runs only
        // from onTouchEvent.
        clickListener = onClickListener;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    /**
     * Follows the same route-and-report flow as the fixed buoy and adds the page id. The column
     * and ids come from the outer view's style, while the URLs come from the captured style.
     */
    public class MoveClickListener implements OnClickListener {
        public AddBuoyViewStyle style;

        public MoveClickListener(AddBuoyViewStyle currentStyle) {
            style = currentStyle;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            // A tap counted as a repeat within 600 ms only records instrumentation.
            if (BaseUtils2.isRepeatClickWithin(600L, 47)) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            String clickUrl = style.getActionUrl();
            if (StringUtils8.isEmpty(clickUrl)) {
                clickUrl = style.getActionUrlWap();
            }

            if (StringUtils8.isEmpty(clickUrl)) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            JumpUrlRouter.routeUrl(context, clickUrl);
            ReportMoudleBean moudleBean = new ReportMoudleBean();
            moudleBean.setGotoUrl(clickUrl);
            moudleBean.setColumn("1");
            // The outer style's display position must be non-null here, because equals is called
            // on it.
            if (BuoyMoveAddView.this.style.getDisplayPosition().equals("lowerRight")) {
                moudleBean.setColumn("2");
            }
            moudleBean.setComId(BuoyMoveAddView.this.style.getCardId());
            moudleBean.setGotoPageId(String.valueOf(BuoyMoveAddView.this.style.getPageId()));
            moudleBean.setComId(BuoyMoveAddView.this.style.getCardId());
            AnalyticsReporter.reportEventWithContent(context, "110000101",
                new ReportMoudleBeanContent(moudleBean), new PageEventInfo(
                context.getClass().getName(), null, "2"));
            ViewClickInstrumentation.clickOnView(view);
        }
    }
}
