/*
 * Two-state switch button built on DeviceBottomControlButton; it shows a selected state and one of
 * two title resources according to the device value.
 */
package com.huawei.app.devicecontrol.view.dynamicview;

import android.content.Context;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;

/**
 * 开关控制按钮
 */
public class SwitchControlButton extends DeviceBottomControlButton {

    public int onTitleRes;

    public int offTitleRes;

    public SwitchControlButton(Context context, String serviceId, final CharacteristicInfo characteristicInfo,
            int onResId, int offResId) {
        super(context, serviceId, characteristicInfo);
        onTitleRes = onResId;
        offTitleRes = offResId;
    }

    @Override
    public void bindValue(Object value) {
        // A null value shows the unselected state with offTitleRes.
        if (value == null) {
            setSelected(false);
            setTitle(offTitleRes);
            return;
        }

        // Only an Integer equal to 1 also shows unselected with offTitleRes. Anything else, such
        // as Integer 0, a Boolean or the String "1", shows selected with onTitleRes.
        if (value instanceof Integer && (int) value == 1) {
            setSelected(false);
            setTitle(offTitleRes);
        } else {
            setSelected(true);
            setTitle(onTitleRes);
        }
    }
}
