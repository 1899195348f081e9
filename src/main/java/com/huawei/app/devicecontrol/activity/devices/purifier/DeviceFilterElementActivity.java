/*
 * Shows how much life a purifier's filter element has left and lets the user reset it. The device
 * comes from the "air_cleaner_device" intent extra, and refreshRemainingLife reads "leftTime" and
 * "leftPer" from the JSON data of its "filterElement" service. Resetting takes two steps: checking
 * the box enables the reset button, and that button opens a confirmation dialog whose OK sends
 * {"reset": 1} to the "filterElement" service. onCreate runs initData before initView because the
 * view setup reads the device entity.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import cafebabe.BasePresenter3;
import cafebabe.DeviceController;
import cafebabe.FastJsonUtils;
import cafebabe.LogUtil;
import cafebabe.ResultCallback14;
import cafebabe.WindowStyleHelper;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.color.ColorArcProgressBar;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Air cleaner related filter element page operation
 *
 */
public class DeviceFilterElementActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "DeviceFilterElementActivity";
    public Button resetButton;
    public ColorArcProgressBar progressBar;
    public CheckBox remindCheckBox;
    public TextView remainderText;
    public AiLifeDeviceEntity deviceEntity;
    public ResultCallback14 callback;
    public CustomDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window style helper is set up before super.onCreate runs.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
        LogUtil.warnWithFile(true, TAG, "onCreate");
        setContentView(R.layout.activity_filter_element);
        // Must come before initView, which reads `deviceEntity` to fill in the remaining life.
        initData();
        initView();
    }

    private void initData() {
        LogUtil.warnWithFile(true, TAG, "initData");
        Intent intent = getIntent();
        if (intent != null) {
            // A missing or wrong-typed extra leaves `deviceEntity` null, so the page shows layout
            // defaults and the reset OK button sends nothing.
            Object object = new SafeIntent(intent).getSerializableExtra("air_cleaner_device");
            if (object instanceof AiLifeDeviceEntity) {
                deviceEntity = (AiLifeDeviceEntity) object;
            } else {
                LogUtil.warnWithFile(true, TAG, "is not HiLinkDeviceEntity");
            }
        }
        callback = new ModifyPropertyCallback(this);
    }

    private void initView() {
        LogUtil.warnWithFile(true, TAG, "initView");
        remainderText = findViewById(R.id.filter_element_remiander);
        progressBar = findViewById(R.id.colorArcProgressBar);
        remindCheckBox = findViewById(R.id.remind_cb);
        resetButton = findViewById(R.id.reset);
        refreshRemainingLife();
        // The box always starts unchecked, so the reset button starts disabled.
        remindCheckBox.setChecked(false);
        resetButton.setEnabled(remindCheckBox.isChecked());
        remindCheckBox.setOnClickListener(this);
        resetButton.setOnClickListener(this);
    }

    /**
     * Callback for the reset request; it only logs the error code, and logs again when the
     * activity is already gone, without changing the page.
     */
    public static class ModifyPropertyCallback extends BasePresenter3<DeviceFilterElementActivity> {
        public ModifyPropertyCallback(DeviceFilterElementActivity activity) {
            super(activity);
        }

        @Override
        public void handleResult(DeviceFilterElementActivity activity, int errcode, String errmsg, Object data) {
            LogUtil.warnWithFile(true, TAG, "Modify the device properties returned errcode = ", errcode);
            if (activity == null) {
                LogUtil.warnWithFile(true, TAG, "Modify device properties,activity was recycled");
            }
        }
    }

    /**
     * Each call builds a new dialog and replaces the one held in `dialog`.
     */
    public final void showResetDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(getString(R.string.meg_air_cleaner_filter_element_remainder));
        builder.setPositiveButton(getString(R.string.IDS_common_ok), new DialogInterface.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.warnWithFile(true, TAG, "onClick dialog ok");
                Map<String, Object> value = new HashMap<>(1);
                value.put("reset", 1);
                // Without a device the dialog still closes, but no request is sent.
                if (deviceEntity != null) {
                    DeviceController.getInstance().modifyDeviceProperty(deviceEntity, "filterElement", value, callback);
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });
        builder.setNegativeButton(getString(R.string.IDS_common_cancel), new DialogInterface.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.warnWithFile(true, TAG, "onClick dialog cancel");
                if (dialog != null) {
                    dialog.dismiss();
                }
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });

        dialog = builder.create();

        dialog.show();
    }

    /**
     * Uses the first non-null service whose id is "filterElement". A missing device, service, data
     * or unparseable JSON returns early and leaves both views at their layout defaults.
     */
    public final void refreshRemainingLife() {
        if (deviceEntity == null) {
            return;
        }
        List<ServiceEntity> services = deviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            return;
        }

        String dataPoint = null;
        for (ServiceEntity service : services) {
            if (service == null || !TextUtils.equals(service.getServiceId(), "filterElement")) {
                continue;
            }

            dataPoint = service.getData();
            break;
        }

        if (dataPoint == null) {
            return;
        }

        JSONObject jsonObject = FastJsonUtils.parseJsonObject(dataPoint);
        if (jsonObject == null) {
            return;
        }
        int time = FastJsonUtils.getIntOrDefault(jsonObject, "leftTime", 0);
        // Missing keys read as 0; leftTime is divided by 8 with integer truncation, e.g. 100 shows
        // "12".
        remainderText.setText(getString(R.string.filter_element_remiander, String.valueOf(time / 8)));
        int pre = FastJsonUtils.getIntOrDefault(jsonObject, "leftPer", 0);
        // leftPer is passed to the progress bar unscaled.
        progressBar.setCurrentValue(pre);
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    /**
     * Page return button
     *
     * @param view view
     */
    public void onAirCleanerBack(View view) {
        finish();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still reported to the click instrumentation before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.remind_cb) {
            LogUtil.warnWithFile(true, TAG, "onClick isChecked = ", remindCheckBox.isChecked());
            // Keeps the reset button's enabled state in step with the checkbox on every toggle.
            resetButton.setEnabled(remindCheckBox.isChecked());
        } else if (view.getId() == R.id.reset) {
            showResetDialog();
        } else {
            LogUtil.warnWithFile(true, TAG, "other view");
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
