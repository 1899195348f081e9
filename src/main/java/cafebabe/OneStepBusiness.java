/*
 * Base for per-device follow-up work started from a one-step page. The constructor copies binding
 * parameters from a BundleMap, and the product id and serial from the device entity, into public
 * fields. handleBusiness logs the business id and calls the subclass's executeBusiness.
 * finishOneStep closes the hosting activity. Subclasses can rely on the fields only when the
 * constructor's null check passed.
 */
package cafebabe;

import android.app.Activity;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

public abstract class OneStepBusiness {
    public static final String LOG_TAG = "hl8";

    /**
     * 绑定传递参数 productId
     */
    public String productId;

    /**
     * 绑定传递参数 apMac
     */
    public String apMac;

    /**
     * 绑定传递参数 bleMac
     */
    public String bleMac;

    /**
     * 绑定传递参数 sn
     */
    public String sn;

    /**
     * 绑定传递参数 pin
     */
    public String pin;

    /**
     * 业务id,无业务时默认为0
     */
    public int businessId;

    /**
     * 是否来自自定义NFC
     */
    public boolean fromCustomNfc;

    /**
     * 自定义NFC名称
     */
    public String customNfcName;

    public BundleMap bundleMap;

    public Activity activity;

    public HiLinkDeviceEntity deviceEntity;

    /**
     * OneStepBusiness个性化业务基类
     *
     * @param activity Activity
     * @param bundleMap 传递参数
     * @param deviceEntity 设备信息
     */
    public OneStepBusiness(Activity activity, BundleMap bundleMap, HiLinkDeviceEntity deviceEntity) {
        LogUtil4.infoWithFile(true, LOG_TAG, "new OneStep");
        // If any argument or the device info is null, the constructor returns early and every
        // field keeps its default. Strings stay null, businessId stays 0, fromCustomNfc stays
        // false and activity stays null, so finishOneStep then does nothing.
        if (activity == null || bundleMap == null || deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "activity or bundleMap or deviceEntity error");
            return;
        }
        this.activity = activity;
        this.bundleMap = bundleMap;
        this.productId = deviceEntity.getDeviceInfo().getProductId();
        this.apMac = bundleMap.getStringOrDefault("apMac", "");
        this.bleMac = bundleMap.getStringOrDefault("bleMac", "");
        this.sn = deviceEntity.getDeviceInfo().getSn();
        this.pin = bundleMap.getStringOrDefault("pin", "");
        try {
            // A missing key yields "0" and so 0. A non-numeric value such as "abc" is logged, and
            // businessId also stays 0.
            this.businessId = Integer.parseInt(bundleMap.getStringOrDefault("businessId", "0"));
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "OneStepBusiness: NumberFormatException");
        }
        this.fromCustomNfc = bundleMap.getBooleanOrDefault("isFromCustomNfc", false);
        this.customNfcName = bundleMap.getStringOrDefault("customNfcName", "");
        this.deviceEntity = deviceEntity;
    }

    /**
     * 处理个性化业务,读业务id ,个性化业务委托处理
     */
    public void handleBusiness() {
        LogUtil4.infoWithFile(true, LOG_TAG, "handleBusiness businessId： ", this.businessId);
        // The subclass does the actual work; this base class only adds the log line.
        executeBusiness();
    }

    /**
     * 个性化业务委托处理实现
     */
    public abstract void executeBusiness();

    /**
     * 个性化业务处理完成，onestep 页面关闭
     */
    public void finishOneStep() {
        LogUtil4.infoWithFile(true, LOG_TAG, "handleOneStepFinish");
        // activity is null when the constructor returned early on bad input.
        if (activity != null) {
            activity.finish();
        }
    }
}
