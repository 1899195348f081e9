package cafebabe;

import android.app.Activity;

import com.huawei.smarthome.content.speaker.reactnative.preload.ReactNativeColumn;

/**
 * Screen and grid values of the page's window that are sent to JS when the configuration changes.
 */
public class ConfigurationWrapper extends ReactNativeColumn {
    public ConfigurationWrapper(Activity activity) {
        super(activity);
    }
}
