/*
 * Collects scene launch parameters into one Bundle. setIntent copies the scene name and parameter
 * bundle from an intent. buildParams adds the current language, layout direction, pad flag, dark
 * mode and layout configuration, then returns that same Bundle.
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.smarthome.common.lib.base.LanguageUtil;

public class SceneParams {
    public final Bundle bundle = new Bundle();

    /**
     * Each call overwrites the environment keys with current values and returns the shared bundle,
     * not a copy.
     */
    public Bundle buildParams() {
        this.bundle.putString("language", LanguageUtil.getSystemLanguage());
        this.bundle.putBoolean("isRtl", DensityUtils.isRtl());
        this.bundle.putBoolean("isPad", DensityUtilsBase.isPad());
        this.bundle.putBoolean("isDarkMode", DarkModeUtil2.isDarkMode());
        this.bundle.putString("reactColumn", LayoutConfig.getInstance().toJsonString());
        return this.bundle;
    }

    @NonNull
    public Bundle getBundle() {
        return this.bundle;
    }

    public void setIntent(Intent intent) {
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            String stringExtra = safeIntent.getStringExtra("sceneName");
            // An empty name or a missing sceneParam leaves any earlier value in the bundle
            // untouched.
            if (!TextUtils.isEmpty(stringExtra)) {
                this.bundle.putString("sceneName", stringExtra);
            }
            Bundle bundleExtra = safeIntent.getBundleExtra("sceneParam");
            if (bundleExtra != null) {
                this.bundle.putBundle("sceneParam", bundleExtra);
            }
        }
    }
}
