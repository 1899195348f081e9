/*
 * Shows the list of sub-device types a bridge device can add, and blocks adding while the bridge's
 * btIdle value is 1 or 2. onCreate styles the window, then runs initView, initData and
 * initListener in that order. initData reads the bridge entity from the launch intent, fills the
 * list adapter and parses btIdle from the entity's services. btIdle is shared state: parseBtIdle
 * writes it at launch and on "device_Data_Changed" events routed through ActivityHandler,
 * queryBtIdle writes it on every resume, and the list click handler reads it. Row 0 opens the
 * speaker add screen and other rows open the subclass add screen; a RESULT_OK result that carries
 * data closes this screen.
 */
package com.huawei.app.devicecontrol.activity.devices.bridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.BridgeDeviceAdapter;
import cafebabe.DarkModeUtil2;
import cafebabe.DeviceController;
import cafebabe.EventBus2;
import cafebabe.FastJsonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.ResultCallback14;
import cafebabe.StatusBarHelper2;
import cafebabe.WeakHandler2;
import cafebabe.WindowStyleHelper;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.bridge.DeviceBtIdleEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceBridgeAddSubDeviceListActivity extends BaseActivity {
    /**
     * Log tag passed to every LogUtil call here, including from the static ActivityHandler.
     */
    public static final String TAG = "DeviceBridgeAddSubDeviceListActivity";
    public ImageView backButton;
    /**
     * Created in initData; handleEventMessage posts message 1000 through it, so device changes
     * reach handleDeviceChangedMsg as queued messages rather than inside the event callback.
     */
    public ActivityHandler handler;
    public TextView titleText;
    public ListView deviceListView;
    public AiLifeDeviceEntity deviceEntity;
    public BridgeDeviceAdapter adapter;
    /**
     * Stays null when the launch entity has no DeviceInfoEntity, and is passed to the adapter as
     * it is.
     */
    public ArrayList<MainHelpEntity> mainHelpEntities;
    public Context context;
    public String deviceId;
    public String prodId;
    /**
     * Starts at -1 until a value is read. Values 1 and 2 make every row show a tip instead of
     * opening a screen; any other value lets clicks through.
     */
    public int btIdle = -1;

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            // controlClick dereferences the view, so a null view skips it, but the click is still
            // reported to instrumentation.
            if (view != null) {
                controlClick(view);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    };

    /**
     * Only the title back button finishes the screen; any other id only logs a warning.
     */
    private void controlClick(View view) {
        if (view.getId() == R.id.common_title_back) {
            finish();
        } else {
            LogUtil.warnWithFile(true, TAG, "controlClick empty view");
        }
    }
    /**
     * Subclass of WeakHandler2 bound to this activity; it acts only on message code 1000 and drops
     * null messages or a null activity with a warning.
     */
    public static class ActivityHandler extends WeakHandler2<DeviceBridgeAddSubDeviceListActivity> {
        public ActivityHandler(DeviceBridgeAddSubDeviceListActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(DeviceBridgeAddSubDeviceListActivity activity, Message msg) {
            if (msg == null || activity == null) {
                LogUtil.warnWithFile(true, TAG, " handleMessage param error");
                return;
            }

            if (msg.what == 1000) {
                activity.handleDeviceChangedMsg(msg);
            }
        }
    }

    /**
     * Drops events with no action or no intent before handing them to handleEventMessage.
     */
    public EventBus2.Listener eventListener = new EventBus2.Listener() {
        @Override
        public void onEvent(EventBus2.Event event) {
            if (event == null) {
                return;
            }

            if (TextUtils.isEmpty(event.getAction())) {
                return;
            }

            Intent intent = event.getIntent();
            if (intent == null) {
                return;
            }
            handleEventMessage(event, intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window transparency is set before super.onCreate so it applies before the base class
        // builds the window.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowTransparent(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bridge_sub_device_list);
        // In magic-window mode with dark theme and no pad landscape, the system bar flags are set
        // directly; otherwise status bar icons are dark in light mode and light in dark mode.
        if (!LayoutSizeUtil.isPadLandscape(this) && DarkModeUtil2.isDarkMode() && LayoutSizeUtil.isMagicWindowActive()) {
            Window window = getWindow();
            if (window == null) {
                return;
            }
            // In magic window mode, keep a stable layout and draw the system bar background
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } else {
            StatusBarHelper2.getInstance().setStatusBarDark(this, !DarkModeUtil2.isDarkMode());
        }
        // Stored before initData, which passes it to the adapter; startBridgeSubclassActivity
        // later reads the package name from it.
        context = this;
        // initView must come first, because initData sets the title and adapter on these views and
        // initListener attaches listeners to them.
        initView();
        initData();
        initListener();
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the exit transition with animation_close_exit and uses no enter animation.
        overridePendingTransition(0, R.anim.animation_close_exit);
    }

    @Override
    public void onDestroy() {
        // Matches the register call in initListener so the listener stops receiving events after
        // destroy.
        EventBus2.unregister(eventListener);
        super.onDestroy();
    }

    private void initView() {
        titleText = findViewById(R.id.common_title_text);
        backButton = findViewById(R.id.common_title_back);
        deviceListView = findViewById(R.id.bridge_device_list);
    }

    private void initListener() {
        backButton.setOnClickListener(backClickListener);
        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @HAInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // btIdle is checked before the position, so row 0 is blocked too: with btIdle 2
                // and position 0, only the call tip shows and nothing starts.
                if (btIdle == 1) {
                    ToastUtil.showShortToastText(getString(R.string.bridge_add_sub_tip_stop_audio));
                } else if (btIdle == 2) {
                    ToastUtil.showShortToastText(getString(R.string.bridge_add_sub_tip_stop_call));
                } else if (position == 0) {
                    startSpeakerAddActivity();
                } else {
                    MainHelpEntity entity = adapter.getItem(position);
                    startBridgeSubclassActivity(entity);
                }
                ViewClickInstrumentation.clickOnListView(parent, view, position);
            }
        });

        // Subscribes only to "device_Data_Changed"; other actions never reach eventListener.
        EventBus2.register(eventListener, 0, "device_Data_Changed");
    }

    /**
     * Reads the "BTIdle" property over MQTT. btIdle changes only when errorCode is 0, data is a
     * String, the JSON parses and the value is an Integer; any other outcome keeps the previous
     * value.
     */
    public final void queryBtIdle() {
        DeviceController.getInstance().getDevicePropertyFromMqtt(deviceEntity,
            new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMessage, @Nullable Object data) {
                    LogUtil.infoWithFile(true, TAG, "getHiLinkDeviceInfo() errorCode = ", errorCode);
                    if (errorCode != 0) {
                        return;
                    }
                    if (!(data instanceof String)) {
                        LogUtil.warnWithFile(true, TAG, "getDeviceBtIdleInfo obj is error");
                        return;
                    }

                    JSONObject jsonObject = FastJsonUtils2.parseJsonObject((String) data);
                    if (jsonObject == null) {
                        return;
                    }
                    Object response = jsonObject.get("BTIdle");
                    // For example, {"BTIdle":2} sets btIdle to 2, while {"BTIdle":"2"} parses as a
                    // String and is ignored.
                    if (response instanceof Integer) {
                        btIdle = (int) response;
                    }
                }
            }, "BTIdle", false);
    }

    private void initData() {
        handler = new ActivityHandler(this);
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // The bridge entity arrives under "sendBridgeDeviceInfoKey"; when it is absent the
            // method returns before the title and adapter are set.
            Serializable entity = safeIntent.getSerializableExtra("sendBridgeDeviceInfoKey");
            if (entity == null) {
                return;
            }

            if (entity instanceof AiLifeDeviceEntity) {
                deviceEntity = (AiLifeDeviceEntity) entity;
                // Passes the launch entity to BridgeDeviceManager.setBridge before the supported
                // sub-device list is fetched.
                BridgeDeviceManager.setBridge(deviceEntity);
                deviceId = deviceEntity.getDeviceId();
                prodId = deviceEntity.getProdId();
                DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
                if (deviceInfoEntity != null) {
                    // Supported sub-device types are looked up by the product id in the entity's
                    // device info.
                    mainHelpEntities = BridgeDeviceManager.getBridgeSubclassSupportableDevices(deviceInfoEntity
                        .getProductId());
                }
                List<ServiceEntity> serviceEntities = deviceEntity.getServices();
                parseBtIdle(serviceEntities);
            }
        }
        titleText.setText(getResources().getText(R.string.bridge_device_add_device));
        adapter = new BridgeDeviceAdapter(context, mainHelpEntities);
        deviceListView.setAdapter(adapter);
    }

    public final void handleEventMessage(EventBus2.Event event, Intent intent) {
        if (event == null) {
            return;
        }
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        // Posts message 1000 with the intent as obj; ActivityHandler delivers it to
        // handleDeviceChangedMsg.
        if ("device_Data_Changed".equals(action)) {
            Message msg = handler.obtainMessage(1000);
            msg.obj = intent;
            msg.sendToTarget();
        }
    }

    @Override
    public String getSupportRegion() {
        // Region string returned to BaseActivity.
        return "ZH|FOREIGNCLOUD";
    }

    public final void handleDeviceChangedMsg(Message msg) {
        if (msg == null) {
            LogUtil.errorWithFile(true, TAG, " handleDeviceChangedMsg parameter error");
            return;
        }

        Object object = msg.obj;
        Serializable serializable = null;
        if (object instanceof Intent) {
            Intent intent = (Intent) object;
            SafeIntent safeIntent = new SafeIntent(intent);
            serializable = safeIntent.getSerializableExtra("entity_key");
        }

        if (!(serializable instanceof AiLifeDeviceEntity)) {
            return;
        }
        AiLifeDeviceEntity entity = (AiLifeDeviceEntity) serializable;
        // Only a change for this bridge's device id updates btIdle; changes for other devices are
        // ignored, as is a change that arrives when no bridge entity was loaded.
        if (deviceEntity != null && TextUtils.equals(deviceEntity.getDeviceId(), entity.getDeviceId())) {
            List<ServiceEntity> serviceEntityList = entity.getServices();
            if (serviceEntityList != null) {
                parseBtIdle(serviceEntityList);
            }
        }
    }

    public final void startBridgeSubclassActivity(MainHelpEntity entity) {
        Intent bridgeIntent = new Intent();
        Bundle bundle = new Bundle();
        // The selected MainHelpEntity is sent under "sendBridgeDeviceInfoKey", the same key this
        // screen uses to receive its bridge entity, while the bridge itself goes under
        // "hiLinkDeviceEntity".
        bundle.putSerializable("sendBridgeDeviceInfoKey", entity);
        bridgeIntent.putExtra("sendBridgeDeviceIdKey", deviceId);
        bridgeIntent.putExtra("sendBridgeProductIdKey", prodId);
        bridgeIntent.putExtra("sendAddingBridgeDeviceType", "AddBridgeDeviceTypeAbounds");
        bridgeIntent.putExtra("hiLinkDeviceEntity", deviceEntity);
        bridgeIntent.putExtras(bundle);
        String packageName = context.getPackageName();
        bridgeIntent.setClassName(packageName,
            "com.huawei.smarthome.deviceadd.subdevice.activity.AddDeviceBridgeSubclassActivity");
        try {
            ActivityInstrumentation.instrumentStartActivity(bridgeIntent);
            // Both launches use request code 1, and onActivityResult does not check the request
            // code.
            startActivityForResult(bridgeIntent, 1);
        } catch (ActivityNotFoundException exception) {
            LogUtil.errorWithFile(true, TAG, "activity not found error");
        }
    }

    public final void startSpeakerAddActivity() {
        Intent intent = new Intent();
        intent.putExtra("hiLinkDeviceEntity", deviceEntity);
        String packageName = getPackageName();
        intent.setClassName(packageName,
            "com.huawei.smarthome.deviceadd.subdevice.activity.SpeakerAddSubDeviceActivity");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            // A missing target activity is only logged, leaving this screen open.
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException exception) {
            LogUtil.errorWithFile(true, TAG, "activity not found error");
        }
    }

    public final void parseBtIdle(List<ServiceEntity> serviceEntityList) {
        LogUtil.infoWithFile(true, TAG, "parseBtIdle");
        if (serviceEntityList == null || serviceEntityList.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "parseBtIdle services is empty");
            return;
        }
        // The loop does not stop at the first match, so when several "BTIdle" services are present
        // the last one sets btIdle.
        for (ServiceEntity serviceEntity : serviceEntityList) {
            if (serviceEntity != null
                && TextUtils.equals(serviceEntity.getServiceId(), "BTIdle")) {
                DeviceBtIdleEntity idleEntity = new DeviceBtIdleEntity();
                idleEntity.parseJsonData(serviceEntity.getData());
                btIdle = idleEntity.getBtIdle();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the list only when the child screen returns RESULT_OK together with data; a
        // cancel or empty result keeps it open.
        if (data != null && resultCode == Activity.RESULT_OK) {
            finish();
        } else {
            LogUtil.warnWithFile(true, TAG, "onActivityResult: intent is null or resultCode != RESULT_OK");
        }
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        // Reapplies the window mode after the base class handles the display mode change.
        setWindowMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queried on every resume, so btIdle is refreshed after returning from a child screen
        // or from the background.
        queryBtIdle();
    }
}
