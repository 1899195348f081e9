/*
 * Handles home router and MBB events as one link of an EventChainHandler chain. handle sends five
 * action strings to private handlers and returns true only for them. It returns false for a null
 * event or any other action, so the event can pass on to the next link. The handlers either update
 * HomeMbbDeviceControlManager state or post messages to the inherited handler, and they use
 * appService and viewBinder from the base class.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

import java.io.Serializable;

/**
 * Handles events related to home routers and MBB devices
 *
 */
public class HomeMbbEventHandler extends EventChainHandler {
    public static final String TAG = "xn5";

    /**
     * 有参构造
     *
     * @param builder builder
     */
    public HomeMbbEventHandler(BaseController.ControllerBuilder builder) {
        super(builder);
    }

    @Override
    public boolean handle(EventBus3.EventMessage event, Serializable data, Serializable object) {
        if (event == null) {
            return false;
        }
        String action = event.getAction();
        // event.getAction must be non-null here, because switching on a null string throws
        // NullPointerException.
        switch (action) {
            case "create_home_mbb_card":
                handleCreateCard();
                break;
            case "save_home_mbb_card":
                handleSaveCard(event);
                break;
            case "account_not_login_router_configure_or_login":
                handleAccountNotLogin(data);
                break;
            case "clear_home_mbb_info":
                clearHomeMbbInfo();
                break;
            case "bind_Device":
                handleBindEvent(data);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Clear mode information
     */
    private void clearHomeMbbInfo() {
        String deviceId = HomeMbbDeviceControlManager.getHomeMbbDeviceId();
        // Clearing is skipped while the is_hilink_guiding storage value is the string "true".
        String guidingFlag = DataBaseApi.getInternalStorage("is_hilink_guiding");
        Logger4.infoWithFile(true, TAG, "HOME&&MBB clearHomeMbbInfo deviceId: ",
            StringUtils3.maskText(deviceId), ", guiding: ",  guidingFlag);
        if (TextUtils.equals(guidingFlag, "true")) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "HOME&&MBB del home&&mbb info CLEAR_REASON_WIFI");
        // Otherwise the stored home/MBB device info is cleared with reason WIFI_SWITCH, and its
        // local_router sequence is dropped from TabPreloadManager.
        HomeMbbDeviceControlManager.clearHomeMbbDeviceInfo("WIFI_SWITCH");
        TabPreloadManager.getInstance().getSequenceUtil().clearSeqOfDevice("local_router");
    }

    private void notifySmartConnectionChanged() {
        Logger4.infoWithFile(true, TAG, "Smart connection changed");
        // Posts message 17 with whether viewBinder.checkInterceptDialog(false) allows the custom
        // dialog; without a handler nothing is sent.
        if (handler != null) {
            Message message = Message.obtain();
            message.what = 17;
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEnableCustomDialog", viewBinder.checkInterceptDialog(false));
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    private void handleBindEvent(Serializable data) {
        // Four guards run in order: the global region, data that is not a device entity, a type
        // that is not router/MBB, and an already online status each end the method. Only a
        // domestic router/MBB device whose status is not online gets marked online with its id and
        // serial number.
        if (CustCommUtil.isGlobalRegion()) {
            Logger4.warnWithFile(true, TAG, "bindEvent is not domestic region");
            return;
        }
        if (!(data instanceof AiLifeDeviceEntity)) {
            Logger4.warnWithFile(true, TAG, "bindEvent data instanceof false");
            return;
        }
        AiLifeDeviceEntity deviceInfo = (AiLifeDeviceEntity) data;
        if (!ProductUtils.isRouterMbbDeviceByType(deviceInfo.getDeviceType())) {
            Logger4.warnWithFile(true, TAG, "bindEvent is not specified data type");
            return;
        }
        String deviceStatus = HomeMbbDeviceControlManager.getHomeMbbStatus();
        if (TextUtils.equals(deviceStatus, "online")) {
            Logger4.warnWithFile(true, TAG, "bindEvent is online status, refresh data");
            return;
        }
        String deviceId = deviceInfo.getDeviceId();
        Logger4.infoWithFile(true, TAG, "bindEvent try update status, deviceId: ",
            StringUtils3.maskText(deviceId), ", productId: ", deviceInfo.getProdId());
        HomeMbbDeviceControlManager.updateHomeMbbStatusForBindAndUnbindEvent(deviceId, "online",
            deviceInfo.getSn());
    }

    private void handleAccountNotLogin(Serializable data) {
        // Returns without posting when appService is null, the data is not a device entity, or the
        // entity has no device info.
        if (appService == null) {
            Logger4.warnWithFile(true, TAG, "mMainActivityHelper is null");
            return;
        }
        if (data == null || !(data instanceof AiLifeDeviceEntity)) {
            Logger4.warnWithFile(true, TAG, "serializableExtra is abnormal");
            return;
        }
        AiLifeDeviceEntity mbbDevice = (AiLifeDeviceEntity) data;
        if (mbbDevice.getDeviceInfo() == null) {
            return;
        }
        if (handler != null) {
            // Removing pending 92 messages first leaves only the newest device queued, so repeated
            // events collapse into one.
            handler.removeMessages(92);
            Message message = handler.obtainMessage(92);
            message.obj = mbbDevice;
            handler.sendMessage(message);
        } else {
            Logger4.warnWithFile(true, TAG, "handler is null");
        }
    }


    private void handleCreateCard() {
        notifySmartConnectionChanged();
    }

    private void handleSaveCard(EventBus3.EventMessage event) {
        Object object = event.getObject();
        // A non-string event object becomes an empty site id instead of being rejected.
        String siteId = object instanceof String ? (String) object : "";
        HomeMbbDeviceControlManager.saveDataAfterLoginSuccess(siteId);
    }
}
