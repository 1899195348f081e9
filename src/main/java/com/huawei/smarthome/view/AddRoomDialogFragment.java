/*
 * Builds a dialog for naming a room and optionally choosing its floor. Callers configure it
 * through the setters (limits, preset text, warnings, validators, floor list, listeners) before it
 * is shown. initContentView then inflates the layout and fills the edit field and floor list, and
 * the base dialog's init and initListener hooks set padding and buttons. While typing,
 * ContentTextWatcher toggles the OK button, forwards events to an optional TextChangeListener and,
 * unless a custom rule is set, checks special characters and truncates to maxLength by chars or
 * UTF-8 bytes. On confirm, the trimmed text passes the special-character and validator checks
 * before ResultListener receives it together with floorKey.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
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

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.BooleanParser;
import cafebabe.CollectionUtil2;
import cafebabe.FloorRoomManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.Logger4;
import cafebabe.SecurityUtils2;
import cafebabe.StringUtils5;

import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.SelectRoomDialog;
import com.huawei.smarthome.adapter.FloorSingleCheckAdapter;
import com.huawei.smarthome.common.entity.floor.FloorEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.CustomEditText;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 添加房间弹框
 */
public class AddRoomDialogFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener,
        FloorSingleCheckAdapter.ItemSelectListener {
    /**
     * Delay in milliseconds between the dialog being shown and the soft keyboard being requested.
     */
    private static final int DELAY_MILLIS_100 = 100;
    public static final String TAG256 = AddRoomDialogFragment.class.getSimpleName();
    /**
     * When true, a confirm that passes all checks also dismisses the dialog.
     */
    public boolean mDismissOnSure = true;
    public CustomEditText mContentEditText;
    public DismissListener mDismissListener;
    public View mLine;
    public ResultListener mListener;
    /**
     * Input limit, counted in chars by default or in UTF-8 bytes once setContentTextLengthByByte
     * is called. setContentText trims against the value at call time, so set the limit first.
     */
    public int maxLength = 18;
    public TextChangeListener mTextChangeListener;
    public String mContentText = "";
    /**
     * Main-looper handler, so the delayed keyboard request runs on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * When true, the watcher skips the built-in special-character and length checks, leaving them
     * to TextChangeListener.
     */
    public boolean mCustomRule = false;

    /**
     * When false, the warning icon is hidden at start and again whenever updateWarningState resets
     * the warning.
     */
    public boolean mKeepWarningView = true;

    public Typeface mTitleTypeface;
    public View mWarningImage;
    public TextView mWarningText;
    public boolean mIsNotSpace = false;
    public boolean mContentTextLengthByByte = false;
    /**
     * Controls only the special-character check in confirm. Typing still runs its own check unless
     * mCustomRule is set.
     */
    public boolean mIsIgnoreSpecialCharacters = true;
    public List<String> floorList;
    public RecyclerView floorRecyclerView;
    public FloorSingleCheckAdapter floorAdapter;
    public RelativeLayout myRelativeLayout;
    /**
     * Extra checks run on confirm, each mapped to the warning shown when it fails. Entries whose
     * warning is null or empty are skipped without running.
     */
    public Map<Validator, String> validators = new HashMap<>();

    public String mPresetContent = "";
    /**
     * When true, the edit field shows mPresetContent instead of mContentText and the rename
     * warning appears at once.
     */
    public boolean showEditErrorWarning = false;

    @Override
    public View initContentView() {
        // Returns null if inflation fails, leaving every view field unset.
        View contentView = View.inflate(getActivity(), R.layout.dialog_editroom_view, null);
        if (contentView == null) {
            return contentView;
        }

        myRelativeLayout = contentView.findViewById(R.id.dialog_edit_root);

        mLine = contentView.findViewById(R.id.dialog_content_underline);
        mWarningImage = contentView.findViewById(R.id.common_ui_name_warning_view);
        mWarningText = contentView.findViewById(R.id.common_ui_name_warning_text);
        // The normal hint text is shown at start only if the caller enabled it through
        // setNormalWarning.
        if (contentWarningVisible && !TextUtils.isEmpty(mNormalWarning)) {
            mWarningText.setText(mNormalWarning);
        }
        if (showEditErrorWarning) {
            showWarning(getString(R.string.please_rename_it));
        }
        if (!mKeepWarningView) {
            mWarningImage.setVisibility(View.GONE);
        }
        // The edit text is found here. initListener later uses mContentEditText, so this must run
        // first.
        initEditText(contentView);
        // 是否设置bold字体
        if (mTitleTypeface != null) {
            titleTextView.setTypeface(mTitleTypeface);
        }
        initFloorList(contentView);
        // Key and show listeners are only attached when getDialog returns a dialog. Without one,
        // back-key handling and the automatic keyboard do not happen.
        if (getDialog() != null) {
            getDialog().setOnKeyListener(this);
            getDialog().setOnShowListener(this::onDialogShow);
        }
        if (getActivity() != null) {
            // Button height is 56dp, followed by margins 0, 8dp, 16dp and 16dp, all converted to
            // pixels for this activity's density.
            setButtonHeightAndMargin(LayoutSizeUtil.dpToPxFor(getActivity(), 56f), 0, // 56 按钮高度
                    LayoutSizeUtil.dpToPxFor(getActivity(), 8f), // 8 DOWN_MAGRIN_8DP
                    LayoutSizeUtil.dpToPxFor(getActivity(), 16f), // 16 MARGIN_16
                    LayoutSizeUtil.dpToPxFor(getActivity(), 16f));
        }
        return contentView;
    }

    private void initEditText(View contentView) {
        mContentEditText = contentView.findViewById(R.id.dialog_content_et);
        final int secondTime400 = 300;
        // Preset content replaces mContentText only in the rename-warning mode. In that mode an
        // empty preset leaves the field blank.
        if (showEditErrorWarning) {
            if (!TextUtils.isEmpty(mPresetContent)) {
                mContentEditText.setText(mPresetContent);
                SecurityUtils2.setEditTextSelection(mContentEditText, secondTime400);
            }
        } else {
            if (mContentText != null) {
                mContentEditText.setText(mContentText);
                SecurityUtils2.setEditTextSelection(mContentEditText, secondTime400);
            }
        }
        // The watcher is attached after the initial setText, so the starting text is not checked
        // or truncated. The OK state is therefore set here directly, e.g. 0.4 alpha and
        // unclickable for an empty field.
        setOkBtnStatus(!TextUtils.isEmpty(mContentEditText.getText()));
        mContentEditText.addTextChangedListener(new ContentTextWatcher());
        // setFilters replaces any filters already on the field.
        if (mIsNotSpace) {
            addNoSpaceFilter(mContentEditText);
        }
    }

    @Override
    public void init() {
        // Padding is zeroed first, then adjustLayoutPadding may add space for large fonts. It uses
        // myRelativeLayout and mLine, so initContentView must already have run.
        setContainerPadding(0, 0, 0, 0);
        adjustLayoutPadding();
        if (getContext() != null) {
            dialogLayout.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.add_room_background));
        }
    }

    @Override
    public void initListener() {
        // The OK button is forced visible. Its enabled look is driven by setOkBtnStatus.
        cancelTextView.setOnClickListener(this::onCancelClick);
        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(this::onConfirmClick);
        mContentEditText.setOnClickListener(this::onEditClick);
        mContentEditText.setOnFocusChangeListener(this::onEditFocusChange);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base class's own dismiss handling, for every dismiss path: back key,
        // cancel or confirm.
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The back key dismisses the dialog and the event is consumed, so the default handling
        // does not run. Other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * public static AddRoomDialogFragment newInstance()
     *
     * @return AddRoomDialogFragment
     */
    public static AddRoomDialogFragment newInstance() {
        return new AddRoomDialogFragment();
    }

    /**
     * 设置最大输入字符长度
     *
     * @param maxLength 最大长度
     */
    public void setContentMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * 显示输入预设数据
     *
     * @param contentStr 预设文本
     */
    public void setContentText(String contentStr) {
        // Null or empty input is ignored, keeping the previous text.
        if (TextUtils.isEmpty(contentStr)) {
            return;
        }
        int length = contentStr.length();
        // Trims by chars even when the byte limit is on, e.g. with maxLength 18 a 20-char name
        // keeps its first 18 chars.
        if (length > maxLength) {
            contentStr = contentStr.substring(0, maxLength);
        }
        mContentText = contentStr;
    }

    public void setDismissFlag(boolean confirmDismiss) {
        mDismissOnSure = confirmDismiss;
    }

    public void setDismissListener(DismissListener dismissListener) {
        mDismissListener = dismissListener;
    }

    /**
     * set the listener
     *
     * @param listener listener
     */
    public void setOnClickListener(ResultListener listener) {
        mListener = listener;
    }

    /**
     * set the text watcher
     *
     * @param textChangeListener textChangeListener
     */
    public void setOnTextWatcher(TextChangeListener textChangeListener) {
        mTextChangeListener = textChangeListener;
    }


    private void onDialogShow(DialogInterface dialog) {
        if (mHandler == null) {
            return;
        }
        // Waits 100 ms after the dialog appears before focusing the field and opening the
        // keyboard.
        mHandler.postDelayed(this::delayShowKeyboard, DELAY_MILLIS_100);
    }

    private void delayShowKeyboard() {
        showKeyboard();
    }

    /**
     * Attached in initEditText. Its callbacks fire both for typing and for programmatic setText
     * calls, including the truncation inside this class.
     */
    public class ContentTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int end, int count) {
            // OK is enabled for any non-empty text, including spaces only. confirm trims later.
            if (mContentEditText != null && mContentEditText.getText() != null) {
                setOkBtnStatus(!TextUtils.isEmpty(mContentEditText.getText().toString()));
            }
            if (mTextChangeListener != null) {
                mTextChangeListener.onTextChanged(charSequence, start, end, count);
            }
            // The custom rule only bypasses the built-in checks. The OK state update and listener
            // forwarding above still run.
            if (mCustomRule) {
                return;
            }
            onContentChanged(charSequence, start);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (mTextChangeListener != null) {
                mTextChangeListener.onAfterTextChanged(editable, mContentEditText);
            }
        }
    }

    /**
     * TextChangeListener
     */
    public interface TextChangeListener {
        /**
         * onTextChanged
         *
         * @param text text
         * @param start start
         * @param before before
         * @param count count
         */
        void onTextChanged(CharSequence text, int start, int before, int count);

        /**
         * onAfterTextChanged
         *
         * @param t text
         * @param contentView contentView
         */
        void onAfterTextChanged(Editable t, EditText contentView);
    }

    /**
     * Listener for the dialog result.
     */
    public interface ResultListener {
        /**
         * 最终结果返回
         *
         * @param text     text
         * @param floorKey floorKey
         */
        void onResult(String text, String floorKey);
    }

    /**
     * ChangeCallback
     */
    public interface ChangeCallback {
    }

    /**
     * Each Validator is paired with its warning text in validators and consulted only from
     * confirm.
     */
    public interface Validator {
        /**
         * validate the input text is valid.
         *
         * @param text text
         * @return true/false
         */
        boolean isValid(String text);
    }

    @Override
    public void onItemSelected(int pos, String floorName) {
        // This is null when the floor list was never shown, because initFloorList leaves it unset
        // for an empty list.
        if (floorRecyclerView == null) {
            return;
        }
        floorAdapter.setSelectedPosition(pos);
        // Maps the displayed name back to its key. An unknown name or an empty key sets floorKey
        // to an empty string, which confirm passes on as is.
        FloorEntity floorEntity = FloorRoomManager.getInstance().findFloorByName(floorName);
        if (floorEntity != null && !StringUtils5.isEmpty(floorEntity.getKey())) {
            floorKey = floorEntity.getKey();
        } else {
            floorKey = "";
        }
    }

    private void onEditClick(View view) {
        highlightUnderline();
    }

    /**
     * Hides the keyboard using the edit field's window token, then closes the dialog.
     */
    private void onCancelClick(View view) {
        hideKeyboard();
        dismiss();
    }

    public final void onConfirmClick(View view) {
        confirm();
    }

    public final void onEditFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            highlightUnderline();
        }
    }

    public final void initFloorList(View contentView) {
        View floorView = contentView.findViewById(R.id.floor_view);
        // With no floors, the whole floor section is hidden and no adapter is created, so
        // hasFloors returns false and onItemSelected does nothing.
        if (CollectionUtil2.isEmpty(floorList)) {
            floorView.setVisibility(View.GONE);
            return;
        }
        TextView addFloor = contentView.findViewById(R.id.floor_add);
        addFloor.setOnClickListener(this::onFloorAddClick);
        floorView.setVisibility(View.VISIBLE);
        floorRecyclerView = contentView.findViewById(R.id.current_floor_list);
        RecycleViewLinearLayoutManager manager = new RecycleViewLinearLayoutManager(contentView.getContext(),
                RecyclerView.VERTICAL, false);
        floorRecyclerView.setLayoutManager(manager);
        floorAdapter = new FloorSingleCheckAdapter(floorList);
        // The dialog is the adapter's selection listener, which routes picks to onItemSelected.
        floorAdapter.setListener(this);
        floorRecyclerView.setAdapter(floorAdapter);
    }

    public final void onFloorAddClick(View view1) {
        showFloorSelectDialog();
    }

    /**
     * Marks the picked floor as checked in the shared FloorRoomManager, then refreshes this
     * dialog's list with all checked floors.
     */
    public final void onFloorSelected(String selectedFloor) {
        FloorRoomManager.getInstance().checkFloorByName(selectedFloor);
        setFloorList(FloorRoomManager.getInstance().getCheckedFloors());
    }

    private void showFloorSelectDialog() {
        if (getContext() == null) {
            return;
        }
        // Offers every floor name the manager knows, not only the checked ones, with the first
        // entry preselected.
        List<String> floorNames = FloorRoomManager.getInstance()
                .getFloorList()
                .stream()
                .map(FloorEntity::getFloorName)
                .collect(Collectors.toList());
        SelectRoomDialog dialog = new SelectRoomDialog(getContext(), floorNames, false, false);
        dialog.setTitle(getString(R.string.add_floor));

        dialog.setOnSelectClickListener(this::onFloorSelected);
        // Rejects names that are already checked, through isFloorNameUnique.
        dialog.setCheckListener(AddRoomDialogFragment::isFloorNameUnique);
        dialog.setCancelable(true);
        dialog.setSelectPos(0);
        dialog.show();
    }

    /**
     * 楼层名称是否重复
     *
     * @param name 楼层名称
     * @return boolean
     */
    public static boolean isFloorNameUnique(String name) {
        // True when no checked floor has this name, e.g. adding a floor that is already checked
        // returns false.
        return !FloorRoomManager.getInstance().isFloorCheckedByName(name);
    }

    /**
     * 限制输入内容长度
     */
    private void removeSpecialCharacters(CharSequence s, Editable editable, int length) {
        // Only enforces the length limit. Special characters are handled earlier in
        // onContentChanged.
        if (mContentTextLengthByByte) {
            // 根据实际的byte来计算
            getTextChangeLengthWithByte(s, editable);
        } else {
            // Char mode example: maxLength 18 and 20 chars with the cursor at 20 keeps the first
            // 18 chars, moves the cursor to 18 and shows the length warning. The setText below
            // re-enters the watcher, but the new length is not over the limit, so no second cut
            // happens.
            if (length > maxLength) {
                int start = Selection.getSelectionEnd(editable);
                // 截取新字符串
                String newStr = editable.toString().substring(0, maxLength);
                mContentEditText.setText(newStr);
                // setText replaces the content, so the editable is fetched again before the cursor
                // is moved.
                editable = mContentEditText.getText();
                int newLength = editable.length();
                // The old cursor is clamped to the new end. A cursor still inside the kept text
                // stays where it was.
                if (start > newLength) {
                    start = editable.length();
                }
                Selection.setSelection(editable, start);
                showWarning(mWordsLengthOverWarning);
            }
        }
    }

    private void showWarning(String text) {
        // Does nothing until initContentView has found the warning views.
        if (mWarningImage == null || mWarningText == null) {
            return;
        }
        mWarningText.setText(text);
        mWarningImage.setVisibility(View.VISIBLE);
        // The warning text and underline switch to the error colors. Without an activity, only the
        // text and icon change.
        if (getActivity() != null) {
            mWarningText.setTextColor(ContextCompat.getColor(getActivity(), R.color.scene_name_edit_warning_text));
            mLine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.emui_dialog_red_text));
        }
    }
    /**
     * 检查当有输入有效性检查
     *
     * @param text text
     * @return true/false
     */
    private boolean checkValidators(String text) {
        // HashMap order is unspecified, so when several validators fail, which warning appears is
        // not fixed. The first failure found ends the loop.
        for (Map.Entry<Validator, String> entry : validators.entrySet()) {
            if (entry == null) {
                continue;
            }
            Validator validator = entry.getKey();
            String warningText = entry.getValue();
            if (validator == null || warningText == null) {
                continue;
            }
            // A validator with an empty warning never runs, so it cannot block confirm.
            if (!TextUtils.isEmpty(warningText)) {
                if (!validator.isValid(text)) {
                    showWarning(warningText);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 确认输入内容并回调结果
     */
    private void confirm() {
        // Without a result listener, no checks run and the dialog only dismisses if mDismissOnSure
        // is set.
        if (mListener != null) {
            if (mContentEditText.getText() == null) {
                return;
            }
            // Leading and trailing spaces are trimmed, so Kitchen typed with surrounding spaces is
            // delivered as Kitchen.
            String content = mContentEditText.getText().toString().trim();
            // Empty or blank input goes to the listener unchecked. It returns before the dismiss
            // step, so the dialog stays open.
            if (TextUtils.isEmpty(content)) {
                // 如果内容为空, 不过滤, 默认返回
                mListener.onResult(content, floorKey);
                return;
            } else if (mIsIgnoreSpecialCharacters && hasSpecialChars(content)) {
                showWarning(mIllegalCharWarning);
                return;
            }
            // A failing check shows its warning and returns, keeping the dialog open for
            // correction.
            if (!checkValidators(content)) {
                return;
            }
            mListener.onResult(content, floorKey);
        }
        // Reached after a successful result, or when no listener is set.
        if (mDismissOnSure) {
            dismiss();
        }
    }

    public static boolean hasSpecialChars(String content) {
        // Null or empty text never counts as containing special characters.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        return BooleanParser.containsSpecialChars(content);
    }

    /**
     * 设置确认按钮是否可用
     */
    public void setOkBtnStatus(boolean isEnable) {
        if (okTextView == null) {
            return;
        }
        // The disabled state is shown as 0.4 alpha, unclickable and unfocusable, rather than
        // through setEnabled.
        okTextView.setAlpha(isEnable ? 1.0f : 0.4f);
        okTextView.setFocusable(isEnable);
        okTextView.setClickable(isEnable);
    }

    private void setUnderlineHeight(float dp) {
        ViewGroup.LayoutParams layoutParams = mLine.getLayoutParams();
        // Applied only when the underline sits in a RelativeLayout. Other parents leave its height
        // unchanged.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.height = LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), dp);
            mLine.setLayoutParams(params);
        }
    }

    private void highlightUnderline() {
        if (AppGlobals.getAppContext() != null) {
            mLine.setBackgroundColor(
                    ContextCompat.getColor(AppGlobals.getAppContext(), R.color.edit_dialog_bottom_line_focus_color));
        }
        // The focus look is the focus color at 0.5dp height, converted with the app context's
        // density.
        setUnderlineHeight(0.5f);
    }

    /**
     * editText 增加禁止输入空格
     *
     * @param editText editText
     */
    private void addNoSpaceFilter(EditText editText) {
        if (editText == null) {
            return;
        }
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source == null) {
                    return null;
                }
                // Blocks only a source that is exactly one space. Pasted text with a space inside,
                // such as a b, is kept whole.
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[] {filter});
    }

    /**
     * 功能描述：判断该字符串是否超过字节限制并截断
     *
     * @param cs cs
     * @param t  t
     */
    private void getTextChangeLengthWithByte(CharSequence cs, Editable t) {
        // Byte mode example: maxLength 18 and seven three-byte characters give 21 bytes, which is
        // over the limit and triggers truncation.
        String tStr = t.toString();
        byte[] byteLengthStr = tStr.getBytes(StandardCharsets.UTF_8);
        // Truncates only when the UTF-8 size exceeds maxLength and there is text. The warning is
        // shown only if one was set.
        if (byteLengthStr.length > maxLength && !TextUtils.isEmpty(cs)) {
            setTruncatedText(mContentEditText, tStr);
            if (!TextUtils.isEmpty(mWordsLengthOverWarning)) {
                showWarning(mWordsLengthOverWarning);
            }
            Logger4.errorWithFile(true, TAG256, "onTextChanged mChangeListener is null");
        }
    }

    /**
     * 文本内容变化处理
     */
    private void onContentChanged(CharSequence cs, int start) {
        Editable editable = mContentEditText.getText();
        if (editable == null) {
            return;
        }
        int length = editable.length();
        // Resets the warning to normal first when the text has no special characters, so an
        // earlier warning clears as the user corrects the text.
        updateWarningState(editable);
        /*
         * 屏蔽特殊字符
         */
        if (BooleanParser.containsSpecialChars(editable.toString())) {
            showWarning(mIllegalCharWarning);
            Logger4.warnWithFile(true, TAG256, "SpecialCharacters mChangeListener is null");
            return;
        }
        /*
         * 限制字符个数
         */
        removeSpecialCharacters(cs, editable, length);
        // Runs after the length check, so the underline ends in the focus color even when the
        // length warning has just been shown.
        highlightUnderline();
    }

    private void hideKeyboard() {
        if (mContentEditText == null) {
            return;
        }
        Context context = getActivity();
        if (context != null) {
            Object object = context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (object instanceof InputMethodManager) {
                InputMethodManager inputMethodManager = (InputMethodManager) object;
                inputMethodManager.hideSoftInputFromWindow(mContentEditText.getWindowToken(), 0);
            }
        }
    }

    /**
     * showKeyboard
     */
    public void showKeyboard() {
        Logger4.infoWithFile(true, TAG256, "showKeyboard");
        if (mContentEditText == null) {
            Logger4.warnWithFile(true, TAG256, "showKeyboard mContentEditText is null");
            return;
        }
        // The field is made focusable and given focus before the keyboard call, since
        // showSoftInput works on the focused view.
        mContentEditText.setFocusable(true);
        mContentEditText.setFocusableInTouchMode(true);
        mContentEditText.requestFocus();
        Context context = getActivity();
        if (context == null) {
            Logger4.warnWithFile(true, TAG256, "showKeyboard context is null");
            return;
        }
        Object object = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The system service is checked by type, so an unexpected object only logs a warning.
        if (object instanceof InputMethodManager) {
            InputMethodManager inputMethodManager = (InputMethodManager) object;
            inputMethodManager.showSoftInput(mContentEditText, 0);
        } else {
            Logger4.warnWithFile(true, TAG256, "not InputMethodManager");
        }
    }

    /**
     * 根据字体大小设置添加房间页面左右边距
     */
    private void adjustLayoutPadding() {
        // Only font scales of at least 1.74 change the layout, e.g. 2.0 adds the extra spacing
        // while 1.0 returns at once.
        final float fontLimit = 1.74f;// 用户字体限制
        float currentSize = LanguageUtil.getSystemFontScale();
        if (currentSize < fontLimit) {
            return;
        }
        setTitlePadding();

        int padding = AppGlobals.getDimensionPixelSize(R.dimen.cs_8_dp);
        myRelativeLayout.setPadding(0, padding, 0, 0);

        int cs24 = AppGlobals.getDimensionPixelSize(R.dimen.cs_24_dp);
        int cs4 = AppGlobals.getDimensionPixelSize(R.dimen.cs_4_dp);
        int cs2 = AppGlobals.getDimensionPixelSize(R.dimen.cs_2_dp);
        // The underline gets margins built from the 24, 4, 24 and 2 dp dimensions.
        LayoutSizeUtil.setAllMargins(mLine, new int[] {cs24, cs4, cs24, cs2});
    }

    /**
     * 根据字节截取设置内容文本
     */
    private void setTruncatedText(EditText editText, String tStr) {
        byte[] allBytes = tStr.getBytes(StandardCharsets.UTF_8);
        // Copies at most maxLength bytes, ending at a UTF-8 character boundary. The caller
        // guarantees the source is longer than that, so arraycopy stays in bounds.
        int end = maxLength;
        // Example: maxLength 18 and one ASCII letter plus six three-byte characters (19 bytes).
        // Indexes 18 and 17 are continuation bytes and 16 starts the sixth character, so 16 bytes
        // are kept.
        while (end > 0 && (allBytes[end] & 0xC0) == 0x80) {
            end--;
        }
        byte[] contents = new byte[end];
        System.arraycopy(allBytes, 0, contents, 0, end);
        String result = new String(contents, StandardCharsets.UTF_8);
        // A cut character would decode to U+FFFD (3 bytes), which could push the length over the
        // limit, so the check below keeps the result within maxLength bytes.
        if (result.getBytes(StandardCharsets.UTF_8).length > maxLength) {
            result = result.substring(0, result.length() - 1);
        }
        editText.setText(result);
        // The cursor moves to the end of the shortened text.
        Selection.setSelection(editText.getText(), result.length());
    }

    public void setPresetEditContentStr(String contentStr) {
        this.mPresetContent = contentStr;
    }

    /**
     * Read by initContentView and initEditText, so it must be set before the view is built.
     */
    public void setShowEditErrorWarning(Boolean isShowWarning) {
        this.showEditErrorWarning = isShowWarning;
    }

    /**
     * set isNotSpace
     *
     * @param isNotSpace isNotSpace
     */
    public void setIsNotSpace(boolean isNotSpace) {
        mIsNotSpace = isNotSpace;
    }

    /**
     * 若需要限制字节长度,则调用此方法
     *
     * @param maxLength maxLength
     */
    public void setContentTextLengthByByte(int maxLength) {
        // Sets both the limit and byte mode, e.g. 18 allows six three-byte characters or 18 ASCII
        // letters.
        this.setContentMaxLength(maxLength);
        mContentTextLengthByByte = true;
    }

    /**
     * 设置文本变化监听器
     *
     * @param changeListener changeListener
     */
    public void setOnTextChangeListener(ChangeCallback changeListener) {
    }

    /**
     * 设置文本变化监听器
     *
     * @param changeListener changeListener
     */
    public void setOnTextChangeNewListener(ChangeCallback changeListener) {
    }

    /**
     * 设置是否使用自定义规则
     *
     * @param customRule 为true时不做内置的文本校验
     */
    public void setCustomRule(boolean customRule) {
        this.mCustomRule = customRule;
    }

    /**
     * setup floors
     *
     * @param floors floor name list
     */
    public void setFloorList(List<String> floors) {
        // The list is kept for initFloorList if the view is not built yet. Otherwise the existing
        // adapter shows the new data at once.
        floorList = floors;
        if (floorAdapter != null) {
            floorAdapter.setDataList(floors);
        }
    }

    /**
     * Key of the selected floor, handed to ResultListener. Empty means none was selected or the
     * name was not found.
     */
    public String floorKey = "";

    /**
     * 非法输入提示文字
     */
    public String mIllegalCharWarning = "";

    /**
     * 超过最大长度提示文字
     */
    public String mWordsLengthOverWarning = "";

    /**
     * 普通提示文字
     */
    public String mNormalWarning = "";

    /**
     * 是否有楼层列表
     *
     * @return true/false
     */
    public boolean hasFloors() {
        // True only when a non-empty list was set and the view has built its adapter.
        return !CollectionUtil2.isEmpty(floorList) && floorAdapter != null;
    }

    /**
     * 设置普通输入框下提示信息
     *
     * @param text               warning text
     * @param keepWarningVisible 是否显示提示信息
     */
    public void setNormalWarning(String text, boolean keepWarningVisible) {
        this.mNormalWarning = text;
        // contentWarningVisible is read only in initContentView. Once the view exists, the hint
        // text appears only after the next text change resets the warning.
        contentWarningVisible = keepWarningVisible;
    }

    /**
     * 设置非法字符提示文字
     *
     * @param text 非法字符提示文字
     */
    public void setIllegalCharWarning(String text) {
        this.mIllegalCharWarning = text;
    }

    /**
     * 超出字符的提示文字
     *
     * @param text 超出字符的提示文字
     */
    public void setWordsLengthOverWarning(String text) {
        this.mWordsLengthOverWarning = text;
    }

    /**
     * 外部可以通过使用这个方法来设置为加粗字体
     *
     * @param titleTypeface Typeface
     */
    public void setTitleTextBoldType(Typeface titleTypeface) {
        this.mTitleTypeface = titleTypeface;
    }

    private void updateWarningState(Editable editable) {
        // Nothing is reset while special characters remain, so their warning stays visible.
        if (!hasSpecialChars(editable.toString())) {
            mWarningText.setText(mNormalWarning);
            if (!mKeepWarningView) {
                mWarningImage.setVisibility(View.GONE);
            }

            if (getActivity() != null) {
                mWarningText.setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.emui_selector_text_secondary));
                mLine.setBackgroundColor(
                        ContextCompat.getColor(getActivity(), R.color.emui_color_list_divider));
            }
        }
    }

    /**
     * 弹框关闭回调
     */
    public interface DismissListener {
        void onDismiss();
    }
}
