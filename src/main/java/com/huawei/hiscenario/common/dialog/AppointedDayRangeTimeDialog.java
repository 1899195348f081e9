/*
 * Shows a bottom-sheet dialog in which the user names an appointed day and picks its date, then
 * sends the result back to the host. The constructor reads the existing title and date from
 * getDateInterval action inputs; initViews then fills the name field and date picker from them.
 * Confirming writes the new title and date into the first getDateInterval input, rewrites its
 * template strings, and passes a GenericParams to the listening parent fragment or activity. The
 * title and originalTitle fields let a template that was filled before be edited, not just filled
 * once.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.AppointedDayNameWatcher;
import com.huawei.hiscenario.AppointedNameLengthListener;
import com.huawei.hiscenario.BottomSheetAccessibilityCallback;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.TextLengthFilter;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.create.view.datepickerview.MyDatePicker;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.common.util.KeyBoardUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwedittext.widget.HwEditText;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppointedDayRangeTimeDialog extends BaseBottomSheetDialogFragment {
    public HwEditText editText;

    public HwTextView errorTipsView;

    public MyDatePicker datePicker;

    public String title;

    /**
     * Title as restored from the inputs; used on confirm to find and replace the old name inside
     * template strings.
     */
    public String originalTitle;

    /**
     * Expected in yyyy-MM-dd form; empty means the picker starts at today.
     */
    public String date;

    public DialogParams dialogParams;

    public String dialogName;

    public ImageButton rightImageButton;

    public View rootView;

    public GenericParamsListener hostCallback;

    public FrameLayout bottomSheetLayout;

    /**
     * Null until onStart finds the bottom sheet; getState depends on this.
     */
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    /**
     * Kept so a repeated onStart can remove the previous callback before adding a new one.
     */
    private BottomSheetBehavior.BottomSheetCallback slideCallback;

    public AppointedDayRangeTimeDialog() {

    }

    /**
     * Restoring in the constructor means title and date are ready before initViews runs.
     */
    public AppointedDayRangeTimeDialog(String dialogName, DialogParams dialogParams) {
        this.dialogParams = dialogParams;
        this.dialogName = dialogName;
        restoreFromActions();
    }

    /**
     * 从actions中取出数据，以备构造页面使用
     */
    public final void restoreFromActions() {
        // Without params there is nothing to restore, so title and date stay null and the dialog
        // starts empty on today's date.
        if (dialogParams == null) {
            FastLogger.error("dialogParams is null");
            return;
        }
        List<ScenarioAction> actions = dialogParams.getActions();
        for (ScenarioAction action : actions) {
            if (action == null) {
                FastLogger.error("action is null");
                continue;
            }
            // Every getDateInterval action and every non-null input is read, so when several carry
            // a date or title, the last one read wins.
            if ("getDateInterval".equals(action.getCapabilityId())) {
                List<JsonObject> inputs = action.getInput();
                if (CollectionUtils.isEmpty(inputs)) {
                    FastLogger.error("inputs is empty");
                    continue;
                }
                for (JsonObject jsonObject : inputs) {
                    if (jsonObject == null) {
                        FastLogger.error("the first jsonObject of the inputs is empty");
                        continue;
                    }
                    JsonElement dateJsonElement = jsonObject.get("date");
                    if (dateJsonElement != null) {
                        date = dateJsonElement.getAsString();
                    }
                    JsonElement titleJsonElement = jsonObject.get("title");
                    if (titleJsonElement != null) {
                        title = titleJsonElement.getAsString();
                    }
                    // originalTitle follows title whenever it is non-empty, so it records the name
                    // as it was before the user edits it.
                    if (!TextUtils.isEmpty(title)) {
                        originalTitle = title;
                    }
                }
            }
        }
    }

    @Override
    public final int getState() {
        // Before onStart has set up the behavior, the sheet reports as expanded, the state onStart
        // later puts it in.
        if (bottomSheetBehavior == null) {
            return BottomSheetBehavior.STATE_EXPANDED;
        }
        return bottomSheetBehavior.getState();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, then the activity; if both implement
        // GenericParamsListener, the activity becomes the callback.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof GenericParamsListener) {
            hostCallback = FindBugs.nonNullCast(parentFragment);
        }
        if (getActivity() instanceof GenericParamsListener) {
            hostCallback = FindBugs.nonNullCast(getActivity());
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setWindowAnimations(R.style.anim_dialog);
        rootView = inflater.inflate(R.layout.hiscenario_layout_dialog_appointed_range_time,
                container);
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The sheet height comes from the screen column helper and is then applied to the
        // bottom-sheet container's layout params.
        setHeight(mAutoScreenColumn.getHeightInPx());
        if (!(getDialog() instanceof BottomSheetDialog)) {
            return;
        }
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) {
            FastLogger.error("dialog is null");
            return;
        }
        dialog.setCancelable(true);
        bottomSheetLayout = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheetLayout == null) {
            FastLogger.error("bottomSheet is null");
            return;
        }

        CoordinatorLayout.LayoutParams params =
                FindBugs.cast(bottomSheetLayout.getLayoutParams());
        params.height = getHeight();
        bottomSheetLayout.setLayoutParams(params);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        // Removing the old callback stops callbacks from piling up when onStart runs again, for
        // example after the app returns from the background.
        if (slideCallback != null) {
            bottomSheetBehavior.removeBottomSheetCallback(slideCallback);
        }
        slideCallback = new BottomSheetAccessibilityCallback(getContext(), generalTitleView);
        bottomSheetBehavior.addBottomSheetCallback(slideCallback);
        // The peek height is half the sheet height, but the sheet opens fully expanded.
        bottomSheetBehavior.setPeekHeight(getHalfHeight());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        generalTitleView.setStateIndicatorBackground(false);
        generalTitleView.getStateIndicator().getLayoutParams().width = SizeUtils.dp2px(64f);
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        initViews(view);
    }

    public final void initViews(View view) {
        generalTitleView = view.findViewById(R.id.dialog_title);
        generalTitleView.setTitle(R.string.hiscenario_json_specified_date);
        rightImageButton = generalTitleView.getRightImageButton();
        editText = view.findViewById(R.id.edit_text);
        // The confirm button starts enabled only when a restored title exists, because confirming
        // without a name does nothing.
        if (!TextUtils.isEmpty(title)) {
            editText.setText(this.title);
            generalTitleView.setRightBtnEnabled(true);
        } else {
            generalTitleView.setRightBtnEnabled(false);
        }

        errorTipsView = view.findViewById(R.id.tv_error_tips);
        datePicker = view.findViewById(R.id.date_picker);
        initDatePicker();
        datePicker.setmIsSupportLunarSwitch(false);
        datePicker.setIsShowAllYears(true);
        generalTitleView.getLeftImageButton().setOnClickListener(this::onCancelClick);
        generalTitleView.getRightImageButton().setOnClickListener(this::onConfirmClick);
        view.setOnClickListener(this::onRootClick);
        editText.setOnClickListener(this::onEditTextClick);
        // Names are limited by TextLengthFilter with a limit of 20, which reports through
        // AppointedNameLengthListener, and the watcher reacts to each text change in this dialog.
        editText.setFilters(new InputFilter[]{
                new TextLengthFilter(20, new AppointedNameLengthListener(AppointedDayRangeTimeDialog.this))});
        editText.addTextChangedListener(new AppointedDayNameWatcher(AppointedDayRangeTimeDialog.this));
        ScreenUtils.getInstance().clipViewBackground(rootView);
    }

    /**
     * 编辑框点击时逻辑
     */
    @HAInstrumented
    private void onEditTextClick(View view) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        KeyBoardUtils.showKeyBoard(view, getActivity());
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onRootClick(View view) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.clearFocus();
        KeyBoardUtils.hideKeyBoard(view, getActivity());
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void initDatePicker() {
        String date = this.date;
        // Calendar.MONTH is zero-based, and the picker is given it unchanged, so the picker works
        // with zero-based months too.
        if (TextUtils.isEmpty(date)) {
            Calendar calendar = Calendar.getInstance();
            final int year = calendar.get(Calendar.YEAR);
            final int month = calendar.get(Calendar.MONTH);
            final int day = calendar.get(Calendar.DAY_OF_MONTH);
            datePicker.initLocalized(year, month, day,
                    (datePicker1, year1, month1, dayOfMonth, lunarCalendar) -> {
                    });
        } else {
            // Parsing uses an English locale so the digits are read the same on every device
            // locale; a month field of 03 yields Calendar.MONTH 2.
            SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date1 = null;
            Calendar calendar = null;
            try {
                date1 = ft.parse(date);
                calendar = Calendar.getInstance();
                calendar.setTime(date1);
            } catch (ParseException e) {
                FastLogger.error("Date ParseException");
            }
            // If parsing failed, the calendar stays null and the picker is left without an initial
            // date.
            if (calendar != null) {
                final int year = calendar.get(Calendar.YEAR);
                final int month = calendar.get(Calendar.MONTH);
                final int day = calendar.get(Calendar.DAY_OF_MONTH);
                datePicker.initLocalized(year, month, day,
                        (datePicker1, year1, month1, dayOfMonth, lunarCalendar) -> {
                        });
            }
        }
    }

    @HAInstrumented
    private void onCancelClick(View view) {
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onConfirmClick(View view) {
        // With no name the click is only recorded; the dialog stays open and nothing is sent.
        if (TextUtils.isEmpty(title)) {
            FastLogger.error("has not appointed name");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        List<JsonObject> targetInputs = null;
        if (dialogParams != null) {
            List<ScenarioAction> actions = dialogParams.getActions();
            boolean isSend = false;
            for (ScenarioAction action : actions) {
                if (action == null) {
                    continue;
                }
                // Only the first getDateInterval action with a non-null input is written; isSend
                // then breaks both loops so later actions and inputs stay as they were.
                if ("getDateInterval".equals(action.getCapabilityId())) {
                    List<JsonObject> inputs = action.getInput();
                    // An empty input list counts as handled but leaves targetInputs null, so
                    // params are still sent with no input.
                    if (CollectionUtils.isEmpty(inputs)) {
                        FastLogger.error("inputs is empty");
                        isSend = true;
                        break;
                    }
                    for (JsonObject jsonObject : inputs) {
                        if (jsonObject == null) {
                            FastLogger.error("the first jsonObject of the inputs is empty");
                            continue;
                        }

                        jsonObject.addProperty("title", title);
                        // The month is stored one-based and not zero-padded: month index 2 and day
                        // 5 give year-3-5, which initDatePicker still reads because parsing is not
                        // tied to the digit count.
                        jsonObject.addProperty("date", datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth());
                        JsonElement jsonElement = jsonObject.get("template");
                        if (jsonElement == null) {
                            FastLogger.info("inputs have not template property");
                        } else {
                            JsonArray jsonArray = jsonElement.getAsJsonArray();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JsonElement element = jsonArray.get(i);
                                if (element == null) {
                                    FastLogger.info("template property element is null");
                                    continue;
                                }
                                String content = element.getAsString();
                                // A "$" placeholder means the template was never filled: with
                                // title Trip, "$ countdown" becomes "Trip countdown".
                                if (content.contains("$")) {
                                    FastLogger.info("template property element first create");
                                    content = content.replace("$", title);
                                    jsonArray.set(i, GsonUtils.toJsonTree(content));
                                } else {
                                    FastLogger.info("template property element edit");
                                    // Already filled templates are updated by swapping the old
                                    // name: originalTitle Trip and title Holiday turn "Trip
                                    // countdown" into "Holiday countdown". With no originalTitle
                                    // the string is left as it is.
                                    if (!TextUtils.isEmpty(originalTitle)) {
                                        FastLogger.info("template property element edit title is not null");
                                        content = content.replace(originalTitle, title);
                                        jsonArray.set(i, GsonUtils.toJsonTree(content));
                                    }
                                }
                            }
                        }
                        // The edited input list is the same list held by the action, so the
                        // actions passed below carry the changes too.
                        targetInputs = inputs;
                        isSend = true;
                        break;
                    }
                    // Stops the outer loop once an input was written or found empty.
                    if (isSend) {
                        break;
                    }
                }
            }
            // Reaching here with isSend false means no getDateInterval action had a usable input;
            // only a log entry is made and params are still sent.
            if (!isSend) {
                FastLogger.error("inputs have not property");
            }
        } else {
            FastLogger.error("dialogParams is null");
            BubbleTextView.setClickFlag(false);
            dismiss();
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // targetInputs stays null when no getDateInterval input was found.
        GenericParams.GenericParamsBuilder builder = GenericParams.builder()
                .showVal(title)
                .dialogName(dialogName)
                .actions(dialogParams.getActions())
                .input(targetInputs);
        // The bubble id, position and index come from the original params so the host can match
        // the result to the bubble that opened the dialog.
        GenericParams params = GenericParamsBuilderHelper.bindBubbleId(dialogParams, builder)
                .position(dialogParams.getPosition())
                .index(dialogParams.getIndex())
                .build();
        // The built params go to the host through onParamsCancelled; the click flag is then reset
        // and the dialog closed.
        hostCallback.onParamsCancelled(params);
        BubbleTextView.setClickFlag(false);
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

}
