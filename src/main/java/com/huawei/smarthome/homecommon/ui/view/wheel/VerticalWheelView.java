/*
 * Draws a vertical picker wheel that shows the current item from an ItemSource in a larger font
 * between two divider lines, with neighbouring items above and below in a smaller font, and lets
 * the user drag or fling through the items. Text is laid out ahead of time in two StaticLayouts: a
 * multi-line one for the neighbours and a single one for the selected item. The line pitch of the
 * multi-line layout is the item height, and drawing shifts both layouts by scrollOffset. Drags
 * feed doScroll directly, while flings and animated moves drive a Scroller whose positions the
 * handler replays as doScroll deltas. After that, justify snaps to a whole item and
 * finishScrolling rebuilds the layouts. Each time scrollOffset passes a whole item height,
 * doScroll moves the current item through setCurrentItem, which notifies listeners and updates the
 * accessibility text.
 */
package com.huawei.smarthome.homecommon.ui.view.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import cafebabe.ClickFeedback;
import cafebabe.LogUtil;
import cafebabe.WheelScrollListener;
import cafebabe.VerticalWheelListener;
import cafebabe.DensityUtils;
import cafebabe.ItemSource;

import com.huawei.smarthome.homecommon.R;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The drag/fling/settle cycle is tracked by three shared fields, scrolling, idle and scrollOffset,
 * which every step below reads or changes.
 */
public class VerticalWheelView extends View {
    public static final String TAG = "VerticalWheelView";
    public static final int SELECTED_TEXT_COLOR_RES = R.color.common_emui_text_primary_activated_color;
    public static final int NORMAL_TEXT_COLOR_RES = R.color.common_emui_text_primary_normal_color;

    /**
     * 本类使用的滚轮数据源
     */
    public ItemSource adapter = null;

    /**
     * 可视的条目个数
     */
    public int visibleItemsCount = 5;

    /**
     * 缓存每一个条目的高度
     */
    public int cachedItemHeightScale = 0;

    /**
     * 传入滚轮的宽度值
     */
    public int viewWidth;

    /**
     * 测量得到的滚轮高度
     */
    public int measuredHeight;

    /**
     * 左右间距
     */
    public float marginHorizontal = 0.0F;

    /**
     * 每个条目的高度
     */
    public int itemHeight;

    /**
     * 字体类型
     */
    public Typeface typeface = null;

    /**
     * 滚轮选中字体的颜色
     */
    public int selectedItemColor = ContextCompat.getColor(getContext(), SELECTED_TEXT_COLOR_RES);

    /**
     * 滚轮未选中字体的颜色
     */
    public int normalItemsColor = ContextCompat.getColor(getContext(), NORMAL_TEXT_COLOR_RES);

    /**
     * 分割线的颜色
     */
    public int dividerColor = ContextCompat.getColor(getContext(), R.color.dialog_add_device_line);

    /**
     * 选中字体的大小
     */
    public float selectedItemTextSize;

    /**
     * 未选中字体的大小
     */
    public float normalItemsTextSize;

    /**
     * 每个条目的额外高度
     */
    public float additionalItemHeight;

    /**
     * 是否是中文排版布局，默认中文排版
     */
    public boolean chineseCharactersStyle = true;

    /**
     * 是否支持循环滚动，默认支持
     */
    public boolean circularScroll = true;

    /**
     * 当前滚轮所在的刻度值
     */
    public int currentItem = 0;

    /**
     * 滚轮数值改变监听集合
     */
    public List<WheelScrollListener> verticalWheelChangedListeners = new LinkedList<>();

    /**
     * 滚轮滚动状态监听集合
     */
    public List<VerticalWheelListener> scrollListeners = new LinkedList<>();

    /**
     * 字体偏移额外的高度
     */
    public int textVerticalOffset;

    /**
     * Pixel shift of the drawn text from its rest position; positive moves the text down, toward
     * earlier items. After each doScroll it holds the remainder left once whole item heights have
     * been turned into item changes, and resetLayouts sets it back to 0.
     */
    public int scrollOffset;
    /**
     * Last Scroller Y that was seen. The handler subtracts each new Y from it to get a step's
     * delta, so onFling, justify and scrollItems seed it with the start Y before starting the
     * Scroller.
     */
    public int lastScrollY;

    /**
     * Replaced by setInterpolator; the handler reads this field on every step.
     */
    public Scroller scroller;
    public GestureDetector gestureDetector;
    public Paint dividerPaint;
    public TextPaint normalItemsPaint;
    public TextPaint selectedItemPaint;
    /**
     * Holds 2k+1 lines centred on the current item, where k = visibleItemsCount / 2 + 1; null
     * means it is rebuilt on the next draw.
     */
    public StaticLayout itemsLayout;
    /**
     * Null while scrolling, when the current item is drawn inside itemsLayout instead.
     */
    public StaticLayout selectedItemLayout;
    public String scaleUnit = "";
    public boolean dividerVisible = true;
    /**
     * True from startScrolling to finishScrolling; while true, buildLayouts puts the current item
     * into itemsLayout and builds no selected layout.
     */
    public boolean scrolling;
    /**
     * Set by finishScrolling and cleared by startScrolling; doScroll ignores every delta while it
     * is true.
     */
    public boolean idle;
    /**
     * Read by createStaticLayout to choose between StaticLayout.Builder and the older constructor.
     */
    public int sdkInt = Build.VERSION.SDK_INT;
    public boolean soundEnable = true;
    public boolean scrollEnable = true;
    /**
     * False from startScrolling until finishScrolling; exposed through getScrollFinished.
     */
    public boolean scrollFinished = true;
    public float fontSpacingMultiplier = 1.0F;

    /**
     * 构造一个滚轮ui
     *
     * @param context 上下文
     */
    public VerticalWheelView(Context context) {
        this(context, null);
    }

    /**
     * 构造一个滚轮ui
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public VerticalWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers run before this body, so the colours and gestureListener already exist
     * when initAttrs uses them.
     */
    public VerticalWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs, defStyle);
    }

    /**
     * 读取属性并初始化
     *
     * @param context  上下文
     * @param attrs    属性值
     * @param defStyle 格式化风格
     */
    public final void initAttrs(Context context, AttributeSet attrs, int defStyle) {
        if (context == null) {
            return;
        }
        // The TypedArray is recycled inside initAttributes, in its finally block.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VerticalWheelView, defStyle, 0);
        initAttributes(context, attributes);
    }

    public final void initAttributes(Context context, TypedArray attributes) {
        // gestureListener is a field initialized before the constructor body runs, so it is not
        // null here; long press is turned off so a held finger still produces scroll events.
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        try {
            // Defaults of 22, 17 and 25 dp apply when the attribute is absent; recycle runs even
            // if a read throws.
            selectedItemTextSize = attributes.getDimension(R.styleable.VerticalWheelView_selectedItemTextSize, DensityUtils.dpToPxFor(context, 22.0F));
            normalItemsTextSize = attributes.getDimension(R.styleable.VerticalWheelView_normalItemsTextSize, DensityUtils.dpToPxFor(context, 17.0F));
            additionalItemHeight = attributes.getDimension(R.styleable.VerticalWheelView_additionalItemHeight, DensityUtils.dpToPxFor(context, 25.0F));
        } finally {
            attributes.recycle();
        }
        // Half the size gap between the two fonts, later used to raise the larger selected text;
        // for example, sizes of 66 px and 51 px give 7 after the int cast.
        textVerticalOffset = (int) ((selectedItemTextSize - normalItemsTextSize) / 2.0F);
        // The field initializer leaves this null at construction, so a typeface is created here;
        // only the non-Chinese paint setup applies it.
        if (typeface == null) {
            typeface = Typeface.create("sans-serif--thin", Typeface.NORMAL);
        }
        // Must follow the attribute reads, because the paints take the sizes just read.
        updateColor();
        ClickFeedback.getInstance().setSoundVolume(0.5F);
    }

    /**
     * Each paint is created only while it is null, so a later call keeps the existing paints;
     * size, colour and typeface changes go through the setters instead.
     */
    public final void updateColor() {
        if (normalItemsPaint == null) {
            boolean isChineseCharactersStyle = chineseCharactersStyle;
            // Chinese style keeps the default typeface; the other style applies typeface, and the
            // selected paint also gets dithering and a faint grey shadow.
            if (isChineseCharactersStyle) {
                normalItemsPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            } else {
                normalItemsPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                normalItemsPaint.setTypeface(typeface);
            }
            // The paint density is copied from the display metrics of the view's resources.
            normalItemsPaint.density = getResources().getDisplayMetrics().density;
            normalItemsPaint.setTextSize(normalItemsTextSize);
            normalItemsPaint.setColor(normalItemsColor);
        }

        if (selectedItemPaint == null) {
            if (chineseCharactersStyle) {
                selectedItemPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            } else {
                selectedItemPaint = new TextPaint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
                selectedItemPaint.setShadowLayer(0.1F, 0, 0.1F, 0xFFC0C0C0);
                selectedItemPaint.setTypeface(typeface);
            }
            selectedItemPaint.density = getResources().getDisplayMetrics().density;
            selectedItemPaint.setTextSize(selectedItemTextSize);
            selectedItemPaint.setColor(selectedItemColor);
        }

        if (dividerPaint == null) {
            dividerPaint = new Paint();
            // The dividers are drawn as 0.5 dp lines with round caps.
            dividerPaint.setStrokeWidth(DensityUtils.dpToPxFor(getContext(), 0.5F));
            dividerPaint.setStrokeCap(Paint.Cap.ROUND);
            dividerPaint.setColor(dividerColor);
        }
    }

    /**
     * 设置所在滚轮的选中字体大小（单位：dp）
     *
     * @param selectedItemTextSize 控件字体大小大小（单位：dp）
     */
    public void setSelectedItemTextSize(int selectedItemTextSize) {
        // Converts with spToPx and then changes only the paint; textVerticalOffset and the cached
        // item pitch are not recomputed here.
        this.setSelectedItemTextSizePx(
                DensityUtils.spToPx(this.getContext(), (float) selectedItemTextSize));
    }

    /**
     * 设置所在滚轮的选中字体大小（单位：px）
     *
     * @param selectedItemTextSize 控件字体大小
     */
    private void setSelectedItemTextSizePx(int selectedItemTextSize) {
        this.selectedItemTextSize = (float) selectedItemTextSize;
        if (selectedItemPaint != null) {
            selectedItemPaint.setTextSize(this.selectedItemTextSize);
        }
    }

    /**
     * 设置所在滚轮的未选中字体大小（单位：dp）
     *
     * @param normalItemsTextSize 控件未选中字体大小，存在默认值
     */
    public void setNormalItemsTextSize(int normalItemsTextSize) {
        this.setNormalItemsTextSizePx(
                DensityUtils.spToPx(this.getContext(), (float) normalItemsTextSize));
    }

    /**
     * 设置所在滚轮的未选中字体大小（单位：px）
     *
     * @param normalItemsTextSize 控件未选中字体大小
     */
    private void setNormalItemsTextSizePx(int normalItemsTextSize) {
        this.normalItemsTextSize = (float) normalItemsTextSize;
        if (normalItemsPaint != null) {
            normalItemsPaint.setTextSize(this.normalItemsTextSize);
        }
    }

    /**
     * 设置每个条目的额外高度（单位：dp）
     *
     * @param additionHeight 额外的高度（单位：dp）
     */
    public void setAdditionalItemHeight(float additionHeight) {
        // Converted with spToPx; it is the extra line spacing passed to createStaticLayout, so it
        // affects layouts built from then on.
        this.additionalItemHeight = DensityUtils.spToPx(this.getContext(), additionHeight);
    }

    /**
     *  设置每个条目的额外高度（单位：px）
     *
     * @param additionHeight 额外的高度（单位：px）
     */
    public void setAdditionalItemHeightPx(float additionHeight) {
        this.additionalItemHeight = additionHeight;
    }

    /**
     * 设置当前选中项
     *
     * @param currScrollItem 滚动到第几项的index
     */
    public void setCurrScrollItem(int currScrollItem) {
        // Jumps without animation, through the same path doScroll uses.
        setCurrentItem(currScrollItem, false);
    }

    /**
     * 获取当前第几项目的index
     *
     * @return Item1:index(0), Item2:index(1)
     * Item3:index(2), Item4:index(3)
     */
    public int getCurrScrollItem() {
        return this.currentItem;
    }

    /**
     * 设置TextView居中
     *
     * @param chineseCharactersStyle true:（默认）代表中文居中，false:英文and数字居中
     */
    public void setChineseCharactersStyle(boolean chineseCharactersStyle) {
        // Only stores the flag; updateColor reads it when it creates paints.
        this.chineseCharactersStyle = chineseCharactersStyle;
    }

    /**
     * 设置segmented picker是否支持循环滚动
     *
     * @param circularScroll true:可以实现segmented picker的循环滚动显示，false:滚动数值没有循环显示
     */
    public void setCircularScroll(boolean circularScroll) {
        // Clearing the layouts makes the next draw rebuild the neighbour text with wrapped items
        // or blank lines.
        this.circularScroll = circularScroll;
        invalidate();
        resetLayouts();
    }

    /**
     * 设置所在滚轮的当前每一个刻度值
     *
     * @param currentItem 当前转动值（index）
     * @param animated    是否以滚动动画切换
     */
    public void setCurrentItem(int currentItem, boolean animated) {
        // A null or empty source makes the call do nothing.
        if (adapter != null && adapter.getItemsCount() != 0) {
            int itemsCount = adapter.getItemsCount();
            // Out-of-range indexes are ignored when not circular and wrapped when circular; with
            // 10 items, -3 becomes 7 and 12 becomes 2.
            if (currentItem < 0 || currentItem >= itemsCount) {
                if (!circularScroll) {
                    return;
                }
                while (currentItem < 0) {
                    currentItem += itemsCount;
                }
                currentItem %= itemsCount;
            }
            if (currentItem != this.currentItem) {
                if (animated) {
                    // Animated moves only start a scroll of distance items; currentItem changes
                    // later, one item at a time, as doScroll crosses item heights. For example,
                    // from 3 to 5 this scrolls 2 items.
                    int distance = currentItem - this.currentItem;
                    scrollItems(distance, 400);
                } else {
                    // Clearing the layouts first makes the next draw lay out text around the new
                    // item; the old index is kept for the listeners.
                    resetLayouts();
                    int old = this.currentItem;
                    this.currentItem = currentItem;
                    notifyItemChanged(old, this.currentItem);
                    invalidate();
                    // The content description is the item text plus the unit, followed by a
                    // text-changed accessibility event.
                    setContentDescription(adapter.getItem(this.currentItem) + scaleUnit);
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
                }
            }
        }
    }

    /**
     * 设置所在滚轮每一个条目的高度
     *
     * @param itemHeight 每一个条目的高度（单位：px）
     */
    public void setItemHeight(int itemHeight) {
        // Read only by scrollItems, as a fallback when the pitch from the layout is still 0.
        this.itemHeight = itemHeight;
    }

    /**
     * 设置滚轮的定制数字
     *
     * @param adapter 一个滚轮的数字构造器
     */
    public void setWheelAdapter(ItemSource adapter) {
        // Clearing the layouts makes the next draw take its text from the new source.
        this.adapter = adapter;
        resetLayouts();
        invalidate();
    }

    /**
     * 获取当前滚轮的数据源
     *
     * @return 滚轮数据
     */
    public ItemSource getWheelAdapter() {
        return adapter;
    }

    /**
     * 设置所在滚轮可视化刻度的个数
     *
     * @param count 当前所在滚轮的可视化刻度个数，如：时间选择【3 4 5】为3个可视
     */
    public void setVisibleItemsCount(int count) {
        // 只接受正奇数或2
        if (count <= 0 || (count % 2 != 1 && count != 2)) {
            return;
        }
        // Only redraws; layouts built for the old count stay until resetLayouts, and the count
        // also sets the slot of the selected item and the dividers.
        visibleItemsCount = count;
        invalidate();
    }

    /**
     * 左右显示间距（无单位）
     *
     * @param margin 左右间距
     */
    public void setMarginLeftAndRight(float margin) {
        // Insets both ends of the two divider lines; the item text is not affected.
        marginHorizontal = margin;
    }

    /**
     * Stores the typeface for updateColor and applies it to existing paints, even when null; no
     * redraw is requested.
     */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (normalItemsPaint != null) {
            normalItemsPaint.setTypeface(this.typeface);
        }
        if (selectedItemPaint != null) {
            selectedItemPaint.setTypeface(this.typeface);
        }
    }

    /**
     * Ignores null, does not store the typeface, and redraws at once.
     */
    public void setFontTypeface(Typeface typeface) {
        if (typeface != null) {
            if (normalItemsPaint != null) {
                normalItemsPaint.setTypeface(typeface);
            }
            if (selectedItemPaint != null) {
                selectedItemPaint.setTypeface(typeface);
            }
            invalidate();
        }
    }

    /**
     * 设置所在滚轮滚动完毕之后更改当前选中的item的时候，手机发出提示声音
     *
     * @param soundEnable true：为发出声音，反之关闭音效
     */
    public void setSoundEnable(boolean soundEnable) {
        this.soundEnable = soundEnable;
    }

    /**
     * 设置是否显示分割线，true代表显示，false代表不显示
     *
     * @param visible true代表显示，false代表不显示
     */
    public void setDividerVisible(boolean visible) {
        this.dividerVisible = visible;
    }

    /**
     * 设置滚轮值改变回调函数
     *
     * @param changedListener 回调函数
     */
    public void setVerticalWheelChangedListeners(WheelScrollListener changedListener) {
        // The list is created with the field, so this check matters only if the field is set to
        // null; a listener added twice is called twice.
        if (verticalWheelChangedListeners == null) {
            return;
        }
        verticalWheelChangedListeners.add(changedListener);
    }

    /**
     * 设置所在滚轮的选中字体颜色
     *
     * @param selectedItemColor 滚轮选中的当前字体颜色
     */
    public void setSelectedItemPaintColor(int selectedItemColor) {
        // Changes the paint only; no redraw is requested here.
        this.selectedItemColor = selectedItemColor;
        if (selectedItemPaint != null) {
            selectedItemPaint.setColor(selectedItemColor);
        }
    }

    /**
     * 设置所在滚轮的未选中字体颜色
     *
     * @param normalItemsColor 滚轮未选中的字体颜色
     */
    public void setNormalItemsPaintColor(int normalItemsColor) {
        this.normalItemsColor = normalItemsColor;
        if (normalItemsPaint != null) {
            normalItemsPaint.setColor(normalItemsColor);
        }
    }

    /**
     * 获取滚轮的可视化刻度个数
     *
     * @return 滚轮可以显示的刻度个数（如：时间选择时，【3、4、5】可视化就为3个）
     */
    public int getVisibleItemsCount() {
        return visibleItemsCount;
    }

    /**
     * 设置当前segmented picker是否移动
     *
     * @param scrollEnable true：可以实现segmented picker的转换，false：禁止所在滚轮的循环滚动
     */
    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

    /**
     * 设置文字单位
     *
     * @param scaleUnit 每个控件需要获取的文字单位，例如：米、月等
     */
    public void setScaleUnit(String scaleUnit) {
        this.scaleUnit = scaleUnit;
    }

    /**
     * 滚轮滚动完毕
     *
     * @return true代表滚动完毕，false代表还没有滚动完毕
     */
    public boolean getScrollFinished() {
        return scrollFinished;
    }

    /**
     * 设置文字布局的行间距倍数
     *
     * @param includePad 行间距倍数
     */
    public void setFontSpacingMultiplier(float includePad) {
        // Used as the line spacing multiplier, so it changes the item pitch of layouts built
        // afterwards.
        this.fontSpacingMultiplier = includePad;
    }

    /**
     * 设置手势滚动取消时，觉得滚轮定位时滑动效果，例如：过度时间等
     *
     * @param interpolator 过度效果
     */
    public void setInterpolator(Interpolator interpolator) {
        // The running animation is stopped before the Scroller is swapped; later animations use
        // the new interpolator.
        if (scroller != null) {
            scroller.forceFinished(true);
        }
        scroller = new Scroller(getContext(), interpolator);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // Runs the base View drawing before the wheel parts are drawn.
        super.onDraw(canvas);
        // draw items
        if (itemsLayout == null) {
            // Layouts are built lazily here after resetLayouts, using the width taken in
            // onMeasure.
            buildLayouts(viewWidth);
        }
        // Dividers are drawn first and the selected text last, so the selected text lies on top.
        drawDivider(canvas);
        canvas.save();
        drawItems(canvas);
        drawSelectedItem(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is used as given, whatever the measure mode.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            this.measuredHeight = height;
        } else {
            // Once positive, the measured height is kept for later non-exact passes; otherwise it
            // is visibleItemsCount times the pitch, for example 5 × 120 = 600, raised to the
            // suggested minimum if that is larger.
            this.measuredHeight = this.measuredHeight > 0 ? this.measuredHeight : calculateHeight(itemsLayout);
        }
        setMeasuredDimension(this.viewWidth, this.measuredHeight);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The layouts are rebuilt for the new width only when the width is positive.
        viewWidth = width;
        if (width > 0) {
            buildLayouts(viewWidth);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With scrolling turned off or a null source, events are still consumed but do nothing.
        if (scrollEnable && event != null) {
            if (getWheelAdapter() == null) {
                return true;
            }
            // 手势未处理的抬起事件需要校正到整项位置
            if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
                // A release the detector does not handle, such as one without a fling, snaps at
                // once; a fling instead snaps when its Scroller ends in the handler.
                justify();
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Maps any index to item text: with 10 items in circular mode, -2 gives item 8 and 13 gives
     * item 3; out of range without circular gives "".
     */
    public final String getItemText(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return "";
        }
        int count = adapter.getItemsCount();
        if ((index < 0 || index >= count) && !circularScroll) {
            return "";
        }
        while (index < 0) {
            index = index + count;
        }
        return count != 0 ? adapter.getItem(index % count) : "";
    }

    /**
     * Measures with the selected paint. The first round keeps the whole string, because
     * substring(0, len) starts at the full length, and each later round drops one trailing
     * character until the text is narrower than viewWidth.
     */
    public final String trimToWidth(String itemStr) {
        if (itemStr == null) {
            return "";
        }

        float desiredWidth = Layout.getDesiredWidth(itemStr, selectedItemPaint);
        int len = itemStr.length();
        while (desiredWidth >= viewWidth && len > 0) {
            itemStr = itemStr.substring(0, len);
            desiredWidth = Layout.getDesiredWidth(itemStr, selectedItemPaint);
            len--;
        }
        return itemStr;
    }

    /**
     * 拼接当前项上下各条目的文字，每项一行
     *
     * @param includeCurrent 是否包含当前选中项的文字
     * @return 多行条目文字
     */
    public final String buildItemsText(boolean includeCurrent) {
        StringBuilder buffer = new StringBuilder();
        int itemCount = visibleItemsCount / 2 + 1;
        int max = this.currentItem + itemCount;
        for (int i = this.currentItem - itemCount; i <= max; i++) {
            if (includeCurrent || i != this.currentItem) {
                String itemStr = this.getItemText(i);
                if (itemStr != null) {
                    buffer.append(trimToWidth(itemStr));
                }
            }
            // Separators go only between lines, so the text has exactly 2k+1 lines; empty
            // out-of-range entries still keep later items in their slots.
            if (i < max) {
                buffer.append(System.lineSeparator());
            }
        }
        return buffer.toString();
    }

    /**
     * Appends scaleUnit at a fixed 12 sp size and shortens the combined text until it fits
     * viewWidth.
     */
    public final SpannableString constructSpannableStr(String itemStr) {
        if (itemStr == null) {
            LogUtil.warn(TAG, "constructSpannableStr(),text=null");
            return new SpannableString("");
        }
        int scaleUnitTextSize = DensityUtils.spToPx(getContext(), 12.0F);
        AbsoluteSizeSpan scaleUnitTextSpan = new AbsoluteSizeSpan(scaleUnitTextSize);
        String text = itemStr + scaleUnit;
        int len = text.length();
        while (true) {
            SpannableString spannableString = new SpannableString(text);
            // The unit span is applied only while len still exceeds the item text length, so once
            // trimming reaches the item text no span is set.
            if (len > itemStr.length()) {
                spannableString.setSpan(scaleUnitTextSpan, itemStr.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            float desiredWidth = Layout.getDesiredWidth(spannableString, selectedItemPaint);
            // Stops when the text is narrower than the view or len reaches 0; otherwise the next
            // round drops a trailing character.
            if (desiredWidth < viewWidth || len <= 0) {
                return spannableString;
            }
            text = text.substring(0, len);
            len--;
        }
    }

    /**
     * 构建条目文字和选中项文字的布局
     *
     * @param width 控件宽度【自适应】
     */
    public final void buildLayouts(int width) {
        // An existing layout no wider than the new width is widened in place; a narrower target
        // width forces a rebuild.
        if (itemsLayout != null && itemsLayout.getWidth() <= width) {
            itemsLayout.increaseWidthTo(width);
        } else {
            // Includes the current item only while scrolling, because at rest the selected layout
            // draws it instead.
            itemsLayout = createStaticLayout(buildItemsText(scrolling), Layout.Alignment.ALIGN_CENTER, normalItemsPaint, width);
        }

        if (!scrolling && (selectedItemLayout == null || selectedItemLayout.getWidth() > width)) {
            // 当前滚动获得对应的文字信息
            String currentItemStr = null;
            if (getWheelAdapter() != null) {
                // currentItem is kept in range by setCurrentItem and doScroll, so it is passed to
                // getItem directly.
                currentItemStr = getWheelAdapter().getItem(currentItem);
            }
            selectedItemLayout = createStaticLayout(constructSpannableStr(currentItemStr),
                    Layout.Alignment.ALIGN_CENTER, selectedItemPaint, width);
        } else if (scrolling) {
            // No selected text while scrolling; drawSelectedItem skips a null layout.
            selectedItemLayout = null;
        } else {
            // Reached only at rest, when a selected layout exists and is no wider than the new
            // width.
            selectedItemLayout.increaseWidthTo(width);
        }
    }

    /**
     * 布局到底部数据的构造
     *
     * @param text      显示到segmented picker的数据
     * @param alignment 初始化时显示数据的对齐方式
     * @param paint     构造后绘制的参数
     * @param width     segmented picker 的宽度【自适应】
     * @return 准备构造所在滚轮的信息
     */
    public final StaticLayout createStaticLayout(CharSequence text, Layout.Alignment alignment, TextPaint paint, int width) {
        // Both paths pass the same extra spacing and multiplier, and no font padding, so line tops
        // are whole multiples of the pitch starting at 0.
        if (sdkInt >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(alignment)
                    .setLineSpacing(additionalItemHeight, fontSpacingMultiplier)
                    .setIncludePad(false);
            return builder.build();
        } else {
            return new StaticLayout(text, paint, width, alignment, fontSpacingMultiplier, additionalItemHeight, false);
        }
    }

    /**
     * With no layout yet, a temporary layout 420 px wide is built only to read the line pitch.
     */
    public final int calculateHeight(Layout layout) {
        int realHeight;
        if (layout == null) {
            StaticLayout staticLayout = createStaticLayout(buildItemsText(scrolling), Layout.Alignment.ALIGN_CENTER, normalItemsPaint, 420);
            realHeight = calculateItemHeightScale(staticLayout);
            realHeight = this.visibleItemsCount * realHeight;
        } else {
            realHeight = this.visibleItemsCount * getItemHeightScale();
        }
        return Math.max(realHeight, getSuggestedMinimumHeight());
    }

    /**
     * Same rule as getItemHeightScale but reads the given layout; the height-share fallback is not
     * cached.
     */
    public final int calculateItemHeightScale(StaticLayout layout) {
        if (cachedItemHeightScale != 0) {
            return cachedItemHeightScale;
        }
        if (layout != null && layout.getLineCount() >= 2) {
            cachedItemHeightScale = layout.getLineTop(2) - layout.getLineTop(1);
        } else {
            return visibleItemsCount != 0 ? getHeight() / visibleItemsCount : 0;
        }
        return cachedItemHeightScale;
    }

    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX,
                                float distanceY) {
            // startScrolling clears idle first so the delta is not dropped; distanceY is the
            // previous position minus the current one, so negating it follows the finger.
            startScrolling();
            doScroll((int) -distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX,
                               float velocityY) {
            // Absolute wheel position in pixels; for example, item 4 with a pitch of 100 and an
            // offset of 30 gives 430.
            lastScrollY = currentItem * getItemHeightScale() + scrollOffset;
            // onTouchEvent returns early when the source is null, so adapter is set here; circular
            // wheels get an unbounded range.
            final int maxY = circularScroll ? Integer.MAX_VALUE : (adapter.getItemsCount() * getItemHeightScale());
            final int minY = circularScroll ? -maxY : 0;
            // Velocity is halved and negated so Y grows as the finger moves up, matching the
            // handler's delta of last minus current.
            scroller.fling(0, lastScrollY, 0, (int) -velocityY / 2, 0, 0, minY, maxY);
            // Message 0 marks a free scroll, which ends in justify.
            setNextMessage(0);
            return true;
        }

        @Override
        public boolean onDown(MotionEvent event2) {
            // A touch during an animation stops it and drops its queued steps; returning false
            // otherwise tells the detector that the down was not handled.
            if (scrolling) {
                if (scroller != null) {
                    scroller.forceFinished(true);
                }
                clearMessages();
                return true;
            }
            return false;
        }
    };

    /**
     * Each message advances the running Scroller one step and applies the change through doScroll.
     */
    public Handler scrollHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg == null || scroller == null) {
                return;
            }
            scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            int delta = lastScrollY - currY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }

            // The scroll is treated as finished once it is within one pixel of its final Y.
            if (Math.abs(currY - scroller.getFinalY()) < 1) {
                scroller.forceFinished(true);
            }

            if (!scroller.isFinished()) {
                // The same message code is resent, so a free scroll keeps ending in justify and a
                // settle keeps ending in finishScrolling.
                scrollHandler.sendEmptyMessage(msg.what);
            } else if (msg.what == 0) {
                justify();
            } else {
                finishScrolling();
            }
        }
    };

    /**
     * Listeners are told only on the transition into scrolling, not on every drag step.
     */
    public final void startScrolling() {
        idle = false;
        scrollFinished = false;
        if (!scrolling) {
            scrolling = true;
            notifyScrollingStarted();
        }
    }

    /**
     * Snaps the leftover scrollOffset to a whole item, animating for 400 ms, or finishes at once.
     */
    public final void justify() {
        if (adapter == null) {
            return;
        }
        // Zero matches the start Y of the settle scroll below.
        lastScrollY = 0;
        int offset = scrollOffset;
        int itemHeightScale = getItemHeightScale();
        boolean needToIncrease = offset > 0 ? currentItem < adapter.getItemsCount() : currentItem > 0;
        // Moves to the neighbour when more than half an item is left, if circular or
        // needToIncrease allows it. With a pitch of 100, an offset of 70 becomes 70 − 101 = −31,
        // and replaying +31 brings scrollOffset to 101, which crosses one item.
        if ((circularScroll || needToIncrease) && Math.abs((float) offset) > (float) itemHeightScale / 2.0F) {
            if (offset < 0) {
                offset += itemHeightScale + 1;
            } else {
                offset -= itemHeightScale + 1;
            }
        }
        // With scrolling turned off, only positive offsets above 1 px animate; otherwise any
        // offset beyond 1 px does.
        boolean needScrollOrNot = !scrollEnable ? offset > 1 : Math.abs(offset) > 1;
        if (needScrollOrNot && scroller != null) {
            scroller.startScroll(0, 0, 0, offset, 400);
            // Message 1 marks the settle phase, which ends in finishScrolling.
            setNextMessage(1);
        } else {
            finishScrolling();
        }
    }

    public final void clearMessages() {
        scrollHandler.removeMessages(0);
        scrollHandler.removeMessages(1);
    }

    private void setNextMessage(int message) {
        // Clearing both codes first keeps at most one step chain running.
        clearMessages();
        scrollHandler.sendEmptyMessage(message);
    }

    public void finishScrolling() {
        idle = true;
        scrollFinished = true;
        // Listeners hear the stop only if a start was reported; resetLayouts then rebuilds the
        // text with the selected layout and a zero offset.
        if (scrolling) {
            notifyScrollingFinished();
            scrolling = false;
        }
        resetLayouts();
        invalidate();
    }

    /**
     * 停止滚动: the running fling or settle animation is cut off and its queued steps dropped (as a
     * touch does in onDown), then the scroll ends on the current item.
     */
    public void stopScroll() {
        if (scroller != null) {
            scroller.forceFinished(true);
        }
        clearMessages();
        finishScrolling();
    }

    public final void doScroll(int delta) {
        // Deltas that arrive after finishScrolling, or with no source, are dropped.
        if (idle || adapter == null) {
            return;
        }
        scrollOffset += delta;
        int itemHeightScale = getItemHeightScale();
        if (itemHeightScale == 0) {
            return;
        }
        // Integer division truncates toward zero; with a pitch of 100, an offset of 250 gives
        // count 2 and moves back two items.
        int count = scrollOffset / itemHeightScale;
        int pos = currentItem - count;
        // Circular wheels wrap the new position; with 10 items, -1 becomes 9.
        if (circularScroll && adapter.getItemsCount() > 0) {
            while (pos < 0) {
                pos += adapter.getItemsCount();
            }
            if (adapter.getItemsCount() != 0) {
                pos %= adapter.getItemsCount();
            }
        } else if (scrolling) {
            // A non-circular drag past an end clamps and shrinks count, so the excess stays in
            // scrollOffset. For example, from item 1 an offset of 250 gives count 1 at item 0,
            // leaving 150.
            if (pos < 0) {
                count = currentItem;
                pos = 0;
            } else if (pos >= adapter.getItemsCount()) {
                count = currentItem - adapter.getItemsCount() + 1;
                pos = adapter.getItemsCount() - 1;
            }
        } else {
            // When not scrolling, only the position is clamped and count is left unchanged.
            pos = Math.min(Math.max(pos, 0), adapter.getItemsCount() - 1);
        }

        // Saved because setCurrentItem clears scrollOffset through resetLayouts.
        int offset = scrollOffset;
        if (pos != currentItem) {
            setCurrentItem(pos, false);
            if (soundEnable) {
                // Feedback is played once for each change of item while sound is on.
                ClickFeedback.getInstance().performFeedback(true, 2);
            }
        } else {
            invalidate();
        }
        // Keeps only what was not turned into item changes; for example, 250 − 2 × 100 = 50.
        scrollOffset = offset - count * getItemHeightScale();
        int height = getHeight();
        if (scrollOffset > height && height != 0) {
            // For example, with a height of 500, an offset of 1200 becomes 200 + 500 = 700.
            scrollOffset = scrollOffset % height + height;
        }
    }

    public final void resetLayouts() {
        // Clearing both layouts makes the next onDraw rebuild them.
        itemsLayout = null;
        selectedItemLayout = null;
        scrollOffset = 0;
    }

    public final void drawDivider(Canvas canvas) {
        if (!dividerVisible) {
            return;
        }
        int itemHeightScale = this.getItemHeightScale();
        // For 5 visible items with a pitch of 100, the lines go at 200 and 300, around the middle
        // slot.
        float startY = (float) (visibleItemsCount / 2 * itemHeightScale);
        float stopY = (float) (itemHeightScale * (visibleItemsCount / 2 + 1));
        if (visibleItemsCount == 2) {
            // With 2 visible items the lower line is raised by 1 dp.
            stopY -= DensityUtils.dpToPxFor(getContext(), 1.0F);
        }
        canvas.drawLine(this.marginHorizontal, startY, (float) getWidth() - this.marginHorizontal, startY, dividerPaint);
        canvas.drawLine(this.marginHorizontal, stopY, (float) getWidth() - this.marginHorizontal, stopY, dividerPaint);
    }

    public final void drawItems(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        if (itemsLayout != null) {
            canvas.save();
            // Line k of itemsLayout, the current item, ends up at (visibleItemsCount / 2) × pitch,
            // the same slot as the selected text. Half the extra line spacing is added so the text
            // sits inside each slot.
            canvas.translate(0.0F, -(float) this.getItemHeightScale() + this.additionalItemHeight / 2.0F + (float) this.scrollOffset);
            itemsLayout.draw(canvas);
            canvas.restore();
        }
    }

    public final void drawSelectedItem(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        if (selectedItemLayout != null) {
            canvas.save();
            // Draws in the middle slot and is raised by textVerticalOffset so the larger font
            // stays centred.
            canvas.translate(0.0F, (float) (this.getItemHeightScale() * (this.visibleItemsCount / 2)) + this.additionalItemHeight / 2.0F + (float) (-this.textVerticalOffset + this.scrollOffset));
            selectedItemLayout.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * The pitch is cached once found and reused from then on.
     */
    public int getItemHeightScale() {
        if (this.cachedItemHeightScale != 0) {
            return this.cachedItemHeightScale;
        } else if (this.itemsLayout != null && this.itemsLayout.getLineCount() >= 2) {
            this.cachedItemHeightScale = this.itemsLayout.getLineTop(2) - this.itemsLayout.getLineTop(1);
            return this.cachedItemHeightScale;
        } else {
            // Before any layout has two lines, the pitch is the view height divided by
            // visibleItemsCount, which is 0 before layout; doScroll returns early on 0.
            return this.visibleItemsCount != 0 ? this.getHeight() / this.visibleItemsCount : 0;
        }
    }

    public void scrollItems(float leftItem, int time) {
        int destinationY = 0;
        scroller.forceFinished(true);
        // Starting from the current scrollOffset folds a partial drag into the move.
        this.lastScrollY = this.scrollOffset;
        int itemHeightScale = this.getItemHeightScale();
        if (itemHeightScale != 0) {
            destinationY = itemHeightScale;
        } else {
            destinationY = this.getItemHeight();
        }
        // The target is the item distance times the pitch; for example, 2 items at a pitch of 100
        // scrolls 200 px, and the replayed −200 advances two items.
        int offset = (int) ((float) destinationY * leftItem);
        this.scroller.startScroll(0, this.lastScrollY, 0, offset - this.lastScrollY, time);
        this.setNextMessage(0);
        // The message runs on a later loop turn, so the scrolling flags are set before its first
        // step.
        this.startScrolling();
    }

    public void notifyItemChanged(int oldValue, int newValue) {
        // Listeners are called in the order they were added, and null entries are skipped.
        Iterator localIterator = this.verticalWheelChangedListeners.iterator();

        while (true) {
            WheelScrollListener wCAL;
            do {
                if (!localIterator.hasNext()) {
                    return;
                }

                wCAL = (WheelScrollListener) localIterator.next();
            } while (wCAL == null);

            wCAL.onWheelChanged(this, oldValue, newValue);
        }
    }

    public void notifyScrollingStarted() {
        // Null entries in scrollListeners are skipped.
        Iterator localIterator = this.scrollListeners.iterator();

        while (true) {
            VerticalWheelListener wSL;
            do {
                if (!localIterator.hasNext()) {
                    return;
                }

                wSL = (VerticalWheelListener) localIterator.next();
            } while (wSL == null);

            wSL.onScrollStarted(this);
        }
    }

    public void notifyScrollingFinished() {
        // Called only from finishScrolling, while scrolling is still true.
        Iterator localIterator = this.scrollListeners.iterator();

        while (true) {
            VerticalWheelListener wSL;
            do {
                if (!localIterator.hasNext()) {
                    return;
                }

                wSL = (VerticalWheelListener) localIterator.next();
            } while (wSL == null);

            wSL.onScrollStopped(this);
        }
    }

    public int getItemHeight() {
        return this.itemHeight;
    }
}
