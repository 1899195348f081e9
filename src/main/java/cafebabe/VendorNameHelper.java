/*
 * Checks whether the router reports support for a custom vendor name, and requests the third-party
 * vendor name, storing the reply in MCCache under the key device-vendor-name. Both rely on shared
 * state from DeviceManager and MCCache rather than on fields of their own.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.ui.utils.LanguageUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlPrivacyApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VendorNameEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.DeviceManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * vendorName处理
 *
 */
public class VendorNameHelper {
    public static final String TAG = "qf7";

    public static String getTag() {
        return TAG;
    }

    /**
     * 判断路由器是否支持自定义厂商名称
     *
     * @return true:支持
     */
    public static boolean isVendorNameSupported() {
        DeviceInfoEntityModel deviceInfoEntity = DeviceManager.getInstance().getRouterDeviceInfo();
        // Support counts as false when the router device info or its home capability object is
        // missing.
        boolean isSupportHomeCap = deviceInfoEntity != null && deviceInfoEntity.getHomeCap() != null;
        if (isSupportHomeCap) {
            return deviceInfoEntity.getHomeCap().isSupportVendorName();
        } else {
            LogUtil.i(TAG, "deviceInfoEntity getHomeCap== null");
            return false;
        }
    }

    /**
     * 请求自定义厂商名称
     */
    public static void requestThirdVendorName() {
        LogUtil.i(TAG, "getThirdVendorName isSupportThirdVendorName");
        // The request language comes from LanguageUtil. Any reply that is not a
        // VendorNameEntityModel with error code 0 stores an empty model instead, so the cache
        // entry is replaced on every reply, success or not.
        XmlPrivacyApi.getThirdVendorName(LanguageUtil.getMbbPrivacyLanguage(), new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel instanceof VendorNameEntityModel && entityModel.errorCode == 0) {
                    MCCache.setModelData("device-vendor-name", (VendorNameEntityModel) entityModel);
                } else {
                    LogUtil.i(getTag(), "getThirdVendorName versionName = null");
                    MCCache.setModelData("device-vendor-name", new VendorNameEntityModel());
                }
            }
        });
    }
}
