/*
 * Schedules app-start work as AsyncTask2 tasks on TaskExecutor2, each labelled by its getIdentify
 * string. initStartTasks queues the local scene-data setup and then calls startBackgroundTasks,
 * which queues a Wi-Fi scan, HiV logging and the crash-log reupload path. initTrustList separately
 * refreshes domain data and the white-list flag, then, depending on CustCommUtil flags, refreshes
 * scenario data and checks PC plugin support. The reupload path goes on only outside the global
 * region, when C() is false and Wi-Fi is connected, and finally runs the feedback-log reupload off
 * the main thread.
 */
package cafebabe;

import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.VersionDiffUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.iotlogupload.openapi.IotLogUpload;

/**
 * app启动时的初始化相关方法管理器
 *
 */
public class AppStartInitializer {
    public static final String TAG = "dp6";

    public static String getTag() {
        return TAG;
    }

    /**
     * 拉取新的白名单，刷新白名单文件，若已
     * 下载白名单，则刷新场景数据
     */
    public static void initTrustList() {
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                // The steps below run in order within this one task, so the scenario refresh and
                // plugin check only happen after domain data and the flag are updated.
                DomainLoader.refreshDomainData();
                Logger4.infoWithFile(true, TAG, "AppStart initTrustListSwitch");
                // The stored "device_white_list_flag" value is passed on as read; how an absent
                // value is handled is left to updateDeviceWhiteListFlag.
                DomainLoader.updateDeviceWhiteListFlag(
                        DataBaseApi.getInternalStorage("device_white_list_flag"));
                if (CustCommUtil.N()) {
                    //加载完白名单，刷新场景数据
                    ScenarioDataRefresher.getInstance().refreshAllScenarioLocalManagerData("downloaded whitelist");
                }

                if (CustCommUtil.E()) {
                    //检查电脑插件安装状态
                    RemotePcDeviceManager.checkPluginSupport();
                }
            }

            @Override
            public String getIdentify() {
                return "AppStart init white list";
            }
        });
    }

    /**
     * 初始化本地场景数据并启动后台任务
     */
    public static void initStartTasks() {
        // 初始化本地场景数据
        initLocalSceneData();
        // 启动后台任务
        startBackgroundTasks();
    }

    /**
     * 启动后台任务
     */
    public static void startBackgroundTasks() {
        // The scan is queued as its own task, so startWifiScan returns at once and its order
        // relative to the two tasks below depends on TaskExecutor2.
        startWifiScan();
        TaskExecutor2.execute(new AsyncTask2() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void doRun() {
                HivLogManager.getInstance().startHivLogging();
            }

            @Override
            public String getIdentify() {
                return "AppStart reUploadLog";
            }
        });
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                // The region and Wi-Fi checks of reuploadCrashLog run on the executor thread, not
                // the caller's.
                reuploadCrashLog();
            }

            @Override
            public String getIdentify() {
                return "AppStart CrashHandler";
            }
        });
    }

    public static void startWifiScan() {
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                // On API level 28 and above the task returns without scanning; below it, startScan
                // is called only when AppGlobals yields a WifiManager.
                if (Build.VERSION.SDK_INT >= 28) {
                    return;
                }
                WifiManager wifiManager = AppGlobals.getWifiManager();
                if (wifiManager != null) {
                    wifiManager.startScan();
                }
            }

            @Override
            public String getIdentify() {
                return "AppStart wifiManager startScan";
            }
        });
    }

    /**
     * 初始化本地场景数据
     */
    public static void initLocalSceneData() {
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                ClickFeedback.getInstance().init();
            }

            @Override
            public String getIdentify() {
                return "AppStart initLocalSceneData";
            }
        });
    }

    /**
     * Does nothing unless VersionDiffUtils.isFeedback() is true.
     */
    public static void reuploadFeedbackLog2() {
        // 反馈日志重新上传
        if (VersionDiffUtils.isFeedback()) {
            IotLogUpload.getInstance().reuploadFeedbackLog();
        }
    }

    /**
     * 在WiFi连接时重新上传日志
     */
    public static void reuploadCrashLog() {
        // Returns early in the global region or when C() is true, before any network check or log
        // line.
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.C()) {
            return;
        }
        // Without a Wi-Fi connection it logs a warning and stops; nothing here retries later.
        if (!IpAddressUtil.isWifiNetworkConnected(AppGlobals.getAppContext())) {
            Logger4.warnWithFile(true, TAG, "isWifiConnected == false!");
            return;
        }
        Logger4.infoWithFile(true, TAG, "reUploadLog() start");
        // The reupload runs off the main thread, so this method returns right after logging the
        // start.
        TaskExecutor2.runOffMainThread(() -> {
            reuploadFeedbackLog2();
        });
    }
}
