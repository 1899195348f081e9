/*
 * Abstract React Native host that builds a ReactInstanceManager from a JS bundle file stored on
 * the device, chosen by the host's bundleId and the version data of an attached bundle loader.
 * createReactInstanceManager asks getJSBundleFile for the path and returns null if the path is
 * empty or not a regular file; otherwise it builds the manager with this class's packages,
 * executor factory and developer-support setting. setBundleLoader must be called first, because
 * with no loader the path is empty and no manager is built. The loader is also told of failures:
 * ERROR_OTHER when no path can be resolved, and ERROR_EXCEPTION when a JS exception reaches
 * handleException.
 */
package cafebabe;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.hermes.reactexecutor.HermesExecutorFactory;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.shell.MainReactPackage;
import com.huawei.smarthome.react.manager.JsBundleManager;
import com.huawei.smarthome.react.manager.ReactPreloadManager;
import com.rnim.rn.audio.ReactNativeAudioPackage;
import com.zmxv.RNSound.RNSoundPackage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * react-native环境加载基类
 *
 */
public abstract class BaseReactHost extends ReactNativeHost implements JSExceptionHandler {
    /**
     * Key that, together with the loader's version code, selects the bundle path; a null or empty
     * value makes getJSBundleFile report ERROR_OTHER.
     */
    public final String bundleId;

    /**
     * Supplies version data for the bundle lookup and receives bundle state changes; while it is
     * null, getJSBundleFile returns an empty string and handleException only logs.
     */
    public ReactPreloadManager.BundleLoader bundleLoader;

    public BaseReactHost(Application application, String bundleId) {
        super(application);
        this.bundleId = bundleId;
    }

    /**
     * 获取当前rn入口页面名称
     *
     * @return String
     */
    public abstract String getComponentName();

    /**
     * 构建启动参数的接口
     *
     * @return SceneParams
     */
    public abstract SceneParams getLaunchOptions();

    @Override
    public ReactInstanceManager createReactInstanceManager() {
        // Each failed check below returns null instead of throwing, so callers must handle a host
        // that has no instance manager.
        Application application = getApplication();
        if (application == null) {
            LogUtil6.warn(true, "BaseReactNativeHost", "createReactInstanceManager application isNull");
            return null;
        }
        String bundleFile = getJSBundleFile();
        // The path must name an existing regular file, so an empty string, a directory or a
        // deleted bundle all stop here; getJSBundleFile may already have reported ERROR_OTHER to
        // the loader.
        if (TextUtils.isEmpty(bundleFile) || !new File(bundleFile).isFile()) {
            LogUtil6.warn(true, "BaseReactNativeHost", "createReactInstanceManager bundleFile isError");
            return null;
        }
        // The start and end markers bracket only the builder work, not the checks above.
        ReactMarker.logMarker(ReactMarkerConstants.BUILD_REACT_INSTANCE_MANAGER_START);
        boolean useDeveloperSupport = getUseDeveloperSupport();
        ReactInstanceManagerBuilder builder = ReactInstanceManager.builder()
                .setApplication(application)
                .setJSMainModulePath(getJSMainModuleName())
                .setUseDeveloperSupport(useDeveloperSupport)
                .setRedBoxHandler(getRedBoxHandler())
                .setJavaScriptExecutorFactory(getJavaScriptExecutorFactory())
                .setJSIModulesPackage(getJSIModulePackage())
                .setInitialLifecycleState(LifecycleState.BEFORE_CREATE);
        // This host is registered as the JS exception handler only outside developer support, so
        // handleException runs only in that mode.
        if (!useDeveloperSupport) {
            builder.setJSExceptionHandler(this);
        }

        // 添加 ReactPackage
        for (ReactPackage reactPackage : getPackages()) {
            // Null entries, which an overriding getPackages could return, are skipped rather than
            // passed to the builder.
            if (reactPackage == null) {
                continue;
            }
            builder.addPackage(reactPackage);
        }

        // This is the same path that passed the file check above.
        builder.setJSBundleFile(bundleFile);
        ReactInstanceManager instanceManager = builder.build();
        ReactMarker.logMarker(ReactMarkerConstants.BUILD_REACT_INSTANCE_MANAGER_END);
        return instanceManager;
    }

    public String getBundleId() {
        return bundleId;
    }

    public ReactPreloadManager.BundleLoader getBundleLoader() {
        return bundleLoader;
    }

    /**
     * 返回 ProdId 对应离线包，不存在或异常时返回空字符串
     *
     * @return 离线包文件路径
     */
    @Nullable
    @Override
    public String getJSBundleFile() {
        // Without a loader there is no version data, and no bundle state is reported.
        if (bundleLoader == null) {
            return "";
        }
        String prodId = bundleId;
        PluginBundleInfo versionPkg = bundleLoader.getVersionData();
        // Both the id and the version data are required; JsBundleManager resolves the path from
        // the id paired with the version code.
        if (!TextUtils.isEmpty(prodId) && versionPkg != null) {
            // 成功获取离线包路径
            return JsBundleManager.getInstance().getBundlePath(
                new JsBundleCache.BundleInfo(prodId, versionPkg.getVersionCode()));
        } else {
            // 无离线包、参数异常
            bundleLoader.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_OTHER);
            // Logs the id and whether the version data was missing, not the data itself.
            LogUtil6.warn(true, "BaseReactNativeHost", "getJSBundleFile prodId =", prodId,
                ", versionData = ", versionPkg == null);
            return "";
        }
    }

    @Override
    public String getJSMainModuleName() {
        // Passed to the builder as the JS main module path.
        return "index";
    }

    /**
     * Returns a Hermes factory only when the architecture is not 32-bit and CpuArchUtil reports
     * the Hermes native library as supported; in every other case null is passed to the builder
     * unchanged.
     */
    @Nullable
    @Override
    public JavaScriptExecutorFactory getJavaScriptExecutorFactory() {
        // Check if device is 32bit or 64bit
        if (TextUtils.equals(CpuArchUtil.getArchType(), "32")) {
            // 32位设备不使用Hermes
            return null;
        }
        if (CpuArchUtil.isSoLibrarySupported("hermes-executor-release")) {
            return new HermesExecutorFactory();
        } else {
            return null;
        }
    }

    @Override
    public List<ReactPackage> getPackages() {
        // Builds a new mutable list of eleven packages on each call, so an override can take
        // super's list and add to it.
        return new ArrayList<>(Arrays.asList(
            new MainReactPackage(),
            new GestureHandlerPackage(),
            new StorageReactPackage(),
            new ReactViewPackage(),
            new DeviceReactPackage(),
            new SafeAreaReactPackage(),
            new MediaControlReactPackage(),
            new RNSoundPackage(),
            new ReactNativeAudioPackage(),
            new ReanimatedPackage(),
            new DevReloadReactPackage()
        ));
    }

    @Override
    public boolean getUseDeveloperSupport() {
        // Being debuggable also decides, in createReactInstanceManager, whether handleException is
        // registered.
        return AppEnvironment2.isDebuggable(AppGlobals.getAppContext());
    }

    @Override
    public void handleException(Exception exception) {
        // Only a fixed message is logged; the exception itself is not.
        LogUtil6.error(true, "BaseReactNativeHost", "handleException exception msg");
        if (bundleLoader == null) {
            return;
        }
        // Reports the JS failure to the loader as ERROR_EXCEPTION.
        bundleLoader.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_EXCEPTION);
    }

    public void setBundleLoader(ReactPreloadManager.BundleLoader bundleLoader) {
        this.bundleLoader = bundleLoader;
    }
}
