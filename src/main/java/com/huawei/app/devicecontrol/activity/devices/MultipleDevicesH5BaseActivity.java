/*
 * Hosts a WebView page that shows several devices at once, and pushes device changes into it as
 * JavaScript calls through an H5DeviceBridge. onCreate sets up the window, reads the page path and
 * room id from the intent, and builds the page URL. It then creates the bridge with an
 * ActivityHandler for UI messages and registers a DeviceCallback per device, an EventBus4 listener
 * for room, name, add and batch events, and a keyboard height watcher. Device callbacks and bus
 * events all end in bridge.buildJsCall with a JSON argument followed by executeJs. onDestroy
 * destroys the WebView and unregisters both kinds of listener.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppEnvironment2;
import cafebabe.AppGlobals;
import cafebabe.WeakHandler2;
import cafebabe.CardAnimationController;
import cafebabe.CommControl;
import cafebabe.DeviceCallback;
import cafebabe.DeviceController;
import cafebabe.EventBus4;
import cafebabe.H5DeviceBridge;
import cafebabe.JsonUtils3;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.SecurityUtils2;
import cafebabe.WindowStyleHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.OnDrawWebView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultipleDevicesH5BaseActivity extends BaseActivity {
    public static final String TAG = MultipleDevicesH5BaseActivity.class.getSimpleName();

    /**
     * Created in onCreate; it supplies the device list that decides which devices get listeners,
     * and every JavaScript call goes through it.
     */
    public H5DeviceBridge bridge;
    public OnDrawWebView webView;
    /**
     * Read from the "roomId" extra, and 0 when the extra is absent.
     */
    public long roomId;
    /**
     * Page path that is appended to the cloud H5 host; when it is null the activity finishes
     * before anything else is set up.
     */
    public String systemUrl;
    /**
     * The status bar height passed through dpToPx; it stays 0 when the reported height is not
     * positive.
     */
    public int contentHeight;
    /**
     * True only for the sensor settings page, in which case no per-device listeners are
     * registered.
     */
    public boolean isSensorSettings = false;
    /**
     * When true, back presses are handed to bridge.goBack instead of walking the WebView history.
     */
    public boolean overrideBackPressed;
    /**
     * Every listener registered with DeviceController is kept here so that onDestroy can
     * unregister each one.
     */
    public ArrayList<DeviceEventListener> deviceListeners = new ArrayList<>(0);
    public FrameLayout titleLayout;
    public FrameLayout tipLayout;
    public View loadingView;
    /**
     * Inflated the first time showNoNetwork runs and reused after that, so the tip layout holds at
     * most one copy.
     */
    public View noNetworkView;
    public EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            // Events without an action are ignored here, before any payload is read.
            if (event == null || TextUtils.isEmpty(event.getAction())) {
                return;
            }
            // The payload comes from the "entity_key" extra; it stays null when the event has no
            // intent, and handleEvent then drops the event.
            Intent intent = event.getIntent();
            Serializable serializable = null;
            if (intent != null) {
                SafeIntent safeIntent = new SafeIntent(intent);
                serializable = safeIntent.getSerializableExtra("entity_key");
            }
            handleEvent(event.getAction(), serializable);
        }
    };

    /**
     * Turns handler messages into view changes on the host. A what of 8 hides the loading view, 9
     * shows the title, -1 shows the no-network state, and 10 shows a toast for the error code in
     * obj. Any other code, or a host that is not this activity type, is ignored.
     */
    public static class ActivityHandler extends WeakHandler2<Activity> {
        public ActivityHandler(Activity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Activity activity, Message msg) {
            if (msg == null) {
                return;
            }
            if (activity instanceof MultipleDevicesH5BaseActivity) {
                MultipleDevicesH5BaseActivity instance = (MultipleDevicesH5BaseActivity) activity;
                int what = msg.what;
                if (what == 8) {
                    instance.hideLoadingView();
                } else if (what == 9) {
                    instance.showTitle();
                } else if (what == -1) {
                    instance.showNoNetwork();
                } else if (what == 10) {
                    instance.showErrorToast(msg);
                }
            }
        }
    }

    /**
     * obj must be an Integer and 0 shows nothing; -3 picks its text from the network init state.
     * Example: obj 5 matches no branch, so the generic hw_otherdevices_setting_modify_name_fail
     * text is shown.
     */
    private void showErrorToast(Message msg) {
        Object obj = msg.obj;
        if (!(obj instanceof Integer)) {
            return;
        }
        int errorCode = (Integer) obj;
        if (errorCode == 0) {
            return;
        } else if (errorCode == -2) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_control_fail);
        } else if (errorCode == -3) {
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                        R.string.device_control_initial_network);
            } else {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                        R.string.msg_cloud_login_fail);
            }
        } else if (errorCode == -41) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                    R.string.device_is_controling);
        } else if (errorCode == -42) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                    R.string.device_is_upgrading);
        } else {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                    R.string.hw_otherdevices_setting_modify_name_fail);
        }
    }

    /**
     * Skipped for the sensor settings page; entries that are null or lack a product id are
     * skipped. Each remaining device gets its own listener, registered under "DEVICE" with its
     * device id.
     */
    private void registerDeviceListeners() {
        if (isSensorSettings) {
            return;
        }
        List<AiLifeDeviceEntity> deviceList = bridge.getDeviceList();
        if (deviceList == null) {
            return;
        }
        for (AiLifeDeviceEntity entity : deviceList) {
            if (entity == null || entity.getProdId() == null) {
                continue;
            }
            DeviceEventListener listener = new DeviceEventListener();
            deviceListeners.add(listener);
            DeviceController.getInstance().registerListener("DEVICE", entity.getDeviceId(),
                listener);
        }
    }

    /**
     * Returns the parsed JSON value so structured service data is embedded as JSON rather than as
     * a quoted string; text that fails to parse is returned unchanged as a string.
     */
    private static Object parseServiceData(String data) {
        try {
            return JSON.parse(data);
        } catch (JSONException exception) {
            return data;
        }
    }

    private void setWebViewHeight(int height) {
        // The params object is changed in place, and requestLayout makes the new height take
        // effect without calling setLayoutParams.
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        params.height = height;
        webView.requestLayout();
    }

    /**
     * Pushes the title down by the status bar height while keeping its other margins; this only
     * works when the title sits in a RelativeLayout.
     */
    private void applyTopMargin(int statusHeight) {
        ViewGroup.LayoutParams layoutParams = titleLayout.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.setMargins(params.leftMargin, statusHeight, params.rightMargin, params.bottomMargin);
            titleLayout.setLayoutParams(params);
        }
    }

    /**
     * The batch string is passed on unparsed, as a string value. Example: dataInfo "[...]" is sent
     * as {"SERVICE":"[...]"} to batchDeviceDataCallback.
     */
    public final void callBatchCallback(String dataInfo) {
        JSONObject json = new JSONObject();
        json.put("SERVICE", dataInfo);
        String jsCall = bridge.buildJsCall("batchDeviceDataCallback",
            JsonUtils3.serializeToJson(json));
        bridge.executeJs(jsCall);
    }

    /**
     * Sends the fixed status "added"; both device_Added and bind_Device arrive here.
     */
    public final void notifyDeviceAdded(final AiLifeDeviceEntity entity) {
        JSONObject json = new JSONObject();
        json.put("deviceId", entity.getDeviceId());
        json.put("productId", entity.getProdId());
        json.put("status", "added");
        String jsCall = bridge.buildJsCall("deviceStateChangedCallback",
            JsonUtils3.serializeToJson(json));
        bridge.executeJs(jsCall);
    }

    public final void notifyDeviceNameChanged(final AiLifeDeviceEntity entity) {
        final String deviceId = entity.getDeviceId();
        // A device without an id cannot be matched by the page, so nothing is sent.
        if (deviceId == null) {
            return;
        }
        JSONObject json = new JSONObject();
        json.put("deviceId", deviceId);
        json.put("deviceName", entity.getDeviceName());
        String jsCall = bridge.buildJsCall("deviceNameChangedCallback",
            JsonUtils3.serializeToJson(json));
        bridge.executeJs(jsCall);
    }

    public final void notifyRoomChanged(final AiLifeDeviceEntity entity) {
        final String deviceId = entity.getDeviceId();
        if (deviceId == null) {
            return;
        }
        final Long roomId = entity.getRoomId();
        String roomName = entity.getRoomName();
        if (roomName == null) {
            roomName = "";
        }
        // Missing values get defaults. Example: an entity with a null room id and a null room name
        // sends {"deviceId":id,"roomId":0,"roomName":""}.
        final long longRoomId = roomId != null ? roomId : 0;
        JSONObject json = new JSONObject();
        json.put("deviceId", deviceId);
        json.put("roomId", Long.valueOf(longRoomId));
        json.put("roomName", roomName);
        String jsCall = bridge.buildJsCall("deviceRoomChangedCallback",
            JsonUtils3.serializeToJson(json));
        bridge.executeJs(jsCall);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the card exit animation applies to every close: the early
        // finish in onCreate, the title back button, and back presses.
        CardAnimationController.outToDeviceAnimation(this);
    }

    /**
     * Resizes the WebView to the visible window area on each global layout, for example when the
     * soft keyboard opens. Example: when the visible bottom moves from 2400 to 1500, the WebView
     * height becomes 1500. lastVisibleBottom starts at 0, so the first layout always applies a
     * height.
     */
    public static class KeyboardHeightWatcher {
        public View contentView;
        public int lastVisibleBottom;
        public MultipleDevicesH5BaseActivity hostActivity;

        public KeyboardHeightWatcher(final MultipleDevicesH5BaseActivity activity) {
            this.hostActivity = activity;
            FrameLayout legacyContent = activity.findViewById(android.R.id.content);
            // The first child of the content frame is the root of the inflated layout; without it
            // the watcher registers nothing.
            contentView = legacyContent.getChildAt(0);
            if (contentView == null) {
                return;
            }
            // The observer keeps the lambda, and through it this watcher, alive; no other
            // reference to the watcher is stored.
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::updateWindowHeight);
        }

        public static void attach(MultipleDevicesH5BaseActivity activity) {
            // attach and install only construct the watcher, because the constructor's
            // registration is its whole effect.
            KeyboardHeightWatcher.install(activity);
        }

        public static void install(MultipleDevicesH5BaseActivity activity) {
            new KeyboardHeightWatcher(activity);
        }

        public final int getVisibleBottom() {
            Rect frame = new Rect();
            // The visible display frame leaves out the area covered by system windows such as the
            // keyboard, so its bottom edge follows the keyboard.
            contentView.getWindowVisibleDisplayFrame(frame);
            return frame.bottom;
        }

        public final void updateWindowHeight() {
            int currentVisibleBottom = getVisibleBottom();
            // Resizing triggers another layout pass; comparing with the last bottom stops that
            // pass from resizing again.
            if (currentVisibleBottom != lastVisibleBottom) {
                // 直接操作这个视图的width/height属性，重新布局
                hostActivity.setWebViewHeight(currentVisibleBottom);
                lastVisibleBottom = currentVisibleBottom;
            }
        }
    }

    public final void dispatchDeviceAction(String action, AiLifeDeviceEntity changeEntity) {
        // A null entity also covers bus payloads that were not an AiLifeDeviceEntity.
        if (TextUtils.isEmpty(action) || changeEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "onEvent action empty or changeEntity null");
            return;
        }

        // Three room actions share one callback, and adding and binding share another. Unknown
        // actions are dropped, so a new action must be both registered in registerEventListener
        // and given a case here.
        switch (action) {
            case "roomDeleted":
            case "deviceMoved":
            case "roomNameUpdated":
                notifyRoomChanged(changeEntity);
                break;
            case "device_Added":
            case "bind_Device":
                notifyDeviceAdded(changeEntity);
                break;
            case "deviceNameUpdated":
                notifyDeviceNameChanged(changeEntity);
                break;
            default:
                break;
        }
    }

    public final void handleBatchData(String batchData) {
        String dataInfo = batchData;
        // Also catches a batch event whose payload was not a String, which handleEvent passes on
        // as null.
        if (TextUtils.isEmpty(dataInfo)) {
            LogUtil4.warnWithFile(true, TAG, "bathDeviceData is empty");
            return;
        }
        callBatchCallback(dataInfo);
    }

    public long getRoomId() {
        return roomId;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public boolean isSensorSettings() {
        return isSensorSettings;
    }

    public final void handleEvent(String action, @Nullable Serializable serializable) {
        if (TextUtils.isEmpty(action)) {
            LogUtil4.warnWithFile(true, TAG, "eventbus, action = ", action);
            return;
        }
        // The batch action expects a String payload and every other action expects an
        // AiLifeDeviceEntity; a payload of the wrong type becomes null and is dropped further
        // down.
        if (TextUtils.equals(action, "batch_DeviceDataChanged")) {
            String batchData = null;
            if (serializable instanceof String) {
                batchData = (String) serializable;
            }
            handleBatchData(batchData);
        } else {
            AiLifeDeviceEntity entity = null;
            if (serializable instanceof AiLifeDeviceEntity) {
                entity = (AiLifeDeviceEntity) serializable;
            }
            dispatchDeviceAction(action, entity);
        }
    }

    public final void showTitle() {
        // Makes the loading view visible, then adds a title bar whose back button finishes the
        // activity and whose settings entry is hidden.
        loadingView.setVisibility(View.VISIBLE);
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.EMUI_TEEN);
        NewCustomTitle customTitle = builder.create();
        customTitle.setBackClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                MultipleDevicesH5BaseActivity.this.finish();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        customTitle.setTitleSetting(View.GONE);
        titleLayout.addView(customTitle);
    }

    public final void showNoNetwork() {
        // Hides the page and the loading view but keeps the title visible, so the user can still
        // leave through its back button.
        if (noNetworkView == null) {
            noNetworkView = getLayoutInflater().inflate(R.layout.no_network_h5, null);
            tipLayout.addView(noNetworkView);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        webView.setVisibility(View.GONE);
        titleLayout.setVisibility(View.VISIBLE);
    }

    public final void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (!overrideBackPressed) {
            // Example: with the override off and history present, back goes one page back; at the
            // start of the history it pauses timers and closes the activity.
            if (webView.canGoBack() && webView.getVisibility() == View.VISIBLE) {
                webView.goBack();
            } else {
                webView.pauseTimers();
                finish();
            }
        } else {
            bridge.goBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil4.infoWithFile(true, TAG, "multiple devices h5 onCreate");
        // The window helper is set up before super.onCreate, and pad landscape mode also gets a
        // foreground, which onDestroy removes.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowTransparent(this);
        if (LayoutSizeUtil.isPadLandscape(this)) {
            mScreenUtils.showForeground(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_devices_h5_base);
        webView = findViewById(R.id.multiple_devices_h5_base_webView);
        loadingView = findViewById(R.id.multiple_devices_h5_base_loading_progress);
        titleLayout = findViewById(R.id.multiple_devices_h5_base_title);
        tipLayout = findViewById(R.id.multiple_devices_h5_base_tip_layout);
        int statusHeight = ScreenUtils.getStatusBarHeight(this);
        if (statusHeight > 0) {
            contentHeight = SecurityUtils2.dpToPx(this, statusHeight);
            applyTopMargin(statusHeight);
        }
        webView.setBackgroundColor(ContextCompat.getColor(this, R.color.water_bg_color));
        Intent localIntent = getIntent();
        if (localIntent != null) {
            SafeIntent intent = new SafeIntent(localIntent);
            systemUrl = intent.getStringExtra("systemUrl");
            // Returning here leaves bridge null; Android goes straight to onDestroy after finish
            // in onCreate, which is why onDestroy checks bridge before using it.
            if (systemUrl == null) {
                LogUtil4.infoWithFile(true, TAG, "mSystemUrl is null");
                finish();
                return;
            }
            isSensorSettings = TextUtils.equals(systemUrl, "2CQG/h5_001/sensorsettings/index.html");
            roomId = intent.getLongExtra("roomId", 0);
        }
        // A stored "key_h5_url" is used only in debuggable or restricted builds; otherwise, or
        // when it is empty, the URL is the cloud H5 host plus systemUrl.
        String baseUrl = DataBaseApi.getInternalStorage("key_h5_url");
        if (AppEnvironment2.isDebuggable(this) || AppEnvironment2.isRestricted()) {
            if (TextUtils.isEmpty(baseUrl)) {
                baseUrl = IotHostManager.getInstance().getCloudUrlH5() + systemUrl;
            } else {
                LogUtil4.infoWithFile(true, TAG, "is not real url");
            }
        } else {
            baseUrl = IotHostManager.getInstance().getCloudUrlH5() + systemUrl;
        }
        bridge = new H5DeviceBridge(this, webView, baseUrl,
                new ActivityHandler(this));
        // Must come after the bridge is built, because it reads the device list from it.
        registerDeviceListeners();
        registerEventListener();
        KeyboardHeightWatcher.attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bridge != null) {
            bridge.destroyWebView();
        }

        // Unregisters every device listener added in registerDeviceListeners, which stops
        // callbacks from reaching the destroyed WebView.
        for (DeviceEventListener listener : deviceListeners) {
            DeviceController.getInstance().unregisterListener(listener);
        }
        unregisterEventListener();
        if (mScreenUtils != null) {
            mScreenUtils.removeForegrounds();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // WebView timers are paused for all WebViews in the process, which is why onResume resumes
        // them.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
        // The bridge is resumed after the timers restart.
        bridge.onResume();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    public void registerEventListener() {
        // Listens for exactly the actions that handleEvent and dispatchDeviceAction handle; the 2
        // is passed through as given.
        EventBus4.register(eventListener, 2, "roomDeleted", "roomNameUpdated", "deviceMoved",
            "deviceNameUpdated", "device_Added", "bind_Device", "batch_DeviceDataChanged");
    }

    public void setOverrideBackPressed(boolean overrideBackPressed) {
        this.overrideBackPressed = overrideBackPressed;
    }

    public void unregisterEventListener() {
        EventBus4.unregister(eventListener);
    }

    /**
     * An inner class, so every callback writes through the activity's current bridge.
     */
    public class DeviceEventListener implements DeviceCallback {
        @Override
        public void onDeviceDataChanged(AiLifeDeviceEntity entity) {
            if (entity == null) {
                return;
            }
            List<ServiceEntity> serviceList = entity.getServices();
            if (serviceList == null || serviceList.isEmpty()) {
                return;
            }
            // Sends one JavaScript call per service. Example: an entity with two non-null services
            // produces two deviceEventCallback calls, each with {"sid","deviceId","data"}.
            for (ServiceEntity service : serviceList) {
                if (service == null) {
                    continue;
                }
                String sid = service.getServiceId();
                String deviceId = entity.getDeviceId();
                String data = service.getData();
                JSONObject json = new JSONObject();
                json.put("sid", sid);
                json.put("deviceId", deviceId);
                json.put("data", parseServiceData(data));
                String jsCall = bridge.buildJsCall("deviceEventCallback",
                    JsonUtils3.serializeToJson(json));
                bridge.executeJs(jsCall);
            }
        }

        @Override
        public void onDeviceStatusChanged(AiLifeDeviceEntity entity) {
            if (entity == null) {
                return;
            }
            JSONObject json = new JSONObject();
            json.put("deviceId", entity.getDeviceId());
            // A deleted device reports "deleted" instead of its stored status.
            if (entity.isDeleted()) {
                json.put("status", "deleted");
                SecurityUtils2.maskText(entity.getDeviceId());
            } else {
                json.put("status", entity.getStatus());
            }
            String jsCall = bridge.buildJsCall("deviceStateChangedCallback",
                JsonUtils3.serializeToJson(json));
            bridge.executeJs(jsCall);
        }

        @Override
        public void onNetworkChanged() {
            if (bridge != null) {
                int commNetType = CommControl.getInstance().getCommNetType();
                // The network type is sent as its decimal text. Example: type 1 becomes the
                // argument "1".
                String jsCall = bridge.buildJsCall("onNetworkChanged", commNetType + "");
                bridge.executeJs(jsCall);
            }
        }
    }
}
