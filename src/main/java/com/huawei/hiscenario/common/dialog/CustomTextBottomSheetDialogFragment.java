/*
 * Shows a bottom sheet where the user edits a list of custom text entries for a scenario action
 * and returns them as GenericParams. onCreateImpl parses DialogParams from the arguments.
 * onViewCreatedImpl then builds one input row per string in the first action's first input "value"
 * array, and onStart sizes the sheet and opens it expanded. Every edit re-runs updateConfirmState,
 * which enables confirm only when each row holds trimmed text without special characters. On
 * confirm, the trimmed non-empty texts replace that same "value" array inside params before the
 * listener resolved in onAttach receives them.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.BottomSheetAccessibilityCallback;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.string.TextLengthFilter;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwedittext.widget.HwEditText;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class CustomTextBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Start index for the row loops, and the index of the action and input read from params.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Parsed in onCreateImpl. onViewCreatedImpl and onClick read params.getActions().get(0), so
     * both rely on that parse having succeeded.
     */
    public DialogParams params;
    public InputMethodManager inputMethodManager;
    public LinearLayout containerLayout;
    public TextView addMoreText;
    public ImageButton confirmButton;
    public View rootView;
    public FrameLayout bottomSheetLayout;
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    private BottomSheetBehavior.BottomSheetCallback slideCallback;
    public DialogFragmentStateListener stateListener;
    public OnConfirmListener listener;
    /**
     * Shared by every row, so typing in any field re-checks all rows and refreshes the confirm
     * button.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Unused
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateConfirmState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Unused
        }
    };

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Object parent;
        // The parent fragment is preferred over the host activity. If neither implements
        // OnConfirmListener, listener is not set and confirm only dismisses.
        if (getParentFragment() instanceof OnConfirmListener) {
            parent = getParentFragment();
        } else if (context instanceof OnConfirmListener) {
            parent = context;
        } else {
            return;
        }

        listener = (OnConfirmListener) parent;
    }

    @Override
    public final void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                // The arguments carry the dialog parameters as a JSON string under
                // "arg_dialog_params". A parse failure is only logged and leaves params unset.
                String strDialogParam = bundle.getString("arg_dialog_params");
                params = GsonUtils.fromJson(strDialogParam, DialogParams.class);
            } catch (GsonUtilException gsonUtilException) {
                FastLogger.error("parse parse dialogParams error , int CustomTextBottomSheetDialogFragment.class");
            }
        }
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getDialog() is assumed non-null here, since the window animation is set before the
        // content view is inflated.
        getDialog().getWindow().setWindowAnimations(R.style.anim_dialog);
        rootView = inflater.inflate(R.layout.hiscenario_layout_dialog_custom_text, container);
        return rootView;
    }

    @Override
    @CallSuper
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        coordinatorLayout = view.findViewById(R.id.bottom_sheet);
        if (coordinatorLayout != null) {
            coordinatorLayout.setNestedScrollingEnabled(false);
        }
        generalTitleView = view.findViewById(R.id.dialog_title);
        // The confirm button belongs to the title view, so title clicks and confirm clicks both go
        // through onClick.
        confirmButton = generalTitleView.getRightImageButton();
        containerLayout = view.findViewById(R.id.ll_container);
        addMoreText = view.findViewById(R.id.tv_add_more_custom_content);
        generalTitleView.setTitle(getString(R.string.hiscenario_customize_content));
        generalTitleView.setOnClickListener(this);
        addMoreText.setOnClickListener(this);

        ScenarioAction action = params.getActions().get(0);
        // The first input of the first action is cast to JsonObject. Its "value" array holds the
        // texts being edited, and onClick writes the result back into this same object.
        JsonObject jsonObject = (JsonObject) action.getInput().get(0);
        JsonArray values = jsonObject.getAsJsonArray("value");

        // This runs after every layout pass, so the "add more" link is shown or hidden after rows
        // are added or removed, not at the moment addView is called.
        containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(this::updateAddButtonVisibility);

        // A missing array, an empty array, or a single empty string all count as no content and
        // produce one blank row. For example, ["a","b"] produces two filled rows.
        if (values == null || values.size() == 0
                || (values.size() == 1 && TextUtils.isEmpty(values.get(0).getAsString()))) {
            addInputRow("");
        } else {
            for (int index = DEFAULT_INDEX; index < values.size(); index++) {
                addInputRow(values.get(index).getAsString());
            }
        }
        // Runs after all rows exist, so confirm starts disabled if any seeded value is blank or
        // invalid.
        updateConfirmState();
        ScreenUtils.getInstance().clipViewBackground(rootView);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The sheet height comes from the column layout helper and is applied in setDialog through
        // getHeight().
        setHeight(mAutoScreenColumn.getHeightInPx());
        setDialog();
    }

    /**
     * Forces the sheet's frame to the computed height, attaches an accessibility callback bound to
     * the title, and opens the sheet fully expanded.
     */
    public final void setDialog() {
        if (getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
            if (bottomSheetDialog != null) {
                bottomSheetDialog.setCancelable(true);
                bottomSheetLayout = (FrameLayout) bottomSheetDialog.getDelegate()
                        .findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheetLayout != null) {
                    if (bottomSheetLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheetLayout.getLayoutParams();
                        params.height = getHeight();
                        bottomSheetLayout.setLayoutParams(params);
                    }
                    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
                    // onStart can run more than once, for example after returning from the
                    // background. The previous callback is removed first so only one stays
                    // attached.
                    if (slideCallback != null) {
                        bottomSheetBehavior.removeBottomSheetCallback(slideCallback);
                    }
                    slideCallback = new BottomSheetAccessibilityCallback(getContext(), generalTitleView);
                    bottomSheetBehavior.addBottomSheetCallback(slideCallback);
                    bottomSheetBehavior.setPeekHeight(getHalfHeight());
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    generalTitleView.setStateIndicatorBackground(false);
                    generalTitleView.getStateIndicator().getLayoutParams().width = SizeUtils.dp2px(64);
                }
            }
        }
    }

    @HAInstrumented
    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.hiscenario_ib_cancel) {
            dismiss();
        } else if (view.getId() == R.id.hiscenario_ib_confirm) {
            if (listener != null) {
                List<String> list = new ArrayList<>();
                // Collects each row's trimmed text and skips rows that are empty after trimming.
                // For example, rows "a ", "  " and " b" give ["a","b"].
                for (int childIndex = 0; childIndex < containerLayout.getChildCount(); childIndex++) {
                    HwEditText nameText = containerLayout.getChildAt(childIndex).findViewById(R.id.execute_notice_name);
                    String name = nameText.getText().toString();
                    if (!TextUtils.isEmpty(StringUtils.safeTrim(name))) {
                        list.add(StringUtils.safeTrim(name));
                    }
                }
                JSONArray jsonArray = new JSONArray(list);
                ScenarioAction action = params.getActions().get(0);
                JsonObject jsonObject = (JsonObject) action.getInput().get(0);
                try {
                    // The org.json array is converted through its string form into a Gson
                    // JsonArray. It replaces "value" in place, so params.getActions() already
                    // carries the new texts.
                    jsonObject.add("value", (JsonArray) GsonUtils.fromJson(jsonArray.toString(), JsonArray.class));
                } catch (GsonUtilException gsonUtilException) {
                    FastLogger.error("parse array fail ,CustomTextBottomSheetDialogFragment.class");
                }
                // Copies position, index, actions, input and the nested params from the dialog
                // parameters, and attaches the bubble id through the helper.
                GenericParams params1 = GenericParamsBuilderHelper.bindBubbleId(params,
                                GenericParams.builder().position(params.getPosition()).index(params.getIndex()).actions(params.getActions()).input(params.getInput()))
                        .params(params.getParams())
                        .build();
                listener.onConfirm(params1);
            }
            // Confirm dismisses whether or not a listener was found.
            dismiss();
        } else if (view.getId() == R.id.tv_add_more_custom_content) {
            addInputRow("");
        } else {
            FastLogger.info("delay time click else");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void dismiss() {
        // Hides the soft keyboard from whichever view has focus before closing, so it does not
        // stay on screen after the sheet is gone.
        if (getDialog().getWindow() != null
                && getDialog().getWindow().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getDialog().getWindow().getCurrentFocus().getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public final int getState() {
        // Before setDialog has run, the state is reported as expanded.
        return null == bottomSheetBehavior ? BottomSheetBehavior.STATE_EXPANDED : bottomSheetBehavior.getState();
    }

    @Override
    public final void setDialogFragmentStateListener(DialogFragmentStateListener listener) {
        stateListener = listener;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (stateListener != null) {
            // The parent fragment is passed back, and it may be null.
            stateListener.onDismiss(getParentFragment());
        }
    }

    private void updateAddButtonVisibility() {
        // The "add more" link disappears once there are seven rows, so new rows can be added
        // through the link only while fewer than seven exist.
        addMoreText.setVisibility(containerLayout.getChildCount() < 7 ? View.VISIBLE : View.GONE);
    }

    /**
     * Stops at the first row that is blank after trimming or contains special characters. The
     * button is then disabled and dimmed to 38% opacity.
     */
    public final void updateConfirmState() {
        boolean allValid = true;
        for (int childIndex = DEFAULT_INDEX; childIndex < containerLayout.getChildCount(); childIndex++) {
            HwEditText nameText = containerLayout.getChildAt(childIndex).findViewById(R.id.execute_notice_name);
            String name = nameText.getText().toString();
            name = StringUtils.safeTrim(name);
            if (TextUtils.isEmpty(name) || StringUtils.isContainsSpecialCharacters(name)) {
                allValid = false;
                break;
            }
        }
        confirmButton.setEnabled(allValid);
        confirmButton.setAlpha(allValid ? 1f : 0.38f);
    }

    /**
     * Inflates one input row, appends it to the container, numbers its hint by its position, and
     * wires the length limit, the special-character warning, the delete button and the shared
     * watcher.
     */
    public final void addInputRow(String content) {
        String hintText = getString(R.string.hi_scenario_format_custom_text);
        // Inflated without a parent, so the row gets default LinearLayout parameters from addView.
        // The cast below depends on that.
        View inputView = getLayoutInflater().inflate(R.layout.hiscenario_layout_custom_input, null);
        HwEditText inputText = inputView.findViewById(R.id.execute_notice_name);
        HwTextView hwTextView = inputView.findViewById(R.id.tv_line_notice);
        inputText.setText(content);
        containerLayout.addView(inputView);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) inputView.getLayoutParams();
        params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_8);
        inputView.setLayoutParams(params);
        // Formats the hint with the child count after the row is added, so the first row's hint
        // gets 1, the second gets 2, and so on.
        inputText.setHint(String.format(hintText, containerLayout.getChildCount()));
        // The keyboard is forced open only for rows after the first, so the initial single row
        // does not pop it up.
        if (containerLayout.getChildCount() > 1) {
            inputText.setFocusable(true);
            inputText.requestFocus();
            inputMethodManager.showSoftInput(inputText, InputMethodManager.SHOW_FORCED);
        }
        // Limits each row to 100 characters. When the limit is hit, the notice line shows the
        // input-range message built with 1 and 100, and it clears when the text is back under the
        // limit.
        TextLengthFilter filter = new TextLengthFilter(100, new TextLengthFilter.OnCharSequenceLengthMeetMaxCallBack() {
            @Override
            public void onMeet() {
                //把输入框的话题显示出来
                if (hwTextView.getVisibility() != View.VISIBLE) {
                    String string = getString(R.string.hiscenario_scene_name_input, 1, 100);
                    if (string != null) {
                        hwTextView.setVisibility(View.VISIBLE);
                        hwTextView.setText(string);
                    } else {
                        hwTextView.setText("");
                        hwTextView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNotMeet() {
                //隐藏输入框的话题
                hwTextView.setText("");
                hwTextView.setVisibility(View.GONE);
                hwTextView.setVisibility(View.GONE);
            }
        });
        inputText.setFilters(new InputFilter[] {filter});
        // Only shows the special-character warning. It never hides it, and confirm is still
        // blocked through updateConfirmState.
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isContainsSpecialCharacters(s.toString())) {
                    String string = getString(R.string.hiscenario_can_not_contains_special_characters);
                    if (string != null) {
                        hwTextView.setVisibility(View.VISIBLE);
                        hwTextView.setText(string);
                    } else {
                        hwTextView.setText("");
                        hwTextView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        View deleteButton = inputView.findViewById(R.id.iv_close);
        // Every row except a lone first row gets a visible delete button, and its text field is
        // re-anchored so it ends at the button's start (-1 clears the end-to-end constraint). The
        // first row has no delete button, so it cannot be removed from the UI.
        if (containerLayout.getChildCount() != 1) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) inputText.getLayoutParams();
            layoutParams.endToEnd = -1;
            layoutParams.endToStart = R.id.iv_close;
        }
        deleteButton.setVisibility(containerLayout.getChildCount() == 1 ? View.GONE : View.VISIBLE);
        deleteButton.setOnClickListener(view -> removeInputRow(inputView, hintText, view));
        // Added last, so the confirm check runs after the row's own warning watcher.
        inputText.addTextChangedListener(textWatcher);
        // A new blank row disables confirm until it is filled.
        updateConfirmState();
    }

    @HAInstrumented
    private void removeInputRow(View inputView, String hintText, View view) {
        for (int childIndex = 0; childIndex < containerLayout.getChildCount(); childIndex++) {
            if (containerLayout.getChildAt(childIndex) == inputView) {
                containerLayout.removeView(inputView);
                updateConfirmState();
                break;
            }
        }
        for (int childIndex = 0; childIndex < containerLayout.getChildCount(); childIndex++) {
            HwEditText editText = containerLayout.getChildAt(childIndex).findViewById(R.id.execute_notice_name);
            editText.setHint(String.format(hintText, childIndex + 1));
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Implemented by the parent fragment or the host activity, as resolved in onAttach, to receive
     * the edited parameters.
     */
    public interface OnConfirmListener {
        void onConfirm(GenericParams params);
    }
}
