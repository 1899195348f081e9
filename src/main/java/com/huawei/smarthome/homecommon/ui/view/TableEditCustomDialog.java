/*
 * Builds an edit dialog with one text field, optional labels, content text and a warning line. The
 * nested Builder inflates the content view, wires listeners onto the field and hooks the OK
 * button. A text watcher copies the field's current text into extraData, and OK handling reads it
 * from there. validateInput picks one of two modes: when true, edits are cut to maxLength and
 * checked as they happen, and the OK button is enabled or disabled to match. When false, edits are
 * cut to 22 characters, whitespace may be stripped, and special characters are checked only when
 * OK is pressed.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppContext2;
import cafebabe.Logger4;
import cafebabe.NameChecker;
import cafebabe.StringUtil;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.homecommon.R;

/**
 * 表格编辑弹窗
 *
 */
public class TableEditCustomDialog extends BaseCustomDialog {
    /**
     * Tag for the error logs written by dismiss and checkSpecialCharacters.
     */
    private static final String TAG = TableEditCustomDialog.class.getSimpleName();

    /**
     * constructor
     *
     * @param context context
     */
    public TableEditCustomDialog(Context context) {
        super(context);
    }

    /**
     * Specify the style when constructing
     *
     * @param context  context
     * @param theme themeResId
     */
    public TableEditCustomDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        try {
            Window window = getWindow();
            // The content view sets the soft input mode to always visible, so it is switched to
            // always hidden before dismissing; otherwise the keyboard could stay up after the
            // dialog closes.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            super.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
            Logger4.error(true, TAG, "TableEditCustomDialog--dismiss--Exception");
        }
    }

    /**
     * Collects the texts and flags for the dialog, then creates the content view and OK handling
     * from them. It also owns extraData's live copy of the field text.
     */
    public static class Builder extends BaseCustomDialog.BaseDialogBuilder {
        public String mLabelStr;

        public String contentText;

        public String subLabelText;

        /**
         * Assigned only in createContentView; null before then.
         */
        EditText mEditText;

        /**
         * Trimmed in place to maxLength when the content view is created, so later reads see the
         * shortened text.
         */
        private String initialText;

        /**
         * Only whether this is null matters: when it is set, whitespace is stripped from input in
         * the non-validating mode.
         */
        InputCallback whitespaceListener;

        /**
         * When set and the text overflows 22 characters, the handler returns before the focus
         * colour is applied to the bottom line.
         */
        InputCallback lengthOverflowListener;

        public String hintText;

        private View mView;

        Context mContext;

        TextView warningTextView;

        public String warningText;

        View bottomLine;

        /**
         * Chooses the mode: true gives live length and special-character checks, false gives
         * OK-time checking and whitespace stripping.
         */
        boolean validateInput = false;

        /**
         * Used by the validating watcher and for trimming initialText; the non-validating watcher
         * uses the literal 22 instead.
         */
        int maxLength = 22;

        /**
         * constructor
         *
         * @param context context
         */
        public Builder(Context context) {
            super(context);
            mContext = context;
        }

        /**
         * Reads the builder fields once, so setters must run before this. dialog is
         * dereferenced here, so it must already exist.
         */
        @Override
        public final View createContentView() {
            // Inflated with no parent; the returned root is kept in mView and handed back at the
            // end.
            View layout = View.inflate(mContext, R.layout.table_edit_custom_dialog_content, null);
            mView = layout;

            mEditText = layout.findViewById(R.id.table_edit_custom_dialog_content_edit);
            warningTextView = layout.findViewById(R.id.scene_name_edit_warning_text);
            bottomLine = layout.findViewById(R.id.view_line);
            TextView labelTv = layout.findViewById(R.id.table_edit_custom_dialog_content_lable);
            TextView labelTv2 = layout.findViewById(R.id.table_edit_custom_dialog_content_lable2);
            TextView contentTv = layout.findViewById(R.id.table_edit_custom_dialog_content_text);
            // When warningText is empty, the warning view keeps whatever text the layout gives it.
            if (!TextUtils.isEmpty(warningText)) {
                warningTextView.setText(warningText);
            }
            // An empty label hides its view with GONE, so it takes no space in the layout.
            if (!TextUtils.isEmpty(mLabelStr)) {
                labelTv.setText(mLabelStr);
            } else {
                labelTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(subLabelText)) {
                labelTv2.setText(subLabelText);
            } else {
                labelTv2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(contentText)) {
                contentTv.setText(contentText);
            }

            if (!TextUtils.isEmpty(initialText)) {
                // For example, a 30-character initialText with maxLength 22 keeps its first 22
                // characters, and the caret is then placed at position 22.
                if (initialText.length() > maxLength) {
                    initialText = initialText.substring(0, maxLength);
                }
                // This setText runs before any text watcher is attached, so the initial text
                // triggers no watcher and is not copied into extraData here.
                mEditText.setText(initialText);
                mEditText.setSelection(initialText.length());
            }

            if (!TextUtils.isEmpty(hintText)) {
                mEditText.setHint(hintText);
            }

            // Opens the keyboard together with the dialog; dismiss switches it back to hidden.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }

            // The height change is applied only when the parent is a RelativeLayout, because the
            // cast below needs those layout params.
            if (bottomLine != null && bottomLine.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams bottomLineLayoutParams =
                    (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
                bottomLine.setBackgroundColor(AppContext2.getColor(R.color.color_line_activate));
                bottomLineLayoutParams.height =
                    AppContext2.getAppContext().getResources().getDimensionPixelSize(R.dimen.line_activate);
                bottomLine.setLayoutParams(bottomLineLayoutParams);
            }

            // Validating mode: each change is length-limited and then checked for special
            // characters, which also updates the OK button.
            if (validateInput) {
                mEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                        // do nothing
                    }

                    @Override
                    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                        if (sequence == null) {
                            return;
                        }
                        // For example, pasting text that makes 25 characters calls setText with
                        // the first 22. That nested setText runs this watcher again with 22
                        // characters, which passes the length test and reaches
                        // checkSpecialCharacters, so the outer call can return right away.
                        if (sequence.length() > maxLength) {
                            mEditText.setText(sequence.toString().substring(0, maxLength));
                            mEditText.setSelection(maxLength);
                            if (validateInput) {
                                ToastUtil.showToast(R.string.homecommon_sdk_editview_max_length_limit);
                            }
                            return;
                        }
                        if (validateInput) {
                            checkSpecialCharacters(sequence.toString());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (mEditText == null) {
                            return;
                        }
                        if (mEditText.getText() == null) {
                            return;
                        }
                        // extraData always mirrors the field, so OK handling reads the current text.
                        extraData = mEditText.getText().toString();
                    }
                });
            }

            // Focus is requested so the keyboard opened on show types into this field.
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            mEditText.requestFocus();

            ImageView mClearEditView = layout.findViewById(R.id.table_edit_custom_dialog_content_clearIv);
            mClearEditView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Clearing goes through setText, so the text watchers run and extraData becomes
                    // empty.
                    mEditText.setText("");
                }
            });

            // Non-validating mode: a tap colours the bottom line, and the watcher below handles
            // reset, whitespace and length.
            if (!validateInput) {
                mEditText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        bottomLine.setBackgroundColor(ContextCompat.getColor(AppContext2.getAppContext(),
                                R.color.edit_dialog_bottom_line_focus_color));
                    }
                });

                mEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                        /* 不做处理 */
                    }

                    @Override
                    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                        // Reads the widget's current Editable rather than the sequence argument,
                        // so the reset and length tests use the live text.
                        Editable editable = mEditText.getText();
                        if (editable == null) {
                            return;
                        }
                        int len = editable.length();
                        // When the text has no special characters, any earlier warning left by a
                        // failed OK press is reset to warningText with neutral colours. This uses
                        // the same checker as the OK handler.
                        if (mContext != null
                            && !EditTextDialogFragment.hasSpecialCharacters(editable.toString())) {
                            warningTextView.setText(warningText);
                            warningTextView.setTextColor(
                                ContextCompat.getColor(mContext, R.color.emui_selector_text_secondary));
                            bottomLine.setBackgroundColor(
                                ContextCompat.getColor(mContext, R.color.emui_color_list_divider));
                        }

                        // Runs only when a whitespace listener is set and the text is not empty;
                        // every whitespace character is removed in one pass.
                        if (whitespaceListener != null && !TextUtils.isEmpty(sequence)) {
                            String editStr = editable.toString();
                            if (editStr.matches(".*\\s.*")) {
                                editStr = editStr.replaceAll("\\s", "");
                                mEditText.setText(editStr);
                                Editable newEditable = mEditText.getText();
                                int newLegnth = newEditable.length();
                                // The caret goes back to the edit start, capped at the new length.
                                // For example, typing a space after "ab" gives "ab " with start 2;
                                // stripping leaves "ab", and the caret stays at 2.
                                Selection.setSelection(newEditable, start > newLegnth ? newLegnth : start);
                                InputCallback callback = whitespaceListener;
                                // The nested setText already ran this watcher on the stripped
                                // text, so this call stops here.
                                return;
                            }
                        }

                        // the plain input is cut to at most 22 characters
                        if (len > 22) {
                            Editable editable1 = mEditText.getText();
                            if (editable1 != null) {
                                String newStr = StringUtil.safeSubstring(editable1.toString(), 0, 22);
                                mEditText.setText(newStr);
                                // The earlier selection end is capped at the truncated length so
                                // setSelection never goes past the end of the text.
                                int selection = Selection.getSelectionEnd(editable1);
                                Editable newEditable = mEditText.getText();
                                if (newEditable != null) {
                                    Selection.setSelection(newEditable,
                                        selection > newEditable.length() ? newEditable.length() : selection);
                                }
                            }
                            // With an overflow listener set and non-empty text, this returns
                            // before the focus colour below is applied.
                            if (lengthOverflowListener != null && !TextUtils.isEmpty(sequence)) {
                                InputCallback callback = lengthOverflowListener;
                                return;
                            }
                        }

                        // Reached on ordinary edits and marks the line as focused; it overwrites
                        // the neutral divider colour set above.
                        bottomLine.setBackgroundColor(ContextCompat.getColor(AppContext2.getAppContext(),
                                R.color.edit_dialog_bottom_line_focus_color));
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (mEditText.getText() == null) {
                            return;
                        }

                        // Keeps extraData equal to the field after every change, including clears
                        // and truncations.
                        extraData = mEditText.getText().toString();
                    }
                });
            }

            // Returns the same root that was inflated, now holding every listener.
            return mView;
        }

        /**
         * Uses NameCheckUtil, unlike the OK-time check, which uses EditTextDialogFragment. This
         * also sets the OK button's enabled state, so positiveButton must exist when it runs.
         */
        final void checkSpecialCharacters(String data) {
            if (mContext == null) {
                Logger4.error(true, TableEditCustomDialog.TAG, "Check Characters Context is null.");
                return;
            }
            // A match sets the red line and warning and disables OK; no match sets the active line
            // and naming prompt and enables OK. The check runs on every change, so the button
            // state follows the text.
            boolean specialCha = NameChecker.containsSpecialCharacters(data);
            if (specialCha) {
                bottomLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.scene_name_edit_warning_line));
                warningTextView.setText(R.string.modify_family_name_can_not_contains_special_characters);
                warningTextView.setTextColor(ContextCompat.getColor(mContext, R.color.scene_name_edit_warning_text));
                positiveButton.setEnabled(false);
            } else {
                bottomLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_line_activate));
                warningTextView.setText(R.string.common_ui_naming_prompt);
                warningTextView.setTextColor(
                    ContextCompat.getColor(mContext, R.color.emui_selector_text_secondary));
                positiveButton.setEnabled(true);
            }
        }

        @Override
        public final BaseCustomDialog build() {
            // If the base build returns some other dialog type, the cast gives null, and that null
            // is returned and passed to the OK listener.
            BaseCustomDialog object = super.build();
            final TableEditCustomDialog dialog = object instanceof TableEditCustomDialog
                ? (TableEditCustomDialog) object
                : null;
            // The initial text is set before the watcher is attached, so it is checked once here
            // to give the OK button the right state from the start.
            if (!TextUtils.isEmpty(initialText) && validateInput) {
                checkSpecialCharacters(initialText);
            }

            if (!validateInput) {
                // Without live validation, extraData is checked at press time. Text with special
                // characters shows a red warning and okCallback is not called.
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext == null) {
                            return;
                        }
                        boolean specialCha = EditTextDialogFragment.hasSpecialCharacters(extraData);
                        if (specialCha) {
                            warningTextView
                                .setText(R.string.modify_family_name_can_not_contains_special_characters);
                            warningTextView.setTextColor(
                                ContextCompat.getColor(mContext, R.color.scene_name_edit_warning_text));
                            bottomLine.setBackgroundColor(
                                ContextCompat.getColor(mContext, R.color.emui_dialog_red_text));

                            return;
                        }

                        // Reached only when extraData has no special characters; the dialog, the
                        // button and the current text go to the registered listener.
                        positiveListener.onButtonClick(dialog, positiveButton, extraData);
                    }
                });
            }

            return dialog;
        }

        @Override
        public final BaseCustomDialog createDialog() {
            // Every dialog from this builder uses the CustomDialog style.
            return new TableEditCustomDialog(mContext, R.style.CustomDialog);
        }

        /**
         * This and the setter overrides below only call the base setter and return this builder,
         * so calls can be chained.
         */
        @Override
        public final BaseCustomDialog.BaseDialogBuilder setCancelable(boolean isTouchOut) {
            super.setCancelable(isTouchOut);
            return this;
        }

        @Override
        public final BaseCustomDialog.BaseDialogBuilder setTitle(int resId) {
            super.setTitle(resId);
            return this;
        }


        @Override
        public final BaseCustomDialog.BaseDialogBuilder setPositiveButton(int resId,
            BaseCustomDialog.OnButtonClickListener callback) {
            super.setPositiveButton(resId, callback);
            return this;
        }

        @Override
        public final BaseCustomDialog.BaseDialogBuilder setNegativeButton(int resId,
            BaseCustomDialog.OnButtonClickListener callback) {
            super.setNegativeButton(resId, callback);
            return this;
        }


        @Override
        public final BaseCustomDialog.BaseDialogBuilder setTitle(String message) {
            super.setTitle(message);
            return this;
        }
    }

    /**
     * Carries no methods; it is used only as the type of the two listener fields, whose presence
     * alone changes behaviour.
     */
    public interface InputCallback {}
}
