/*
 * Drives a profile header made of an AppBarLayout over a NestedScrollView list: pulling down on a
 * fully expanded header stretches it and enlarges personImage and userNameText, and releasing
 * springs it back with a 300 ms animation. onNestedPreScroll uses the list top and the header
 * bottom to choose between the default AppBarLayout handling and DragState. onStopNestedScroll
 * hands the release to SettleState, and both go through the shared currentState. The header offset
 * listener moves and shrinks the two views between their expanded and title-bar places on phones,
 * or fades and scales a separate top bar on tablets. onLayoutChild must run first to find the
 * views, size the header and register that listener, and the pre-scroll and offset callbacks
 * return early while personImage is null.
 */
package com.huawei.smarthome.mine.head;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import cafebabe.LayoutSizeUtil;
import cafebabe.AppGlobals;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;

public class MineScrollBehavior extends AppBarLayout.Behavior {
    /**
     * Header height in dp when the score is shown or on a tablet; otherwise resizeHeader uses 170
     * dp.
     */
    private static final int SCORE_HEIGHT = 225;

    /**
     * Measured text width in px below which the RTL name offset in updateTitlePosition is a fixed
     * 56 dp.
     */
    private static final int TEXT_WIDTH_0 = 250;

    /**
     * At or above this width the RTL offset adds a third of the text width instead of an eighth.
     */
    private static final int TEXT_WIDTH_1 = 500;

    /**
     * Static, so every instance shares it: while false, onOffsetChanged re-reads the title bar
     * position and personImage height.
     */
    private static boolean hasScrolled = false;

    /**
     * Static flag checked on each later layout pass; a change from wasShowScore resizes the
     * header.
     */
    private static boolean isShowScore = false;

    /**
     * Collapse distance in dp, the header height minus the 56 dp title bar, e.g. 225 - 56 = 169;
     * onOffsetChanged divides the offset by it.
     */
    private static int collapseThreshold = 169;

    private AppBarLayout appBarLayout;

    private NestedScrollView scrollView;

    private int titleTop;

    private int titleLeft;

    /**
     * Header bottom in px when fully expanded and unstretched; a larger child bottom means the
     * header is being stretched.
     */
    private int expandedBottom;

    private ValueAnimator expandAnimator;

    private ValueAnimator collapseAnimator;

    private int statusBarHeight;

    /**
     * List bounds recorded once; SettleState only slides the list when its current top is at or
     * above this top.
     */
    private Rect initialBounds;

    /**
     * Accumulated downward drag while stretching, capped at 6000; drives pullScale and the stretch
     * height.
     */
    private float dragOffset;

    private float pullOffset;

    /**
     * personImage scale from the last drag, 1 to 1.7 before scaleView caps it at 1.2; the
     * spring-back animation starts here.
     */
    private float pullScale;

    /**
     * Header bottom set by the last spring-back frame, so a drag that interrupts the animation
     * resumes from that height.
     */
    private int savedOffset;

    private float expandScale;

    /**
     * Stretched header bottom in px: expandedBottom plus the curved drag offset.
     */
    private int scrollDistance;

    private int personImageHeight;

    private int scrollOffset;

    private View personImage;

    private TextView userNameText;

    private ScrollStateHandler currentState;

    private DragState dragState = new DragState();

    private RelativeLayout titleBar;

    /**
     * Last isShowScore value applied by a later layout pass.
     */
    private boolean wasShowScore = false;

    private FrameLayout padTopBar;

    private ImageView padTopPersonImage;

    private LinearLayout padAppBar;

    private FrameLayout padTopBarContent;

    private SettleState settleState = new SettleState();

    /**
     * Set for tablet landscape unless isPadLandscapeMagic holds; selects the tablet top bar and
     * skips phone scaling.
     */
    private boolean isPad = false;

    private LinearLayout nestLinearLayout;

    public MineScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void resetHasScrolled() {
        hasScrolled = false;
    }

    /**
     * Takes effect on a later onLayoutChild pass, which resizes the header when the value differs
     * from wasShowScore.
     */
    public static void setIsShowScore(boolean isShow) {
        isShowScore = isShow;
    }

    /**
     * Release handler: when active it springs a stretched header back to expandedBottom, otherwise
     * it slides the list to the title bar bottom. Neither method reads dy or consumed, so
     * onStopNestedScroll passes 0 and null.
     */
    private class SettleState extends ScrollStateHandler {
        private boolean active = false;

        public void setActive(boolean active) {
            this.active = active;
        }

        @Override
        public void handleContentScroll(int dy, int[] consumed) {
            // Runs only after the list was moved along the pullOffset path; clearing pullOffset
            // makes a second release do nothing.
            if (pullOffset > 0 && !active) {
                // 确保状态重置
                pullOffset = 0;

                // 创建新的动画
                collapseAnimator = ValueAnimator.ofFloat(0, 1).setDuration(300);
                collapseAnimator.setInterpolator(new DecelerateInterpolator());

                // No slide when the list top is below the top recorded by ensureInitialBounds.
                if (initialBounds.top - scrollView.getTop() >= 0) {
                    // 获取目标位置
                    int offset = LayoutSizeUtil.dpToPx(56) + statusBarHeight;
                    collapseAnimator.addUpdateListener(animation -> {
                        // Each frame recomputes the gap from the current top to the target and
                        // moves the list by the fraction of it, so fraction 1 lands exactly on the
                        // target; a 100 px gap at fraction 0.5 moves it 50 px.
                        int offsetAnim = offset - scrollView.getTop();
                        float ratio = animation.getAnimatedFraction();
                        float top = scrollView.getTop() + ratio * offsetAnim;
                        float distance = scrollView.getTop() - top;
                        scrollView.offsetTopAndBottom((int) -distance);
                    });

                    collapseAnimator.start();
                }
            }
        }

        @Override
        public void handleHeaderScroll(int dy, int[] consumed) {
            // Springs back only after a real stretch; dragOffset is cleared so a later drag starts
            // from zero, or from computeOverscroll if it interrupts this animation.
            if (dragOffset > 0 && active) {
                // 确保状态重置
                dragOffset = 0;

                // 创建新的动画
                expandAnimator =
                    ValueAnimator.ofFloat(pullScale, 1f).setDuration(300);
                expandAnimator.setInterpolator(new DecelerateInterpolator());
                expandAnimator.addUpdateListener(animation -> {
                    float scale = (float) animation.getAnimatedValue();
                    if (!isPad) {
                        scaleView(personImage, scale, 1.2f);
                        scaleView(userNameText, scale, 1.2f);
                    }
                    // Bottom moves linearly from scrollDistance to expandedBottom: a 310 px
                    // stretch is 155 px above expandedBottom at fraction 0.5.
                    int target = (int) (scrollDistance - (scrollDistance - expandedBottom) * animation.getAnimatedFraction());
                    // Saved so dragScroll can take over from this height if a new drag cancels the
                    // animation.
                    savedOffset = target;
                    appBarLayout.setBottom(savedOffset);
                });

                expandAnimator.start();
            }
        }
    }

    /**
     * Scroll handler for a header at or past expandedBottom: when active, both directions go to
     * dragScroll; when not active, scrolls move the list top along a curve below the title bar and
     * consume all of dy.
     */
    private class DragState extends ScrollStateHandler {
        private boolean active = false;

        public void setActive(boolean active) {
            this.active = active;
        }

        @Override
        public void handleContentScroll(int dy, int[] consumed) {
            if (active) {
                dragScroll(dy, consumed);
            } else {
                // 如果正在执行动画，立即取消
                if (isAnimating()) {
                    cancelAnimations();
                }

                // 累积滚动距离
                pullOffset += dy;
                // pullOffset 600 gives expandScale 1.07 and a curve offset of 420^0.95 ≈ 310 px;
                // negative totals clamp to scale 1 and offset 0.
                expandScale = Math.max(1f, pullOffset * 0.7f / 6000f + 1f);
                int defaultHeight = LayoutSizeUtil.dpToPx(56) + statusBarHeight;
                float heightRatio = expandScale - 1f;
                int offsetHeight = defaultHeight - curveOffset(6000f * heightRatio);
                int offset = scrollView.getTop() - offsetHeight;
                scrollView.offsetTopAndBottom(offset);
                // Consuming the whole dy keeps the list from scrolling its content while it is
                // being moved.
                consumed[1] = dy;
            }
        }

        @Override
        public void handleHeaderScroll(int dy, int[] consumed) {
            if (active) {
                dragScroll(dy, consumed);
            } else {
                // 如果正在执行动画，立即取消
                if (isAnimating()) {
                    cancelAnimations();
                }

                // 累积滚动距离
                pullOffset += dy;
                expandScale = Math.max(1f, pullOffset * 0.7f / 6000f + 1f);
                int defaultHeight = LayoutSizeUtil.dpToPx(56) + statusBarHeight;
                float heightRatio = expandScale - 1f;
                // The shift is the target minus the current top, so the list top ends on
                // defaultHeight minus the curve offset.
                int offsetHeight = defaultHeight - curveOffset(6000f * heightRatio) - scrollView.getTop();
                scrollView.offsetTopAndBottom(offsetHeight);
                consumed[1] = dy;
            }
        }

        /**
         * Stretches or shrinks the header with the drag, scales both views on phones, and resumes
         * from the animated height if a spring-back was running.
         */
        private void dragScroll(int dy, int[] consumed) {
            // 如果正在执行动画，立即取消
            if (isAnimating()) {
                cancelAnimations();
                // computeOverscroll inverts the stretch curve, so the drag continues from the
                // height the cancelled animation reached.
                scrollDistance = savedOffset;
                dragOffset = computeOverscroll();
            } else {
                // 累积拖拽距离并限制最大值
                dragOffset -= dy;
                // Downward drags arrive as negative dy, so subtracting grows the stretch; the cap
                // limits pullScale to 1.7 and the stretch to about 2767 px.
                dragOffset = Math.min(dragOffset, 6000f);

                // 计算缩放因子
                pullScale = Math.max(1f, dragOffset * 0.7f / 6000f + 1f);

                // The name scales faster than personImage, e.g. 1.09 against 1.07 at dragOffset
                // 600; a negative dragOffset clamps both to 1 and the stretch to 0.
                float heightScale = Math.max(1f, dragOffset * 0.9f / 6000f + 1f);
                float heightRatio = pullScale - 1f;
                int heightOffset = curveOffset(6000f * heightRatio);
                scrollDistance = expandedBottom + heightOffset;

                // 应用缩放效果
                if (!isPad) {
                    scaleView(personImage, pullScale, 1.2f);
                    scaleView(userNameText, heightScale, 1.2f);
                }

                // 设置AppBarLayout的新高度
                appBarLayout.setBottom(scrollDistance);

                // 只有在拉伸时才消耗事件
                if (dy > 0) {
                    // Pushing back up reports the remaining stretch as consumed rather than dy;
                    // downward drags leave consumed unchanged.
                    consumed[1] = heightOffset;
                }
            }
        }
    }

    private void cancelAnimations() {
        if (expandAnimator != null) {
            expandAnimator.cancel();
        }
        if (collapseAnimator != null) {
            collapseAnimator.cancel();
        }
    }

    private boolean isAnimating() {
        return (expandAnimator != null && expandAnimator.isRunning())
            || (collapseAnimator != null && collapseAnimator.isRunning());
    }

    /**
     * Captured only once, at the first pre-scroll with the list top at or above the title bar
     * bottom.
     */
    private void ensureInitialBounds() {
        if (initialBounds == null) {
            initialBounds = new Rect(scrollView.getLeft(),
                scrollView.getTop(), scrollView.getRight(), scrollView.getBottom());
        }
    }

    /**
     * Inverse of the stretch curve: stretch = (0.7 d)^0.95, so d = stretch^(1/0.95) / 0.7; a 310
     * px stretch gives about 600, capped at 6000.
     */
    private float computeOverscroll() {
        return Math.min(
            (float) Math.pow(scrollDistance - expandedBottom, 1.0526316165924072) * 1.4285715f, 6000f);
    }

    /**
     * Stores handler as current, then routes downward scroll to the header path while the list top
     * is above the title bar bottom and to the content path otherwise; upward or zero scroll
     * always takes the header path.
     */
    private void dispatchScroll(ScrollStateHandler handler, int dy, int[] consumed) {
        setCurrentState(handler);
        if (dy < 0) {
            if (scrollView.getTop() < LayoutSizeUtil.dpToPx(56) + statusBarHeight) {
                handler.handleHeaderScroll(dy, consumed);
            } else {
                handler.handleContentScroll(dy, consumed);
            }
        } else {
            handler.handleHeaderScroll(dy, consumed);
        }
    }

    /**
     * List at or above the title bar bottom: default collapse; header exactly expanded: drag only
     * for downward scroll; header stretched: drag either way; otherwise default. Each default path
     * clears both accumulated offsets first.
     */
    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
        View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (personImage == null) {
            return;
        }
        // 向上滚动标题栏折叠
        if (scrollView.getTop() <= LayoutSizeUtil.dpToPx(56) + statusBarHeight) {
            ensureInitialBounds();
            resetAndPreScroll(coordinatorLayout, dx, dy, consumed, type);
        } else if (child.getBottom() == expandedBottom) {
            dragState.setActive(true);
            if (dy < 0) {
                dispatchScroll(dragState, dy, consumed);
            } else {
                resetAndPreScroll(coordinatorLayout, dx, dy, consumed, type);
            }
        } else if (child.getBottom() > expandedBottom) {
            dragState.setActive(true);
            dispatchScroll(dragState, dy, consumed);
        } else {
            resetAndPreScroll(coordinatorLayout, dx, dy, consumed, type);
        }
    }

    private void resetAndPreScroll(@NonNull CoordinatorLayout coordinatorLayout, int dx, int dy, int[] consumed,
        int type) {
        dragOffset = 0;
        pullOffset = 0;
        // Passes the stored views, not the callback's child and target, to the default handling.
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, scrollView, dx, dy, consumed, type);
    }

    /**
     * Returning true reports every fling as consumed, so neither the header nor the list flings.
     */
    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
        @NonNull View target, float velocityX, float velocityY) {
        // 标记整个滚动的fling被处理
        return true;
    }

    /**
     * On release a stretched header springs back; a list above the title bar bottom may slide to
     * it; otherwise default handling runs.
     */
    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
        View target, int type) {
        // 头部被拉伸时回弹
        if (child.getBottom() > expandedBottom) {
            settleState.setActive(true);
            setCurrentState(settleState);
            currentState.handleHeaderScroll(0, null);
        } else if (scrollView.getTop() < LayoutSizeUtil.dpToPx(56) + statusBarHeight) {
            // No slide when the list's measured bottom plus 60 dp already reaches past the bottom
            // navigation or screen.
            if (isBottomNavOverlapping()) {
                return;
            }
            // 滚动折叠
            settleState.setActive(false);
            setCurrentState(settleState);
            currentState.handleContentScroll(0, null);
        } else {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }
    }

    public void setCurrentState(ScrollStateHandler handler) {
        currentState = handler;
    }

    /**
     * Compares the list's screen top plus its unconstrained measured height and 60 dp with the
     * screen height on tablets or the bottom navigation's top on phones.
     */
    private boolean isBottomNavOverlapping() {
        if (isPad) {
            int[] listTopPield = getViewScreenBounds(scrollView);
            return listTopPield[1] + LayoutSizeUtil.dpToPx(60) > ScreenUtils.getScreenHeight();
        } else {
            int[] listTopPield = getViewScreenBounds(scrollView);
            View bottomNav = appBarLayout.getRootView().findViewById(R.id.main_bottom_navigation);
            int[] bottomNavField = getViewScreenBounds(bottomNav);
            return listTopPield[1] + LayoutSizeUtil.dpToPx(60) > bottomNavField[0];
        }
    }

    /**
     * Unclipped children let scaled views draw past the header bounds; the listener goes on the
     * appBarLayout found by id.
     */
    private void setupOffsetListener(AppBarLayout child) {
        child.setClipChildren(false);
        appBarLayout.addOnOffsetChangedListener(
            (AppBarLayout.OnOffsetChangedListener) (appBar, offset) -> onOffsetChanged(appBar, offset));
    }

    /**
     * Content stays hidden until the header scrolls 66% of padAppBar's height, then fades from 0.3
     * to 1; height 600 and offset -500 give progress 0.51 and alpha 0.66.
     */
    private void updatePadTopBar(int offset) {
        scrollOffset = offset;
        if (isPad && padTopBarContent != null) {
            // 设置透明度最小为30%
            float alpha = lerp(inverseLerp(-scrollOffset,
                0.66f * padAppBar.getHeight(),
                padAppBar.getHeight()), 0.3f, 1f);
            if (alpha >= 0.3f) {
                padTopBarContent.setAlpha(alpha);
            } else {
                padTopBarContent.setAlpha(0f);
            }
            // 设置缩放比例最小为20%
            float scaleAlpha = inverseLerp(-scrollOffset, 0f, padAppBar.getHeight());
            // Scale is the collapsed fraction -offset/height clamped to 0.2..1; the lerp to 0..1
            // leaves it unchanged.
            if (scaleAlpha < 0.2f) {
                scaleAlpha = 0.2f;
            }
            scaleAlpha = lerp(scaleAlpha > 1f ? 1f : scaleAlpha, 0f, 1f);
            padTopPersonImage.setScaleX(scaleAlpha);
            padTopPersonImage.setScaleY(scaleAlpha);
        }
    }

    private void onOffsetChanged(AppBarLayout appBar, int offset) {
        if (personImage == null) {
            return;
        }

        // Any offset change stops a running spring-back or slide.
        if (isAnimating()) {
            cancelAnimations();
        }
        if (isPad) {
            updatePadTopBar(offset);
        } else {
            // 1 when fully expanded, 0 after collapsing collapseThreshold dp; with 169 dp, an
            // offset of -84.5 dp gives 0.5.
            float value = (LayoutSizeUtil.dpToPx(collapseThreshold) * 1f + offset)
                / LayoutSizeUtil.dpToPx(collapseThreshold);

            if (titleLeft == 0 || personImageHeight == 0 || !hasScrolled) {
                int[] titlePosition = getViewScreenBounds(titleBar);
                titleLeft = titlePosition[0];
                titleTop = titlePosition[1];
                personImageHeight = personImage.getMeasuredHeight();
            }
            hasScrolled = true;
            offsetViewBetween(titleLeft + LayoutSizeUtil.dpToPx(14), titleTop + personImageHeight
                    + LayoutSizeUtil.dpToPx(10),
                value, userNameText, true);
            offsetViewBetween(titleLeft + LayoutSizeUtil.dpToPx(8), titleTop, value, personImage, true);

            updateTitlePosition(value);
            // Collapsed sizes are 0.7 for personImage and 0.9 for the name; at value 0.5 they are
            // 0.85 and 0.95.
            float scale = lerp(value, 0.7f, 1f);
            float scale2 = lerp(value, 0.9f, 1f);

            scaleView(personImage, scale, 1.2f);
            scaleView(userNameText, scale2, 1.2f);
        }
    }

    /**
     * Moves targetView by the gap between lerp(value, start, end) and its position: screen top for
     * vertical moves, parent-relative left for horizontal ones. Value 0 lands on startValue, 1 on
     * endValue.
     */
    private void offsetViewBetween(float startValue, float endValue, float value, View targetView, boolean isY) {
        int distance = (int) lerp(value, startValue, endValue) - (isY ? getViewScreenBounds(targetView)[0] : targetView
            .getLeft());
        if (isY) {
            targetView.offsetTopAndBottom(distance);
        } else {
            targetView.offsetLeftAndRight(distance);
        }
    }

    /**
     * At value 1 both views are centred horizontally in the header; at value 0 personImage sits at
     * personImageLeft with the name beside it.
     */
    private void updateTitlePosition(float value) {
        // LTR, or when isPadLandscapeMagic holds, uses the raw values 16 or 48; RTL otherwise uses
        // 72 dp from the header's right edge.
        int personImageLeft = LanguageUtil.isRtlLanguage()
            ? (LayoutSizeUtil.isPadLandscapeMagic(AppGlobals.getAppContext()) ? 16 : appBarLayout.getRight() - LayoutSizeUtil.dpToPx(
                72))
            : (LayoutSizeUtil.isPadLandscapeMagic(AppGlobals.getAppContext()) ? 16 : 48);
        // userNameText
        float textX = LayoutSizeUtil.dpToPx(55) + personImageLeft;
        int textLeft = (int) (LanguageUtil.isRtlLanguage()
            ? personImageLeft - new Object() {
                // RTL name offset by text width: under 250 px a fixed 56 dp; under 500 an eighth
                // of the width plus 111 dp, so 400 px gives 50 px plus 111 dp; otherwise a third
                // plus 135 dp. The final return is reached only for a NaN width.
                public float calculateTextX(TextView view) {
                    float textWidth = (view.getText() != null) ? view.getPaint().measureText(view.getText().toString()) : 0;
                    if (textWidth < TEXT_WIDTH_0) {
                        return LayoutSizeUtil.dpToPx(56);
                    } else if (textWidth < TEXT_WIDTH_1) {
                        float textWidthCoefficient = textWidth / 8;
                        return textWidthCoefficient + LayoutSizeUtil.dpToPx(55) + LayoutSizeUtil.dpToPx(56);
                    } else if (textWidth >= TEXT_WIDTH_1) {
                        float textWidthCoefficient = textWidth / 3;
                        return textWidthCoefficient + LayoutSizeUtil.dpToPx(55) + LayoutSizeUtil.dpToPx(80);
                    }
                    return 0;
                }
            }.calculateTextX(userNameText) : textX);

        // Left edge that centres the name's measured width in the header.
        int absoluteX = (appBarLayout.getLeft() + appBarLayout.getRight() - userNameText
            .getMeasuredWidth()) / 2;
        // Local, shadowing the field: left edge that centres a 56 dp wide personImage.
        int titleLeft = (appBarLayout.getLeft() + appBarLayout.getRight() - LayoutSizeUtil.dpToPx(56)) / 2;
        offsetViewBetween(textLeft, absoluteX, value, userNameText, false);
        offsetViewBetween(personImageLeft, titleLeft, value, personImage, false);
    }

    /**
     * Caps the scale at maxScale only; values below 1 pass through.
     */
    private void scaleView(View view, float fraction, float maxScale) {
        fraction = Math.min(fraction, maxScale);
        view.setScaleX(fraction);
        view.setScaleY(fraction);
    }

    private float lerp(float fraction, float start, float end) {
        return start + fraction * (end - start);
    }

    /**
     * Returns (start - end) / (fraction - end), capped at 1 but not at 0, and 0 when fraction
     * equals end.
     */
    private float inverseLerp(float start, float end, float fraction) {
        float delta = fraction - end;
        float progress = Float.compare(delta, 0) == 0 ? 0 : (start - end) / delta;
        return progress >= 1 ? 1 : progress;
    }

    /**
     * Sub-linear and truncated: 420 gives 310, so long pulls stretch less per pixel.
     */
    private int curveOffset(float offset) {
        return (int) Math.pow(offset, 0.95f);
    }

    /**
     * Returns the screen top and that top plus the unconstrained measured height; the measure call
     * overwrites the view's measured size until the next layout.
     */
    private int[] getViewScreenBounds(View view) {
        int[] ret = new int[2];
        int[] offset = new int[2];
        view.getLocationOnScreen(offset);
        ret[0] = offset[1];
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ret[1] = (offset[1] + view.getMeasuredHeight());
        return ret;
    }

    /**
     * Status bar height is refreshed on every pass; view lookups run only while personImage is
     * null, and later passes only resize when isShowScore changed.
     */
    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, int layoutDirection) {
        if (parent == null || child == null) {
            return false;
        }
        statusBarHeight = ScreenUtils.getStatusBarHeight();
        if (personImage == null) {
            appBarLayout = parent.findViewById(R.id.appbar_layout);
            nestLinearLayout = parent.findViewById(R.id.nest_linear_layout);
            scrollView = parent.findViewById(R.id.mine_root_list);
            personImage = parent.findViewById(R.id.person_image);
            userNameText = parent.findViewById(R.id.user_name_phone);
            titleBar = parent.findViewById(R.id.common_title);
            // In tablet mode personImage is the tablet view and the top bar is looked up from the
            // root view instead of the parent.
            if (LayoutSizeUtil.isPadLandscape(AppGlobals.getAppContext())
                && !LayoutSizeUtil.isPadLandscapeMagic(AppGlobals.getMainActivity())) {
                isPad = true;
                personImage = parent.findViewById(R.id.pad_person_image);
                if (child.getRootView() == null) {
                    return false;
                }
                padTopBar = child.getRootView().findViewById(R.id.pad_top_bar_layout);
                if (padTopBar == null) {
                    // Returning here skips the resize and listener setup; if personImage was
                    // found, later passes skip them too.
                    return false;
                }
                padTopPersonImage = padTopBar.findViewById(R.id.pad_top_person_image);
                padTopBarContent = padTopBar.findViewById(R.id.pad_top_bar_content);
                padAppBar = parent.findViewById(R.id.appbar_pad);
            } else {
                isPad = false;
            }
            resizeHeader(isShowScore);
            setupOffsetListener(child);
        } else {
            if (wasShowScore != isShowScore) {
                wasShowScore = isShowScore;
                resizeHeader(isShowScore);
            }
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /**
     * Re-expands the header first, then sets its height and derives collapseThreshold and
     * expandedBottom from that same value.
     */
    private void resizeHeader(boolean show) {
        // 重置AppBarLayout状态
        appBarLayout.setExpanded(true);
        isShowScore = show;
        int finalHeight =
            !show && !isPad ? 170 : SCORE_HEIGHT;
        collapseThreshold = finalHeight - 56;
        finalHeight = LayoutSizeUtil.dpToPx(finalHeight);
        ViewGroup.LayoutParams lp = appBarLayout.getLayoutParams();
        lp.height = finalHeight;
        appBarLayout.setLayoutParams(lp);
        // Read back from the params so it matches the height just set, e.g. 225 dp plus the status
        // bar.
        expandedBottom = appBarLayout.getLayoutParams().height + statusBarHeight;
        // 将nest_linear_layout的底部margin设置为底部导航栏高度+24dp（平板为24dp）
        ViewGroup.LayoutParams nestLayoutParams = nestLinearLayout.getLayoutParams();
        // The margin changes only when the container's params support margins.
        if (nestLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) nestLayoutParams;
            if (isPad) {
                marginParams.bottomMargin = LayoutSizeUtil.dpToPx(24);
            } else {
                View bottomNav = appBarLayout.getRootView().findViewById(R.id.main_bottom_navigation);
                // Uses the navigation's current height, which is 0 before it has been laid out.
                marginParams.bottomMargin = bottomNav.getHeight() + LayoutSizeUtil.dpToPx(24);
            }
            nestLinearLayout.setLayoutParams(marginParams);
        }
    }

    /**
     * One scroll state: how a scroll of dy px is shared between the header and the list.
     */
    private abstract static class ScrollStateHandler {
        /**
         * Called for upward or zero scroll, and for downward scroll while the list top is above
         * the title bar bottom; consumed is null on release.
         */
        public abstract void handleHeaderScroll(int dy, int[] consumed);

        /**
         * Called for downward scroll once the list top is at or below the title bar bottom, and on
         * release to slide the list.
         */
        public abstract void handleContentScroll(int dy, int[] consumed);
    }
}
