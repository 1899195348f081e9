/*
 * Opens the HiScenario device scene page for a smart-home device. The keyword and position entry
 * points all lead into openScenarioPage. It rejects null arguments and personal devices, copies
 * product id, name, id, type and the entity itself into a HiLinkDeviceInfo, wraps it as a
 * deep-link jump and calls the V3 page with a position. openScenarioPageV2 builds the same info
 * without the entity or keyword and calls the V2 page instead. updateLocale pushes the app's
 * current locale to HiScenario.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.message.dto.JumpSource;
import com.huawei.hiscenario.common.message.dto.JumperInfo;
import com.huawei.hiscenario.service.bean.message.HiLinkDeviceInfo;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;

public class DeviceScenarioJumper {

    public static final String TAG = "yi5";

    /**
     * 跳转到设备场景页面
     *
     * @param context  上下文
     * @param deviceEntity 设备信息
     */
    public static void jumpToScenario(Context context, AiLifeDeviceEntity deviceEntity) {
        // Passes an empty keyword, which openScenarioPage leaves unset, and position 0 through
        // jumpToScenarioWithKeyword.
        jumpToScenarioWithKeyword(context, deviceEntity, "");
    }

    /**
     * 跳转到设备定位页面
     *
     * @param context  上下文
     * @param deviceEntity 设备信息
     * @param position 定位参数
     */
    public static void jumpToScenarioAt(Context context, AiLifeDeviceEntity deviceEntity, int position) {
        // Takes the same path as a keyword jump, but with no keyword and with the caller's
        // position forwarded to the V3 call.
        openScenarioPage(context, deviceEntity, "", position);
    }

    public static void openScenarioPage(Context context, AiLifeDeviceEntity deviceEntity, String keyword, int position) {
        if (context == null || deviceEntity == null) {
            Logger.warnWithFile(true, TAG, "jumpToHiScenario param invalid");
            return;
        }
        // For a device flagged as personal, the user sees a toast and no page opens.
        if (DeviceIftttHelper.isPersonalDevice(deviceEntity)) {
            ToastUtil.showShortToastText(context.getResources().getString(R.string.member_family_no_this_operation));
            return;
        }
        HiLinkDeviceInfo deviceInfo = new HiLinkDeviceInfo();
        deviceInfo.setProductId(deviceEntity.getProdId());
        deviceInfo.setDeviceName(deviceEntity.getDeviceName());
        deviceInfo.setDeviceId(deviceEntity.getDeviceId());
        deviceInfo.setDeviceType(deviceEntity.getDeviceType());
        deviceInfo.setEntity(deviceEntity);
        // The keyword is set only when non-empty, so both "" and null leave the info's keyword at
        // its default.
        if (!TextUtils.isEmpty(keyword)) {
            deviceInfo.setKeyWord(keyword);
        }
        JumperInfo<HiLinkDeviceInfo> info = new JumperInfo<>(JumpSource.DEEP_LINK, deviceInfo);
        HiScenario.INSTANCE.jumpDeviceScenePageV3(context, info, false, position);
    }

    /**
     * 通过V2接口跳转到设备场景页面
     *
     * @param context  上下文
     * @param deviceEntity 设备信息
     */
    public static void openScenarioPageV2(Context context, AiLifeDeviceEntity deviceEntity) {
        if (context == null || deviceEntity == null) {
            Logger.warnWithFile(true, TAG, "jumpToHiScenario param invalid");
            return;
        }
        HiLinkDeviceInfo deviceInfo = new HiLinkDeviceInfo();
        deviceInfo.setProductId(deviceEntity.getProdId());
        deviceInfo.setDeviceName(deviceEntity.getDeviceName());
        deviceInfo.setDeviceId(deviceEntity.getDeviceId());
        deviceInfo.setDeviceType(deviceEntity.getDeviceType());
        JumperInfo<HiLinkDeviceInfo> info = new JumperInfo<>(JumpSource.DEEP_LINK, deviceInfo);
        // Unlike the V3 path, this one makes no personal-device check and attaches neither the
        // entity nor a keyword.
        HiScenario.INSTANCE.jumpDeviceScenePageV2(context, info, true);
    }

    /**
     * 按关键字跳转到设备场景页面
     *
     * @param context     上下文
     * @param deviceEntity    设备信息
     * @param keyword     关键字
     */
    public static void jumpToScenarioWithKeyword(Context context, AiLifeDeviceEntity deviceEntity, String keyword) {
        openScenarioPage(context, deviceEntity, keyword, 0);
    }

    /**
     * 更新HiScenario的语言设置
     */
    public static void updateLocale() {
        HiScenario.INSTANCE.setLocale(LanguageUtil.getCurrentLocale());
    }
}
