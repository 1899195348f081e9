/*
 * Provides a search box that expands when the user touches or focuses its edit text. On expanding
 * it records the box's resting Y, hides the app bar title and animates the box upward by a fixed
 * dp distance; collapsing runs the reverse animation and brings the title back. Every animation
 * reads pixel positions and widths that computeLayoutMetrics derives from the screen category and
 * width of mActivity, so those metrics have to be current before an animation runs, and
 * updateLayout recomputes them on resize. Text edits, submits and clears all pass through
 * onQueryChanged to the optional SearchViewCallback, and mIsSearchActive decides which callbacks
 * and animations fire.
 */
package com.huawei.smarthome.common.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import cafebabe.AppGlobals;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.SpanRect;
import cafebabe.SwipeBounds;
import cafebabe.TypeConverter;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.common.ui.util.CustomAnimationUtils;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;

/**
 * 跟随滑动的搜索
 */
public class RemovableSearchView extends FrameLayout implements View.OnClickListener {
    /**
     * LOG_TAG
     */
    public static final String LOG_TAG = RemovableSearchView.class.getSimpleName();

    /**
     * 搜索动画时长
     */
    private static final int ANIMATION_DURATION_TIME = 150;

    /**
     * 标题栏显隐动画时长
     */
    private static final int TITLE_ANIMATION_DURATION_TIME = 100;

    /**
     * 平板横屏
     */
    private static final String TABLET_SCREEN_CATEGORY_LAND = "pad_land";

    /**
     * 平板竖屏
     */
    private static final String TABLET_SCREEN_CATEGORY_PORT = "pad_port";

    /**
     * Screen category for standard phones; it selects the 12 dp margins and, together with
     * mSearchViewDownType, the default-margin mode.
     */
    private static final String STAND_SCREEN_SIZE = "normal";

    /**
     * Column count passed to the grid-width helper for the pad_land_magic category.
     */
    private static final int THREE_GRID_COL_BIG_PHONE = 4;

    /**
     * Column count used when the screen is at least 600 dp wide but narrower than 840 dp.
     */
    private static final int SIX_GRID_COL_PHONE = 6;

    /**
     * Column count used when the screen is at least 840 dp wide.
     */
    private static final int SIX_GRID_COL_BIG = 8;

    /**
     * Width in dp at or above which the 8-column grid is used; it is tested before the 600 dp
     * threshold, so the wider case wins.
     */
    private static final int TABLET_LAND_WIDTH_MIN_DP = 840;

    private static final int SCREEN_WIDTH_THREE_LEVEL = 600;

    /**
     * Margin in dp for the pad_land, pad_port and big_phone categories.
     */
    private static final int OUTER_LARGE_MARGIN_DP = 24;

    /**
     * Margin in dp for the normal category and for any unrecognised category.
     */
    private static final int OUTER_NORMAL_MARGIN_DP = 12;

    private static final String TARGET_SCREEN_CATEGORY_SIZE = "big_phone";

    private static final String TARGET_SCREEN_MATEX = "pad_land_magic";

    /**
     * When true, expandSearchView posts its animation to the search view instead of running it at
     * once; the constructor sets it to true.
     */
    public boolean mUseDelayedAnimation;

    /**
     * Left x of the box in its resting state, refreshed by computeLayoutMetrics.
     */
    public int mSearchViewUpStartX;

    /**
     * Left x the box reaches when expanded: the horizontal offset plus one app bar icon size.
     */
    public int mSearchViewEndStartX;

    public int mSearchViewDownRightPointX;

    public int mSearchViewUpRightPointX;

    public Activity mActivity;

    public HwSearchView mSearchView;

    public HwAppBar mSearchViewAppBar;

    /**
     * True between expandSearchView and collapseSearch; it stops both from running twice and
     * decides whether onQueryChanged reports visibility changes.
     */
    public boolean mIsSearchActive = false;

    /**
     * Optional; every call to the callback in this class checks it for null first.
     */
    public SearchViewCallback mCallback;

    public int mScreenDpWidth;

    public int mScreenWidth;

    public int mUpStartWidth;

    public int mUpEndWidth;

    /**
     * Outer margin in pixels for the current screen category, shared by most of the position and
     * width calculations.
     */
    public int mHorizontalOffset;

    /**
     * Resting Y of the search view captured by cacheTopOffset; every animation measures its
     * vertical move from this value.
     */
    public int mTopY;

    /**
     * Set once mTopY has been captured, so later expands reuse the first resting position rather
     * than one read while the box is mid-animation.
     */
    public boolean mIsCached;

    public InputMethodManager mInputMethodManager;

    public EditText mEditText;

    public ImageView mCancelImageView;

    public ImageView mSearchImageView;

    /**
     * Outer margin used as the left edge in default-margin mode.
     */
    public int mDefaultLeftMargin;

    /**
     * X of the right edge in default-margin mode: the screen width minus the left margin.
     */
    public int mDefaultRightMargin;

    /**
     * Down type for pads in landscape; isDefaultMarginMode checks it first, on any pad device.
     */
    public SearchViewDownType mTabletLandSearchViewDownType = SearchViewDownType.DEFAULT_GRID_MODE;

    public SearchViewDownType mTabletPortSearchViewDownType = SearchViewDownType.DEFAULT_GRID_MODE;

    /**
     * Down type for the normal phone category.
     */
    public SearchViewDownType mSearchViewDownType = SearchViewDownType.DEFAULT_GRID_MODE;

    /**
     * searchview向下的类型
     */
    public enum SearchViewDownType {
        /**
         * 默认栅格模式
         */
        DEFAULT_GRID_MODE,

        /**
         * 放在默认的边距中
         */
        DEFAULT_MARGIN
    }

    public RemovableSearchView(@NonNull Context context) {
        this(context, null);
    }

    public RemovableSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: initViews finds mEditText and mSearchView, and bindListeners and initAppBar
     * then depend on them.
     */
    public RemovableSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mUseDelayedAnimation = true;
        initViews();
        bindListeners();
        initAppBar();
    }

    /**
     * Returns the outer margin in pixels: 24 dp for pad_land, pad_port and big_phone, 12 dp for
     * normal, and 12 dp with a log line for any other category.
     */
    private int getDefaultLeftMargin() {
        int margins;
        String screenCategory = LayoutSizeUtil.getScreenCategory(mActivity);
        if (TextUtils.equals(screenCategory, TABLET_SCREEN_CATEGORY_LAND)) {
            margins = OUTER_LARGE_MARGIN_DP;
        } else if (TextUtils.equals(screenCategory, TABLET_SCREEN_CATEGORY_PORT)
            || TextUtils.equals(screenCategory, TARGET_SCREEN_CATEGORY_SIZE)) {
            margins = OUTER_LARGE_MARGIN_DP;
        } else if (TextUtils.equals(screenCategory, STAND_SCREEN_SIZE)) {
            margins = OUTER_NORMAL_MARGIN_DP;
        } else {
            LogUtil4.infoWithFile(true, LOG_TAG, "use default margin");
            margins = OUTER_NORMAL_MARGIN_DP;
        }
        return LayoutSizeUtil.dpToPx(margins);
    }

    /**
     * Uses the same category-to-margin mapping as getDefaultLeftMargin; the result becomes
     * mHorizontalOffset.
     */
    private int getHorizontalOffset() {
        int margins;
        String screenCategory = LayoutSizeUtil.getScreenCategory(mActivity);
        if (TextUtils.equals(screenCategory, TABLET_SCREEN_CATEGORY_LAND)) {
            margins = OUTER_LARGE_MARGIN_DP;
        } else if (TextUtils.equals(screenCategory, TABLET_SCREEN_CATEGORY_PORT)
            || TextUtils.equals(screenCategory, TARGET_SCREEN_CATEGORY_SIZE)) {
            margins = OUTER_LARGE_MARGIN_DP;
        } else if (TextUtils.equals(screenCategory, STAND_SCREEN_SIZE)) {
            margins = OUTER_NORMAL_MARGIN_DP;
        } else {
            LogUtil4.infoWithFile(true, LOG_TAG, "use default margin");
            margins = OUTER_NORMAL_MARGIN_DP;
        }
        return LayoutSizeUtil.dpToPx(margins);
    }

    /**
     * Sets the right edge that the collapse animation restores. On wide screens and pad_land_magic
     * it is the right edge of a centred grid; other narrow screens use the screen width minus the
     * horizontal offset.
     */
    private void getSearchViewDownRightPointX() {
        // 目标位置距右距离，平板为8栅格对应位置
        if (mScreenDpWidth >= TABLET_LAND_WIDTH_MIN_DP) {
            int space = mScreenWidth - LayoutSizeUtil.dpToPxFor(mActivity,
                LayoutSizeUtil.getAvailableWidth(mActivity, SIX_GRID_COL_BIG, 2));
            // Half the leftover space lies on each side of the centred grid. Example: a 1600 px
            // screen and a 1200 px grid leave 400 px, so the branch value is 1600 - 200 = 1400.
            mSearchViewDownRightPointX = mScreenWidth - space / 2;
        } else if (mScreenDpWidth >= SCREEN_WIDTH_THREE_LEVEL) {
            int space = mScreenWidth - LayoutSizeUtil.dpToPxFor(mActivity,
                LayoutSizeUtil.getAvailableWidth(mActivity, SIX_GRID_COL_PHONE, 2));
            mSearchViewDownRightPointX = mScreenWidth - space / 2;
        } else if (TextUtils.equals(TARGET_SCREEN_MATEX,
            LayoutSizeUtil.getScreenCategory(mActivity))) {
            int space = mScreenWidth - LayoutSizeUtil.dpToPxFor(mActivity,
                LayoutSizeUtil.getAvailableWidth(mActivity, THREE_GRID_COL_BIG_PHONE, 2));
            mSearchViewDownRightPointX = mScreenWidth - space / 2;
        } else {
            mSearchViewDownRightPointX =
                TypeConverter.floatToInt(mScreenWidth - mHorizontalOffset);
        }

        mSearchViewDownRightPointX = mSearchViewDownRightPointX - AppGlobals.getInstance().getScreenHeight();
    }

    /**
     * Each branch adds one app bar icon size to the horizontal offset. Example: a 36 px offset and
     * a 48 px icon give 84 px.
     */
    private void getSearchViewEndStartX() {
        // 目标位置距离宽度
        if (mScreenDpWidth >= TABLET_LAND_WIDTH_MIN_DP) {
            mSearchViewEndStartX = TypeConverter.floatToInt(mHorizontalOffset
                + AppGlobals.getDimension(R.dimen.hwappbarpattern_icon_size));
        } else if (mScreenDpWidth >= SCREEN_WIDTH_THREE_LEVEL) {
            mSearchViewEndStartX = TypeConverter.floatToInt(mHorizontalOffset
                + AppGlobals.getDimension(R.dimen.hwappbarpattern_icon_size));
        } else {
            mSearchViewEndStartX = TypeConverter.floatToInt(mHorizontalOffset
                + AppGlobals.getDimension(R.dimen.hwappbarpattern_icon_size));
        }
    }

    /**
     * Resting right edge: the screen width minus the horizontal offset. The normal category also
     * subtracts the app bar icon end margin.
     */
    private void getSearchViewUpRightPointX() {
        // 初始位置距右距离
        if (!TextUtils.equals(STAND_SCREEN_SIZE, LayoutSizeUtil.getScreenCategory(mActivity))) {
            mSearchViewUpRightPointX = TypeConverter.floatToInt(mScreenWidth - mHorizontalOffset);
        } else {
            mSearchViewUpRightPointX = TypeConverter.floatToInt(mScreenWidth - mHorizontalOffset
                    - AppGlobals.getDimension(R.dimen.hwappbarpattern_icon_margin_end));
        }
        mSearchViewUpRightPointX = mSearchViewUpRightPointX - AppGlobals.getInstance().getScreenHeight();
    }

    /**
     * Resting left x. On screens of at least 840 dp or 600 dp, or in the pad_land_magic category,
     * it is the margin that centres an 8-, 6- or 4-column grid, e.g. (1600 - 1200) / 2 = 200 px;
     * otherwise it is the horizontal offset.
     */
    private void getSearchViewUpStartX() {
        // 目标位置距左距离，平板为8栅格对应位置
        if (mScreenDpWidth >= TABLET_LAND_WIDTH_MIN_DP) {
            mSearchViewUpStartX = (mScreenWidth - LayoutSizeUtil.dpToPxFor(mActivity,
                LayoutSizeUtil.getAvailableWidth(mActivity, SIX_GRID_COL_BIG, 2))) / 2;
        } else if (mScreenDpWidth >= SCREEN_WIDTH_THREE_LEVEL) {
            mSearchViewUpStartX = (mScreenWidth - LayoutSizeUtil.dpToPxFor(mActivity,
                LayoutSizeUtil.getAvailableWidth(mActivity, SIX_GRID_COL_PHONE, 2))) / 2;

        } else if (TextUtils.equals(TARGET_SCREEN_MATEX, LayoutSizeUtil.getScreenCategory(mActivity))) {
            mSearchViewUpStartX = (mScreenWidth - LayoutSizeUtil.dpToPxFor(mActivity,
                LayoutSizeUtil.getAvailableWidth(mActivity, THREE_GRID_COL_BIG_PHONE, 2))) / 2;
        } else {
            mSearchViewUpStartX = mHorizontalOffset;
        }
        mSearchViewUpStartX = mSearchViewUpStartX + AppGlobals.getInstance().getScreenWidth();
    }

    /**
     * Expanded width: the screen width less both outer offsets and the room taken by one app bar
     * icon and its end margin.
     */
    private void getUpEndWidth() {
        // 目标位置宽度
        mUpEndWidth = TypeConverter.floatToInt(mScreenWidth - mHorizontalOffset * 2
            - AppGlobals.getDimension(R.dimen.hwappbarpattern_icon_size)
            - AppGlobals.getDimension(R.dimen.hwappbarpattern_icon_margin_end)
            - AppGlobals.getInstance().getScreenHeight());
    }

    /**
     * Resting width. Pad devices use the screen width minus one icon size. Other devices use the
     * 8- or 6-column grid width when at least 840 or 600 dp wide, and otherwise the screen width
     * minus both offsets.
     */
    private void getUpStartWidth() {
        if (LayoutSizeUtil.isPadDevice()) {
            mUpStartWidth = TypeConverter.floatToInt(mScreenWidth
                - AppGlobals.getDimension(R.dimen.hwappbarpattern_icon_size));
        } else {
            if (mScreenDpWidth >= TABLET_LAND_WIDTH_MIN_DP) {
                mUpStartWidth = LayoutSizeUtil.dpToPxFor(mActivity,
                    LayoutSizeUtil.getAvailableWidth(mActivity, SIX_GRID_COL_BIG, 2));
            } else if (mScreenDpWidth >= SCREEN_WIDTH_THREE_LEVEL) {
                mUpStartWidth = LayoutSizeUtil.dpToPxFor(mActivity,
                    LayoutSizeUtil.getAvailableWidth(mActivity, SIX_GRID_COL_PHONE, 2));
            } else {
                mUpStartWidth = TypeConverter.floatToInt(mScreenWidth - mHorizontalOffset * 2);
            }
        }
        mUpStartWidth = mUpStartWidth - AppGlobals.getInstance().getScreenHeight() * 2;
    }

    /**
     * 获取动画时间
     *
     * @return 时间
     */
    public int getAnimationDurationTime() {
        return ANIMATION_DURATION_TIME;
    }

    /**
     * 获取清除按钮
     *
     * @return 清除按钮
     */
    public ImageView getSearchCancelImageView() {
        return mCancelImageView;
    }

    /**
     * 获取搜索编辑框
     *
     * @return 搜索编辑框
     */
    public EditText getSearchEditText() {
        return mEditText;
    }

    /**
     * 获取搜索按钮
     *
     * @return 搜索按钮
     */
    public ImageView getSearchImageView() {
        return mSearchImageView;
    }

    /**
     * 获取输入搜索的view
     *
     * @return 搜索框
     */
    public HwSearchView getSearchView() {
        return mSearchView;
    }

    /**
     * 获取AppBar
     *
     * @return app bar
     */
    public HwAppBar getSearchViewAppBar() {
        return mSearchViewAppBar;
    }

    /**
     * Expand animation for special language layouts. It resizes and moves the box from its resting
     * left x (or the default margin), at mTopY and mUpStartWidth, to an end x built from the
     * offset and icon end margin, raised by getVerticalMoveDistance dp and at mUpEndWidth.
     */
    public final void animateSlideToEnd() {
        SwipeBounds swipeBounds = new SwipeBounds();
        // 初始位置左边距
        if (isDefaultMarginMode()) {
            swipeBounds.setHorizontalStartPoint(mDefaultLeftMargin);
        } else {
            swipeBounds.setHorizontalStartPoint(mSearchViewUpStartX);
        }

        swipeBounds.setHorizontalEndPoint(TypeConverter.floatToInt(mHorizontalOffset + AppGlobals.getInstance()
            .getScreenHeight() + AppGlobals.getDimension(R.dimen.hwappbarpattern_icon_margin_end)));
        // 初始位置高度
        swipeBounds.setVerticalStartPoint(mTopY);
        // 目标位置高度
        swipeBounds.setVerticalEndPoint(mTopY - LayoutSizeUtil.dpToPxFor(mActivity,
            getVerticalMoveDistance(mActivity)));
        // 初始与目标位置宽度
        swipeBounds.setStartWidth(mUpStartWidth);
        swipeBounds.setEndWidth(mUpEndWidth);
        CustomAnimationUtils.startResizeAnimation(mSearchView, swipeBounds, ANIMATION_DURATION_TIME);
    }

    /**
     * The branches are tested in order and the first match wins. A pad device whose landscape type
     * is DEFAULT_MARGIN returns true in any category. Otherwise pad_port needs the port type,
     * normal needs the phone type, and every other category returns false. Example: a pad in
     * pad_port with only the port type set to DEFAULT_MARGIN passes the second branch.
     */
    public final boolean isDefaultMarginMode() {
        String screenCategory = LayoutSizeUtil.getScreenCategory(mActivity);
        if (LayoutSizeUtil.isPadDevice() && mTabletLandSearchViewDownType == SearchViewDownType.DEFAULT_MARGIN) {
            return true;
        } else if (TextUtils.equals(screenCategory, TABLET_SCREEN_CATEGORY_PORT)
            && mTabletPortSearchViewDownType == SearchViewDownType.DEFAULT_MARGIN) {
            return true;
        } else if (TextUtils.equals(screenCategory, STAND_SCREEN_SIZE)
            && mSearchViewDownType == SearchViewDownType.DEFAULT_MARGIN) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Collapse animation for special language layouts, reversing the vertical move and width
     * change of animateSlideToEnd: it starts raised at mSearchViewEndStartX and mUpEndWidth and
     * ends at mTopY and mUpStartWidth. Margins are cleared first so they do not add to the
     * animated positions.
     */
    public final void animateSlideUp() {
        // 移除左右边距
        clearMarginsForSearch();
        SwipeBounds swipeBounds = new SwipeBounds();
        // 初始位置距左距离
        swipeBounds.setHorizontalStartPoint(mSearchViewEndStartX);
        if (isDefaultMarginMode()) {
            swipeBounds.setHorizontalEndPoint(mDefaultLeftMargin);
        } else {
            swipeBounds.setHorizontalEndPoint(mSearchViewUpStartX);
        }
        // 初始位置高度
        swipeBounds.setVerticalStartPoint(mTopY - LayoutSizeUtil.dpToPxFor(mActivity,
            getVerticalMoveDistance(mActivity)));
        // 目标位置高度
        swipeBounds.setVerticalEndPoint(mTopY);
        // 初始与目标位置宽度
        swipeBounds.setStartWidth(mUpEndWidth);
        swipeBounds.setEndWidth(mUpStartWidth);
        CustomAnimationUtils.startResizeAnimation(mSearchView, swipeBounds, ANIMATION_DURATION_TIME);
    }

    /**
     * 收起搜索view
     */
    public void collapseSearch() {
        // With no open search, the back action belongs to the host, so only onBack is reported and
        // nothing animates.
        if (!mIsSearchActive) {
            if (mCallback != null) {
                mCallback.onBack();
            }
            return;
        }

        // The query is cleared while mIsSearchActive is still true, so any text-watcher callback
        // it triggers reports onSearchVisibilityChanged(true).
        hideKeyboard();
        clearQuery();

        // 标题栏出现
        mSearchViewAppBar.setTitleContainerVisibility(View.VISIBLE, TITLE_ANIMATION_DURATION_TIME);

        // Runs the reverse of the animation that expandSearchView chose through animateByLanguage.
        if (!LanguageUtil.shouldUseSpecialLanguageLayout()) {
            animateSlideDownWithRight();
        } else {
            animateSlideUp();
        }

        if (mCallback != null) {
            mCallback.onSearchClosed();
        }

        if (mEditText != null) {
            mEditText.clearFocus();
        }

        // Cleared last so the callbacks above still see an open search; after this the next touch
        // or focus can expand again.
        mIsSearchActive = false;
    }

    /**
     * 设置搜索text
     *
     * @param text 搜索text
     */
    public void setQuery(String text) {
        // Goes straight to the callbacks without writing into the edit text, so the box itself
        // does not show this text.
        onQueryChanged(text);
    }

    /**
     * Emptying the text also fires the text watcher, which hides the cancel icon and passes an
     * empty string to onQueryChanged.
     */
    public final void clearQuery() {
        if (mEditText != null) {
            mEditText.setText("");
        }
        if (mCallback != null) {
            mCallback.onQueryCleared();
        }
    }

    /**
     * Does nothing while mInputMethodManager is null or reports no active input.
     */
    public final void hideKeyboard() {
        if (mInputMethodManager != null && mInputMethodManager.isActive()) {
            mInputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * Collapse animation for the default layout, reversing animateSlideDown. It moves the box from
     * the raised position at mSearchViewEndStartX back to mTopY, and restores its left and right
     * points to the default margins or the grid positions.
     */
    public final void animateSlideDownWithRight() {
        clearMarginsForSearch();
        SpanRect swipeBounds = new SpanRect();
        // 初始位置距左距离
        swipeBounds.setHorizontalStartPoint(mSearchViewEndStartX);
        // 初始位置高度
        swipeBounds.setVerticalStartPoint(mTopY - LayoutSizeUtil.dpToPxFor(mActivity,
            getVerticalMoveDistance(mActivity)));
        // 目标位置高度
        swipeBounds.setVerticalEndPoint(mTopY);
        // 目标位置左右边距
        if (isDefaultMarginMode()) {
            swipeBounds.setHorizontalEndPoint(mDefaultLeftMargin);
            swipeBounds.setHorizontalRightPoint(mDefaultRightMargin);
        } else {
            swipeBounds.setHorizontalEndPoint(mSearchViewUpStartX);
            swipeBounds.setHorizontalRightPoint(mSearchViewDownRightPointX);
        }

        CustomAnimationUtils.startTranslateAnimation(mSearchView, swipeBounds, ANIMATION_DURATION_TIME);
    }

    /**
     * Returns at once when already active, because a tap reaches this method through both the
     * touch listener and the focus listener.
     */
    public final void expandSearchView() {
        if (mIsSearchActive) {
            return;
        }

        // Set before the callbacks run, so a repeated call made during them returns early.
        mIsSearchActive = true;

        // 通知搜索打开
        if (mCallback != null) {
            mCallback.onSearchOpened();
        }
        // 获取输入焦点
        if (mEditText != null) {
            // Taking focus also fires the focus listener, which calls back into this method, where
            // the guard above stops it.
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            mEditText.requestFocus();
        }

        // 标题栏消失
        mSearchViewAppBar.setTitleContainerVisibility(View.GONE, TITLE_ANIMATION_DURATION_TIME);
        // 移除水平居中规则
        removeCenterRule();

        // 构建动画效果
        if (mUseDelayedAnimation) {
            // Posting runs the animation on a later pass of the view's message queue instead of
            // inside the touch or focus event.
            mSearchView.post(this::runDelayedAnimation);
        } else {
            animateByLanguage();
        }
    }

    /**
     * Without the horizontal-centre rule the box is laid out from its left edge, which the
     * animations position by x. Only RelativeLayout params carry the rule; for any other parent
     * the params are left unchanged.
     */
    public final void removeCenterRule() {
        ViewGroup.LayoutParams params = mSearchView.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);

            mSearchView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Zeroes the start and end margins when the layout params support margins; any other params
     * are left as they are.
     */
    public final void clearMarginsForSearch() {
        ViewGroup.LayoutParams params = mSearchView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.setMarginStart(0);
            marginParams.setMarginEnd(0);

            mSearchView.setLayoutParams(marginParams);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        LogUtil4.infoWithFile(true, LOG_TAG, "onClick");
        // The search icon submits the trimmed text and the cancel icon empties it; any other view
        // only gets the analytics call below.
        if (view == mSearchImageView) {
            submitQuery();
        } else if (view == mCancelImageView) {
            clearQuery();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        initInputMethodManager();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The manager is dropped when detached; hideKeyboard then does nothing until
        // initInputMethodManager runs again, which happens when the view is attached.
        mInputMethodManager = null;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Reacts only when this view itself becomes visible, not an ancestor, and then shows it
        // with an empty query.
        if ((changedView instanceof RemovableSearchView) && visibility == VISIBLE) {
            clearQuery();
        }
    }

    /**
     * Trims before reporting, so "  lamp " arrives as "lamp", and whitespace-only text is reported
     * as a cleared query.
     */
    public final void submitQuery() {
        if (mEditText == null) {
            return;
        }
        Editable text = mEditText.getText();
        if (text == null) {
            return;
        }
        onQueryChanged(text.toString().trim());
    }

    /**
     * 屏幕旋转时以适应改变后的大小
     */
    public void updateLayout() {
        // Recomputes the metrics. If a search is open it replays the expand animation with the new
        // values; otherwise it resets the resting layout.
        computeLayoutMetrics();
        if (mIsSearchActive) {
            if (LanguageUtil.shouldUseSpecialLanguageLayout()) {
                animateSlideToEnd();
            } else {
                animateSlideDown();
            }

        } else {
            // 获取当前布局参数
            int[] layoutParams = LayoutSizeUtil.computeMargins(getContext(), 0, 0, 0);
            if (mSearchView != null) {
                // Pads get margins from computeMargins and full width; phones get zero margins and
                // a width set by setWidthWithOffset.
                if (LayoutSizeUtil.isPadDevice()) {
                    // 平板设备设置边距并使搜索框宽度为MATCH_PARENT
                    LayoutSizeUtil.setAllMargins(mSearchView, layoutParams);

                    ViewGroup.LayoutParams params = mSearchView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    mSearchView.setLayoutParams(params);
                } else {
                    int[] marginArray = new int[]{0, 0, 0, 0};
                    // 手机设备上设置边距为0并设置宽度偏移
                    LayoutSizeUtil.setAllMargins(mSearchView, marginArray);
                    LayoutSizeUtil.setWidthWithOffset(mSearchView, mActivity, 2, 0);
                }
            }
        }
    }

    /**
     * Order matters: every helper below reads the screen widths and mHorizontalOffset, so those
     * are set first, and each helper stores its result in a field instead of returning it. Example
     * for mDefaultRightMargin: if 12 dp converts to 36 px on a 1080 px screen, it becomes 1044.
     */
    public final void computeLayoutMetrics() {
        mScreenDpWidth = LayoutSizeUtil.getScreenWidthDp(mActivity);
        mScreenWidth = LayoutSizeUtil.getScreenWidth(mActivity);
        mHorizontalOffset = getHorizontalOffset();
        // 默认边距
        mDefaultLeftMargin = getDefaultLeftMargin();
        mDefaultRightMargin = LayoutSizeUtil.getScreenWidth(mActivity) - mDefaultLeftMargin;

        getSearchViewUpStartX();
        getSearchViewEndStartX();
        getSearchViewUpRightPointX();
        getSearchViewDownRightPointX();
        getUpStartWidth();
        getUpEndWidth();
    }

    /**
     * 获取包含标签的垂直位移距离
     *
     * @param context 上下文
     * @return 距离
     */
    public int getVerticalMoveDistance(Context context) {
        // A null context gives 0 dp, so callers' vertical start and end positions become equal and
        // the box does not move vertically.
        if (context == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "getVerticalMoveDistance param null");
            return 0;
        }
        // 平板横屏使用较小的位移距离
        int constant = 56;
        // 52 dp for pad_land and 56 dp for every other category; the result is in dp, and callers
        // convert it with dpToPxFor before subtracting it from mTopY.
        if (TextUtils.equals(LayoutSizeUtil.getScreenCategory(context), TABLET_SCREEN_CATEGORY_LAND)) {
            constant = 52;
        }
        return constant;
    }

    /**
     * A null context returns before any view field is set.
     */
    public final void initViews() {
        Context context = getContext();
        if (context == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "init context is null");
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.removable_search_view, this);
        mSearchView = findViewById(R.id.removable_search_view_search_view);
        mEditText = findViewById(R.id.search_src_text);
        mSearchImageView = findViewById(R.id.hwsearchview_search_src_icon);
        // 放大镜图标不参与无障碍
        mSearchImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mCancelImageView = findViewById(R.id.search_close_btn);
        mCancelImageView.setContentDescription(context.getString(R.string.ability_search_clear));

        mSearchImageView.setOnClickListener(this);
        // Hidden until the text watcher sees non-empty text.
        mCancelImageView.setVisibility(View.GONE);
        mCancelImageView.setOnClickListener(this);
        // Must run after mEditText is looked up; addTextWatcher does nothing when it is null.
        addTextWatcher();
        initInputMethodManager();
        // mActivity is still null when this runs from the constructor; computeLayoutMetrics runs
        // again from updateLayout.
        computeLayoutMetrics();
    }

    /**
     * The app bar's back button goes through collapseSearch, so it first closes an open search and
     * reports onBack only when none is open.
     */
    public final void initAppBar() {
        mSearchViewAppBar = findViewById(R.id.removable_search_view_appbar);
        mSearchViewAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                collapseSearch();
            }
        });
        LayoutSizeUtil.setPaddingDefault(mSearchViewAppBar);
    }

    /**
     * 设置关联的Activity
     *
     * @param activity Activity
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * 设置RemovableSearchView的标题
     *
     * @param content Text
     */
    public void setAppBarTitle(String content) {
        if (content == null || mSearchViewAppBar == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "setTitle param null");
            return;
        }
        mSearchViewAppBar.setTitle(content);
    }

    /**
     * 设置RemovableSearchView的标题
     *
     * @param resource Resource
     */
    public void setAppBarTitle(int resource) {
        // -1 is treated as no resource.
        if (resource == -1 || mSearchViewAppBar == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "setAppBarTitle param null");
            return;
        }
        if (getResources() != null) {
            mSearchViewAppBar.setTitle(getResources().getString(resource));
        }
    }

    /**
     * 设置回调
     *
     * @param callback callback
     */
    public void setCallback(SearchViewCallback callback) {
        mCallback = callback;
    }

    /**
     * 按需改变搜索框的显示状态
     *
     * @param visible 是否显示
     */
    public void setEditTextVisiable(boolean visible) {
        // Shows or hides the whole HwSearchView, not only its edit text.
        if (mSearchView == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "setEditTextVisiable mSearchView null");
            return;
        }
        if (visible) {
            mSearchView.setVisibility(View.VISIBLE);
        } else {
            mSearchView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置搜索界面
     *
     * @param tabletLandscapeSearchViewType 平板横屏搜索界面
     */
    public void setPadLandscapeSearchView(SearchViewDownType tabletLandscapeSearchViewType) {
        // Each single-mode setter resets the other two types to DEFAULT_GRID_MODE, so of two such
        // calls only the last one survives; setSearchViewDownType sets all three at once.
        setSearchViewDownType(SearchViewDownType.DEFAULT_GRID_MODE, SearchViewDownType.DEFAULT_GRID_MODE,
            tabletLandscapeSearchViewType);
    }

    /**
     * 设置搜索界面
     *
     * @param tabletPortSearchViewType 平板竖屏搜索界面
     */
    public void setPadPortOrMatexSearchView(SearchViewDownType tabletPortSearchViewType) {
        setSearchViewDownType(SearchViewDownType.DEFAULT_GRID_MODE, tabletPortSearchViewType,
            SearchViewDownType.DEFAULT_GRID_MODE);
    }

    /**
     * 设置搜索界面
     *
     * @param phoneSearchViewType 手机搜索界面
     */
    public void setNormalSearchView(SearchViewDownType phoneSearchViewType) {
        setSearchViewDownType(phoneSearchViewType, SearchViewDownType.DEFAULT_GRID_MODE,
            SearchViewDownType.DEFAULT_GRID_MODE);
    }

    /**
     * 设置搜索界面
     *
     * @param phoneSearchViewType       手机搜索界面
     * @param tabletPortSearchViewType  平板竖屏搜索界面
     * @param tabletLandSearchViewType 平板横屏搜索界面
     */
    public void setSearchViewDownType(SearchViewDownType phoneSearchViewType,
        SearchViewDownType tabletPortSearchViewType,
        SearchViewDownType tabletLandSearchViewType) {
        mSearchViewDownType = phoneSearchViewType;
        mTabletPortSearchViewDownType = tabletPortSearchViewType;
        mTabletLandSearchViewDownType = tabletLandSearchViewType;
    }

    /**
     * 设置搜索提示
     *
     * @param queryHintResource hint resource
     */
    public void setQueryHint(int queryHintResource) {
        SearchView searchView = mSearchView;
        if (searchView == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "setQueryHint view null");
            return;
        }

        // The hint string is resolved through the application context rather than this view's
        // context.
        searchView.setQueryHint(AppGlobals.getAppContext().getString(queryHintResource));
    }

    /**
     * If the context or service lookup fails, the field keeps its previous value, which is null
     * after a detach.
     */
    public final void initInputMethodManager() {
        Context context = getContext();
        if (context == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "initInputMethodManager context is null");
            return;
        }
        Object inputMethodService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!(inputMethodService instanceof InputMethodManager)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "initInputMethodManager object instanceof InputMethodManager false");
            return;
        }
        mInputMethodManager = (InputMethodManager) inputMethodService;
    }

    public final void addTextWatcher() {
        if (mEditText == null) {
            return;
        }
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the cancel icon only while there is text; null or empty text hides it.
                mCancelImageView.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // 重写但不需实现的方法
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence == null) {
                    return;
                }
                // Every edit is forwarded, including the setText call in clearQuery, so callbacks
                // see each intermediate value as the user types.
                onQueryChanged(charSequence.toString());
            }
        });
    }

    /**
     * Non-empty text reports onQueryTextChanged and, during an open search,
     * onSearchVisibilityChanged(false). Empty or null text reports onSearchVisibilityChanged(true)
     * when a search is open, then onQueryCleared. Without a callback nothing happens. Example:
     * typing "a" during an open search gives onQueryTextChanged("a") and then
     * onSearchVisibilityChanged(false).
     */
    public final void onQueryChanged(String queryText) {
        if (!TextUtils.isEmpty(queryText) && mCallback != null) {
            mCallback.onQueryTextChanged(queryText);
            if (mIsSearchActive) {
                mCallback.onSearchVisibilityChanged(false);
            }

        } else if (mCallback != null) {
            if (mIsSearchActive) {
                mCallback.onSearchVisibilityChanged(true);
            }
            mCallback.onQueryCleared();

        }
    }

    public final void bindListeners() {
        mSearchView = findViewById(R.id.removable_search_view_search_view);
        if (mEditText == null) {
            return;
        }
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            @HAInstrumented
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus expands the same way a touch does; cacheTopOffset runs first so
                // the resting Y is recorded before any animation moves the box.
                if (hasFocus) {
                    cacheTopOffset();
                    expandSearchView();
                }
                ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
            }
        });
        mEditText.setOnTouchListener((view, event) -> onTouchSearch(view, event));
    }

    /**
     * Only ACTION_DOWN expands. Returning false leaves the event to the edit text, so its normal
     * touch handling still runs.
     */
    public final boolean onTouchSearch(View view, MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cacheTopOffset();
                expandSearchView();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Target of the runnable posted by expandSearchView.
     */
    public final void runDelayedAnimation() {
        animateByLanguage();
    }

    /**
     * Special language layouts use the resize animation toward the end position; all others use
     * the translate animation.
     */
    public final void animateByLanguage() {
        if (LanguageUtil.shouldUseSpecialLanguageLayout()) {
            animateSlideToEnd();
        } else {
            animateSlideDown();
        }
    }

    /**
     * Expand animation for the default layout. It moves the box up from mTopY by
     * getVerticalMoveDistance dp and from its resting left edge to mSearchViewEndStartX, with the
     * right point starting at the default or grid position. Example: mTopY of 300 px and 56 dp at
     * 3 px per dp give an end Y of 300 - 168 = 132 px.
     */
    public final void animateSlideDown() {
        SpanRect swipeBounds = new SpanRect();
        // 设置初始高度
        swipeBounds.setVerticalStartPoint(mTopY);
        // 目标位置距顶部距离
        swipeBounds.setVerticalEndPoint(mTopY - LayoutSizeUtil.dpToPxFor(mActivity,
            getVerticalMoveDistance(mActivity)));
        // 初始位置边距
        if (isDefaultMarginMode()) {
            swipeBounds.setHorizontalStartPoint(mDefaultLeftMargin);
            swipeBounds.setHorizontalRightPoint(mDefaultRightMargin);
        } else {
            // 初始位置左边距
            swipeBounds.setHorizontalStartPoint(mSearchViewUpStartX);
            swipeBounds.setHorizontalRightPoint(mSearchViewUpRightPointX);
        }
        // 目标位置距左距离
        swipeBounds.setHorizontalEndPoint(mSearchViewEndStartX);

        CustomAnimationUtils.startTranslateAnimation(mSearchView, swipeBounds, ANIMATION_DURATION_TIME);
    }

    /**
     * Reads getY only on the first expand; nothing in this class resets mIsCached, so the value
     * stays fixed even across updateLayout.
     */
    public final void cacheTopOffset() {
        if (mIsCached) {
            return;
        }
        mTopY = TypeConverter.floatToInt(mSearchView.getY());
        mIsCached = true;
    }

    /**
     * 搜索view回调
     */
    public interface SearchViewCallback {
        /**
         * 返回
         */
        void onBack();

        /**
         * 输入文本变化
         *
         * @param queryText 查找的文本
         */
        void onQueryTextChanged(String queryText);

        /**
         * 清空输入文本
         */
        void onQueryCleared();

        /**
         * 搜索打开
         */
        void onSearchOpened();

        /**
         * 搜索关闭
         */
        void onSearchClosed();

        /**
         * 搜索视图可见性变化
         *
         * @param visible 是否可见
         */
        void onSearchVisibilityChanged(boolean visible);
    }

}
