/*
 * React device manager whose home page type is the fixed string SpeakersSettingsPagePage; all
 * other behaviour comes from BaseReactDeviceManager.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;

public class SpeakersSettingsPage extends BaseReactDeviceManager implements HomePageTypeProvider {
    @Override
    public String getHomePageType() {
        return "SpeakersSettingsPagePage";
    }

    public SpeakersSettingsPage(@NonNull ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }
}
