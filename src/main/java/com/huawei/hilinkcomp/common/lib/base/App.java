/*
 * Holds process-wide state for the plugin: a static application Context set through setAppContext,
 * a lazily created singleton, a list of Handlers that receive broadcast message codes, and a
 * binding to the host remote control service. The expected order is setAppContext, then
 * getInstance().init() to copy the Context into mContext, then initPlugin or bindPlatformService,
 * since binding needs mContext; quit undoes the binding and empties the handler list. The
 * constructor registers a BroadcastMediator sender whose callback is doBroadcastMessage, which
 * posts each code to every registered Handler. Static helpers read the user's country code from
 * shared preferences and check the device manufacturer.
 */
package com.huawei.hilinkcomp.common.lib.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.StrictMode;
import android.text.TextUtils;

import cafebabe.HostRemoteControl;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.BroadcastMediator;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.RefSystemProperties;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 全局Application控制类<br>
 *
 */
public class App {
    private static final String APP_ALIAS = "app_alias";
    private static final String APP_ALIAS_DEFAULT_VALUE = "com.huawei.ailife";
    private static final String FILE_NAME = "NewCountryCode";
    private static final String HOST_SERVICE_NAME = "com.huawei.smarthome.plugin.communicate.HostRemoteControlService";
    private static final String HUAWEI = "HUAWEI";
    private static final String LATEST_COUNTRY_CODE = "country_code";
    private static final String MANUFACTURER_KEY = "ro.product.manufacturer";
    private static final String TAG = "App";
    /**
     * Cached alias; empty means not loaded yet, so getAppAlias tries again on the next call.
     */
    private static String sAppAlias = "";
    /**
     * Set by setAppContext; getAppContext and getHostContext throw IllegalStateException while it
     * is null.
     */
    private static Context sAppContext;

    /**
     * 实例对象
     */
    private static volatile App sInstance;
    /**
     * 异步任务锁
     */
    private static final Object HANDLER_LOCK = new Object();
    /**
     * 服务绑定锁
     */
    private static final Object BIND_SERVICE_LOCK = new Object();
    /**
     * Copy of sAppContext taken in init(); while it is null, bindPlatformService returns without
     * binding.
     */
    private Context mContext;
    /**
     * 业务处理handler列表
     */
    protected ArrayList<Handler> mHandlerList = null;
    private boolean mIsAppStateOnBackground = false;
    /**
     * True while a bind is requested or active. Checked and set under BIND_SERVICE_LOCK so
     * concurrent callers bind once; volatile because onServiceDisconnected clears it outside the
     * lock.
     */
    private volatile boolean mIsCalledBindService = false;
    /**
     * Remote interface set asynchronously in onServiceConnected; null before that and after a
     * disconnect or quit, as isBindHostCompleted reports.
     */
    private HostRemoteControl mHostService;

    /**
     * 宿主服务连接类
     */
    private ServiceConnection mPlatformServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtil.i(TAG, "bind platform service connected.");
            mHostService = HostRemoteControl.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtil.i(TAG, "onService disconnected.");
            // Clearing the flag lets a later bindPlatformService call request a new binding.
            mIsCalledBindService = false;
            mHostService = null;
        }
    };

    private App() {
        // Registers the sender as soon as the singleton is built, so from the first getInstance
        // call the mediator holds a callback into doBroadcastMessage.
        registerBroadcastSender();
    }

    /**
     * 获取应用meta-data中配置的应用别名。<br>
     *
     * @return 应用别名
     */
    public static String getAppAlias() {
        // The first successful call reads meta-data and caches the result. A null package manager,
        // empty package name, missing application info or null meta-data bundle leaves sAppAlias
        // empty, so "" is returned and the lookup is retried next time. A bundle without APP_ALIAS
        // caches APP_ALIAS_DEFAULT_VALUE. getAppContext throws if setAppContext was never called.
        if (!StringUtils.isEmpty(sAppAlias)) {
            return sAppAlias;
        }
        Context context = getAppContext();
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            LogUtil.w(TAG, "getAppAlias package manager is null.");
            return sAppAlias;
        }
        String packageName = context.getPackageName();
        if (StringUtils.isEmpty(packageName)) {
            LogUtil.w(TAG, "getAppAlias package name is empty.");
            return sAppAlias;
        }
        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (appInfo == null) {
                LogUtil.w(TAG, "getAppAlias application info is null.");
                return sAppAlias;
            }
            BaseBundle bundle = appInfo.metaData;
            if (bundle == null) {
                LogUtil.w(TAG, "getAppAlias bundle is null.");
                return sAppAlias;
            }
            sAppAlias = bundle.getString(APP_ALIAS, APP_ALIAS_DEFAULT_VALUE);
        } catch (PackageManager.NameNotFoundException exception) {
            LogUtil.w(TAG, "getAppAlias package name not found exception.");
        }
        return sAppAlias;
    }

    /**
     * 获取全局Context类
     *
     * @return 全局Context
     */
    public static Context getAppContext() {
        if (null == sAppContext) {
            throw new IllegalStateException("Application is not init");
        }
        return sAppContext;
    }

    /**
     * 获取全局Context类
     *
     * @return 全局Context
     */
    public static Context getHostContext() {
        // Returns the same static Context as getAppContext, with the same not-initialised check.
        if (null == sAppContext) {
            throw new IllegalStateException("Application is not init");
        }
        return sAppContext;
    }

    /**
     * 获取全局单例对象
     *
     * @return 单例对象
     */
    public static App getInstance() {
        // Double-checked locking: the volatile sInstance lets the unlocked first check see a fully
        // built object, and the second check under HANDLER_LOCK stops two threads from both
        // constructing it. The same lock also guards mHandlerList.
        if (null == sInstance) {
            synchronized (HANDLER_LOCK) {
                if (null == sInstance) {
                    sInstance = new App();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取用户选择的国家码
     *
     * @return 国家码
     */
    public static String getUserSelectedCountryCode() {
        // Reads key LATEST_COUNTRY_CODE from preference file FILE_NAME through ProxyCommonUtil
        // with "" as default, then treats the returned string as JSON and extracts that same key.
        String countryCode = ProxyCommonUtil.updateSharePreference(LATEST_COUNTRY_CODE, "", "get",
            "sharePreferenceString", FILE_NAME);
        String result = ProxyCommonUtil.getStringFromJson(countryCode, LATEST_COUNTRY_CODE);
        return result;
    }

    private void initContext() {
        // Runs only once, so later init calls keep the first Context. Picasso.setSingletonInstance
        // throws IllegalStateException when a singleton already exists; that case is logged and
        // ignored.
        if (null == mContext) {
            mContext = getAppContext();
            try {
                Picasso.setSingletonInstance(new Picasso.Builder(mContext).build());
            } catch (IllegalStateException exception) {
                LogUtil.w(TAG, "Singleton instance already exists");
            }
        }
    }

    /**
     * 判断用户选择的国家码是否在中国境内
     *
     * @return true为选择国家码为中国
     */
    public static boolean isChineseArea() {
        String userSelectedCountryCode = getUserSelectedCountryCode();
        // No stored selection counts as China, so "" and "ZH" give true while "OVERSEA" or
        // "FOREIGNCLOUD" give false.
        if (TextUtils.isEmpty(userSelectedCountryCode) || "ZH".equals(userSelectedCountryCode)) {
            return true;
        }
        return false;
    }

    private static boolean isHuaweiManufacturer(String manufacturer) {
        if (TextUtils.isEmpty(manufacturer)) {
            return false;
        }
        // Upper-casing with Locale.ENGLISH keeps the result independent of the device locale, so
        // "huawei" and "Huawei" both match HUAWEI.
        return TextUtils.equals(manufacturer.toUpperCase(Locale.ENGLISH), HUAWEI);
    }

    /**
     * 是否华为手机
     *
     * @return 是否华为手机
     */
    public static boolean isHuaweiPhone() {
        // Checks three sources in order and stops at the first match: Build.MANUFACTURER, the
        // manufacturer system property read with "" as default, then RefSystemProperties.isEmui.
        return isHuaweiManufacturer(Build.MANUFACTURER)
            || isHuaweiManufacturer(RefSystemProperties.get(MANUFACTURER_KEY, "")) || RefSystemProperties.isEmui();
    }

    /**
     * 用户选择的国家码是否为海外云区域
     *
     * @return true为用户选择的国家码为海外云区域
     */
    public static boolean isOverseaCloudRegion() {
        // Exact, case-sensitive match on "FOREIGNCLOUD" only; isOverseaCommon also accepts
        // "OVERSEA".
        return TextUtils.equals(getUserSelectedCountryCode(), "FOREIGNCLOUD");
    }

    /**
     * 用户选择的国家码是否为非中国
     *
     * @return true为用户选择的国家码为非中国
     */
    public static boolean isOverseaCommon() {
        String userSelectedCountryCode = getUserSelectedCountryCode();
        // Case-sensitive; an empty code returns false here, while isChineseArea returns true for
        // it.
        if ("OVERSEA".equals(userSelectedCountryCode) || "FOREIGNCLOUD".equals(userSelectedCountryCode)) {
            return true;
        }
        return false;
    }

    private void registerBroadcastSender() {
        BroadcastMediator.getInstance().register(new BroadcastMediator.SenderInterface() {
            @Override
            public void broadcastMessage(int msgCode) {
                doBroadcastMessage(msgCode);
            }
        });
    }

    /**
     * 设置全局Context类<br/>
     *
     * @param context Context
     */
    public static void setAppContext(Context context) {
        sAppContext = context;
    }

    /**
     * 主动绑定宿主服务接口
     */
    public void bindPlatformService() {
        synchronized (BIND_SERVICE_LOCK) {
            // The flag is set before binding, so a second caller waits on the lock and then
            // returns. It is reset when the package name is empty or bindService returns false, so
            // a later call can retry.
            if (!mIsCalledBindService) {
                mIsCalledBindService = true;
            } else {
                LogUtil.i(TAG, "mIsCalledBindService is false");
                return;
            }
            Intent intent = new Intent();
            String packageName = "";
            // mContext is set only by init(); without it the package name stays empty and no bind
            // happens.
            if (null != mContext) {
                packageName = mContext.getPackageName();
            }
            if (TextUtils.isEmpty(packageName)) {
                mIsCalledBindService = false;
                LogUtil.i(TAG, "packageName is empty");
                return;
            }
            // The service is addressed in this app's own package by the class name
            // HOST_SERVICE_NAME.
            intent.setComponent(new ComponentName(packageName, HOST_SERVICE_NAME));
            // True only means the request was accepted; mHostService is filled later in
            // onServiceConnected. BIND_AUTO_CREATE starts the service if it is not running.
            boolean isBind = mContext.bindService(intent, mPlatformServiceConnection, Context.BIND_AUTO_CREATE);
            LogUtil.i(TAG, "bindPlatformService bind result:", isBind);
            if (!isBind) {
                mIsCalledBindService = false;
            }
        }
    }

    /**
     * 插件间广播消息
     *
     * @param msgCode 广播消息码
     */
    public void broadcastMessage(int msgCode) {
        // Hands the code to BroadcastMediator; registerBroadcastSender is what ties the mediator
        // back to doBroadcastMessage.
        BroadcastMediator.getInstance().broadcastMessage(msgCode);
    }

    /**
     * Execute handler's broadcast Message() command.<br>
     *
     * @param msgCode broadcast message id
     */
    public void doBroadcastMessage(int msgCode) {
        // Holding HANDLER_LOCK while iterating stops registerHandler and unregisterHandler from
        // changing the list mid-loop. sendEmptyMessage only enqueues, so each Handler handles the
        // code later on its own Looper.
        synchronized (HANDLER_LOCK) {
            // The list is created by the first registerHandler call, so broadcasting before any
            // registration only logs.
            if (mHandlerList == null) {
                LogUtil.e(TAG, "mHandlerList is null! broadcastMessage msgCode is :", msgCode);
                return;
            }

            for (Handler handler : mHandlerList) {
                // registerHandler accepts null, so null entries are skipped here.
                if (handler == null) {
                    continue;
                }
                handler.sendEmptyMessage(msgCode);
            }
        }
    }

    /**
     * 获取宿主服务对象<br>
     *
     * @return 宿主服务对象<br>
     */
    public HostRemoteControl getHostService() {
        return mHostService;
    }

    /**
     * 业务初始化方法
     */
    public void init() {
        initContext();
    }

    /**
     * 宿主主动绑定相关管理类(需要在init()后绑定）
     *
     * @param pluginId plugin id
     */
    public void initPlugin(int pluginId) {
        // Only delegates to bindPlatformService, which depends on init() having set mContext.
        bindPlatformService();
    }

    /**
     * 判断App是否在后台<br>
     *
     * @return 如果是后台，返回true<br>
     */
    public boolean isAppStateOnBackground() {
        return mIsAppStateOnBackground;
    }

    /**
     * 判断是否已绑定宿主服务成功<br>
     *
     * @return 返回true为已绑定成功<br>
     */
    public boolean isBindHostCompleted() {
        // True from onServiceConnected until a disconnect or quit.
        return (mHostService != null);
    }

    /**
     * 退出应用<br>
     */
    public void quit() {
        // mIsCalledBindService is reset here, so a later bindPlatformService call can bind again.
        // The flag is not checked first: onServiceDisconnected clears it while the binding stays.
        synchronized (BIND_SERVICE_LOCK) {
            if (mContext != null) {
                try {
                    mContext.unbindService(mPlatformServiceConnection);
                } catch (IllegalArgumentException exception) {
                    LogUtil.w(TAG, "platform service is not bound");
                }
            }
            mIsCalledBindService = false;
        }
        // Cleared outside the bind lock; isBindHostCompleted returns false from here on.
        mHostService = null;
        synchronized (HANDLER_LOCK) {
            if (null != mHandlerList) {
                // Keeps the list object, so later broadcasts find an empty list rather than null.
                mHandlerList.clear();
            }
        }
    }

    /**
     * 注册handler到list.<br>
     *
     * @param handler register handler
     */
    public void registerHandler(Handler handler) {
        synchronized (HANDLER_LOCK) {
            if (mHandlerList == null) {
                // Created on first registration with initial capacity 16. Duplicates are allowed:
                // a Handler added twice gets each code twice and needs two unregister calls, since
                // ArrayList.remove drops one matching entry per call.
                mHandlerList = new ArrayList<>(16);
            }
            mHandlerList.add(handler);
        }
    }

    /**
     * 反注册handler.<br>
     *
     * @param handler user define handler
     */
    public void unregisterHandler(Handler handler) {
        synchronized (HANDLER_LOCK) {
            if (null != mHandlerList) {
                mHandlerList.remove(handler);
            }
        }
    }

    public static class MyRunnable implements Runnable {
        private MyRunnable() {
        }

        @Override
        public void run() {
            // Sets StrictMode for whichever thread runs this, logging every detectable violation;
            // the VM policy applies to the whole process. The private constructor allows instances
            // only from inside App.
            StrictMode.setThreadPolicy(
                new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
        }
    }
}
