/*
 * Supplies the React Native host for the app on top of AiLifeReactDelegate. It adds dark mode,
 * system language and system UI mode to the inherited launch bundle, and appends this app's native
 * packages to the inherited package list.
 */
package cafebabe;

import android.app.Application;
import android.os.Bundle;

import com.airbnb.android.react.lottie.LottiePackage;
import com.facebook.react.ReactPackage;
import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppReactHost extends AiLifeReactDelegate {
    public AppReactHost(Application application, String str) {
        super(application, str);
    }

    @Override
    public SceneParams getLaunchOptions() {
        SceneParams launchOptions = super.getLaunchOptions();
        Bundle bundle = launchOptions.getBundle();
        bundle.putBoolean("isDarkMode", DarkModeUtil.isDarkMode(ActivityTracker.getAppContext()));
        HostBundleUtil.addSystemLanguage(bundle);
        HostBundleUtil.addSystemUiMode(bundle);
        return launchOptions;
    }

    @Override
    public List<ReactPackage> getPackages() {
        // The superclass packages come first and keep their order, and the five below are appended
        // after them; MusicReactPackage and MusicReactPackage2 are separate packages, so both are
        // registered.
        ArrayList arrayList = new ArrayList(super.getPackages());
        arrayList.addAll(Arrays.asList(new ReactPackage[]{new FavoriteReactPackage(), new MusicReactPackage(), new StorageReactPackage(), new LottiePackage(), new MusicReactPackage2()}));
        return arrayList;
    }
}
