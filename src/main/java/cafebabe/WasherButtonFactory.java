package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 洗衣机控制按键工厂: the washer screen's buttons from its profile, of the types that DeviceWasherActivity
 * places (1, the power switch of the bottom group); the screen makes its child lock and status buttons itself
 * where the profile gives none.
 */
public class WasherButtonFactory extends DeviceControlButtonBuilder {
    @Override
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        if (context == null || characteristic == null) {
            return null;
        }
        if (TextUtils.equals(serviceId, "switch") && TextUtils.equals(characteristic.getCharacteristicName(), "on")) {
            ControlButtonFactory.SwitchButton2 switchButton =
                new ControlButtonFactory.SwitchButton2(context, serviceId, characteristic);
            switchButton.setStyle(1);
            switchButton.setIcon(R.drawable.selector_emui_switch);
            switchButton.setTitle(R.string.device_control_close);
            switchButton.setOnClickListener(new ControlButtonFactory.SwitchClickListener(switchButton));
            switchButton.setType(1);
            return switchButton;
        }
        return null;
    }
}
