/*
 * Lets the user see which attached devices logs can be collected from, then hands the chosen
 * devices to FeedbackLogActivity. onCreate picks a layout, initView binds the views and gives
 * DeviceAdapter the same mDeviceList object the activity fills, and initData reads the intent
 * extras. If the JSON extra carries a deviceList array, its devices are parsed and the flow jumps
 * straight to the feedback screen. Otherwise LogCollectManager reports the connected devices to
 * setDevicesData, which fills mDeviceList and posts a message so mHandler switches between the
 * device panel and the no-device panel. The back and home paths call notifyExitTask, and onDestroy
 * disconnects the HTTP manager.
 */
package com.huawei.plugin.remotelog.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.EmptyCheckUtils;
import cafebabe.LogUtil7;
import cafebabe.ViewUtils2;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.manager.HttpConnectManager;
import com.huawei.plugin.remotelog.manager.LogCollectManager;
import com.huawei.plugin.remotelog.ui.DeviceCardView;
import com.huawei.plugin.remotelog.ui.TwoButtonsView;
import com.huawei.plugin.remotelog.utils.DeviceInfoUtils;
import com.huawei.plugin.remotelog.utils.OsUtils;
import com.huawei.plugin.remotelog.utils.RemoteLogBorderUtil;
import com.huawei.plugin.remotelog.utils.UrlConfigUtils;
import com.huawei.plugin.remotelog.utils.Utils;
import com.huawei.plugin.remotelog.utils.ViewUtils;
import com.huawei.plugin.remotelog.view.DiagnosisToolbar;
import com.huawei.plugin.remotelog.view.ListViewForScrollView;
import com.huawei.plugin.remotelog.view.impl.FeedbackLogActivity;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnRelativeLayout;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备列表选择界面，界面显示可收集日志子设备列表
 *
 */
public class DeviceChooseActivity extends Activity {
    private static final String TAG = "DeviceChooseActivity";

    private static final String PUSH_CONNECT_PKG = "com.huawei.phoneservice";

    private static final String MORE_SERVICE_ACTION = "com.huawei.phoneservice.MORE_SERVICE";

    /**
     * Message codes read by mHandler: SHOW_NO_DEVICE reveals the empty panel and SHOW_DEVICE
     * refreshes the adapter and reveals the device panel.
     */
    private static final int SHOW_NO_DEVICE = 0;

    private static final int SHOW_DEVICE = 1;

    /**
     * NUMBER_ONE and NUMBER_TWO fill the two placeholders of the rl_possible_cause format string
     * in initView.
     */
    private static final int NUMBER_ONE = 1;

    private static final int NUMBER_TWO = 2;

    private static final int INITIAL_CAPACITY_TWO = 2;

    private static final int DEFAULT_SIZE = 4;

    /**
     * Distance in dp, converted to px, passed to ViewUtils.setTipImagePosition to place the
     * no-device image.
     */
    private static final int TIP_IMAGE_HEIGHT_DP = 120;

    /**
     * Key of the array in the intent JSON; each element is read through DEVICE_NAME_KEY and
     * DEVICE_ID_KEY.
     */
    private static final String DEVICE_LIST_KEY = "deviceList";

    private static final String DEVICE_NAME_KEY = "deviceName";

    private static final String DEVICE_ID_KEY = "deviceId";

    private static final String APP_KEY = "app";

    private DiagnosisToolbar mHwToolbar;

    private TwoButtonsView mTwoButtonsView;

    /** 提示没有设备的界面 */
    private HwColumnLinearLayout mCrlNoDevice;

    private HwColumnRelativeLayout mCrlDevices;

    private DeviceAdapter mDeviceAdapter;

    private TextView mTvCause;

    private HttpConnectManager mHttpConnectManager;

    /**
     * Holds one inner list per device group. DeviceAdapter keeps this same object, so the field
     * must not be reassigned; groups added to it appear on screen after notifyDataSetChanged.
     * startFeedback also reads it to pick the selected devices.
     */
    private List<List<DeviceInfo>> mDeviceList = new ArrayList<>(DEFAULT_SIZE);

    private Intent mIntent;

    private String mTransactionId;

    /**
     * View switches are posted here as messages rather than done directly by the methods that
     * decide them, such as the LogCollectManager callback.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_NO_DEVICE:
                    showNoDevice();
                    break;
                case SHOW_DEVICE:
                    showDevices();
                    break;
                default:
                    LogUtil7.info(TAG, "other msg");
                    break;
            }
        }
    };

    /**
     * 从上个页面中传过来的数据中解析出子设备信息列表
     *
     * @param json 传过来的Json数据，包含deviceList数组，数组元素含deviceName和deviceId
     * @param stringTypeList 设备类型列表
     * @return map
     */
    private Map<String, List<DeviceInfo>> getDeviceMap(JSONObject json, ArrayList<String> stringTypeList) {
        // Parsing adds to mDeviceList as well as to the returned map. A deviceList with entries A
        // and B yields {"70000000": [A, B]}, with both entries type 3 and selected. If typeList
        // contains "80000000", a "this device" group with id "00" is added too. Entries are only
        // added after the loop ends, so a bad element throws JSONException and leaves both the map
        // and mDeviceList unchanged.
        Map<String, List<DeviceInfo>> map = new HashMap<>();
        try {
            JSONArray jsonArray = json.optJSONArray(DEVICE_LIST_KEY);

            List<DeviceInfo> deviceInfoList = new ArrayList<>();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject object = (JSONObject) jsonArray.get(i);
                DeviceInfo deviceInfo = new DeviceInfo(3, object.getString(DEVICE_NAME_KEY),
                        object.getString(DEVICE_ID_KEY));
                // 设备默认都是选中
                deviceInfo.setSelected(true);
                deviceInfoList.add(deviceInfo);
            }
            // An empty array adds no group, so the map can still be empty unless the "80000000"
            // type adds the local device.
            if (deviceInfoList.size() != 0) {
                map.put("70000000", deviceInfoList);
                mDeviceList.add(deviceInfoList);
            }

            // 判断stringTypeList中是否包括80000000，如果是，则添加本机
            if (stringTypeList.contains("80000000")) {
                List<DeviceInfo> deviceInfoListSelf = new ArrayList<>();
                DeviceInfo deviceInfoSelf = new DeviceInfo(4, getString(R.string.rl_this_device), "00");
                deviceInfoSelf.setSelected(true);
                deviceInfoListSelf.add(deviceInfoSelf);
                map.put("80000000", deviceInfoListSelf);
                mDeviceList.add(deviceInfoListSelf);
            }
        } catch (JSONException e) {
            LogUtil7.error(TAG, "json parse device list error");
        }

        return map;
    }

    /**
     * stringTypeList to intTypeList
     *
     * @param stringTypeList List<String>
     * @return List<Integer>
     */
    private List<Integer> getIntTypeList(List<String> stringTypeList) {
        // Keeps order and drops every type that DeviceInfoUtils maps to -1; for ["x", "y"] where
        // only "y" maps, the result has one element.
        List<Integer> typeList = new ArrayList<>(DEFAULT_SIZE);
        for (String type : stringTypeList) {
            int typeInt = DeviceInfoUtils.getDeviceIntType(type);
            if (typeInt != -1) {
                typeList.add(typeInt);
            }
        }
        return typeList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The landscape layout is used only on non-third-party devices whose layout is scaled.
        if (!OsUtils.isThirdPartyDevice() && ViewUtils2.isScaledLayout(this)) {
            setContentView(R.layout.activity_device_choose_landscape);
        } else {
            setContentView(R.layout.activity_device_choose);
        }

        // initView must run first, because initData can post messages whose handlers use the
        // panels and the adapter bound there.
        initView();
        initData();
    }

    /**
     * 初始化actionbar
     */
    private void initActionBar() {
        mHwToolbar = findViewById(R.id.toolbar_remote_log);
        mHwToolbar.setToolbarLeftIcon(R.drawable.ic_public_back);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        LogUtil7.info(TAG, "initData");
        // Created before the intent checks, so notifyExitTask and onDestroy can reach it even when
        // initData returns early.
        mHttpConnectManager = new HttpConnectManager(this);

        mIntent = getIntent();
        if (mIntent == null) {
            LogUtil7.info(TAG, "intent is null");

            mHandler.sendEmptyMessage(SHOW_NO_DEVICE);
            return;
        }

        mHttpConnectManager.setBaseUrl(mIntent.getStringExtra("url"));
        mTransactionId = mIntent.getStringExtra("transactionid");
        ArrayList<String> stringTypeList = null;
        try {
            // A failure while reading the extra is logged and handled like a missing list.
            stringTypeList = mIntent.getStringArrayListExtra("typeList");
        } catch (IndexOutOfBoundsException e) {
            LogUtil7.error(TAG, "index out of bounds exception");
        }
        if (stringTypeList == null || stringTypeList.isEmpty()) {
            LogUtil7.info(TAG, "string type list is empty");

            mHandler.sendEmptyMessage(SHOW_NO_DEVICE);
            return;
        }

        String json = mIntent.getStringExtra("JSON");
        // An empty JSON extra returns without posting a message, so neither panel is switched by
        // this path.
        if (TextUtils.isEmpty(json)) {
            LogUtil7.error(TAG, "json data is null");
            return;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            LogUtil7.error(TAG, "json parse device list error");
        }
        if (jsonObject == null) {
            LogUtil7.error(TAG, "json is null");

            mHandler.sendEmptyMessage(SHOW_NO_DEVICE);
            return;
        }
        // Without a deviceList key, the connected devices are fetched asynchronously through the
        // callback. With one, the parsed devices are used directly.
        if (!jsonObject.has(DEVICE_LIST_KEY)) {
            LogCollectManager.getConnectedDevice(this, stringTypeList, (deviceTypes, devices)
                    -> setDevicesData(deviceTypes, devices));
        } else {
            Map<String, List<DeviceInfo>> devices = getDeviceMap(jsonObject, stringTypeList);
            if (devices.isEmpty()) {
                LogUtil7.error(TAG, "not have connect device");

                mHandler.sendEmptyMessage(SHOW_NO_DEVICE);
                return;
            }

            // Devices from the JSON skip the choose screen entirely; startFeedback also finishes
            // this activity.
            startFeedback();
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        initActionBar();

        setRingBorder();

        // Measuring with a 0 (unspecified) spec gives the toolbar a height before any layout pass,
        // and that height is used to offset the tip image.
        mHwToolbar.measure(0, 0);
        int height = mHwToolbar.getMeasuredHeight();

        ImageView tipImageView = findViewById(R.id.img_no_device);
        int logoTopPadding = Utils.dip2px(this, TIP_IMAGE_HEIGHT_DP);
        ViewUtils.setTipImagePosition(this, tipImageView, logoTopPadding, height);

        mTwoButtonsView = findViewById(R.id.two_buttons_view);
        mTwoButtonsView.setButtonsText(getString(R.string.rl_exit), getString(R.string.rl_more_service));
        mTwoButtonsView.setSecondBackgroundNull();
        // Exit finishes without notifyExitTask, unlike back and home; the second button opens the
        // more-service page.
        mTwoButtonsView.setClickListener(v -> finish(), v -> startMoreService());

        mCrlNoDevice = findViewById(R.id.crl_no_device);
        mCrlDevices = findViewById(R.id.crl_devices);
        mTvCause = findViewById(R.id.tv_cause);
        mCrlNoDevice.setColumnType(0);
        mCrlDevices.setColumnType(3);

        ImageView ivThisDevice = findViewById(R.id.img_this_device);
        ivThisDevice.setImageResource(DeviceInfoUtils.getSelfDrawable());

        HwColumnLinearLayout clButton = findViewById(R.id.cll_button);
        clButton.setColumnType(1);
        HwButton feedbackButton = findViewById(R.id.bt_ok);
        feedbackButton.setOnClickListener(v -> startFeedback());

        ListViewForScrollView clDevices = findViewById(R.id.lv_devices);

        mDeviceAdapter = new DeviceAdapter(this, mDeviceList);
        clDevices.setAdapter(mDeviceAdapter);
        // Rows are disabled, so tapping a card row does not act as a list item click.
        clDevices.setEnabled(false);

        String string = getResources().getString(R.string.rl_possible_cause);
        // Locale.ENGLISH formats the numbers as plain ASCII digits whatever the device locale.
        mTvCause.setText(String.format(Locale.ENGLISH, string, NUMBER_ONE, NUMBER_TWO));
    }

    /**
     * 发送关闭connect日志收集动作
     */
    private void notifyExitTask() {
        // Sends the close request only when a connection exists and a transaction id was supplied.
        if (mHttpConnectManager == null || !mHttpConnectManager.isConnected() || TextUtils.isEmpty(mTransactionId)) {
            return;
        }

        Map<String, String> params = new HashMap<>(INITIAL_CAPACITY_TWO);
        params.put("transactionid", mTransactionId);
        params.put("reason","-3");

        // Null callbacks: the result of the close request is not handled here.
        mHttpConnectManager.connectDefaultServer("/faultcheck/closeOpenSwitchTask", params, null,null);
    }

    /**
     * 获取到子设备信息
     *
     * @param deviceTypes List<String>，需要读取的子设备列表
     * @param devices     Map<String, List<DeviceInfo>> 子设备信息列表
     */
    private void setDevicesData(List<String> deviceTypes, Map<String, List<DeviceInfo>> devices) {
        // Groups are appended in deviceTypes order, and types missing from the map are skipped.
        // For deviceTypes ["A", "B"] with a map holding only B → [x, y], mDeviceList becomes [[x,
        // y]] with x marked selected. The second emptiness check covers a map whose keys match
        // none of deviceTypes.
        if (devices.isEmpty()) {
            LogUtil7.info(TAG, "devices map is empty");

            mHandler.sendEmptyMessage(SHOW_NO_DEVICE);
            return;
        }

        for (String type : deviceTypes) {
            if (devices.containsKey(type)) {
                List<DeviceInfo> deviceInfoList = devices.get(type);
                deviceInfoList.get(0).setSelected(true);
                mDeviceList.add(deviceInfoList);
            }
        }

        if (mDeviceList.isEmpty()) {
            mHandler.sendEmptyMessage(SHOW_NO_DEVICE);
            return;
        }

        mHandler.sendEmptyMessage(SHOW_DEVICE);
    }

    /**
     * 设置窗口边框显示模式和标题栏内边距
     */
    private void setRingBorder() {
        Window window = getWindow();
        RemoteLogBorderUtil.setDisplaySideMode(window);
        RemoteLogBorderUtil.setViewPadding(mHwToolbar);
    }

    /**
     * 显示子设备界面
     */
    private void showDevices() {
        // Needed because the adapter reads the shared list directly and is not told of additions.
        mDeviceAdapter.notifyDataSetChanged();

        mCrlNoDevice.setVisibility(View.GONE);
        mCrlDevices.setVisibility(View.VISIBLE);
    }

    /**
     * 显示无子设备界面
     */
    private void showNoDevice() {
        mCrlDevices.setVisibility(View.GONE);
        mCrlNoDevice.setVisibility(View.VISIBLE);
    }

    /**
     * 跳到日志收集反馈页进行日志收集
     */
    private void startFeedback() {
        // Builds a flat list: the local device with id "0" comes first when running as a plugin,
        // then every selected device in group order.
        ArrayList<DeviceInfo> list = new ArrayList<>(DEFAULT_SIZE);
        // 增加本机
        if (Utils.isPlugin(this)) {
            list.add(new DeviceInfo(DeviceInfoUtils.getSelfIntType(), DeviceInfoUtils.getSelfMarketName(), "0"));
        }

        // 增加外设
        for (List<DeviceInfo> childDeviceList : mDeviceList) {
            for (DeviceInfo deviceInfo : childDeviceList) {
                if (deviceInfo.isSelected()) {
                    list.add(deviceInfo);
                }
            }
        }

        Intent intent = new Intent(this, FeedbackLogActivity.class);
        intent.putExtra("taskFlag", 2);
        // The original extras are forwarded unchanged; OPEN defaults to true when absent.
        intent.putExtra("OPEN", mIntent.getBooleanExtra("OPEN", true));
        intent.putExtra("transactionid", mIntent.getStringExtra("transactionid"));
        intent.putExtra("JSON", mIntent.getStringExtra("JSON"));
        intent.putExtra("url", mIntent.getStringExtra("url"));
        intent.putParcelableArrayListExtra("uuidList", list);

        startActivity(intent);
        // Finishing removes this screen, so back from the feedback page does not return here.
        finish();
    }

    /**
     * 跳转至更多服务界面
     */
    private void startMoreService() {
        try {
            // A missing handler for the more-service URI is only logged.
            startActivity(new Intent(Intent.ACTION_VIEW, UrlConfigUtils.getMoreServiceUri(this)));
        } catch (ActivityNotFoundException e) {
            LogUtil7.error(TAG, "more service not found");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mTwoButtonsView != null) {
            // Re-lays out the buttons and places the tip image again for the new configuration,
            // reusing the toolbar height measured in initView.
            mTwoButtonsView.calculateSize();
        }
        int logoTopPadding = Utils.dip2px(this, TIP_IMAGE_HEIGHT_DP);
        ViewUtils.setTipImagePosition(this, findViewById(R.id.img_no_device), logoTopPadding,
                mHwToolbar.getMeasuredHeight());
    }

    @Override
    public void onBackPressed() {
        notifyExitTask();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            notifyExitTask();
            finish();
        }
        // Returns true for every item, so no menu selection is passed on to the framework.
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the HTTP connection only if one is still open.
        if (mHttpConnectManager != null && mHttpConnectManager.isConnected()) {
            mHttpConnectManager.disconnect();
        }
        super.onDestroy();
    }

    /**
     * 设备列表
     */
    public static class DeviceAdapter extends BaseAdapter {
        private Context mContext;

        private List<List<DeviceInfo>> mDeviceList;

        public DeviceAdapter(@NonNull Context context, @NonNull List<List<DeviceInfo>> deviceInfoList) {
            mContext = context;
            mDeviceList = deviceInfoList;
        }

        @Override
        public int getCount() {
            return mDeviceList.size();
        }

        @Override
        public Object getItem(int position) {
            // 越界时返回空的Optional
            if (position < 0 || position >= mDeviceList.size()) {
                return Optional.empty();
            }
            return mDeviceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled view is reused only if its tag is a ViewHolder; any other view is
            // replaced by a new inflated card.
            if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
                convertView = View.inflate(mContext, R.layout.device_card_layout, null);
                holder = new ViewHolder();
                holder.deviceCardView = convertView.findViewById(R.id.device_card_view);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (holder == null) {
                return convertView;
            }
            // Out-of-range positions return the view without binding data.
            if (EmptyCheckUtils.isEmptyList(mDeviceList) || position < 0 || position >= mDeviceList.size()) {
                return convertView;
            }
            List<DeviceInfo> deviceInfoList = mDeviceList.get(position);
            holder.deviceCardView.setDeviceList(deviceInfoList);
            return convertView;
        }
    }

    public static class ViewHolder {
        DeviceCardView deviceCardView;

        private ViewHolder() {}
    }
}
