/*
 * Routes app traffic through a given HTTP proxy by writing JVM proxy system properties. It then
 * uses reflection on the application's LoadedApk to find registered receivers whose class name
 * contains ProxyChangeListener and calls their onReceive with a PROXY_CHANGE intent.
 * startPortalProxy and stopPortalProxy are the entry points. They call setProxy or revertProxy
 * only for a PortalNetworkActivity context, passing its Application class name. The singleton's
 * proxyEnabled flag records whether a proxy is in effect: start is skipped while it is set, and
 * stop is skipped while it is clear.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.webkit.WebView;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.deviceadd.ui.activity.PortalNetworkActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Dictionary;

public class PortalProxy {
    public static final String TAG = "gcd";

    public static final Object lock = new Object();
    public static volatile PortalProxy instance;

    /**
     * Becomes true only after setProxy notifies successfully. It becomes false after a successful
     * revert or any setProxy failure. A failed revert leaves it unchanged.
     */
    public volatile boolean proxyEnabled = false;

    /**
     * 获取实例
     *
     * @return PortalProxy
     */
    public static PortalProxy getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PortalProxy();
                }
            }
        }
        return instance;
    }

    /**
     * 通知已注册的代理变化监听器
     *
     * @return true 表示无法获取接收器列表
     */
    public final boolean notifyProxyChange(String applicationName, Context appCtx)
            throws ClassNotFoundException, NoSuchFieldException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Reflection chain: load the Application subclass by name, read its mLoadedApk from
        // appCtx, then read LoadedApk.mReceivers. Any missing class, field or method surfaces as a
        // checked exception for the caller to catch.
        Class<?> appClass = Class.forName(applicationName);
        Field loadApkField = appClass.getField("mLoadedApk");
        loadApkField.setAccessible(true);
        Object loadApk = loadApkField.get(appCtx);
        Class<?> loadedApkClass = Class.forName("android.app.LoadedApk");
        Field receiversField = loadedApkClass.getDeclaredField("mReceivers");
        receiversField.setAccessible(true);
        Object receivers = receiversField.get(loadApk);
        // Returning true means no receiver map was found. Callers treat this as failure,
        // separately from the exceptions.
        if (!(receivers instanceof ArrayMap)) {
            return true;
        }
        // Each value of mReceivers is expected to be a per-context map keyed by receiver. Values
        // that are not ArrayMap are skipped.
        Collection<?> receiversAl = ((ArrayMap<?, ?>) receivers).values();
        for (Object activity : receiversAl) {
            if (!(activity instanceof ArrayMap)) {
                continue;
            }
            for (Object leakedReceiver : ((ArrayMap<?, ?>) activity).keySet()) {
                if (leakedReceiver == null) {
                    continue;
                }
                Class<?> cls = leakedReceiver.getClass();
                // 找到 mReceivers 中的 ProxyChange 并向其发送广播，设置 proxy
                if (cls.getName().indexOf("ProxyChangeListener") != -1) {
                    Method onReceive = cls.getDeclaredMethod("onReceive", Context.class, Intent.class);
                    Intent intent = new Intent("android.intent.action.PROXY_CHANGE");
                    // The intent carries only the action, with no extras. The receivers are
                    // invoked directly on this thread with the application context.
                    onReceive.invoke(leakedReceiver, appCtx, intent);
                }
            }
        }
        return false;
    }

    @SuppressLint("NewApi")
    public final boolean revertProxy(WebView webView, String applicationName) {
        LogUtil.infoWithFile(true, TAG, "revertProxyKitKatPlus");
        Context appContext = webView.getContext().getApplicationContext();
        // All four properties are removed before notifying, including the bypass lists that
        // setProxy may have written, so the receivers are invoked with no proxy settings present.
        Dictionary properties = System.getProperties();
        properties.remove("proxyHost");
        properties.remove("proxyPort");
        properties.remove("http.nonProxyHosts");
        properties.remove("https.nonProxyHosts");

        try {
            // A true result, or any caught exception, returns false without touching proxyEnabled.
            // The caught exceptions include the unchecked IllegalArgumentException.
            boolean result = notifyProxyChange(applicationName, appContext);
            if (result) {
                return false;
            }
            LogUtil.infoWithFile(true, TAG, "Revert proxy with >= 4.4 API successful!");
            proxyEnabled = false;
            return true;
        } catch (ClassNotFoundException e) {
            LogUtil.errorWithFile(true, TAG, "revertProxyKitKatPlus setup Agent ERROR");
        } catch (NoSuchFieldException e) {
            LogUtil.errorWithFile(true, TAG, "revertProxyKitKatPlus setup Agent ERROR");
        } catch (IllegalArgumentException e) {
            LogUtil.errorWithFile(true, TAG, "revertProxyKitKatPlus setup Agent ERROR");
        } catch (IllegalAccessException e) {
            LogUtil.errorWithFile(true, TAG, "revertProxyKitKatPlus setup Agent ERROR");
        } catch (NoSuchMethodException e) {
            LogUtil.errorWithFile(true, TAG, "revertProxyKitKatPlus setup Agent ERROR");
        } catch (InvocationTargetException e) {
            LogUtil.errorWithFile(true, TAG, "revertProxyKitKatPlus setup Agent ERROR");
        }
        return false;
    }

    @SuppressLint("NewApi")
    public final boolean setProxy(WebView webView, String host, int port, String applicationName) {
        LogUtil.infoWithFile(true, TAG, "Setting proxy with >= 4.4 API.");
        // An empty application name returns before any property is written, so proxyEnabled keeps
        // its value.
        if (TextUtils.isEmpty(applicationName)) {
            return false;
        }

        System.setProperty("proxyHost", host);
        // The port is stored as its decimal string, for example 8080 becomes "8080".
        System.setProperty("proxyPort", port + "");

        // The bypass lists come from DomainConfig. When a value is empty, that property is left as
        // it was and only a warning is logged.
        String httpNonProxyHosts
                = DomainConfig.getInstance().getProperty("domain_ailife_http_non_proxy_host");
        String httpsNonProxyHosts
                = DomainConfig.getInstance().getProperty("domain_ailife_https_non_proxy_host");

        if (TextUtils.isEmpty(httpNonProxyHosts)) {
            LogUtil.warnWithFile(true, TAG, "get http non proxy host is null");
        } else {
            System.setProperty("http.nonProxyHosts", httpNonProxyHosts);
        }

        if (TextUtils.isEmpty(httpsNonProxyHosts)) {
            LogUtil.warnWithFile(true, TAG, "get https non proxy host is null");
        } else {
            System.setProperty("https.nonProxyHosts", httpsNonProxyHosts);
        }

        Context appContext = webView.getContext().getApplicationContext();

        try {
            // Notification runs only after every property is written, so the receivers are invoked
            // with the new values already in place.
            boolean result = notifyProxyChange(applicationName, appContext);
            // A true result (no receiver map) falls through to the cleanup below, just like the
            // caught exceptions.
            if (!result) {
                LogUtil.infoWithFile(true, TAG, "Setting proxy with >= 4.4 API successful!");
                proxyEnabled = true;
                return true;
            }
        } catch (ClassNotFoundException e) {
            LogUtil.errorWithFile(true, TAG, "setProxyKitKatPlus setting proxy mode, happen ERROR");
        } catch (NoSuchFieldException e) {
            LogUtil.errorWithFile(true, TAG, "setProxyKitKatPlus setting proxy mode, happen ERROR");
        } catch (IllegalArgumentException e) {
            LogUtil.errorWithFile(true, TAG, "setProxyKitKatPlus setting proxy mode, happen ERROR");
        } catch (IllegalAccessException e) {
            LogUtil.errorWithFile(true, TAG, "setProxyKitKatPlus setting proxy mode, happen ERROR");
        } catch (NoSuchMethodException e) {
            LogUtil.errorWithFile(true, TAG, "setProxyKitKatPlus setting proxy mode, happen ERROR");
        } catch (InvocationTargetException e) {
            LogUtil.errorWithFile(true, TAG, "setProxyKitKatPlus setting proxy mode, happen ERROR");
        }
        // Any reflection error or unexpected receiver map leaves proxyEnabled false and clears the
        // host and port properties.
        System.clearProperty("proxyHost");
        System.clearProperty("proxyPort");
        proxyEnabled = false;
        return false;
    }

    /**
     * 设置wifi代理（for portal）。
     *
     * @param view WebView.
     * @param proxyHost Default proxy host.
     * @param proxyPort Default proxy port.
     * @param context Context.
     * @return True if success.
     */
    public boolean startPortalProxy(WebView view, String proxyHost, int proxyPort, Context context) {
        // A null view or context, or an empty host, returns false with nothing changed.
        if (view == null || context == null) {
            return false;
        }

        if (TextUtils.isEmpty(proxyHost)) {
            return false;
        }

        // While a proxy is already enabled, this returns true without applying the new host or
        // port. A different host needs a stop first. A context that is not a PortalNetworkActivity
        // also returns true without setting anything.
        if (!proxyEnabled) {
            LogUtil.infoWithFile(true, TAG, "start portal proxy.");
            if (context instanceof PortalNetworkActivity) {
                return setProxy(view, proxyHost, proxyPort,
                        ((PortalNetworkActivity) context).getApplication().getClass().getName());
            }
        }
        return true;
    }

    /**
     * 恢复wifi代理设置（for portal）。
     *
     * @param view WebView.
     * @param context Context
     */
    public void stopPortalProxy(WebView view, Context context) {
        if (view == null || context == null) {
            return;
        }

        // Acts only while proxyEnabled is set. The revert result is ignored, so after a failed
        // revert the flag stays true and a later stop tries again.
        if (proxyEnabled) {
            LogUtil.infoWithFile(true, TAG, "stop protal proxy.");
            if (context instanceof PortalNetworkActivity) {
                revertProxy(view,
                        ((PortalNetworkActivity) context).getApplication().getClass().getName());
            }
        }
    }
}
