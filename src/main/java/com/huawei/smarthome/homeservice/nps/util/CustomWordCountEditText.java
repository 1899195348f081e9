/*
 * Text box that limits input length and keeps two strings up to date: a "current/max" character
 * count and the current time. The constructor reads maxLength from the layout attributes, installs
 * a length filter, and measures both strings with a black 14dp Paint. Each text change recomputes
 * both strings and calls invalidate. The redraw that follows runs onDraw, which passes both
 * strings to the registered CountCallback.
 */
package com.huawei.smarthome.homeservice.nps.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;

import com.huawei.smarthome.homeservice.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 当前问题最大字数输入监听
 *
 */
public class CustomWordCountEditText extends AppCompatEditText {
    public static final String TAG = CustomWordCountEditText.class.getSimpleName();

    /**
     * 问题最大字数输入监听回调
     */
    public interface CountCallback {
        /**
         * 输入回调
         *
         * @param time 时间
         * @param currentWordCount 当前字数
         */
        void update(String time, String currentWordCount);
    }

    public CountCallback callback;

    // 问题框内可以显示的最大字数
    public int maxLength = 0;

    // 编辑框下面显示的当前时间
    public String timeText;

    // 编辑框下面显示的字数，为"当前字数/最大字数" 这种格式
    public String countText;

    // 时间文本宽，高
    public Rect timeBounds;

    // 字数文本宽，高
    public Rect countBounds;

    // 用于操作字符串和图形加工
    public Paint paint;

    public EditText editText;

    /**
     * 问题最大字数输入监听
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public CustomWordCountEditText(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        if (context == null || attrs == null) {
            LogUtil.warnWithFile(true, TAG, "CustomWordCountEditText parameter is null");
            return;
        }
        editText = this;
        // maxLength is looked up with no namespace and falls back to 96. The same value builds the
        // length filter and the count label, so with 96 the label starts as "0/96".
        maxLength = attrs.getAttributeIntValue(null, "maxLength", 96);
        countText = "0/" + maxLength;
        timeText = getCurrentTimeFormSystem();
        timeBounds = new Rect();
        // The length filter limits input to maxLength characters, so the numerator of the typed
        // count stays at or below its denominator.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        paint = new Paint();
        final int color = ContextCompat.getColor(context, R.color.black);
        paint.setColor(color);
        paint.setTextSize(LayoutSizeUtil.dpToPxFor(context, 14.0F));
        countBounds = new Rect();
        // These bounds are measured once, for the initial strings, and are not measured again when
        // the text changes later.
        paint.getTextBounds(countText, 0, countText.length(), countBounds);
        paint.getTextBounds(timeText, 0, timeText.length(), timeBounds);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private String getCurrentTimeFormSystem() {
        // The pattern "a hh:mm" gives the AM/PM marker and a 12-hour clock in the default locale,
        // for example "PM 03:07". The time is read fresh on every call.
        DateFormat timeInstance = new SimpleDateFormat("a hh:mm", Locale.getDefault());
        return timeInstance.format(new Date());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This runs on every redraw, so the callback can fire many times with unchanged strings.
        // With no callback set, the values are only kept in the fields.
        if (this.callback != null) {
            this.callback.update(this.timeText, this.countText);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // The text argument is not used. The count comes from the whole current content, after
        // first checking that getText is not null.
        if (getText() == null) {
            LogUtil.warnWithFile(true, TAG, "text is invalid");
            return;
        }
        String currentText = getText().toString();
        int countTextLength = 0;
        // Empty text gives 0, and "hello" with maxLength 96 gives "5/96". length counts UTF-16
        // units, so one emoji can count as 2.
        if (!TextUtils.isEmpty(currentText)) {
            countTextLength = currentText.length();
        }
        this.timeText = getCurrentTimeFormSystem();
        this.countText = countTextLength + "/" + maxLength;
        // invalidate schedules a redraw, and that onDraw is what delivers the new strings to the
        // callback.
        this.invalidate();
    }

    /**
     * Only one callback is held. Setting a new one replaces the old one, and setting null stops
     * the updates.
     */
    public void setCallback(CountCallback callback) {
        this.callback = callback;
    }

}
