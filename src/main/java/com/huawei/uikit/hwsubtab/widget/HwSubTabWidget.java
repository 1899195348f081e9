/*
 * Lays out a horizontally scrolling strip of tab views with an optional icon button after it. It
 * keeps the HwSubTab list, its positions and the selected tab in step with the strip's child
 * views. Selection goes through selectSubTab, which updates the selected state, padding, indicator
 * and scroll. It then notifies the tab's own listener and the widget listener, sharing one
 * fragment transaction that is committed at the end only if something was added to it. Tab views
 * read their text from their HwSubTab, which calls updateSubTabText when the text changes.
 */
package com.huawei.uikit.hwsubtab.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.uikit.hweventbadge.widget.HwEventBadgeDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs; one tab is selected at a time, and its own listener and the widget's
 * listener are told of every change.
 */
public class HwSubTabWidget extends LinearLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    /**
     * The first row matches the selected state and the empty row matches every other state; a
     * ColorStateList uses the first match, so this order matters.
     */
    private static final int[][] TEXT_STATES = {{android.R.attr.state_selected}, {}};

    /**
     * Kept in the same order as the strip's children, so a list index, a tab position and a child
     * index are the same number.
     */
    private final List<HwSubTab> mSubTabs = new ArrayList<>();

    private HwSubTabViewContainer mSubTabViewContainer;

    private ImageView mFunctionIcon;

    /**
     * Null while no tab is selected, including after removeAllSubTabs.
     */
    private HwSubTab mSelectedSubTab;

    private OnSubTabChangeListener mOnSubTabChangeListener;

    /**
     * Set by any tab click and changed otherwise only through setSubTabClicked.
     */
    private boolean mIsSubTabClicked;

    private boolean mIsViewPagerScroll;

    private int mSubTabItemPadding;

    private int mSubTabAppearance;

    public HwSubTabWidget(Context context) {
        super(context);
        init(context, null);
    }

    public HwSubTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HwSubTabWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        // The default is 12dp; at density 2 this is 24px. Each SubTabView reads it when it is
        // built, so existing views change only through setSubTabItemPadding.
        mSubTabItemPadding = (int) (12 * density);
        if (attrs != null) {
            // Read straight from the raw attributes as an integer; it stays 0 when the attribute
            // is absent or there are no attributes.
            mSubTabAppearance = attrs.getAttributeIntValue(RES_AUTO, "hwSubTabAppearance", 0);
        }
        mSubTabViewContainer = new HwSubTabViewContainer(context);
        // Zero width with weight 1 gives the tab container all the width the icon leaves.
        addView(mSubTabViewContainer, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        mFunctionIcon = new ImageView(context);
        // The id is looked up by name at run time. The lookup gives 0 when the app defines no such
        // id, and the icon then keeps no id.
        int functionIconId = getResources().getIdentifier("hwsubtab_function_icon", "id", context.getPackageName());
        if (functionIconId != 0) {
            mFunctionIcon.setId(functionIconId);
        }
        mFunctionIcon.setScaleType(ImageView.ScaleType.CENTER);
        // Hidden until addFunctionMenu shows it.
        mFunctionIcon.setVisibility(GONE);
        int iconWidth = (int) (48 * density);
        addView(mFunctionIcon, new LayoutParams(iconWidth, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows an icon button at the end of the row, after the tabs (its view id is
     * hwsubtab_function_icon where the app defines that id).
     */
    public void addFunctionMenu(int drawableResId, OnClickListener listener) {
        mFunctionIcon.setImageResource(drawableResId);
        mFunctionIcon.setOnClickListener(listener);
        mFunctionIcon.setVisibility(VISIBLE);
    }

    public HwSubTab newSubTab() {
        return new HwSubTab(this);
    }

    public HwSubTab newSubTab(CharSequence text) {
        return new HwSubTab(this, text);
    }

    public void addSubTab(HwSubTab subTab, boolean setSelected) {
        addSubTab(subTab, mSubTabs.size(), setSelected);
    }

    public void addSubTab(HwSubTab subTab, int position, boolean setSelected) {
        // Clamps the position into 0..count. For example, with 3 tabs, 7 becomes 3 (an append) and
        // -2 becomes 0.
        int index = Math.max(0, Math.min(position, mSubTabs.size()));
        mSubTabs.add(index, subTab);
        SubTabView view = new SubTabView(getContext(), subTab);
        getSubTabContentView().addView(view, index,
            new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Every tab is renumbered, since an insertion shifts all later tabs by one.
        updatePositions();
        mSubTabViewContainer.applyChildPadding();
        // An insertion at or before the selected tab shifts it; its position is already
        // renumbered, so the indicator is moved. For example, with the selected tab at 1, an
        // insertion at 0 moves the indicator to 2.
        if (mSelectedSubTab != null && index <= mSelectedSubTab.getPosition()) {
            setSubTabScrollingOffsets(mSelectedSubTab.getPosition(), 0f);
        }
        // Selection comes after renumbering, so the new tab's position is already correct.
        if (setSelected) {
            selectSubTab(subTab);
        }
    }

    public void removeAllSubTabs() {
        // Views are removed and each tab gets -1. updateSubTabText and the pager adapter then
        // ignore these detached tabs. No listener is told.
        getSubTabContentView().removeAllViews();
        for (HwSubTab subTab : mSubTabs) {
            subTab.setPosition(-1);
        }
        mSubTabs.clear();
        mSelectedSubTab = null;
    }

    public int getSubTabCount() {
        return mSubTabs.size();
    }

    public HwSubTab getSubTabAt(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < mSubTabs.size() ? mSubTabs.get(position) : null;
    }

    public SubTabView getSubTabViewAt(int position) {
        // getChildAt gives null for a position outside the strip, and callers here rely on that.
        return (SubTabView) getSubTabContentView().getChildAt(position);
    }

    /**
     * Position of the selected tab, or -1 when none is selected.
     */
    public int getSelectedSubTabPostion() {
        return mSelectedSubTab == null ? -1 : mSelectedSubTab.getPosition();
    }

    public void setSubTabSelected(int position) {
        // A position with no tab is ignored.
        HwSubTab subTab = getSubTabAt(position);
        if (subTab != null) {
            selectSubTab(subTab);
        }
    }

    /**
     * Selects the tab: the one left is told it is unselected and the new one that it is selected;
     * selecting the selected tab again tells it it is reselected.
     */
    public void selectSubTab(HwSubTab subTab) {
        // The transaction is opened before any listener runs, so listeners can add to it. It is
        // null when no FragmentActivity is found or its state is saved, so listeners must accept
        // null.
        FragmentTransaction transaction = beginTransaction();
        HwSubTab old = mSelectedSubTab;
        // The same tab again, including null to null; only a non-null tab is told it is
        // reselected.
        if (old == subTab) {
            if (subTab != null) {
                notify(subTab, 2, transaction);
            }
        } else {
            mSelectedSubTab = subTab;
            int position = subTab == null ? -1 : subTab.getPosition();
            // The selected flag drives the text colour state list. A position of -1 clears it on
            // every view.
            for (int i = 0; i < getSubTabContentView().getChildCount(); i++) {
                getSubTabContentView().getChildAt(i).setSelected(i == position);
            }
            // Padding is applied after the flags change, because the padding client is passed each
            // view's selected state.
            mSubTabViewContainer.applyChildPadding();
            if (position >= 0) {
                setSubTabScrollingOffsets(position, 0f);
            }
            // The tab being left is told before the new tab.
            if (old != null) {
                notify(old, 1, transaction);
            }
            if (subTab != null) {
                notify(subTab, 0, transaction);
            }
        }
        // The transaction is committed only when a listener added an operation to it.
        if (transaction != null && !transaction.isEmpty()) {
            transaction.commit();
        }
    }

    /**
     * Event 0 means selected, 1 means unselected and any other value means reselected. The tab's
     * own listener runs before the widget listener.
     */
    private void notify(HwSubTab subTab, int event, FragmentTransaction transaction) {
        HwSubTabListener listener = subTab.getSubTabListener();
        if (listener != null) {
            if (event == 0) {
                listener.onSubTabSelected(subTab, transaction);
            } else if (event == 1) {
                listener.onSubTabUnselected(subTab, transaction);
            } else {
                listener.onSubTabReselected(subTab, transaction);
            }
        }
        if (mOnSubTabChangeListener != null) {
            if (event == 0) {
                mOnSubTabChangeListener.onSubTabSelected(subTab);
            } else if (event == 1) {
                mOnSubTabChangeListener.onSubTabUnselected(subTab);
            } else {
                mOnSubTabChangeListener.onSubTabReselected(subTab);
            }
        }
    }

    private FragmentTransaction beginTransaction() {
        Context context = getContext();
        // Unwraps context wrappers, such as themed contexts, until a FragmentActivity is reached
        // or the chain ends.
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            // Once state is saved, a commit would throw IllegalStateException, so no transaction
            // is offered.
            if (!activity.getSupportFragmentManager().isStateSaved()) {
                // Tab switches are kept off the back stack.
                return activity.getSupportFragmentManager().beginTransaction().disallowAddToBackStack();
            }
        }
        return null;
    }

    /**
     * Moves the indicator while pages scroll: offset is the fraction of the way from the tab at
     * the position to the next one.
     */
    public void setSubTabScrollingOffsets(int position, float offset) {
        // Both indicator and scroll follow the same values. For example, position 1 with offset
        // 0.5 puts the indicator halfway between tabs 1 and 2.
        getSubTabContentView().setIndicatorPosition(position, offset);
        mSubTabViewContainer.scrollToTab(position, offset);
    }

    public void setOnSubTabChangeListener(OnSubTabChangeListener listener) {
        mOnSubTabChangeListener = listener;
    }

    public void setSubTabClicked(boolean isClicked) {
        mIsSubTabClicked = isClicked;
    }

    public boolean isSubTabClicked() {
        return mIsSubTabClicked;
    }

    public void setIsViewPagerScroll(boolean isViewPagerScroll) {
        mIsViewPagerScroll = isViewPagerScroll;
    }

    /**
     * Horizontal padding of every tab, in pixels.
     */
    public void setSubTabItemPadding(int padding) {
        mSubTabItemPadding = padding;
        // Existing views change at once, and new views read the stored value. The padding client
        // runs afterwards and may override this padding.
        for (int i = 0; i < getSubTabContentView().getChildCount(); i++) {
            getSubTabContentView().getChildAt(i).setPadding(padding, 0, padding, 0);
        }
        mSubTabViewContainer.applyChildPadding();
    }

    /**
     * Text size of the tabs in pixels.
     */
    public float getSubTabItemTextSize() {
        SubTabView view = getSubTabViewAt(0);
        // With no tabs, a fresh TextView's default text size is returned.
        return view == null ? new TextView(getContext()).getTextSize() : view.getTextSize();
    }

    /**
     * The badge shown at the corner of the tab at the position, or null when there is no such tab.
     */
    public HwEventBadgeDrawable getTargetEventBadgeDrawable(int position) {
        SubTabView view = getSubTabViewAt(position);
        // Each tab view owns its badge and draws it in its onDraw.
        return view == null ? null : view.mBadgeDrawable;
    }

    public int getSubTabAppearance() {
        return mSubTabAppearance;
    }

    public HwSubTabViewContainer getSubTabViewContainer() {
        return mSubTabViewContainer;
    }

    public HwSubTabViewContainer.SlidingTabStrip getSubTabContentView() {
        return mSubTabViewContainer.getTabStrip();
    }

    public void setIndicatorColor(int indicatorColor) {
        getSubTabContentView().setSelectedIndicatorColor(indicatorColor);
    }

    void updateSubTabText(HwSubTab subTab) {
        // A detached tab has position -1, which finds no view, so nothing is updated.
        SubTabView view = getSubTabViewAt(subTab.getPosition());
        if (view != null) {
            view.updateText();
        }
    }

    private void updatePositions() {
        for (int i = 0; i < mSubTabs.size(); i++) {
            mSubTabs.get(i).setPosition(i);
        }
    }

    /**
     * Told when a tab of the widget is selected, left or selected again.
     */
    public interface OnSubTabChangeListener {
        void onSubTabSelected(HwSubTab subTab);

        void onSubTabUnselected(HwSubTab subTab);

        void onSubTabReselected(HwSubTab subTab);
    }

    /**
     * The view of one tab: its text, bold and coloured while selected, and its badge.
     */
    public class SubTabView extends TextView {
        private final HwSubTab mSubTab;

        private final HwEventBadgeDrawable mBadgeDrawable = new HwEventBadgeDrawable();

        public SubTabView(Context context, HwSubTab subTab) {
            super(context);
            mSubTab = subTab;
            setGravity(Gravity.CENTER);
            setSingleLine(true);
            setPadding(mSubTabItemPadding, 0, mSubTabItemPadding, 0);
            // The selected colour applies while the view is selected, and the other colour applies
            // in every other state.
            setSubTabColor(new ColorStateList(TEXT_STATES, new int[] {0xFF007DFF, 0x99000000}));
            // With this view as the callback, badge changes redraw it; verifyDrawable accepts the
            // badge.
            mBadgeDrawable.setCallback(this);
            // A click marks the widget as clicked before selecting. Clicking the selected tab
            // gives a reselect.
            setOnClickListener(view -> {
                mIsSubTabClicked = true;
                selectSubTab(mSubTab);
            });
            updateText();
        }

        public void setSubTabColor(ColorStateList colors) {
            setTextColor(colors);
        }

        public int getTextPaddingLeft() {
            return getPaddingLeft();
        }

        public int getTextPaddingRight() {
            return getPaddingRight();
        }

        void updateText() {
            CharSequence text = mSubTab.getText();
            CharSequence subText = mSubTab.getSubText();
            // The sub text follows after a space. For example, "Inbox" and "12" give "Inbox 12",
            // and a null text with "12" gives " 12".
            setText(subText == null ? text : (text == null ? "" : text) + " " + subText);
        }

        @Override
        protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
            // Without this the view would not treat the badge as its own drawable, so its
            // invalidations would not redraw the view.
            return who == mBadgeDrawable || super.verifyDrawable(who);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The badge is a square 0.9 times the text size, placed at the top with its right edge
            // half the right padding in from the view's edge. For example, text 40px, width 200
            // and padding 24 give bounds (152, 0, 188, 36).
            int size = (int) (getTextSize() * 0.9f);
            int right = getWidth() - getPaddingRight() / 2;
            mBadgeDrawable.setBounds(right - size, 0, right, size);
            mBadgeDrawable.draw(canvas);
        }
    }
}
