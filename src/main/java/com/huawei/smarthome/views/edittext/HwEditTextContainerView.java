/*
 * Wraps one styled edit text inside a frame layout and keeps its settings until that edit text
 * exists. Placeholder, default value and text watcher are stored in fields. setStyle builds a new
 * edit text for a valid style name, swaps it in as the only child and has setupEditText apply
 * those stored values. Color, text size, focus and clearing act only on an edit text that is
 * already built and are dropped otherwise, so the order of prop calls decides which of them take
 * effect.
 */
package com.huawei.smarthome.views.edittext;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.EventLogger;
import cafebabe.LocaleUtil;
import cafebabe.SecurityUtils;

import com.huawei.uikit.hwedittext.widget.HwEditText;

public class HwEditTextContainerView extends FrameLayout {
    public String placeHolderValue = "";
    public String defaultValue = "";

    @Nullable
    public HwEditText editText;
    public TextWatcher textWatcher;

    public HwEditTextContainerView(@NonNull Context context) {
        super(context);
    }

    public HwEditText getEditText() {
        return editText;
    }

    /**
     * Applies the stored default value, hint and watcher to a newly built edit text. Only the
     * watcher held at this moment is attached, so a watcher set later reaches no edit text until
     * the next setStyle. Text direction is forced right-to-left when the system language and
     * region string starts with "ug".
     */
    public final void setupEditText(@NonNull HwEditText editText) {
        editText.setText(defaultValue);
        editText.setHint(placeHolderValue);
        editText.addTextChangedListener(textWatcher);
        if (LocaleUtil.getSystemLanguageAndRegion().startsWith("ug")) {
            editText.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
    }

    public final void showKeyboard() {
        Object object = getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!(object instanceof InputMethodManager)) {
            return;
        }
        ((InputMethodManager) object).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setColor(int color) {
        if (editText == null) {
            return;
        }
        editText.setBackgroundColor(color);
    }

    public void setDefaultValue(String defaultValue) {
        // Values that arrive before the edit text exists are stored, so setupEditText will
        // later apply this defaultValue.
        if (defaultValue == null) {
            return;
        }
        this.defaultValue = defaultValue;
        if (editText == null || editText.getText() == null) {
            return;
        }
        // setText runs the attached watcher synchronously, so this call also produces a text
        // change event.
        editText.setText(defaultValue);
        SecurityUtils.setEditTextSelection(editText, 300);
    }

    public void setFocus(boolean isFocus) {
        if (editText == null) {
            return;
        }
        if (isFocus) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            // requestFocus runs first, and the keyboard is asked for 10 ms later on the main
            // thread, once the view holds focus. Passing false leaves focus unchanged.
            new Handler(Looper.getMainLooper()).postDelayed(() -> showKeyboard(), 10);
            editText.requestFocus();
        }
    }

    public void setOnTextChangeListener(TextWatcher textWatcher) {
        if (textWatcher == null) {
            return;
        }
        this.textWatcher = textWatcher;
    }

    public void setPlaceHolderValue(String placeHolderValue) {
        if (placeHolderValue == null) {
            return;
        }
        this.placeHolderValue = placeHolderValue;
        if (editText == null) {
            return;
        }
        editText.setHint(placeHolderValue);
    }

    public void setStyle(@Nullable String styleAttr) {
        int style = -1;
        if (styleAttr != null) {
            style = ReactEditTextManager.getStyleFromString(styleAttr);
        }
        // An unknown or null style name keeps the current edit text, if there is one, and only
        // logs the failure.
        if (style == -1) {
            EventLogger.logError("HwTextViewContainerView", "setStyle failed styleName = ", styleAttr);
            return;
        }
        editText = ReactEditTextManager.createEditText(getContext(), style);
        this.removeAllViews();
        this.addView(editText, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setupEditText(editText);
    }

    public void setTextSize(int textSize) {
        if (editText == null) {
            return;
        }
        editText.setTextSize(textSize);
    }

    public void clearText(boolean isClear) {
        if (editText != null && isClear) {
            editText.setText("");
        }
    }
}
