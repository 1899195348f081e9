/*
 * Presents two React packages to the host as one. Each create call asks every wrapped package in
 * list order and joins what they return into a new mutable list.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.rnim.rn.audio.ReactNativeAudioPackage;

import me.listenzz.modal.TranslucentModalReactPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Gathers the extra third-party packages the speaker bundle uses (audio recording and the
 * translucent modal) into one package, as the speaker's preload host lists them.
 */
public class ExtraReactPackage implements ReactPackage {
    /**
     * The list is built once per instance and cannot change size. Each ExtraReactPackage creates
     * its own pair of wrapped packages.
     */
    private final List<ReactPackage> mPackages = Arrays.asList(
            new ReactNativeAudioPackage(),
            new TranslucentModalReactPackage());

    @Override
    @NonNull
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        for (ReactPackage reactPackage : mPackages) {
            // Modules keep the list's order, with audio before modal. Entries from both packages
            // are added as they come, so nothing is merged or removed.
            modules.addAll(reactPackage.createNativeModules(reactContext));
        }
        return modules;
    }

    @Override
    @NonNull
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        List<ViewManager> managers = new ArrayList<>();
        for (ReactPackage reactPackage : mPackages) {
            managers.addAll(reactPackage.createViewManagers(reactContext));
        }
        return managers;
    }
}
