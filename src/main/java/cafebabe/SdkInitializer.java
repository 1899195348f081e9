/*
 * Initializes the SDK in two steps: SdkConfigManager checks the configuration first, and
 * UrlConfigManager is initialized with UrlConstants' context, appId and appMode only when the
 * callback reports enabled.
 */
package cafebabe;

import android.app.Application;

/**
 * SdkInitializer 提供sdk的初始化功能
 */
public class SdkInitializer {
    public static final String TAG = SdkInitializer.class.getSimpleName();

    /**
     * initSdk 进行初始化Sdk操作
     *
     * @param application 应用对象
     * @param appId appId
     * @param appMode 运行模式
     */
    public static void initSdk(Application application, String appId, int appMode) {
        SdkConfigManager.getInstance().checkConfig(new ScreenStateListener() {
            @Override
            public void onEnabledChanged(boolean enable) {
                // A false result ends the flow silently: nothing is logged and the URL
                // configuration is not initialized.
                if (enable) {
                    LogUtil3.warn(TAG, "checkSdkConfig success");
                    UrlConfigManager.getInstance().initialize(UrlConstants.getContext(), appId, appMode);
                }
            }
        });
    }
}
