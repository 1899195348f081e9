/*
 * Shows a bottom-anchored dialog that the user cannot cancel, in which the user edits a URL stored
 * inside the scenario input JSON and hands the result back to the host. onCreate parses the
 * DialogParams that newInstance packed into the arguments. onViewCreated finds the views, then
 * onActivityCreated runs bindData. bindData reads the current URL from the path named by the
 * bubble's params key, fills the edit box and rebinds the confirm and cancel buttons. A text
 * watcher enables confirm only for a valid URL, and onSubmitClicked writes the trimmed URL back
 * into the input JSON and reports a GenericParams to the parent fragment or activity.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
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
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Supplier;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.DialogCallback;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.common.util.KeyBoardUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwedittext.widget.HwEditText;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

public class UrlTextDlg extends DialogFragment {
    public static final int defaultIndex = 0;
    /**
     * Value bindData found at the params-key path, or empty when no input holds one; it is the
     * text the edit box starts with.
     */
    public String path;
    /**
     * Input JSON objects taken from dialogParams; onSubmitClicked writes the new URL into these
     * objects in place.
     */
    public List<JsonObject> inputs;
    /**
     * The params key split on dots, e.g. "a.b.url" gives {a, b, url}: every key but the last names
     * a nested object, and the last names the URL field.
     */
    public String[] pathKeys;
    public HwButton cancelButton;
    public HwButton confirmButton;
    public HwEditText editText;
    public HwTextView titleText;
    public HwImageView clearButton;
    public HwImageView clearErrorButton;
    public HwImageView errorLine;
    public HwTextView noticeText;
    /**
     * Set only when the dialog window exists in onCreateView; onStart skips resizing while it is
     * null.
     */
    public AutoScreenColumn screenColumn;
    public DialogParams dialogParams;
    public DialogCallback buttonClickListener;
    /**
     * Told of each dismissal and given the parent fragment, which is null when an activity hosts
     * the dialog directly.
     */
    public DialogFragmentStateListener dismissListener;

    @Override
    public final int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs after onViewCreated, so the views are already found; bindData depends on that
        // because it writes to them and overrides their click listeners.
        super.onActivityCreated(savedInstanceState);
        editText.setOnFocusChangeListener(this::onFocusChanged);
        bindData();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside taps do not close the dialog; it closes only through dismiss()
        // calls.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        // A GsonUtilException while parsing becomes an IllegalStateException, failing creation
        // rather than going on with dialogParams unset, since later code reads it without null
        // checks.
        try {
            dialogParams = GsonUtils.fromJson(requireArguments().getString("dialogParams"), DialogParams.class);
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = requireDialog().getWindow();
        if (dialogWindow != null) {
            screenColumn = new AutoScreenColumn(requireContext());
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // On screens that are not normal, the width spans six card intervals plus seven
            // gutters, e.g. 100 px and 12 px give 600 + 84 = 684 px; onStart sets the width again
            // through setLayout.
            if (screenColumn.getScreenType() != ScreenType.SCREEN_NORMAL) {
                layoutParams.width = (screenColumn.getCardInterval() * 6) + (7 * screenColumn.getCardGutter());
            }
            dialogWindow.setGravity(Gravity.BOTTOM);
            // With bottom gravity this lifts the dialog 48 dp above the screen's bottom edge.
            layoutParams.y = SizeUtils.dp2px(48f);
        } else {
            FastLogger.error("The attached window is missing. revise your code please.");
        }
        int dailogId;
        // Large font scales get a separate, bigger layout; both layouts must provide every view id
        // that onViewCreated looks up.
        if (AppUtils.isFontScaleL()) {
            dailogId = R.layout.hiscenario_layout_dialog_editable_big;
        } else {
            dailogId = R.layout.hiscenario_layout_dialog_editable;
        }
        return inflater.inflate(dailogId, container, false);
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(getParentFragment());
        }
    }

    @Override
    @HAInstrumented
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public final void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public final void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // No window here also means onCreateView left screenColumn null, so resizing is skipped.
        if (dialog == null || dialog.getWindow() == null || screenColumn == null) {
            return;
        }
        // Width is the full screen width minus the dialog margin, e.g. 1080 px minus 48 px gives
        // 1032 px, and the height fits the content.
        dialog.getWindow()
            .setLayout(DensityUtils.getActualScreenWidthPixel(requireContext()) - screenColumn.getDialogMargin(),
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    @HAInstrumented
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        confirmButton = view.findViewById(R.id.iv_confirm);
        cancelButton = view.findViewById(R.id.iv_cancel);
        clearButton = view.findViewById(R.id.iv_clear);
        errorLine = view.findViewById(R.id.image_error_line);
        noticeText = view.findViewById(R.id.tv_line_notice);
        clearErrorButton = view.findViewById(R.id.iv_clear_error);
        editText = view.findViewById(R.id.edit_text);
        titleText = view.findViewById(R.id.tv_title);
        // These bindings come first; bindData, running later from onActivityCreated, replaces the
        // confirm and cancel ones with onSubmitClicked and onCloseClicked.
        clearErrorButton.setOnClickListener(this::onClearErrorClicked);
        clearButton.setOnClickListener(this::onClearClicked);
        confirmButton.setOnClickListener(this::onConfirmClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    /**
     * Only onConfirmClicked and onCancelClicked call this listener.
     */
    public void setOnBtnClickListener(DialogCallback listener) {
        this.buttonClickListener = listener;
    }

    @Override
    @HAInstrumented
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    @HAInstrumented
    private void onFocusChanged(View view, boolean hasFocus) {
        HwEditText findInBubbleText = editText;
        FragmentActivity activity = getActivity();
        // The soft keyboard follows the edit box's focus: shown on gain, hidden on loss.
        if (hasFocus) {
            KeyBoardUtils.showKeyBoard(findInBubbleText, activity);
        } else {
            KeyBoardUtils.hideKeyBoard(findInBubbleText, activity);
        }
        ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
    }

    @HAInstrumented
    private void onClearErrorClicked(View view) {
        noticeText.setText("");
        noticeText.setVisibility(View.GONE);
        errorLine.setBackground(getContext().getDrawable(R.drawable.hiscenario_bg_33000000));
        editText.setText("");
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onClearClicked(View view) {
        noticeText.setText("");
        noticeText.setVisibility(View.GONE);
        errorLine.setBackground(getContext().getDrawable(R.drawable.hiscenario_bg_33000000));
        editText.setText("");
        clearErrorButton.setVisibility(View.GONE);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onConfirmClicked(View view) {
        if (buttonClickListener != null) {
            buttonClickListener.onConfirm(this);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onCancelClicked(View view) {
        if (buttonClickListener != null) {
            buttonClickListener.onCancel(this);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onSubmitClicked(View view) {
        // Blank input or input that StringUtils.isValidUrl refuses shows the reason under the
        // field and returns without touching inputs; the URL check sees the text as typed, while
        // the trimmed text is what gets stored.
        String urlInput = editText.getText().toString();
        if (urlInput.trim().isEmpty()) {
            this.showError(this.getString(R.string.hiscenario_input_characters));
            ViewClickInstrumentation.clickOnView(view);
            return;
        } else if (!StringUtils.isValidUrl(urlInput)) {
            this.showError(this.getString(R.string.hiscenario_can_input_correct_url));
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        String url = urlInput.trim();
        // Each input is walked down the path keys, and the URL goes into the first object whose
        // last level already has the final key. E.g. keys {action, url} with inputs [{action:{}},
        // {action:{url:"x"}}] updates only the second; a lookup that throws GsonUtilException
        // skips that input.
        if (inputs != null) {
            for (JsonObject jsonObject : inputs) {
                if (jsonObject == null) {
                    continue;
                }
                try {
                    for (int i = 0, length = pathKeys.length - 1; i < length; i++) {
                        String key = pathKeys[i];
                        jsonObject = GsonUtils.getJsonObject(jsonObject, key);
                    }
                    String key = pathKeys[pathKeys.length - 1];
                    if (!jsonObject.has(key)) {
                        continue;
                    }
                    GsonUtils.put(jsonObject, key, url);
                    // Only one object is updated even if later inputs hold the same path.
                    break;
                } catch (GsonUtilException ignore) {
                }
            }
        }
        // The result copies position, index, actions, input and params from dialogParams and
        // carries the trimmed URL as showVal.
        GenericParams.GenericParamsBuilder builder = GenericParams.builder()
            .position(dialogParams.getPosition())
            .index(dialogParams.getIndex())
            .showVal(url)
            .actions(dialogParams.getActions())
            .input(dialogParams.getInput());
        GenericParams genericParams = GenericParamsBuilderHelper.bindBubbleId(dialogParams, builder)
            .params(dialogParams.getParams())
            .build();
        // The parent fragment is asked before the activity, and the dialog dismisses itself only
        // after one of them received the result; if neither is a GenericParamsListener, it stays
        // open.
        if (getParentFragment() instanceof GenericParamsListener) {
            GenericParamsListener listener = (GenericParamsListener) getParentFragment();
            listener.onParamsCancelled(genericParams);
            dismiss();
        } else if (getActivity() instanceof GenericParamsListener) {
            GenericParamsListener listener = (GenericParamsListener) FindBugs.cast(getActivity());
            listener.onParamsCancelled(genericParams);
            dismiss();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onCloseClicked(View view) {
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Packs dialogParams as JSON under "dialogParams", the key onCreate reads, plus a default
     * EditDlg.EditParams under "editParams"; arguments are kept by the fragment manager across
     * re-creation.
     */
    public static UrlTextDlg newInstance(DialogParams dialogParams) {
        Supplier supplier = UrlTextDlg::new;
        Bundle args = new Bundle();
        args.putString("dialogParams", GsonUtils.toJson(dialogParams));
        EditDlg.EditParams editParams = new EditDlg.EditParams();
        args.putString("editParams", GsonUtils.toJson(editParams));
        UrlTextDlg dlg = (UrlTextDlg) supplier.get();
        dlg.setArguments(args);
        return dlg;
    }

    private void showKeyboard() {
        KeyBoardUtils.showKeyBoard(editText, getActivity());
    }

    public final void setEditText(String param) {
        // Does nothing before onViewCreated has found the edit box, or when param is null.
        if (editText == null || param == null) {
            return;
        }
        editText.setText(param);
        if (editText != null) {
            // Puts the cursor after the text; if the box holds fewer characters than param,
            // setSelection throws and the cursor falls back to position 0.
            try {
                editText.setSelection(param.length());
            } catch (IndexOutOfBoundsException e) {
                FastLogger.warn("cannot pass rangeCheck.");
                editText.setSelection(0);
            }
        }
        editText.requestFocus();
        // The keyboard is shown 200 ms later through a Handler on the calling thread's looper.
        new Handler().postDelayed(this::showKeyboard, 200);
    }

    public final void bindData() {
        inputs = dialogParams.getInput();
        // getBubbleBean() and its params key are used without null checks, so both must be
        // present.
        String paramsKey = dialogParams.getBubbleBean().getParamsKey();
        pathKeys = paramsKey.split("\\.");
        String path = "";
        // split never returns null, but a key made only of dots yields an empty array and lands
        // here.
        if (pathKeys == null || pathKeys.length < 1) {
            FastLogger.error("no path");
        } else if (inputs == null) {
            FastLogger.error("input is null");
        } else {
            String foundPath = null;
            // The search stops at the first input whose nested path resolves and whose final key
            // reads as a non-null string; a null value moves on to the next input, while a read
            // that throws still ends the search.
            for (JsonObject jsonObject : inputs) {
                if (jsonObject == null) {
                    continue;
                }
                try {
                    for (int i = 0, length = pathKeys.length - 1; i < length; i++) {
                        String key = pathKeys[i];
                        jsonObject = GsonUtils.getJsonObject(jsonObject, key);
                    }
                } catch (GsonUtilException ignore) {
                    continue;
                }
                String key = pathKeys[pathKeys.length - 1];
                if (jsonObject.has(key)) {
                    String value = "";
                    try {
                        value = GsonUtils.getString(jsonObject, key);
                    } catch (GsonUtilException ignore) {
                        // an unreadable value is taken as empty
                    }
                    if (value != null) {
                        foundPath = value;
                        break;
                    }
                }
            }
            // When nothing matched, path stays empty and the box starts blank.
            if (foundPath != null) {
                path = foundPath;
            } else {
                FastLogger.error("path is error");
            }
        }
        this.path = path;
        // setEditText runs before the watcher is added, so the initial text is not validated and
        // confirm keeps its layout state until the user edits.
        titleText.setText(R.string.hiscenario_customize_content);
        setEditText(this.path);
        // Replaces the onConfirmClicked binding, so confirm now validates and submits instead of
        // calling buttonClickListener.
        confirmButton.setOnClickListener(this::onSubmitClicked);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No action needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text disables confirm without an error message; 0.38 alpha dims the
                // button, and 1 restores it once the text is a valid URL.
                if (TextUtils.isEmpty(s)) {
                    confirmButton.setEnabled(false);
                    confirmButton.setAlpha(0.38f);
                    return;
                }
                if (!StringUtils.isValidUrl(s.toString())) {
                    showError(getString(R.string.hiscenario_can_input_correct_url));
                    confirmButton.setEnabled(false);
                    confirmButton.setAlpha(0.38f);
                } else {
                    showError(null);
                    confirmButton.setEnabled(true);
                    confirmButton.setAlpha(1f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // No action needed
            }
        });
        // Replaces onCancelClicked, so cancel now only dismisses.
        cancelButton.setOnClickListener(this::onCloseClicked);
    }

    public final void showError(String message) {
        // A null message clears and hides the notice and restores the neutral underline; any other
        // message, even an empty one, shows the notice with the error underline.
        if (message != null) {
            noticeText.setText(message);
            noticeText.setVisibility(View.VISIBLE);
            errorLine.setBackground(getContext().getDrawable(R.drawable.hiscenario_bg_fa2a2d));
        } else {
            noticeText.setText("");
            noticeText.setVisibility(View.GONE);
            errorLine.setBackground(getContext().getDrawable(R.drawable.hiscenario_bg_33000000));
        }
    }
}
