/*
 * Draws a vertical picker of up to five text rows around a selected one and scrolls it by touch.
 * onMeasure takes the width from the widest item and the unit. calculateLayoutMetrics then fixes
 * the row baselines, the divider band and the scale factors, and onDraw places the unit and draws
 * the rows around currentIndex. Drag events shift scrollOffset through moveContentBy, and
 * recenterIndex turns each full item height of travel into an index step. On release,
 * FlingRunnable decays the last drag delta frame by frame, and ScrollRunnable eases the offset
 * back so the selected row is centred and the index is pulled back into the data range.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.Logger4;
import cafebabe.DensityUtils2;

import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;

/**
 * 轮轴滚动
 */
public class NumberWheelView extends View {
    public static final String TAG = NumberWheelView.class.getSimpleName();

    /**
     * 滚轮View高度
     */
    public float contentHeight;
    /**
     * 滚轮View宽度
     */

    public float contentWidth;

    /**
     * 最近一次移动的距离
     */
    public float moveDelta;
    /**
     * 上次点击的位置Y轴
     */
    public float lastTouchY;
    /**
     * 中间项高度
     */
    public float selectItemHeight;
    /**
     * 中间项大小
     */
    public float selectTextSize;
    /**
     * 两侧项大小
     */
    public float normalTextSize;

    /**
     * 项字体颜色
     */
    public int normalTextColor;
    /**
     * 项字体边缘部分颜色
     */
    public int normalTextEdgeColor;
    /**
     * 项分割线颜色
     */
    public int dividerLineColor;
    /**
     * 选中项字体颜色
     */
    public int selectTextColor;
    /**
     * 单位字体颜色
     */
    public int unitTextColor;
    /**
     * 是否项字体边缘颜色渐变
     */
    public boolean normalTextGradient = true;

    /**
     * 移动方向一侧相邻项的位移倍数
     */
    public float lowerScale = 1.0f;
    /**
     * 其余项的位移倍数
     */
    public float upperScale = 1.0f;

    /**
     * 单位字体大小
     */
    public float unitTextSize;
    /**
     * 分割线宽度
     */
    public float dividerLineWidth;

    /**
     * 单位字符串
     */
    public String unitText = "";

    /**
     * Width taken from getWidth on every draw; used both to centre the text and to end the divider
     * lines at the right padding.
     */
    public int viewWidth;
    /**
     * 文本相对于其x轴的位置
     */
    public float centerX;
    /**
     * 文本相对于其y轴的位置
     */
    public float centerY;
    /**
     * 一行文本第一次绘制时到中心位置的距离
     */
    public float centerOffset;
    /**
     * 单位相对于其x轴的位置
     */
    public float unitX;
    /**
     * 单位相对于其y轴的位置
     */
    public float unitBaseY;

    /**
     * 主要用于实现滚动效果
     */
    public float scrollOffset;

    /**
     * 数据列表
     */
    public ArrayList<String> items = new ArrayList<>(10);

    /**
     * 中间第一条分割线顶部y坐标
     */
    public float dividerTopY;
    /**
     * 中间 第二条分割线底部y坐标
     */
    public float dividerBottomY;

    /**
     * 分割线paint对象
     */
    public Paint dividerPaint;
    /**
     * unit paint对象
     */
    public Paint unitPaint;
    /**
     * selected paint对象
     */
    public Paint selectedPaint;
    /**
     * 设置normal paint对象
     */
    public Paint normalPaint;

    /**
     * 当前选择位置
     */
    public int currentIndex = 0;

    /**
     * 选中区的上部1和2位置
     */
    public float upperBaseY, upper2BaseY, upperY, upper2Y;
    /**
     * 选中区的下面1和2位置
     */
    public float lowerBaseY, lower2BaseY, lowerY, lower2Y;

    /**
     * 计算selectedFont位置
     */
    public float selectedAscent;
    /**
     * Descent of the selected font; with selectedAscent it gives the top and bottom of the
     * selected text for recenterIndex's band test.
     */
    public float selectedDescent;

    /**
     * 每次滚动的距离
     */
    public float scrollStep;
    /**
     * 最小速度
     */
    public float flingMinSpeed;
    /**
     * 项之间的间距
     */
    public float normalOffset;

    /**
     * 是否正在惯性滚动
     */
    public boolean isFlinging;

    /**
     * 最大item宽度
     */
    public int maxItemWidth;
    /**
     * unit宽度
     */
    public int unitWidth;
    /**
     * unitView与最长title间距
     */
    public float unitMarginLeft;

    /**
     * Fling动作
     */
    public FlingRunnable flingRunnable;
    /**
     * 滚动动作
     */
    public ScrollRunnable scrollRunnable;

    /**
     * Code-only constructor: styled attributes are read with a null set, so every value comes from
     * the defaults in initAttributes.
     */
    public NumberWheelView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    /**
     * Delegates with defStyleAttr 0, so attributes are read once, in the three-argument
     * constructor.
     */
    public NumberWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 设置数据
     *
     * @param items       数据列表
     * @param selectIndex 选中项
     */
    public void setDataList(ArrayList<String> items, int selectIndex) {
        // The index is stored unchecked; values outside the list are tolerated because getItem
        // draws blanks for them and a release scrolls back into range.
        currentIndex = selectIndex;
        setDataList(items);
    }

    /**
     * 设置数据
     *
     * @param items        数据列表
     * @param selectedItem 选中项
     */
    public void setDataList(ArrayList<String> items, String selectedItem) {
        // Falls back to index 0 when the list is empty, the wanted text is empty or no item equals
        // it; with duplicates the first equal item wins.
        currentIndex = 0;
        if (items != null && !items.isEmpty() && !TextUtils.isEmpty(selectedItem)) {
            for (int index = 0; index < items.size(); index += 1) {
                if (TextUtils.equals(items.get(index), selectedItem)) {
                    currentIndex = index;
                    break;
                }
            }
        }
        setDataList(items);
    }

    /**
     * 设置Unit text
     *
     * @param unitText unit string
     */
    public void setUnitText(String unitText) {
        // Only stored; no layout is requested here, so the unit's width and position change on the
        // next measure and draw.
        this.unitText = unitText;
    }

    public void setCurrentIndex(int currentIndex) {
        // Stored without a redraw; the change shows on the next invalidate or layout.
        this.currentIndex = currentIndex;
    }

    /**
     * 设置Normal offset
     *
     * @param normalOffset normalOffset
     */
    public void setNormalOffset(float normalOffset) {
        // Row spacing read by calculateLayoutMetrics; stored only, so it applies after the next
        // measure.
        this.normalOffset = normalOffset;
    }

    /**
     * 设置Select text size
     *
     * @param selectTextSize Select text size
     */
    public void setSelectTextSize(float selectTextSize) {
        this.selectTextSize = selectTextSize;
        selectedPaint.setTextSize(selectTextSize);
        // The layout pass re-runs onMeasure, which re-measures the widest item with this paint and
        // rebuilds the row baselines for the new font metrics.
        requestLayout();
    }

    /**
     * 设置Select text color
     *
     * @param selectTextColor Select text color
     */
    public void setSelectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        // A colour change alone needs no layout pass.
        selectedPaint.setColor(selectTextColor);
    }

    /**
     * 设置Normal text size
     *
     * @param normalTextSize Normal text size
     */
    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
        normalPaint.setTextSize(normalTextSize);
        requestLayout();
    }

    /**
     * 设置Normal text color
     *
     * @param normalTextColor Normal text color
     */
    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        normalPaint.setColor(normalTextColor);
        // Re-measuring matters here because calculateLayoutMetrics rebuilds the gradient shader
        // from normalTextColor; while a shader is set, the paint's own colour supplies only its
        // alpha.
        requestLayout();
    }

    /**
     * 设置Select item height
     *
     * @param selectItemHeight Select item height
     */
    public void setSelectItemHeight(float selectItemHeight) {
        // Stored only; the divider band, row positions and scale factors derived from it change on
        // the next measure.
        this.selectItemHeight = selectItemHeight;
    }

    /**
     * 设置Fling min speed
     *
     * @param flingMinSpeed Fling min speed
     */
    public void setFlingMinSpeed(float flingMinSpeed) {
        // Threshold in pixels per move event. It is compared with the last drag delta on release
        // and with the decaying speed in FlingRunnable; initAttributes sets it at construction, so
        // a call here replaces that default.
        this.flingMinSpeed = flingMinSpeed;
    }

    /**
     * 设置Unit text size
     *
     * @param unitTextSize Unit text size
     */
    public void setUnitTextSize(float unitTextSize) {
        this.unitTextSize = unitTextSize;
        unitPaint.setTextSize(unitTextSize);
        requestLayout();
    }

    /**
     * 设置Unit margin left
     *
     * @param unitMarginLeft unitMarginLeft
     */
    public void setUnitMarginLeft(float unitMarginLeft) {
        // Gap between the widest item and the unit; read by measureContentWidth and
        // layoutUnitText.
        this.unitMarginLeft = unitMarginLeft;
    }

    /**
     * 设置DividerLine width
     *
     * @param dividerLineWidth DividerLine width
     */
    public void setDividerLineWidth(float dividerLineWidth) {
        this.dividerLineWidth = dividerLineWidth;
        dividerPaint.setStrokeWidth(dividerLineWidth);
    }

    /**
     * 设置DividerLine color
     *
     * @param dividerLineColor DividerLine color
     */
    public void setDividerLineColor(int dividerLineColor) {
        this.dividerLineColor = dividerLineColor;
        dividerPaint.setColor(dividerLineColor);
    }

    /**
     * 设置Unit text color color
     *
     * @param unitTextColor Unit text color color
     */
    public void setUnitTextColorColor(int unitTextColor) {
        this.unitTextColor = unitTextColor;
        unitPaint.setColor(unitTextColor);
    }

    /**
     * 设置Data list
     *
     * @param items items
     */
    public void setDataList(ArrayList<String> items) {
        // Entries are copied into the view's own list, so later additions or removals in the
        // caller's list are not seen; null or empty input leaves the list empty and currentIndex
        // is kept.
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        // The layout pass re-measures the widths and resets scrollOffset and the row baselines to
        // their centred values.
        requestLayout();
    }

    /**
     * 设置On scroll stop listener
     *
     * @param scrollStopListener scrollStopListener
     */
    public void setOnScrollStopListener(OnScrollStopListener scrollStopListener) {
    }

    /**
     * 设置On item change listener
     *
     * @param onItemChangeListener onItemChangeListener
     */
    public void setOnItemChangeListener(OnItemChangeListener onItemChangeListener) {
    }

    /**
     * 重绘
     */
    public void redraw() {
        invalidate();
    }

    /**
     * Allows the index up to two places beyond either end, matching the two blank rows drawn on
     * each side; with 5 items, indexes -2 to 6 count as in range.
     */
    public final boolean isOutOfRange() {
        if (currentIndex < -2 || currentIndex > getDataSize() + 1) {
            return true;
        }
        return false;
    }

    /**
     * 获取data size
     *
     * @return data size
     */
    public int getDataSize() {
        return items == null ? 0 : items.size();
    }

    /**
     * 获取当前选中项
     *
     * @return 当前选中项
     */
    public String getCurrentSelectedItem() {
        // Clamps an out-of-range index to the first or last item, so a value read during
        // overscroll still names a real entry; an empty list gives an empty string.
        if (items == null || items.isEmpty()) {
            return "";
        } else if (currentIndex < 0) {
            return items.get(0);
        } else if (currentIndex > items.size() - 1) {
            return items.get(items.size() - 1);
        } else {
            return getItem(currentIndex);
        }
    }

    /**
     * 取字符串
     *
     * @param position 参数position
     * @return 字符串
     */
    public String getItem(int position) {
        String item;
        // Any position outside the list gives an empty string, which is how rows before the first
        // item and after the last are drawn blank.
        if (items != null && !items.isEmpty() && position >= 0 && position < items.size()) {
            item = items.get(position);
        } else {
            item = "";
        }
        return item;
    }

    public final void calculateLayoutMetrics() {
        // Five rows are laid out: the selected row of height selectItemHeight and two normal rows
        // on each side, each taking normalOffset plus the normal text height.
        Paint.FontMetrics normalFontMetrics = normalPaint.getFontMetrics();
        // Half of ascent plus descent moves a baseline down so the glyphs sit centred on a given
        // y; the same offset is computed for the selected font below.
        float normalHeightOffset = Math.abs(normalFontMetrics.descent + normalFontMetrics.ascent) * 0.5f;
        float normalTextHeight = Math.abs(normalFontMetrics.bottom - normalFontMetrics.top);
        // Example: normalOffset 16, text height 20, selectItemHeight 56 and no padding give (16 +
        // 20) * 4 + 56 = 200, so centerY is 100.
        contentHeight = (normalOffset + normalTextHeight) * 4.0f + selectItemHeight + getPaddingTop() + getPaddingBottom();
        centerY = contentHeight * 0.5f;
        measureUnitText();
        Paint.FontMetrics fontMetrics = selectedPaint.getFontMetrics();
        float fontHeightOffset = Math.abs(fontMetrics.descent + fontMetrics.ascent) * 0.5f;
        selectedAscent = fontMetrics.ascent;
        selectedDescent = fontMetrics.descent;
        // The value of centerY read here, and by measureUnitText, comes from the content height
        // computed above.
        scrollOffset = centerOffset = centerY + fontHeightOffset;

        // Baselines of the first and second rows above the centre, each past the divider
        // half-height, the gaps and half text heights. With the example and a normal offset of 5,
        // upperY = 100 - 28 - 16 - 10 + 5 = 51 and upper2Y = 100 - 28 - 32 - 30 + 5 = 15.
        upperY = upperBaseY = centerY - selectItemHeight * 0.5f - normalOffset - normalTextHeight * 0.5f + normalHeightOffset;
        upper2Y = upper2BaseY = centerY - selectItemHeight * 0.5f - normalOffset * 2.0f - 1.5f * normalTextHeight + normalHeightOffset;
        // Mirror of the rows above, measured downward from the centre; with the same numbers
        // lowerY = 159 and lower2Y = 195.
        lowerY = lowerBaseY = centerY + selectItemHeight * 0.5f + normalOffset + normalTextHeight * 0.5f + normalHeightOffset;
        lower2Y = lower2BaseY = centerY + selectItemHeight * 0.5f + 2.0f * normalOffset + 1.5f * normalTextHeight + normalHeightOffset;
        // lowerScale is the gap from the divider to the adjacent row's centre over half the item
        // height, so a neighbour entering the band covers that gap while the selected text moves
        // half an item; with the example (16 + 10) / 28 ≈ 0.93.
        if (selectItemHeight != 0) {
            lowerScale = (normalOffset + normalTextHeight * 0.5f) / (selectItemHeight * 0.5f);
        }
        // upperScale compares one row pitch with the distance from the centre to the adjacent row,
        // 36 / 54 ≈ 0.67 with the example, so the outer rows move less than the drag. The zero
        // checks keep the earlier values instead of dividing by zero.
        if ((selectItemHeight * 0.5f + normalOffset + normalTextHeight * 0.5f) != 0) {
            upperScale = (normalOffset + normalTextHeight) / (selectItemHeight * 0.5f + normalOffset + normalTextHeight * 0.5f);
        }
        // The divider band is selectItemHeight tall around centerY, 72 to 128 with the example;
        // recenterIndex tests the selected text against these lines.
        dividerTopY = centerY - selectItemHeight * 0.5f;
        dividerBottomY = centerY + selectItemHeight * 0.5f;
        if (normalTextGradient && contentHeight != 0) {
            // CHECKSTYLE:OFF
            float startRate = (getPaddingTop() + normalTextHeight) / contentHeight;
            float centerTopRate = 1.0f - (normalTextHeight + getPaddingBottom()) / contentHeight;
            // The gradient fades normal text to the edge colour over one text height at each end,
            // inside the padding; with height 200, text 20 and no padding the stops are 0, 0.1,
            // 0.9 and 1.
            LinearGradient linearGradient = new LinearGradient(
                    0, 0, 0, contentHeight,
                    new int[]{normalTextEdgeColor, normalTextColor, normalTextColor, normalTextEdgeColor},
                    new float[]{0, startRate, centerTopRate, 1.0f},
                    Shader.TileMode.REPEAT);
            // Rebuilt on every measure so colour and size changes take effect; when the flag is
            // off no shader is set here.
            normalPaint.setShader(linearGradient);
            // CHECKSTYLE:ON
        }
    }

    public final void layoutUnitText() {
        // Runs from onDraw because it needs the laid-out width.
        viewWidth = getWidth();
        if (!TextUtils.isEmpty(unitText)) {
            // Centres the block made of the widest item, the gap and the unit. Example: width 300,
            // widest item 60, unit 30 and gap 6 give startLeft 102, an item centre of 132 and a
            // unit centre of 183; these are centres because the paints align text to the centre.
            float startLeft = (viewWidth - unitWidth - maxItemWidth - unitMarginLeft) * 0.5f;
            unitX = viewWidth - startLeft - unitWidth * 0.5f;
            centerX = startLeft + maxItemWidth * 0.5f;
        } else {
            // Without a unit, the items are centred in the whole width.
            centerX = viewWidth * 0.5f;
        }
    }

    public final void measureUnitText() {
        if (TextUtils.isEmpty(unitText)) {
            unitWidth = 0;
        } else {
            Rect bounds = new Rect();
            unitPaint.getTextBounds(unitText, 0, unitText.length(), bounds);
            unitWidth = bounds.width();
            Paint.FontMetrics fontMetrics = selectedPaint.getFontMetrics();
            // Uses the selected font's metrics with centerY so the unit shares the selected row's
            // baseline. The call from measureContentWidth runs before centerY is recomputed, and
            // the later call from calculateLayoutMetrics sets the final value.
            unitBaseY = centerY + Math.abs(fontMetrics.descent + fontMetrics.ascent) * 0.5f;
        }
    }

    public final void measureContentWidth() {
        // Widths are measured with the selected paint, the larger bold one, so the widest item
        // fits when it is in the centre; empty strings are skipped.
        maxItemWidth = 0;
        if (items != null && !items.isEmpty()) {
            Rect bounds = new Rect();
            for (String item : items) {
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                selectedPaint.getTextBounds(item, 0, item.length(), bounds);
                int textWidth = bounds.width();
                if (textWidth > maxItemWidth) {
                    maxItemWidth = textWidth;
                }
            }
            measureUnitText();
            // Recomputed only when there are items; for an empty list contentWidth keeps its
            // earlier value, which is zero before any data is set.
            contentWidth = getPaddingLeft() + getPaddingRight() + maxItemWidth;
            if (!TextUtils.isEmpty(unitText)) {
                contentWidth = contentWidth + unitWidth + unitMarginLeft;
            }
        }
    }

    public final void moveContentBy(float distanceY) {
        scrollOffset += distanceY;
        // Recentering first may shift scrollOffset by whole item heights, which keeps the
        // remaining offset below small.
        recenterIndex();
        // This local holds the offset from centre, while the field of the same name keeps the last
        // drag delta for flinging. A positive value means the content moved up, so the row below,
        // entering the band, moves by lowerScale and the others by upperScale; when the value is
        // negative, the row above takes lowerScale.
        float moveDelta = centerOffset - scrollOffset;
        if (moveDelta > 0) {
            upperY = upperBaseY - moveDelta * upperScale;
            upper2Y = upper2BaseY - moveDelta * upperScale;
            lowerY = lowerBaseY - lowerScale * moveDelta;
            lower2Y = lower2BaseY - moveDelta * upperScale;
        } else {
            upperY = upperBaseY - lowerScale * moveDelta;
            upper2Y = upper2BaseY - moveDelta * upperScale;
            lowerY = lowerBaseY - moveDelta * upperScale;
            lower2Y = lower2BaseY - moveDelta * upperScale;
        }
        redraw();
    }

    public final void recenterIndex() {
        // Selected text wholly above the band selects the next item and moves the offset back down
        // by one item height; wholly below selects the previous item. Recursion repeats this for
        // longer moves. Example: centred baseline 106.5, ascent -17, descent 4; a drag of -50
        // gives offset 56.5 and text from 39.5 to 60.5, above 72, so the index rises and the
        // offset becomes 112.5, inside the band.
        float topY = scrollOffset + selectedAscent;
        float bottomY = scrollOffset + selectedDescent;
        if (topY < dividerTopY && bottomY < dividerTopY) {
            currentIndex += 1;
            scrollOffset += selectItemHeight;
            recenterIndex();
        } else if (topY > dividerBottomY && bottomY > dividerBottomY) {
            currentIndex -= 1;
            scrollOffset -= selectItemHeight;
            recenterIndex();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every event is consumed here without calling super, so onTouchEvent and touch listeners
        // are not reached.
        if (event == null) {
            return true;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running fling and clears the delta, so a tap with no move
                // ends in scrollToSelectedItem rather than a fling.
                lastTouchY = event.getY();
                moveDelta = 0f;
                if (isFlinging) {
                    isFlinging = false;
                    if (flingRunnable != null) {
                        removeCallbacks(flingRunnable);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the index is more than two places past either end, further moves are
                // ignored until the release snaps back.
                if (!isOutOfRange()) {
                    float delta = event.getY() - lastTouchY;
                    // Only the latest per-event delta is kept; it serves as the fling speed on
                    // release.
                    moveDelta = delta;
                    moveContentBy(delta);
                    lastTouchY = event.getY();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            // A cancelled gesture ends the same way as a lift.
            case MotionEvent.ACTION_UP:
                // Example: with a threshold of 6, a last delta of 30 starts a fling while 4 goes
                // straight to snapping; one runnable is reused across gestures.
                if (Math.abs(moveDelta) > flingMinSpeed) {
                    isFlinging = true;
                    if (flingRunnable == null) {
                        flingRunnable = new FlingRunnable(moveDelta);
                    } else {
                        flingRunnable.setSpeed(moveDelta);
                    }
                    post(flingRunnable);
                } else {
                    scrollToSelectedItem();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * distance first brings the selected baseline back to centre. An index before the start adds
     * that many item heights upward, and one past the end adds them downward, so recenterIndex
     * steps the index back as the offset crosses the band. Example: index -2 at centre gives -2 *
     * 56 = -112, which steps the index to 0.
     */
    public final void scrollToSelectedItem() {
        float distance = centerOffset - scrollOffset;
        if (currentIndex < 0) {
            distance += currentIndex * selectItemHeight;
        } else {
            int maxIndex = getDataSize() - 1;
            if (currentIndex > maxIndex) {
                distance += (currentIndex - maxIndex) * selectItemHeight;
            }
        }
        // Removing pending callbacks before reusing the runnable keeps two scroll chains from
        // running at once.
        if (scrollRunnable == null) {
            scrollRunnable = new ScrollRunnable(distance);
        } else {
            removeCallbacks(scrollRunnable);
            scrollRunnable.setDistanceY(distance);
        }
        post(scrollRunnable);
    }

    public final void drawItems(Canvas canvas) {
        // Five rows are drawn around the index; positions outside the list draw empty strings, so
        // the overscroll shows blank rows.
        canvas.drawText(getItem(currentIndex), centerX, scrollOffset, selectedPaint);
        canvas.drawText(getItem(currentIndex - 1), centerX, upperY, normalPaint);
        canvas.drawText(getItem(currentIndex - 2), centerX, upper2Y, normalPaint);
        canvas.drawText(getItem(currentIndex + 1), centerX, lowerY, normalPaint);
        canvas.drawText(getItem(currentIndex + 2), centerX, lower2Y, normalPaint);
    }

    public final void drawDividersAndUnit(Canvas canvas) {
        // The lines span the width between the paddings; viewWidth must already be set by
        // layoutUnitText, which onDraw calls first.
        canvas.drawLine(getPaddingLeft(), dividerTopY, viewWidth - getPaddingRight(), dividerTopY, dividerPaint);
        canvas.drawLine(getPaddingLeft(), dividerBottomY, viewWidth - getPaddingRight(), dividerBottomY, dividerPaint);
        if (!TextUtils.isEmpty(unitText)) {
            canvas.drawText(unitText, unitX, unitBaseY, unitPaint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layout is refreshed on each draw since the view's width is only known after layout.
        layoutUnitText();
        drawDividersAndUnit(canvas);
        drawItems(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is measured before calculateLayoutMetrics, which calls measureUnitText again
        // once centerY is known.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth;
        int measuredHeight;
        measureContentWidth();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An EXACTLY size wins; any other mode, AT_MOST included, takes the content size.
        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            measuredWidth = Math.round(contentWidth);
        }
        // Runs on every measure, so any requestLayout resets the scroll offset and the row
        // positions to the centred layout.
        calculateLayoutMetrics();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            measuredHeight = Math.round(contentHeight);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Each value falls back to the given default when its attribute is absent.
        TypedArray numberWheelViewAttr = context.obtainStyledAttributes(attrs, R.styleable.NumberWheelView);
        try {
            selectItemHeight = numberWheelViewAttr.getDimension(R.styleable.NumberWheelView_selectItemHeight, DensityUtils2.dpToPxFor(context, 56.0f));
            selectTextSize = numberWheelViewAttr.getDimension(R.styleable.NumberWheelView_selectTextSize, DensityUtils2.spToPx(context, 18.0f));
            normalTextSize = numberWheelViewAttr.getDimension(R.styleable.NumberWheelView_normalTextSize, DensityUtils2.spToPx(context, 15.0f));
            normalOffset = numberWheelViewAttr.getDimension(R.styleable.NumberWheelView_normalTextOffset, DensityUtils2.spToPx(context, 16.0f));
            unitTextSize = numberWheelViewAttr.getDimension(R.styleable.NumberWheelView_unitTextSize, DensityUtils2.spToPx(context, 16.0f));
            unitMarginLeft = numberWheelViewAttr.getDimension(R.styleable.NumberWheelView_unitMarginLeft, DensityUtils2.dpToPxFor(context, 6.0f));
            dividerLineWidth = numberWheelViewAttr.getDimension(R.styleable.NumberWheelView_dividerLineWidth, DensityUtils2.dpToPxFor(context, 0.25f));

            selectTextColor = numberWheelViewAttr.getColor(R.styleable.NumberWheelView_selectTextColor, ContextCompat.getColor(context, R.color.select_text_color));
            normalTextColor = numberWheelViewAttr.getColor(R.styleable.NumberWheelView_normalTextColor, ContextCompat.getColor(context, R.color.normal_text_color));
            normalTextEdgeColor = numberWheelViewAttr.getColor(R.styleable.NumberWheelView_normalTextEdgeColor, ContextCompat.getColor(context, R.color.normal_text_edge_color));
            unitTextColor = numberWheelViewAttr.getColor(R.styleable.NumberWheelView_unitTextColor, ContextCompat.getColor(context, R.color.unit_text_color));
            dividerLineColor = numberWheelViewAttr.getColor(R.styleable.NumberWheelView_dividerLineColor, ContextCompat.getColor(context, R.color.divider_line_color));
            normalTextGradient = numberWheelViewAttr.getBoolean(R.styleable.NumberWheelView_isNormalTextColorGradient, true);
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "init() UnsupportedOperationException or NotFoundException");
        } finally {
            numberWheelViewAttr.recycle();
        }
        // Fixed values set after the attributes: the per-frame distance of ScrollRunnable and the
        // fling threshold.
        scrollStep = DensityUtils2.dpToPxFor(getContext(), 10.0f);
        flingMinSpeed = DensityUtils2.spToPx(context, 6.0f);
        // Paints are built from the values read above, so this must come last; the setters assume
        // the paints exist.
        initPaints();
    }

    public final Paint createPaint(int color, float textSize) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // Centre alignment makes every drawText x coordinate the text's centre, which centerX and
        // unitX rely on.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(textSize);
        return paint;
    }

    public final void initPaints() {
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setDither(true);
        dividerPaint.setColor(dividerLineColor);
        dividerPaint.setStrokeWidth(dividerLineWidth);

        selectedPaint = createPaint(selectTextColor, selectTextSize);
        // The selected text is bold; measureContentWidth measures the widest item with this paint.
        selectedPaint.setTypeface(Typeface.DEFAULT_BOLD);
        unitPaint = createPaint(unitTextColor, unitTextSize);
        normalPaint = createPaint(normalTextColor, normalTextSize);
    }

    /**
     * Fling runnable
     *
     */
    public class FlingRunnable implements Runnable {
        public float speed;

        public FlingRunnable(float speed) {
            this.speed = speed;
        }

        @Override
        public void run() {
            // Each frame divides the speed by 1.1 and moves by it, every 20 ms, until the speed
            // drops below flingMinSpeed; then flinging stops and the view snaps. Example: starting
            // at 30 with threshold 6, it moves 17 times (30 / 1.1^17 ≈ 5.9) before snapping.
            if (Math.abs(speed) < flingMinSpeed) {
                isFlinging = false;
                snapToSelectedItem();
                return;
            }
            speed /= 1.1f;
            scrollContentBy(speed);
            // Past the allowed overscroll the speed is zeroed, so the next frame snaps back.
            if (isOutOfRangeOf()) {
                speed = 0;
            }
            postDelayed(this, 20L);
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }
    }

    /**
     * Scroll runnable
     *
     */
    public class ScrollRunnable implements Runnable {
        public float distance;

        public ScrollRunnable(float distanceY) {
            this.distance = distanceY;
        }

        @Override
        public void run() {
            // Moves scrollStep per 10 ms frame and finishes with the remainder. Example: -112 with
            // a step of 10 takes 11 full steps and a final move of -2.
            if (Math.abs(distance) < getScrollStep()) {
                scrollContentBy(distance);
                return;
            }
            if (distance > 0) {
                distance -= getScrollStep();
                scrollContentBy(getScrollStep());
            } else {
                distance += getScrollStep();
                scrollContentBy(-getScrollStep());
            }
            postDelayed(this, 10L);
        }

        public void setDistanceY(float y) {
            this.distance = y;
        }
    }

    /**
     * 取每次滚动的距离
     *
     * @return 滚动距离
     */
    private float getScrollStep() {
        return scrollStep;
    }

    /**
     * 滚动
     *
     * @param y y
     */
    private void scrollContentBy(float y) {
        moveContentBy(y);
    }

    /**
     * 将值落到选中Item
     */
    private void snapToSelectedItem() {
        scrollToSelectedItem();
    }

    /**
     * 超出范围
     *
     * @return boolean
     */
    private boolean isOutOfRangeOf() {
        return isOutOfRange();
    }

    /**
     * 滚动停止监听
     *
     */
    public interface OnScrollStopListener {
    }

    /**
     * 项滚动改变监听
     *
     */
    public interface OnItemChangeListener {
    }
}
