package cafebabe;

import android.content.Context;

import java.util.List;

/**
 * List adapter of the Phoenix speaker's battery energy saving (auto power off) choices; it shows the
 * choices as DeviceSettingAdapter does.
 */
public class EnergySavingAdapter extends DeviceSettingAdapter {
    public EnergySavingAdapter(List<DeviceSetting> items, Context context) {
        super(items, context);
    }
}
