/*
 * Shows a non-negative integer as a row of vertically scrolling digit wheels, one custom child
 * view per decimal digit, with the most significant digit on the left. Every change goes through a
 * handler on the main looper. Decreases, equal values and the first call rebuild the wheels at
 * once. Increases are queued and held back in one-second steps while any wheel is still moving or
 * the settle window is open; they are then turned into per-digit step counts that each wheel
 * scrolls forward. The digit list and the wheel list are index-aligned and rebuilt together, and
 * the listener hears when a rebuild or animation ends.
 */
package com.huawei.smarthome.homecommon.ui.view.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DensityUtils;
import cafebabe.LogUtil;
import cafebabe.WeakHandler;

import com.huawei.smarthome.homecommon.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 滚轮视图
 */
public class NumberScrollWheelView extends LinearLayout {
    private static final String TAG = "NumberScrollWheelView";

    /**
     * Current decimal digits, most significant first; index-aligned with wheelViews.
     */
    private final ArrayList<Integer> digits = new ArrayList<>(10);

    /**
     * Digits before the latest animated update; computeDiffs pads this list with leading zeros in
     * place.
     */
    private final ArrayList<Integer> previousDigits = new ArrayList<>(10);

    // 每一位数字对应的滚轮
    private final List<WheelItemView> wheelViews = new ArrayList<>(10);

    private OnNumberScrollListener listener;

    // 滚动动效时长
    private int scrollDuration;

    // 字号
    private int numberSize;

    // 字体颜色
    private int numberColor;

    // 阴影颜色
    private int shadowColor;

    // 字体
    private String fontFamily;

    // 当前数字
    private int currentNumber = 0;

    // 首次设置
    private boolean firstSet = true;

    /**
     * Routing all updates through this handler keeps them ordered on the main thread; clearing it
     * drops pending updates and the delayed finish callback.
     */
    private final NumberHandler handler;

    public NumberScrollWheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberScrollWheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        readAttributes(context, attrs, defStyleAttr);
        handler = new NumberHandler(this);
        // Starts with a single wheel showing 0 until setNumber is called.
        sendWheelMessage(currentNumber, NumberHandler.MSG_SET_VALUE);
    }

    private void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberScrollWheelView, defStyle, 0);
        // Defaults are an 800 ms scroll, 13 sp digits, white text and a default shadow colour;
        // fontFamily stays null when the attribute is absent.
        scrollDuration = ta.getInteger(R.styleable.NumberScrollWheelView_scrollDuration, 800);
        numberSize = ta.getDimensionPixelSize(R.styleable.NumberScrollWheelView_numberSize,
            DensityUtils.spToPx(context, 13.0F));
        numberColor = ta.getColor(R.styleable.NumberScrollWheelView_numberColor, Color.parseColor("#FFFFFF"));
        shadowColor = ta.getColor(R.styleable.NumberScrollWheelView_shadowColor, Color.parseColor("#1A000000"));
        fontFamily = ta.getString(R.styleable.NumberScrollWheelView_fontFamily);
        ta.recycle();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // On regaining focus, every queued update and pending callback is dropped and the current
        // number is redrawn without animation.
        if (hasWindowFocus) {
            handler.removeCallbacksAndMessages(null);
            sendWheelMessage(currentNumber, NumberHandler.MSG_SET_VALUE);
        }
    }

    /**
     * 设置滚轮视图数字
     *
     * @param number 当前数字
     */
    public void setNumber(int number) {
        if (number < 0) {
            LogUtil.warn(true, TAG, "setValue() return number = ", number);
            return;
        }
        LogUtil.info(true, TAG, "setNumber currentNumber = ", currentNumber, " number = ", number);
        // Worked out before currentNumber is overwritten: from 5, setNumber(12) gives 7 and takes
        // the animated path, while setNumber(3) gives -2 and is shown at once.
        int difference = number - currentNumber;
        currentNumber = number;
        if (firstSet || difference <= 0) {
            firstSet = false;
            handler.removeCallbacksAndMessages(null);
            sendWheelMessage(number, NumberHandler.MSG_SET_VALUE);
            return;
        }
        // Only the newest pending increase is kept, so rapid calls animate straight to the latest
        // value rather than through each one.
        handler.removeMessages(NumberHandler.MSG_ADD_VALUE);
        sendWheelMessage(currentNumber, NumberHandler.MSG_ADD_VALUE);
    }

    /**
     * get 方法
     *
     * @return 当前数字
     */
    public int getCurrentNumber() {
        return currentNumber;
    }

    /**
     * Carries the number in arg1; handleWheelMessage dispatches on the message type.
     */
    private void sendWheelMessage(int number, int messageType) {
        Message msg = handler.obtainMessage(messageType);
        msg.arg1 = number;
        handler.sendMessage(msg);
    }

    private void handleWheelMessage(Message msg) {
        if (msg == null) {
            return;
        }
        switch (msg.what) {
            case NumberHandler.MSG_SET_VALUE:
                setNumberImmediately(msg.arg1);
                break;
            case NumberHandler.MSG_ADD_VALUE:
                checkAddValue(msg.arg1);
                break;
            case NumberHandler.MSG_UPDATE_DIGITS:
                updateDigits(msg.arg1);
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否满足加值的条件
     *
     * @param number 当前数字
     */
    private void checkAddValue(int number) {
        // 判断自然渐变效果是否结束
        boolean isScrollFinished = true;
        // 遍历所有单项
        for (WheelItemView view : wheelViews) {
            if (view == null) {
                continue;
            }
            // Ends holding false at the first busy wheel, or true when every non-null wheel is
            // idle.
            isScrollFinished = view.isIdle();
            if (!isScrollFinished) {
                break;
            }
        }
        // 判断是否需要延后发送滚轮更新消息
        if (!isScrollFinished || handler.hasMessages(NumberHandler.MSG_CHECK_SCROLL_MOTION)) {
            // Re-queues the same target one second later; a newer setNumber removes this pending
            // message and replaces it.
            LogUtil.info(true, TAG, " msgCheckAddValue() delay isScrollFinished = ", isScrollFinished);
            Message message = handler.obtainMessage(NumberHandler.MSG_ADD_VALUE);
            message.arg1 = number;
            handler.sendMessageDelayed(message, 1000L);
            return;
        }
        LogUtil.info(true, TAG, " msgCheckAddValue() send MSG_ADD_VALUE");
        // All wheels are idle and no settle window is open, so the digit update is dispatched now.
        Message message = handler.obtainMessage(NumberHandler.MSG_UPDATE_DIGITS);
        message.arg1 = number;
        handler.sendMessage(message);
        // 1s 内视为滚动仍在进行，期间的加值请求会被延后
        handler.removeMessages(NumberHandler.MSG_CHECK_SCROLL_MOTION);
        handler.sendEmptyMessageDelayed(NumberHandler.MSG_CHECK_SCROLL_MOTION, 1000L);
    }

    private void updateDigits(int number) {
        previousDigits.clear();
        previousDigits.addAll(digits);
        digits.clear();
        // Splits the number into digits, least significant first, each inserted at the front, so
        // 128 becomes [1, 2, 8]. This is reached only from an increase, so number is at least 1.
        int currentNumberLast = number;
        while (currentNumberLast > 0) {
            int digit = currentNumberLast % 10;
            currentNumberLast = currentNumberLast / 10;
            digits.add(0, digit);
        }
        List<Integer> scrollDiffs = computeDiffs(previousDigits, digits);
        updateWheels(scrollDiffs);
    }

    private void updateWheels(List<Integer> diffs) {
        // Fires the listener after one scrollDuration, the same duration every wheel animates for;
        // a focus change that clears the handler cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onScrollFinished();
                }
            }
        }, scrollDuration);
        int diffSize = diffs.size();
        int wheelDiffSize = diffSize - wheelViews.size();
        // Diffs are as long as the new digit list, so a positive difference means the number
        // gained digits. For example, 99 to 100 adds one wheel on the left, starting at 0.
        if (wheelDiffSize > 0) {
            // 位数增加时在高位补充新的滚轮
            for (int index = 0; index < wheelDiffSize; index++) {
                WheelItemView wheelView = createWheelView();
                wheelView.setIndexImmediately(0);
                addView(wheelView, 0);
                wheelViews.add(0, wheelView);
            }
            // Queues a further one-second check message, so adding wheels also holds back the next
            // increase.
            handler.sendEmptyMessageDelayed(NumberHandler.MSG_CHECK_SCROLL_MOTION, 1000L);
        }
        // Leading wheels whose diff is 10 (digit unchanged) stay still. Once the first changed
        // digit is reached, every lower wheel scrolls, and an unchanged one makes a full turn.
        // From 128 to 135 the diffs are [10, 1, 7]: the 1 stays, the 2 moves one step, and the 8
        // moves seven steps to 5.
        boolean isFragmentFirst = false;
        // 本次数值的滚动涉及到的滚轮行进 n 格
        for (int index = 0, length = wheelViews.size(); index < length; index++) {
            WheelItemView verticalWheelView = wheelViews.get(index);
            if (verticalWheelView == null) {
                LogUtil.error(true, TAG, "verticalWheelView = null, index = ", index);
                continue;
            }
            int scrollIndex = diffs.get(index);
            if (!isFragmentFirst && scrollIndex == 10) {
                continue;
            }
            isFragmentFirst = true;
            verticalWheelView.smoothScrollToOffset(scrollIndex, scrollDuration);
        }
    }

    @NonNull
    private WheelItemView createWheelView() {
        // New wheels take the size, shadow and colour from the attributes, and the font when one
        // is set; that font replaces the wheel's own default typeface.
        WheelItemView view = new WheelItemView(getContext());
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        view.applySizeAndShadow(numberSize, shadowColor);
        view.setTextColor(numberColor);
        if (!TextUtils.isEmpty(fontFamily)) {
            view.applyTypeface(Typeface.create(fontFamily, Typeface.NORMAL));
        }
        return view;
    }

    /**
     * Counts forward steps on a 0-9 dial: to - from when increasing, otherwise 10 - from + to. So
     * 8 to 3 is 5, and an equal digit is a full turn of 10.
     */
    private int stepsBetween(int from, int to) {
        int diff = 0;
        if (from < to) {
            for (int index = from; index < to; index++) {
                diff++;
            }
            return diff;
        }
        // 目标值不大于起始值时，先滚到 9，再从 0 滚到目标值
        int positiveFlag = 0;
        int negativeFlag = 0;
        for (int index = from; index < 9; index++) {
            positiveFlag++;
        }
        for (int index = negativeFlag; index <= to; index++) {
            positiveFlag++;
        }
        diff = positiveFlag;
        return diff;
    }

    /**
     * Pads previousList (which is previousDigits) with leading zeros, so 7 to 12 compares [0, 7]
     * with [1, 2] and gives diffs [1, 5].
     */
    private List<Integer> computeDiffs(ArrayList<Integer> previousList, ArrayList<Integer> currentList) {
        int previousSize = previousList.size();
        int currentSize = currentList.size();
        int fillZeroNum = currentSize - previousSize;
        // 保证previousList和currentList一样长
        if (fillZeroNum > 0) {
            for (int index = 0; index < fillZeroNum; index++) {
                previousList.add(0, 0);
            }
        }
        // 遍历所有位对应的数值
        List<Integer> diffs = new ArrayList<>(currentSize);
        for (int index = 0; index < currentSize; index++) {
            int fromValue = previousList.get(index);
            int targetValue = currentList.get(index);
            diffs.add(stepsBetween(fromValue, targetValue));
        }
        return diffs;
    }

    /**
     * Discards all wheels and rebuilds one per digit with no animation. previousDigits is left
     * alone; the next animated update copies digits into it.
     */
    private void setNumberImmediately(int number) {
        LogUtil.info(true, TAG, " setNumber() number = ", number);
        currentNumber = number;
        digits.clear();
        wheelViews.clear();
        removeAllViews();
        int currentNumberLast = number;
        // Zero produces no digits in the loop below, so it gets a single 0 wheel; this path
        // returns before the listener call.
        if (currentNumberLast == 0) {
            addDigit(currentNumberLast);
            return;
        }
        // Digits come out least significant first and each is inserted at index 0, so 305 ends as
        // [3, 0, 5] in both lists and in the layout.
        while (currentNumberLast > 0) {
            int digit = currentNumberLast % 10;
            currentNumberLast = currentNumberLast / 10;
            addDigit(digit);
        }
        if (listener != null) {
            listener.onScrollFinished();
        }
    }

    /**
     * Keeps digits, wheelViews and the child views index-aligned by inserting at the front of all
     * three.
     */
    private void addDigit(int digit) {
        digits.add(0, digit);
        WheelItemView wheel = createWheelView();
        wheel.setIndexImmediately(digit);
        wheelViews.add(0, wheel);
        addView(wheel, 0);
    }

    /**
     * 设置监听器
     *
     * @param listener 动画完成时回调
     */
    public void setOnNumberScrollListener(OnNumberScrollListener listener) {
        this.listener = listener;
    }

    /**
     * 数字变化监听器
     */
    public interface OnNumberScrollListener {
        /**
         * 动画完成时回调
         */
        void onScrollFinished();
    }

    /**
     * Runs on the main looper and forwards each message to handleWheelMessage; a null view drops
     * the message.
     */
    private static final class NumberHandler extends WeakHandler<NumberScrollWheelView> {
        private static final int MSG_SET_VALUE = 0;

        private static final int MSG_ADD_VALUE = 1;

        private static final int MSG_UPDATE_DIGITS = 2;

        /**
         * Used only as a timer: while it is pending, checkAddValue treats the settle window as
         * open; handleWheelMessage ignores it when it fires.
         */
        private static final int MSG_CHECK_SCROLL_MOTION = 3;

        private NumberHandler(NumberScrollWheelView view) {
            super(view, Looper.getMainLooper());
        }

        @Override
        public void onHandleMessage(NumberScrollWheelView view, Message msg) {
            if (view == null) {
                return;
            }
            view.handleWheelMessage(msg);
        }
    }

    /**
     * Draws one digit wheel as a three-line text layout (previous, shown and next label)
     * translated by offset. Scrolling changes offset, and each time it passes a whole item height,
     * currentIndex advances and offset drops by that height. Its own handler steps the Scroller
     * one message at a time: a SCROLL pass ends in snapToItem, and a FORMAT pass ends in markIdle,
     * which is what isIdle reports to the parent.
     */
    private static final class WheelItemView extends View {
        private static final int DEFAULT_TEXT_COLOR = Color.argb(102, 26, 26, 26);

        /**
         * Position i holds the digit (i + 1) % 10, so index d draws digit d as the label just
         * before it.
         */
        private static final List<String> DIGIT_LABELS = Arrays.asList(
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "0");

        /**
         * Ten entries; all index arithmetic wraps modulo this count.
         */
        private final int itemCount = DIGIT_LABELS.size(); // 当前滚动的所有字符

        /**
         * Typeface
         */
        private Typeface typeface = null;

        private StaticLayout layout; // 显示数字的 layout

        private TextPaint textPaint; // 显示数字的画笔

        /**
         * 文字颜色
         */
        private int textColor = DEFAULT_TEXT_COLOR;

        private float textSize; // 字体尺寸

        private Scroller scroller;

        private int shadowRadius;

        private int shadowDx;

        private int shadowDy;

        /**
         * Index d shows digit d, because the top line, which the one-line-high view displays, is
         * the label at d - 1.
         */
        private int currentIndex = 0; // 当前中间显示的数字索引

        /**
         * 滚动状态标志位
         */
        private boolean idle = true;

        /**
         * 触摸滚动标志位
         */
        private boolean touchEnabled;

        /**
         * Vertical pixel translation of the layout; it is negative while scrolling forward and is
         * reduced by offsetBy to less than one item height.
         */
        private int offset; // 偏移坐标值

        private int itemWidth = 0;

        /**
         * Height of one label line; scroll distances are multiples of it.
         */
        private int itemHeight;

        /**
         * Last Scroller Y seen, so each message applies only the change since the previous one.
         */
        private int lastScrollY;

        private boolean scrolling;

        private final WheelItemHandler handler = new WheelItemHandler(this);

        private static final class WheelItemHandler extends WeakHandler<WheelItemView> {
            private static final int MSG_SCROLL_MESSAGE = 0;

            private static final int MSG_FORMAT_MESSAGE = 1;

            private WheelItemHandler(WheelItemView view) {
                super(view, Looper.getMainLooper());
            }

            @Override
            public void onHandleMessage(WheelItemView view, Message msg) {
                if (view == null) {
                    return;
                }
                view.handleScrollMessage(msg);
            }
        }

        private WheelItemView(Context context) {
            super(context);
            init();
        }

        private void init() {
            Context context = getContext();
            scroller = new Scroller(context);
            textSize = DensityUtils.spToPx(context, 17.0F);
            // Default typeface created from a family name; applyTypeface replaces it when the
            // parent has a font set.
            typeface = Typeface.create("sans-serif--thin", Typeface.NORMAL);
            this.shadowRadius = DensityUtils.dpToPxFor(this.getContext(), 4.0F);
            this.shadowDx = DensityUtils.dpToPxFor(this.getContext(), 1.0F);
            this.shadowDy = DensityUtils.dpToPxFor(this.getContext(), 1.0F);
            if (textPaint == null) {
                textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(typeface);
                textPaint.density = getResources().getDisplayMetrics().density;
                textPaint.setTextSize(textSize);
                textPaint.setColor(textColor);
            }
            // itemWidth must be set before measureHeight, which builds a layout this wide so that
            // each label wraps onto its own line.
            itemWidth = Math.round(textPaint.measureText("0")); // 使用数字0占位
            itemHeight = measureHeight();
        }

        private void applyTypeface(Typeface typeface) {
            this.typeface = typeface;
            textPaint.setTypeface(typeface);
        }

        /**
         * Re-measures width and height for the new size and drops the cached layout, so the next
         * draw rebuilds it.
         */
        private void applySizeAndShadow(int textSize, int shadowColor) {
            this.textSize = textSize;
            textPaint.setTextSize(this.textSize);
            textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColor);
            itemWidth = Math.round(textPaint.measureText("0")); // 使用数字0占位
            itemHeight = measureHeight();
            resetLayout();
            invalidate();
        }

        private void setTextColor(int textColor) {
            this.textColor = textColor;
            textPaint.setColor(this.textColor);
        }

        private void resetLayout() {
            offset = 0;
            layout = null;
        }

        private void cancelMessages() {
            handler.removeMessages(WheelItemHandler.MSG_SCROLL_MESSAGE);
            handler.removeMessages(WheelItemHandler.MSG_FORMAT_MESSAGE);
        }

        private void markScrolling() {
            touchEnabled = false;
            idle = false;
            if (!scrolling) {
                scrolling = true;
            }
        }

        /**
         * Animates from the current offset to originOffset item heights. handleScrollMessage
         * applies each step as a negative delta, which raises the index, so 7 moves a wheel at 8
         * forward to 5.
         */
        private void smoothScrollToOffset(float originOffset, int duration) {
            // Stops any running scroll, so the new one starts from the current offset.
            scroller.forceFinished(true);
            lastScrollY = offset;
            int maxY = (int) (originOffset * getItemHeight());
            scroller.startScroll(0, lastScrollY, 0, maxY - lastScrollY, duration);
            scheduleMessage(WheelItemHandler.MSG_SCROLL_MESSAGE);
            markScrolling();
        }

        private void scheduleMessage(int message) {
            cancelMessages();
            handler.sendEmptyMessage(message);
        }

        /**
         * Out-of-range indices wrap into 0..9, for example -3 becomes 7 and 12 becomes 2; an
         * unchanged index does nothing.
         */
        private void setIndex(int index, boolean animate) {
            // 判断是否有边界溢出
            if (index < 0 || index >= itemCount) {
                while (index < 0) {
                    index += itemCount;
                }
                index %= itemCount;
            }
            if (index != currentIndex) {
                if (animate) {
                    smoothScrollToOffset(index - currentIndex, 400);
                } else {
                    // Clears the offset and cached layout so the next draw builds the labels
                    // around the new index.
                    resetLayout();
                    // 设置当前显示的index
                    currentIndex = index;
                    requestLayout();
                    invalidate();
                    // Updates the accessibility text to the drawn label, the one before the new index.
                    setContentDescription(getItemTextByIndex(currentIndex - 1));
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
                }
            }
        }

        private void setIndexImmediately(int index) {
            setIndex(index, false);
        }

        private void markIdle() {
            touchEnabled = true;
            idle = true;
            if (scrolling) {
                scrolling = false;
            }
            resetLayout();
            invalidate();
        }

        /**
         * Settles the leftover offset after a scroll. A remainder past half an item is shifted by
         * one item plus a pixel the other way. Only a result above 1 pixel is animated over 400 ms
         * as a FORMAT pass; anything else is dropped by markIdle, which resets offset to 0.
         */
        private void snapToItem() {
            lastScrollY = 0;
            int newY = offset;
            int itemHeightLast = getItemHeight();
            // 判断是否滚动了超出 mid value 偏移下限
            if ((newY > 0 && currentIndex < itemCount || newY < 0 && currentIndex > 0)
                && Math.abs(newY) > (float) itemHeightLast / 2) {
                if (newY < 0) {
                    newY += itemHeightLast + 1;
                } else {
                    newY -= itemHeightLast + 1;
                }
            }
            // 启动移动
            if (newY > 1) {
                scroller.startScroll(0, 0, 0, newY, 400);
                scheduleMessage(WheelItemHandler.MSG_FORMAT_MESSAGE);
            } else {
                markIdle();
            }
        }

        private String buildText() {
            // currentIndex 5 gives the labels at 4, 5 and 6, that is "567", with 5 on the visible
            // top line.
            StringBuilder text = new StringBuilder(2);
            int from = currentIndex - 1; // 取当前位置上一个值
            int to = currentIndex + 1; // 取当前位置下一个值
            for (int index = from; index <= to; index++) {
                String label = getItemTextByIndex(index);
                if (label == null) {
                    continue;
                }
                text.append(label);
            }
            return text.toString();
        }

        private String getItemTextByIndex(int index) {
            // Wraps both ways, so -1 maps to position 9 ("0") and 10 maps to position 0 ("1").
            int itemIndex = index;
            while (itemIndex < 0) {
                itemIndex += itemCount;
            }
            itemIndex = itemIndex % itemCount;
            if (itemIndex >= itemCount) {
                LogUtil.warn(true, TAG, "getItemTextByIndex() conditions that cannot be executed");
                itemIndex = 0;
            }
            return DIGIT_LABELS.get(itemIndex);
        }

        private void buildLayout() {
            layout = buildStaticLayout(buildText(), Layout.Alignment.ALIGN_CENTER, textPaint);
        }

        private StaticLayout buildStaticLayout(CharSequence text, Layout.Alignment alignment, TextPaint paint) {
            // A width of itemWidth fits about one character, so each label wraps onto its own
            // line.
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, itemWidth)
                .setAlignment(alignment)
                .setLineSpacing(0.0F, 1.0F)
                .setIncludePad(false)
                .build();
        }

        private void offsetBy(int deltaY) {
            // Ignored once markIdle has run; markScrolling lets it work again when a new scroll
            // starts.
            if (touchEnabled) {
                return;
            }
            offset += deltaY;
            int itemCountValue = itemCount;
            int viewItemHeight = getItemHeight();
            // 未初始化时
            if (viewItemHeight == 0) {
                return;
            }
            // Whole items passed, truncated toward zero. With an item height of 40, an offset of
            // -52 gives -1, which advances currentIndex by one and leaves offset at -12.
            int virtualItems = offset / viewItemHeight;
            int temp = currentIndex - virtualItems;
            while (temp < 0) {
                temp += itemCountValue;
            }
            int actualIndex = temp % itemCountValue;
            // setIndex 会重置偏移，先保存当前值
            int lastOffset = offset;
            if (actualIndex != currentIndex) {
                setIndex(actualIndex, false);
            } else {
                invalidate();
            }
            offset = lastOffset - virtualItems * getItemHeight();
            if (offset > getHeight()) {
                offset = (offset % getHeight()) + getHeight();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (canvas == null) {
                return;
            }
            super.onDraw(canvas);
            if (layout == null) {
                buildLayout();
            }
            canvas.save();
            drawText(canvas);
            canvas.restore();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (itemWidth != getMinimumWidth()) {
                setMinimumWidth(itemWidth);
            }
            if (itemHeight != getMinimumHeight()) {
                setMinimumHeight(measureHeight());
            }
            // Both specs are replaced by UNSPECIFIED, so the wheel takes its minimum size whatever
            // the parent offers.
            super.onMeasure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldW, int oldH) {
            super.onSizeChanged(w, h, oldW, oldH);
            // The real width replaces the measured character width, and the layout is rebuilt at
            // that width.
            itemWidth = w;
            if (w > 0) {
                buildLayout();
            }
        }

        private void handleScrollMessage(Message msg) {
            if (msg == null) {
                return;
            }
            // Each message advances the Scroller and passes only the change since the previous
            // message to offsetBy.
            scroller.computeScrollOffset();
            int currentScrollY = scroller.getCurrY();
            int deltaY = lastScrollY - currentScrollY;
            lastScrollY = currentScrollY;
            if (deltaY != 0) {
                offsetBy(deltaY);
            }
            // 判断Scroller是否已经停止滚动
            if (Math.abs(currentScrollY - scroller.getFinalY()) < 1) {
                scroller.forceFinished(true);
            }
            if (!scroller.isFinished()) {
                // Reposts the same message type straight away, so stepping continues until the
                // Scroller finishes.
                handler.sendEmptyMessage(msg.what);
            } else if (msg.what == WheelItemHandler.MSG_SCROLL_MESSAGE) {
                snapToItem(); // 调整为 itemHeight 的整数倍
            } else {
                markIdle();
            }
        }

        private void drawText(Canvas canvas) {
            canvas.save();
            canvas.translate(0, offset); // 向上(下)平移滚动
            layout.draw(canvas);
            canvas.restore();
        }

        /**
         * One line height, measured from a temporary layout when none is cached, and never less
         * than the suggested minimum height.
         */
        private int measureHeight() {
            StaticLayout staticLayout = layout;
            if (staticLayout == null) {
                staticLayout = buildStaticLayout(buildText(), Layout.Alignment.ALIGN_CENTER, textPaint);
            }
            return Math.max(getLineHeight(staticLayout), getSuggestedMinimumHeight());
        }

        /**
         * False from markScrolling until markIdle; the parent's checkAddValue polls it.
         */
        private boolean isIdle() {
            return idle;
        }

        private int getItemHeight() {
            return itemHeight;
        }

        private int getLineHeight(@NonNull StaticLayout staticLayout) {
            if (staticLayout.getLineCount() <= 2) {
                return getSuggestedMinimumHeight();
            }
            int firstTop = staticLayout.getLineTop(1);
            int secordTop = staticLayout.getLineTop(2);
            return secordTop - firstTop;
        }
    }
}
