/*
 * Decides whether a device entity counts as online through an ordered chain of checks, running
 * from its status string to fixed product and type lists and then to DeviceCategoryManager2
 * lookups. It also plays the card tap scale animation. A single static listener, registered
 * through setDeviceImpl, receives update and remove notices by product id, and those notices are
 * dropped until one is set.
 */
package cafebabe;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.Arrays;
import java.util.List;

/**
 * 该类主要封装设备在线相关功能
 */
public class DeviceOnlineUtil {

    public static final List<String> CODES_GROUP_A = Arrays.asList("113X", "113Y", "113Z", "114A", "114B", "114C");
    public static final List<String> DEVICE_TYPE_CODES = Arrays.asList("099",  "073", "025", "066", "0DD", "A0B");
    public static final List<String> FORCE_ONLINE_PROD_IDS = Arrays.asList("131Y", "205O", "2173", "2265",
            "2BX8", "2BP9", "2BB1", "2DA4", "2CTL", "2CTK", "21RM", "21RL", "2CYN", "117S", "2AB2", "KW02",
            "KW03", "28T5", "2EZT", "2EZS", "2JZ4");
    public static final List<String> SUPPORTED_PROD_IDS = Arrays.asList("2ACV",
            "21ES",
            "20J7",
            "2DCY",
            "144S",
            "21Q8",
            "100K",
            "20J6",
            "2180",
            "20G4",
            "153Y",
            "21DD",
            "141Z",
            "20L1",
            "140B",
            "120Y",
            "105A",
            "2CQ0",
            "2CPZ",
            "20FI",
            "20FM",
            "20FN");

    /**
     * Shared static listener that each setDeviceImpl call replaces; while it is null, both notify
     * methods do nothing.
     */
    public static ResultListener deviceImpl;
    public static final String TAG = "kz2";

    /**
     * 判断设备是否在线
     *
     * @param device 所要判断的设备
     * @return 是否在线
     */
    public static boolean isDeviceOnline(AiLifeDeviceEntity device) {
        if (device == null) {
            Logger3.warn(true, TAG, "isDeviceOnline false, device is null");
            return false;
        }
        // An exact "online" status returns true at once, while any other value, null included,
        // falls through to the checks below.
        boolean isOnline = TextUtils.equals(device.getStatus(), "online");
        Logger3.info(true, TAG, "isDeviceOnline status : ", isOnline);
        if (isOnline) {
            return true;
        }
        String devId = device.getDeviceId();
        // This check runs before every list and lookup below, so a device it accepts is reported
        // offline even when its product id is in FORCE_ONLINE_PROD_IDS.
        if (DeviceCategoryManager2.isAvailable(devId)) {
            return false;
        }
        String prodId = device.getProdId();
        // Product ids in FORCE_ONLINE_PROD_IDS, the single id 24FH and device types in
        // DEVICE_TYPE_CODES count as online whatever their status.
        if (FORCE_ONLINE_PROD_IDS.contains(prodId) || TextUtils.equals("24FH", prodId)
            || DEVICE_TYPE_CODES.contains(device.getDeviceType())) {
            Logger3.info(true, TAG, "isOnline true prodId : ", prodId);
            return true;
        }
        if (supportsSleep(prodId)) {
            return true;
        }
        // Only an explicit "offline" status blocks this path, so a null or any other status still
        // lets hasFeature decide.
        if (!TextUtils.equals(device.getStatus(), "offline") && DeviceCategoryManager2.hasFeature(devId)) {
            Logger3.info(true, TAG, "isOnline true personal prodId : ", prodId);
            return true;
        }
        String deviceType = device.getDeviceType();
        // The last three lookups are tried in order, and the first true answer ends the search; if
        // none accepts the device, it is offline.
        if (DeviceCategoryManager2.isLinked(prodId, deviceType)) {
            return true;
        }
        if (DeviceCategoryManager2.isDeviceSupported(device)) {
            return true;
        }
        if (DeviceCategoryManager2.isEntityAccepted(device)) {
            return true;
        }
        return false;
    }

    /**
     * True only for a non-empty prodId whose MainHelpEntity exists and whose device option
     * contains the substring supportSleep; for example, an option of "supportSleep,x" gives true,
     * while a null option gives false.
     */
    public static boolean supportsSleep(String prodId) {
        boolean supported = false;
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(prodId);
        if (mainHelpEntity == null) {
            return false;
        }
        String deviceOption = mainHelpEntity.getDeviceOption();
        if (deviceOption != null && deviceOption.contains("supportSleep")) {
            supported = true;
        }
        return supported;
    }

    /**
     * 通知设备数据更新
     *
     * @param prodId productId
     */
    public static void notifyDeviceUpdate(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return;
        }
        if (deviceImpl == null) {
            return;
        }
        // Update notices reach the listener through onFailure, with the product id as the
        // argument.
        deviceImpl.onFailure(prodId);
    }

    /**
     * 通知设备移除
     *
     * @param prodId 产品id
     */
    public static void notifyDeviceRemove(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return;
        }
        if (deviceImpl == null) {
            return;
        }
        // Remove notices reach the listener through onSuccess, with the product id as the
        // argument.
        deviceImpl.onSuccess(prodId);
    }

    /**
     * 卡片点击的播放动画
     *
     * @param animationView     需要播放动画的view
     * @param animatorListener 动画期间的监听事件
     */
    public static void scaleTapAnimation(final View animationView, AnimatorListenerAdapter animatorListener) {
        if (animationView == null) {
            Logger3.error(true, TAG, "singleTapUpDeviceCardAnimation animationView is null");
            return;
        }
        // The animated value v runs from 0 to 2 over 350 ms, and the scale is 0.05*v*v - 0.1*v +
        // 1. A v of 0 gives 1, a v of 1 gives about 0.95 and a v of 2 gives 1 again, so the view
        // shrinks by five percent and returns to full size.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 2);
        animator.setDuration(350);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation != null && animation.getAnimatedValue() != null) {
                    float value = (Float)animation.getAnimatedValue();
                    final float scale = 0.050000012F * value * value - 0.100000024F * value + 1;

                    // 设置动画的具体属性
                    animationView.setScaleX(scale);
                    animationView.setScaleY(scale);
                }
            }
        });
        // The caller's listener is attached before start, so it also receives the start callback.
        animator.addListener(animatorListener);
        animator.start();
    }

    /**
     * 设置设备回调接口
     *
     * @param result 回调接口服务
     */
    public static void setDeviceImpl(ResultListener result) {
        deviceImpl = result;
    }
}
