/*
 * Drives a screen where the user picks one of three mutually exclusive time triggers (a list of
 * specific times, sunrise or sunset) plus a repeat rule, and passes the choice to a
 * SunTimeEventBuilder presenter. onCreateImpl binds the views and builds a SpecificTimeAdapter,
 * which it stores on the presenter so both work on one list. It then loads default repeat params
 * from a raw template, attaches listeners and subscribes to LifeCycleBus topics. The
 * checked-change handlers of the three radio rows uncheck one another and toggle the next-step
 * button. Sunrise and sunset first need location permission; their sun times arrive on the
 * "sun_cloud_success" or "sun_cloud_failure" topic. Picker results arrive on "TimePickerDialog"
 * and repeat dialogs open from "repeat_json".
 */
package com.huawei.hiscenario.create.basecapability.specifictime;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.BundleReader;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.SunTimeEventBuilder;
import com.huawei.hiscenario.SunTimeAdapterListener;
import com.huawei.hiscenario.NonScrollLinearLayoutManager;
import com.huawei.hiscenario.SpecificTimeView;
import com.huawei.hiscenario.CloudUiStoreCallback;
import com.huawei.hiscenario.common.dialog.GenericUIBaseDialog;
import com.huawei.hiscenario.common.dialog.TimePickerDialog;
import com.huawei.hiscenario.common.dialog.smarthome.SmartHomeDialog;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.time.DoubleLineTextRadioBtnView;
import com.huawei.hiscenario.common.dialog.time.SingleLineTextMoreView;
import com.huawei.hiscenario.common.dialog.time.SingleLineTextRadioBtnView;
import com.huawei.hiscenario.common.dialog.view.HarmonyDividerView;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.SpecificTimeAdapter;
import com.huawei.hiscenario.create.base.BaseMvpActivity;
import com.huawei.hiscenario.create.bean.DelayTimeResultParams;
import com.huawei.hiscenario.create.bean.SpecificTimeBean;
import com.huawei.hiscenario.create.helper.EcaSupportHelper;
import com.huawei.hiscenario.create.helper.LocationHelper;
import com.huawei.hiscenario.create.view.TouchableChildrenFrameLayout;
import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.PermissionHelper;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.service.bean.dialog.TimeData;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.FileUtils;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.PermissionDenyDialogUtils;
import com.huawei.hiscenario.util.ReflectionUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;

/**
 * Acts as the presenter's view through SpecificTimeView, and as a GenericParamsListener for dialog
 * results, where only onParamsCancelled changes state.
 */
public class SpecificTimeActivity
    extends BaseMvpActivity<SunTimeEventBuilder>
    implements SpecificTimeView, GenericParamsListener {
    public static final int defaultIndex = 0;

    public SingleLineTextRadioBtnView specificTimeView;

    public HwRecyclerView timeRecycler;

    public DoubleLineTextRadioBtnView sunriseView;

    public DoubleLineTextRadioBtnView sunsetView;

    public SingleLineTextMoreView repeatMore;

    public HwButton nextStepButton;

    public LinearLayout sunSettingLayout;

    public HarmonyDividerView sunLine;

    public TouchableChildrenFrameLayout progressView;

    public TextView timeDescText;

    /**
     * Returned unchanged by getTimeType; the next three fields back getSelectedIndex, getMode and
     * getCount the same way, and none is reassigned in this class. onRequestPermissionsResult
     * compares against the literals 2 and 3, not these fields, so editing them does not change
     * that handling.
     */
    public int locatioRequestCode = 2;

    public int permissionRequestCode = 2;

    public int fineLocationRequestCode = 3;

    public int denyRequestCode = 3;

    /**
     * Read from the intent extra "intent_key_event_num" on first launch or from saved state on
     * recreation. It is copied into adapter.reservedCount, where it adds to the item count tested
     * against 60 in updateTimeList.
     */
    public int eventNum = 0;

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreateImpl restore the value from the bundle after recreation instead of
        // rereading the intent.
        outState.putInt("eventNum", eventNum);
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_specific_mutil_time);
        ScreenUtils.getInstance().setNavAndStatusBarColor(
            ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);

        // Views must be bound before the adapter setup and initListeners, which dereference these
        // fields; initData is empty.
        initViews();
        initData();
        if (savedInstanceState != null) {
            eventNum = savedInstanceState.getInt("eventNum");
        } else {
            SafeIntent intent = new SafeIntent(getIntent());
            eventNum = new BundleReader(intent.getExtras()).getInt("intent_key_event_num");
        }
        // The same adapter instance is read by the toggle handlers and updateTimeList through
        // presenter.timeAdapter, and its listener wraps the presenter.
        SpecificTimeAdapter adapter = new SpecificTimeAdapter(presenter.context);
        presenter.timeAdapter = adapter;
        adapter.listener = new SunTimeAdapterListener(presenter);
        adapter.reservedCount = eventNum;
        timeRecycler.setAdapter(adapter);
        LinearLayoutManager manager = new NonScrollLinearLayoutManager(presenter.context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        timeRecycler.setLayoutManager(manager);
        // Adds a 4dp spacing decoration between time rows.
        timeRecycler.addItemDecoration(new SpecificItemDirection(SizeUtils.dp2px(4.0F)));
        // Runs only while the presenter holds a view. A template that fails to parse aborts
        // creation with IllegalStateException. On success, the parsed params become
        // presenter.specificTimeParams, and the repeat row shows their description.
        if (presenter.hasValue()) {
            // Load the default event time parameters from the bundled template
            String template = ReflectionUtils.replaceResource(
                FileUtils.getRawResource(R.raw.hiscenario_template_event_time_params), presenter.context);
            JsonObject eventParams;
            try {
                eventParams = GsonUtils.fromJson(template, JsonObject.class);
            } catch (GsonUtilException e) {
                // The GsonUtilException cause is not attached, so its message is lost from the
                // crash.
                throw new IllegalStateException();
            }
            presenter.specificTimeParams = eventParams;
            String description = RepeatDescriptionHelper.getRepeatDescription(presenter.context, presenter.specificTimeParams);
            presenter.value.setLabel(description);
        }
        // Listeners are attached only after the adapter exists. initListeners checks
        // specificTimeView, and that fires onSpecificTimeToggled, which reads presenter.timeAdapter.
        initListeners();

        LinearLayout.LayoutParams specificTimeViewParams =
            (LinearLayout.LayoutParams) FindBugs.cast(specificTimeView.getLayoutParams());
        LinearLayout.LayoutParams sunsetViewParams =
            (LinearLayout.LayoutParams) FindBugs.cast(sunsetView.getLayoutParams());
        LinearLayout.LayoutParams sunriseViewParams =
            (LinearLayout.LayoutParams) FindBugs.cast(sunriseView.getLayoutParams());
        // With a large font scale, the three rows get 16dp vertical margins so taller text does
        // not crowd them.
        if (AppUtils.isFontScaleL()) {
            specificTimeViewParams.setMargins(0, SizeUtils.dp2px(16.0F), 0, SizeUtils.dp2px(16.0F));
            sunriseViewParams.setMargins(0, 0, 0, SizeUtils.dp2px(16.0F));
            sunsetViewParams.setMargins(0, 0, 0, SizeUtils.dp2px(16.0F));
        }

        // The sunrise and sunset views are enabled first; refreshView may then call
        // setFlagOne(false) while location is pending.
        setFlagOne(true);
        refreshView();
        // Subscriptions are tied to this activity, so bus events are delivered only to its
        // handlers below.
        subscribeEvents();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without a presenter, nothing was set up, so location release is skipped.
        if (presenter == null) {
            return;
        }
        // Same API-level gate as refreshView, which only requests location at 21 and above.
        if (DeviceInfoUtils.getOsApiLevel() >= 21) {
            LocationHelper.INSTANCE.releaseLocation();
        }
    }

    @Override
    public final void onRequestPermissionsResult(
        int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission helper's dialog is dismissed for every result, including unrelated
        // request codes.
        PermissionHelper.INSTANCE.dismissDialog();
        // Both codes refresh the view, which may request location again. Only code 3 also shows
        // the denial dialog; an empty grantResults array (for example a cancelled request) counts
        // as denied.
        if (requestCode == 2
            || requestCode == 3) {
            if (presenter != null && presenter.hasValue()) {
                presenter.value.refreshView();
            }
            if (requestCode == 3
                && (grantResults.length <= 0 || grantResults[0] == PackageManager.PERMISSION_DENIED)) {
                PermissionDenyDialogUtils.showLocationPermissionDeniedDialog(this);
            }
        }
    }

    /**
     * Enables or disables the sunrise and sunset rows together; refreshView disables them while
     * location is requested.
     */
    @Override
    public final void setFlagOne(boolean enable) {
        sunsetView.setEnabled(enable);
        sunriseView.setEnabled(enable);
    }

    /**
     * Reports the next-step button's state, not the sun rows.
     */
    @Override
    public final boolean isFlagOne() {
        return nextStepButton.isEnabled();
    }

    @Override
    public final void setFlagTwo(boolean enable) {
        nextStepButton.setEnabled(enable);
    }

    /**
     * True only when the sunrise row is checked.
     */
    @Override
    public final boolean isFlagTwo() {
        return sunriseView.isChecked();
    }

    /**
     * If sunrise was checked, unchecking fires onSunriseToggled(false). That disables next step
     * when permission is held and requests permissions when it is not.
     */
    @Override
    public final void submit() {
        sunriseView.setChecked(false);
    }

    /**
     * Shows the sun section only on API 21+ when AppUtils.isAiInstall() is false; the rows stay
     * disabled until the presenter re-enables them after its location request.
     */
    @Override
    public final void refreshView() {
        if (DeviceInfoUtils.getOsApiLevel() >= 21 && !AppUtils.isAiInstall()) {
            sunSettingLayout.setVisibility(View.VISIBLE);
            sunLine.setVisibility(View.VISIBLE);
            setFlagOne(false);
            presenter.requestLocation();
        } else {
            sunSettingLayout.setVisibility(View.GONE);
            sunLine.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showLoading() {
        // Unchecking sunset runs onSunsetToggled with false, as submit does for sunrise.
        sunsetView.setChecked(false);
    }

    /**
     * Closes the activity.
     */
    @Override
    public final void hideLoading() {
        finish();
    }

    @Override
    public final void setLabel(String repeat) {
        // Null or empty text is ignored, so the previous indicator stays shown.
        if (TextUtils.isEmpty(repeat)) {
            return;
        }
        repeatMore.setIndicator(repeat);
    }

    @Override
    public final String getText() {
        return repeatMore.getIndicator();
    }

    @Override
    public final boolean isChecked() {
        // Guards against a radio view whose radioButton is not set, returning false.
        CompoundButton radioButton = specificTimeView.radioButton;
        return radioButton != null && radioButton.isChecked();
    }

    @Override
    public final boolean isEnabledState() {
        // True only when the sunset row is checked.
        return sunsetView.isChecked();
    }

    @Override
    public final void clearSelection() {
        // Opens an empty picker; its result returns on the "TimePickerDialog" topic and takes the
        // new-entry path of updateTimeList.
        new TimePickerDialog().show(getSupportFragmentManager());
    }

    @Override
    public final int getTimeType() {
        return locatioRequestCode;
    }

    @Override
    public final int getSelectedIndex() {
        return permissionRequestCode;
    }

    @Override
    public final int getMode() {
        return fineLocationRequestCode;
    }

    @Override
    public final int getCount() {
        return denyRequestCode;
    }

    @Override
    public final SunTimeEventBuilder createPresenter() {
        return new SunTimeEventBuilder(this);
    }

    public void initListeners() {
        specificTimeView.setOnCheckedChangeListener((compoundButton, b) -> onSpecificTimeToggled(compoundButton, b));
        sunriseView.setOnCheckedChangeListener((compoundButton, b) -> onSunriseToggled(compoundButton, b));
        sunsetView.setOnCheckedChangeListener((compoundButton, b) -> onSunsetToggled(compoundButton, b));

        // Only clicks passed by AntiShakeListener send the inquiry. The intent depends on
        // EcaSupportHelper.checkNoHoliday(), slots are empty, and the response is handled by
        // CloudUiStoreCallback.
        repeatMore.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public final void onEffectiveClick(View view) {
                String intent = EcaSupportHelper.checkNoHoliday() ? "ui.create021.System.cronTimeRange"
                    : "ui.huawei.selectTime:type(dateHoliday)";
                InquiryReq req = InquiryReq.builder().intent(intent).slots(new ArrayList<>()).build();
                FastLogger.info("SpecificTimeActivity Inquiry UI Store");
                NetworkService.proxy().inquiryJsonObject(req).enqueue(new CloudUiStoreCallback(presenter.context));
            }
        });
        nextStepButton.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public final void onEffectiveClick(View view) {
                // Hands the current selection to the presenter to publish.
                presenter.publishSpecificTimeEvents();
            }
        });
        // Specific time is the default choice; because listeners are already set, this runs
        // onSpecificTimeToggled(true) and fills the list.
        specificTimeView.setChecked(true);
    }

    /**
     * Each handler casts its payload to the type it expects: TimeData for success, JsonObject for
     * repeat_json, SpecificTimeBean for TimePickerDialog.
     */
    public final void subscribeEvents() {
        LifeCycleBus.getInstance().subscribe(
            this, "sun_cloud_failure", (o) -> onNetworkFailure(o));
        LifeCycleBus.getInstance().subscribe(
            this, "sun_cloud_success", (o) -> updateSunTimes(o));
        LifeCycleBus.getInstance().subscribe(
            this, "repeat_json", (o) -> showRepeatDialog(o));
        LifeCycleBus.getInstance().subscribe(
            this, "TimePickerDialog", (o) -> updateTimeList(o));
    }

    public void initData() {
    }

    public final void initViews() {
        specificTimeView = findViewById(R.id.specificTimeView);
        timeRecycler = findViewById(R.id.time_recycler);
        sunriseView = findViewById(R.id.sunriseView);
        timeDescText = (TextView) findViewById(R.id.tv_Time_Desc);
        sunsetView = findViewById(R.id.sunsetView);
        repeatMore = findViewById(R.id.repeat_more);
        nextStepButton = (HwButton) findViewById(R.id.nextStep);
        // Next step starts disabled and is enabled only by the toggle handlers or setFlagTwo.
        nextStepButton.setEnabled(false);
        sunSettingLayout = (LinearLayout) findViewById(R.id.ll_sun_setting);
        sunLine = (HarmonyDividerView) findViewById(R.id.sun_line);
        progressView = findViewById(R.id.progress_view);
        mTitleView.getRightImageButton().setVisibility(View.GONE);
        // The left title button finishes the activity through onBackClicked.
        mTitleView.getLeftImageButton().setOnClickListener(view -> onBackClicked(view));
        mTitleView.setTitle(R.string.hiscenario_time_schedule);
        timeDescText.setText(getResources().getString(R.string.hiscenario_phone_dormancy_prompt));
    }

    /**
     * Finishes first, then reports the click to the analytics instrumentation.
     */
    @HAInstrumented
    private void onBackClicked(View view) {
        finish();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Checking specific time moves the cached selectedItems back into items and clears the cache.
     * Next step is enabled only when items holds more than one entry, and only while the
     * specific-time radio is checked. Example: items [trailer] gives size 1 and disables it; after
     * one picked time, size 2 enables it. Unchecking hides the list and disables next step.
     */
    private void onSpecificTimeToggled(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            timeRecycler.setVisibility(View.VISIBLE);
            // Unchecking the sun rows runs their handlers with false, which can disable next step;
            // the flag is recomputed just below.
            sunriseView.setChecked(false);
            sunsetView.setChecked(false);
            SpecificTimeAdapter adapter = presenter.timeAdapter;
            if (adapter != null) {
                // Restore the cached entries into the visible list
                adapter.items.addAll(adapter.selectedItems);
                adapter.selectedItems.clear();
                adapter.notifyDataSetChanged();
                if (adapter.listener != null) {
                    boolean hasTimes = adapter.items.size() > 1;
                    SunTimeAdapterListener listener = (SunTimeAdapterListener) adapter.listener;
                    if (listener.owner.hasValue() && listener.owner.value.isChecked()) {
                        listener.owner.value.setFlagTwo(hasTimes);
                    }
                }
            }
        } else {
            timeRecycler.setVisibility(View.GONE);
            nextStepButton.setEnabled(false);
        }
    }

    private void onSunriseToggled(CompoundButton compoundButton, boolean isChecked) {
        // Any toggle, checked or not, requests coarse and fine location when the presenter or the
        // permission is missing, and forces the row back off.
        if (presenter == null || !SunTimeEventBuilder.checkLocationPermission(this)) {
            PermissionHelper.INSTANCE.requestPermissions(this,
                "android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION".split(","));
            sunriseView.setChecked(false);
        } else {
            if (isChecked) {
                // The progress overlay stays until updateSunTimes or onNetworkFailure hides it.
                progressView.setVisibility(View.VISIBLE);
                // Specific time is unchecked before next step is enabled, because its handler
                // disables the button; reversing these lines would leave it disabled.
                specificTimeView.setChecked(false);
                sunsetView.setChecked(false);
                nextStepButton.setEnabled(true);
                presenter.runSunriseAction();
            } else {
                nextStepButton.setEnabled(false);
            }
        }
    }

    private void onSunsetToggled(CompoundButton compoundButton, boolean isChecked) {
        // Mirrors onSunriseToggled with the two sun rows swapped and runSunsetAction instead.
        if (presenter == null || !SunTimeEventBuilder.checkLocationPermission(this)) {
            PermissionHelper.INSTANCE.requestPermissions(this,
                "android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION".split(","));
            sunsetView.setChecked(false);
        } else {
            if (isChecked) {
                progressView.setVisibility(View.VISIBLE);
                specificTimeView.setChecked(false);
                sunriseView.setChecked(false);
                nextStepButton.setEnabled(true);
                presenter.runSunsetAction();
            } else {
                nextStepButton.setEnabled(false);
            }
        }
    }

    /**
     * Unchecking both rows runs their handlers, which disable next step; then the overlay is
     * hidden and a network toast shown.
     */
    private void onNetworkFailure(Object result) {
        sunsetView.setChecked(false);
        sunriseView.setChecked(false);
        progressView.setVisibility(View.GONE);
        ToastHelper.showToast(R.string.hiscenario_network_not_ready);
    }

    /**
     * Stores both sun times on the presenter without changing which row is checked.
     */
    private void updateSunTimes(Object result) {
        progressView.setVisibility(View.GONE);
        TimeData data = (TimeData) FindBugs.cast(result);
        presenter.sunriseValue = data.getSunrise();
        presenter.sunsetValue = data.getSunset();
    }

    private void updateTimeList(Object result) {
        SpecificTimeBean time = (SpecificTimeBean)FindBugs.cast(result);
        if (presenter.timeAdapter != null) {
            SpecificTimeAdapter adapter = presenter.timeAdapter;
            // An edit replaces the entry at editPos; an index outside 0..size-1 is ignored without
            // notifying the adapter.
            if (time.isEdit()) {
                int editPos = time.getEditPos();
                if (editPos >= 0 && editPos < adapter.items.size()) {
                    adapter.items.set(editPos, time);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // New entries go in front of the last list item
                adapter.items.add(adapter.items.size() - 1, time);
                if (adapter.listener != null) {
                    boolean hasTimes = adapter.items.size() > 1;
                    SunTimeAdapterListener listener = (SunTimeAdapterListener) adapter.listener;
                    if (listener.owner.hasValue() && listener.owner.value.isChecked()) {
                        listener.owner.value.setFlagTwo(hasTimes);
                    }
                }
                // Example: with reservedCount 10, reaching 51 items gives 61 > 60, so the last
                // item gets setEnable(true). Edits skip this check.
                if (adapter.items.size() + adapter.reservedCount > 60) {
                    ((SpecificTimeBean) adapter.items.get(adapter.items.size() - 1)).setEnable(true);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The dialog starts from the current specificTimeParams and the key "repeat.defaultValue".
     */
    private void showRepeatDialog(Object result) {
        JsonObject repeatJson = (JsonObject)FindBugs.cast(result);
        DialogParams params = new DialogParams();
        params.setParams(presenter.specificTimeParams);
        // No dialog is shown when create returns null.
        GenericUIBaseDialog dialog = SmartHomeDialog.create(repeatJson, params, "repeat.defaultValue", false);
        if (dialog != null) {
            dialog.show(this.getSupportFragmentManager());
        }
    }

    @Override
    public final void setSpecificTime(SpecificTimeBean timeBean) {
        // Opens the picker prefilled with timeBean; its result returns on the "TimePickerDialog"
        // topic.
        new TimePickerDialog(timeBean).show(getSupportFragmentManager());
    }

    /**
     * The created, deleted and selected callbacks, and onDelayTimeResult2, do nothing here.
     */
    @Override
    public final void onParamsCreated(GenericParams params) {
    }

    @Override
    public final void onParamsDeleted(GenericParams params) {
    }

    /**
     * Parses the dialog's params into specificTimeParams, assigning even a null result. The repeat
     * label is updated only for non-null params, and a parse failure throws IllegalStateException.
     */
    @Override
    public final void onParamsCancelled(GenericParams params) {
        if (presenter.hasValue()) {
            JsonObject eventParams;
            try {
                eventParams = presenter.specificTimeParams = GsonUtils.fromJson(params.getParams(), JsonObject.class);
            } catch (GsonUtilException e) {
                throw new IllegalStateException();
            }
            if (eventParams != null) {
                String description =
                    RepeatDescriptionHelper.getRepeatDescription(presenter.context, presenter.specificTimeParams);
                presenter.value.setLabel(description);
            }
        }
    }

    @Override
    public final void onParamsSelected(GenericParams params) {
    }

    @Override
    public final void onDelayTimeResult2(DelayTimeResultParams result) {
    }
}
