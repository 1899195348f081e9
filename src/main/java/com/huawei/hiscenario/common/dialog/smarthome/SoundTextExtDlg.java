/*
 * Shows a bottom dialog that edits one text value stored inside the dialog's JSON inputs and hands
 * the edited inputs back to a listener. A factory packs DialogParams as JSON, together with the
 * length limit, into the fragment arguments, and onCreate unpacks them. onViewCreated binds the
 * views, and setupView loads the current value and wires a text watcher and both buttons. The
 * value is located by splitting the bubble's params key on dots: walk follows every part but the
 * last through nested objects, and the last part names the field that loadDefaultValue reads and
 * submitText overwrites. Subclasses override isInputValid, hasSpecialCharacters and getHintResId
 * to change the checks and the message.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Supplier;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.common.util.KeyBoardUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwedittext.widget.HwEditText;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * Bottom-sheet dialog for editing one free-text value held in the dialog's JSON inputs, with a
 * length limit given by the factory. The value's place is the bubble's dot-separated params key;
 * subclasses change how the value is found, checked and written back.
 */
public class SoundTextExtDlg extends DialogFragment {
    /**
     * Argument keys; both values are written by createDialog and read back in onCreate.
     */
    private static final String ARG_DIALOG_PARAMS = "dialogParams";

    private static final String ARG_MAX_LENGTH = "maxLength";

    /**
     * Unpacked from the arguments in onCreate; its input list is the one edited and sent back.
     */
    public DialogParams dialogParams;

    /**
     * Set by initValuePath to the params' own list (the Lombok getter returns the field), so
     * writes through walk change dialogParams' input too.
     */
    public List<JsonObject> inputs;

    /**
     * Dot-split params key, e.g. "a.b.c" gives [a, b, c]; it is empty when the bubble has no key.
     */
    public String[] paramsKeyParts;

    /**
     * Value found when the dialog opened, also shown as the initial text.
     */
    public String defaultValue = "";

    /**
     * Upper bound for the input, applied by a LengthFilter and checked again on confirm.
     */
    public int maxLength;

    /**
     * Not set in this class; when present, it is told of the dismissal with the parent fragment.
     */
    public DialogFragmentStateListener stateListener;

    public HwTextView titleTextView;

    public HwTextView appTextView;

    public HwTextView hintView;

    public HwTextView errorTipView;

    public HwImageView errorLine;

    public HwEditText inputEditText;

    public HwButton confirmButton;

    public HwButton cancelButton;

    /**
     * Builds the dialog through the supplier so subclasses reuse the same arguments; DialogParams
     * travels as JSON in the Bundle, so it can be rebuilt from the arguments when the fragment is
     * recreated.
     */
    public static <T extends SoundTextExtDlg> T createDialog(DialogParams dialogParams, Supplier<T> supplier,
        int maxLength) {
        Bundle args = new Bundle();
        args.putString(ARG_DIALOG_PARAMS, GsonUtils.toJson(dialogParams));
        args.putInt(ARG_MAX_LENGTH, maxLength);
        T dlg = supplier.get();
        dlg.setArguments(args);
        return dlg;
    }

    public static <T extends SoundTextExtDlg> T newInstance(DialogParams dialogParams, Supplier<T> supplier,
        int maxLength) {
        return createDialog(dialogParams, supplier, maxLength);
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 here leaves the theme to getTheme above, which returns the bottom-sheet style.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        // A missing key reads as 0, which would make the LengthFilter accept no characters.
        maxLength = requireArguments().getInt(ARG_MAX_LENGTH);
        try {
            dialogParams = GsonUtils.fromJson(requireArguments().getString(ARG_DIALOG_PARAMS), DialogParams.class);
        } catch (GsonUtilException e) {
            // Without parsable params nothing can be shown, so a bad argument stops the fragment
            // here.
            throw new IllegalStateException();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        Dialog dialog = requireDialog();
        // Must run before the dialog's content view is set, which DialogFragment does after
        // onCreateView returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // With bottom gravity, y is the offset from the bottom edge, so the sheet sits 48dp
            // above it.
            layoutParams.y = SizeUtils.dp2px(48f);
        }
        return inflater.inflate(R.layout.hiscenario_layout_dialog_custom_text, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleTextView = view.findViewById(R.id.tv_title);
        appTextView = view.findViewById(R.id.dialog_app_name);
        hintView = view.findViewById(R.id.hint);
        errorTipView = view.findViewById(R.id.tv_line_notice);
        errorLine = view.findViewById(R.id.image_error_line);
        inputEditText = view.findViewById(R.id.edit_text);
        confirmButton = view.findViewById(R.id.iv_confirm);
        cancelButton = view.findViewById(R.id.iv_cancel);
        // Views must be bound before setupView, which uses all of them.
        setupView();
    }

    /**
     * Fills the views and wires the buttons; subclasses with their own checks replace it and end
     * with finishSetup.
     */
    public void setupView() {
        // The filter goes on before the text is set, so an overlong stored value is cut to
        // maxLength.
        inputEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        // Must precede loadDefaultValue, which needs inputs and paramsKeyParts.
        initValuePath();
        if (!TextUtils.isEmpty(dialogParams.getDialogTitle())) {
            titleTextView.setText(dialogParams.getDialogTitle());
        } else {
            titleTextView.setText(R.string.hiscenario_customize_content);
        }
        defaultValue = loadDefaultValue();
        // The text is set before the watcher is added, so the initial value does not run the
        // checks.
        setInputText(defaultValue);
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text disables confirm without changing the tip.
                if (TextUtils.isEmpty(s)) {
                    confirmButton.setEnabled(false);
                } else if (hasSpecialCharacters(s.toString()) || !isInputValid(s.toString())) {
                    showErrorTip(getString(getHintResId()));
                } else {
                    clearErrorTip();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        confirmButton.setOnClickListener(v -> onConfirm());
        cancelButton.setOnClickListener(v -> dismiss());
        finishSetup();
    }

    /**
     * Checks run in order, and the first failure shows its tip and stops: blank text, then special
     * characters or invalid input, then length over maxLength. The checks see the untrimmed text,
     * but the trimmed text is submitted, so "  hi " passes and "hi" is saved.
     */
    private void onConfirm() {
        String text = inputEditText.getText() == null ? "" : inputEditText.getText().toString();
        if (text.trim().isEmpty()) {
            showErrorTip(getString(R.string.hiscenario_input_characters));
            return;
        }
        if (hasSpecialCharacters(text) || !isInputValid(text)) {
            showErrorTip(getString(getHintResId()));
            return;
        }
        if (text.length() > maxLength) {
            showErrorTip(getString(R.string.hiscenario_too_many_chars, maxLength));
            return;
        }
        submitText(text.trim());
    }

    /**
     * Shows the hint and puts the focus and keyboard on the input once the views are filled.
     */
    public void finishSetup() {
        if (hintView != null) {
            hintView.setText(getHintResId());
        }
        inputEditText.requestFocus();
        KeyBoardUtils.showKeyBoard(inputEditText, getActivity());
    }

    public void initValuePath() {
        inputs = dialogParams.getInput();
        String paramsKey = dialogParams.getBubbleBean().getParamsKey();
        // The dot is escaped because split takes a regex; an empty key gives no parts, which makes
        // loading return "" and submitting skip the write.
        paramsKeyParts = TextUtils.isEmpty(paramsKey) ? new String[0] : paramsKey.split("\\.");
    }

    /**
     * The value under the params key in the first input that holds it, or "".
     */
    public String loadDefaultValue() {
        if (inputs == null || paramsKeyParts == null || paramsKeyParts.length == 0) {
            FastLogger.error("input or path is null");
            return "";
        }
        for (JsonObject input : inputs) {
            // Example: key "a.b.c" walks input.a.b and reads field "c", while a one-part key reads
            // straight from input. The first input whose holder has the field decides the result,
            // even if reading it fails.
            JsonObject holder = walk(input);
            String key = paramsKeyParts[paramsKeyParts.length - 1];
            if (holder != null && holder.has(key)) {
                try {
                    String value = GsonUtils.getString(holder, key);
                    return value == null ? "" : value;
                } catch (GsonUtilException e) {
                    return "";
                }
            }
        }
        FastLogger.error("path is error");
        return "";
    }

    /**
     * Writes the text under the params key of the first input that holds it and hands the result
     * to the parent fragment, else the activity, that listens for params.
     */
    public void submitText(String updateText) {
        // If no input holds the field, nothing is written, but the listener is still sent the text
        // as showVal.
        if (inputs != null && paramsKeyParts != null && paramsKeyParts.length > 0) {
            for (JsonObject input : inputs) {
                JsonObject holder = walk(input);
                String key = paramsKeyParts[paramsKeyParts.length - 1];
                if (holder != null && holder.has(key)) {
                    GsonUtils.put(holder, key, updateText);
                    break;
                }
            }
        }
        // The params carry the edited input list and the new text as showVal; the builder passes
        // through GenericParamsBuilderHelper.bindBubbleId before params are set and built.
        GenericParams params = GenericParamsBuilderHelper.bindBubbleId(dialogParams,
            GenericParams.builder().position(dialogParams.getPosition()).index(dialogParams.getIndex())
                .showVal(updateText).actions(dialogParams.getActions()).input(dialogParams.getInput()))
            .params(dialogParams.getParams()).build();
        // The parent fragment is preferred over the activity; when neither listens, the dialog
        // stays open.
        if (getParentFragment() instanceof GenericParamsListener) {
            ((GenericParamsListener) getParentFragment()).onParamsCancelled(params);
            dismiss();
        } else if (getActivity() instanceof GenericParamsListener) {
            ((GenericParamsListener) FindBugs.cast(getActivity())).onParamsCancelled(params);
            dismiss();
        }
    }

    /**
     * Returns the object that should hold the last key part by following each earlier part from
     * input; a null step ends the loop with null, and a GsonUtilException also yields null.
     */
    private JsonObject walk(JsonObject input) {
        JsonObject current = input;
        try {
            for (int i = 0; current != null && i < paramsKeyParts.length - 1; i++) {
                current = GsonUtils.getJsonObject(current, paramsKeyParts[i]);
            }
        } catch (GsonUtilException e) {
            return null;
        }
        return current;
    }

    /**
     * Accepts everything here; subclasses narrow it.
     */
    public boolean isInputValid(String param) {
        return true;
    }

    public boolean hasSpecialCharacters(String text) {
        return StringUtils.isContainsSpecialCharacters(text);
    }

    /**
     * Used both as the standing hint and as the error text for failed checks.
     */
    public int getHintResId() {
        return R.string.hiscenario_can_not_contains_special_characters;
    }

    public void setInputText(String text) {
        if (inputEditText == null || text == null) {
            return;
        }
        inputEditText.setText(text);
        // The LengthFilter may have cut the text, so the cursor goes to the end of what the field
        // holds; e.g. 15 characters with maxLength 10 puts it at 10.
        inputEditText.setSelection(Math.min(text.length(), inputEditText.length()));
    }

    /**
     * Swaps the hint for the error text, marks the underline and disables confirm; clearErrorTip
     * undoes each of these steps.
     */
    public void showErrorTip(String message) {
        errorTipView.setText(message);
        errorTipView.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.GONE);
        errorLine.setBackground(requireContext().getDrawable(R.drawable.hiscenario_bg_fa2a2d));
        confirmButton.setEnabled(false);
    }

    public void clearErrorTip() {
        errorTipView.setText("");
        errorTipView.setVisibility(View.GONE);
        hintView.setVisibility(View.VISIBLE);
        errorLine.setBackground(requireContext().getDrawable(R.drawable.hiscenario_bg_33000000));
        confirmButton.setEnabled(true);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Tells the bubble that opened this dialog that it is closed.
        if (stateListener != null) {
            stateListener.onDismiss(getParentFragment());
        }
    }
}
