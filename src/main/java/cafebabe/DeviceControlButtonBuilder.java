package cafebabe;

import android.content.Context;

import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 动态设备控制按钮创建工厂, 提供创建动态设备控制按钮接口
 *
 */
public abstract class DeviceControlButtonBuilder {
    /**
     * Builds the control buttons from a device profile; subclasses decide how one characteristic
     * becomes a button.
     */
    public static final String TAG = "jd0";

    /**
     * The list lives on the instance and is never cleared, so repeated createButtons calls add to
     * and return the same list.
     */
    public List<BaseControlButton> buttons = new ArrayList<>(10);

    /**
     * 创建动态设备控制按钮
     *
     * @param context 应用上下文信息
     * @param profile 设备能力集信息
     * @return 动态设备控制按钮集合
     */
    public List<BaseControlButton> createButtons(Context context, DeviceProfileConfig profile) {
        // On null input the current list is returned unsorted rather than null.
        if (context == null || profile == null) {
            LogUtil4.warnWithFile(true, TAG, "createDeviceControlButton config is null");
            return buttons;
        }

        List<ServiceInfo> services = profile.getServices();
        if (services != null && !services.isEmpty()) {
            for (ServiceInfo service : services) {
                if (service == null) {
                    continue;
                }
                List<CharacteristicInfo> characteristics = service.getCharacteristics();
                if (characteristics == null || characteristics.isEmpty()) {
                    continue;
                }
                addButtons(context, service, characteristics);
            }
        }
        // Sorting relies on BaseControlButton being Comparable; the order comes from its
        // compareTo.
        Collections.sort(buttons);
        return buttons;
    }

    /**
     * 具体的Button按钮创建方法逻辑
     *
     * @param context        上下文
     * @param serviceId      服务ID
     * @param characteristic 设备控制参数详情
     * @return 控制按钮{@link BaseControlButton}
     */
    public abstract BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristic);

    /**
     * 将控件加入控件列表
     *
     * @param context    应用上下文
     * @param service    ServiceInfo
     * @param characters CharacteristicInfo
     */
    public final void addButtons(Context context, ServiceInfo service, List<CharacteristicInfo> characters) {
        for (CharacteristicInfo characteristic : characters) {
            if (characteristic == null) {
                continue;
            }

            // createButton may return null to skip a characteristic.
            BaseControlButton button = createButton(context, service.getServiceId(), characteristic);

            // Duplicates are judged by BaseControlButton.equals, and contains scans the list, so
            // each check is linear in its size.
            if (button != null && !buttons.contains(button)) {
                buttons.add(button);
            }
        }
    }
}
