package com.huawei.uikit.hwbottomnavigationview.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A bar of menu items, one view for each, the title of the checked one in the active colour. Checking an
 * item, by a tap or by setItemChecked, tells the listener: selected (and the item left
 * unselected), or reselected when it was checked already.
 */
public class HwBottomNavigationView extends LinearLayout {
    private static final int DEFAULT_TITLE_COLOR = 0x99000000;

    private static final int ACTIVE_COLOR = 0xFF007DFF;

    final Menu mMenu;

    BottomNavigationItemView mSelectedItemView;

    private BottomNavListener mBottomNavListener;

    /**
     * Told by DoubleTapGestureListener when the checked item is double tapped.
     */
    BottomNavDoubleTapListener mDoubleTapListener;

    private int mTitleDefaultColor = DEFAULT_TITLE_COLOR;

    public HwBottomNavigationView(Context context) {
        this(context, null);
    }

    public HwBottomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("RestrictedApi")
    public HwBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMenu = new MenuBuilder(context);
        setGravity(Gravity.CENTER);
    }

    public boolean addMenu(int titleRes, Drawable icon) {
        return addMenu(titleRes, icon, false);
    }

    /**
     * Adds an item with the title (a string resource) and the icon; on a pad the title stands
     * beside the icon, else under it.
     */
    public boolean addMenu(int titleRes, Drawable icon, boolean isPad) {
        int index = mMenu.size();
        MenuItem item = mMenu.add(Menu.NONE, titleRes, index, titleRes);
        item.setIcon(icon);
        BottomNavigationItemView itemView = new BottomNavigationItemView(getContext(), index, isPad);
        itemView.update(item);
        addView(itemView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        return true;
    }

    /**
     * Gives the item at the index a new title and icon; an index past the last item adds one.
     */
    public void replaceMenuItem(int titleRes, Drawable icon, int index, boolean isPad) {
        if (index < 0 || index >= mMenu.size()) {
            addMenu(titleRes, icon, isPad);
            return;
        }
        MenuItem item = mMenu.getItem(index);
        if (titleRes != 0) {
            item.setTitle(titleRes);
        }
        item.setIcon(icon);
        ((BottomNavigationItemView) getChildAt(index)).update(item);
    }

    public void setBottomNavListener(BottomNavListener listener) {
        mBottomNavListener = listener;
    }

    /**
     * Checks the item at the index; an index with no item is ignored.
     */
    public void setItemChecked(int index) {
        if (index < 0 || index >= getChildCount() || !(getChildAt(index) instanceof BottomNavigationItemView)) {
            return;
        }
        BottomNavigationItemView itemView = (BottomNavigationItemView) getChildAt(index);
        BottomNavigationItemView old = mSelectedItemView;
        MenuItem item = mMenu.getItem(index);
        if (old == itemView) {
            if (mBottomNavListener != null) {
                mBottomNavListener.onBottomNavItemReselected(item, index);
            }
            return;
        }
        mSelectedItemView = itemView;
        if (old != null) {
            old.setChecked(false);
            if (mBottomNavListener != null) {
                mBottomNavListener.onBottomNavItemUnselected(mMenu.getItem(old.getItemIndex()), old.getItemIndex());
            }
        }
        itemView.setChecked(true);
        if (mBottomNavListener != null) {
            mBottomNavListener.onBottomNavItemSelected(item, index);
        }
    }

    /**
     * Shows or hides the red dot of the item at the index.
     */
    public void notifyDotMessage(int index, boolean isShow) {
        if (index >= 0 && index < getChildCount() && getChildAt(index) instanceof BottomNavigationItemView) {
            ((BottomNavigationItemView) getChildAt(index)).setDotShown(isShow);
        }
    }

    /**
     * Colour of the titles of the items not checked.
     */
    public void setTitleDefaultColor(int color) {
        mTitleDefaultColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BottomNavigationItemView) {
                ((BottomNavigationItemView) getChildAt(i)).updateColors();
            }
        }
    }

    /**
     * With blur on, the bar background is drawn see-through.
     */
    public void setBlurEnable(boolean isEnabled) {
        if (getBackground() != null) {
            getBackground().mutate().setAlpha(isEnabled ? 0xE6 : 0xFF);
        }
    }

    /**
     * Told when an item is checked, left, or tapped again while checked.
     */
    public interface BottomNavListener {
        void onBottomNavItemSelected(MenuItem item, int index);

        void onBottomNavItemUnselected(MenuItem item, int index);

        void onBottomNavItemReselected(MenuItem item, int index);
    }

    /**
     * Told of a double tap on the checked item, with that item and its index.
     */
    public interface BottomNavDoubleTapListener {
        void onDoubleTaped(MenuItem item, int index);
    }

    /**
     * The view of one item: its icon over (or, on a pad, beside) its title, and a red dot. The icon
     * is shown selected while the item is checked.
     */
    public class BottomNavigationItemView extends LinearLayout {
        private final int mItemIndex;

        private final ImageView mIcon;

        private final TextView mTitle;

        private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private boolean mIsChecked;

        private boolean mIsDotShown;

        BottomNavigationItemView(Context context, int index, boolean isPad) {
            super(context);
            mItemIndex = index;
            setOrientation(isPad ? HORIZONTAL : VERTICAL);
            setGravity(Gravity.CENTER);
            setWillNotDraw(false);
            mDotPaint.setColor(0xFFFA2A2D);
            int iconSize = (int) (24 * context.getResources().getDisplayMetrics().density);
            mIcon = new ImageView(context);
            addView(mIcon, new LayoutParams(iconSize, iconSize));
            mTitle = new TextView(context);
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            mTitle.setSingleLine(true);
            addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setOnClickListener(view -> setItemChecked(mItemIndex));
        }

        public int getItemIndex() {
            return mItemIndex;
        }

        void update(MenuItem item) {
            mIcon.setImageDrawable(item.getIcon());
            mTitle.setText(item.getTitle());
            setContentDescription(item.getTitle());
            updateColors();
        }

        void setChecked(boolean isChecked) {
            mIsChecked = isChecked;
            setSelected(isChecked);
            mIcon.setSelected(isChecked);
            updateColors();
        }

        void setDotShown(boolean isShown) {
            mIsDotShown = isShown;
            invalidate();
        }

        void updateColors() {
            int color = mIsChecked ? ACTIVE_COLOR : mTitleDefaultColor;
            mTitle.setTextColor(color);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (mIsDotShown) {
                float radius = 3 * getResources().getDisplayMetrics().density;
                canvas.drawCircle(mIcon.getRight() + radius, mIcon.getTop() + radius, radius, mDotPaint);
            }
        }
    }
}
