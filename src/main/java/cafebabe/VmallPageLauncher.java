/*
 * Starts the shop SDK through ModuleManager with fixed settings, a login implementation, a jumper,
 * a logger and an empty component registry. A static flag makes later initSdk calls only log.
 * getExtraUrl reads a page URL from an Intent extra.
 */
package cafebabe;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.vmallpage.beans.Settings;

import java.util.ArrayList;

public class VmallPageLauncher {

    public static final String TAG = "j4d";

    private static final String EXTRA_VMALL_URL = "extra_vmall_url";

    private static final String VMALL_INIT_FAIL = "has already init";

    /**
     * Set before the init chain runs; once it is true, initSdk only logs and returns.
     */
    public static boolean initialized = false;

    @NonNull
    public static Settings createSettings() {
        // The settings turn on preloading of one page id and logging, and set fixed portal and cid
        // values.
        Settings settings = new Settings();
        settings.setPreLoadData(true);
        ArrayList<String> preLoadPageIds = new ArrayList<>();
        preLoadPageIds.add("101013068");
        settings.setPreLoadPageIds(preLoadPageIds);
        settings.setPortal("67");
        settings.setCid("70284");
        settings.setOpenLog(true);
        return settings;
    }

    @NonNull
    public static ComponentRegistry createNavigator() {
        return new EmptyComponentRegistry();
    }

    public static void initSdk() {
        if (initialized) {
            Logger4.infoWithFile(true, TAG, VMALL_INIT_FAIL);
            return;
        }
        initialized = true;
        // 初始化商城sdk
        ModuleManager.getInstance().setApplication(App.getInstance())
                .setListeners(null, LoginManager5.getInstance().getLoginImpl())
                .setJumper(new VmallJumper())
                .setLogger2(new VmallSdkLogger())
                .setSettings(createSettings())
                .setComponentsRegistrar(createNavigator())
                .init();
    }

    /**
     * Returns the decrypted extra, or the raw extra if decryption gives nothing, or null when the
     * intent or the extra is missing. The Intent is wrapped in SafeIntent before it is read.
     */
    public static String getExtraUrl(Intent intent) {
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "getExtraUrl intent == null");
            return null;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String extraUrl = safeIntent.getStringExtra(EXTRA_VMALL_URL);
        if (extraUrl == null) {
            Logger4.warnWithFile(true, TAG, "getExtraUrl extraUrl == null");
            return null;
        }
        String decrypt = AccessTokenHelper.decrypt(extraUrl);
        // A null or empty decrypt result falls back to the extra as received.
        if (!TextUtils.isEmpty(decrypt)) {
            Logger4.infoWithFile(true, TAG, "!TextUtils.isEmpty(decryptUrl)");
            return decrypt;
        }
        return extraUrl;
    }
}
