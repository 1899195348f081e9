/*
 * Shows a bottom-sheet picker for a whole number of hours and writes the choice back, in seconds,
 * to the "duration.defaultValue" path of the dialog params. The starting hour comes from that
 * path, read in seconds and truncated to hours, with 5 hours used when the value is empty. The
 * third constructor also reads a UI description: the first item of mainPage.list supplies optional
 * minimum and maximum hours and mainPage supplies the title. onViewCreatedImpl applies these to
 * the picker. onStart sizes the sheet and opens it half expanded, and on confirm the updated
 * params are sent to the listener found in onAttach.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.BottomSheetAccessibilityCallback;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.bean.SystemMainPage;
import com.huawei.hiscenario.create.view.timelengthpickerview.HourTimePickerView;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.util.ScreenUtils;

import java.util.List;

public class HourTimePickerDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Same values as the height modes in GenericUIBaseDialog; getHeightMode here always returns
     * HALF_HEIGHT.
     */
    public static final int HALF_HEIGHT = 0;
    public static final int FULL_HEIGHT = 1;
    /**
     * The value at this path is a duration in seconds, stored as a string.
     */
    private static final String DURATION_DEFAULTVALUE = "duration.defaultValue";

    private GenericParamsListener mOnResultListener;

    protected View mContentView;

    protected BottomSheetBehavior<FrameLayout> behavior;

    private BottomSheetBehavior.BottomSheetCallback slideCallback;

    protected CoordinatorLayout coordinatorLayout;
    protected FrameLayout bottomSheet;
    protected GeneralTitleView generalTitleView;
    private HourTimePickerView pickerView;

    /**
     * Only set by the JsonObject constructor; it is the raw UI description parsed by initJsonData.
     */
    private JsonObject uiJsonString;
    private DialogParams dialogParams;

    private JsonObject dataInfo;

    private SystemMainPage systemMainPage;

    private TimePickerBean timePickerBean;

    /**
     * Default starting hour; it is kept when dialogParams is null, otherwise initDuration
     * overwrites it.
     */
    private int defDuration = 5;

    /**
     * title
     */
    protected String title;
    /**
     * dialogParam
     *
     * @param dialogParams dialog params
     */
    public HourTimePickerDialog(DialogParams dialogParams) {
        this.dialogParams = dialogParams;
        initDuration();
    }

    /**
     * title dialog
     *
     * @param title         title
     * @param dialogParams param
     */
    public HourTimePickerDialog(String title, DialogParams dialogParams){
        this.title = title;
        this.dialogParams = dialogParams;
        initDuration();
    }

    /**
     *  @param jsonData  JsonObject data
     *  @param dialogParams param
     */
    public HourTimePickerDialog(JsonObject jsonData, DialogParams dialogParams) {
        this.dialogParams = dialogParams;
        this.uiJsonString = jsonData;
        initDuration();
        initJsonData();
    }

    private void initDuration(){
        if (dialogParams == null){
            return;
        }
        JsonObject param = dialogParams.getParams();
        String onTime = JsonPath.from(DURATION_DEFAULTVALUE).getValue(param).toString();
        // An empty value falls back to 18000 seconds, that is 5 hours; a non-numeric value parses
        // to 0, giving 0 hours.
        long defDurationSecond = TextUtils.isEmpty(onTime) ? 18000L : SafeNumber.parseLong(onTime, 0L);
        // Integer division truncates; for example, 5400 seconds gives 1 hour.
        defDuration = (int) (defDurationSecond / 3600L);
    }

    private void initJsonData() {
        try {
            SystemCapabilityDetailInfo systemCapabilityDetailInfo =
                    GsonUtils.fromJson(this.uiJsonString, SystemCapabilityDetailInfo.class);
            dataInfo = systemCapabilityDetailInfo.getDataInfo();
            if(dataInfo != null && dataInfo.has("mainPage")) {
                JsonElement jsonMaPage = dataInfo.get("mainPage");
                systemMainPage = GsonUtils.fromJson(jsonMaPage, SystemMainPage.class);
            }
            // Falls back to an empty title, which onViewCreatedImpl later replaces with the
            // default string resource.
            title = systemMainPage == null || TextUtils.isEmpty(systemMainPage.getTitleName())
                    ? "" : systemMainPage.getTitleName();
            // Takes the value of the first list item; it is serialized back to JSON so Gson can
            // map it onto TimePickerBean.
            Object timePickerObject = OptionalX.ofNullable(systemMainPage).map(SystemMainPage::getList)
                    .map(itemLists -> itemLists.get(0)).map(SystemCapabilityItemInfo::getValue).orElse(null);
            if (timePickerObject != null) {
                timePickerBean = GsonUtils.fromJson(GsonUtils.toJson(timePickerObject), TimePickerBean.class);
            }
        } catch (GsonUtilException e) {
            FastLogger.error("parse json failed");
        }
    }

    /**
     * layout id
     *
     * @return layout id
     */
    public int getLayoutId() {
        return R.layout.hiscenario_layout_dialog_array_picker;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity is checked second, so it wins when both the activity and the parent
        // fragment implement the listener.
        if (getParentFragment() instanceof GenericParamsListener) {
            mOnResultListener = (GenericParamsListener) FindBugs.nonNullCast(getParentFragment());
        }
        if (getActivity() instanceof GenericParamsListener) {
            mOnResultListener = (GenericParamsListener) FindBugs.nonNullCast(getActivity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        setAnimation();
        // The two-argument inflate attaches to container when it is non-null, and then returns the
        // container instead of the layout root.
        mContentView = inflater.inflate(getLayoutId(), container);
        return mContentView;
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.hiscenario_ib_cancel) {
            dismiss();
        } else if (id == R.id.hiscenario_ib_confirm) {
            dismiss();
            String showOnHour = pickerView.getValue();
            // Strips the localized hour unit from the picker text; for example, "3" plus the unit
            // becomes "3", and text that will not parse becomes 0.
            String mHour = showOnHour.replace(getResources().getString(R.string.hiscenario_hour), "");
            int hour = SafeNumber.parseInt(mHour, 0);
            // Writes the choice back in seconds as a string, for example 3 hours becomes "10800",
            // changing the params object that the builder below passes on.
            JsonPath.from(DURATION_DEFAULTVALUE).setValue(dialogParams.getParams(), hour * 3600 + "");
            GenericParams.GenericParamsBuilder builder = GenericParams.builder().position(dialogParams.getPosition())
                    .index(dialogParams.getIndex())
                    .actions(dialogParams.getActions())
                    .flowParams(dialogParams.getFlowParams())
                    .params(dialogParams.getParams())
                    .input(dialogParams.getInput());
            GenericParams subInfo = GenericParamsBuilderHelper.bindBubbleId(dialogParams, builder)
                    .showVal(pickerView.getValue()).build();
            mOnResultListener.onParamsCancelled(subInfo);
        } else {
            FastLogger.info("delay time click else");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        coordinatorLayout = view.findViewById(R.id.bottom_sheet);
        if (coordinatorLayout != null) {
            coordinatorLayout.setNestedScrollingEnabled(false);
        }
        generalTitleView = view.findViewById(R.id.dialog_title);
        // An empty title from the constructors or the JSON falls back to the default string
        // resource.
        title = TextUtils.isEmpty(title) ? getResources().getString(R.string.hiscenario_array_time_no_body_out) : title;
        generalTitleView.setTitle(title);
        generalTitleView.setOnClickListener(this);
        pickerView = view.findViewById(R.id.dlp_array_picker);
        // Bounds are applied only when max is strictly greater than min; equal or inverted bounds
        // leave the picker's own range.
        if(timePickerBean != null && timePickerBean.getMaxValue() > timePickerBean.getMinValue()) {
            pickerView.setMaxHour(timePickerBean.getMaxValue());
            pickerView.setMinHour(timePickerBean.getMinValue());
        }
        // The default hour is applied after any bounds have been set.
        pickerView.setMetrics(defDuration);
        ScreenUtils.getInstance().clipViewBackground(mContentView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The height is set before setDialog, which sizes the sheet from getHeight().
        setHeight(mAutoScreenColumn.getHeightInPx());
        setDialog();
    }

    /**
     * setting dialog
     */
    public void setDialog() {
        if (getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
            if (bottomSheetDialog == null) {
                return;
            }
            bottomSheetDialog.setCancelable(true);
            bottomSheet = bottomSheetDialog.getDelegate().findViewById(
                    com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet == null) {
                return;
            }
            if (bottomSheet.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams params = ((CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams());
                params.height = getHeight();
                bottomSheet.setLayoutParams(params);
            }
            behavior = BottomSheetBehavior.from(bottomSheet);
            setSlideListener();
            behavior.setPeekHeight(getHalfHeight());
            boolean isStateChange = getHeightMode() == HALF_HEIGHT;
            // Half-height mode opens the sheet half expanded here, whereas GenericUIBaseDialog
            // uses the collapsed state for the same mode.
            behavior.setState(isStateChange ? BottomSheetBehavior.STATE_HALF_EXPANDED : BottomSheetBehavior.STATE_EXPANDED);
            generalTitleView.setStateIndicatorBackground(isStateChange);
            // Widens the title's state indicator to 64 dp, converted to pixels for the current
            // screen.
            generalTitleView.getStateIndicator().getLayoutParams().width = SizeUtils.dp2px(64.0F);
        }
    }

    /**
     * set slide listener
     */
    public void setSlideListener() {
        // The previous callback is removed so repeated onStart calls keep only one callback on the
        // behavior.
        if (slideCallback != null) {
            behavior.removeBottomSheetCallback(slideCallback);
        }
        slideCallback = new BottomSheetAccessibilityCallback(getContext(), generalTitleView);
        behavior.addBottomSheetCallback(slideCallback);
    }

    /**
     * height mode
     *
     * @return height mode
     */
    public int getHeightMode() {

        return HALF_HEIGHT;
    }

    /**
     * getState
     *
     * @return state
     */
    @Override
    public int getState() {
        // Reports expanded until setDialog has created the behavior.
        return behavior == null ? BottomSheetBehavior.STATE_EXPANDED : behavior.getState();
    }

    /**
     * set animation
     */
    public void setAnimation() {
        getDialog().getWindow().setWindowAnimations(R.style.anim_dialog);
    }

    /**
     * @Description: 时间选择器的最大、最小值
     */
    public static class TimePickerBean {
        private int interval;
        private int maxValue;
        private int minValue;
        private int step;
        private int uiRatio;

        public int getInterval() {
            return interval;
        }

        public int getMaxValue() {
            return maxValue;
        }

        public int getMinValue() {
            return minValue;
        }

        public int getStep() {
            return step;
        }

        public int getUiRatio() {
            return uiRatio;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setMaxValue(int maxValue) {
            this.maxValue = maxValue;
        }

        public void setMinValue(int minValue) {
            this.minValue = minValue;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public void setUiRatio(int uiRatio) {
            this.uiRatio = uiRatio;
        }
    }
}
