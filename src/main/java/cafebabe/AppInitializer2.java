/*
 * Performs one-time application start-up through the INSTANCE singleton. init installs the
 * database, device manager, crash handler and customization utilities, then initializes the
 * white-box library, asset root keys, refresh listeners and native loader, and finally cleans
 * plugin data. NativeLibLoader is handed to CpuArchUtil so that native libraries are loaded
 * through SoLoader by name.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.soloader.SoLoader;
import com.huawei.hiscenario.HiScenario;
import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;
import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.lib.constants.RootKeyConstants;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 应用初始化类
 *
 */
public class AppInitializer2 {
    public static final String TAG = AppInitializer2.class.getSimpleName();

    /**
     * Loads a native library by the name it receives and ignores empty names; SoLoader.init runs
     * on every call, before loadLibrary.
     */
    public static class NativeLibLoader implements StringListener {
        @Override
        public void onString(String nativeLibName) {
            if (TextUtils.isEmpty(nativeLibName)) {
                return;
            }
            SoLoader.init(AppGlobals.getAppContext(), false);
            SoLoader.loadLibrary(nativeLibName);
        }
    }

    public static final AppInitializer2 INSTANCE = new AppInitializer2();

    /**
     * 获取应用初始化实例
     *
     * @return 单例
     */
    public static AppInitializer2 getInstance() {
        return INSTANCE;
    }

    /**
     * 应用初始化
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // A null context stops all initialization, but the steps below read the context from
        // AppGlobals, not from this argument.
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "init context is null");
            return;
        }
        Logger4.infoWithFile(true, TAG, " init app start");
        AppGlobals.setDatabase(new SmartHomeDatabase());
        DeviceManager2.getInstance().withDefaultDatabase();
        CrashHandler.getInstance(AppGlobals.getAppContext());
        CustCommUtil.init(AppGlobals.getAppContext());
        Logger4.infoWithFile(true, TAG, " init app initWhiteBox");
        // If the WhiteBox native library cannot be linked, the error is logged and swallowed so
        // the remaining start-up steps still run.
        try {
            WhiteBox.init();
        } catch (UnsatisfiedLinkError e) {
            Logger4.errorWithFile(true, TAG, "WhiteBox.init UnsatisfiedLinkError");
        }
        initAssetFiles();
        initRefreshListeners();
        initSoLoader();
        PluginDataCleaner.cleanPluginDataForNotTarget30();
        Logger4.infoWithFile(true, TAG, " init app end");
    }

    /**
     * 从assets读取文件
     */
    public final void initAssetFiles() {
        // Root keys are initialized from the asset key constants unless customization says asset
        // reading is skipped.
        if (!CustCommUtil.isAssetReadSkipped()) {
            Logger4.infoWithFile(true, TAG, " initReadFileFromAsset start");
            RootKeyManager.initKeys(RootKeyConstants.getFourthRootKey(), RootKeyConstants.getFourthNewRootKey());
            Logger4.infoWithFile(true, TAG, " initReadFileFromAsset end");
        }
    }

    /**
     * 初始化SoLoader
     */
    public final void initSoLoader() {
        CpuArchUtil.setSoLoader(new NativeLibLoader());
        AarApp.initInMainThread(AppGlobals.getAppContext());
    }

    /**
     * 注册刷新监听
     */
    public final void initRefreshListeners() {
        // Each listener forwards refreshed login info, the push token, or log-off user-data
        // deletion to the HiScenario singleton.
        DeviceControlUtil.setRefreshListener(HiScenario.INSTANCE::setLoginInfoEntity);
        PushManager2.setRefreshListener(HiScenario.INSTANCE::setPushToken);
        RejectServiceManager.getInstance().setOnLogOffServiceListener(HiScenario.INSTANCE::onDeleteUserData);
    }
}
