/*
 * Handles the router side of adding devices: listing inbox devices not yet added, requesting a
 * verification code, approving a device by MAC and reading the phone's IPv4 address.
 * getDisconnectDeviceList and noticeRouterAddDevice both stop early when DeviceLocalUtils reports
 * a shared router network. In that case the list path answers with an empty list, while the
 * approve path returns without calling back. The inbox list response flows into
 * collectDisconnectDevices, which uses the ChildRouterChecker instance to turn each entry into an
 * AddDeviceInfo and keeps only two status values.
 */
package cafebabe;

import android.content.Context;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetVerifyCodeModel;
import com.huawei.smarthome.common.entity.entity.model.home.InboxDeviceIdApproveEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.InboxDeviceListEntityModel;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 与设备添加流程相关
 *
 */
public class RouterDeviceAddManager {
    public static final String TAG = RouterDeviceAddManager.class.getSimpleName() + "-da-reg";

    /**
     * Taken from ChildRouterChecker.getInstance() in the constructor and used to convert each
     * inbox entry in collectDisconnectDevices.
     */
    public ChildRouterChecker mManager;
    public String mProductId;

    public RouterDeviceAddManager() {
        mManager = ChildRouterChecker.getInstance();
    }

    /**
     * 设置产品Id
     *
     * @param productId 产品Id
     */
    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * 获取未添加设备列表
     *
     * @param callback 回调函数
     */
    public void getDisconnectDeviceList(final ObjectCallback<List<AddDeviceInfo>> callback) {
        // Without a callback nothing is requested, since no result could be delivered.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getDisconnectDeviceList: callback null");
            return;
        }
        boolean isShareRouterNet = DeviceLocalUtils.isShareRouterNet();
        // On a shared router network the inbox query is skipped and the callback gets an empty
        // list at once.
        if (isShareRouterNet) {
            Logger4.warnWithFile(true, TAG, "isShareRouterNet");
            callback.onResult(Collections.emptyList());
            return;
        }
        DeviceSupportUtils.getInboxDeviceList(new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel responseEntity) {
                collectDisconnectDevices(responseEntity, callback);
            }
        });
    }

    /**
     * 请求获取手机IP
     *
     * @param context 上下文
     * @return 手机IP
     */
    public static String getAppIp(Context context) {
        int ip = IpAddressUtil.getConnectionIpAddress(context);
        String appIp = "";
        // Values 0 and -1 get no conversion, so the method returns an empty string for them.
        if (ip != 0 && ip != -1) {
            //手动去转换IP
            ip = Integer.reverseBytes(ip);
            byte[] b = BigInteger.valueOf(ip).toByteArray();
            try {
                InetAddress addr = InetAddress.getByAddress(b);
                appIp = addr.getHostAddress();
            } catch (UnknownHostException ex) {
                // On failure appIp stays empty and is still logged and returned.
                Logger4.errorWithFile(true, TAG, "getAppIp get application failed");
            }
            Logger4.infoWithFile(true, TAG, "get app ip: ", StringUtils.maskText(appIp));
        }
        return appIp;
    }

    /**
     * 获取设备验证码
     *
     * @param ssid     ssid
     * @param callback 回调函数
     */
    public void getVerifyCode(String ssid, final ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getVerifyCode callback is null");
            return;
        }
        GetVerifyCodeModel model = new GetVerifyCodeModel();
        model.setRegistryType(0);
        model.setUniqueDeviceId(true);
        // The result of the request goes directly to the given callback; this method only builds
        // the model.
        VerifyCodeHelper.requestVerifyCode(ssid, model, callback);
    }

    /**
     * 通知路由器添加设备
     *
     * @param macAddress   mac地址
     * @param deviceAddCb  callback
     */
    public void noticeRouterAddDevice(String macAddress, DeviceAddCallback deviceAddCb) {
        boolean isShareRouterNet = DeviceLocalUtils.isShareRouterNet();
        // This check runs before the callback null check, so on a shared router network the
        // callback is never called.
        if (isShareRouterNet) {
            Logger4.warnWithFile(true, TAG, "isShareRouterNet");
            return;
        }
        if (deviceAddCb == null) {
            Logger4.warnWithFile(true, TAG, "noticeHiLinkRouterAddDevice callback is null");
            return;
        }
        InboxDeviceIdApproveEntityModel deviceIdApproveEntityModel = new InboxDeviceIdApproveEntityModel();
        deviceIdApproveEntityModel.setMac(macAddress);
        deviceIdApproveEntityModel.setAction(1);
        DeviceSupportUtils.approveInboxDevice(deviceIdApproveEntityModel, deviceAddCb);
        // The stats report does not depend on the outcome of the approval.
        StatsReporter.reportAsync(2013L, 0L);
    }

    /**
     * A response of the wrong type or a null device list yields an empty list.
     */
    public final void collectDisconnectDevices(BaseEntityModel responseEntity, final ObjectCallback<List<AddDeviceInfo>> callback) {
        // The callback is not null-checked here; getDisconnectDeviceList checks it before the
        // request is made.
        if (!(responseEntity instanceof InboxDeviceListEntityModel)) {
            Logger4.warnWithFile(true, TAG, "getDisconnectDeviceList: response type is error");
            callback.onResult(Collections.emptyList());
            return;
        }
        List<AddDeviceInfo> result = new ArrayList<>(10);
        InboxDeviceListEntityModel model = (InboxDeviceListEntityModel) responseEntity;
        if (model.getDeviceList() == null) {
            callback.onResult(result);
            return;
        }
        Logger4.infoWithFile(true, TAG, "getDisconnectDeviceList: model deviceList size is:", model.getDeviceList().size());
        for (InboxDeviceListEntityModel.DevicesInfo deviceInfo: model.getDeviceList()) {
            // Each entry is converted and logged before filtering, so entries with other statuses
            // are parsed and then dropped.
            AddDeviceInfo addDeviceInfo = mManager.parseInboxDevice(deviceInfo);
            DeviceLog.logInfo(TAG, "getDisconnectDeviceList: new hiLink device ssid:", StringUtils.maskValue(addDeviceInfo.getSsid()));
            int status = addDeviceInfo.getStatus();
            Logger4.infoWithFile(true, TAG, "getDisconnectDeviceList: device status:", status);
            // 只收集状态为1或102的设备
            if (status == 1
                || status == 102) {
                // One stats event is reported per kept device. For example, three entries with
                // statuses 1, 5 and 102 keep two devices and send two events.
                result.add(addDeviceInfo);
                StatsReporter.reportAsync(2012L, 0L);
            }
        }
        // The callback is called once per response, with the kept devices in list order.
        callback.onResult(result);
    }
}
