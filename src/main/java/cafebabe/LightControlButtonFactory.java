/*
 * Builds the light toggle button for a "switch" service's "on" characteristic. It returns null for
 * any other pair and for a null context or characteristic. The button starts selected with the
 * open title, forwards clicks to whatever callback it holds, and updates its selection and title
 * from values bound later through bindValue.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.smarthome.devicecontrol.R;

public class LightControlButtonFactory extends DeviceControlButtonBuilder {
    @Override
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        if (context == null || characteristicInfo == null) {
            return null;
        }
        String characteristics = characteristicInfo.getCharacteristicName();
        if (TextUtils.equals(serviceId, "switch") && TextUtils.equals(characteristics, "on")) {
            return createLightButton(context, serviceId, characteristicInfo);
        }
        return null;
    }

    private BaseControlButton createLightButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        LightControlButton light = new LightControlButton(context, serviceId, characteristicInfo);
        light.setStyle(1);
        light.setIcon(R.drawable.icon_blue_light_selector);
        light.setTitle(R.string.socket_switch_light_open);
        // The initial state matches bindValue(null): selected with the open title.
        light.setSelected(true);
        light.setOnClickListener(new ButtonClickListener());
        light.setType(1);
        return light;
    }

    public static class ButtonClickListener implements View.OnClickListener {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            // Only BaseControlButton views that have a callback are forwarded; other views get
            // just the instrumentation call.
            if (view instanceof BaseControlButton) {
                BaseControlButton button = (BaseControlButton) view;
                if (button.getCallback() != null) {
                    button.getCallback().onButtonClick(button);
                }
            }
            // Runs after the callback and for every view, including ones that were not forwarded.
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    public static class LightControlButton extends DeviceBottomControlButton {
        public LightControlButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
            super(context, serviceId, characteristicInfo);
        }

        @Override
        public void bindValue(Object value) {
            // A null value counts as on, the same state the factory sets at creation.
            if (value == null) {
                setSelected(true);
                setTitle(R.string.socket_switch_light_open);
            } else {
                // Only an Integer equal to 1 means on; Integer 0, Long 1L or the string "1" all
                // fall through to the off state.
                if (value instanceof Integer) {
                    int status = (Integer) value;
                    if (status == 1) {
                        setSelected(true);
                        setTitle(R.string.socket_switch_light_open);
                        return;
                    }
                }
                setSelected(false);
                setTitle(R.string.socket_switch_light_close);
            }
        }
    }
}
