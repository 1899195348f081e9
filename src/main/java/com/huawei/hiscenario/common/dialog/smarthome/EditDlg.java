/*
 * Builds an AlertDialog around one text field. onCreateDialog reads EditParams from the arguments
 * and builds the content: a subclass layout or a plain field, then a tip line and an error line.
 * It then applies the text, length filter and hint, and wires both buttons once the dialog is
 * shown. Each edit hides the error line and is passed on to afterTextChangedListener. Subclasses
 * can supply a layout and replace the special-character and duplicate-name rules.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.hiscenario.DialogCallback;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.core.R;

/**
 * A dialog with one text field: title, default text, a length limit, a hint and a tip, given as JSON
 * EditParams under the argument "editParams". The owner validates on confirm (isInputValid) and
 * dismisses it.
 */
public class EditDlg extends DialogFragment {
    public static final String KEY_EDIT_PARAMS = "editParams";

    /**
     * Null until onCreateDialog runs; getInputText and onInputConfirmed guard against that.
     */
    public EditText editText;

    private TextView errorView;

    private EditParams editParams;

    /**
     * When null, both buttons simply dismiss the dialog.
     */
    private DialogCallback<? super EditDlg> onBtnClickListener;

    private OnEditAfterTextChangedListener afterTextChangedListener;

    public void setOnBtnClickListener(DialogCallback<? super EditDlg> listener) {
        onBtnClickListener = listener;
    }

    public void setOnEditAfterTextChangedListener(OnEditAfterTextChangedListener listener) {
        afterTextChangedListener = listener;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /**
     * A layout holding the text field; 0 builds a plain field in code.
     */
    public int getLayoutResId() {
        // A subclass returning a layout gets the first EditText found in it, searched depth first,
        // as the field.
        return 0;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Params must be read before createContent, which needs the tip.
        editParams = readParams();
        View content = createContent();
        if (!TextUtils.isEmpty(editParams.getText())) {
            editText.setText(editParams.getText());
            // Puts the cursor after the default text.
            editText.setSelection(editText.getText().length());
        }
        // A maxLength of 0 or below adds no filter.
        if (editParams.getMaxLength() > 0) {
            editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(editParams.getMaxLength())});
        }
        editText.setHint(editParams.getHint());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any error from the last check is hidden as soon as the user edits again.
                errorView.setVisibility(View.GONE);
                if (afterTextChangedListener != null) {
                    afterTextChangedListener.afterTextChanged(s.toString());
                }
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
            .setTitle(editParams.getTitle())
            .setView(content)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create();
        // The buttons are wired after show so that confirming does not close the dialog by itself: the
        // listener decides, after checking the input.
        dialog.setOnShowListener(d -> {
            // getButton returns the buttons only once the dialog exists, hence the wiring inside
            // the show listener.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onConfirm(this);
                } else {
                    dismiss();
                }
            });
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onCancel(this);
                } else {
                    dismiss();
                }
            });
        });
        return dialog;
    }

    private View createContent() {
        int layoutResId = getLayoutResId();
        LinearLayout container = new LinearLayout(requireContext());
        container.setOrientation(LinearLayout.VERTICAL);
        // Reset so that a field from an earlier creation is not reused when the layout holds none.
        editText = null;
        if (layoutResId != 0) {
            View layout = LayoutInflater.from(requireContext()).inflate(layoutResId, container, false);
            container.addView(layout);
            editText = findEditText(layout);
        }
        // Also covers a layout that contains no EditText.
        if (editText == null) {
            editText = new EditText(requireContext());
            editText.setSingleLine(true);
            container.addView(editText);
        }
        TextView tipView = new TextView(requireContext());
        tipView.setText(editParams.getTip());
        tipView.setVisibility(TextUtils.isEmpty(editParams.getTip()) ? View.GONE : View.VISIBLE);
        container.addView(tipView);
        errorView = new TextView(requireContext());
        // Opaque red text for the error line.
        errorView.setTextColor(0xFFE84026);
        errorView.setVisibility(View.GONE);
        container.addView(errorView);
        return container;
    }

    /**
     * Returns the view itself when it is an EditText, otherwise the first match among its children
     * in order, or null.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private EditParams readParams() {
        Bundle args = getArguments();
        // Missing arguments, missing or empty JSON, invalid JSON and the JSON literal null all
        // yield empty params, so the dialog still opens.
        String json = args == null ? null : args.getString(KEY_EDIT_PARAMS);
        if (!TextUtils.isEmpty(json)) {
            try {
                EditParams params = new Gson().fromJson(json, EditParams.class);
                if (params != null) {
                    return params;
                }
            } catch (JsonSyntaxException e) {
                // falls through to empty params
            }
        }
        return new EditParams();
    }

    public String getInputText() {
        // Trimmed, so leading and trailing spaces are not part of the result; empty before the
        // field exists.
        return editText == null ? "" : editText.getText().toString().trim();
    }

    /**
     * Checks the text: not empty, at most maxLength characters (when above 0), no characters a name may
     * not hold, not the name of another item. A failed check shows why and gives false.
     */
    public boolean isInputValid(int maxLength, String text) {
        // Blank and whitespace-only text fail without any tip, as does text that is too long; only
        // the character and duplicate checks show a reason.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return false;
        }
        // Length is measured on the text as given, so with maxLength 5 the text " abcde" (6
        // characters) fails even though trimming would leave 5.
        if (maxLength > 0 && text.length() > maxLength) {
            return false;
        }
        if (hasSpecialCharacters(text)) {
            showErrorTip(getString(R.string.hiscenario_can_not_contains_special_characters));
            return false;
        }
        // Runs after the character check, so text failing both shows only the special-characters
        // tip.
        if (isDuplicateName(text)) {
            showErrorTip(getString(R.string.hiscenario_scene_name_exist));
            return false;
        }
        return true;
    }

    /**
     * Subclasses can replace this rule; when it returns true, isInputValid shows the
     * special-characters tip.
     */
    public boolean hasSpecialCharacters(String text) {
        return StringUtils.isContainsSpecialCharacters(text);
    }

    public boolean isDuplicateName(String name) {
        // False here, so the duplicate check passes unless a subclass compares the name against
        // the names it knows.
        return false;
    }

    public void showErrorTip(String tip) {
        // Does nothing before the content exists; an empty tip hides the error line.
        if (errorView != null) {
            errorView.setText(tip);
            errorView.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The input was accepted: the soft keyboard goes away before the dialog closes.
     */
    public void onInputConfirmed() {
        if (editText != null) {
            // Hides the keyboard only; closing the dialog is left to the caller.
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    public void setErrorTip(String tip) {
        showErrorTip(tip);
    }

    /**
     * Told of the text after each change.
     */
    public interface OnEditAfterTextChangedListener {
        void afterTextChanged(String text);
    }

    /**
     * What the dialog shows; maxLength 0 sets no limit.
     */
    public static class EditParams {
        private String title;

        private String text;

        /**
         * Values of 0 or below set no filter, since only a value above 0 adds one.
         */
        private int maxLength;

        private String hint;

        private String tip;

        public EditParams() {
        }

        public EditParams(String title, String text, int maxLength, String hint, String tip) {
            this.title = title;
            this.text = text;
            this.maxLength = maxLength;
            this.hint = hint;
            this.tip = tip;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public int getMaxLength() {
            return maxLength;
        }

        public String getHint() {
            return hint;
        }

        public String getTip() {
            return tip;
        }
    }
}
