/*
 * Shows the sub-devices attached to a bridge device, and for bridges that offer a scene service a
 * function page that links to the sub-device list or to a scene screen. onCreate reads the bridge
 * as JSON from the launching intent, decrypting it when asked, then builds the views and registers
 * for device events. It then requests the sub-device list. Each list result is stored in
 * mSubDeviceList and posted as message 1000 to ActivityHandler, which redraws the list. Device
 * events post 1001 to reload from the server, or 1002 to close the screen when the bridge goes
 * offline. onResume and activity results also trigger reloads, and onDestroy unregisters the event
 * listener.
 */
package com.huawei.app.devicecontrol.activity.devices.bridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AccessTokenHelper;
import cafebabe.AppCommonUtils;
import cafebabe.BundleReader;
import cafebabe.DarkModeUtil;
import cafebabe.DeviceController;
import cafebabe.EventBus;
import cafebabe.FastJsonUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.ResultCallback14;
import cafebabe.WindowStyleHelper;
import cafebabe.StatusBarHelper2;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5PartFunctionActivity;
import com.huawei.app.devicecontrol.adapter.DeviceBridgeSubDeviceListAdapter;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class DeviceBridgeSubDeviceListActivity extends BaseActivity {
    public static final String TAG;
    public TextView mTitleName;
    public LinearLayout mTitleBack;
    public LinearLayout mTitleFunc;
    public RecyclerView mRecyclerView;
    public RelativeLayout mEmptyView;
    public LinearLayout mFunctionPage;
    public LinearLayout mSubDevicePage;
    public RelativeLayout mFunctionSubDevice;
    public RelativeLayout mFunctionScene;
    /**
     * The bridge parsed in getIntentData; it stays null when the intent carries no device info,
     * and then initSubDeviceList, isDeviceOffline and hasSceneService return early.
     */
    public AiLifeDeviceEntity mDeviceEntity;
    public DeviceBridgeSubDeviceListAdapter mAdapter;
    /**
     * Created in onCreate before any list request, because every request callback and device event
     * posts to it.
     */
    public ActivityHandler mHandler;
    /**
     * Replaced whole by each getBridgeSubdevices callback and read by updateSubDeviceList when
     * message 1000 arrives.
     */
    public List<AiLifeDeviceEntity> mSubDeviceList;

    /**
     * One listener serves the four clickable views wired in initView; a null view skips dispatch
     * but is still passed to the click instrumentation.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override // android.view.View.OnClickListener
        @HAInstrumented
        public void onClick(View view) {
            if (view != null) {
                DeviceBridgeSubDeviceListActivity.accessControlClick(DeviceBridgeSubDeviceListActivity.this, view);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    };
    /**
     * True while the sub-device page is showing; onBackPressed reads it to decide between leaving
     * and returning to the function page.
     */
    public boolean mIsSubDevicePage = false;
    /**
     * The offline test runs first, so a device_Status event for this bridge with status "offline"
     * closes the screen (1002). Any other device_Status event, for example one for a different
     * device, falls to the second branch and reloads from the server (1001), as do bind_Device and
     * device_Added.
     */
    public EventBus.Listener mEventListener = new EventBus.Listener() {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            DeviceBridgeSubDeviceListActivity.getLogTag();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("device_Status".equals(action) && DeviceBridgeSubDeviceListActivity.accessIsDeviceOffline(DeviceBridgeSubDeviceListActivity.this, event.getIntent())) {
                DeviceBridgeSubDeviceListActivity.accessHandler(DeviceBridgeSubDeviceListActivity.this).sendEmptyMessage(1002);
            } else if ("bind_Device".equals(action) || "device_Added".equals(action) || "device_Status".equals(action)) {
                DeviceBridgeSubDeviceListActivity.getLogTag();
                DeviceBridgeSubDeviceListActivity.accessHandler(DeviceBridgeSubDeviceListActivity.this).sendEmptyMessage(1001);
            }
        }
    };

    static {
        TAG = "DeviceBridgeSubDeviceListActivity";
    }

    /**
     * These static helpers let the anonymous listeners and the static ActivityHandler reach the
     * activity's members and state.
     */
    public static void accessControlClick(DeviceBridgeSubDeviceListActivity deviceBridgeSubDeviceListActivity, View view) {
        deviceBridgeSubDeviceListActivity.controlClick(view);
    }

    public static String getLogTag() {
        return TAG;
    }

    public static boolean accessIsDeviceOffline(DeviceBridgeSubDeviceListActivity deviceBridgeSubDeviceListActivity, Intent intent) {
        return deviceBridgeSubDeviceListActivity.isDeviceOffline(intent);
    }

    public static ActivityHandler accessHandler(DeviceBridgeSubDeviceListActivity deviceBridgeSubDeviceListActivity) {
        return deviceBridgeSubDeviceListActivity.mHandler;
    }

    public static List accessSubDeviceList(DeviceBridgeSubDeviceListActivity deviceBridgeSubDeviceListActivity) {
        return deviceBridgeSubDeviceListActivity.mSubDeviceList;
    }

    /**
     * Stores the list and returns that same reference.
     */
    public static List accessSetSubDeviceList(DeviceBridgeSubDeviceListActivity deviceBridgeSubDeviceListActivity, List list) {
        deviceBridgeSubDeviceListActivity.mSubDeviceList = list;
        return list;
    }

    public static void accessUpdateSubDeviceList(DeviceBridgeSubDeviceListActivity deviceBridgeSubDeviceListActivity) {
        deviceBridgeSubDeviceListActivity.updateSubDeviceList();
    }

    public static void accessInitSubDeviceList(DeviceBridgeSubDeviceListActivity deviceBridgeSubDeviceListActivity, boolean isFromServer) {
        deviceBridgeSubDeviceListActivity.initSubDeviceList(isFromServer);
    }

    /**
     * Dispatches on the view id. Back, add sub-device, open the sub-device page and open scenes
     * are the only ids handled; any other id is logged.
     */
    private void controlClick(View view) {
        if (view.getId() == R.id.activity_speaker_list_new_title_back) {
            onBackPressed();
        } else if (view.getId() == R.id.activity_speaker_list_new_title_func) {
            addSubDevice();
        } else if (view.getId() == R.id.activity_speaker_list_function_sub_device) {
            showSubDevicePage(true);
        } else if (view.getId() == R.id.activity_speaker_list_function_scene) {
            openScenePage();
        } else {
            LogUtil.warnWithFile(true, TAG, "controlClick empty view");
        }
    }

    /**
     * The window is made transparent before super.onCreate. getIntentData must run before initData
     * because hasSceneService reads mDeviceEntity. If getIntentData calls finish, onCreate still
     * continues, and initSubDeviceList then returns at once when the entity is null.
     */
    @Override // com.huawei.smarthome.homecommon.ui.base.BaseActivity
    public void onCreate(Bundle bundle) {
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowTransparent(this);
        super.onCreate(bundle);
        overridePendingTransition(R.anim.animation_open_enter, 0);
        setContentView(R.layout.activity_device_bridge_sub_device_list);
        // The immersive layout is only used on screens that are not large, in dark mode, on
        // devices that support it; every other case only sets the status bar style.
        if (!LayoutSizeUtil.isLargeScreen(this) && DarkModeUtil.isDarkMode() && LayoutSizeUtil.isImmersiveSupported()) {
            Window window = getWindow();
            if (window == null) {
                return;
            }
            // Stable layout and system bar background drawing
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(Integer.MIN_VALUE);
        } else {
            // Passes true in light mode and false in dark mode.
            StatusBarHelper2.getInstance().setStatusBarDark(this, !DarkModeUtil.isDarkMode());
        }
        this.mHandler = new ActivityHandler(this);
        initView();
        getIntentData();
        initData();
        initSubDeviceList(false);
    }

    /**
     * Handles 1000 (sub device list loaded), 1001 (reload sub device list) and 1002 (bridge went offline).
     */
    public static class ActivityHandler extends WeakHandler2<DeviceBridgeSubDeviceListActivity> {
        public ActivityHandler(DeviceBridgeSubDeviceListActivity deviceBridgeSubDeviceListActivity) {
            super(deviceBridgeSubDeviceListActivity);
        }

        @Override
        public void handleMessage(DeviceBridgeSubDeviceListActivity deviceBridgeSubDeviceListActivity, Message message) {
            if (message == null || deviceBridgeSubDeviceListActivity == null) {
                LogUtil.warnWithFile(true, DeviceBridgeSubDeviceListActivity.getLogTag(), " handleMessage parameter error");
                return;
            }
            // 1000 redraws from the stored list, 1001 requests a fresh list from the server, 1002
            // finishes the activity, and other values do nothing.
            int what = message.what;
            if (what != 1000) {
                if (what == 1001) {
                    DeviceBridgeSubDeviceListActivity.accessInitSubDeviceList(deviceBridgeSubDeviceListActivity, true);
                } else if (what != 1002) {
                    DeviceBridgeSubDeviceListActivity.getLogTag();
                } else {
                    deviceBridgeSubDeviceListActivity.finish();
                }
            } else {
                DeviceBridgeSubDeviceListActivity.accessUpdateSubDeviceList(deviceBridgeSubDeviceListActivity);
            }
        }
    }

    /**
     * A null intent, null extras or empty device info return without finishing, which leaves
     * mDeviceEntity null. A string that fails to parse, or an entity with no device info, logs and
     * finishes the screen.
     */
    private void getIntentData() {
        LogUtil.infoWithFile(true, TAG, "getIntentData");
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.infoWithFile(true, TAG, "intent is null");
            return;
        }
        Bundle extras = new SafeIntent(intent).getExtras();
        if (extras == null) {
            return;
        }
        BundleReader bundleReader = new BundleReader(extras);
        // A missing encrypt_flag counts as false, so a plain transfer_device_info_flag value is
        // used as is.
        String deviceInfo = getDeviceInfo(bundleReader, bundleReader.getBoolean("encrypt_flag", false));
        if (TextUtils.isEmpty(deviceInfo)) {
            LogUtil.infoWithFile(true, TAG, "deviceInfo is null");
            return;
        }
        this.mDeviceEntity = (AiLifeDeviceEntity) FastJsonUtils.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
        AiLifeDeviceEntity aiLifeDeviceEntity = this.mDeviceEntity;
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            LogUtil.warnWithFile(true, TAG, "mDeviceEntity is empty");
            finish();
        }
    }

    /**
     * Binds the layout's views and routes all four clickable views to mOnClickListener.
     */
    private void initView() {
        this.mTitleName = (TextView) findViewById(R.id.speaker_ui_new_title_name);
        this.mTitleBack = (LinearLayout) findViewById(R.id.activity_speaker_list_new_title_back);
        this.mTitleFunc = (LinearLayout) findViewById(R.id.activity_speaker_list_new_title_func);
        this.mRecyclerView = (RecyclerView) findViewById(R.id.activity_speaker_list);
        this.mEmptyView = (RelativeLayout) findViewById(R.id.activity_speaker_list_empty);
        this.mFunctionPage = (LinearLayout) findViewById(R.id.activity_speaker_list_function_page);
        this.mSubDevicePage = (LinearLayout) findViewById(R.id.activity_speaker_list_sub_device_page);
        this.mFunctionSubDevice = (RelativeLayout) findViewById(R.id.activity_speaker_list_function_sub_device);
        this.mFunctionScene = (RelativeLayout) findViewById(R.id.activity_speaker_list_function_scene);
        this.mTitleBack.setOnClickListener(this.mOnClickListener);
        this.mTitleFunc.setOnClickListener(this.mOnClickListener);
        this.mFunctionSubDevice.setOnClickListener(this.mOnClickListener);
        this.mFunctionScene.setOnClickListener(this.mOnClickListener);
    }

    /**
     * The plain key wins when present; only when it is absent is the newEncrypt key read and
     * decrypted, whatever the flag says. With the key present, isEncrypted picks between decrypting and
     * using the value as is.
     */
    public final String getDeviceInfo(BundleReader bundleReader, boolean isEncrypted) {
        String info = bundleReader.getString("transfer_device_info_flag");
        if (info == null) {
            return AccessTokenHelper.decryptNewData(bundleReader.getString("transfer_device_info_flag_newEncrypt"));
        } else if (isEncrypted) {
            return AccessTokenHelper.decryptData(info);
        } else {
            return info;
        }
    }

    /**
     * Registers for the three actions mEventListener handles. The starting page is the sub-device
     * list when the bridge has no scene service, and the function page when it has one.
     */
    private void initData() {
        this.mTitleName.setText(getString(R.string.speaker_bt_idle_bridge));
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.mAdapter = new DeviceBridgeSubDeviceListAdapter(this);
        this.mRecyclerView.setAdapter(this.mAdapter);
        EventBus.register(this.mEventListener, 0, "bind_Device", "device_Added", "device_Status");
        showSubDevicePage(!hasSceneService());
    }

    /**
     * The isFromServer flag is passed straight to getBridgeSubdevices; the event, delayed and activity result
     * paths pass true, while create and resume pass false.
     */
    public final void initSubDeviceList(boolean isFromServer) {
        if (this.mDeviceEntity == null) {
            LogUtil.warnWithFile(true, TAG, "initSubDeviceList mDeviceEntity is Empty");
            return;
        }
        // The callback does not touch views; it only stores the list and posts 1000, so the redraw
        // runs through mHandler.
        DeviceController.getBridgeSubdevices(isFromServer, this.mDeviceEntity.getDeviceId(), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object response) {
                // The result code and message are ignored; whatever convertToList makes of response
                // replaces the list, and updateSubDeviceList shows the empty view for null or
                // empty.
                DeviceBridgeSubDeviceListActivity.accessSetSubDeviceList(DeviceBridgeSubDeviceListActivity.this, AppCommonUtils.convertToList(response, AiLifeDeviceEntity.class));
                DeviceBridgeSubDeviceListActivity.getLogTag();
                DeviceBridgeSubDeviceListActivity.accessSubDeviceList(DeviceBridgeSubDeviceListActivity.this).size();
                DeviceBridgeSubDeviceListActivity.accessHandler(DeviceBridgeSubDeviceListActivity.this).sendEmptyMessage(1000);
            }
        }, 1);
    }

    /**
     * Returns true only when the intent's entity_key extra is an AiLifeDeviceEntity with the same
     * device id as this bridge and status "offline". A missing or foreign extra, a null bridge,
     * another id, or any other status gives false.
     */
    public final boolean isDeviceOffline(Intent intent) {
        if (intent == null) {
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializableExtra = safeIntent.getSerializableExtra("entity_key");
        if (!(serializableExtra instanceof AiLifeDeviceEntity)) {
            return false;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) AiLifeDeviceEntity.class.cast(serializableExtra);
        if (this.mDeviceEntity == null) {
            LogUtil.warnWithFile(true, TAG, "mDeviceEntity is null");
            return false;
        } else if (!TextUtils.equals(this.mDeviceEntity.getDeviceId(), aiLifeDeviceEntity.getDeviceId()) || !TextUtils.equals(aiLifeDeviceEntity.getStatus(), "offline")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True as soon as any non-null service has the id sceneManage or sceneControl. A null bridge,
     * a null or empty service list, or no match gives false.
     */
    public final boolean hasSceneService() {
        AiLifeDeviceEntity aiLifeDeviceEntity = this.mDeviceEntity;
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            return false;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null && (TextUtils.equals(serviceEntity.getServiceId(), "sceneManage") || TextUtils.equals(serviceEntity.getServiceId(), "sceneControl"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps mIsSubDevicePage, the title, the two page containers and the add button in step. The
     * add button (mTitleFunc) is visible only on the sub-device page.
     */
    public final void showSubDevicePage(boolean isSubDevicePage) {
        this.mIsSubDevicePage = isSubDevicePage;
        if (this.mIsSubDevicePage) {
            this.mTitleName.setText(getString(R.string.sub_device));
            this.mFunctionPage.setVisibility(View.GONE);
            this.mSubDevicePage.setVisibility(View.VISIBLE);
            this.mTitleFunc.setVisibility(View.VISIBLE);
            return;
        }
        this.mTitleName.setText(getString(R.string.speaker_bt_idle_bridge));
        this.mFunctionPage.setVisibility(View.VISIBLE);
        this.mSubDevicePage.setVisibility(View.GONE);
        this.mTitleFunc.setVisibility(View.GONE);
    }

    /**
     * Looks up the home by the stored last_id and the bridge's home id. The add screen opens only
     * when that home is found and the role is not "family"; otherwise the click does nothing.
     */
    public final void addSubDevice() {
        HomeInfoEntity tableToEntity = HomeDataBaseApi.tableToEntity(HomeDataBaseApi.getHomeInfo(DataBaseApi.getInternalStorage("last_id"), this.mDeviceEntity.getHomeId()));
        if (tableToEntity != null && !TextUtils.equals(tableToEntity.getRole(), "family")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("sendBridgeDeviceInfoKey", this.mDeviceEntity);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClassName(this, DeviceBridgeAddSubDeviceListActivity.class.getName());
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            overridePendingTransition(R.anim.animation_open_enter, 0);
        }
    }

    /**
     * Sends the bridge as JSON under transfer_device_info_flag, the key getDeviceInfo reads as
     * plain text, with "scene" as the function directory. The new-task flag starts it as a new
     * task.
     */
    public final void openScenePage() {
        Intent intent = new Intent();
        intent.setClass(this, DeviceH5PartFunctionActivity.class);
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(this.mDeviceEntity));
        intent.putExtra("function_directory", "scene");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        overridePendingTransition(R.anim.animation_open_enter, 0);
    }

    /**
     * A null or empty list shows the empty view and hides the RecyclerView. Otherwise the adapter
     * takes the list and is fully refreshed.
     */
    public final void updateSubDeviceList() {
        List<AiLifeDeviceEntity> list = this.mSubDeviceList;
        if (list == null || list.isEmpty()) {
            this.mEmptyView.setVisibility(View.VISIBLE);
            this.mRecyclerView.setVisibility(View.GONE);
            return;
        }
        this.mAdapter.setDeviceList(this.mSubDeviceList);
        this.mAdapter.notifyDataSetChanged();
        this.mEmptyView.setVisibility(View.GONE);
        this.mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Plays the close animation that pairs with the open animation set in onCreate.
     */
    @Override // com.huawei.smarthome.homecommon.ui.base.BaseActivity, android.app.Activity
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.animation_close_exit);
    }

    /**
     * Requests the list with isFromServer false on every resume. On first launch this repeats the
     * request already made in onCreate.
     */
    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        initSubDeviceList(false);
    }

    /**
     * Back from the sub-device page of a bridge with a scene service returns to the function page.
     * In every other case, such as a bridge without scenes whose only page is the list, the
     * activity closes normally.
     */
    @Override // com.huawei.smarthome.homecommon.ui.base.BaseActivity, android.app.Activity
    public void onBackPressed() {
        if (!this.mIsSubDevicePage || !hasSceneService()) {
            super.onBackPressed();
        } else {
            showSubDevicePage(false);
        }
    }

    @Override // com.huawei.smarthome.homecommon.ui.base.BaseActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 100 with RESULT_OK triggers a reload.
        if (requestCode != 100 || resultCode != Activity.RESULT_OK) {
            return;
        }
        // Reloads from the server right away, then again through message 1001 after 5000 ms.
        initSubDeviceList(true);
        this.mHandler.sendEmptyMessageDelayed(1001, 5000);
    }

    @Override // com.huawei.smarthome.homecommon.ui.base.BaseActivity, android.app.Activity
    public void onShowModeChanged() {
        super.onShowModeChanged();
        // Reapplies the window mode after the base class has handled the show mode change.
        setWindowMode();
    }

    @Override // android.app.Activity, com.huawei.smarthome.homecommon.ui.base.BaseActivity
    public void onDestroy() {
        // Releases the adapter's battery state views, then unregisters the listener so that no
        // later events post to this activity's handler.
        DeviceBridgeSubDeviceListAdapter deviceBridgeSubDeviceListAdapter = this.mAdapter;
        if (deviceBridgeSubDeviceListAdapter != null) {
            deviceBridgeSubDeviceListAdapter.releaseBatteryStateView();
        }
        EventBus.unregister(this.mEventListener);
        super.onDestroy();
    }
}
