/*
 * Builds a vertical header row for a content column by inflating one of two layouts (the big-font
 * one when AarApp.isBigFont() is true) and wiring a left icon, a title, a subtitle, a "more" text
 * with an icon, and a horizontal tab strip. Construction reads the XML flags and strings first,
 * then loads dimensions and the default "more" text, then inflates the views and applies
 * visibility, so the flags must be set before initView runs. The tab strip is a RecyclerView whose
 * TabAdapter holds the same list object as the header, so addTab and replaceTabName change the
 * adapter's data in place and then notify it. When tabs are shown, the plain title is made
 * invisible, and getTitle and getPosition answer from the adapter's selection instead.
 */
package com.huawei.smarthome.content.speaker.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Constants;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ColumnHeader extends LinearLayout {
    private static final String TAG = ColumnHeader.class.getSimpleName();

    /**
     * Zero serves two purposes: it is the left and top drawable bounds in setLeftIcon, and in
     * TabAdapter it is the index of the first tab.
     */
    private static final int MARGIN = 0;

    /**
     * Returned by getPosition while the tab strip is not visible, so callers can tell that no tab
     * selection applies.
     */
    private static final int ERROR_POSITION = -1;

    private int mSingleHeight;

    private int mDoubleHeight;

    /**
     * Default more-icon size in pixels, loaded in initData and used by the one-argument
     * setMoreIcon overloads.
     */
    private int mMoreIconWidth;

    private int mMoreIconHeight;

    /**
     * Default left-icon size in pixels, used by setLeftIcon(int).
     */
    private int mLeftIconWidth;

    private int mLeftIconHeight;

    private View mRoot;

    private ImageView mLeftIconImageView;

    private TextView mTitleTextView;

    private TextView mSubTitleTextView;

    private TextView mMoreTextView;

    private ImageView mMoreIconImageView;

    private RecyclerView mTabRecyclerView;

    private TabAdapter mTabAdapter;

    /**
     * The same instance is handed to TabAdapter, so changing it without notifyDataSetChanged
     * leaves the strip out of date.
     */
    private List<String> mTabList;

    private boolean mIsShowLeftIcon;

    private boolean mIsShowSubTitle;

    private boolean mIsShowMore;

    private boolean mIsShowTab;

    private String mMore;

    private String mTitle;

    private String mSubTitle;

    public ColumnHeader(Context context) {
        this(context, null);
    }

    public ColumnHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    /**
     * Reads the ColumnHeader XML attributes into the flag and text fields, then loads sizes and
     * builds the view tree; the order matters because initView reads those fields.
     */
    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        setOrientation(VERTICAL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColumnHeader);
        if (typedArray != null) {
            // Defaults when an attribute is absent: left icon hidden, subtitle shown, more shown,
            // tabs hidden; the string attributes stay null.
            mIsShowLeftIcon = typedArray.getBoolean(R.styleable.ColumnHeader_isShowLeftIcon, false);
            mIsShowSubTitle = typedArray.getBoolean(R.styleable.ColumnHeader_isShowSubTitle, true);
            mIsShowMore = typedArray.getBoolean(R.styleable.ColumnHeader_isShowMore, true);
            mIsShowTab = typedArray.getBoolean(R.styleable.ColumnHeader_isShowTab, false);
            mTitle = typedArray.getString(R.styleable.ColumnHeader_title);
            mSubTitle = typedArray.getString(R.styleable.ColumnHeader_subTitle);
            mMore = typedArray.getString(R.styleable.ColumnHeader_more);

            // Recycled straight after reading, since no value is needed from it later.
            typedArray.recycle();
        }

        initData();
        initView();
    }

    private void initData() {
        mSingleHeight = getResources().getDimensionPixelOffset(R.dimen.widget_column_header_single_line_height);

        mDoubleHeight = getResources().getDimensionPixelOffset(R.dimen.widget_column_header_double_line_height);

        mLeftIconWidth = getResources().getDimensionPixelOffset(R.dimen.widget_column_header_left_icon_width);
        mLeftIconHeight = getResources().getDimensionPixelOffset(R.dimen.widget_column_header_left_icon_height);

        mMoreIconWidth = getResources().getDimensionPixelOffset(R.dimen.widget_column_header_more_icon_width);
        mMoreIconHeight = getResources().getDimensionPixelOffset(R.dimen.widget_column_header_more_icon_height);

        // Falls back to the resource string only when XML gave no more text.
        if (mMore == null) {
            mMore = getContext().getResources().getString(R.string.widget_column_header_more);
        }
    }

    private void initView() {
        // Inflated with no parent, so mRoot has no layout params until addView attaches it below.
        mRoot = View.inflate(getContext(),
                AarApp.isBigFont() ? R.layout.widget_column_header_big_font : R.layout.widget_column_header, null);

        mLeftIconImageView = mRoot.findViewById(R.id.widget_column_header_left_icon);
        mTitleTextView = mRoot.findViewById(R.id.widget_column_header_title);
        mSubTitleTextView = mRoot.findViewById(R.id.widget_column_header_sub_title);
        mMoreTextView = mRoot.findViewById(R.id.widget_column_header_more);
        mMoreIconImageView = mRoot.findViewById(R.id.widget_column_header_more_icon);
        mTabRecyclerView = mRoot.findViewById(R.id.widget_column_header_title_tab);

        mLeftIconImageView.setVisibility(mIsShowLeftIcon ? VISIBLE : GONE);

        mTitleTextView.setText(mTitle);
        // INVISIBLE rather than GONE keeps the title's space in the layout while the tab strip
        // shows in its place; the two views are swapped together here and in setShowTab.
        mTitleTextView.setVisibility(mIsShowTab ? INVISIBLE : VISIBLE);

        mSubTitleTextView.setText(mSubTitle);
        mSubTitleTextView.setVisibility(mIsShowSubTitle ? VISIBLE : GONE);

        mMoreTextView.setText(mMore);
        mMoreTextView.setVisibility(mIsShowMore ? VISIBLE : GONE);
        mMoreIconImageView.setVisibility(mIsShowMore ? VISIBLE : GONE);

        mTabRecyclerView.setVisibility(mIsShowTab ? VISIBLE : INVISIBLE);

        // Must run before getPosition, getTitle or addTab are used, because those dereference the
        // adapter and list created here.
        initTab();

        addView(mRoot);
        // addView gave mRoot default LinearLayout params, so this check passes. The side margins
        // from the screen-column helper and the fixed top and bottom margins are then applied.
        ViewGroup.LayoutParams layoutParams = mRoot.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams columnHeaderParams = (LinearLayout.LayoutParams) layoutParams;
            int margin = (int)AutoScreenColumn.getInstance().getColumnHeaderMargin();
            int marginTop = getResources().getDimensionPixelSize(R.dimen.widget_column_header_margin_top);
            int marginBottom = getResources().getDimensionPixelSize(R.dimen.widget_column_header_margin_bottom);
            columnHeaderParams.leftMargin = margin;
            columnHeaderParams.rightMargin = margin;
            columnHeaderParams.topMargin = marginTop;
            columnHeaderParams.bottomMargin = marginBottom;
            mRoot.setLayoutParams(columnHeaderParams);
        }
    }

    /**
     * Starts with an empty list, so tabs appear only once addTab or replaceTabName fills it. The
     * divider decoration reserves space after each tab and draws a bar between the visible tabs.
     */
    private void initTab() {
        mTabList = new ArrayList<>();
        mTabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
        mTabAdapter = new TabAdapter(getContext(), mTabList);
        mTabRecyclerView.addItemDecoration(new TabItemDivider(getContext()));
        mTabRecyclerView.setAdapter(mTabAdapter);
    }

    /**
     * Appends to the list shared with the adapter and rebinds every row; duplicate titles are
     * allowed and show as separate tabs.
     */
    public void addTab(String title) {
        mTabList.add(title);
        mTabAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's stored index only while tabs are visible; otherwise it returns -1,
     * even if an index was set earlier.
     */
    public int getPosition() {
        if (mTabRecyclerView.getVisibility() == View.VISIBLE) {
            return mTabAdapter.getPosition();
        }
        return ERROR_POSITION;
    }

    public String getSubTitle() {
        return mSubTitleTextView != null ? mSubTitleTextView.getText().toString() : null;
    }

    /**
     * A visible tab strip overrides the title text. With tabs shown the title view is INVISIBLE,
     * so the first check fails and the selected tab's text is returned; that text is null until a
     * selected row has been bound. With both hidden, the result is null.
     */
    public String getTitle() {
        String title = null;
        if (mTitleTextView != null && mTitleTextView.getVisibility() == View.VISIBLE) {
            title = mTitleTextView.getText().toString();
        }
        if (mTabRecyclerView != null && mTabRecyclerView.getVisibility() == View.VISIBLE) {
            title = mTabAdapter.getTitle();
        }
        return title;
    }

    public boolean isShowLeftIcon() {
        return mIsShowLeftIcon;
    }

    /**
     * Replaces the contents rather than the list object, because the adapter holds this same
     * instance; a null argument leaves the tabs unchanged.
     */
    public void replaceTabName(List<String> tabList) {
        if (tabList == null || mTabList == null || mTabAdapter == null) {
            return;
        }
        mTabList.clear();
        mTabList.addAll(tabList);
        mTabAdapter.notifyDataSetChanged();
    }

    /**
     * Sets an explicit pixel size on the more icon's layout params and requests a new layout; the
     * drawable itself is not touched.
     */
    public void setIsMoreIconSize(int width, int height) {
        mMoreIconImageView.getLayoutParams().width = width;
        mMoreIconImageView.getLayoutParams().height = height;
        mMoreIconImageView.requestLayout();
    }

    public void setIsShowLeftIcon(boolean isShowLeftIcon) {
        mIsShowLeftIcon = isShowLeftIcon;
        mLeftIconImageView.setVisibility(mIsShowLeftIcon ? VISIBLE : GONE);
    }

    public void setIsShowSubTitle(boolean isShowSubTitle) {
        mIsShowSubTitle = isShowSubTitle;
        mSubTitleTextView.setVisibility(mIsShowSubTitle ? VISIBLE : GONE);
    }

    public void setLeftIcon(Drawable drawable) {
        mLeftIconImageView.setImageDrawable(drawable);
    }

    public void setLeftIcon(@DrawableRes int id) {
        setLeftIcon(id, mLeftIconWidth, mLeftIconHeight);
    }

    /**
     * Unlike the one-argument Drawable overload, this sets the drawable's bounds from the origin
     * to width by height and sizes the view to match.
     */
    public void setLeftIcon(Drawable drawable, int width, int height) {
        drawable.setBounds(MARGIN, MARGIN, width, height);
        mLeftIconImageView.getLayoutParams().width = width;
        mLeftIconImageView.getLayoutParams().height = height;
        mLeftIconImageView.setImageDrawable(drawable);
        mLeftIconImageView.requestLayout();
    }

    public void setLeftIconSize(int width, int height) {
        mLeftIconImageView.getLayoutParams().width = width;
        mLeftIconImageView.getLayoutParams().height = height;
        mLeftIconImageView.requestLayout();
    }

    /**
     * Resource variant: the size is set only on the view's layout params before the image is
     * loaded.
     */
    public void setLeftIcon(@DrawableRes int id, int width, int height) {
        mLeftIconImageView.getLayoutParams().width = width;
        mLeftIconImageView.getLayoutParams().height = height;
        mLeftIconImageView.setImageResource(id);
        mLeftIconImageView.requestLayout();
    }

    /**
     * Uses the default more-icon size read in initData.
     */
    public void setMoreIcon(Drawable drawable) {
        setMoreIcon(drawable, mMoreIconWidth, mMoreIconHeight);
    }

    public void setMoreIcon(@DrawableRes int id) {
        setMoreIcon(id, mMoreIconWidth, mMoreIconHeight);
    }

    public void setMoreIcon(@DrawableRes int id, int width, int height) {
        mMoreIconImageView.getLayoutParams().width = width;
        mMoreIconImageView.getLayoutParams().height = height;
        mMoreIconImageView.setImageResource(id);
        mMoreIconImageView.requestLayout();
    }

    public void setMoreIcon(Drawable drawable, int width, int height) {
        mMoreIconImageView.getLayoutParams().width = width;
        mMoreIconImageView.getLayoutParams().height = height;
        mMoreIconImageView.setImageDrawable(drawable);
        mMoreIconImageView.requestLayout();
    }

    public void setMoreText(String more) {
        mMoreTextView.setText(more);
    }

    public void setMoreText(@StringRes int id) {
        mMoreTextView.setText(id);
    }

    /**
     * The same listener goes on both the more text and the more icon, so a tap on either one
     * triggers it.
     */
    public void setOnMoreClickListener(OnClickListener onMoreClickListener) {
        mMoreTextView.setOnClickListener(onMoreClickListener);
        mMoreIconImageView.setOnClickListener(onMoreClickListener);
    }

    /**
     * The adapter holds this listener and calls it from each tab's click handler, passing the
     * tab's adapter position.
     */
    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        if (mTabAdapter != null) {
            mTabAdapter.setOnTabClickListener(onTabClickListener);
        }
    }

    /**
     * Only stores the index, so the highlight moves on the next bind of the rows, for example
     * after addTab or replaceTabName notifies the adapter.
     */
    public void setPosition(int position) {
        if (mTabAdapter != null) {
            mTabAdapter.setPosition(position);
        }
    }

    /**
     * Same effect as setPosition: the index is stored and takes effect at the next bind.
     */
    public void setSelectTab(int position) {
        if (mTabAdapter != null) {
            mTabAdapter.setPosition(position);
        }
    }

    public void setShowMore(boolean showMore) {
        mIsShowMore = showMore;
        mMoreTextView.setVisibility(mIsShowMore ? VISIBLE : GONE);
        mMoreIconImageView.setVisibility(mIsShowMore ? VISIBLE : GONE);
    }

    public void setShowTab(boolean isShowTab) {
        mIsShowTab = isShowTab;
        mTitleTextView.setVisibility(mIsShowTab ? INVISIBLE : VISIBLE);
        mTabRecyclerView.setVisibility(mIsShowTab ? VISIBLE : INVISIBLE);
    }

    /**
     * Sets the text first, then shows the subtitle only when ObjectUtils.isEmpty reports it
     * non-empty, so null or "" hides it and updates mIsShowSubTitle.
     */
    public void setSubTitle(String subTitle) {
        mSubTitleTextView.setText(subTitle);
        setIsShowSubTitle(!ObjectUtils.isEmpty(subTitle));
    }

    public void setSubTitle(@StringRes int id) {
        setSubTitle(getResources().getString(id));
    }

    /**
     * An empty title becomes a placeholder bar: the right margin grows to the column width times 6
     * on a pad or times 2 otherwise, and a background colour is set. For example, a 100px column
     * on a phone gives a 200px margin. A non-empty title resets the margin to 0 and the background
     * to transparent. Layout params of any other type skip this step, and only the text is set.
     */
    public void setTitle(String title) {
        if (mTitleTextView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mTitleTextView.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            params.rightMargin = ObjectUtils.isEmpty(title)
                    ? (int) AutoScreenColumn.getInstance().getColumnWidth()
                    * (AutoScreenColumn.getInstance().isPad() ? 6 : 2)
                    : 0;
            mTitleTextView.setBackgroundResource(ObjectUtils.isEmpty(title)
                    ? R.color.main_current_speaker_info_back
                    : R.color.color_transparent);
            mTitleTextView.setLayoutParams(params);
        }
        mTitleTextView.setText(title);
    }

    public void setTitle(@StringRes int id) {
        setTitle(getResources().getString(id));
    }

    /**
     * Called with the clicked tab view and its adapter index, after the adapter has updated its
     * selection styling.
     */
    public interface OnTabClickListener {
        void onTabClick(View view, int index);
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTab;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            mTab = itemView.findViewById(R.id.item_column_header_tab);
        }
    }

    /**
     * Binds tab titles into the strip. It keeps the selected index in mPosition and the selected
     * row's TextView in mLastTab, so a click can restyle the old selection without a full rebind.
     */
    public static class TabAdapter extends RecyclerView.Adapter<TabViewHolder> {
        private final List<String> mTabList;

        private final LayoutInflater mLayoutInflater;

        private final int mPadding;

        private final int mSelectedColor;

        private final int mNormalColor;

        private TextView mLastTab;

        private int mPosition;

        private OnTabClickListener mOnTabClickListener;

        public TabAdapter(Context context, List<String> tagList) {
            mTabList = tagList;
            mLayoutInflater = LayoutInflater.from(context);
            mPadding = (int) context.getResources().getDimension(R.dimen.widget_column_header_tab_padding);
            // The branch picks either the getColor overload that takes a theme argument or the
            // older one without it.
            if (BaseUtil.isOverM()) {
                mSelectedColor = context.getResources().getColor(R.color.widget_column_header_tab_selected, null);
                mNormalColor = context.getResources().getColor(R.color.widget_column_header_tab, null);
            } else {
                mSelectedColor = context.getResources().getColor(R.color.widget_column_header_tab_selected);
                mNormalColor = context.getResources().getColor(R.color.widget_column_header_tab);
            }
        }

        @NonNull
        @Override
        public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.item_column_header_tab, parent, false);
            return new TabViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TabViewHolder tabViewHolder, int position) {
            if (mTabList == null) {
                return;
            }
            // Must run before the click handler so mLastTab points at the currently selected view;
            // getTitle() returns null if no bound row has matched mPosition yet.
            if (mPosition == position) {
                mLastTab = tabViewHolder.mTab;
            }
            tabViewHolder.mTab.setText(mTabList.get(position));
            // Applies selected or normal styling from mPosition, so a recycled view does not keep
            // the look of a previous row.
            tabViewHolder.mTab.setTextColor(mPosition == position ? mSelectedColor : mNormalColor);
            tabViewHolder.mTab.setTypeface(mPosition == position ? Constants.TYPEFACE_MEDIUM : Typeface.DEFAULT);
            // The lambda captures this bind's position. A click moves mPosition, resets the
            // previous selection's styling, marks this row, notifies the listener, and then
            // reports the click to the analytics instrumentation.
            tabViewHolder.mTab.setOnClickListener(v -> {
                mPosition = position;
                if (mLastTab != null) {
                    mLastTab.setTextColor(mNormalColor);
                    mLastTab.setTypeface(Typeface.DEFAULT);
                }
                mLastTab = tabViewHolder.mTab;
                tabViewHolder.mTab.setTextColor(mSelectedColor);
                tabViewHolder.mTab.setTypeface(Constants.TYPEFACE_MEDIUM);
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClick(v, position);
                }
                ViewClickInstrumentation.clickOnView(v);
            });
            ViewGroup.LayoutParams layoutParams = tabViewHolder.mTab.getLayoutParams();
            if (layoutParams instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
                // The first tab (index 0, equal to MARGIN) gets no leading margin, and every tab
                // gets mPadding on its trailing side. Two neighbouring tabs are therefore
                // separated by mPadding twice plus the divider offset.
                int margin = (position == MARGIN ? 0 : mPadding);
                params.leftMargin = margin;
                params.setMarginStart(margin);
                params.rightMargin = mPadding;
                params.setMarginEnd(mPadding);
            }
            // Binding the selected row clicks it programmatically. This sets mLastTab and fires
            // the listener and analytics for that row each time it is bound.
            if (position == mPosition) {
                tabViewHolder.mTab.performClick();
            }
        }

        @Override
        public int getItemCount() {
            return mTabList != null ? mTabList.size() : 0;
        }

        public int getPosition() {
            return mPosition;
        }

        /**
         * Text of the last selected row view; null until a row matching mPosition has been bound
         * or clicked.
         */
        public String getTitle() {
            return mLastTab != null ? mLastTab.getText().toString() : null;
        }

        public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
            mOnTabClickListener = onTabClickListener;
        }

        public void setPosition(int position) {
            mPosition = position;
        }
    }

    /**
     * Reserves mDividerWidth after every tab and paints a filled bar in that gap between on-screen
     * tabs.
     */
    public static class TabItemDivider extends RecyclerView.ItemDecoration {
        private final float mDividerWidth;
        private final Paint mDividerPaint;

        public TabItemDivider(Context context) {
            mDividerWidth = context.getResources().getDimension(R.dimen.widget_column_header_divider_width);
            mDividerPaint = new Paint();
            mDividerPaint.setColor(context.getResources().getColor(R.color.widget_column_header_divider));
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item gets this right offset, including the last one; only the drawing skips
            // the last child.
            outRect.right = (int) mDividerWidth;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            int count = parent.getChildCount();
            // Stops at count - 1, so no bar follows the last attached child.
            for (int i = 0; i < count - 1; i++) {
                View childView = parent.getChildAt(i);
                ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
                if (!(layoutParams instanceof RecyclerView.LayoutParams)) {
                    continue;
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
                float top = childView.getTop();
                float bottom = childView.getBottom();
                // In RTL the bar sits to the left of the child, outside its end margin. For
                // example, a child left of 300, an end margin of 8 and a width of 2 draw a bar
                // from 290 to 292.
                if (DensityUtils.isRtl()) {
                    float right = childView.getLeft() - params.getMarginEnd();
                    float left = right - mDividerWidth;
                    c.drawRect(left, top, right, bottom, mDividerPaint);
                } else {
                    // In LTR, a child right of 200, an end margin of 8 and a width of 2 give a bar
                    // from 208 to 210.
                    float left = childView.getRight() + params.getMarginEnd();
                    float right = left + mDividerWidth;
                    c.drawRect(left, top, right, bottom, mDividerPaint);
                }
            }
        }
    }
}
