/*
 * Starts and stops device registration for SimpleConnectActivity through AiLifeProxy and
 * DeviceAddApi. startDeviceBind builds a DeviceRegisterEntity from the given AddDeviceInfo and
 * some stored values, then passes it to the proxy with the single BindCallback created in the
 * constructor. That callback reaches the activity only through a weak reference to the presenter,
 * so events that arrive after the presenter is collected are dropped. A few events are forwarded
 * to the activity and the rest are only logged.
 */
package cafebabe;

import android.os.Process;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.deviceadd.DeviceRegisterCallback;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult;
import com.huawei.hilink.framework.kit.entity.deviceadd.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.DeviceAddApi;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.deviceadd.simpleconnect.activity.SimpleConnectActivity;

import java.lang.ref.WeakReference;

/**
 * 设备添加逻辑
 */
public class DeviceBindPresenter {
    public static final String TAG = DeviceBindPresenter.class.getSimpleName();
    /**
     * Created once per presenter and reused for every registration request, so all results for
     * this presenter go through the same weak link.
     */
    public BindCallback callback;
    /**
     * Held strongly here; BindCallback reads it through getActivity, so replacing it changes where
     * later callbacks go.
     */
    public SimpleConnectActivity activity;

    public DeviceBindPresenter(SimpleConnectActivity activity) {
        this.activity = activity;
        callback = new BindCallback(this);
    }

    /**
     * 启动设备绑定请求
     *
     * @param info 设备信息
     */
    public void startDeviceBind(AddDeviceInfo info) {
        // Both null checks return after a warning, so in these cases the caller gets no callback
        // at all.
        if (info == null) {
            Log.warn(true, TAG, "startDeviceBind info is null");
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            Log.warn(true, TAG, "startDeviceBind proxy is null");
            return;
        }
        DeviceRegisterEntity param = new DeviceRegisterEntity();
        param.setAddDeviceInfo(info);
        // The pin and country code are read from internal storage by key. The first cloud host is
        // chosen per product id, while the primary and standby hosts are the same for every
        // product.
        param.setDevicePin(DataBaseApi.getInternalStorage("devicePin"));
        param.setHomeId(DataBaseApi.getCurrentHomeId());
        param.setDeviceCloudUrl(CloudUrlConfig.getAddDeviceCloudHost(info.getProductId()));
        param.setDeviceCloudPrimaryUrl(CloudUrlConfig.getAddDeviceCloudPrimaryHost());
        param.setDeviceCloudStandbyUrl(CloudUrlConfig.getAddDeviceCloudStandbyHost());
        param.setCountryCode(DataBaseApi.getInternalStorage(
            "current_hw_account_service_country_code"));
        // Results arrive later on the shared callback, not as a return value.
        proxy.startDeviceRegister(param, callback);
    }

    /**
     * 停止设备配网
     *
     * @param packageName 包名
     */
    @SuppressWarnings("CPD-END")
    public void stopDeviceBind(String packageName) {
        Log.info(true, TAG, "stop device bind");
        DeviceAddApi.stopDeviceBind(buildClientInfo(packageName));
    }

    /**
     * Identifies the caller to DeviceAddApi by the given package name plus the current process id
     * and uid, read from android.os.Process at call time.
     */
    @SuppressWarnings("CPD-END")
    public final ClientInfoEntity buildClientInfo(String packageName) {
        ClientInfoEntity clientInfo = new ClientInfoEntity();
        clientInfo.setPackageName(packageName);
        clientInfo.setPid(Process.myPid());
        clientInfo.setUid(Process.myUid());
        return clientInfo;
    }

    public static final class BindCallback implements DeviceRegisterCallback {

        /**
         * Weak, so a pending registration does not keep the presenter alive; the presenter's own
         * strong reference to the activity is what getActivity returns.
         */
        public WeakReference<DeviceBindPresenter> presenterRef;

        public BindCallback(DeviceBindPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccess(DeviceRegisterResult registerResult) {
            // Runs on whatever thread delivers the callback; unlike onFailure, it does not switch
            // to the UI thread.
            SimpleConnectActivity acitvity = getActivity();
            if (null != acitvity) {
                acitvity.doSuccess(registerResult);
            }
        }

        @Override
        public void onFailure(int errorCode) {
            Log.info(true, TAG, "onFailure ", errorCode);
            SimpleConnectActivity activity = getActivity();
            // Only error code 1023 reaches the activity, posted to its UI thread; every other code
            // is logged and ignored.
            if ((activity != null) && (errorCode == 1023)) {
                activity.runOnUiThread(activity::updateDeviceForbidden);
            }
        }

        /**
         * onData, onStatus, onWriteVerifyCodeSuccess and onCreateSessionSuccess only log; nothing
         * from them reaches the activity.
         */
        @Override
        public void onData(String data) {
            Log.info(true, TAG, "onData");
        }

        @Override
        public void onStatus(int status) {
            Log.info(true, TAG, "onStatus ", status);
        }

        @Override
        public void onGetVerifyCodeSuccess(GetVerifyCodeEntity entity) {
            Log.info(true, TAG, "onGetVerifyCodeSuccess");
            SimpleConnectActivity activity = getActivity();
            if (activity != null) {
                activity.onGetVerifyCodeSuccess();
            }
        }

        @Override
        public void onWriteVerifyCodeSuccess() {
            Log.info(true, TAG, "onWriteVerifyCodeSuccess");
        }

        @Override
        public void onCreateSessionSuccess() {
            Log.info(true, TAG, "onCreateSessionSuccess");
        }

        @Nullable
        public final SimpleConnectActivity getActivity() {
            // Returns null once the presenter has been garbage-collected; every forwarding
            // callback checks for that before touching the activity.
            DeviceBindPresenter presenter = presenterRef.get();
            if (presenter == null) {
                Log.warn(true, TAG, "presenter is null ");
                return null;
            }
            return presenter.activity;
        }
    }
}
