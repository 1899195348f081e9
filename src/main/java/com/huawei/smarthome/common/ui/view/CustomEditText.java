/*
 * Edit text that shows its end compound drawable as an icon only while it has focus and contains
 * text, and reports releases over that icon's area to an OnEndIconClickListener. The icon is kept
 * in endIcon and swapped in or out of the end drawable slot by a text watcher and by the focus
 * listener. The view registers itself as its own focus listener and keeps any other focus listener
 * aside, calling it after its own handling.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cafebabe.Logger;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.uikit.hwedittext.widget.HwEditText;

/**
 * 带有末尾图标（清除按钮）的输入框
 */
public class CustomEditText extends HwEditText implements View.OnFocusChangeListener {
    public static final String TAG = CustomEditText.class.getSimpleName();

    /**
     * Focus state as last reported to onFocusChange; the text watcher reads it to decide icon
     * visibility.
     */
    public boolean hasFocus;

    public Drawable endIcon;

    public OnEndIconClickListener endIconClickListener;

    public OnFocusChangeListener externalFocusListener;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initEndIcon();
    }

    public final void initEndIcon() {
        // Index 2 is the end slot of the relative drawables, with the right slot of the absolute
        // drawables as fallback when no end drawable was set.
        endIcon = getCompoundDrawablesRelative()[2];
        if (endIcon == null) {
            endIcon = getCompoundDrawables()[2];
        }

        if (endIcon != null) {
            endIcon.setBounds(0, 0, endIcon.getIntrinsicWidth(), endIcon.getIntrinsicHeight());
        }
        // Starts hidden; endIcon keeps the drawable while it is removed from the view.
        setEndIconVisible(false);
        addTextWatcher();
    }

    public final void addTextWatcher() {
        // Goes through the overridden setOnFocusChangeListener, which registers this view with the
        // superclass because it is a CustomEditText.
        setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence == null) {
                    return;
                }
                int length = charSequence.length();
                // Shows the icon only when focused and the text is non-empty, using the focus
                // state stored by onFocusChange.
                setEndIconVisible(hasFocus && length > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    @HAInstrumented
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        // retrieve whether the text is empty
        int len = getText() == null ? 0 : getText().length();
        setEndIconVisible(hasFocus && len != 0);
        if (externalFocusListener != null) {
            externalFocusListener.onFocusChange(v, hasFocus);
        }
        // Passes the focus change on to the analytics instrumentation after the local handling.
        ViewScrollInstrumentation.focusChangeOnView(v, hasFocus);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event != null) {
            if (event.getAction() == MotionEvent.ACTION_UP && endIcon != null) {
                // The icon area runs between the end of the text area and the end padding: width
                // 300, total end padding 60 and end padding 12 accept x strictly between 240 and
                // 288. For right-to-left languages it mirrors to between 12 and 60.
                int iconX = getWidth();
                int startX = iconX - getTotalPaddingEnd();
                int endX = iconX - getPaddingEnd();
                if (LanguageUtil.isRtlLanguage()) {
                    startX = getPaddingEnd();
                    endX = getTotalPaddingEnd();
                }
                float eventX = event.getX();
                if (eventX > startX && eventX < endX && endIconClickListener != null) {
                    endIconClickListener.onEndIconClick(CustomEditText.this);
                }
            }
        } else {
            return false;
        }
        // Every non-null event still reaches the superclass, including a release that hit the icon
        // area.
        return super.onTouchEvent(event);
    }

    /**
     * 设置删除按钮图标
     * @param drawable 图标
     */
    public void setEndIcon(Drawable drawable) {
        if (drawable == null) {
            Logger.warn(true, TAG, "drawacle is null");
            return;
        }
        // Only the end slot is replaced, keeping start, top and bottom; visibility is then
        // re-evaluated from focus and text so the new icon shows only when it should.
        Drawable[] comDrawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(comDrawables[0], comDrawables[1], drawable, comDrawables[3]);
        endIcon = getCompoundDrawablesRelative()[2];
        endIcon.setBounds(0, 0, endIcon.getIntrinsicWidth(), endIcon.getIntrinsicHeight());
        setEndIconVisible(hasFocus && !TextUtils.isEmpty(getText()));
    }

    public void setOnEndIconClickListener(OnEndIconClickListener endIconClickListener) {
        this.endIconClickListener = endIconClickListener;
    }

    private void setEndIconVisible(boolean visible) {
        if (endIcon == null) {
            return;
        }
        // Rewrites only the end slot, keeping the other three compound drawables.
        Drawable icon = visible ? endIcon : null;
        setCompoundDrawablesRelative(getCompoundDrawablesRelative()[0], getCompoundDrawablesRelative()[1], icon,
            getCompoundDrawablesRelative()[3]);
    }

    /**
     * Only {@link CustomEditText} itself is registered as the view's focus listener. Any other
     * {@link android.view.View.OnFocusChangeListener} is kept and called after {@link CustomEditText}'s own focus
     * handling.
     *
     * @param l new listener
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // A null listener or any non-CustomEditText listener is stored as the external one instead
        // of reaching the superclass.
        if (l instanceof CustomEditText) {
            super.setOnFocusChangeListener(l);
        } else {
            externalFocusListener = l;
        }
    }

    /**
     * 清除按钮点击事件监听
     */
    public interface OnEndIconClickListener {
        /**
         * 清除按钮点击事件
         */
        void onEndIconClick(CustomEditText editText);
    }
}
