/*
 * Turns the two-button dialog into a single-line input prompt whose content is an
 * EditTextWithCleanLayout. The constructor makes the dialog non-cancelable and wires both buttons
 * to internal callbacks. Confirm first runs the layout's validity check: a failure shakes the
 * field and keeps the dialog open, otherwise the current value goes to an optional
 * OnEditDialogBtnClickCallback whose result decides dismissal. Cancel consults the same callback's
 * onCancelClick. The text setters relabel buttons but keep the internal callbacks, while the
 * deprecated base overrides replace them.
 */
package com.huawei.hilinkcomp.common.ui.dialog.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.huawei.hilinkcomp.common.ui.layout.EditTextWithCleanLayout;

/**
 * 单行文本输入框的对话框.
 */
public class TextEditDialog extends BaseEditDialog {
    /**
     * Reads mOnBtnClickCallback at click time, so a callback set after construction still applies.
     * With none set, cancel always closes the dialog.
     */
    private final BaseDialog.OnDialogBtnClickCallback mNegativeBtnCallback = new BaseDialog.OnDialogBtnClickCallback() {
        @Override
        public boolean isOnDialogBtnClick() {
            return mOnBtnClickCallback == null || mOnBtnClickCallback.onCancelClick();
        }
    };
    private final BaseDialog.OnDialogBtnClickCallback mPositiveBtnCallback = new BaseDialog.OnDialogBtnClickCallback() {
        @Override
        public boolean isOnDialogBtnClick() {
            // Invalid input never reaches the caller. For example, if a rule rejects an empty
            // value, confirming an empty field just shakes it and returns false, so BaseDialog
            // leaves the dialog open.
            if (!mEditLayout.isCheckEditTextValueValid()) {
                mEditLayout.shakeEditText();
                return false;
            }
            // With no callback set, the valid value is accepted and the dialog closes; otherwise
            // the result of onConfirmClick decides.
            return mOnBtnClickCallback == null || mOnBtnClickCallback.onConfirmClick(mEditLayout.getEditValue());
        }
    };
    /**
     * Assigned in onCreateView during the base constructor and left without an initializer, so
     * that assignment survives.
     */
    private EditTextWithCleanLayout mEditLayout;
    private OnEditDialogBtnClickCallback mOnBtnClickCallback;

    public TextEditDialog(@NonNull Context context) {
        super(context);
        // The final callback fields are initialized after super() returns and before this line, so
        // they are non-null here.
        setNotCancel().setOnCancelBtnCallback(mNegativeBtnCallback).setOnConfirmBtnCallback(mPositiveBtnCallback);
    }

    /**
     * Rules go to the layout, whose isCheckEditTextValueValid the confirm callback calls on every
     * click.
     */
    public TextEditDialog addOneInputValidCheckRule(EditTextWithCleanLayout.ValidCheckRule rule) {
        mEditLayout.addOneInputValidCheckRule(rule);
        return this;
    }

    private boolean isEditErrorTipVisible() {
        return mEditLayout.isEditErrorTipVisible();
    }

    @NonNull
    @Override
    public EditText getEditText() {
        return mEditLayout.getEditTextView();
    }

    public CharSequence getEditTextValue() {
        return mEditLayout.getEditValue();
    }

    @NonNull
    @Override
    public View onCreateView(ViewGroup parentLayout) {
        mEditLayout = new EditTextWithCleanLayout(mContext);
        return mEditLayout;
    }

    public void setEditErrorTipText(CharSequence errorText) {
        mEditLayout.setEditErrorTipText(errorText);
    }

    public void setEditErrorTipText(@StringRes int errorTextId) {
        mEditLayout.setEditErrorTipText(errorTextId);
    }

    public TextEditDialog setEditHintText(CharSequence hintText) {
        mEditLayout.setEditHintText(hintText);
        return this;
    }

    public TextEditDialog setEditHintText(@StringRes int hintTextId) {
        mEditLayout.setEditHintText(hintTextId);
        return this;
    }

    public TextEditDialog setEditText(CharSequence value) {
        mEditLayout.setEditText(value);
        return this;
    }

    public TextEditDialog setEditText(@StringRes int textId) {
        mEditLayout.setEditText(textId);
        return this;
    }

    public TextEditDialog setEditTextInputType(int inputType) {
        mEditLayout.setEditTextInputType(inputType);
        return this;
    }

    public TextEditDialog setEditTextMaxLength(int length) {
        mEditLayout.setEditTextMaxLength(length);
        return this;
    }

    /**
     * A callback passed here replaces the internal cancel handling, which bypasses onCancelClick.
     * setOnCancelBtnText changes the label and keeps that handling.
     */
    @Deprecated
    @Override
    public BaseDialog setOnCancelBtnCallback(BaseDialog.OnDialogBtnClickCallback callback) {
        return super.setOnCancelBtnCallback(callback);
    }

    /**
     * Changes only the label. The internal cancel callback is re-attached, so the button stays
     * visible and is still routed through onCancelClick.
     */
    public TextEditDialog setOnCancelBtnText(@StringRes int nameId) {
        super.setOnNegativeBtnCallback(nameId, mNegativeBtnCallback);
        return this;
    }

    @Deprecated
    @Override
    public BaseDialog setOnConfirmBtnCallback(BaseDialog.OnDialogBtnClickCallback callback) {
        return super.setOnConfirmBtnCallback(callback);
    }

    public TextEditDialog setOnConfirmBtnText(@StringRes int nameId) {
        super.setOnPositiveBtnCallback(nameId, mPositiveBtnCallback);
        return this;
    }

    /**
     * May be called before or after the dialog is shown, because both internal callbacks read this
     * field when a button is clicked.
     */
    public TextEditDialog setOnEditDialogBtnClickCallback(OnEditDialogBtnClickCallback callback) {
        mOnBtnClickCallback = callback;
        return this;
    }

    @Deprecated
    @Override
    public BaseDialog setOnNegativeBtnCallback(int nameId, BaseDialog.OnDialogBtnClickCallback callback) {
        return super.setOnNegativeBtnCallback(nameId, callback);
    }

    @Deprecated
    @Override
    public BaseDialog setOnPositiveBtnCallback(int nameId, BaseDialog.OnDialogBtnClickCallback callback) {
        return super.setOnPositiveBtnCallback(nameId, callback);
    }

    public TextEditDialog setSupportShowErrorTipText(boolean supportShow) {
        mEditLayout.setSupportShowErrorTipText(supportShow);
        return this;
    }

    public TextEditDialog setSupportShowTextCleanBtn(boolean supportShow) {
        mEditLayout.setSupportShowTextCleanBtn(supportShow);
        return this;
    }

    public TextEditDialog setOnCancelBtnText(String cancelText) {
        super.setOnNegativeBtnCallback(cancelText, mNegativeBtnCallback);
        return this;
    }

    public TextEditDialog setOnConfirmBtnText(String confirmText) {
        super.setOnPositiveBtnCallback(confirmText, mPositiveBtnCallback);
        return this;
    }

    @Deprecated
    @Override
    public BaseDialog setOnNegativeBtnCallback(String nameString, BaseDialog.OnDialogBtnClickCallback callback) {
        return super.setOnNegativeBtnCallback(nameString, callback);
    }

    @Deprecated
    @Override
    public BaseDialog setOnPositiveBtnCallback(String nameString, BaseDialog.OnDialogBtnClickCallback callback) {
        return super.setOnPositiveBtnCallback(nameString, callback);
    }

    /**
     * Both methods return true by default, so a subclass that overrides neither lets both buttons
     * close the dialog. Returning false from onConfirmClick keeps the dialog open with the entered
     * value.
     */
    public static class OnEditDialogBtnClickCallback {
        public boolean onCancelClick() {
            return true;
        }

        public boolean onConfirmClick(String editValue) {
            return true;
        }
    }
}
