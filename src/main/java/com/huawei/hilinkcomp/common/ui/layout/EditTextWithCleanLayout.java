/*
 * Wraps an inflated EditText with a clear button and an error tip line, and checks the input
 * against rules supplied by the caller. A text watcher added in initView reacts to each text
 * change. It shows the clear button only for non-empty text, and it shows the error tip with the
 * error bottom line when any rule rejects the text. The support flags and the tip text are read
 * only at that moment, so changing them takes effect at the next text change. Extra watchers added
 * through addTextWatcher run after the built-in one.
 */
package com.huawei.hilinkcomp.common.ui.layout;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

public class EditTextWithCleanLayout extends LinearLayout {
    private static final String TAG = "EditTextWithCleanLayout";

    private static final int RULE_INIT_SIZE = 2;
    /**
     * Rules are kept and checked in the order they were added; the initial capacity of two only
     * sizes the list.
     */
    private final List<ValidCheckRule> mCheckRuleList = new ArrayList<>(RULE_INIT_SIZE);
    private EditText mEditText;
    private ImageView mCleanTextView;
    private TextView mErrorTipView;

    private Animation mShakeAnimation;

    private boolean mIsSupportShowCleanBtn = true;
    private boolean mIsSupportShowErrorTipText = true;

    public EditTextWithCleanLayout(@NonNull Context context) {
        this(context, null);
    }

    public EditTextWithCleanLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextWithCleanLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mShakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);

        // Inflating with this layout as root attaches the children directly to it, so the
        // findViewById calls below must come after it.
        LayoutInflater.from(context).inflate(R.layout.home_common_edit_text_clean_layout, this);
        mEditText = findViewById(R.id.edit_text_view);
        mErrorTipView = findViewById(R.id.error_tip_view);
        mCleanTextView = (ImageView) findViewById(R.id.edit_clean_img_view);
        mCleanTextView.setOnClickListener(new OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Clearing the text fires the watcher below, which hides this button and
                // re-evaluates the error tip for the empty string.
                mEditText.setText("");
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mEditText.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                setTextCleanBtnVisible(!TextUtils.isEmpty(text));

                // With no rules the text always counts as valid, so the tip stays hidden.
                setEditErrorTipVisible(!isCheckEditTextValueValid());
            }
        });
    }

    /**
     * Padding is saved first because setting a background drawable can replace the view's padding
     * with the drawable's own; restoring it keeps the text in place when switching between the
     * normal and error lines.
     */
    private void setEditBackgroundResource(int resId) {
        int bottom = mEditText.getPaddingBottom();
        int top = mEditText.getPaddingTop();
        int end = mEditText.getPaddingRight();
        int start = mEditText.getPaddingLeft();
        mEditText.setBackgroundResource(resId);
        mEditText.setPadding(start, top, end, bottom);
    }

    private void setEditErrorTipVisible(boolean isShown) {
        // For example, a failing rule with an empty tip text still hides the tip and keeps the
        // normal bottom line.
        isShown = isShown && !TextUtils.isEmpty(mErrorTipView.getText()) && mIsSupportShowErrorTipText;
        mErrorTipView.setVisibility(isShown ? VISIBLE : GONE);
        setEditBackgroundResource(isShown ? R.drawable.home_common_edit_text_bottom_line_error
                : R.drawable.home_common_edit_text_bottom_line_normal);
    }

    /**
     * 设置清空按钮是否显示，仅在支持清空按钮时显示
     *
     * @param isShown isShown
     */
    private void setTextCleanBtnVisible(boolean isShown) {
        mCleanTextView.setVisibility(mIsSupportShowCleanBtn && isShown ? VISIBLE : GONE);
    }

    /**
     * 添加合法性校验规则
     *
     * @param checkRule ValidCheckRule
     */
    public void addOneInputValidCheckRule(ValidCheckRule checkRule) {
        if (checkRule == null) {
            return;
        }

        // contains compares with equals, so adding the same rule twice keeps a single entry.
        if (!mCheckRuleList.contains(checkRule)) {
            mCheckRuleList.add(checkRule);
        }
    }

    /**
     * 添加TextWatcher
     *
     * @param watcher CustomTextWatcher
     */
    public void addTextWatcher(CustomTextWatcher watcher) {
        mEditText.addTextChangedListener(watcher);
    }

    /**
     * get the current EditText
     *
     * @return EditText
     */
    public EditText getEditTextView() {
        return mEditText;
    }

    /**
     * get the current input text
     *
     * @return text
     */
    public String getEditValue() {
        return mEditText.getText().toString();
    }

    /**
     * 用户输入合法性校验
     *
     * @return 是否是合法的输入
     */
    public boolean isCheckEditTextValueValid() {
        return isCheckEditTextValueValid(getEditValue());
    }

    /**
     * 判断编辑框错误提示文本是否可显示
     *
     * @return boolean
     */
    public boolean isEditErrorTipVisible() {
        // Returns false while showing the tip is unsupported, even if the tip view was made
        // visible before the flag was turned off.
        return mIsSupportShowErrorTipText && mErrorTipView.getVisibility() == VISIBLE;
    }

    /**
     * set the error hint
     *
     * @param resId res id
     */
    public void setEditErrorTipText(@StringRes int resId) {
        setEditErrorTipText(getContext().getString(resId));
    }

    /**
     * set the hint text
     *
     * @param resId res id
     */
    public void setEditHintText(@StringRes int resId) {
        setEditHintText(getContext().getString(resId));
    }

    /**
     * set the text for editText
     *
     * @param resId text id
     */
    public void setEditText(@StringRes int resId) {
        // Unlike setEditText(CharSequence), this overload does not move the cursor to the end.
        mEditText.setText(resId);
    }

    /**
     * set the editText input type
     *
     * @param inputType input type
     */
    public void setEditTextInputType(int inputType) {
        mEditText.setInputType(inputType);
    }

    /**
     * set max length for the EditText
     *
     * @param maxLength int
     */
    public void setEditTextMaxLength(int maxLength) {
        // Replaces every existing input filter, including any declared in the layout, with a
        // single length limit.
        mEditText.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(maxLength)
        });
    }

    /**
     * 自定义设置光标位置
     * 如果给定索引小于0，则将选择起点设置为0。
     *
     * @param index index
     */
    public void setSelection(int index) {
        mEditText.requestFocus();
        // Clamps the index to the text range: with the text "abc", index 5 gives 3 and index -2
        // gives 0. Focus is requested first so that the cursor shows at that place.
        int selection = index < 0 ? 0 : Math.min(index, mEditText.getText().length());
        mEditText.setSelection(selection);
    }

    /**
     * 是否支持错误提示文本显示
     *
     * @param isSupportShowErrorTipText boolean
     */
    public void setSupportShowErrorTipText(boolean isSupportShowErrorTipText) {
        mIsSupportShowErrorTipText = isSupportShowErrorTipText;
    }

    /**
     * 是否显示清空按钮
     *
     * @param isSupportShowCleanBtn boolean
     */
    public void setSupportShowTextCleanBtn(boolean isSupportShowCleanBtn) {
        mIsSupportShowCleanBtn = isSupportShowCleanBtn;
    }

    /**
     * use this method shake EditText
     */
    public void shakeEditText() {
        // Focusability is forced on before requesting focus, so the field can take focus even if
        // it was made non-focusable earlier.
        mEditText.startAnimation(mShakeAnimation);
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
    }

    private boolean isCheckEditTextValueValid(String content) {
        // Rules run in list order, and the first one that returns false ends the check; null
        // entries are skipped.
        if (mCheckRuleList.isEmpty()) {
            return true;
        }

        for (ValidCheckRule validCheckRule : mCheckRuleList) {
            if (validCheckRule != null && !validCheckRule.onEditInputValidCheck(this, content)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Only stores the text; whether the tip shows is decided again at the next text change.
     */
    public void setEditErrorTipText(CharSequence text) {
        mErrorTipView.setText(text);
    }

    public void setEditHintText(CharSequence hint) {
        mEditText.setHint(hint);
    }

    /**
     * set the text for editText
     *
     * @param text text sequence
     */
    public void setEditText(CharSequence text) {
        mEditText.setText(text);
        // Uses the length read back after setText, so the cursor lands at the end of the text
        // actually stored.
        setSelection(mEditText.getText().length());
    }

    /**
     * A TextWatcher whose methods do nothing, so subclasses override only the callbacks they need.
     */
    public static class CustomTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // nothing
        }

        @Override
        public void afterTextChanged(Editable s) {
            // nothing
        }
    }

    /**
     * Returns false to mark the content invalid; content is the current text of the field as a
     * String.
     */
    public interface ValidCheckRule {
        boolean onEditInputValidCheck(@NonNull EditTextWithCleanLayout layout, String content);
    }
}
