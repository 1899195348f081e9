/*
 * Draws a vertical wheel picker of strings that the user drags, flings or taps to change the
 * centered item, and reports changes through OnScrollChangedListener. Touch input in onTouchEvent
 * and scroller frames in computeScroll both write scrollOffset and pass through
 * updateScrollPosition, which turns the pixel offset into whole rows in scrollIndexOffset and
 * redraws. snapToNearestItem then folds those rows into curIndex and zeroes all scroll state.
 * drawItems reads curIndex, scrollIndexOffset and scrollOffset to place, scale and fade each row
 * around the center. In recycle mode indices wrap around the list ends; otherwise they clamp.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import cafebabe.LogUtil;

import com.huawei.smarthome.common.ui.base.R;

import java.util.ArrayList;
import java.util.List;

public class ScrollPickerView extends View {
    public static final String LOG_TAG = ScrollPickerView.class.getSimpleName();

    /**
     * Holds its own list; setDataList replaces the contents rather than the reference.
     */
    public List<String> dataList;

    /**
     * Index of the item drawn at the center once scrolling settles; during a drag the centered
     * item is this minus scrollIndexOffset, wrapped or clamped.
     */
    public int curIndex;

    public float normalTextSize;

    public float middleTextSize;

    public int normalTextColor;

    public int middleTextColor;

    public Typeface middleTypeface;

    public int textPadding;

    /**
     * Scale applied to the center row; rows further out interpolate toward 1.
     */
    public float maxTextScale;

    /**
     * Opacity from 0 to 1 of rows at scale 1; the center row reaches full opacity.
     */
    public float minTextAlpha;

    public TextPaint textPaint;

    /**
     * Row height in pixels at normalTextSize; each row occupies itemHeight + textPadding.
     */
    public int itemHeight;

    public Paint.FontMetrics fontMetrics;

    /**
     * Number of rows in the visible window; the view height is derived from it, and a list no
     * longer than it turns recycleMode off.
     */
    public int maxShowNum;

    public int contentWidth;

    public int contentHeight;

    public int centerX;

    public int centerY;

    /**
     * Widest string measured so far; it only grows, so new data with shorter strings keeps the old
     * width.
     */
    public float maxTextWidth;

    public Scroller scroller;

    /**
     * Y of the last ACTION_DOWN, the reference for drag offsets and for the tap zones.
     */
    public float touchDownY;

    /**
     * scrollOffset at the moment a fling starts; computeScroll adds the scroller's position to it.
     */
    public float scrollBaseOffset;

    /**
     * Whole rows scrolled, truncated toward zero; positive when content moved down, which moves
     * the selection to lower indices.
     */
    public int scrollIndexOffset;

    /**
     * Pixel offset of the content from its rest position for the current gesture or animation.
     */
    public float scrollOffset;

    public float scrollDelta;

    public VelocityTracker velocityTracker;

    public int minFlingVelocity;

    public int maxFlingVelocity;

    /**
     * Set once movement passes touchSlop and kept until ACTION_UP, so a gesture that started
     * dragging is never treated as a tap.
     */
    public boolean isDragging = false;

    public int touchSlop;

    /**
     * When true, indices wrap around the list ends instead of clamping.
     */
    public boolean recycleMode;

    public OnScrollChangedListener scrollListener;

    public interface OnScrollChangedListener {
        /**
         * scroll listener. Monitor current selection
         *
         * @param index : current selection
         */
        void onScrollChanged(int index);

        /**
         * item selected listener
         *
         * @param index : current selection
         */
        void onItemSelected(int index);
    }

    public ScrollPickerView(Context context) {
        this(context, null);
    }

    public ScrollPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dataList = new ArrayList<>();
        // Without attributes the default values below apply, so the text sizes stay 0.
        if (context == null) {
            return;
        }

        // Values come from the layout and the given default style; each getter falls back to the
        // default shown when the attribute is absent.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ScrollPickerView, defStyleAttr, 0);
        normalTextSize = a.getDimensionPixelSize(
                R.styleable.ScrollPickerView_epvTextSize, 0);
        middleTextSize = a.getDimension(R.styleable.ScrollPickerView_epvMiddleTextSize, 0);
        normalTextColor = a.getColor(R.styleable.ScrollPickerView_epvTextColor, Color.BLACK);
        middleTextColor = a.getColor(
                R.styleable.ScrollPickerView_epvMiddleTextColor, Color.BLACK);
        boolean isTextBold = a.getBoolean(
                R.styleable.ScrollPickerView_epvMiddleTextBold, false);
        middleTypeface = isTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        // Default row gap is 20dp converted to pixels for the current display.
        textPadding = a.getDimensionPixelSize(
                R.styleable.ScrollPickerView_epvTextPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        20, getResources().getDisplayMetrics()));
        maxTextScale = a.getFloat(R.styleable.ScrollPickerView_epvTextMaxScale, 2.0f);
        minTextAlpha = a.getFloat(R.styleable.ScrollPickerView_epvTextMinAlpha, 0.4f);
        recycleMode = a.getBoolean(R.styleable.ScrollPickerView_epvRecycleMode, true);
        maxShowNum = a.getInteger(R.styleable.ScrollPickerView_epvMaxShowNum, 5);

        a.recycle();

        textPaint = new TextPaint();
        textPaint.setColor(normalTextColor);
        textPaint.setTextSize(normalTextSize);
        textPaint.setAntiAlias(true);

        // Row height is bottom minus top of the font at normalTextSize; middleTextSize and the
        // per-row scaling do not change it.
        fontMetrics = textPaint.getFontMetrics();
        itemHeight = (int) (fontMetrics.bottom - fontMetrics.top);

        scroller = new Scroller(context);
        // Fling thresholds and touch slop come from the platform, so gestures match other
        // scrolling views.
        minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        // Width leaves room for the widest string at full center scale, e.g. 100px text × 2.0 +
        // 16px padding = 216px. An EXACTLY spec overrides the measured width, but contentWidth
        // keeps the computed value for clipping.
        int width = (int) (maxTextWidth * maxTextScale
                + getPaddingLeft() + getPaddingRight());
        contentWidth = width;
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            widthSpecSize = width;
        }

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Height fits maxShowNum rows, e.g. 5 × (40 + 20) = 300px, with vertical padding added
        // only when the spec is not EXACTLY.
        int height = maxShowNum * (itemHeight + textPadding);
        contentHeight = height;
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            heightSpecSize = height + getPaddingTop() + getPaddingBottom();
        }

        // The center comes from the final size, so rows are centered in the measured view even
        // when the parent forced its size.
        centerX = widthSpecSize / 2;
        centerY = heightSpecSize / 2;

        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // An empty list draws nothing, which also keeps drawItems from indexing into it.
        if (canvas == null || dataList == null || dataList.size() <= 0) {
            return;
        }

        drawItems(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        // Stops ancestors such as scroll containers from intercepting this gesture, so vertical
        // drags stay with the picker.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        // Every event, including DOWN, goes into the velocity tracker so that ACTION_UP can read
        // the fling speed.
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touching during a fling or animated scroll stops it and settles on the item it
                // had reached before the new gesture starts.
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                    snapToNearestItem();
                }
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Offset is measured from the DOWN position, so each MOVE replaces it rather than
                // adding to it.
                scrollOffset = event.getY() - touchDownY;
                if (isDragging || Math.abs(scrollOffset) > touchSlop) {
                    isDragging = true;
                    updateScrollPosition();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second, capped at maxFlingVelocity, and damped to two
                // thirds before the fling threshold check.
                int scrollYVelocity = getScrollYvelocity() * 2 / 3;
                if (Math.abs(scrollYVelocity) > minFlingVelocity) {
                    // The fling continues from the drag's offset: the scroller's Y starts at 0 and
                    // computeScroll adds it to this base. Its bounds are effectively unlimited, so
                    // updateScrollPosition enforces the list ends.
                    scrollBaseOffset = scrollOffset;
                    scroller.fling(0, 0, 0, scrollYVelocity,
                            0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);

                    invalidate();
                } else {
                    // A slow release snaps to the closest item.
                    snapToNearestItem();
                }

                // A tap without dragging steps to the previous item in the top third of
                // contentHeight and to the next item in the bottom third; the middle third does
                // nothing. contentHeight excludes padding.
                if (!isDragging) {
                    if (contentHeight / 3 > touchDownY) {
                        scrollByItems(-1);
                    } else if (touchDownY > contentHeight * 2 / 3) {
                        scrollByItems(1);
                    }
                }
                isDragging = false;
                // The tracker is released after each gesture; trackVelocity obtains a new one on
                // the next event.
                recycleVelocityTracker();
                break;
            default:
                LogUtil.i(true, LOG_TAG, "onTouchEvent default");
        }

        // Consumes every event so the view receives the whole gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs each frame while the scroller animates; the final frame snaps instead of updating,
        // so curIndex absorbs the scrolled distance.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scrollBaseOffset + scroller.getCurrY();
            if (!scroller.isFinished()) {
                updateScrollPosition();
            } else {
                snapToNearestItem();
            }
        }
    }

    /**
     * get current index.
     *
     * @return current index
     */
    public int getmCurIndex() {
        // Negating scrollIndexOffset gives the item at the center during a drag; after a snap the
        // offset is 0, so this equals curIndex.
        return getValidIndex(-scrollIndexOffset);
    }

    /**
     * set current index
     *
     * @param index set index
     */
    public void setCurIndex(int index) {
        if (dataList == null) {
            return;
        }
        if (index < 0 || index >= dataList.size()) {
            return;
        }
        // Only the field changes; nothing is redrawn or reported to the listener here.
        curIndex = index;
    }

    /**
     * set data list
     *
     * @param dataSource data source
     */
    public void setDataList(List<String> dataSource) {
        if (dataSource == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(dataSource);

        // A list that fits in the window cannot wrap, so recycling is switched off; a later,
        // longer list does not switch it back on.
        if (dataList != null && dataList.size() <= maxShowNum) {
            recycleMode = false;
        }

        // Widths are measured at textPaint's current size, which drawItems changes for each row.
        if (dataSource.size() > 0) {
            for (int i = 0, end = dataSource.size(); i < end; i++) {
                float textWidth = textPaint.measureText(dataSource.get(i));
                if (textWidth > maxTextWidth) {
                    maxTextWidth = textWidth;
                }
            }

            // A non-empty list restarts at the first item; an empty one keeps the old curIndex.
            curIndex = 0;
        }

        // requestLayout lets onMeasure pick up a larger maxTextWidth.
        requestLayout();
        invalidate();
    }

    /**
     * scroll by the given number of items
     *
     * @param index item offset from the current index
     */
    public void scrollByItems(int index) {
        // getValidIndex turns the relative step into an absolute index, e.g. -1 from index 0 gives
        // the last item in recycle mode and stays 0 otherwise.
        smoothScrollToIndex(getValidIndex(index));
    }

    /**
     * smooth Scroll To Index
     *
     * @param index index
     */
    public void smoothScrollToIndex(int index) {
        if (index < 0 || index >= dataList.size() || curIndex == index) {
            return;
        }

        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }

        // Any partial offset is folded into curIndex first, so dy is computed from a zero offset.
        snapToNearestItem();

        int itemDistance = itemHeight + textPadding;
        int dy;
        if (!recycleMode) {
            // Positive dy moves content down toward lower indices, so the distance is curIndex -
            // index rows.
            dy = (curIndex - index) * itemDistance;
        } else {
            // In recycle mode the shorter way around is chosen. With 10 items, going from 8 to 1
            // is 7 rows back versus 3 rows through the wrap, so dy = -3 rows and the center passes
            // 9 and 0.
            if (curIndex - index > 0) {
                int distance1 = (Math.abs(curIndex - index)) * itemDistance;
                int distance2 = itemDistance * (dataList.size() - Math.abs(curIndex - index));
                dy = distance1 < distance2 ? distance1 : -distance2;
            } else {
                int distance1 = Math.abs(curIndex - index) * itemDistance;
                int distance2 = itemDistance * (dataList.size() - Math.abs(curIndex - index));
                dy = distance1 < distance2 ? -distance1 : distance2;
            }
        }
        // Animates over 500 ms from offset 0; computeScroll drives the frames and snaps at the
        // end.
        scroller.startScroll(0, 0, 0, dy, 500);
        invalidate();
    }

    /**
     * set scroll listener
     *
     * @param listener scroll listener
     */
    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        // A null argument is ignored, so the listener cannot be cleared through this method.
        if (listener == null) {
            return;
        }
        this.scrollListener = listener;
    }

    public final void drawItems(Canvas canvas) {
        // Clips to the content box around the center, so rows outside the visible window are cut
        // off.
        canvas.clipRect(centerX - contentWidth / 2, centerY - contentHeight / 2,
                centerX + contentWidth / 2, centerY + contentHeight / 2);
        int curSelectY = centerY;
        int len = dataList.size();
        int itemHeightTotal = itemHeight + textPadding;
        // One extra row beyond each edge is drawn so that rows sliding in appear before they reach
        // the clip, e.g. maxShowNum 5 gives slots -3 to 3, which is seven rows.
        int maxShowHalf = maxShowNum / 2;
        // Remainder of the offset below one row, since whole rows are already in
        // scrollIndexOffset, e.g. 130px with 60px rows gives 10px.
        int curRollOffset = (int) (scrollOffset % itemHeightTotal);
        for (int maxShowIndex = -maxShowHalf - 1; maxShowIndex <= maxShowHalf + 1; maxShowIndex++) {
            int index = curIndex - scrollIndexOffset + maxShowIndex;
            if (recycleMode) {
                // Taking the modulo before and after adding the size keeps any negative index in
                // range.
                index = index % dataList.size() + dataList.size();
                index = index % dataList.size();
            }
            // Outside recycle mode, slots past the list ends are left blank.
            if (index < 0 || index >= len) {
                continue;
            }
            int y = curSelectY + maxShowIndex * itemHeightTotal + curRollOffset;
            // Scale depends on the row slot, not on the pixel offset. With maxTextScale 2 the
            // center is 2.0, the next rows 1.6, then 1.2, and further slots clamp at 1.
            float maxScale = 1.0f - Math.abs(maxShowIndex) * 0.4f;
            float scale = maxScale * (maxTextScale - 1.0f) + 1.0f;
            if (scale < 1.0f) {
                scale = 1.0f;
            }
            float alpha = minTextAlpha;
            if (maxTextScale != 1f) {
                // Alpha rises linearly with scale from minTextAlpha to 1, e.g. scale 1.6 with a
                // minimum of 0.4 gives 0.76. With maxTextScale 1 the division is skipped and every
                // row uses minTextAlpha.
                alpha = minTextAlpha + (1f - minTextAlpha) * ((scale - 1f) / (maxTextScale - 1f));
            }
            textPaint.setTextSize(normalTextSize * scale);
            // The current item is styled by its data index, so during a drag it keeps its middle
            // color and size as it moves off center.
            if (index == curIndex) {
                textPaint.setColor(middleTextColor);
                textPaint.setTypeface(middleTypeface);
                textPaint.setTextSize(middleTextSize * scale);
            } else {
                textPaint.setColor(normalTextColor);
                textPaint.setTypeface(Typeface.DEFAULT);
            }
            textPaint.setAlpha((int) (alpha * 255));
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            String text = dataList.get(index);
            // Text wider than the view is cut one character at a time until it fits together with
            // "...", and then the ellipsis is appended.
            if (textPaint.measureText(text) > getWidth()) {
                while (textPaint.measureText(text) >= getWidth() - textPaint.measureText("...")) {
                    text = text.substring(0, text.length() - 1);
                }
                text = text + "...";
            }
            float textWidth = textPaint.measureText(text);
            // Subtracting the midpoint of ascent and descent centers the glyphs vertically on y.
            float baseline = y - (fontMetrics.ascent + fontMetrics.descent) / 2;
            canvas.drawText(text, centerX - textWidth / 2, baseline, textPaint);
        }
    }

    public final void updateScrollPosition() {
        // The cast truncates toward zero, e.g. 130px / 60px gives 2 and -130px gives -2.
        int newIndex = (int) (scrollOffset / (itemHeight + textPadding));
        if (!recycleMode) {
            // Without recycling, a drag that would move the center before the first item or after
            // the last item snaps instead, so scrolling stops at the end.
            if (curIndex - newIndex < 0 || curIndex - newIndex >= dataList.size()) {
                snapToNearestItem();
                return;
            }
        }
        // The listener hears each whole-row change once, with the absolute index now at the
        // center.
        if (scrollIndexOffset != newIndex) {
            scrollIndexOffset = newIndex;
            if (scrollListener != null) {
                scrollListener.onScrollChanged(getValidIndex(-newIndex));
            }
        }
        postInvalidate();
    }

    public final void snapToNearestItem() {
        int itemHeightTotal = itemHeight + textPadding;
        float half = itemHeightTotal * 0.5f;
        // Rounds the partial row: more than half a row in either direction counts as one more row.
        // With 60px rows, 160px gives 2 rows plus 40px, and 40 > 30 makes it 3.
        float mod = scrollOffset % itemHeightTotal;
        if (mod > half) {
            scrollIndexOffset += 1;
        } else if (mod < -half) {
            scrollIndexOffset -= 1;
        }
        // curIndex absorbs the scrolled rows so later math starts again from offset 0.
        int newIndex = getValidIndex(-scrollIndexOffset);
        curIndex = newIndex;

        // The remaining distance is computed and applied, but resetScrollState zeroes all offsets
        // right after, so the view jumps to the settled item.
        float start = scrollOffset;
        float end = scrollIndexOffset * itemHeightTotal;
        float delta = end - start;
        scrollDelta = delta;
        scrollOffset += delta;
        // Called on every snap, including when a touch stops a running fling.
        if (scrollListener != null) {
            scrollListener.onItemSelected(newIndex);
        }
        resetScrollState();
        postInvalidate();
    }

    public final void resetScrollState() {
        // Clears every offset so that drawItems centers curIndex exactly; callers must have moved
        // curIndex first.
        scrollOffset = 0;
        scrollBaseOffset = 0;
        scrollIndexOffset = 0;
        scrollDelta = 0;
    }

    public final int getValidIndex(int index) {
        int validIndex = curIndex + index;
        if (recycleMode) {
            // Negative values wrap from the end. With n = 5, -2 becomes -1, then -1 % 5 = -1, then
            // + 4 = 3, which is n - 2.
            if (validIndex < 0) {
                validIndex += 1;
                validIndex %= dataList.size();
                validIndex += dataList.size() - 1;
            } else if (validIndex > dataList.size() - 1) {
                // Values past the end wrap from the start, e.g. 7 with 5 items gives 2.
                validIndex = validIndex % dataList.size();
            }
        } else {
            if (validIndex < 0) {
                validIndex = 0;
            } else if (validIndex > dataList.size() - 1) {
                validIndex = dataList.size() - 1;
            }
        }
        return validIndex;
    }

    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public final void trackVelocity(MotionEvent event) {
        // Obtained lazily from the pool and released in recycleVelocityTracker at ACTION_UP.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private int getScrollYvelocity() {
        // Units of 1000 give pixels per second, capped by maxFlingVelocity.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        return (int) velocityTracker.getYVelocity();
    }
}
