/*
 * Gives router setup screens their helpers, most of which read the bound device from
 * HomeDeviceManager. The show methods fetch that device and call setGuideImage, which picks the
 * router guide image from the product id and a display name for a given reason key. The other
 * methods are separate checks. One tells WS5200 devices apart by customer device type and home
 * area. One turns an empty input field's hint red. One reads SCRAM-login support from the device
 * capability and the cached "device-info" model. One parses device-info JSON from the database
 * into a DeviceInfoEntityModel.
 */
package cafebabe;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * 引导图帮助类
 *
 */
public class GuideImageHelper {
    /**
     * 显示路由器引导图
     *
     * @param imageView ImageView对象
     */
    public void showRouterGuideImage(ImageView imageView) {
        showGuideImage(imageView, "ROUTER");
    }

    /**
     * 显示旧路由器学习引导图
     *
     * @param imageView ImageView对象
     */
    public void showOldRouterGuideImage(ImageView imageView) {
        showGuideImage(imageView, "OLDROUTER_LEARING");
    }

    /**
     * 显示无网线连接的引导图
     *
     * @param imageView ImageView对象
     */
    public void showNoNetworkWireImage(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // The default image is set before the bound-device lookup, so the view still shows it when
        // no device is bound and the method returns early.
        ImageLoader.setImageResource(imageView, R.drawable.img_network_wan_down_success);
        HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
        Device bindDevice = deviceManager.getBindDevice();
        if (bindDevice == null) {
            return;
        }
        setGuideImage(imageView, bindDevice, "NETWORK_SET_NO_NETWORK_WIRE");
        // The scale type is set only when a bound device exists; when there is none, the method
        // returns first and the view keeps its previous scale type.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * 判断是否是支持ws5200设备
     *
     * @param modelInfo 设备信息
     * @return 是否支持
     */
    public boolean isWs5200Device(DeviceInfoEntityModel modelInfo) {
        // Any missing part of the model, or an empty customer device type, gives false rather than
        // an exception.
        if (modelInfo == null || modelInfo.getHomeCap() == null || modelInfo.getCustInfo() == null || TextUtils.isEmpty(
                modelInfo.getCustInfo().getCustDeviceType())) {
            return false;
        }

        // Both parts must hold. A type containing "WS5200" with area 0 gives true; the same type
        // with area 1 gives false.
        return modelInfo.getCustInfo().getCustDeviceType().contains("WS5200") && 0 == modelInfo.getHomeCap().getArea();
    }

    /**
     * 高亮输入框提示折色文字
     *
     * @param editText 输入框
     * @return 是否成功高亮
     */
    public boolean highlightEmptyText(EditText editText) {
        if (editText == null) {
            return false;
        }
        boolean bResult = false;
        // The text is trimmed first, so a field holding only spaces also counts as empty and gets
        // highlighted.
        if (editText.getText().toString().trim().isEmpty()) {
            // Focus is switched off while the red hint colour is applied, then switched back on
            // and requested, so the field ends up focused.
            editText.setFocusableInTouchMode(false);
            editText.setFocusable(false);
            editText.setHintTextColor(Color.RED);
            bResult = true;
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.setFocusable(true);
        }
        return bResult;
    }

    /**
     * 解析DeviceInfoEntityModel对象
     *
     * @param deviceInforJson device info json
     * @return 封装DeviceInfoEntityModel对象
     */
    public final DeviceInfoEntityModel parseDeviceInfo(String deviceInforJson) {
        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        BaseEntityModel model = builder.makeResponseEntity(deviceInforJson);
        // The builder's result can be a different model type; that case is returned as null
        // instead of failing on the cast.
        if (!(model instanceof DeviceInfoEntityModel)) {
            return null;
        }
        return (DeviceInfoEntityModel) model;
    }

    /**
     * 根据DeviceInfoEntityModel和引导页类型设置引导页图片
     *
     * @param imageView 图片显示对象
     * @param bindDevice Device对象
     * @param reason 引导图标识
     */
    public final void setGuideImage(ImageView imageView, Device bindDevice, String reason) {
        // Nothing happens when the view, the device or its info is missing, or when reason is
        // empty.
        if (imageView != null && bindDevice != null && bindDevice.getDeviceInfo() != null
            && !TextUtils.isEmpty(reason)) {
            DeviceInfoEntityModel devInfo = bindDevice.getDeviceInfo();
            // The customer device name is preferred as the display name; the friendly name is used
            // only when the customer info or its name is null.
            if (devInfo.getCustInfo() != null && devInfo.getCustInfo().getCustDeviceName() != null) {
                GuideImageSetUtils.setRouterGuideImage(imageView, devInfo.getSmartDevProdId(),
                    devInfo.getCustInfo().getCustDeviceName(), reason);
            } else {
                GuideImageSetUtils.setRouterGuideImage(imageView, devInfo.getSmartDevProdId(),
                    devInfo.getFriendlyName(), reason);
            }
        }
    }

    /**
     * 显示引导图
     *
     * @param imageView 图片显示对象
     * @param reason 引导图标识
     */
    public final void showGuideImage(ImageView imageView, String reason) {
        HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
        Device bindDevice = deviceManager.getBindDevice();
        // The bound device may be null here; setGuideImage then does nothing.
        setGuideImage(imageView, bindDevice, reason);
    }

    /**
     * 是否支持SCRAM登录开关
     *
     * @return 是否支持
     */
    public boolean isScramLoginEnabled() {
        HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
        if (deviceManager == null) {
            return false;
        }

        Device bindDevice = deviceManager.getBindDevice();
        if (bindDevice == null) {
            return false;
        }

        GlobalModuleSwitchIoEntityModel devCapa = bindDevice.getDeviceCapability();
        if (devCapa == null) {
            return false;
        }

        // Both capabilities must be present. The WAN-learn switch comes from the bound device, and
        // the SCRAM switch comes from the model cached under "device-info", not from the bound
        // device's own info.
        if (devCapa.isSupportWanLearnConfigSwitch()) {
            BaseEntityModel device = MCCache.getModelData("device-info");
            // A cached value that is absent or of another type counts as no support.
            DeviceInfoEntityModel model = device instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) device : null;
            if (model == null) {
                return false;
            }
            GlobalModuleSwitchIoEntityModel homeCap = model.getHomeCap();
            return homeCap != null && homeCap.isSupportScramLoginSwitch();
        }

        return false;
    }

    /**
     * 从数据库获取DeviceInfoEntityModel对象
     *
     * @return DeviceInfoEntityModel对象
     */
    public DeviceInfoEntityModel getDeviceInfo() {
        // 从数据库获取DeviceInfoEntityModel对象
        String deviceInfoJson = DataBaseApi.getDeviceInfo();
        // Empty or null JSON returns null without parsing; parseDeviceInfo can also return null
        // for JSON that does not build a DeviceInfoEntityModel.
        if (!TextUtils.isEmpty(deviceInfoJson)) {
            return parseDeviceInfo(deviceInfoJson);
        }
        return null;
    }
}
