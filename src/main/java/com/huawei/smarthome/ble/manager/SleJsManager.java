/*
 * Exposes SLE device operations to a WebView page under the JavaScript name slehilink and holds
 * per-page state for the device being added or controlled. Host code supplies that state through
 * setCurrentUnregisteredDevice, setCurrentRegisteredDevice and setHilinkDeviceEntity, then
 * attaches the page with bindWeb. The page calls the @JavascriptInterface methods, and results
 * return by loading JavaScript into mWebView, addressed by a callback frame id. Registration
 * builds a BleDeviceRegister from the stored product and sub-product ids and sends it through
 * AiLifeProxy. The outcome goes both to the page and to the listener from
 * setOnListenRegisterBleDeviceCallback. reset tears down adapter listeners, the current connection
 * and the broadcast receiver.
 */
package com.huawei.smarthome.ble.manager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import cafebabe.DeviceAddHelper2;
import cafebabe.AppContextHolder;
import cafebabe.BluetoothInterconnectManager;
import cafebabe.CpuArchUtil;
import cafebabe.EventBus;
import cafebabe.LogUtil;
import cafebabe.DeviceManagerHelper;
import cafebabe.StringUtil;
import cafebabe.UpdateChecker;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.BleDeviceRegisterCallbackEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.nearbysdk.NearbyAdapter;
import com.huawei.smarthome.ble.jscallback.JsBleAdapterChangeCallback;
import com.huawei.smarthome.ble.jsentity.JsAdapterStateChangeBuilder;
import com.huawei.smarthome.ble.jsentity.JsAdapterStateChangeInfo;
import com.huawei.smarthome.ble.jsentity.JsBleBaseBuilder;
import com.huawei.smarthome.ble.jsentity.JsBleDevice;
import com.huawei.smarthome.ble.jsentity.JsBleRegisteredDeviceInfo;
import com.huawei.smarthome.ble.utils.BleJsUtils;
import com.huawei.smarthome.ble.utils.SleJsUtils;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.homeservice.manager.device.HiCarDeviceInfoManager;

import huawei.sle.SleAdapterIf;
import huawei.sle.SleDeviceIf;

import java.util.Locale;
import cafebabe.AppGlobals;

/**
 * SleJsManager
 */
public class SleJsManager implements BleJsBaseApi {
    private static final String TAG = BleJsManager.class.getSimpleName();
    private Context mContext;
    private WebView mWebView;
    private BleJsBaseManager.RegisterBleDeviceCallback mBleRegisterDeviceCallback;
    private JsBleDevice mJsDevice;
    /**
     * Written by all three device setters and by setCurrentUnregisteredDevice; the most recent
     * writer wins. Registration, connectSle and disconnectCurrentSle read it.
     */
    private String mProdId;
    private String mSubProductId;
    private AiLifeDeviceEntity mHilinkDeviceEntity;
    /**
     * Created lazily by a successful registration or by getCurrentRegisteredDevice, and replaced
     * outright by setCurrentRegisteredDevice.
     */
    private JsBleRegisteredDeviceInfo mDeviceInfo;
    private NearLinkManager mNearLinkManager;
    private JsBleAdapterChangeCallback mAdapterChangeCallback;

    /**
     * getConnectType adds one BLE value (0, 2 or 8) and one SLE value (0, 1 or 4). All nonzero
     * values are distinct powers of two, so each sum identifies both states. For example, BLE
     * bonded plus SLE not bonded gives 8 + 1 = 9.
     */
    private static final int BLE_ON_NOT_BOND = 2;

    private static final int BLE_ON_BOND = 8;
    private static final int SLE_ON_NOT_BOND = 1;
    private static final int SLE_ON_BOND = 4;
    private static final int STATE_OFF = 0;

    /**
     * Protocol type passed to createBleDeviceRegister by both registerSleDevice overloads.
     */
    private static final int SLE_HILINK_DEVICE_PROTOCOL_TYPE = 16;

    /**
     * Reported to the page by getApiLevel.
     */
    private static final int API_LEVEL = 3;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public SleJsManager(Context context) {
        mContext = context;
        // The callback is attached before the receiver is registered, so the first broadcast
        // already has a callback to reach.
        mAdapterChangeCallback = new JsBleAdapterChangeCallback();
        mNearLinkManager = new NearLinkManager();
        mNearLinkManager.setAdapterChangeCallback(mAdapterChangeCallback);
        mNearLinkManager.registerStateChangeBroadcast(mContext);
    }

    /**
     * Acts only for products that isNewHiLinkBleDevice accepts. It needs the registered device
     * info, the product id, an entity with device info, a proxy, a hilink device id and an SLE
     * MAC; if any is missing it returns silently. The device id comes from mDeviceInfo and the MAC
     * from mHilinkDeviceEntity, which are set by different setters. Events are unsubscribed before
     * the link is dropped.
     */
    private void disconnectCurrentSle() {
        if (mDeviceInfo == null || mProdId == null) {
            return;
        }
        if (ProductUtils.isNewHiLinkBleDevice(mProdId)) {
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            String devId = mDeviceInfo.getHilinkDevId();
            if (mHilinkDeviceEntity == null || mHilinkDeviceEntity.getDeviceInfo() == null) {
                return;
            }
            String sleMac = mHilinkDeviceEntity.getDeviceInfo().getSleMac();
            if (aiLifeProxy == null || devId == null || sleMac == null) {
                return;
            }
            aiLifeProxy.unSubscribeBleEventEx(AppContextHolder.getPackageName(), devId, sleMac);
            aiLifeProxy.disconnectBleEx(AppContextHolder.getPackageName(), devId, sleMac);
        }
    }

    @Override
    public void loadUrl(String url) {
        BleJsUtils.loadUrl(url, mWebView, mContext);
    }

    @Override
    public void commErrCode(int errCode, String callbackframeId) {
        // Wraps the code under the key errcode together with the page's callback id, then runs it
        // in the bound page.
        String jsStr = BleJsUtils.commErrCode(errCode, "errcode", callbackframeId);
        loadUrl(jsStr);
    }

    private void addJavascriptInterface(@NonNull WebView webView) {
        // Every @JavascriptInterface method of this object becomes callable from the page as
        // slehilink.
        webView.addJavascriptInterface(this, "slehilink");
    }

    /**
     * 绑定webview
     *
     * @param webView web静态页面
     */
    public void bindWeb(WebView webView) {
        // Every later result and error reaches the page through this stored view.
        mWebView = webView;
        addJavascriptInterface(webView);
    }

    /**
     * set Current Unregistered Device
     *
     * @param prodId product id
     * @param unRegisterDevice AddBleDeviceInfo
     */
    public void setCurrentUnregisteredDevice(String prodId, AddBleDeviceInfo unRegisterDevice) {
        // The product id is stored even when the device is null; in that case the previous
        // mSubProductId and mJsDevice stay in place.
        mProdId = prodId;
        if (unRegisterDevice == null) {
            return;
        }
        mSubProductId = unRegisterDevice.getSubProductId();
        mJsDevice = BleJsUtils.buildJsDevice(unRegisterDevice);
    }

    /**
     * 注册
     *
     * @param registerInfo BleDeviceRegister
     * @param deviceId device id
     * @param callBackframedId callBackframedId
     */
    private void registerDevice(String deviceId, BleDeviceRegister registerInfo, String callBackframedId) {
        // With no current home, only the page is told, with 90005; the registration listener is
        // not called on this path.
        if (TextUtils.isEmpty(DataBaseApi.getCurrentHomeId())) {
            JsBleRegisteredDeviceInfo deviceInfo = new JsBleRegisteredDeviceInfo();
            BleJsUtils.reportRegisterResult(mWebView, deviceInfo, 90005,
                callBackframedId);
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        // A null proxy reports 90005 to the listener and the page.
        if (aiLifeProxy == null) {
            BleJsUtils.registerCallback(mProdId, mBleRegisterDeviceCallback, "", 90005);
            BleJsUtils.reportRegisterResult(mWebView, new JsBleRegisteredDeviceInfo(), 90005,
                callBackframedId);
            return;
        }
        // Asynchronous; the page and listener learn the result only in onResult. The home id is
        // read a second time here.
        aiLifeProxy.oneKeyRegisterDevice(DeviceAddHelper2.buildBleAddInfo(registerInfo,
            DataBaseApi.getCurrentHomeId(), ""), new BaseCallback<BleDeviceRegisterCallbackEntity>() {
            @Override
            public void onResult(int errorCode, String errorMsg, BleDeviceRegisterCallbackEntity callbackEntity) {
                LogUtil.infoWithFile(true, TAG, " errorCode ", errorCode);
                if (errorCode != 0) {
                    onRequestFailure();
                } else {
                    onRequestSuccess(callbackEntity);
                }
            }

            // A success code without an entity is handled as a failure.
            private void onRequestSuccess(BleDeviceRegisterCallbackEntity callbackEntity) {
                if (callbackEntity == null) {
                    LogUtil.warnWithFile(true, TAG, "fail response");
                    onRequestFailure();
                    return;
                }
                // The listener receives the cloud device id with code 0. mDeviceInfo then keeps
                // that id as its hilink id and the page-supplied deviceId as its device id before
                // the result is reported.
                BleJsUtils.registerCallback(mProdId, mBleRegisterDeviceCallback, callbackEntity.getDeviceId(),
                    0);
                if (mDeviceInfo == null) {
                    mDeviceInfo = new JsBleRegisteredDeviceInfo();
                }
                mDeviceInfo.setHilinkDevId(callbackEntity.getDeviceId());
                // Asks other components to refresh the device list from the cloud now that a
                // device was added.
                EventBus.post(new EventBus.EventMessage("get_devices_from_cloud"));
                mDeviceInfo.setDeviceId(deviceId);
                BleJsUtils.reportRegisterResult(mWebView, mDeviceInfo, 0, callBackframedId);
            }

            // The listener gets an empty id and 90005. For HiCar registration products, the
            // register info is also saved locally with an empty id. The page receives fresh, empty
            // device info.
            private void onRequestFailure() {
                BleJsUtils.registerCallback(mProdId, mBleRegisterDeviceCallback, "",
                    90005);
                if (ProductUtils.isHiCarRegisterDevice(mProdId)) {
                    HiCarDeviceInfoManager.getInstance().saveLocalDeviceInfo(registerInfo, "");
                }
                JsBleRegisteredDeviceInfo deviceInfo = new JsBleRegisteredDeviceInfo();
                BleJsUtils.reportRegisterResult(mWebView, deviceInfo, 90005,
                    callBackframedId);
            }
        });
    }

    /**
     * set VPropByBon
     *
     * @param deviceID deviceID
     * @param deviceMac deviceMac
     * @param vpropKey vpropKey
     * @param vpropValue vpropValue
     * @param callBackframedId callBackframedId
     */
    @JavascriptInterface
    public void sendCommand(String deviceID, String deviceMac, String vpropKey, String vpropValue,
        String callBackframedId) {
        // deviceID, deviceMac and vpropKey must be non-empty, and vpropValue must parse as a JSON
        // object. Otherwise the page receives -1 and nothing is sent.
        if (TextUtils.isEmpty(deviceID) || TextUtils.isEmpty(deviceMac) || TextUtils.isEmpty(vpropKey)) {
            commErrCode(-1, callBackframedId);
            LogUtil.warnWithFile(true, TAG, "params key error");
            return;
        }
        JSONObject jsonObject = JsonUtil.parseObject(vpropValue);
        if (jsonObject == null) {
            commErrCode(-1, callBackframedId);
            LogUtil.warnWithFile(true, TAG, "json data params error");
            return;
        }
        Bundle bundle = BleJsUtils.getCommandBundle(deviceID, deviceMac, vpropKey, jsonObject);
        BleJsUtils.modifyBleDeviceProperty(true, this, bundle, callBackframedId);
    }

    /**
     * registerSleDevice with mac
     *
     * @param deviceId deviceId
     * @param deviceMac deviceMac
     * @param devicePin devicePin
     * @param modelId modelId
     * @param callbackFrameId callbackFrameId
     */
    @JavascriptInterface
    public void registerSleDevice(String deviceId, String deviceMac, String devicePin, String modelId,
        String callbackFrameId) {
        LogUtil.infoWithFile(true, TAG, "registerBleDevice with mac.");
        // Uses the page-supplied MAC together with mProdId and mSubProductId from the earlier
        // setters.
        BleDeviceRegister.DeviceInfo deviceInfo = BleJsUtils.createDeviceInfo(mProdId, deviceMac, deviceId,
            devicePin, modelId);
        BleDeviceRegister registerInfo = BleJsUtils.createBleDeviceRegister(mProdId, deviceInfo, mSubProductId,
            SLE_HILINK_DEVICE_PROTOCOL_TYPE);
        registerDevice(deviceId, registerInfo, callbackFrameId);

    }

    /**
     * registerSleDevice WithOut Mac
     *
     * @param deviceId deviceId
     * @param devicePin devicePin
     * @param modelId  modelId
     * @param callbackFrameId callbackFrameId
     */
    @JavascriptInterface
    public void registerSleDevice(String deviceId, String devicePin, String modelId, String callbackFrameId) {
        // Derives the MAC from the stored unregistered device's local name. An empty result ends
        // the call before any registration attempt.
        String deviceMac = BleJsUtils.getMacFromLocalName(mJsDevice, mWebView, callbackFrameId);
        if (StringUtil.isEmpty(deviceMac)) {
            return;
        }
        BleDeviceRegister.DeviceInfo deviceInfo = BleJsUtils.createDeviceInfo(mProdId, deviceMac, deviceId,
            devicePin, modelId);
        BleDeviceRegister registerInfo = BleJsUtils.createBleDeviceRegister(mProdId, deviceInfo, mSubProductId,
            SLE_HILINK_DEVICE_PROTOCOL_TYPE);
        registerDevice(deviceId, registerInfo, callbackFrameId);
    }

    /**
     * get Current Registered Device
     *
     * @param callbackFrameId callbackFrameId
     */
    @JavascriptInterface
    public void getCurrentRegisteredDevice(String callbackFrameId) {
        // Fills the info, empty or existing, from mHilinkDeviceEntity before serializing it into a
        // call to the page's callback.
        if (mDeviceInfo == null) {
            mDeviceInfo = new JsBleRegisteredDeviceInfo();
        }
        BleJsUtils.buildRegisteredDevice(mDeviceInfo, mHilinkDeviceEntity);
        JsBleBaseBuilder deviceInfoBuilder = new JsBleBaseBuilder<JsBleRegisteredDeviceInfo>(mWebView);
        deviceInfoBuilder.setNativeInfo(mDeviceInfo);
        deviceInfoBuilder.setJsCallbackFuncName(callbackFrameId);
        deviceInfoBuilder.loadJsFunc(deviceInfoBuilder.getJsFuncDataUrl());
    }

    /**
     * get Current Unregistered Device
     *
     * @param callbackframedId callbackframedId
     */
    @JavascriptInterface
    public void getCurrentUnregisteredDevice(String callbackframedId) {
        JsBleBaseBuilder deviceInfoBuilder = new JsBleBaseBuilder<JsBleDevice>(mWebView);
        // Passes mJsDevice as it stands; it is null unless setCurrentUnregisteredDevice received a
        // device.
        deviceInfoBuilder.setNativeInfo(mJsDevice);
        deviceInfoBuilder.setJsCallbackFuncName(callbackframedId);
        deviceInfoBuilder.loadJsFunc(deviceInfoBuilder.getJsFuncDataUrl());
    }

    /**
     * 连接设备
     *
     * @param deviceId device id
     * @param deviceMac device mac
     * @param callbackframedId CallbackFrameId
     */
    @JavascriptInterface
    public void connectSle(String deviceId, String deviceMac, String callbackframedId) {
        // Unlike the other SLE calls, this one also passes the stored product id.
        SleJsUtils.connectSle(this, deviceId, deviceMac, mProdId, callbackframedId);
    }

    /**
     * 断开连接
     *
     * @param deviceId device id
     * @param deviceMac device mac
     * @param callbackframedId CallbackFrameId
     */
    @JavascriptInterface
    public void disconnectSle(String deviceId, String deviceMac, String callbackframedId) {
        SleJsUtils.disconnectSle(this, deviceId, deviceMac, callbackframedId);
    }

    /**
     * 订阅设备sle事件
     *
     * @param deviceId device id
     * @param deviceMac device mac
     * @param callbackFrameId CallbackFrameId
     */
    @JavascriptInterface
    public void subscribeSleEvent(String deviceId, String deviceMac, String callbackFrameId) {
        SleJsUtils.subscribeSleEvent(this, deviceId, deviceMac, callbackFrameId);
    }

    /**
     * 取消订阅设备sle事件
     *
     * @param deviceId device id
     * @param deviceMac device mac
     * @param callbackFrameId CallbackFrameId
     */
    @JavascriptInterface
    public void unSubscribeSleEvent(String deviceId, String deviceMac, String callbackFrameId) {
        SleJsUtils.unSubscribeSleEvent(this, deviceId, deviceMac, callbackFrameId);
    }

    /**
     * Check the device HOTA update
     *
     * @param deviceId device id
     * @param deviceMac device mac
     * @param callbackFrameId CallbackFrameId
     */
    @JavascriptInterface
    public void checkDeviceHota(String deviceId, String deviceMac, String callbackFrameId) {
        LogUtil.infoWithFile(true, TAG, "BleJsManager checkDeviceHota()");
        // The update check runs on the stored mHilinkDeviceEntity; the page's ids are used only
        // for the validity check.
        if (BleJsUtils.checkDeviceHotaParamValid(mWebView, deviceId, deviceMac, callbackFrameId)) {
            UpdateChecker.getInstance().checkDeviceHota2(true, mHilinkDeviceEntity, callbackFrameId, mWebView,
                mContext);
        }
    }

    /**
     * 清除信息
     *
     * @param deviceId device id
     * @param deviceMac device mac
     * @param callbackframedId CallbackFrameId
     */
    @JavascriptInterface
    public void clearSleRegInfo(String deviceId, String deviceMac, String callbackframedId) {
        BleJsUtils.clearBleRegInfo(this, deviceId, deviceMac, callbackframedId);
    }

    @JavascriptInterface
    public void deleteDevice(String deviceMac, String callbackFrameId) {
        BleJsUtils.deleteDeviceFromCloud(this, deviceMac, callbackFrameId);
    }

    /**
     * 获取当前连接类型
     *
     * @param deviceId device id
     * @param deviceMac device mac
     * @return int 状态码
     */
    @JavascriptInterface
    public int getConnectType(String deviceId, String deviceMac) {
        // Example: Bluetooth on with the MAC bonded gives 8. SLE available with a remote device in
        // a bonded pair state gives 4. The result is 12. With both radios off, the result is 0.
        return getBleState(deviceMac) + getSleState(deviceId);
    }

    private int getBleState(String deviceMac) {
        if (!BluetoothInterconnectManager.getInstance().isBluetoothEnabled()) {
            return STATE_OFF;
        }
        // An empty MAC cannot be looked up, so a powered-on radio counts as not bonded.
        if (StringUtil.isEmpty(deviceMac)) {
            return BLE_ON_NOT_BOND;
        }
        if (BluetoothInterconnectManager.getInstance().isBondedAddress(deviceMac)) {
            return BLE_ON_BOND;
        }
        return BLE_ON_NOT_BOND;
    }

    private int getSleState(String deviceId) {
        if (!CpuArchUtil.isSleAvailable()) {
            return STATE_OFF;
        }
        if (StringUtil.isEmpty(deviceId)) {
            return SLE_ON_NOT_BOND;
        }
        SleAdapterIf leAdapter = SleAdapterIf.getSleAdapter();
        // With no adapter or no known remote device, the device counts as not bonded rather than
        // off.
        if (null == leAdapter) {
            return SLE_ON_NOT_BOND;
        }
        SleDeviceIf device = leAdapter.getRemoteSleDevice(deviceId);
        // pair states 1 and 4 count as not bonded
        if (null != device && device.getSlePairState() != 1
                && device.getSlePairState() != 4) {
            return SLE_ON_BOND;
        }
        return SLE_ON_NOT_BOND;
    }

    @JavascriptInterface
    public void onNearLinkAdapterStateChange(String callbackframedId) {
        // Each call adds another listener bound to this callback id. reset calls
        // removeAllListener.
        if (mAdapterChangeCallback != null) {
            JsAdapterStateChangeInfo adapterStateChangeInfo = new JsAdapterStateChangeInfo();
            JsAdapterStateChangeBuilder adapterStateChange = new JsAdapterStateChangeBuilder(mWebView);
            adapterStateChange.setNativeInfo(adapterStateChangeInfo);
            adapterStateChange.setJsCallbackFuncName(callbackframedId);
            mAdapterChangeCallback.addJsAdapterStateListener(adapterStateChange);
        }
    }

    /**
     * open NearLink Adapter
     *
     * @return result
     */
    @JavascriptInterface
    public int openNearLinkAdapter() {
        // A device with a gateway id different from its own device id gets 90001 without any
        // prompt. For example, gatewayId gw with deviceId dev returns 90001. All other cases
        // return NearLinkManager's 0 or 90001.
        if (mHilinkDeviceEntity != null && !StringUtil.isEmpty(mHilinkDeviceEntity.getGatewayId()) && !StringUtil
            .equalsNullSafe(mHilinkDeviceEntity.getGatewayId(), mHilinkDeviceEntity.getDeviceId())) {
            return 90001;
        }
        return mNearLinkManager.openNearLinkAdapter(mContext);
    }

    /**
     * get Api Level
     *
     * @return int
     */
    @JavascriptInterface
    public int getApiLevel() {
        return API_LEVEL;
    }

    /**
     * SuportSle: SLE capability
     *
     * @return boolean
     */
    @JavascriptInterface
    public boolean isSupportSle() {
        // Reports the SLE UX flag, which differs from isSleAvailable, the check used for
        // connection state.
        return CpuArchUtil.isSleUxEnabled();
    }

    /**
     * set Current Registered Device
     *
     * @param deviceEntity AiLifeDeviceEntity
     */
    public void setCurrentRegisteredDevice(@NonNull AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return;
        }
        // Without device info or a serial number, the method returns before changing any state.
        if (deviceEntity.getDeviceInfo() == null || deviceEntity.getDeviceInfo().getSn() == null) {
            return;
        }
        JsBleRegisteredDeviceInfo webDeviceInfo = new JsBleRegisteredDeviceInfo();
        webDeviceInfo.setRole(deviceEntity.getRole());
        webDeviceInfo.setHilinkDevId(deviceEntity.getDeviceId());
        // Locale.ENGLISH keeps upper-casing independent of the device locale.
        webDeviceInfo.setDeviceId(deviceEntity.getDeviceInfo().getSn().toUpperCase(Locale.ENGLISH));
        webDeviceInfo.setHilinkDeviceEntity(deviceEntity);
        // Replaces any info from an earlier registration, including its hilink id.
        // mHilinkDeviceEntity itself is not set here.
        mDeviceInfo = webDeviceInfo;
        mProdId = deviceEntity.getDeviceInfo().getProductId();
    }

    /**
     * set Hilink Device Entity
     *
     * @param deviceEntity AiLifeDeviceEntity
     */
    public void setHilinkDeviceEntity(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            return;
        }
        mProdId = deviceEntity.getDeviceInfo().getProductId();
        mHilinkDeviceEntity = deviceEntity;
        // Renames the caller's entity object in place, since the stored field refers to the same
        // object.
        mHilinkDeviceEntity.setDeviceName(DeviceManagerHelper.getSmartSelectionName(mProdId,
                mHilinkDeviceEntity.getDeviceName()));
    }

    public void setOnListenRegisterBleDeviceCallback(BleJsBaseManager.RegisterBleDeviceCallback callback) {
        mBleRegisterDeviceCallback = callback;
    }

    public void reset() {
        // Listeners are removed first so that teardown triggers no page callbacks. Fields are not
        // cleared afterwards.
        if (mAdapterChangeCallback != null) {
            mAdapterChangeCallback.removeAllListener();
        }
        disconnectCurrentSle();
        mNearLinkManager.unregisterStateChangeBroadcast(mContext);
        NearbyAdapter.y();
    }

}
