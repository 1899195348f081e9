/*
 * Keeps one process-wide AiLifeProxy connection to the AiLife core service and rebuilds it when
 * binding fails. init stores the application context and calls initClientAsync, which builds the
 * proxy on a background task under LOCK. The proxy reports back through bindCallback, which turns
 * each result code into a message for handler. ServiceHandler runs those messages on the common
 * handler thread: it publishes the proxy and restarts login on success, closes the proxy, or
 * closes it and builds a new one with flag 1906. proxy and serviceFlag are the state these steps
 * share and reset.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.log.LogInterface;
import com.huawei.iotplatform.appcommon.openapi.AiLifeCoreManager;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 封装ailifecoreservice的接口
 *
 */
public class AiLifeCoreServiceAdapter2 {
    /**
     * Upper bound on scheduled rebind attempts. Together with the 3 s interval below, retries stop
     * once bindRetryCount reaches three.
     */
    private static final int MAX_RETRY_COUNT = 3;
    private static final int SERVICE_RETRY_INTERVAL_MILLIS = 3 * 1000;
    /**
     * Message codes for handler: bind success, close the proxy, and close then rebind. The rebind
     * message carries the service flag as an Integer in obj.
     */
    private static final int MESSAGE_TYPE_BINDSERVICE = 999;
    private static final int MESSAGE_TYPE_DELAY_TO_CLOSE_PROXY = 1000;
    private static final int MESSAGE_TYPE_RETRY_BIND_LOCAL_SERVICE = 1001;
    /**
     * Held while a proxy is created, so two queued init tasks cannot both pass the null check in
     * initProxy and build two proxies.
     */
    public static final Object LOCK = new Object();

    public static final AiLifeCoreServiceAdapter2 INSTANCE = new AiLifeCoreServiceAdapter2();

    public Context appContext = null;
    /**
     * The current proxy and the flag it was built with. closeProxy resets them to null and -1.
     * Both are volatile because the init task, the handler thread and outside callers read them
     * from different threads.
     */
    public volatile AiLifeProxy proxy = null;
    public volatile int serviceFlag = -1;
    public LogInterface logger = new LogAdapter3();
    /**
     * Counts rebinds scheduled after failed binds. It is only ever incremented in this class, so
     * the limit of three covers the adapter's whole lifetime.
     */
    public int bindRetryCount = 0;
    /**
     * Receives bind results from the proxy and only posts messages, so the close, rebind and login
     * work runs on handler's thread. Code -1 is a failed bind, 0 leads to the bind-success
     * message, and 1 or 2 lead to a switch to flag 1906 unless that flag is already in use.
     */
    public BaseCallback<Object> bindCallback = new BaseCallback<Object>() {
        @Override
        public void onResult(int errCode, String errMsg, Object obj) {
            LogUtil4.infoWithFile(true, "AiLifeCoreServiceAdapter", "AiLife core service bind result:", errCode);

            switch (errCode) {
                case -1:
                    // Drops any queued close and posts one for immediate handling, so the failed
                    // proxy is closed once, before the delayed rebind below runs.
                    handler.removeMessages(MESSAGE_TYPE_DELAY_TO_CLOSE_PROXY);
                    handler.sendEmptyMessage(MESSAGE_TYPE_DELAY_TO_CLOSE_PROXY);
                    if (bindRetryCount < MAX_RETRY_COUNT) {
                        // A rebind that is already queued absorbs this failure without using up a
                        // retry. Otherwise one more retry is counted and a rebind with flag 1906
                        // is posted 3 s later. After three scheduled retries bindRetryCount is 3,
                        // and later failures only close the proxy.
                        if (handler.hasMessages(MESSAGE_TYPE_RETRY_BIND_LOCAL_SERVICE)) {
                            LogUtil4.infoWithFile(true, "AiLifeCoreServiceAdapter",
                                    "service bind faild, retrying", bindRetryCount);
                        } else {
                            // 尚无待处理的重试请求
                            bindRetryCount++;
                            LogUtil4.infoWithFile(true, "AiLifeCoreServiceAdapter",
                                    "service bind faild, retry", bindRetryCount);
                            Message bindMsg = handler.obtainMessage(MESSAGE_TYPE_RETRY_BIND_LOCAL_SERVICE,
                                    1906);
                            // 延迟3s 绑定本地服务
                            handler.sendMessageDelayed(bindMsg, SERVICE_RETRY_INTERVAL_MILLIS);
                        }
                    }
                    break;
                case 1:
                case 2:
                    // When flag 1906 is already in use, or on an emulator, there is nothing to
                    // switch to, so after the warning the proxy is treated as bound. Otherwise
                    // switchLocalService posts an immediate rebind with 1906.
                    if (serviceFlag == 1906 || ServiceChecker.isEmulator()) {
                        LogUtil4.warnWithFile(true, "AiLifeCoreServiceAdapter",
                                "local client and service version must be same, please check");
                        handler.removeMessages(MESSAGE_TYPE_BINDSERVICE);
                        handler.sendEmptyMessage(MESSAGE_TYPE_BINDSERVICE);
                    } else {
                        switchLocalService();
                    }
                    break;
                case 0:
                    // Removing before sending keeps at most one bind-success message pending, so
                    // results that arrive close together trigger one publish-and-login pass.
                    handler.removeMessages(MESSAGE_TYPE_BINDSERVICE);
                    handler.sendEmptyMessage(MESSAGE_TYPE_BINDSERVICE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Bound to the looper of the shared common handler thread. Every message, and the proxy work
     * it triggers, runs off the caller's thread in queue order.
     */
    public Handler handler = new ServiceHandler(this, DeviceAddHelper2.getCommonHandlerThread().getLooper());

    public static class ServiceHandler extends WeakHandler2<AiLifeCoreServiceAdapter2> {
        public ServiceHandler(AiLifeCoreServiceAdapter2 adapter, Looper looper) {
            super(adapter, looper);
        }

        @Override
        public void handleMessage(AiLifeCoreServiceAdapter2 adapter, Message msg) {
            // Messages that arrive without an adapter are dropped.
            if (msg != null && adapter != null) {
                LogUtil4.infoWithFile(true, "AiLifeCoreServiceAdapter", "handleMessage what: ", msg.what);
                switch (msg.what) {
                    case MESSAGE_TYPE_BINDSERVICE:
                        // Publishes the proxy globally first, then restarts the login session
                        // against it, then announces the bind with the flag serialized by
                        // fastjson. For example, 1906 becomes the string "1906".
                        setProxyToHub(adapter);
                        LoginManager4.getInstance().stopSession();
                        LoginManager4.getInstance().startLogin();
                        EventBus3.post(new EventBus3.EventMessage("ailife_proxy_bind_success"));
                        PluginHomeMbbHelper.postEventToPlugin("ailife_proxy_bind_success",
                                "eventBusType",
                                JSON.toJSONString(adapter.serviceFlag));
                        break;
                    case MESSAGE_TYPE_DELAY_TO_CLOSE_PROXY:
                        closeProxyStatic(adapter);
                        break;
                    case MESSAGE_TYPE_RETRY_BIND_LOCAL_SERVICE:
                        // Closing first clears proxy, which initClientAsync needs; otherwise it
                        // would log that the proxy is not null and skip the rebind. If obj is not
                        // an Integer, the proxy stays closed.
                        closeProxyStatic(adapter);
                        if (msg.obj instanceof Integer) {
                            initClientStatic(adapter, (Integer) msg.obj);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * getInstance
     *
     * @return AiLifeCoreServiceAdapter2
     */
    public static AiLifeCoreServiceAdapter2 getInstance() {
        return INSTANCE;
    }

    /**
     * 清除数据
     */
    public void clearDataService0() {
        if (!ServiceChecker.isEmulator()) {
            AiLifeCoreManager.getInstance().clearData(0);
        }
    }

    /**
     * 清除数据
     */
    public void clearDataService1() {
        if (!ServiceChecker.isEmulator()) {
            AiLifeCoreManager.getInstance().clearData(1);
        }
    }

    /**
     * init ailifeservice
     *
     * @param context context
     * @return isInit
     */
    public boolean init(Context context) {
        LogUtil4.infoWithFile(true, "AiLifeCoreServiceAdapter", "init");

        if (context == null) {
            return false;
        }

        // Only the main process gets a proxy; other processes return false and leave appContext
        // unset, so initClientAsync does nothing there.
        if (!AppGlobals.getInstance().isMainProcess()) {
            LogUtil4.infoWithFile(true, "AiLifeCoreServiceAdapter", "init, not main process");
            return false;
        }

        // The application context is kept so the long-lived singleton does not hold on to an
        // Activity or other short-lived context.
        this.appContext = context.getApplicationContext();
        boolean initResult = AiLifeCoreServiceAdapter.getInstance().initService(appContext);

        if (!initResult) {
            LogUtil4.warnWithFile(true, "AiLifeCoreServiceAdapter", "initService fail");
            return false;
        }

        // The first proxy is only queued here with flag 1906 and built later on a background task,
        // so a true result does not mean the proxy exists yet.
        initClientAsync(1906);

        return true;
    }

    /**
     * Returns quietly until init has set appContext, and also while a proxy exists. Otherwise it
     * queues a HIGH-priority task that calls initProxy under LOCK.
     */
    public final void initClientAsync(int flag) {
        if (appContext == null) {
            return;
        }

        if (proxy != null) {
            LogUtil4.warnWithFile(true, "AiLifeCoreServiceAdapter", "initClient proxy is not null");
            return;
        }

        TaskExecutor2.executeWithPriority(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return "SmartHomeApp_initClient";
            }

            @Override
            public void doRun() {
                synchronized (LOCK) {
                    initProxyStatic(AiLifeCoreServiceAdapter2.this, flag);
                }
            }
        }, Priority.HIGH);
    }

    public final void initProxy(int proxyServiceFlag) {
        // Checked again here, inside LOCK, because another queued task may have built a proxy
        // after initClientAsync made its own check.
        if (proxy != null) {
            LogUtil4.warnWithFile(true, "AiLifeCoreServiceAdapter", "mAiLifeProxy is not null");
            return;
        }
        LogUtil4.infoWithFile(true, "AiLifeCoreServiceAdapter", "initClient proxy init ...");
        // The flag is set, and mirrored to the plugin manager, before creation. So when a required
        // privacy sign is missing, the flag still reads proxyServiceFlag while proxy stays null.
        setServiceFlag(proxyServiceFlag);
        if (CustCommUtil.isPrivacySignRequired()) {
            if (PrivacyConfirmUtil.checkPrivacySign()) {
                proxy = new AiLifeProxy(appContext, proxyServiceFlag, logger, bindCallback);
            }
        } else {
            proxy = new AiLifeProxy(appContext, proxyServiceFlag, logger, bindCallback);
        }
    }

    public final void bindProxy() {
        AppGlobals.setAiLifeProxy(proxy);
    }

    private static void initProxyStatic(AiLifeCoreServiceAdapter2 adapter, int proxyServiceFlag) {
        adapter.initProxy(proxyServiceFlag);
    }

    /**
     * Also runs when proxy is already null, and still resets the flag to -1 and clears the global
     * proxy.
     */
    public final void closeProxy() {
        if (proxy != null) {
            proxy.close();
        }
        proxy = null;
        setServiceFlag(-1);
        AppGlobals.setAiLifeProxy(null);
    }

    /**
     * Keeps PluginHomeMbbManager's copy in step with serviceFlag for every write made through this
     * method.
     */
    public final void setServiceFlag(int serviceFlag) {
        this.serviceFlag = serviceFlag;
        PluginHomeMbbManager.getInstance().setServiceFlag(this.serviceFlag);
    }

    private static void closeProxyStatic(AiLifeCoreServiceAdapter2 adapter) {
        adapter.closeProxy();
    }

    private static void setProxyToHub(AiLifeCoreServiceAdapter2 adapter) {
        adapter.bindProxy();
    }

    /**
     * 切换到Local服务
     */
    public void switchLocalService() {
        // Does nothing when flag 1906 is already in use. Otherwise it replaces any pending rebind
        // with one for immediate handling, which closes the current proxy and builds a new one
        // with 1906 without touching bindRetryCount.
        if (serviceFlag == 1906) {
            LogUtil4.infoWithFile(true, "AiLifeCoreServiceAdapter",
                    "switchLocalService, same flag, not switch");
            return;
        }
        LogUtil4.infoWithFile(true, "AiLifeCoreServiceAdapter", "switchLocalService ...");
        handler.removeMessages(MESSAGE_TYPE_RETRY_BIND_LOCAL_SERVICE);
        handler.obtainMessage(MESSAGE_TYPE_RETRY_BIND_LOCAL_SERVICE,
                1906).sendToTarget();
    }

    private static void initClientStatic(AiLifeCoreServiceAdapter2 adapter, int proxyServiceFlag) {
        adapter.initClientAsync(proxyServiceFlag);
    }

    /**
     * setSessionKey
     *
     * @param sessionKey sessionKey
     */
    public void setSessionKey(String sessionKey) {
        if (!ServiceChecker.isEmulator()) {
            AiLifeCoreServiceAdapter.getInstance().updateServiceLanguage(sessionKey);
        }
    }

}
