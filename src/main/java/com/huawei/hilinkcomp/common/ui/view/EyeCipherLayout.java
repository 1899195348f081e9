/*
 * Builds a password field in code as a vertical stack: a horizontal row holding the password
 * EditText and an eye CheckBox, then a hidden horizontal ProgressBar for strength, then a hidden
 * error TextView. Every text change calls updateCipherLevel, which asks the callback for a level
 * only when strength support is on and a callback is set, and clamps the result to 0..3 before
 * showing it. setSupportCipherLevel and setOnCipherLevelUpdateCallback both recompute at once, so
 * they may be called in either order. The other public methods pass settings and listeners
 * straight to the inner views.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 密码输入框：密码编辑框、显示/隐藏密码的眼睛开关、错误提示，以及可选的密码强度条
 */
public class EyeCipherLayout extends LinearLayout {
    /**
     * Upper bound of the strength bar and of the clamp applied to callback results.
     */
    private static final int MAX_CIPHER_LEVEL = 3;

    /**
     * Horizontal shake offset in pixels, the unit TranslateAnimation uses.
     */
    private static final int SHAKE_DISTANCE = 10;

    /**
     * Shake length in milliseconds.
     */
    private static final int SHAKE_DURATION = 500;

    private final EditText cipherEdit;

    private final CheckBox eyeCheckBox;

    private final TextView errorTip;

    private final ProgressBar levelBar;

    /**
     * False by default, so the strength bar stays hidden and the callback is never asked until
     * setSupportCipherLevel(true).
     */
    private boolean isSupportCipherLevel;

    /**
     * Null until set; updateCipherLevel returns early while it is null.
     */
    private OnCipherLevelUpdateCallback levelUpdateCallback;

    /**
     * 密码强度计算回调
     */
    public interface OnCipherLevelUpdateCallback {
        /**
         * 计算密码强度
         *
         * @param cipher 当前密码
         * @return 强度等级（0 到 3）
         */
        int onCipherLevelUpdate(String cipher);
    }

    public EyeCipherLayout(Context context) {
        this(context, null);
    }

    public EyeCipherLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        cipherEdit = new EditText(context);
        // Starts masked, which matches the checkbox starting unchecked.
        cipherEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        cipherEdit.setSingleLine(true);
        // Width 0 with weight 1 lets the edit take all width the checkbox leaves.
        inputRow.addView(cipherEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        eyeCheckBox = new CheckBox(context);
        eyeCheckBox.setOnCheckedChangeListener((button, isChecked) -> {
            cipherEdit.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Puts the cursor after the last character once the transformation has been swapped.
            cipherEdit.setSelection(cipherEdit.getText().length());
        });
        inputRow.addView(eyeCheckBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The horizontal style gives a determinate bar whose progress 0..3 shows the level.
        levelBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        levelBar.setMax(MAX_CIPHER_LEVEL);
        levelBar.setVisibility(GONE);
        addView(levelBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        errorTip = new TextView(context);
        errorTip.setVisibility(GONE);
        addView(errorTip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Registered after levelBar exists, because updateCipherLevel writes to it;
        // afterTextChanged also fires for setCipherValue.
        cipherEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCipherLevel();
            }
        });
    }

    private void updateCipherLevel() {
        if (!isSupportCipherLevel || levelUpdateCallback == null) {
            return;
        }
        int level = levelUpdateCallback.onCipherLevelUpdate(getCipherValue());
        // Clamps the callback's value, e.g. 5 shows as 3 and -1 shows as 0.
        levelBar.setProgress(Math.max(0, Math.min(MAX_CIPHER_LEVEL, level)));
    }

    public EditText getCipherEditView() {
        return cipherEdit;
    }

    public String getCipherValue() {
        return cipherEdit.getText().toString();
    }

    /**
     * setText runs the internal watcher, so the strength bar updates for the new value too.
     */
    public void setCipherValue(String value) {
        cipherEdit.setText(value);
        cipherEdit.setSelection(cipherEdit.getText().length());
    }

    public void setCipherEditHintText(int resId) {
        cipherEdit.setHint(resId);
    }

    public void setCipherEditTextMaxLength(int maxLength) {
        // Replaces every existing input filter with this single length filter.
        cipherEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 输入错误时编辑框进入激活（错误）状态
     */
    public void setCipherEditTextStatus(boolean isInputError) {
        cipherEdit.setActivated(isInputError);
    }

    public void setCipherErrorTipText(String text) {
        errorTip.setText(text);
    }

    public void setCipherErrorTipVisible(boolean isVisible) {
        errorTip.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setCipherEyeCheckBoxVisibility(boolean isVisible) {
        eyeCheckBox.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public boolean isCipherEyeCheckBoxVisible() {
        return eyeCheckBox.getVisibility() == VISIBLE;
    }

    /**
     * Turning support off hides the bar but keeps its last progress; updateCipherLevel then
     * returns early.
     */
    public void setSupportCipherLevel(boolean isSupport) {
        isSupportCipherLevel = isSupport;
        levelBar.setVisibility(isSupport ? VISIBLE : GONE);
        updateCipherLevel();
    }

    public void setOnCipherLevelUpdateCallback(OnCipherLevelUpdateCallback callback) {
        levelUpdateCallback = callback;
        updateCipherLevel();
    }

    /**
     * Added next to the internal strength watcher, which stays registered.
     */
    public void addCipherTextChangedListener(TextWatcher watcher) {
        cipherEdit.addTextChangedListener(watcher);
    }

    public void setOnEditActionListener(TextView.OnEditorActionListener listener) {
        cipherEdit.setOnEditorActionListener(listener);
    }

    public void setOnCipherEditTextFocusChangeListener(View.OnFocusChangeListener listener) {
        cipherEdit.setOnFocusChangeListener(listener);
    }

    /**
     * 左右抖动编辑框，提示输入有误
     */
    public void shakeCipherEditText() {
        // CycleInterpolator(3) swings the offset between +10 and -10 pixels three times within 500
        // ms and ends at the start position.
        TranslateAnimation shake = new TranslateAnimation(0, SHAKE_DISTANCE, 0, 0);
        shake.setDuration(SHAKE_DURATION);
        shake.setInterpolator(new CycleInterpolator(3));
        cipherEdit.startAnimation(shake);
    }
}
