/*
 * A dialog fragment holding one text field that a caller configures through setters before it is
 * built, then reads back through a result callback on confirm. initContentView binds the views and
 * fills the field, initListener wires the buttons, focus and end icon, and showing the dialog
 * posts a delayed keyboard request. Each edit passes through ContentTextWatcher, which toggles the
 * OK button, forwards to a TextWatcherListener and, unless a custom rule is set, runs
 * dispatchTextChanged: whitespace stripping, special-character warnings and a length cap counted
 * in characters or UTF-8 bytes. Confirm trims the text, checks special characters and the
 * registered validators, reports the result and may dismiss.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.BooleanParser;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback12;
import cafebabe.SecurityUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.common.ui.view.CustomEditText;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 输入框弹窗
 */
public class EditTextDialogFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener {
    public static final String TAG = EditTextDialogFragment.class.getSimpleName();

    // 判断输入内容黑名单符号
    public boolean mIsNeedToCheck = true;

    // 判断是否显示警告视图
    public boolean mIsShowWarnView = true;

    // 回调接口实例
    public ChangeListener mChangeListener;

    /**
     * Second change listener; when it is set, dispatchTextChanged strips all whitespace from the
     * field and reports to it instead of running the other checks for that edit.
     */
    public ChangeListener mChangeListenerNew;

    // 清除按钮点击事件
    public CustomEditText.OnEndIconClickListener mClearClickListener;

    // 输入框内容字符串
    public String mContentText = "";

    // 输入框提示字符串
    public String mHintText;

    // 内容错误提示
    public String mContentErrorWarning = "";

    // 非法字符提示
    public String mIllegalCharWarning = "";

    // 文字超长提示
    public String mWordsLengthWarning = "";

    // 设置可编辑TextView的最大长度，默认是18个字符
    public int mMaxLength = 18;

    // 编辑框
    public CustomEditText mContentEditText;

    // 底部的分割线
    public View mUnderline;

    // 显示内容的警告View
    public View mWarningView;

    // 显示内容的警告 textView
    public TextView mWarningText;

    // 根布局
    public RelativeLayout mRootLayout;

    // 弹窗关闭标志位
    public boolean mDismissFlag = true;

    // 自定义规则，为true时不走自动校验
    public boolean mCustomRule = false;

    // 自定义event监听
    public TextWatcherListener mTextWatcherListener;

    // 用于标记是否根据字节数限制
    public boolean mBytesMode = false;

    // 结果回调
    public ResultCallback12 mResultListener;

    // 编辑框尾部图标
    public Drawable mContentIcon;

    // 用于延迟弹出键盘
    public Handler mHandler = new Handler();

    /**
     * Applied to the title in initContentView only when non-null, so it must be set before the
     * content view is built.
     */
    public Typeface mBoldTypeface;

    public String mExtraText = null;

    // 是否可以输入空格
    public boolean mNotSpace = false;

    // 保存验证信息列表
    public Map<Validator, String> mValidators = new HashMap<>();

    // 警告信息显示时文本预设修改内容
    public String mPresetEditContentStr = "";

    // 是否弹出弹窗时直接展示警告
    public boolean isShowEditErrorWarning = false;

    /**
     * 弹框文本变化监听事件
     */
    public interface TextWatcherListener {
        /**
         * 输入框文本变化时回调
         *
         * @param s 变化后的文本
         * @param start 变化的起始位置
         * @param before 被替换的长度
         * @param count 新增的长度
         */
        void onTextChanged(CharSequence s, int start, int before, int count);

        /**
         * 输入框文本变化后回调
         *
         * @param editable 变化后的内容
         * @param contentEditText 输入框
         */
        void onAfterTextChanged(Editable editable, EditText contentEditText);
    }

    /**
     * 主要解决通过字节数限制字符数的情况;
     * 把输入框的内容设置，取字节数为ByteNum个字节数的内容通过编码转化为字符串后，如果有乱字符，则截取。
     * 该方法的关键点是输入字节数字，必须对应的是实际最大字节数，不然达不到校验效果。
     *
     * @param contentEditText      输入框
     * @param contentString        输入框内容
     */
    private void setTextWithinByteLimit(EditText contentEditText, String contentString) {
        // Called only when the text's UTF-8 length exceeds mMaxLength, so tmp holds more than
        // mMaxLength bytes and tmp[end] below is in range; a cap of zero gives an empty result.
        byte[] tmp = contentString.getBytes(StandardCharsets.UTF_8);
        // The buffer ends at the last UTF-8 character boundary within mMaxLength bytes, so a
        // multi-byte UTF-8 character is never cut in the middle, for example "ab中" at 4 bytes
        // keeps only 'a' and 'b'.
        int end = mMaxLength;
        // A byte of the form 10xxxxxx is a UTF-8 continuation byte, and tmp[end] is the first byte
        // left out, so stepping back until it is a lead or ASCII byte drops any partial character;
        // for "ab中" (61 62 E4 B8 AD) at 4, end goes 4, 3, 2.
        while (end > 0 && (tmp[end] & 0xC0) == 0x80) {
            end--;
        }
        byte[] b = new byte[end];
        System.arraycopy(tmp, 0, b, 0, b.length);

        // A cut character would decode to the replacement character, which takes three bytes in
        // UTF-8, so the check below keeps the decoded result within mMaxLength bytes.
        String result = new String(b, StandardCharsets.UTF_8);
        if (result.getBytes(StandardCharsets.UTF_8).length > mMaxLength) {
            result = result.substring(0, result.length() - 1);
        }

        // setText fires ContentTextWatcher again; the shortened text is within the byte cap, so
        // that nested pass leaves it unchanged.
        contentEditText.setText(result);
        Selection.setSelection(contentEditText.getText(), result.length());
    }

    /**
     * 输入框内容变化监听
     */
    public class ContentTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int index, int above, int below) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int above, int below) {
            if (mContentEditText != null && mContentEditText.getText() != null) {
                // The OK button is enabled only while the field is non-empty, re-checked on every
                // change.
                setOkBtnStatus(!TextUtils.isEmpty(mContentEditText.getText().toString()));
            }
            if (mTextWatcherListener != null) {
                mTextWatcherListener.onTextChanged(charSequence, start, above, below);
            }
            // 自定义规则不走自动化校验
            if (!mCustomRule) {
                // start is the position of the edit, later used to place the cursor after
                // whitespace is stripped.
                dispatchTextChanged(charSequence, start);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (mTextWatcherListener != null) {
                mTextWatcherListener.onAfterTextChanged(editable, mContentEditText);
            }
        }
    }

    public static EditTextDialogFragment newInstance() {
        return new EditTextDialogFragment();
    }

    @Override
    public void init() {
        // Padding is cleared first, then updateLayoutPadding may add its own at large font scales.
        setContainerPadding(0, 0, 0, 0);
        updateLayoutPadding();
    }

    public void updateLayoutPadding() {
        // Runs only at a system font scale of at least 1.74; below that the layout keeps its
        // defaults. It uses mRootLayout and mUnderline, so initContentView must have bound them
        // first.
        float systemFontScale = LanguageUtil.getSystemFontScale();
        if (systemFontScale < 1.74f) {
            return;
        }
        setTitlePadding();
        mRootLayout.setPadding(0, AppGlobals.getDimensionPixelSize(R.dimen.cs_8_dp), 0, 0);
        int horizontalMargin = AppGlobals.getDimensionPixelSize(R.dimen.cs_24_dp);
        LayoutSizeUtil.setAllMargins(mUnderline, new int[] {horizontalMargin,
                AppGlobals.getDimensionPixelSize(R.dimen.cs_4_dp),
                horizontalMargin,
                AppGlobals.getDimensionPixelSize(R.dimen.cs_2_dp)});
    }

    @Override
    public View initContentView() {
        // If inflation gives no view, null is returned and every view field stays unbound.
        View contentView = View.inflate(getActivity(), R.layout.dialog_edittext_view, null);
        if (contentView == null) {
            return contentView;
        }
        mRootLayout = contentView.findViewById(R.id.dialog_edit_root);
        mUnderline = contentView.findViewById(R.id.dialog_content_underline);
        mWarningView = contentView.findViewById(R.id.common_ui_name_warning_view);
        mWarningText = contentView.findViewById(R.id.common_ui_name_warning_text);
        // The preset error text is shown only when the flag set through setErrorWarning is on and
        // the text is non-empty.
        if (contentWarningVisible && !TextUtils.isEmpty(mContentErrorWarning)) {
            mWarningText.setText(mContentErrorWarning);
        }
        // showWarning needs mWarningView, mWarningText and mUnderline, which is why they are bound
        // above.
        if (isShowEditErrorWarning) {
            showWarning(getString(com.huawei.smarthome.common.ui.R.string.please_rename_it));
        }
        // Hiding runs after showWarning, so with mIsShowWarnView false the warning view ends up
        // hidden even when the rename warning was requested.
        if (!mIsShowWarnView) {
            mWarningView.setVisibility(View.GONE);
        }
        // Binds mContentEditText, which initListener later relies on.
        initEditText(contentView);
        if (mBoldTypeface != null) {
            titleTextView.setTypeface(mBoldTypeface);
        }
        // The key and show listeners need the dialog to exist; without it neither back-key
        // handling nor the delayed keyboard is set up.
        if (getDialog() != null) {
            getDialog().setOnKeyListener(this);
            getDialog().setOnShowListener(di -> onDialogShow(di));
        }
        // 设置底部按钮样式
        if (getActivity() != null) {
            // Button height 56 dp, positive right margin 8 dp, negative right margin 16 dp and
            // bottom margin 16 dp, converted to pixels for the current density.
            int defaultButtonHeight = LayoutSizeUtil.dpToPxFor(getActivity(), 56.0f);
            int defaultMarginLeft = 0;
            int positiveMarginRight = LayoutSizeUtil.dpToPxFor(getActivity(), 8.0f);
            int negativeMarginRight = LayoutSizeUtil.dpToPxFor(getActivity(), 16.0f);
            int defaultMarginBottom = LayoutSizeUtil.dpToPxFor(getActivity(), 16.0f);
            setButtonHeightAndMargin(defaultButtonHeight, defaultMarginLeft, positiveMarginRight, negativeMarginRight,
                    defaultMarginBottom);
        }
        return contentView;
    }

    @Override
    public void initListener() {
        // Cancel hides the keyboard before dismissing, while the back key in onKey dismisses
        // without hiding it.
        cancelTextView.setOnClickListener(view -> onCancelButtonClick(view));
        // The OK button is forced visible; whether it looks and acts enabled comes from
        // setOkBtnStatus.
        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(view -> onConfirmButtonClick(view));
        mContentEditText.setOnClickListener(view -> onEditTextClick(view));
        mContentEditText.setOnFocusChangeListener((view, isFocus) -> onEditFocusChange(view, isFocus));
        // The end icon listener is attached only if it was set before the views are built.
        if (mClearClickListener != null) {
            mContentEditText.setOnEndIconClickListener(mClearClickListener);
        }
    }

    @HAInstrumented
    private void onEditTextClick(View view) {
        // Both a click and a focus gain highlight the underline through updateFocusedLine.
        updateFocusedLine();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public void onEditFocusChange(View view, boolean isFocus) {
        if (isFocus) {
            updateFocusedLine();
        }
        ViewScrollInstrumentation.focusChangeOnView(view, isFocus);
    }

    @HAInstrumented
    private void onCancelButtonClick(View view) {
        hideKeyboard();
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onConfirmButtonClick(View view) {
        confirm();
        ViewClickInstrumentation.clickOnView(view);
    }

    private void hideKeyboard() {
        // Uses the field's window token, so it does nothing when the field was never bound.
        if (mContentEditText == null) {
            return;
        }
        Context context = getActivity();
        if (context != null) {
            Object inputMethodService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodService instanceof InputMethodManager) {
                InputMethodManager inputMethodManager = (InputMethodManager) inputMethodService;
                inputMethodManager.hideSoftInputFromWindow(mContentEditText.getWindowToken(), 0);
            }
        }
    }

    public void initEditText(View view) {
        mContentEditText = view.findViewById(R.id.dialog_content_et);
        // 设置提示
        if (mHintText != null) {
            mContentEditText.setHint(mHintText);
        }
        // 设置文本框文字
        if (isShowEditErrorWarning) {
            if (!TextUtils.isEmpty(mPresetEditContentStr)) {
                mContentEditText.setText(mPresetEditContentStr);
                SecurityUtils2.setEditTextSelection(mContentEditText, 300);
            }
        } else {
            if (mContentText != null) {
                mContentEditText.setText(mContentText);
                SecurityUtils2.setEditTextSelection(mContentEditText, 300);
            }
        }
        // The starting text is set before the watcher is added, so it is not stripped, warned
        // about or cut to length; the OK state is set directly instead.
        setOkBtnStatus(!TextUtils.isEmpty(mContentEditText.getText()));
        mContentEditText.addTextChangedListener(new ContentTextWatcher());
        if (mNotSpace) {
            applyNoSpaceFilter(mContentEditText);
        }
        if (mContentIcon != null) {
            mContentEditText.setEndIcon(mContentIcon);
        }
    }

    public void applyNoSpaceFilter(EditText editText) {
        if (editText == null) {
            return;
        }
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source == null) {
                    return null;
                }
                // Only a source equal to one single space is dropped; pasted or composed text that
                // holds spaces among other characters passes. Returning null keeps the source as
                // typed, returning an empty string drops it.
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        // Replaces the field's whole filter array with this one filter.
        editText.setFilters(new InputFilter[] { inputFilter });
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Any back key event dismisses the dialog and is consumed; other keys fall through to
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    public void onDialogShow(DialogInterface dialogInterface) {
        // 延迟弹出键盘并获取输入框焦点
        if (mHandler == null) {
            return;
        }
        // Posted 100 ms later on the handler created with the fragment, so the focus and keyboard
        // request runs after the show callback has returned.
        mHandler.postDelayed(() -> requestShowKeyboard(), 100);
    }

    /**
     * With no result listener, no check runs and the dialog only follows mDismissFlag. With one,
     * the text is trimmed; empty text and text with special characters are still reported but
     * return before dismissing, and a failing validator returns without reporting.
     */
    public void confirm() {
        if (mResultListener != null) {
            if (mContentEditText.getText() == null) {
                return;
            }
            String result = mContentEditText.getText().toString().trim();
            if (TextUtils.isEmpty(result)) {
                mResultListener.onResult(result);
                return;
            }
            if (mIsNeedToCheck && hasSpecialCharacters(result)) {
                showWarning(mIllegalCharWarning);
                mResultListener.onResult(result);
                return;
            }
            // 规则校验
            if (!validateAll(result)) {
                return;
            }

            mResultListener.onResult(result);
        }
        // Reached only after a successful report or when no listener is set; setDismissFlag(false)
        // keeps the dialog open for the caller to close.
        if (mDismissFlag) {
            dismiss();
        }
    }

    // 依次执行校验规则，失败时显示对应警告并返回false
    public boolean validateAll(String result) {
        // mValidators is a HashMap, so rules run in hash order rather than registration order, and
        // the first failure's warning is the one shown.
        for (Map.Entry<Validator, String> entry : mValidators.entrySet()) {
            if (entry == null) {
                continue;
            }
            Validator validator = entry.getKey();
            String warning = entry.getValue();
            // An entry with a null or empty warning is skipped without running its validator, so
            // it can never fail the check.
            if (validator == null || warning == null || TextUtils.isEmpty(warning)) {
                continue;
            }
            if (!validator.validate(result)) {
                showWarning(warning);
                return false;
            }
        }
        return true;
    }

    /**
     * 校验是否含有特殊字符
     *
     * @param inputStr 相关输入值
     * @return boolean true:含有，false:不含
     */
    public static boolean hasSpecialCharacters(String inputStr) {
        // Null or empty input counts as having none and never reaches the parser.
        if (TextUtils.isEmpty(inputStr)) {
            return false;
        }
        return BooleanParser.containsSpecialCharacters(inputStr);
    }

    /**
     * 设置EditText底部的分割高度
     *
     * @param dp dp 分割线的高度
     */
    public void setDividerHeight(float dp) {
        // 重新设置下划线视图高度
        ViewGroup.LayoutParams layoutParams = mUnderline.getLayoutParams();
        // Only resizes when the underline's params are RelativeLayout params; other types leave
        // the height untouched.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
            relativeLayoutParams.height = LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), dp);
            mUnderline.setLayoutParams(relativeLayoutParams);
        }
    }

    // 输入框获取焦点时高亮底部分割线
    public void updateFocusedLine() {
        // Without an app context the colour is skipped, but the height still becomes 0.5 dp.
        if (AppGlobals.getAppContext() != null) {
            mUnderline.setBackgroundColor(ContextCompat.getColor(AppGlobals.getAppContext(),
                    com.huawei.smarthome.common.ui.R.color.edit_dialog_bottom_line_focus_color));
        }
        setDividerHeight(0.5f);
    }

    /**
     * 设置可编辑TextView的输入最大的长度，默认是18个字符，传入的不能为0
     *
     * @param maxLength 可编辑TextView的输入最大的长度
     */
    public void setContentMaxLength(int maxLength) {
        // Stores the cap without checking it; with mBytesMode on, the same number is read as UTF-8
        // bytes. setContentText cuts with the value current at its call, so set the cap first.
        mMaxLength = maxLength;
    }

    public void setContentErrorWarning(String errorWarning) {
        mContentErrorWarning = errorWarning;
    }

    /**
     * 设置可编辑TextView的输入最大的长度，传入的是字节数（英文字母一个byte，一个数字等于一个byte。汉字一个等于3个byte）
     * 传入的不能为0。不要超过最大的限制范围
     *
     * @param byteNum 可编辑TextView的输入最大的长度
     */
    public void setContentTextLengthByByte(int byteNum) {
        // Byte mode stays on once set; a later setContentMaxLength only changes the number.
        setContentMaxLength(byteNum);
        mBytesMode = true;
    }

    /**
     * 设置输入框文字内容，如果超过定义最大长度，将进行截取
     *
     * @param content 输入框文字内容
     */
    public void setContentText(String content) {
        // Null or empty content keeps the previous text. The cut counts UTF-16 chars even in byte
        // mode; for example "abcdef" with a cap of 4 stores "abcd".
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (content.length() > mMaxLength) {
            mContentText = content.substring(0, mMaxLength);
        } else {
            mContentText = content;
        }
    }

    /**
     * 设置输入框提示内容
     *
     * @param text 输入框提示内容
     */
    public void setHintText(String text) {
        mHintText = text;
    }

    /**
     * 设置弹窗确认按钮状态
     *
     * @param status true 可用
     */
    public void setOkBtnStatus(boolean status) {
        if (okTextView == null) {
            return;
        }
        // A disabled button is dimmed to 40% opacity and stops taking focus and clicks.
        float alpha = status ? 1.0f : 0.4f;
        okTextView.setAlpha(alpha);
        okTextView.setFocusable(status);
        okTextView.setClickable(status);
    }

    /**
     * 设置是否显示警告视图
     *
     * @param isShowWarnView true：显示,false：不显示
     */
    public void setIsShowWarnView(boolean isShowWarnView) {
        mIsShowWarnView = isShowWarnView;
    }

    /**
     * 显示软键盘
     */
    public void showKeyboard() {
        LogUtil4.infoWithFile(true, TAG, "showKeyboard");
        if (mContentEditText == null) {
            LogUtil4.warnWithFile(true, TAG, "showKeyboard mContentEditText is null");
            return;
        }

        // Makes the field focusable and focused first, since showSoftInput targets that view.
        mContentEditText.setFocusable(true);
        mContentEditText.setFocusableInTouchMode(true);
        mContentEditText.requestFocus();

        Context context = getActivity();
        if (context != null) {
            Object inputMethodService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodService instanceof InputMethodManager) {
                InputMethodManager inputMethodManager = (InputMethodManager) inputMethodService;
                inputMethodManager.showSoftInput(mContentEditText, 0);
            } else {
                LogUtil4.warnWithFile(true, TAG, "not InputMethodManager");
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "showKeyboard context is null");
        }
    }

    public void requestShowKeyboard() {
        showKeyboard();
    }

    /**
     * 关联编辑框特殊字符弹出提示
     *
     * @param content 提示内容
     */
    public void showWarning(String content) {
        // The text and visibility are set even without an activity; only the red colours need one.
        if (mWarningView == null || mWarningText == null) {
            return;
        }
        mWarningText.setText(content);
        mWarningView.setVisibility(View.VISIBLE);
        if (getActivity() == null) {
            return;
        }
        mWarningText.setTextColor(ContextCompat.getColor(getActivity(),
                com.huawei.smarthome.common.ui.R.color.scene_name_edit_warning_text));
        mUnderline.setBackgroundColor(ContextCompat.getColor(getActivity(),
                com.huawei.smarthome.common.ui.R.color.emui_dialog_red_text));
    }

    /**
     * 设置结果回调接口
     *
     * @param listener 结果回调接口
     */
    public void setOnClickListener(ResultCallback12 listener) {
        this.mResultListener = listener;
    }

    /**
     * 设置清除按钮监听事件
     *
     * @param listener 清除按钮监听事件
     */
    public void setEditTextEndIconListener(CustomEditText.OnEndIconClickListener listener) {
        mClearClickListener = listener;
    }

    public void setDismissFlag(boolean flag) {
        mDismissFlag = flag;
    }

    /**
     * When true, ContentTextWatcher skips dispatchTextChanged, so no stripping, warnings or length
     * caps run while typing; the checks in confirm still apply.
     */
    public void setCustomRule(boolean flag) {
        mCustomRule = flag;
    }

    public void setTitleTextBoldType(Typeface boldTypeface) {
        mBoldTypeface = boldTypeface;
    }

    /**
     * 校验函数式接口
     */
    @FunctionalInterface
    public interface Validator {
        /**
         * 自定义校验逻辑
         *
         * @param result 校验对象
         * @return boolean 校验结果
         */
        boolean validate(String result);
    }

    /**
     * 调用校验规则,将仅进行独立校验，不参与自动化校验。成功返回为true，失败返回为false
     * 失败后同时显示警告。key校验函数，定义校验逻辑。value为校验失败后EditText面板下警告
     *
     * @param validators 校验规则及对应警告
     */
    public void setValidateObserver(Map<Validator, String> validators) {
        // Null or empty maps are ignored; entries merge into the existing map, so the same
        // validator instance added twice keeps only the later warning.
        if (validators == null || validators.isEmpty()) {
            return;
        }
        this.mValidators.putAll(validators);
    }

    /**
     * 设置输入框尾部图标
     *
     * @param icon icon
     */
    public void setEndIcon(Drawable icon) {
        this.mContentIcon = icon;
    }

    /**
     * 设置弹窗内容是否能为空格
     *
     * @param flag true 不能输入空格
     */
    public void setIsNotSpace(boolean flag) {
        // Read only in initEditText, so it must be set before the content view is built.
        this.mNotSpace = flag;
    }

    /**
     * 设置确认时是否校验特殊字符
     *
     * @param flag true 校验
     */
    public void setIsNeedToCheck(boolean flag) {
        mIsNeedToCheck = flag;
    }

    /**
     * 设置特殊字符提示
     *
     * @param warning 特殊字符提示
     */
    public void setIllegalCharWarning(String warning) {
        mIllegalCharWarning = warning;
    }

    /**
     * 设置字符超过限制的提示
     *
     * @param warning 字符超过限制的提示
     */
    public void setWordsLengthOverWarning(String warning) {
        mWordsLengthWarning = warning;
    }

    /**
     * 设置输入框内容变化监听器
     *
     * @param listener 输入框字符变化回调接口
     */
    public void setOnTextChangeListener(ChangeListener listener) {
        // Called on special-character and length-cap events with the text as it was before any
        // cut.
        this.mChangeListener = listener;
    }

    /**
     * 设置输入框内容变化监听器,新的内容变化监听器，只支持去空格
     *
     * @param listener 输入框字符变化回调接口
     */
    public void setOnTextChangeNewListener(ChangeListener listener) {
        this.mChangeListenerNew = listener;
    }

    public interface ChangeListener {
        /**
         * 文字变化监听器
         *
         * @param text 变化的文字
         */
        void onTextChange(String text);
    }

    public void setOnTextWatcher(TextWatcherListener textWatcherListener) {
        this.mTextWatcherListener = textWatcherListener;
    }

    /**
     * 自动化校验入口。
     *
     * @param charSequence 输入内容
     * @param start 光标位置
     */
    public void dispatchTextChanged(CharSequence charSequence, int start) {
        Editable editable = mContentEditText.getText();
        if (editable == null) {
            return;
        }
        // Works on the field's live Editable rather than charSequence; maxLengthValue is its
        // length before any stripping or cut.
        int maxLengthValue = editable.length();
        // Resets the warning style first; the checks below may set it again.
        updateErrorState(editable);
        if (mChangeListenerNew != null && !TextUtils.isEmpty(charSequence)) {
            String mText = editable.toString();
            // Any whitespace, not only spaces, triggers the strip. setText re-enters
            // ContentTextWatcher with the stripped text, and that nested pass runs the
            // special-character and length checks, which is why this pass returns right after.
            if (mText.matches(".*\\s.*")) {
                mContentEditText.setText(mText.replaceAll("\\s", ""));
                editable = mContentEditText.getText();
                int length = editable.length();
                int noSpaceStartValue = start;
                // start can exceed the new length once characters are removed, so it is clamped;
                // typing a space at index 1 of "ab" gives "a b", which becomes "ab" with the
                // cursor at 1.
                if (noSpaceStartValue > length) {
                    noSpaceStartValue = length;
                }
                Selection.setSelection(editable, noSpaceStartValue);
                // The listener receives the text before stripping.
                mChangeListenerNew.onTextChange(charSequence.toString());
                return;
            }
        }
        // 判断含有特殊字符-->警告
        if (BooleanParser.containsSpecialCharacters(editable.toString())) {
            showWarning(mIllegalCharWarning);
            // With no listener set, only a warning is logged and the length limit still applies.
            if (mChangeListener == null) {
                LogUtil4.warnWithFile(true, TAG, "SpecialCharacters mChangeListener is null");
            } else {
                mChangeListener.onTextChange(charSequence.toString());
            }
        }
        checkLengthLimit(charSequence, editable, maxLengthValue);
        // Runs last, so after each checked change the underline ends in the focus colour at 0.5
        // dp.
        updateFocusedLine();
    }

    // 按字符数或字节数限制输入长度
    public void checkLengthLimit(CharSequence charSequence, Editable editable, int maxLengthValue) {
        // 根据字节数限制的情况处理；
        if (mBytesMode) {
            handleByteLengthLimit(charSequence, editable);
        } else {
            // 设置最大字符数限制
            if (maxLengthValue > mMaxLength) {
                // The cursor is read before setText resets it, then clamped; with a cap of 18 and
                // a paste leaving 20 chars with the cursor at 20, the text becomes the first 18
                // chars and the cursor 18.
                int selectEnd = Selection.getSelectionEnd(editable);
                String maxString = editable.toString().substring(0, mMaxLength);
                // setText re-enters the watcher; the nested pass finds the length at the cap and
                // does not cut again.
                mContentEditText.setText(maxString);
                editable = mContentEditText.getText();
                int length = editable.length();
                Selection.setSelection(editable, selectEnd > length ? length : selectEnd);
                showWarning(mWordsLengthWarning);
                if (mChangeListener != null) {
                    mChangeListener.onTextChange(charSequence.toString());
                }
            }
        }
    }

    // 按字节数限制输入长度
    public void handleByteLengthLimit(CharSequence charSequence, Editable editable) {
        String editStr = editable.toString();
        int stringByteNum = editStr.getBytes(StandardCharsets.UTF_8).length;
        // An edit whose charSequence is empty never triggers the byte cut. With a cap of 6, "你好a"
        // is 7 bytes and is cut to "你好" at 6.
        if (stringByteNum > mMaxLength && !TextUtils.isEmpty(charSequence)) {
            setTextWithinByteLimit(mContentEditText, editStr);
            if (!TextUtils.isEmpty(mWordsLengthWarning)) {
                showWarning(mWordsLengthWarning);
            }
            if (mChangeListener == null) {
                LogUtil4.errorWithFile(true, TAG, "onTextChanged mChangeListener is null");
                return;
            }
            mChangeListener.onTextChange(charSequence.toString());
        }
    }

    /**
     * 输入内容不含特殊字符时恢复默认提示样式
     *
     * @param editable 输入内容
     */
    public void updateErrorState(Editable editable) {
        // 校验通过，去掉警告，恢复底部分割线颜色
        if (!hasSpecialCharacters(editable.toString())) {
            // Runs only when the text has no special characters; the warning text goes back to
            // mContentErrorWarning, and the view stays visible unless mIsShowWarnView is false.
            mWarningText.setText(mContentErrorWarning);
            if (!mIsShowWarnView) {
                mWarningView.setVisibility(View.GONE);
            }
            if (getActivity() == null) {
                return;
            }
            mWarningText.setTextColor(ContextCompat.getColor(getActivity(),
                    com.huawei.smarthome.common.ui.R.color.emui_selector_text_secondary));
            mUnderline.setBackgroundColor(ContextCompat.getColor(getActivity(),
                    com.huawei.smarthome.common.ui.R.color.emui_color_list_divider));
        }
    }

    /**
     * 设置内容错误提示及是否显示
     *
     * @param errorWarning 错误信息内容
     * @param isVisible 错误信息是否显示
     */
    public void setErrorWarning(String errorWarning, boolean isVisible) {
        // Both values are read in initContentView, so set them before the view is built.
        this.mContentErrorWarning = errorWarning;
        contentWarningVisible = isVisible;
    }

    /**
     * 设置弹窗输入框内容
     *
     * @param content 内容
     */
    public void setPresetEditContentStr(String content) {
        this.mPresetEditContentStr = content;
    }

    public void setShowEditErrorWarning(Boolean aBoolean) {
        // Read in initContentView and initEditText, where it both shows the rename warning and
        // switches the field to the preset text.
        isShowEditErrorWarning = aBoolean;
    }
}
