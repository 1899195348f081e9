/*
 * Starts the Wi-Fi coverage page of the JalneRo SDK. The static block runs once, when the class is
 * first loaded, and registers callbacks with the SDK. The SDK can then ask the app for cloud URLs,
 * configuration, account login info and jumps to a product detail page. The two start methods
 * differ only in passing an Intent and in checking the network first.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.jalnero.JalneRoSdk;

/**
 * 启动wifi技能
 */
public class JalneRoLauncher {
    public static final String LOG_TAG = "xdd";

    static {
        // This runs on first use of the class, so AppGlobals.getAppContext() must already be set
        // by then. Each callback reads live values at call time rather than caching them.
        JalneRoSdk.getInstance().init(AppGlobals.getAppContext(), new JalneRoSdk.GetAppDataCallback() {
            /**
             * 获取云接口的路由地址
             *
             * @return 云接口的路由地址
             */
            @Override
            public String getCloudUrl() {
                return IotHostManager.getInstance().getCloudUrl();
            }

            /**
             * 获取云接口的urlPath地址
             *
             * @return 云接口的urlPath地址
             */
            @Override
            public String getCloudUrlRootPath() {
                return IotHostManager.getInstance().getCloudUrlRootPath();
            }

            /**
             * 获取应用的配置信息
             *
             * @return 配置信息
             */
            @Override
            public Configuration getConfiguration() {
                return AppGlobals.getConfiguration4(AppGlobals.getAppContext());
            }

            /**
             * 获取华为账号的登录信息
             *
             * @return 华为账号的登录信息
             */
            @Override
            public String getHwAccountInfo() {
                // Serializes the stored login info to a JSON string for the SDK.
                return JsonUtils3.toJsonStringAny(DataBaseApi.getHmsLoginInfo());
            }

            /**
             * 跳转到商品详情页
             *
             * @param cid 商品id
             * @param type 跳转类别
             * @return 是否跳转成功
             */
            @Override
            public boolean gotoVmallDetail(String cid, int type) {
                // Opens the detail page from whichever activity is currently on top of the
                // activity stack.
                return JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(
                    ActivityStackManager.getInstance().getCurrentActivity(), cid, type);
            }
        });
    }

    /**
     * 启动wifi技能，无意图时调用
     *
     * @param context 上下文
     */
    public static void startWifiCoverage(Context context) {
        Logger4.infoWithFile(true, LOG_TAG, "start wifi skill");
        // Without a network only a toast is shown, and the SDK page is not opened.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showBottomToastById(R.string.feedback_no_network_connection_prompt);
            return;
        }
        JalneRoSdk.getInstance().launchWiFiCoveragePage(context);
    }

    /**
     * 启动wifi技能，有意图时调用
     *
     * @param context 上下文
     * @param intent 意图
     */
    public static void startWifiCoverageWithIntent(Context context, Intent intent) {
        Logger4.infoWithFile(true, LOG_TAG, "start wifi skill");
        // This path does no network check and hands the Intent straight to the SDK.
        JalneRoSdk.getInstance().launchWiFiCoveragePage(context, intent);
    }
}
