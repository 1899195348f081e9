/*
 * Registers the music content's native code with React Native: four native modules built on the
 * given application context and five view managers built without one. Each call creates new
 * instances, and the lists come from Arrays.asList, so they have a fixed size and reject add or
 * remove.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.huawei.smarthome.content.music.react.modules.LoggerModule;
import com.huawei.smarthome.content.music.react.modules.MusicContentManagerModule;
import com.huawei.smarthome.content.music.react.modules.PaletteModule;
import com.huawei.smarthome.content.music.react.modules.SystemClockModule;
import com.huawei.smarthome.content.music.react.views.ReactGradientViewManager;
import com.huawei.smarthome.content.music.react.views.ReactNumberPickerManager;
import com.huawei.smarthome.content.music.react.views.ReactPlayerCardViewManager;
import com.huawei.smarthome.content.music.react.views.ReactProgressiveSliderManager;
import com.huawei.smarthome.content.music.react.views.ReactRadioButtonManager;

import java.util.Arrays;
import java.util.List;

public class MusicReactPackage2 implements ReactPackage {
    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext p_context) {
        // All four modules receive the same context that React Native passes in.
        return Arrays.asList(new SystemClockModule(p_context), new LoggerModule(p_context),
                             new PaletteModule(p_context), new MusicContentManagerModule(p_context));
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext p_context) {
        // No context is passed to the view managers when they are built.
        return Arrays.asList(new ReactPlayerCardViewManager(),
                             new ReactProgressiveSliderManager(),
                             new ReactRadioButtonManager(),
                             new ReactNumberPickerManager(),
                             new ReactGradientViewManager());
    }
}
