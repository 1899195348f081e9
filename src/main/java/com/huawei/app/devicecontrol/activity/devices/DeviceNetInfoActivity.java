/*
 * Shows a device's network details (SSID, signal intensity, RSSI, IP, BSSID) on a screen that gets
 * its device from the launching intent. Net info can come from the "netInfo" service data carried
 * in the intent, or from a property request whose callback parses a JSON string; both write the
 * shared mNetWorkInfo field. Results never touch views directly: sendNetInfoMessage posts
 * mNetWorkInfo to the main-looper NetInfoHandler, which fills the items and closes the loading
 * dialog. A delayed timeout message closes the dialog with a toast if no result came first, and
 * onDestroy clears pending messages.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtils;
import cafebabe.WindowStyleHelper;
import cafebabe.Logger;
import cafebabe.StringUtils;
import cafebabe.DensityUtils;
import cafebabe.CloudDeviceService;

import com.huawei.app.devicecontrol.view.DeviceDetailItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.servicetype.NetworkInfoEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.SimpleLoadDialog;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 网络详情页面
 */
public class DeviceNetInfoActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "DeviceNetInfoActivity";
    /**
     * Ten seconds, in milliseconds, before the load counts as timed out.
     */
    private static final int LOAD_TIME_OUT = 10 * 1000;
    /**
     * Device from the "transfer_device" extra; stays null when that extra is absent or of another
     * type, and the null checks below keep the screen usable then.
     */
    public AiLifeDeviceEntity mDevice;
    public Handler mHandler;
    public ImageView ssidLine;
    public ImageView intensityLine;
    public ImageView rssiLine;
    public ImageView ipLine;
    public DeviceDetailItemView ssidItem;
    public DeviceDetailItemView intensityItem;
    public DeviceDetailItemView rssiItem;
    public DeviceDetailItemView ipItem;
    public DeviceDetailItemView bssidItem;
    public HwAppBar mAppBar;
    public SimpleLoadDialog mLoadDialog;
    /**
     * Latest parsed net info; stays null if neither the intent services nor a reply produced one,
     * and the handler then only closes the dialog.
     */
    public NetworkInfoEntity mNetWorkInfo;
    /**
     * Top margin of the app bar as first laid out; -1 means it has not been captured yet.
     */
    private int mAppBarBaseTopMargin = -1;

    /**
     * Reads two optional serializable extras, and only the first one sets mDevice. If both carry a
     * "netInfo" service, the second parse wins, because each parse replaces mNetWorkInfo.
     */
    private void loadDeviceFromIntent(Intent intent) {
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable transferDevice = safeIntent.getSerializableExtra("transfer_device");
        if (transferDevice instanceof AiLifeDeviceEntity) {
            mDevice = (AiLifeDeviceEntity)transferDevice;
            loadNetInfoFromServices(mDevice);
        }

        Serializable netInfo = safeIntent.getSerializableExtra("netInfo");
        if (netInfo != null && netInfo instanceof AiLifeDeviceEntity) {
            loadNetInfoFromServices((AiLifeDeviceEntity)netInfo);
        }
    }

    /**
     * Runs before super.onCreate in onCreate. On a landscape pad the helper also shows a
     * foreground layer, which onDestroy removes.
     */
    private void setupTransparentWindow() {
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowTransparent(this);
        if (DensityUtils.isPadLandscape(this)) {
            mScreenUtils.showForeground(this);
        }
    }

    private void adjustAppBarMargin() {
        DensityUtils.setMarginsByType(ssidLine, 0);
        DensityUtils.setMarginsByType(intensityLine, 0);
        DensityUtils.setMarginsByType(rssiLine, 0);
        DensityUtils.setMarginsByType(ipLine, 0);
        if (mAppBar != null) {
            ViewGroup.LayoutParams params = mAppBar.getLayoutParams();
            if (params instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)params;
                // Captures the base margin once so that repeated configuration changes do not
                // stack: with a base of 24, every call sets 40, not 40 and then 56.
                if (mAppBarBaseTopMargin < 0) {
                    mAppBarBaseTopMargin = linearParams.topMargin;
                }
                linearParams.topMargin = mAppBarBaseTopMargin + 16;
                mAppBar.setLayoutParams(params);
            }
        }
    }

    /**
     * Only a success code with a non-empty string other than "{}" replaces mNetWorkInfo, so a
     * failed or empty reply keeps any info already parsed from the intent. The refresh message is
     * sent in every case, so the loading dialog closes even on error.
     */
    public final void onNetInfoResult(int errorCode, Object object) {
        Logger.warnWithFile(true, TAG, "errorCode = ", errorCode);
        if (errorCode == 0 && object instanceof String) {
            String netInfoString = (String)object;
            if (!TextUtils.isEmpty(netInfoString) && !TextUtils.equals(netInfoString, "{}")) {
                NetworkInfoEntity netInfo = new NetworkInfoEntity();
                this.mNetWorkInfo = netInfo;
                netInfo.parseJsonData((String)object);
            }
        }
        sendNetInfoMessage();
    }

    /**
     * 判断软件版本是否小于9.0.10.311
     *
     * @param softwareVersion softwareVersion
     * @return boolean isOlderVersion
     */
    public final boolean isOlderThanThreshold(String softwareVersion) {
        String targetVersion = "9.0.10.311";
        String[] vers = targetVersion.split("\\.");
        String[] arr = softwareVersion != null ? softwareVersion.split("\\.") : null;
        if (arr == null || arr.length < 4) {
            return false;
        }
        for (int i = 0; i < vers.length; i++) {
            int arrVer = CommonUtils.parseInt(arr[i]);
            int vesVer = CommonUtils.parseInt(vers[i]);
            if (arrVer > vesVer) {
                return false;
            }
            if (arrVer < vesVer) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks for the "netInfo" property; the reply goes through handleRequestResult into
     * onNetInfoResult.
     */
    public final void requestNetInfo() {
        CloudDeviceService.getInstance().getDevicePropertyFromMqtt(mDevice,
            (errorCode, siid, data) -> this.handleRequestResult(errorCode, siid, data), "netInfo", false);
        // 113E 设备直接使用本地已有的网络信息进行显示
        if (mDevice != null && TextUtils.equals(mDevice.getProdId(), "113E")) {
            Logger.warnWithFile(true, TAG, "show local netinfo");
            // Sends at once without waiting for the callback, so the screen shows whatever
            // mNetWorkInfo already holds; the callback can send again later.
            sendNetInfoMessage();
        }
    }

    public final String getDisplaySsid(NetworkInfoEntity netWorkInfo) {
        String softwareVersion = null;
        if (null != mDevice && null != mDevice.getDeviceInfo()) {
            softwareVersion = mDevice.getDeviceInfo().getSoftwareVersion();
            Logger.infoWithFile(true, TAG, "softwareVersion = ", softwareVersion);
        }
        // For versions below the threshold the SSID goes through StringUtils.decode. An unknown
        // version counts as not older, so the raw SSID is shown.
        boolean isOldVersion = isOlderThanThreshold(softwareVersion);
        String ssid = netWorkInfo.getSsid();
        if (isOldVersion) {
            ssid = StringUtils.decode(netWorkInfo.getSsid());
        }
        return ssid;
    }

    public final void initAppBar() {
        mAppBar = findViewById(R.id.device_net_info_appbar_rl);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Adds the exit animation to every close, including back from the app bar and the
        // null-intent exit in onCreate.
        overridePendingTransition(R.anim.no_animation, R.anim.animation_close_exit);
    }

    /**
     * 网络信息请求返回结果处理
     *
     * @param errorCode 返回错误码
     * @param uniId     siid
     * @param obj       结果
     */
    public final void handleRequestResult(int errorCode, String uniId, Object obj) {
        // The siid argument is not used; only the code and the payload are passed on.
        onNetInfoResult(errorCode, obj);
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    public final void onLoadTimeout() {
        // Runs on the main looper after LOAD_TIME_OUT. The handler shows the toast only if the
        // dialog is still open, so a result that arrived first suppresses it.
        mHandler.sendEmptyMessage(1002);
    }

    /**
     * 从设备的services中解析网络信息netInfo
     *
     * @param aiLifeDeviceEntity 设备详情
     */
    public final void loadNetInfoFromServices(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Takes the first non-null service whose id is "netInfo" and whose data is non-null.
        // Without such a service, mNetWorkInfo is left as it was.
        if (aiLifeDeviceEntity == null) {
            return;
        }
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (services != null && !services.isEmpty()) {
            for (ServiceEntity service : services) {
                if (service != null && (TextUtils.equals(service.getServiceId(), "netInfo")) && service.getData() != null) {
                    NetworkInfoEntity netInfo = new NetworkInfoEntity();
                    this.mNetWorkInfo = netInfo;
                    netInfo.parseJsonData(service.getData());
                    break;
                }
            }
        } else {
            Logger.warnWithFile(true, TAG, "services is null or empty");
        }
    }

    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    /**
     * 通知页面刷新网络信息
     */
    public final void sendNetInfoMessage() {
        // Until onCreate creates the handler there is nowhere to post, so the call is dropped.
        if (mHandler == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = 1001;
        // May be null; the handler then skips filling and just closes the dialog.
        message.obj = this.mNetWorkInfo;
        mHandler.sendMessage(message);
    }

    /**
     * Used for devices without Wi-Fi: the IP item stays visible, while its divider and the Wi-Fi
     * rows are hidden.
     */
    public final void hideNetInfoItems() {
        ssidItem.setVisibility(View.GONE);
        intensityItem.setVisibility(View.GONE);
        rssiItem.setVisibility(View.GONE);
        bssidItem.setVisibility(View.GONE);
        ssidLine.setVisibility(View.GONE);
        intensityLine.setVisibility(View.GONE);
        rssiLine.setVisibility(View.GONE);
        ipLine.setVisibility(View.GONE);
    }

    public final void fillNetInfo(NetworkInfoEntity netWorkInfo) {
        String displaySsid = getDisplaySsid(netWorkInfo);
        ssidItem.setItemValue(displaySsid);
        // Units are appended as text, so an intensity of 80 shows as "80%" and an rssi of -55 as
        // "-55dBm".
        intensityItem.setItemValue(netWorkInfo.getIntensity() + "%");
        rssiItem.setItemValue(netWorkInfo.getRssi() + "dBm");
        ipItem.setItemValue(netWorkInfo.getIp());
        bssidItem.setItemValue(netWorkInfo.getBssid());

        // rssi为0且ssid为空时隐藏相关项
        if (netWorkInfo.getRssi() == 0 && TextUtils.isEmpty(displaySsid)) {
            ssidItem.setVisibility(View.GONE);
            bssidItem.setVisibility(View.GONE);
            ssidLine.setVisibility(View.GONE);
            // The IP value stays shown; only its divider line is hidden.
            ipLine.setVisibility(View.GONE);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        // A null view is still reported to the click instrumentation before returning.
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        if (v.getId() == R.id.hw_other_device_detail_info_intensity) {
            Logger.warnWithFile(true, TAG, "onClick intensity");
            // Tapping the intensity row requests net info again; no loading dialog or timeout is
            // started for this refresh.
            requestNetInfo();
        } else {
            Logger.warnWithFile(true, TAG, "other view click");
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the divider margins and the app bar offset after a configuration change; the
        // stored base margin keeps the offset from growing.
        adjustAppBarMargin();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setupTransparentWindow();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_net_info);
        // Created before the intent is loaded and the request is sent, because sendNetInfoMessage
        // drops messages while mHandler is null. Posting to the main looper also defers
        // fillNetInfo until after onCreate, when the item views below have been looked up.
        mHandler = new NetInfoHandler(this.getMainLooper());
        Intent intent = getIntent();
        if (intent == null) {
            Logger.warnWithFile(true, TAG, "intent is null");
            // Without an intent there is no device to show, so the screen closes at once.
            finish();
            return;
        }
        loadDeviceFromIntent(intent);
        requestNetInfo();

        initAppBar();
        ssidItem = findViewById(R.id.hw_other_device_detail_info_ssid);
        intensityItem = findViewById(R.id.hw_other_device_detail_info_intensity);
        intensityItem.setOnClickListener(this);
        rssiItem = findViewById(R.id.hw_other_device_detail_info_rssi);
        ipItem = findViewById(R.id.hw_other_device_detail_info_ip);
        bssidItem = findViewById(R.id.hw_other_device_detail_info_bssid);
        ssidLine = findViewById(R.id.ssid_line);
        intensityLine = findViewById(R.id.intensity_line);
        rssiLine = findViewById(R.id.rssi_line);
        ipLine = findViewById(R.id.ip_line);

        if (CustCommUtil.isChinaRegion()) {
            ssidItem.setItemName(getString(R.string.hw_otherdevices_setting_item_device_net_ssid_china_region));
            intensityItem.setItemName(getString(R.string.hw_otherdevices_setting_item_device_net_dens_china_region));
        } else {
            ssidItem.setItemName(getString(R.string.hw_otherdevices_setting_item_device_net_ssid));
            intensityItem.setItemName(getString(R.string.hw_otherdevices_setting_item_device_net_dens));
        }

        // 有线设备不展示任何网络信息
        if (mDevice != null && DeviceUtils.isDeviceWithoutWifi(mDevice.getProdId())) {
            hideNetInfoItems();
        }

        // Shown after the request has started; replies are only handled once onCreate returns, so
        // the dialog exists by then.
        mLoadDialog = new SimpleLoadDialog(this);
        mLoadDialog.show();
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));

        // 超时提示
        mHandler.postDelayed(() -> onLoadTimeout(), LOAD_TIME_OUT);
        adjustAppBarMargin();
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Drops pending refresh and timeout messages so that none of them touches views or the
            // dialog after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
        super.onDestroy();
        if (mScreenUtils != null) {
            mScreenUtils.removeForegrounds();
        }
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    /**
     * Inner handler that uses the activity's views and dialog: 1001 carries net info to display,
     * and 1002 marks the load timeout.
     */
    public class NetInfoHandler extends Handler {
        public NetInfoHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 1001:
                    Object object = msg.obj;
                    // A null or other object skips filling, but the dialog is still closed below.
                    if (object instanceof NetworkInfoEntity) {
                        NetworkInfoEntity netWorkInfo = (NetworkInfoEntity)object;
                        fillNetInfo(netWorkInfo);
                    }
                    if (mLoadDialog != null && mLoadDialog.isShowing()) {
                        mLoadDialog.dismiss();
                    }
                    break;

                case 1002:
                    if (mLoadDialog != null && mLoadDialog.isShowing()) {
                        mLoadDialog.dismiss();
                        ToastUtil.showBottomToastById(R.string.hw_common_device_modify_location_time_out_tip);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
