package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.devicecontrol.R;

import java.util.List;

/**
 * Builds the bottom buttons of the clothes hanger page from the "clothesHanger" service of its
 * profile: drying (type 1), air dry (type 2), disinfect (type 3) and lighting (type 4). A click is
 * passed to the page as a change of that characteristic.
 */
public class ControlButtonBuilder extends DeviceControlButtonBuilder {
    private static final String SERVICE_CLOTHES_HANGER = "clothesHanger";

    /**
     * Builds the buttons of the profile.
     *
     * @param context page context
     * @param profile device profile
     * @return the buttons, sorted
     */
    public List<BaseControlButton> build(Context context, DeviceProfileConfig profile) {
        return createButtons(context, profile);
    }

    /**
     * The oven page's buttons (see OvenButtonBuilder).
     */
    public List<BaseControlButton> createControlButtons(Context context, DeviceProfileConfig profile) {
        return new OvenButtonBuilder().createButtons(context, profile);
    }

    @Override
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        if (context == null || characteristic == null || !TextUtils.equals(serviceId, SERVICE_CLOTHES_HANGER)) {
            return null;
        }
        String name = characteristic.getCharacteristicName();
        if (TextUtils.equals(name, "drying")) {
            return createButton(context, serviceId, characteristic, 1, R.string.clotheshanger_dry, R.drawable.icon_dry_nor);
        }
        if (TextUtils.equals(name, "airDry")) {
            return createButton(context, serviceId, characteristic, 2, R.string.clotheshanger_wind_dry,
                R.drawable.icon_winddry_nor);
        }
        if (TextUtils.equals(name, "disinfect")) {
            return createButton(context, serviceId, characteristic, 3, R.string.clotheshanger_sterilization,
                R.drawable.icon_sterilization_nor);
        }
        if (TextUtils.equals(name, "lighting")) {
            return createButton(context, serviceId, characteristic, 4, R.string.clotheshanger_lighting_mode,
                R.drawable.icon_lamp_nor);
        }
        return null;
    }

    private static DeviceBottomControlButton createButton(Context context, String serviceId,
        CharacteristicInfo characteristic, int type, int titleId, int iconId) {
        DeviceBottomControlButton button = new DeviceBottomControlButton(context, serviceId, characteristic);
        button.setStyle(1);
        button.setTitle(titleId);
        button.setIcon(iconId);
        button.setType(type);
        button.setOnClickListener(new ClickListener(button, characteristic.getCharacteristicName()));
        return button;
    }

    /**
     * Passes a click on to the page as a change of the button's characteristic; the page decides
     * the new value.
     */
    private static final class ClickListener implements View.OnClickListener {
        private final DeviceBottomControlButton mButton;

        private final String mCharacteristicName;

        ClickListener(DeviceBottomControlButton button, String characteristicName) {
            mButton = button;
            mCharacteristicName = characteristicName;
        }

        @HAInstrumented
        @Override
        public void onClick(View view) {
            BaseControlButton.ButtonClickCallback callback = mButton.getCallback();
            if (callback != null) {
                callback.onButtonValueChanged(mButton, mButton.getServiceId(), mCharacteristicName,
                    mButton.isSelected() ? 0 : 1);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }
}
