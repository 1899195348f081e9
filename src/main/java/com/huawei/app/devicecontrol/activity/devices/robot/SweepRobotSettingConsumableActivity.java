/*
 * Shows the remaining life of a sweeping robot's three consumables, whose service ids are "edge",
 * "hepa" and "roll", and lets the user reset each one through the cloud. onCreate reads the three
 * consumable entities and the device from intent extras, and initView fills one item view per
 * consumable and attaches reset buttons. An event-bus listener re-parses "device_Data_Changed"
 * updates into the same fields and views. A reset tap stores the service id in a static field and
 * opens a confirm dialog, whose confirm handler sends the command with a loading dialog that
 * ResetResultCallback dismisses before showing a toast. Both back paths return the current
 * entities through setResult.
 */
package com.huawei.app.devicecontrol.activity.devices.robot;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cafebabe.AppGlobals;
import cafebabe.BasePresenter3;
import cafebabe.CloudDeviceService;
import cafebabe.EventBus3;
import cafebabe.Logger4;
import cafebabe.ResultCallback;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.view.device.SweepRobotConsumableItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.EdgeEntity;
import com.huawei.smarthome.common.entity.servicetype.HepaEntity;
import com.huawei.smarthome.common.entity.servicetype.RollEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.dialog.UserComfirmDialogEmui;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 扫地机器人消耗品页面
 *
 */
public class SweepRobotSettingConsumableActivity extends BaseActivity {
    public static final String TAG = "SweepRobotSettingConsumableActivity";

    public NewTitleView titleView;

    public SweepRobotConsumableItemView edgeItemView;

    public SweepRobotConsumableItemView hepaItemView;

    public SweepRobotConsumableItemView rollItemView;

    /**
     * Device read from the "transfer_device" extra; it is the target of reset commands and the
     * filter for incoming updates, and it stays null when that extra is missing or has another
     * type.
     */
    public AiLifeDeviceEntity deviceEntity;

    /**
     * Edge state as first read from the launch intent, later replaced by refreshConsumables and
     * handed back by setResultAndReturn; hepaEntity and rollEntity follow the same rules.
     */
    public EdgeEntity edgeEntity;

    public HepaEntity hepaEntity;

    public RollEntity rollEntity;

    /**
     * Built once in createLoadingDialog, shown while a reset request is pending and closed by
     * ResetResultCallback.
     */
    public CustomDialog loadingDialog;

    public CustomDialog.Builder dialogBuilder;

    /**
     * Receives every reset result; sendResetCommand casts it to cafebabe.ResultCallback14 before
     * passing it to the cloud call.
     */
    public ResultCallback controlCallback = new ResetResultCallback(this);

    /**
     * 待复位的消耗品类型
     */
    public static String consumableTypeModifyName;

    /**
     * 消耗品重置对话框
     */
    public UserComfirmDialogEmui resetDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window helper is created and given this activity's window info before super.onCreate
        // runs.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);

        // 初始化数据
        Intent intent = getIntent();
        // Without an intent there are no extras to show, so the activity closes before inflating
        // its layout.
        if (intent == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_sweep_robot_consumable);

        SafeIntent safeIntent = new SafeIntent(intent);
        // Each extra is kept only when its runtime type matches; otherwise the field stays null
        // and initView shows the unknown text for that item.
        Serializable edgeTag = safeIntent.getSerializableExtra("edge");
        if (edgeTag instanceof EdgeEntity) {
            edgeEntity = (EdgeEntity) edgeTag;
        }
        Serializable hepaTag = safeIntent.getSerializableExtra("hepa");
        if (hepaTag instanceof HepaEntity) {
            hepaEntity = (HepaEntity) hepaTag;
        }
        Serializable rollTag = safeIntent.getSerializableExtra("roll");
        if (rollTag instanceof RollEntity) {
            rollEntity = (RollEntity) rollTag;
        }
        Serializable deviceTag =
                safeIntent.getSerializableExtra("transfer_device");
        if (deviceTag instanceof AiLifeDeviceEntity) {
            deviceEntity = (AiLifeDeviceEntity) deviceTag;
        }
        initView();
        // Registration is paired with the unregister call at the start of onDestroy.
        EventBus3.register(eventListener, 1, "device_Data_Changed");
        // Only created here; the dialog is first shown when a reset command is sent.
        createLoadingDialog();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    @Override
    public void onDestroy() {
        // Unregistering first keeps device updates from reaching refreshConsumables while the
        // activity is torn down.
        EventBus3.unregister(eventListener);
        super.onDestroy();
        // Open dialogs are closed so no window stays attached to the destroyed activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (resetDialog != null) {
            resetDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller gets
        // the latest entities.
        setResultAndReturn();
        super.onBackPressed();
    }

    /**
     * 用于消息分发处理
     */
    public EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage event) {
            // Events with no action, no intent or no AiLifeDeviceEntity under "entity_key" are
            // dropped before the switch.
            if (event == null) {
                return;
            }
            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            Intent intent = event.getIntent();
            if (intent == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable serializableExtra =
                    safeIntent.getSerializableExtra("entity_key");
            AiLifeDeviceEntity deviceEntity = null;
            if (serializableExtra instanceof AiLifeDeviceEntity) {
                deviceEntity = (AiLifeDeviceEntity) serializableExtra;
            }
            if (deviceEntity == null) {
                return;
            }

            // 根据事件类型不同而采取对应的动作.
            switch (action) {
                // Only this action does anything; any other action reaching the listener is
                // ignored.
                case "device_Data_Changed":
                    refreshConsumables(deviceEntity);
                    break;
                default:
                    break;
            }
        }
    };

    private void refreshConsumables(AiLifeDeviceEntity deviceEntity) {
        // An update for another device id is ignored; when no device was passed in, updates from
        // any device are accepted.
        if (this.deviceEntity != null
                && !TextUtils.equals(this.deviceEntity.getDeviceId(), deviceEntity.getDeviceId())) {
            return;
        }
        List<ServiceEntity> services = deviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            return;
        }
        // 更新三个耗材的百分比数值, 并根据服务执行相应处理
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null) {
                continue;
            }
            if (TextUtils.equals(serviceEntity.getServiceId(), "edge")) {
                String json = serviceEntity.getData();
                // Parsing goes through the current entity instance; a consumable missing from the
                // launch intent starts from a new entity.
                BaseServiceTypeEntity entity = (edgeEntity != null ? edgeEntity : new EdgeEntity()).parseJsonData(json);
                // When the parse result is not an EdgeEntity, for example null, the field and the
                // view keep their previous values.
                if (entity instanceof EdgeEntity) {
                    edgeEntity = (EdgeEntity) entity;
                    edgeItemView.setItemValue(String.valueOf(edgeEntity.getLeftPercentage()));
                    edgeItemView.setPercent(edgeEntity.getLeftPercentage());
                }
            } else if (TextUtils.equals(serviceEntity.getServiceId(), "hepa")) {
                String json = serviceEntity.getData();
                BaseServiceTypeEntity entity = (hepaEntity != null ? hepaEntity : new HepaEntity()).parseJsonData(json);
                if (entity instanceof HepaEntity) {
                    hepaEntity = (HepaEntity) entity;
                    hepaItemView.setItemValue(String.valueOf(hepaEntity.getLeftPercentage()));
                    hepaItemView.setPercent(hepaEntity.getLeftPercentage());
                }
            } else if (TextUtils.equals(serviceEntity.getServiceId(), "roll")) {
                String json = serviceEntity.getData();
                BaseServiceTypeEntity entity = (rollEntity != null ? rollEntity : new RollEntity()).parseJsonData(json);
                if (entity instanceof RollEntity) {
                    rollEntity = (RollEntity) entity;
                    rollItemView.setItemValue(String.valueOf(rollEntity.getLeftPercentage()));
                    rollItemView.setPercent(rollEntity.getLeftPercentage());
                }
            }
        }
    }

    private void createLoadingDialog() {
        // The builder is kept in a field because showLoadingDialog and dismissDialog both require
        // it to be non-null.
        dialogBuilder = new CustomDialog.Builder(this)
                .setStyle(CustomDialog.Style.LOADING)
                .setMessageRes(R.string.hw_otherdevices_setting_modify_name_wait_tip);
        loadingDialog = dialogBuilder.create();
    }

    private void showResetConfirmDialog() {
        // The dialog is built on first use and reused for all three items, since the confirm
        // handler reads the static consumable type at click time rather than a value captured
        // here.
        if (resetDialog == null) {
            UserComfirmDialogEmui.Builder builder = new UserComfirmDialogEmui.Builder(this);
            DismissDialogListener dismissDialogListener = new DismissDialogListener();
            ResetConfirmListener resetConfirmListener = new ResetConfirmListener(this);

            builder.setCancelListener(dismissDialogListener)
                .setConfirmListener(resetConfirmListener);
            builder.setTitle(getString(R.string.sweep_robot_setting_item_consumable_reset))
                .setMessage(getString(R.string.sweep_robot_setting_item_consumable_reset_hint))
                .setConfirmText(getString(R.string.button_ok))
                .setCancelText(getString(R.string.button_cancle));
            resetDialog = builder.create();
        }
        // Skipping show while finishing avoids opening a window for an activity that is going
        // away.
        if (!isFinishing()) {
            resetDialog.show();
        }
    }

    private void initView() {
        titleView = findViewById(R.id.sweep_robot_setting_consumable_title);
        // The title bar's back button does the same as the system back key: set the result, then
        // finish.
        titleView.setBackClickListener(new BackClickListener(this));

        // 3个耗材Item
        edgeItemView = findViewById(R.id.sweep_robot_setting_consumable_edge);
        hepaItemView = findViewById(R.id.sweep_robot_setting_consumable_hepa);
        rollItemView = findViewById(R.id.sweep_robot_setting_consumable_roll);

        // 根据服务数据初始化3个Item视图
        if (edgeEntity != null) {
            edgeItemView.setItemValue(String.valueOf(edgeEntity.getLeftPercentage()));
            edgeItemView.setPercent(edgeEntity.getLeftPercentage());
        } else {
            edgeItemView.setItemValue(getString(R.string.IDS_common_unknown));
            edgeItemView.setPercent(0.0F);
        }
        if (hepaEntity != null) {
            hepaItemView.setItemValue(String.valueOf(hepaEntity.getLeftPercentage()));
            hepaItemView.setPercent(hepaEntity.getLeftPercentage());
        } else {
            hepaItemView.setItemValue(getString(R.string.IDS_common_unknown));
            hepaItemView.setPercent(0.0F);
        }
        // A missing extra leaves its field null and shows the "unknown" text at 0%;
        // refreshConsumables parses a later device update for that consumable into a new entity.
        if (rollEntity != null) {
            rollItemView.setItemValue(String.valueOf(rollEntity.getLeftPercentage()));
            rollItemView.setPercent(rollEntity.getLeftPercentage());
        } else {
            rollItemView.setItemValue(getString(R.string.IDS_common_unknown));
            rollItemView.setPercent(0.0F);
        }
        // 各耗材Item的立即复位按钮监听
        edgeItemView.setResetButtonListener(new ResetClickListener(this, "edge"));
        hepaItemView.setResetButtonListener(new ResetClickListener(this, "hepa"));
        rollItemView.setResetButtonListener(new ResetClickListener(this, "roll"));
    }

    /**
     * Null entities are put as null extras; result code 0 is used on both exit paths.
     */
    public final void setResultAndReturn() {
        Intent intent = new Intent();
        intent.putExtra("edge", edgeEntity);
        intent.putExtra("hepa", hepaEntity);
        intent.putExtra("roll", rollEntity);
        setResult(0, intent);
    }

    public final void sendResetCommand(String serviceId) {
        // The request carries a single property, "reset" with value 1, so the map is sized for one
        // entry.
        Map<String, Object> propertiesMap = new HashMap<>(1);
        propertiesMap.put("reset", 1);
        // The loading dialog is shown before the request so that it is already up when the
        // callback dismisses it.
        showLoadingDialog();
        CloudDeviceService.getInstance().modifyDeviceProperty(deviceEntity, serviceId,
                propertiesMap, (cafebabe.ResultCallback14) controlCallback);
    }

    /**
     * dismiss dialog
     */
    public void dismissDialog() {
        // Only a dialog that is showing is dismissed; an IllegalArgumentException from dismiss is
        // logged with TAG instead of being thrown.
        if (loadingDialog != null && dialogBuilder != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException exception) {
                Logger4.errorWithFile(true, TAG, "dismissDialog() IllegalArgumentException");
            }
        }
    }

    /**
     * show loading dialog
     */
    public void showLoadingDialog() {
        // Mirrors dismissDialog: it shows only when not already showing and logs an
        // IllegalArgumentException instead of throwing it.
        if (loadingDialog != null && dialogBuilder != null && !loadingDialog.isShowing()) {
            try {
                loadingDialog.show();
            } catch (IllegalArgumentException exception) {
                Logger4.errorWithFile(true, TAG, "showDialog() IllegalArgumentException");
            }
        }
    }

    /**
     * Maps the cloud result code to a toast; the activity given to the constructor goes to
     * BasePresenter3, which passes an activity, possibly null, into handleResult.
     */
    public static final class ResetResultCallback extends
            BasePresenter3<SweepRobotSettingConsumableActivity> {
        public ResetResultCallback(SweepRobotSettingConsumableActivity activity) {
            super(activity);
        }

        @Override
        public void handleResult(SweepRobotSettingConsumableActivity activity, int errorCode, String errorMsg,
            Object obj) {
            if (activity == null) {
                return;
            }
            // The work is posted to the UI thread because dismissing the dialog and showing toasts
            // touch the UI.
            activity.runOnUiThread(() -> showResetResultToast(activity, errorCode));
        }

        public static void showResetResultToast(SweepRobotSettingConsumableActivity activity,
            int errorCode) {
            activity.dismissDialog();
            // Codes map as 0 to success, -2 to the timeout text and -3 to a network or login text,
            // with any other code showing the generic failure; for example, -3 while
            // getNetworkInitState() is false shows the initial-network message.
            if (errorCode == 0) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                        R.string.hw_otherdevices_setting_modify_name_success);
            } else if (errorCode == -2) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                        R.string.hw_common_device_modify_location_time_out_tip);
            } else if (errorCode == -3) {
                if (!DataBaseApi.getNetworkInitState()) {
                    ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                            R.string.device_control_initial_network);
                } else {
                    ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                            R.string.msg_cloud_login_fail);
                }
            } else {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                        R.string.hw_otherdevices_setting_modify_name_fail);
            }
        }
    }

    /**
     * 复位耗材点击监听
     *
     */
    public static class ResetClickListener implements View.OnClickListener {
        /**
         * The click handler reaches the activity through this reference; get() can return null,
         * which the handler checks.
         */
        public SoftReference<SweepRobotSettingConsumableActivity> activityRef;

        public String consumableType;

        public ResetClickListener(SweepRobotSettingConsumableActivity activity, String type) {
            this.activityRef = new SoftReference<>(activity);
            this.consumableType = type;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            SweepRobotSettingConsumableActivity activity = activityRef.get();
            if (activity == null) {
                // The click is reported to instrumentation on both paths, even when the activity
                // is gone.
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // Every tap overwrites this static field, so the item tapped last decides which
            // service ResetConfirmListener resets.
            consumableTypeModifyName = consumableType;
            activity.showResetConfirmDialog();
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    public static class BackClickListener implements View.OnClickListener {
        public SoftReference<SweepRobotSettingConsumableActivity> activityRef;

        public BackClickListener(SweepRobotSettingConsumableActivity activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            SweepRobotSettingConsumableActivity activity = activityRef.get();
            if (activity != null) {
                activity.setResultAndReturn();
                activity.finish();
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    public static class ResetConfirmListener implements DialogInterface.OnClickListener {
        public SoftReference<SweepRobotSettingConsumableActivity> activityRef;

        public ResetConfirmListener(SweepRobotSettingConsumableActivity activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialogInterface, int which) {
            SweepRobotSettingConsumableActivity activity = activityRef.get();
            // The dialog is closed before the activity check, so it closes even when the activity
            // is no longer reachable.
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            if (activity == null) {
                ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                return;
            }
            // Sends the service id stored by the most recent ResetClickListener tap.
            activity.sendResetCommand(consumableTypeModifyName);
            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
        }
    }

    public static class DismissDialogListener implements DialogInterface.OnClickListener {
        public DismissDialogListener() {
        }

        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialogInterface, int which) {
            // Cancel only closes the dialog; no command is sent and consumableTypeModifyName keeps
            // its value.
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
        }
    }
}
