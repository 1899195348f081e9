/*
 * Lets the user edit a device name in a dialog and checks the text on every keystroke. The OK
 * button is blocked while the text contains special characters. Text longer than 48 UTF-8 bytes is
 * cut back to a whole character, and a limit warning is shown. When the dialog appears, it focuses
 * the input and opens the keyboard after a short delay. The result goes to a TextResultListener.
 * The caller sets the starting name, the error flag and the listener before the content view is
 * built, because initContentView and showSoftKeyboard read them from there.
 */
package com.huawei.smarthome.deviceadd.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AppContextHolder;
import cafebabe.BooleanParser;
import cafebabe.DensityUtils;
import cafebabe.StringUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.deviceadd.ui.R;

import java.nio.charset.StandardCharsets;

public class StringEditDialogFragment extends BaseDialogFragment {
    public EditText inputText;
    public TextView warningText;
    public TextResultListener resultListener;
    /**
     * The name placed in the input when the view is built. initContentView reads it only once, so
     * it must be set through setContentText before the dialog creates its content.
     */
    public String contentText = "";
    public View underLine;
    /**
     * False only while the text contains special characters, and in that state the OK button does
     * nothing. Over-long text is cut and checked again, so the second check decides this flag.
     */
    public boolean isNameValid = true;
    /**
     * Set by setIsEditErrorEd. showSoftKeyboard uses it once to show the rename prompt and then
     * clears it.
     */
    public boolean isEditError;

    /**
     * Every edit checks the text again. A click on the input, or the input gaining focus, draws
     * the underline in the focus colour at 0.5 dp. Losing focus leaves the underline as it is.
     */
    private void addTextListeners() {
        inputText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                validateInput(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        inputText.setOnClickListener(view -> {
            underLine.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getAppContext(),
                    com.huawei.smarthome.homecommon.R.color.edit_dialog_bottom_line_focus_color));
            setUnderLineHeight(0.5f);
            ViewClickInstrumentation.clickOnView(view);
        });

        inputText.setOnFocusChangeListener((view, isFocus) -> {
            if (isFocus) {
                underLine.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getAppContext(),
                        com.huawei.smarthome.homecommon.R.color.edit_dialog_bottom_line_focus_color));
                setUnderLineHeight(0.5f);
            }
            ViewScrollInstrumentation.focusChangeOnView(view, isFocus);
        });
    }

    /**
     * 创建新的 StringEditDialogFragment 实例
     *
     * @return 新的 StringEditDialogFragment 实例
     */
    public static StringEditDialogFragment newInstance() {
        return new StringEditDialogFragment();
    }

    /**
     * 当输入发生变化时，调用该方法
     *
     * @param charSequence 输入的内容
     */
    private void validateInput(CharSequence charSequence) {
        underLine.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getAppContext(),
                R.color.edit_dialog_bottom_line_focus_color));
        setUnderLineHeight(0.5f);
        String value = charSequence != null ? charSequence.toString() : "";
        // The limit counts UTF-8 bytes, not characters. For example, 48 ASCII letters fit exactly,
        // while 16 characters of three bytes each already reach the 48-byte limit.
        int number = value.getBytes(StandardCharsets.UTF_8).length;
        if (number > 48) {
            isNameValid = true;
            // limitTextToBytes calls setText, which fires onTextChanged and runs this method again
            // on the shortened text. That nested pass resets the prompt, so the limit warning must
            // be set after it returns to stay visible.
            limitTextToBytes(inputText, value);
            setWarningText(getResources().getString(R.string.modify_device_name_max_word_limit_exceeded));
        } else {
            if (BooleanParser.hasSpecialCharacters(value)) {
                isNameValid = false;
                setWarningText(getString(R.string.modify_family_name_can_not_contains_special_characters));
            } else {
                isNameValid = true;
                // 恢复默认提示语
                warningText.setText(R.string.common_ui_naming_prompt);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    warningText.setTextColor(ContextCompat.getColor(activity, R.color.emui_selector_text_secondary));
                }
            }
        }
    }

    /**
     * The height is applied in dp only when the underline sits in a LinearLayout. Under any other
     * parent the height stays unchanged.
     */
    private void setUnderLineHeight(float height) {
        ViewGroup.LayoutParams params = underLine.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
            linearParams.height = DensityUtils.dpToPxFor(AppContextHolder.getAppContext(), height);
            underLine.setLayoutParams(linearParams);
        }
    }

    /**
     * Precondition: text encodes to more than 48 bytes, otherwise reading byte 48 throws. The
     * caller only calls it when the count is over 48.
     */
    private void limitTextToBytes(EditText editText, String text) {
        byte[] textBytes = text.getBytes(StandardCharsets.UTF_8);
        // The cut moves back to the start of a character, so no partial character is decoded.
        int cut = 48;
        // A byte whose top two bits are 10 continues a multi-byte character. Example: a three-byte
        // character in bytes 46 to 48 makes bytes 48 and 47 continuations, so cut stops at 46 and
        // 46 bytes are kept.
        while (cut > 0 && (textBytes[cut] & 0xC0) == 0x80) {
            cut--;
        }
        byte[] limitedBytes = new byte[cut];
        System.arraycopy(textBytes, 0, limitedBytes, 0, cut);
        String limitedText = new String(limitedBytes, StandardCharsets.UTF_8);
        if (limitedText.getBytes(StandardCharsets.UTF_8).length > 48) {
            limitedText = limitedText.substring(0, limitedText.length() - 1);
        }
        // This setText re-enters validateInput through the text watcher, this time with text of 48
        // bytes or fewer.
        editText.setText(limitedText);
        Editable editable = editText.getText();
        // Puts the cursor after the last kept character. The length here counts chars, not bytes.
        Selection.setSelection(editable, limitedText.length());
    }

    @SuppressLint("ServiceCast")
    public final void showSoftKeyboard() {
        // Runs from requestInputFocus after the delay, when the input already has focus.
        InputMethodManager inputMethodManager = (InputMethodManager) inputText.getContext().getSystemService(
            Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(inputText, 0);
        }
        // The rename prompt appears only on the first keyboard show after setIsEditErrorEd(true).
        if (this.isEditError) {
            this.isEditError = false;
            setWarningText(AppContextHolder.getAppContext().getString(R.string.please_rename_it));
        }
    }

    @Override
    public View initContentView() {
        // Without an activity it returns null and inflates nothing. The view fields then stay
        // null, and setWarningText does nothing.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        setTitle(this.getString(R.string.homecommon_sdk_add_device_settings_device_name));
        titleTextView.setText(this.getString(R.string.homecommon_sdk_add_device_settings_device_name));
        View view = View.inflate(activity, R.layout.dialog_stringedit_view, null);
        warningText = view.findViewById(R.id.warning_text);
        inputText = view.findViewById(R.id.input_content);
        inputText.setText(contentText);
        underLine = view.findViewById(R.id.under_line);
        // An empty starting name gets the same underline colour that setWarningText uses for
        // errors. A non-empty name gets the list divider colour at full opacity.
        if (TextUtils.isEmpty(contentText)) {
            underLine.setBackgroundColor(-65536);
        } else {
            underLine.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getAppContext(),
                    R.color.emui_color_list_divider));
            underLine.setAlpha(1.0f);
        }
        StringUtils.setEditTextSelection(inputText, 300);
        return view;
    }

    @Override
    public void initListener() {
        okTextView.setVisibility(View.VISIBLE);
        // An invalid name leaves the dialog open. With no listener or input, the dialog just
        // closes. Otherwise the text goes to the listener and the dialog stays open, so closing it
        // is up to the listener.
        okTextView.setOnClickListener(view -> {
            if (!isNameValid) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            if (resultListener == null || inputText == null) {
                dismiss();
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            this.resultListener.onResult(inputText.getText().toString());
            ViewClickInstrumentation.clickOnView(view);
        });
        cancelTextView.setOnClickListener(view -> {
            dismiss();
            ViewClickInstrumentation.clickOnView(view);
        });
        // Focus and the keyboard are requested only once the dialog is showing. getDialog must
        // return a dialog by the time this method runs.
        getDialog().setOnShowListener(dialogInterface -> requestInputFocus());
        addTextListeners();
    }

    /**
     * 弹出键盘
     */
    public void requestInputFocus() {
        inputText.setFocusable(true);
        inputText.setFocusableInTouchMode(true);
        inputText.requestFocus();
        // The 200 ms delay lets focus settle before showSoftKeyboard asks for the keyboard.
        inputText.postDelayed(this::showSoftKeyboard, 200L);
    }

    /**
     * 设置原来名称内容
     *
     * @param content 原来名称内容
     */
    public void setContentText(String content) {
        this.contentText = content;
    }

    /**
     * 设置弹出键盘时是否提示重新命名
     *
     * @param isError 是否出现异常
     */
    public void setIsEditErrorEd(boolean isError) {
        this.isEditError = isError;
    }

    /**
     * 添加点击回调的方法
     *
     * @param listener 监听器
     */
    public void setOnClickListener(TextResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * 设置提示语
     *
     * @param content 提示语
     */
    public void setWarningText(String content) {
        // Does nothing before the content view exists or once the fragment has no activity.
        // Otherwise it shows the text in the warning colour and gives the underline the error
        // colour.
        FragmentActivity activity = this.getActivity();
        if (this.warningText == null || activity == null) {
            return;
        }
        this.warningText.setText(content);
        this.warningText.setTextColor(
            ContextCompat.getColor(activity, R.color.scene_name_edit_warning_text));
        this.underLine.setBackgroundColor(-65536);
    }

    /**
     * 专门回传输入内容给外部类使用的类
     */
    public interface TextResultListener {
        /**
         * 输入的结果
         *
         * @param result 结果
         */
        void onResult(String result);
    }
}
