/*
 * Edits a sub-title name in place, using its own focus and text listeners to keep edited text
 * within ten characters and free of whitespace, and reports results through two optional
 * callbacks. Gaining focus with text stores that text as the value restored if the field is left
 * empty and as the last accepted value. Later changes are kept as the last accepted value,
 * stripped of whitespace, or rolled back to it past ten characters. These text rules only run once
 * a TextChangeCallback is set, and text equal to a set default name is exempt from them.
 */
package com.huawei.smarthome.homepage.classify;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import cafebabe.HomeDragUtils;
import cafebabe.Logger;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.R;

/**
 * Description :  子标题的名称
 *
 */
public class SubContentTitleEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private static final String TAG = SubContentTitleEditText.class.getSimpleName();

    private OnFocusChangeCallback focusChangeCallback;

    private TextChangeCallback textChangeCallback;

    //判断该控件是否获取焦点
    private boolean focused;

    /**
     * Text equal to this name skips the length and whitespace rules; null or empty means every
     * text is checked.
     */
    private String defaultSmartName;

    /**
     * Text the field held when it last gained focus with content; written back if focus changes
     * while the field is empty.
     */
    private String originalText;

    private Context context;

    /**
     * Last text that passed the rules; an input longer than ten characters is replaced with it.
     */
    private String lastText;

    /**
     * Unlike the other two constructors, this one neither registers the listeners nor clears the
     * background, so focus and text handling stay off for views built this way.
     */
    public SubContentTitleEditText(Context context) {
        super(context);
        this.context = context;
    }

    public SubContentTitleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.initListeners();
    }

    public SubContentTitleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.initListeners();
    }

    /**
     * The view is its own focus listener and text watcher, so onFocusChange and onTextChanged
     * below are driven by its own events.
     */
    private void initListeners() {
        // 设置焦点监听
        setOnFocusChangeListener(this);
        // 输入框改变监听
        addTextChangedListener(this);

        //恢复输入框背景
        this.resetBackground();

    }

    private void resetBackground() {
        HomeDragUtils.setEmptyBackground(SubContentTitleEditText.this);
    }

    /**
     * 设置焦点状态监听回调
     *
     * @param onFocusChange 焦点状态监听回调
     */
    public void setOnFocusChangeCallback(OnFocusChangeCallback onFocusChange) {
        this.focusChangeCallback = onFocusChange;
    }

    /**
     * 设置内容变化监听回调
     *
     * @param textChangeCallback 内容变化监听
     */
    public void setOnTextChangeCallback(TextChangeCallback textChangeCallback) {
        this.textChangeCallback = textChangeCallback;
    }

    /**
     * 统一的焦点状态监听回调方法
     */
    public interface OnFocusChangeCallback {
        /**
         * 焦点状态变化回调
         *
         * @param view       当前焦点发生变化的view
         * @param hasFocused 是否有焦点
         */
        void onFocusChange(View view, boolean hasFocused);
    }

    /**
     * 统一的文本变化监听回调接口
     */
    public interface TextChangeCallback {

        /**
         * 焦点后内容变化回调
         *
         * @param isNotEmpty 是否非空
         */
        void onFocusedTextChanged(boolean isNotEmpty);

        /**
         * 输入超出十个字符时的监听
         *
         * @param length 输入的长度
         */
        void onLengthExceeded(int length);


        /**
         * 输入空格的监听
         *
         * @param isTrimmedSpace 输入空格后删除的监听
         */
        void onWhitespaceRemoved(boolean isTrimmedSpace);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //nothing to do
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A null event is reported as consumed without reaching the base class.
        if (event == null) {
            Logger.warn(true, TAG, "onTouchEvent event is null");
            return true;
        }
        event.getAction();
        // On a finger lift over the right compound drawable's strip the text is cleared, and the
        // event still goes on to the base class.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable[] drawables = this.getCompoundDrawables();
            if (drawables.length > 2 && drawables[2] != null) {

                // With width 300, total right padding 60 and plain right padding 12, left is 252,
                // so a lift with x strictly between 252 and 300 clears the field.
                int left = getWidth() - getTotalPaddingRight() + getPaddingRight();
                int right = getWidth();

                if (event.getX() > left && event.getX() < right) {
                    //当点击到“删除”按钮的时候，清空所有文字。
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 判断数据不可为空，并且不包含空格
        if (textChangeCallback != null) {
            // Reports on every change whether the field is focused and non-empty, before the rules
            // below may change the text again.
            if (focused && getText() != null && getText().length() != 0) {
                textChangeCallback.onFocusedTextChanged(true);
            } else {
                textChangeCallback.onFocusedTextChanged(false);
            }
            // An 11-character input reports onLengthExceeded(11), puts back lastText and moves the
            // cursor to its end; setText re-enters this method through the watcher with the
            // restored text.
            if (s != null && isChangedFromDefault(s)) {
                //不能超过十个字符的输入
                if (s.length() > 10) {
                    textChangeCallback.onLengthExceeded(s.length());
                    setText(lastText);
                    CharSequence text = getText();
                    setSelection(text == null ? 0 : text.length());
                }
            }
            if (getText() != null) {
                //光标在最右边
                String textString = getText().toString();
                // "ab c" becomes "abc", which is stored in lastText before
                // onWhitespaceRemoved(true). The early return skips super.onTextChanged only for
                // this outer call, since the nested call from setText has already run with the
                // cleaned text.
                if (isChangedFromDefault(textString) && textString.matches(".*\\s.*")) {
                    String changeText = textString.replaceAll("\\s", "");
                    setText(changeText);
                    lastText = changeText;
                    CharSequence changedText = getText();
                    setSelection(changedText == null ? 0 : changedText.length());
                    textChangeCallback.onWhitespaceRemoved(true);
                    return;
                } else {
                    // Text that passed both rules becomes the value a later over-long input is
                    // rolled back to.
                    lastText = textString;
                }
            }

        }
        super.onTextChanged(s, start, before, count);
    }

    /**
     * True when no default name is set, otherwise true unless the text equals it exactly.
     */
    private boolean isChangedFromDefault(CharSequence s) {
        String str = s.toString();
        if (TextUtils.isEmpty(defaultSmartName)) {
            return true;
        }
        return !TextUtils.equals(str, defaultSmartName);
    }

    @Override
    public void afterTextChanged(Editable s) {
        //nothing to do
    }

    /**
     * 获取焦点时的背景色
     *
     * @param view  当前焦点发生变化的view
     * @param hasFocus true表示获取焦点，false表示focus被释放
     */
    @Override
    @HAInstrumented
    public void onFocusChange(View view, boolean hasFocus) {
        // With a null view the change still reaches instrumentation, but focus state, background
        // and callbacks are left untouched.
        if (view == null) {
            Logger.warn(true, TAG, "onFocusChange view is null");
            ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
            return;
        }
        int textLength = 0;
        if (getText() != null) {
            textLength = getText().length();
        }
        focused = hasFocus;
        if (hasFocus) {
            // Gaining focus shows the editing background; losing it returns to the empty
            // background set at construction.
            this.setBackground(ContextCompat.getDrawable(context, R.drawable.room_name_deittext_bg));
        } else {
            this.resetBackground();
        }
        // Focus gained with text snapshots it as both the restore value and the last accepted
        // value.
        if (focused && textLength > 0) {
            originalText = getText().toString();
            lastText = originalText;
        } else {
            // Runs for an empty field whether focus was gained or lost, writing back the text
            // stored at the last focus gain.
            if (textLength <= 0) {
                setText(originalText);
            }
            // The keyboard is hidden through the view's own context only when focus is lost.
            Object systemService = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!focused && systemService instanceof InputMethodManager) {
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // The callback runs after background, text and keyboard are settled, so it sees the final
        // state.
        if (focusChangeCallback != null) {
            focusChangeCallback.onFocusChange(view, hasFocus);
        }
        ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
    }

    /**
     * 设置默认的设备名称
     *
     * @param defaultSmartName 默认的智能设备名称
     */
    public void setDefaultSmartName(String defaultSmartName) {
        this.defaultSmartName = defaultSmartName;
    }

}
