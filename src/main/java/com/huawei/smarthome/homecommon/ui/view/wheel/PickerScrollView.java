/*
 * Draws a vertical wheel picker: the selected entry is centred in larger, fading text, the other
 * entries are stacked above and below it at fixed steps, and two horizontal dividers frame the
 * centre. Drag events build up a vertical offset that moves every row. When the offset passes half
 * a step, the selection changes: in circular mode the list is rotated so the centre slot holds a
 * new entry, and otherwise the index moves. Lifting the finger resets the offset and reports the
 * centre entry to the listener. Nothing is drawn until onMeasure records the view size, and tap
 * detection reads the textBaseline left by the last draw.
 */
package com.huawei.smarthome.homecommon.ui.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.ClickFeedback;
import cafebabe.CommonUtils2;
import cafebabe.DensityUtils2;
import cafebabe.ItemSource;
import cafebabe.LogUtil4;

import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.Pickers;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑动选择控件
 *
 */
public class PickerScrollView extends View
{
    private static final String TAG = PickerScrollView.class.getSimpleName();

    /** 间距 */
    private static final float CHUNKY = 2.8f;

    /**
     * 对外的选择监听
     *
     */
    public interface OnSelectListener {
        /**
         * 选择
         *
         * @param selected 选择的值
         */
        void onItemSelected(Pickers selected);
    }

    /**
     * Extra gap pushed onto each neighbouring row, half of it per side, so rows above move up and
     * rows below move down, away from the centre text.
     */
    private float textOffset = DensityUtils2.dpToPxFor(getContext(), 36f);

    /**
     * Starts at 18dp and becomes one eighth of the measured height in onMeasure; it is only used
     * to derive itemSpacing there.
     */
    private float rowHeight;

    /**
     * Set once to 18dp in the constructors; onMeasure does not change it.
     */
    private float selectedTextSize;

    /** 每项的高度 */
    private float itemSpacing;

    /** 选中的文字颜色 */
    private int selectedTextColor;

    /** 普通文字颜色 */
    private int normalTextColor;

    /** 类容数据 */
    private List<Pickers> dataList;


    /** 分割线颜色 */
    private int dividerColor;

    /** 是否设置分割线可见 */
    private boolean dividerVisible;

    /**
     * 将要绘制的控件高度
     */
    private float viewHeight;

    /**
     * 将要绘制的控件宽度
     */
    private float viewWidth;

    /** 单位字符串 */
    private String scaleUnit;

    /** 字体画笔 */
    private Paint textPaint;

    /** 选中的位置 */
    private int selectedIndex;

    /**
     * In circular mode the selected slot stays at a fixed index and the list contents are rotated
     * through it; otherwise selectedIndex itself moves and stops at both ends.
     */
    private boolean circular;

    /** 滚动的Y值高度 */
    private float scrollOffset;

    private OnSelectListener selectListener;

    /**
     * Baseline of the centre text from the last drawItems call; handleTapEvent compares a touch's
     * Y against it to pick a direction.
     */
    private float textBaseline;

    /**
     * Updated on every move event as well as on down, so each handleDrag adds only the distance
     * since the previous event.
     */
    private float lastDownY;

    /**
     * A private copy from MotionEvent.obtain, kept so the matching up event can be timed and
     * measured; it must be recycled before it is replaced or dropped.
     */
    private MotionEvent downEvent;

    /**
     * Stays false until the first onMeasure, so onDraw does not lay out rows against a zero width
     * and height.
     */
    private boolean measured;

    private Paint highlightPaint;

    private Paint dividerPaint;

    /** 蓝色 */
    private int highlightColor;

    /**
     * Distance between the two dividers; they sit at 28dp above and below the vertical centre.
     */
    private float dividerGap = DensityUtils2.dpToPxFor(getContext(), 56f);

    /**
     * Text size of the non-selected rows; its 2.8 multiple is also the drag distance that moves
     * the selection by one entry.
     */
    private float itemTextSize = DensityUtils2.dpToPxFor(getContext(), 16f);

    private ItemSource wheelAdapter = null;

    /**
     * When set, a downward drag that changes the selection clamps the offset at half a step
     * instead of carrying it over; isLastDay does the same for upward drags.
     */
    private boolean isFirstDay = false;

    private boolean isLastDay = false;

    /**
     * The colours must be read before initPaints, because the paints copy them when they are
     * created; the second constructor repeats the same setup.
     */
    public PickerScrollView(@NonNull Context context) {
        super(context);

        selectedTextColor = ContextCompat.getColor(getContext(), R.color.emui_functional_blue);
        highlightColor = ContextCompat.getColor(getContext(), R.color.emui_functional_blue);
        normalTextColor = ContextCompat.getColor(getContext(), R.color.emui_color_text_primary);
        dividerColor = ContextCompat.getColor(getContext(), R.color.home_common_divider_color);
        dividerVisible = true;
        scaleUnit = "";
        circular = true;

        scrollOffset = 0;
        measured = false;

        // Before measuring, the row spacing equals the 16dp item text size; onMeasure later
        // replaces it with one sixteenth of the view height.
        selectedTextSize = rowHeight = DensityUtils2.dpToPxFor(getContext(), 18f);
        itemSpacing = itemTextSize;

        initPaints();
    }

    public PickerScrollView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        selectedTextColor = ContextCompat.getColor(getContext(), R.color.emui_functional_blue);
        highlightColor = ContextCompat.getColor(getContext(), R.color.emui_functional_blue);
        normalTextColor = ContextCompat.getColor(getContext(), R.color.emui_color_text_primary);
        dividerColor = ContextCompat.getColor(getContext(), R.color.home_common_divider_color);
        dividerVisible = true;
        scaleUnit = "";
        circular = true;

        scrollOffset = 0;
        measured = false;

        selectedTextSize = rowHeight = DensityUtils2.dpToPxFor(getContext(), 18f);
        itemSpacing = itemTextSize;

        initPaints();
    }

    /**
     * Also replaces dataList with a new empty list, so setData or setWheelAdapter must come after
     * construction.
     */
    private void initPaints() {
        dataList = new ArrayList<>();

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(highlightColor);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setTextAlign(Paint.Align.CENTER);
        highlightPaint.setColor(highlightColor);

        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth(DensityUtils2.dpToPxFor(getContext(), 0.25f));
        dividerPaint.setStrokeCap(Paint.Cap.ROUND);
        dividerPaint.setColor(dividerColor);
        // Sets the shared haptic and sound feedback volume to full for every picker that gets
        // created.
        ClickFeedback.getInstance().setSoundVolume(1.0f);
    }

    /**
     * 按照index 设置选中
     *
     * @param index 下标
     */
    public void setSelected(int index) {
        // In linear mode the index is used as given, with no bounds check; out-of-range values
        // only make the centre text empty.
        selectedIndex = index;
        if(circular) {
            // Circular mode rotates the list until the requested entry sits at the middle index.
            // For example, with 5 entries and index 4, center is 2 and offset is -2, so two
            // moveFirstToEnd calls bring that entry to index 2. This reorders the same list object
            // that was passed to setData.
            int center = (dataList == null ? 0 : dataList.size()) / 2;
            int offset = center - selectedIndex;
            if (offset < 0) {
                for (int i = 0; i < -offset; i++) {
                    moveFirstToEnd();
                    selectedIndex--;
                }
            } else {
                for (int i = 0; i < offset; i++) {
                    moveLastToStart();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    /**
     * 设置数据列表
     *
     * @param data 数据
     */
    public void setData(List<Pickers> data) {
        // A null list is replaced by an empty one, so later code can rely on dataList being
        // non-null.
        if (data == null) {
            LogUtil4.warnWithFile(true, TAG, "dataList is null");
            this.dataList = CommonUtils2.newEmptyArrayList(Pickers.class);
        } else {
            dataList = data;
        }

        // Always starts at the middle entry (index 2 of 5, index 0 of 1); call setSelected
        // afterwards to pick another.
        selectedIndex = dataList.size() / 2;
        invalidate();
    }

    /**
     * 设置适配器
     *
     * @param adapter 适配器
     */
    public void setWheelAdapter(ItemSource adapter) {
        // A null adapter is stored but leaves the current data untouched.
        wheelAdapter = adapter;
        if (adapter == null) {
            return;
        }
        // The held list is cleared in place, which also empties any list that was passed to
        // setData earlier.
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>(10);
        }
        final int count = wheelAdapter.getItemsCount();
        for (int i = 0; i < count; ++i) {
            // Each entry is built from the adapter item and its position as a decimal string.
            dataList.add(new Pickers(wheelAdapter.getItem(i), String.valueOf(i)));
        }
        selectedIndex = dataList.size() / 2;
        invalidate();
    }

    /**
     * 设置监听
     *
     * @param selectListener 选中监听
     */
    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setDividerVisible(boolean isVisible) {
        dividerVisible = isVisible;
    }

    public void setScaleUnit(String unit) {
        scaleUnit = unit;
    }

    /**
     * Does not reorder the list; it only changes how later drags and setSelected calls behave.
     */
    public void setCircularScroll(boolean isCircular) {
        this.circular = isCircular;
        invalidate();
    }

    public void setIsFirstDay(boolean isFirstDay){
        this.isFirstDay = isFirstDay;
    }

    public void setIsLastDay(boolean isLastDay){
        this.isLastDay = isLastDay;
    }

    /**
     * 获取当前选中的value
     *
     * @return 选中的值
     */
    public String getSelectedItem() {
        // Returns null for an out-of-range index, which includes any index into an empty list.
        if (dataList == null) {
            return null;
        }
        if (selectedIndex >= 0 && selectedIndex < dataList.size()) {
            return dataList.get(selectedIndex).getShowContent();
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // onMeasure sets this flag, and until then viewWidth and viewHeight are still zero.
        if (!measured) {
            return;
        }
        drawItems(canvas);
    }

    private void drawItems(Canvas canvas) {
        if (canvas == null) {
            LogUtil4.errorWithFile(true, TAG, "canvas is null");
            return;
        }
        // draw selected item
        float alpha = calculateScale(viewHeight / 4, scrollOffset);
        textPaint.setTypeface(Typeface.create("HwChinese-medium", Typeface.NORMAL));
        textPaint.setTextSize(selectedTextSize);
        textPaint.setColor(selectedTextColor);
        // alpha is 1 - (scrollOffset / (viewHeight/4))², floored at 0, so the opacity runs from
        // 255 at rest down to 30. For example, with a height of 400 and an offset of 50, alpha is
        // 0.75 and the opacity is 198.
        textPaint.setAlpha(((int) (225 * alpha + 30)));
        final float x = viewWidth / 2;
        // The centre text moves with the finger, and neighbouring rows add the same offset in
        // drawItem.
        final float y = viewHeight / 2 + scrollOffset;
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // fm.top is negative, so subtracting the average of top and bottom centres the glyphs
        // vertically on y.
        textBaseline = y - (fm.bottom / 2.0f + fm.top / 2.0f);
        int index = selectedIndex;
        String dataText = "";
        if (dataList != null && index >= 0 && index < dataList.size()) {
            dataText = dataList.get(index).getShowContent() + " " + scaleUnit;
        }
        canvas.drawText(dataText, x, textBaseline, textPaint);

        // The dividers do not use scrollOffset, so they stay fixed while the text moves.
        drawDividers(canvas, viewHeight / 2);

        // Draws the entries above the selection, up to index 0; the second loop draws those below,
        // up to the last index. Entries beyond the view bounds are simply clipped.
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }

        int count = 0;
        if (dataList != null) {
            count = dataList.size();
        }

        for (int i = 1; (selectedIndex + i) < count; i++) {
            drawItem(canvas, i, 1);
        }
    }

    private void drawDividers(Canvas canvas, float y) {
        if (canvas == null) {
            return;
        }
        if (dividerVisible) {
            float bottom = y + dividerGap / 2;
            float top = y - dividerGap / 2;
            canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
            canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        }
    }

    /**
     * index is the distance from the selected entry and pos is -1 for above or 1 for below; any
     * other pos draws nothing.
     */
    private void drawItem(Canvas canvas, int index, int pos) {
        if (canvas == null) {
            return;
        }
        if (pos != 1 && pos != -1) {
            return;
        }
        Paint firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        firstPaint.setStyle(Paint.Style.FILL);
        firstPaint.setTextSize(itemTextSize);
        firstPaint.setColor(normalTextColor);
        firstPaint.setTextAlign(Paint.Align.CENTER);

        // With a measured height of 400, itemSpacing is 25, so the first neighbour is 70px from
        // the centre and the second is 140px away.
        float space = index * itemSpacing * CHUNKY;
        // Because pos*pos is 1, this is viewHeight/2 + pos*space + scrollOffset, so every row
        // follows the drag by the same amount.
        float y = viewHeight / 2 + pos * (space + scrollOffset * pos);
        Paint.FontMetricsInt fm = firstPaint.getFontMetricsInt();
        // Centres the glyphs on y as for the selected text, then adds pos*textOffset/2, pushing
        // the row further from the centre.
        y = y - (fm.bottom / 2.0f + fm.top / 2.0f - pos * (textOffset / 2));
        // Only the second row on each side gets a 36px mirrored gradient, with the two colour
        // resources swapped between the upper and lower sides.
        if (index == 2) {
            if (pos == 1) {
                firstPaint.setShader(new LinearGradient(
                        0, y, 0, y + 36,
                        ContextCompat.getColor(getContext(), R.color.picker_scroll_view_color_light),
                        ContextCompat.getColor(getContext(), R.color.picker_scroll_view_color_heavy),
                        Shader.TileMode.MIRROR));
            } else {
                firstPaint.setShader(new LinearGradient(
                        0, y, 0, y + 36,
                        ContextCompat.getColor(getContext(), R.color.picker_scroll_view_color_heavy),
                        ContextCompat.getColor(getContext(), R.color.picker_scroll_view_color_light),
                        Shader.TileMode.MIRROR));
            }
        }
        // The loops in drawItems keep this within the list bounds.
        int itemPos = selectedIndex + index * pos;
        if (dataList == null) {
            return;
        }

        if (dataList.size() > itemPos || itemPos < 0) {
            Pickers item = dataList.get(itemPos);
            if (item == null) {
                return;
            }
            String text = item.getShowContent();
            canvas.drawText(text, viewWidth / 2, y, firstPaint);
        }
    }

    /**
     * Returns 1 at zero offset, 0 at or beyond max in either direction, and a parabola in between.
     */
    private float calculateScale(float max, float scrollY){
        float result = (float) (1 - Math.pow(scrollY / max, 2));
        return result < 0 ? 0 : result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

        // Makes the row step 2.8 * height/16, which is 0.175 of the view height per row.
        rowHeight = viewHeight / 8;
        itemSpacing = rowHeight / 2;
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        // Runs before the switch so that the up event is checked as a tap while downEvent is still
        // held.
        handleTapEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                saveTouchY(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleDrag(event);
                break;
            case MotionEvent.ACTION_UP:
                onTouchRelease(event);
                break;
            default:
                break;
        }

        // Every event is consumed, so this view receives the move and up events that follow a
        // down.
        return true;
    }

    private void saveTouchY(MotionEvent event) {
        if (event == null) {
            return;
        }
        lastDownY = event.getY();
    }

    private void handleDrag(MotionEvent event) {
        if (event == null) {
            return;
        }
        // A positive offset means the content is dragged downward.
        scrollOffset += event.getY() - lastDownY;
        // Half a step is 1.4 * itemTextSize. For example, at 3px per dp the item text is 48px, a
        // step is 134.4px and the threshold is 67.2px.
        if (scrollOffset > CHUNKY * itemTextSize / 2) {
            if (circular) {
                // Rotating the last entry to the front brings the entry that was above the centre
                // into the selected slot.
                moveLastToStart();
            } else {
                if (selectedIndex > 0) {
                    --selectedIndex;
                }
            }
            // Taking off a full step keeps the new centre entry where it was drawn, so 70px
            // becomes -64.4px. At a clamped end, the offset instead stays at half a step, so the
            // drag stops there.
            if (!isFirstDay && (circular || selectedIndex != 0)) {
                scrollOffset -= CHUNKY * itemTextSize;
            } else {
                scrollOffset = CHUNKY * itemTextSize / 2;
            }
            ClickFeedback.getInstance().playSlide("haptic.slide.type1_rtol");
        } else if (scrollOffset < -CHUNKY * itemTextSize / 2) {
            if (circular) {
                moveFirstToEnd();
            } else {
                int count = dataList == null ? 0 : dataList.size();
                if (selectedIndex < count - 1) {
                    ++selectedIndex;
                }
            }
            // At the last entry in linear mode, or when isLastDay is set, the offset is held at
            // minus half a step.
            if (!isLastDay && (circular || selectedIndex != (dataList == null ? 0 : dataList.size()) - 1)) {
                scrollOffset += CHUNKY * itemTextSize;
            } else {
                scrollOffset = -CHUNKY * itemTextSize / 2;
            }
            ClickFeedback.getInstance().playSlide("haptic.slide.type1_ltor");
        }
        // Resetting the reference point makes the next move add only its own distance, so a step
        // is never counted twice.
        lastDownY = event.getY();
        invalidate();
    }

    private void onTouchRelease(MotionEvent event) {
        // The offset snaps straight back to zero without any animation, and the listener is told
        // the current centre entry.
        scrollOffset = 0;
        notifySelected();
        invalidate();
    }

    /**
     * 移动第一个数据到尾部
     */
    private void moveFirstToEnd() {
        // Callers such as setSelected rely on this doing nothing for an empty or null list.
        if (CommonUtils2.isListEmpty(dataList)) {
            return;
        }
        Pickers head = CommonUtils2.firstOrNull(dataList);
        // Removing before appending keeps the size the same, so the other entries shift down by
        // one index.
        dataList.remove(0);
        dataList.add(head);
    }

    /**
     * 移动最后一个数据到开头
     */
    private void moveLastToStart() {
        if (CommonUtils2.isListEmpty(dataList)) {
            return;
        }
        // The mirror of moveFirstToEnd: the tail is removed and inserted at index 0.
        Pickers tail = this.dataList.get(this.dataList.size() - 1);
        dataList.remove(this.dataList.size() - 1);
        dataList.add(0, tail);
    }

    private void handleTapEvent(MotionEvent event) {
        if (event == null) {
            return;
        }
        // Uses getAction, so for multi-touch events the pointer index is also part of the
        // comparison.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (downEvent != null) {
                if (isTap(downEvent, event)) {
                    // A tap below the centre baseline passes -1, and a tap on or above it passes
                    // 1.
                    if (downEvent.getY() - textBaseline > 0) {
                        onTapDirection(-1);
                    } else {
                        onTapDirection(1);
                    }
                    // downEvent is released only after a tap; after a longer press it is kept
                    // until the next down event recycles it.
                    downEvent.recycle();
                    downEvent = null;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (downEvent != null) {
                downEvent.recycle();
            }
            // The incoming event may be reused by the system after dispatch, so a copy is stored.
            downEvent = MotionEvent.obtain(event);
        }
    }

    /**
     * 判断是否为点击事件
     *
     * @param down   开始点击
     * @param finish 结束点击
     * @return 是否点击事件
     */
    private boolean isTap(MotionEvent down, MotionEvent finish) {
        // Presses longer than 200ms count as drags, not taps.
        final long maxTapTime = 200;
        if (finish.getEventTime() - down.getEventTime() > maxTapTime) {
            return false;
        }
        // Compares the squared distance after truncating coordinates to int. For example, dx 60
        // and dy 80 give exactly 10000, which is not below 100*100, so that is not a tap.
        return (((int) finish.getX() - (int) down.getX()) * ((int) finish.getX() - (int) down.getX())
                + ((int) finish.getY() - (int) down.getY()) * ((int) finish.getY() - (int) down.getY()))
                < 100 * 100;
    }

    /**
     * 点击移动
     *
     * @param direction 方向
     */
    private void onTapDirection(int direction) {
    }

    public void setOnScrollClickListener(OnScrollClickListener onScrollClickListener) {
    }

    /**
     * A missing listener is logged as an error and the selection is not reported.
     */
    private void notifySelected() {
        if (selectListener == null || dataList == null) {
            LogUtil4.errorWithFile(true, TAG, "mSelectListener or mDataList is null");
            return;
        }

        // Only the upper bound is checked here; a negative selectedIndex would still reach get.
        if (dataList.size() <= selectedIndex) {
            LogUtil4.warnWithFile(true, TAG, "performSelect ArrayIndexOutOfBounds");
        } else {
            selectListener.onItemSelected(dataList.get(selectedIndex));
        }
    }

    /**
     * 滚动列表点击事件回调接口
     *
     */
    public interface OnScrollClickListener {
    }
}
