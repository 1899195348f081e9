/*
 * Draws a rounded bar under a ViewPager's tabs. The bar sits in one of at most four equal slots
 * and slides with the pager's scroll offset. It registers itself as the pager's page-change
 * listener, records position and offset from the callbacks, and redraws. slideIndex tracks the
 * slot and moves one step each time the drawn position changes. Page events are forwarded to an
 * optional listener and a FlingCallback, and only currentPosition survives a save and restore of
 * instance state.
 */
package com.huawei.smarthome.laboratory.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.DisplayUtils;

import com.huawei.smarthome.common.ui.R;

/**
 * 通过ViewPager绘制的tab指示view
 */
public class FamilyCareViewPagerIndicator extends View implements ViewPager.OnPageChangeListener {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewPager viewPager;

    /**
     * Last state reported by onPageScrollStateChanged. onPageSelected uses it to tell a settled
     * selection from one made mid-scroll.
     */
    public int scrollState;

    public float positionOffset;

    public int currentPosition;

    public int lastPosition;

    public int padding;

    /**
     * Slot, 0 to 3, that the bar occupies. It is changed only inside onDraw.
     */
    public int slideIndex;

    public FlingCallback flingCallback;

    public ViewPager.OnPageChangeListener pageChangeListener;

    public FamilyCareViewPagerIndicator(@NonNull Context context) {
        this(context, null);
    }

    public FamilyCareViewPagerIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamilyCareViewPagerIndicator(@NonNull Context context,
        @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) {
            return;
        }
        init(context, attrs, defStyle);
    }

    /**
     * Sets the bar colour and a 20 dp side inset through the one-argument setPadding below, not
     * View padding. A null context leaves the defaults.
     */
    public final void init(Context context, AttributeSet attrs, int defStyle) {
        if (context == null) {
            return;
        }
        paint.setColor(ContextCompat.getColor(context, R.color.tab_underline_color_blue));
        setPadding(DisplayUtils.dpToPx(context, 20f));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        if (viewPager != null && viewPager.getAdapter() != null) {
            int count = viewPager.getAdapter().getCount();
            if (count == 0) {
                return;
            }
            int currPos = currentPosition;
            // A stale position past the last page is pulled back to the final page. This frame is
            // skipped, and setCurrentItem invalidates so the next frame draws.
            if (currPos >= count) {
                setCurrentItem(count - 1);
                return;
            }
            if (count > 4) {
                count = 4;
            }
            // 指示条最多4格，slideIndex随页面切换方向移动一格
            if (lastPosition != currPos) {
                // A change of several pages at once still moves the slot by only one step, and the
                // clamp below keeps it within the four slots.
                if (lastPosition < currPos) {
                    slideIndex++;
                } else {
                    slideIndex--;
                }
                lastPosition = currPos;
            }
            if (slideIndex < 0) {
                slideIndex = 0;
            }
            if (slideIndex > 3) {
                slideIndex = 3;
            }
            int leftPadding = getPaddingLeft();
            int allWidth = getWidth() - leftPadding - getPaddingRight();
            float perWidth = allWidth / (count * 1.0f);
            // Slot width is the inner width over at most four. For example, with a width of 1000,
            // zero view padding, six pages, slideIndex 1, offset 0.5 and padding 60: perWidth is
            // 250, left is 250 × 1.5 + 60 = 435 and right is 435 + 250 − 120 = 565.
            float left = leftPadding + perWidth * (slideIndex + positionOffset) + padding;
            float right = left + perWidth - padding * 2f;
            float top = getPaddingTop();
            float bottom = getHeight() - getPaddingBottom();
            RectF rectF = new RectF(left, top, right, bottom);
            rectF.left = left;
            rectF.top = top;
            rectF.right = right;
            rectF.bottom = bottom;
            canvas.drawRoundRect(rectF, 10, 10, paint);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.scrollState = state;
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.currentPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // While a scroll is running, onPageScrolled already supplies the position. Only a
        // selection made at rest, such as a programmatic jump, is applied here with a zero offset.
        if (this.scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPosition = position;
            positionOffset = 0f;
            invalidate();
        }
        if (flingCallback != null) {
            // direction is true when the stored position is below the newly selected one. After an
            // at-rest update above, the two are equal, so direction is false.
            flingCallback.onFling(currentPosition < position, slideIndex, position);
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Foreign state objects are ignored entirely, including the superclass part. Only the page
        // position is restored, and slideIndex and lastPosition keep their current values.
        if (!(state instanceof SavedState)) {
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.position;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.position = currentPosition;
        return savedState;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * 设置当前位置
     *
     * @param position 位置
     */
    public void setCurrentItem(int position) {
        if (viewPager == null) {
            return;
        }
        // Moves the pager as well, so the pager's own callbacks also update this view.
        viewPager.setCurrentItem(position);
        currentPosition = position;
        invalidate();
    }

    /**
     * 设置指示条两侧的间距
     *
     * @param padding padding
     */
    public void setPadding(int padding) {
        // Overloads View.setPadding with an int that shrinks the bar on each side inside its slot.
        // It does not change the view's padding.
        this.padding = padding;
        invalidate();
    }

    /**
     * setViewPager
     *
     * @param view ViewPager
     */
    public void setViewPager(ViewPager view) {
        // Ignores null or the already attached pager. It refuses a pager without an adapter,
        // because onDraw needs the adapter's count.
        if (view == null) {
            return;
        }
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.clearOnPageChangeListeners();
        }
        if (view.getAdapter() == null) {
            return;
        }
        viewPager = view;
        // Clears every listener on the new pager, not just earlier copies of this view. Other
        // listeners must go through setOnPageChangeListener to keep receiving events.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    /**
     * setFlingCallback
     *
     * @param callback FlingCallback
     */
    public void setFlingCallback(FlingCallback callback) {
        flingCallback = callback;
    }

    /**
     * 滑动回调
     */
    public interface FlingCallback {
        /**
         * 滑动事件回调
         *
         * @param direction 滑动方向
         * @param slideIndex 指示条所在格位置
         * @param position 当前位置
         */
        void onFling(boolean direction, int slideIndex, int position);
    }

    public static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                // From API N onward, the class-loader constructor is used so the superclass state
                // is read with this class's loader.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return new SavedState(in, SavedState.class.getClassLoader());
                }
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public int position;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @TargetApi(Build.VERSION_CODES.N)
        public SavedState(Parcel parcel, ClassLoader classLoader) {
            super(parcel, classLoader);
            readPosition(parcel);
        }

        public SavedState(Parcel parcel) {
            super(parcel);
            readPosition(parcel);
        }

        /**
         * Reads the int that writeToParcel appends after the superclass data, so the two must stay
         * in the same order.
         */
        public final void readPosition(Parcel parcel) {
            if (parcel == null) {
                return;
            }
            position = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel == null) {
                return;
            }
            super.writeToParcel(parcel, flags);
            parcel.writeInt(position);
        }
    }
}
