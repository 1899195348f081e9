/*
 * Gives the process one shared handle to a remote scenario service by forwarding API calls to a
 * swappable delegate. The delegate is DisconnectedVirtualApp before binding or after loss, and
 * VirtualAppClient once a verified binder arrives. It becomes LiteVirtualApp when the engine is
 * missing, binding is refused, the service is unusable, or lite mode is forced. bindService and
 * unbindService hand their work to the main looper, so startBinding, RetryBindTask and the
 * connection callbacks update bindAttempts, retryTask and delegate in sequence there.
 * ServiceCallback receives engine intents and routes them to FGCDispatcher or to reflective calls
 * on classes under actionPrefix.
 */
package com.huawei.fgc.virtual;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.huawei.fgc.dispatch.FGCDispatcher;
import com.huawei.fgc.service.IVirtualAppService;
import com.huawei.fgc.service.IVirtualAppServiceCb;
import com.huawei.fgc.util.ContextHolder;
import com.huawei.fgc.util.Logger2;
import com.huawei.fgc.util.AppHashVerifier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * VirtualApp frame-work
 */
@SuppressWarnings("unused")
public final class VirtualApp implements IIVirtualApp {
    /**
     * Gap between bind retries. startBinding sets bindAttempts to 1, and each retry raises it
     * (2..10 bind again). The run that raises it to 11 exceeds maxBindRetries and gives up, about
     * ten seconds after the first request.
     */
    public static final long bindRetryDelayMs = 1000L;
    public static final int maxBindRetries = 10;

    /**
     * Prepended to the class extra of an invoke callback, so an extra of "Foo" loads
     * "com.huawei.fgc.action.Foo".
     */
    public static final String actionPrefix = "com.huawei.fgc.action.";

    public static final String serviceClassName = "com.huawei.fgc.service.VirtualAppService";
    /**
     * Tried before serviceClassName when binding; the plain class is the fallback.
     */
    public static final String securityServiceClassName = serviceClassName + "Security";

    /**
     * Binder proxy set in onServiceConnected and cleared on disconnection; unbindFromService
     * leaves it unchanged.
     */
    public IVirtualAppService remoteService;

    /**
     * Target of every forwarded call; state changes replace it with a new object rather than
     * altering the current one.
     */
    public IIVirtualApp delegate = new DisconnectedVirtualApp();

    /**
     * Registered with each newly connected remote service so engine intents reach this process.
     */
    public final ServiceCallback callback;
    /**
     * The same object is passed to every bindService and to unbindService, which lets Android
     * match the unbind to the earlier binds.
     */
    public final ServiceConnection serviceConnection;

    /**
     * One reusable runnable, removed with removeCallbacks before each repost, so at most one retry
     * is pending.
     */
    public RetryBindTask retryTask;
    public Handler mainHandler;

    /**
     * Zero means idle; any other value means a bind or retry is in flight. It is reset to zero on
     * connection, disconnection, lite fallback, retry timeout and unbind.
     */
    public int bindAttempts;
    /**
     * Once set, the lite delegate sticks: the connection callbacks and unbindFromService leave
     * delegate unchanged. No shown code clears it.
     */
    public boolean forceLite;

    /**
     * Every call site checks for null before notifying.
     */
    @Nullable
    public OnServiceConnectListener connectListener;

    /**
     * InstanceHolder creates the shared instance through this constructor, which also prints the
     * version banner once.
     */
    public VirtualApp() {
        serviceConnection = new BindServiceConnection();
        callback = new ServiceCallback();

        retryTask = new RetryBindTask();
        mainHandler = new Handler(Looper.getMainLooper());

        bindAttempts = 0;
        forceLite = false;

        logVersionInfo();
    }

    /**
     * get instance
     * @return single instance
     */
    public static VirtualApp getInstance() {
        // INSTANCE is built when InstanceHolder is first initialised, and JVM class initialisation
        // guarantees that this happens only once.
        return InstanceHolder.get();
    }

    /**
     * bind the service of VirtualApp
     * @param context Application
     */
    public void bindService(@NonNull Context context) {
        // Normal mode: lite is used only if binding fails.
        bindService(context, false);
    }

    /**
     * bind the service of VirtualApp
     * @param context Application
     * @param lite force run in lite mode
     */
    public void bindService(@NonNull Context context, boolean lite) {
        // The context is stored before posting because startBinding reads it from ContextHolder.
        // Posting makes the bind run on the main thread from any caller.
        ContextHolder.setContext(context);
        mainHandler.post(() -> startBinding(lite));
    }

    /**
     * unbind the service of VirtualApp
     * @param context Application
     */
    public void unbindService(@NonNull Context context) {
        // Posted like bindService, so it runs after any bind request posted earlier.
        ContextHolder.setContext(context);
        mainHandler.post(this::unbindFromService);
    }

    /**
     * register the connect changed listener
     * @param listener service connect state listener
     */
    public void register(@Nullable OnServiceConnectListener listener) {
        // Replaces any earlier listener; null stops notifications.
        connectListener = listener;
    }

    @Override
    public boolean isServiceConnected() {
        // The answer comes from the current delegate, so it changes whenever binding swaps the
        // delegate.
        return delegate.isServiceConnected();
    }

    @Override
    public int getServiceVersion() throws FGCException {
        return delegate.getServiceVersion();
    }

    @Override
    public String getServiceVersionName() throws FGCException {
        return delegate.getServiceVersionName();
    }

    @Override
    public String[] queryAllScenarios(boolean hasName) throws FGCException {
        return delegate.queryAllScenarios(hasName);
    }

    @Override
    public String queryAllScenariosFromCloud(String scenarioId, int age) throws FGCException {
        return delegate.queryAllScenariosFromCloud(scenarioId, age);
    }

    @Override
    public boolean isDeployed(String scenarioId) throws FGCException {
        return delegate.isDeployed(scenarioId);
    }

    @Override
    public boolean isDeploying(String scenarioId) throws FGCException {
        return delegate.isDeploying(scenarioId);
    }

    @Override
    public boolean isExecuting(String scenarioId) throws FGCException {
        return delegate.isExecuting(scenarioId);
    }

    @Override
    public void deployScenarios(Map<String, String> vaPathMap) throws FGCException {
        delegate.deployScenarios(vaPathMap);
    }

    @Override
    public int executeScenario(String scenarioId, int mode, String ext, String context) throws FGCException {
        return delegate.executeScenario(scenarioId, mode, ext, context);
    }

    @Override
    public void stopExecuting(String scenarioId) throws FGCException {
        delegate.stopExecuting(scenarioId);
    }

    @Override
    public void deployAndExecuteScenario(String scenarioId, int mode, String context) {
        delegate.deployAndExecuteScenario(scenarioId, mode, context);
    }

    @Override
    public boolean deleteScenarios() throws FGCException {
        return delegate.deleteScenarios();
    }

    @Override
    public boolean deleteScenario(String scenarioId) throws FGCException {
        return delegate.deleteScenario(scenarioId);
    }

    @Override
    public void executeAction(String name) throws FGCException {
        delegate.executeAction(name);
    }

    @Override
    public void setActionConnectDomain(String domain) throws FGCException {
        delegate.setActionConnectDomain(domain);
    }

    @Override
    public void setAppVersion(String deviceClass, String model) throws FGCException {
        delegate.setAppVersion(deviceClass, model);
    }

    @Override
    public void setAppLocale(String language, String country) throws FGCException {
        delegate.setAppLocale(language, country);
    }

    @Override
    public String getDeviceId() throws FGCException {
        return delegate.getDeviceId();
    }

    @Override
    public boolean isSupportVirtualApp() throws FGCException {
        return delegate.isSupportVirtualApp();
    }

    @Override
    public int getCAVersionCode() throws FGCException {
        return delegate.getCAVersionCode();
    }

    @Override
    public void notifyPushMessage(String message) throws FGCException {
        delegate.notifyPushMessage(message);
    }

    @Override
    public void preDeployScenario(String scenarioId) throws FGCException {
        delegate.preDeployScenario(scenarioId);
    }

    @Override
    public String[] queryAllScenarios() throws FGCException {
        // Goes through the overload with false rather than straight to the delegate.
        return queryAllScenarios(false);
    }

    @Override
    public boolean isDeployedVA(String vaId) throws FGCException {
        return delegate.isDeployedVA(vaId);
    }

    @Override
    public boolean isDeployedVA(String vaId, String extra) throws FGCException {
        return delegate.isDeployedVA(vaId, extra);
    }

    @Override
    public boolean isDeployingVA(String vaId) throws FGCException {
        return delegate.isDeployingVA(vaId);
    }

    @Override
    public String queryAllVAsFromCloud(String vaId, int age) throws FGCException {
        return delegate.queryAllVAsFromCloud(vaId, age);
    }

    @Override
    public String[] queryAllVAs(int mode) throws FGCException {
        return delegate.queryAllVAs(mode);
    }

    @Override
    public boolean isExecutingVA(String vaId, String extra) throws FGCException {
        return delegate.isExecutingVA(vaId, extra);
    }

    @Override
    public void deployVA(String vaId, String name, String path) throws FGCException {
        delegate.deployVA(vaId, name, path);
    }

    @Override
    public boolean deleteVAs(List<String> list) throws FGCException {
        return delegate.deleteVAs(list);
    }

    @Override
    public Map<String, Boolean> queryBatchStatus(String[] ids) throws FGCException {
        return delegate.queryBatchStatus(ids);
    }

    @Override
    public void preDeployVAs(List<String> list) throws FGCException {
        delegate.preDeployVAs(list);
    }

    @Override
    public Map<String, Boolean> queryBatchStatusVA(String[] ids) throws FGCException {
        return delegate.queryBatchStatusVA(ids);
    }

    @Override
    public void deployVAs(String[] ids, String[] names, String[] paths) throws
            FGCException {
        delegate.deployVAs(ids, names, paths);
    }

    @Override
    public void stopExecuteVAs(List<String> list, String actionPkg) throws
            FGCException {
        delegate.stopExecuteVAs(list, actionPkg);
    }

    @Override
    public int executeVA(String vaId, int mode, String ext, String context) throws FGCException {
        return delegate.executeVA(vaId, mode, ext, context);
    }

    @Override
    public Object callFunction(Intent intent) throws FGCException {
        return delegate.callFunction(intent);
    }

    @Override
    public Object callFunction(String function, String functionParams) throws FGCException {
        return delegate.callFunction(function, functionParams);
    }

    @Override
    public void deployAndExecuteVA(String vaId, int mode, String ext, String context) throws
            FGCException {
        delegate.deployAndExecuteVA(vaId, mode, ext, context);
    }

    @Override
    public boolean isLearnedLabel(String learnedLabel) throws FGCException {
        return delegate.isLearnedLabel(learnedLabel);
    }

    @Override
    public boolean isPrivacySigned() throws FGCException {
        return delegate.isPrivacySigned();
    }

    /**
     * Called from the constructor; it logs BuildInfo.versionName and buildTime as a framed banner
     * under the FGC_Library tag.
     */
    public static void logVersionInfo() {
        StringBuilder logMsg = new StringBuilder();
        logMsg.append("\n");
        logMsg.append("-----------------------------------------\n");
        logMsg.append("----------   FGC Library Lite  ----------\n");
        logMsg.append("------   Version Name ").append(BuildInfo.versionName).append("   ------\n");
        logMsg.append("---- Build Time ").append(BuildInfo.buildTime).append(" -----\n");
        logMsg.append("-----------------------------------------\n");
        Logger2.info("FGC_Library", logMsg.toString());
    }

    /**
     * The order of checks matters. A lite request wins even while bound or binding. A non-zero
     * bindAttempts makes a repeated call do nothing. An already-connected delegate only
     * re-notifies the listener.
     */
    private void startBinding(boolean lite) {
        if (lite) {
            Logger2.warn("FGC_Library", "force Lite for bind");
            // fallbackToLite notifies the listener before the flag is set. The flag then stops
            // later connection callbacks from replacing the lite delegate.
            fallbackToLite();
            forceLite = true;
            return;
        }
        if (bindAttempts != 0) {
            Logger2.warn("FGC_Library", "has been binding to VirtualApp service");
            return;
        }
        if (isServiceConnected()) {
            if (connectListener != null) {
                connectListener.onServiceConnected();
            }
            return;
        }

        // Counts this first request as attempt 1; RetryBindTask keeps counting from here.
        ++bindAttempts;
        try {
            Intent intent = new Intent();
            // True only means a bind request was accepted. The retry is scheduled anyway and is
            // cancelled when a connection callback arrives. The intent already names the service
            // class that was accepted, so retries reuse it.
            if (tryBindWithIntent(intent)) {
                mainHandler.removeCallbacks(retryTask);
                mainHandler.postDelayed(retryTask.setIntent(intent), bindRetryDelayMs);
            } else {
                // Reached when neither service class accepted the bind or no context is stored.
                useLiteOnEngineMissing();
            }
        } catch (SecurityException exception) {
            // Catches a SecurityException thrown by the plain-class bind inside tryBindWithIntent.
            handleBindSecurityException(exception);
        }
    }

    /**
     * Changes the caller's intent so that, on success, it names the component that took the bind.
     * The security class is tried first. If that returns false or throws SecurityException, the
     * plain class is tried. A SecurityException from the plain-class attempt propagates to the
     * caller. A missing context returns false, which leads to the lite fallback.
     */
    @UiThread
    private boolean tryBindWithIntent(Intent intent) throws SecurityException {
        Context context = ContextHolder.getContext();
        if (context == null) {
            Logger2.error("FGC_Library", "illegal application to bind service");
            return false;
        }

        Logger2.info("FGC_Library", "bind service#" + context.hashCode());
        try {
            intent.setClassName(BuildInfo.hilinkPackage, securityServiceClassName);
            if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                return true;
            }
            intent.setClassName(BuildInfo.hilinkPackage, serviceClassName);
            return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException exception) {
            Logger2.warn("FGC_Library", "not system signature");
            intent.setClassName(BuildInfo.hilinkPackage, serviceClassName);
            return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * The counter and the pending retry are cleared first, so no retry binds again after this
     * call. The delegate swap happens before the context check, so calls see the disconnected
     * state even without a context, unless lite is forced. The listener is not notified here.
     */
    private void unbindFromService() {
        bindAttempts = 0;
        mainHandler.removeCallbacks(retryTask);

        // In forced lite mode the lite delegate is kept.
        if (forceLite) {
            Logger2.warn("FGC_Library", "force Lite for unbind");
        } else {
            delegate = new DisconnectedVirtualApp();
        }
        Context context = ContextHolder.getContext();
        if (context == null) {
            Logger2.error("FGC_Library", "illegal application to unbind service");
            return;
        }

        Logger2.info("FGC_Library", "unbind service#" + context.hashCode());
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException exception) {
            // Android throws IllegalArgumentException when this connection is not currently bound;
            // here it is only logged.
            Logger2.error("FGC_Library", "please bind service before unbind");
        }
    }

    @UiThread
    private void useLiteOnEngineMissing() {
        Logger2.warn("FGC_Library", "fgc engine not exist, use fgc lite");
        bindAttempts = 0;
        fallbackToLite();
    }

    @UiThread
    private void handleBindSecurityException(SecurityException exception) {
        Logger2.error("FGC_Library", "bind fgc service#SecurityException");
        bindAttempts = 0;
        fallbackToLite();
    }

    @UiThread
    private void fallbackToLite() {
        delegate = new LiteVirtualApp();
        if (connectListener != null) {
            connectListener.onServiceConnected();
        }
    }

    /**
     * ServiceConnection
     */
    public class BindServiceConnection implements ServiceConnection {
        /**
         * constructor
         */
        public BindServiceConnection() {
            // do nothing
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            Logger2.info("FGC_Library", "onServiceConnected");
            bindAttempts = 0;
            mainHandler.removeCallbacks(retryTask);
            if (forceLite) {
                Logger2.warn("FGC_Library", "force Lite for Connected");
                return;
            }

            if (!AppHashVerifier.isAllowedApp()) {
                Logger2.warn("FGC_Library", "fgc engine signature incorrect");
                return;
            }
            remoteService = IVirtualAppService.Stub.asInterface(binder);
            if (remoteService != null) {
                delegate = new VirtualAppClient(remoteService);
                try {
                    remoteService.register(callback);
                    // A version of -1 means the service cannot be used, so the client just
                    // installed is replaced with lite. Any Throwable from register or this call
                    // does the same.
                    if (delegate.getServiceVersion() == -1) {
                        Logger2.error("FGC_Library", "illegal Version, use Lite");
                        delegate = new LiteVirtualApp();
                    }
                } catch (Throwable throwable) {
                    Logger2.error("FGC_Library", "throwable to call bind, use Lite#" + throwable.getClass().getName());
                    delegate = new LiteVirtualApp();
                }
            } else {
                Logger2.error("FGC_Library", "illegal binder, use Lite");
                delegate = new LiteVirtualApp();
            }
            if (connectListener != null) {
                connectListener.onServiceConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Logger2.info("FGC_Library", "onServiceDisconnected");
            bindAttempts = 0;
            mainHandler.removeCallbacks(retryTask);
            if (forceLite) {
                Logger2.warn("FGC_Library", "force Lite for Disconnected");
                return;
            }

            delegate = new DisconnectedVirtualApp();
            remoteService = null;
            if (connectListener != null) {
                connectListener.onServiceDisconnected();
            }
        }
    }

    /**
     * VirtualAppServiceCallback
     */
    public static class ServiceCallback extends IVirtualAppServiceCb.Stub {
        /**
         * constructor
         */
        public ServiceCallback() {
            // do nothing
        }

        @Override
        public void callback(final Intent intent) {
            String action = intent.getAction();
            if ("com.huawei.fgc.action.manual_state".equals(action)) {
                onManualState(intent);
            } else if ("com.huawei.fgc.action.invoke".equals(action)) {
                invokeAction(intent);
            } else if ("com.huawei.fgc.action.ui_callback".equals(action)) {
                onUiCallback(intent);
            } else {
                Logger2.error("FGC_Library", "not support#" + action);
            }
        }

        private void onManualState(final Intent intent) {
            Logger2.info("FGC_Library", "onActionManualState");
            FGCDispatcher.getInstance().onActionManualState(intent);
        }

        private void onUiCallback(final Intent intent) {
            Logger2.info("FGC_Library", "onActionUICallback");
            FGCDispatcher.getInstance().onActionUICallback(intent);
        }

        /**
         * Needs three extras: the class name, the method name and a string-array of parameters.
         * Each failure logs and returns, with nothing reported back to the engine. It loads
         * actionPrefix plus the class with the app's class loader and finds a public method taking
         * that many Strings. It then creates an instance through the no-argument constructor and
         * invokes the method. Example: class "Foo", method "run", params ["a","b"] runs new
         * com.huawei.fgc.action.Foo().run("a","b").
         */
        private void invokeAction(final Intent intent) {
            Context context = ContextHolder.getContext();
            if (context == null) {
                Logger2.error("FGC_Library", "illegal context");
                return;
            }

            String actionName = intent.getStringExtra("com.huawei.fgc.param.class");
            if (TextUtils.isEmpty(actionName)) {
                Logger2.error("FGC_Library", "illegal class");
                return;
            }

            String methodName = intent.getStringExtra("com.huawei.fgc.param.method");
            if (TextUtils.isEmpty(methodName)) {
                Logger2.error("FGC_Library", "illegal method");
                return;
            }

            String[] actionParams = intent.getStringArrayExtra("com.huawei.fgc.param.params");
            if (actionParams == null) {
                Logger2.error("FGC_Library", "illegal param");
                return;
            }

            ClassLoader classLoader = context.getClassLoader();
            Class<?> classType;
            try {
                classType = classLoader.loadClass(actionPrefix + actionName);
                Logger2.info("FGC_Library", "load action#" + actionName);
            } catch (ClassNotFoundException exception) {
                Logger2.error("FGC_Library", "illegal action#" + actionName);
                return;
            }

            Method method;
            try {
                // One String parameter per array element; an empty array looks up a method with no
                // arguments.
                Class<?>[] parameters = new Class[actionParams.length];
                for (int index = 0; index < actionParams.length; ++index) {
                    parameters[index] = String.class;
                }

                method = classType.getMethod(methodName, parameters);
                Logger2.info("FGC_Library", "get method#" + methodName);
            } catch (NoSuchMethodException exception) {
                Logger2.error("FGC_Library", "illegal method#" + methodName);
                return;
            }

            Object object;
            try {
                object = classType.newInstance();
                Logger2.info("FGC_Library", "new instance#" + actionName);
            } catch (NoClassDefFoundError | IllegalAccessException | InstantiationException exception) {
                Logger2.error("FGC_Library", "exception to new instance#" + actionName);
                return;
            }

            // The copied strings are spread as the argument list, one per declared parameter.
            Object[] param = Arrays.copyOf(actionParams, actionParams.length);
            try {
                method.invoke(object, param);
                Logger2.info("FGC_Library", "invoke method#" + methodName);
            } catch (IllegalAccessException | InvocationTargetException exception) {
                Logger2.error("FGC_Library", "exception to invoke#" + methodName);
            }
        }
    }

    /**
     * RetryBindTask
     */
    public class RetryBindTask implements Runnable {
        /**
         * The intent accepted in tryBindWithIntent, reused unchanged for every retry.
         */
        public Intent intent;

        public RetryBindTask() {
            // do nothing
        }

        /**
         * Returns this so startBinding can set the intent and post in one expression.
         */
        public RetryBindTask setIntent(Intent intent) {
            this.intent = intent;
            return this;
        }

        @Override
        public void run() {
            Context context = ContextHolder.getContext();
            if (context == null || intent == null) {
                Logger2.error("FGC_Library", "illegal param");
                return;
            }

            if (++bindAttempts > maxBindRetries) {
                Logger2.error("FGC_Library", "over time");
                bindAttempts = 0;
                if (connectListener != null) {
                    connectListener.onServiceDisconnected();
                }
                return;
            }

            try {
                // Each retry issues another bindService with the same connection. On success it
                // reposts itself, so the loop runs until a connection callback, an unbind or the
                // limit stops it.
                if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    Logger2.info("FGC_Library", "try bind VirtualApp service#" + bindAttempts);
                    mainHandler.removeCallbacks(retryTask);
                    mainHandler.postDelayed(retryTask, bindRetryDelayMs);
                } else {
                    useLiteOnEngineMissing();
                }
            } catch (SecurityException exception) {
                handleBindSecurityException(exception);
            }
        }
    }

    /**
     * Singleton
     */
    public static final class InstanceHolder {
        /**
         * Built on the first call to get(), since nothing else references InstanceHolder.
         */
        public static final VirtualApp INSTANCE = new VirtualApp();

        public static VirtualApp get() {
            return INSTANCE;
        }
    }
}
