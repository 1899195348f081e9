/*
 * Static entry points for an app to reach a remote device service. connect and disconnect hand
 * binding to the AiLifeServiceClient singleton, and setLogger installs the log sink in LogHelper2.
 * isAuthorized asks the remote side through RemoteServiceCaller, and two methods build Intents for
 * an activity in another package. getService returns a manager singleton picked by a string name,
 * once ServiceManager accepts the options Bundle. The class keeps no state of its own beyond
 * constants; all state lives in those singletons.
 */
package com.huawei.ailife.service.kit;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.AiLifeServiceClient;
import cafebabe.LogHelper2;
import cafebabe.RemoteServiceCaller;
import cafebabe.ServiceManager;

import com.huawei.ailife.service.kit.callback.LogInterface;
import com.huawei.ailife.service.kit.manager.DeviceAddManager;
import com.huawei.ailife.service.kit.manager.DeviceAlarmManager;
import com.huawei.ailife.service.kit.manager.DeviceManager;
import com.huawei.ailife.service.kit.manager.HomeLocationWeatherManager;
import com.huawei.ailife.service.kit.manager.ThirdOpenManager;

/**
 * 作用于手机app端提供设备服务帮助类
 */
public class AiLifeServiceHelper {
    /**
     * 家庭位置天气服务
     */
    public static final String HOME_LOCATION_SERVICE = "home_location";

    /**
     * 设备添加服务
     */
    public static final String DEVICE_ADD_SERVICE = "device_add";

    /**
     * 设备管理服务
     */
    public static final String DEVICE_MANAGER_SERVICE = "device_manager";

    /**
     * 设备告警服务
     */
    public static final String DEVICE_ALARM_SERVICE = "device_alarm";

    /**
     * 第三方app跳转
     */
    public static final String THIRD_OPEN_SERVICE = "third_open_service";

    /**
     * 连接IoT框架
     *
     * @param context Application Context
     * @return code
     */
    public static int connect(Context context) {
        // Returns whatever code the client singleton's bindService produces; this method adds no
        // handling of its own.
        return AiLifeServiceClient.getInstance().bindService(context);
    }

    /**
     * 连接IoT框架
     *
     * @param context Application Context
     * @param ext 扩展参数
     * @return code
     */
    public static int connect(Context context, boolean ext) {
        // Same as connect(Context) but goes through bindServiceSync and forwards the ext flag
        // unchanged.
        return AiLifeServiceClient.getInstance().bindServiceSync(context, ext);
    }

    /**
     * 断开连接IoT框架
     */
    public static void disconnect() {
        AiLifeServiceClient.getInstance().unbindService();
    }

    /**
     * 预留的Application初始化接口，当前为空实现
     *
     * @param application Context
     */
    public static void initApplication(Application application) {}

    /**
     * 需要在初始化的时候设置Log接口中的实现类
     *
     * @param log Log日志实现类
     */
    public static void setLogger(LogInterface log) {
        LogHelper2.setLogger(log);
    }

    /**
     * 是否已授权
     *
     * @return 是否授权成功
     */
    public static boolean isAuthorized() {
        // The lambda asks the remote object isAuthorized with a null argument; false is passed to
        // RemoteServiceCaller.call alongside it.
        return RemoteServiceCaller.call(n -> n.isAuthorized(null), false);
    }

    /**
     * 获取授权页面
     *
     * @return 授权页面Intent
     */
    public static Intent getAuthorizeIntent() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.hilink.framework",
                "com.huawei.hilink.framework.app.activity.HiLinkOpenActivity"));
        // Both intent methods target the same activity and differ only in this "type" extra, 1
        // here and 2 for the privacy page. A new Intent is built on each call, so callers may
        // modify it.
        intent.putExtra("type", 1);
        return intent;
    }

    /**
     * 获取隐私政策页面
     *
     * @return 隐私政策Intent
     */
    public static Intent getPrivacyIntent() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.hilink.framework",
                "com.huawei.hilink.framework.app.activity.HiLinkOpenActivity"));
        intent.putExtra("type", 2);
        return intent;
    }

    /**
     * 根据options获取服务对象
     *
     * @param service 服务名称
     * @param options 服务配置数据，校验不通过时返回null
     * @return 服务对象
     */
    public static Object getService(String service, Bundle options) {
        // Options are validated first, so a nonzero check code yields null even for a known
        // service name.
        int code = ServiceManager.getInstance().checkOptions(options);
        if (code != 0) {
            return null;
        }
        // Guards the String switch below, which would throw on a null name; TextUtils.isEmpty
        // treats null and "" alike.
        if (TextUtils.isEmpty(service)) {
            return null;
        }
        switch (service) {
            case HOME_LOCATION_SERVICE:
                return HomeLocationWeatherManager.getInstance();
            case DEVICE_ADD_SERVICE:
                return DeviceAddManager.getInstance();
            case DEVICE_MANAGER_SERVICE:
                // Only DeviceManager.getInstance receives the options; the other cases ignore them
                // once checkOptions has passed.
                return DeviceManager.getInstance(options);
            case DEVICE_ALARM_SERVICE:
                return DeviceAlarmManager.getInstance();
            case THIRD_OPEN_SERVICE:
                return ThirdOpenManager.getInstance();
            default:
                break;
        }
        // Unknown names fall through to null. For example, getService("device_alarm", opts)
        // returns DeviceAlarmManager.getInstance(), but "alarm" returns null.
        return null;
    }
}
