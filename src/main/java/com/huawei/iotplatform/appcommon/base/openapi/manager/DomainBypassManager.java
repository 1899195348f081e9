/*
 * Signals a "domain bypass" through a registered callback when a request to a registered GRS host
 * fails with an unknown-host or socket-timeout error, at most once per hour. Callers register
 * urlKey-to-domain pairs with addGrsDomain and install the callback with setDomainBypassCallback.
 * On a failure, beginDomainBypass filters by exception type and matches the URL's host through
 * isGrsDomain. Under the shared lock it then checks and stamps lastBypassTime and queues
 * runDomainBypass on the thread pool. clearDomainBypass resets the timestamp so the next
 * qualifying failure fires at once.
 */
package com.huawei.iotplatform.appcommon.base.openapi.manager;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.HttpUrlChecker;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Domain Bypass Manager
 *
 */
public class DomainBypassManager
{
    /**
     * log tag
     */
    public static final String logTag = DomainBypassManager.class.getSimpleName();

    /**
     * instance
     */
    public static volatile DomainBypassManager instance;

    // 用于GRS域名的UrlKey Map
    public volatile Map<String, String> grsDomains;

    /**
     * One static monitor guards singleton creation, map creation and puts, the throttle
     * check-and-stamp, and callback assignment.
     */
    public static final Object lock = new Object();

    /**
     * Read once per bypass in runDomainBypass; while it is null, bypass triggers are logged and
     * dropped.
     */
    public BaseCallback<Object> callback;

    // 上次触发域名收敛的时间
    public volatile long lastBypassTime;

    /**
     * get instance
     *
     * @return DomainBypassManager
     */
    public static DomainBypassManager getInstance()
    {
        // The outer check skips locking once the instance exists; the inner check keeps two racing
        // threads from each constructing one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DomainBypassManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加需要域名收敛的GRS域名
     */
    public void addGrsDomain(String urlKey, String domain)
    {
        // Empty input is rejected before the map is created, so a bad first call leaves grsDomains
        // null.
        if (TextUtils.isEmpty(urlKey) || TextUtils.isEmpty(domain)) {
            Log.warn(true, logTag, "addGrsDomain: urlKey or domain is empty");
            return;
        }
        synchronized (lock) {
            // The map is created lazily on the first valid add; putting an existing urlKey
            // replaces its earlier domain.
            if (grsDomains == null) {
                grsDomains = new ConcurrentHashMap<>();
            }
            grsDomains.put(urlKey, domain);
            Log.info(true, logTag, "addGrsDomain size: ", grsDomains.size());
        }
    }

    /**
     * 检查是否触发域名收敛
     */
    public void beginDomainBypass(String url, Exception exception)
    {
        // A null exception fails both instanceof tests and returns here too.
        if (!(exception instanceof UnknownHostException) && !(exception instanceof SocketTimeoutException)) {
            Log.warn(true, logTag, "beginDomainBypass: exception not match");
            return;
        }
        if (!isGrsDomain(url)) {
            Log.warn(true, logTag, "beginDomainBypass: url not match");
            return;
        }
        synchronized (lock) {
            // The window is 3,600,000 ms. lastBypassTime starts at 0, so the first match fires; a
            // match 30 minutes after a bypass returns silently, and one 61 minutes later fires
            // again.
            if (System.currentTimeMillis() - lastBypassTime < 1L * 60 * 60 * 1000) {
                return;
            }
            // The stamp is set inside the lock before the task runs, so concurrent failures in the
            // same window see the new time and stop.
            lastBypassTime = System.currentTimeMillis();
            Log.info(true, logTag, "beginDomainBypass ", lastBypassTime);
            // The callback runs on a pool thread, not on the thread that reported the failure.
            ThreadPoolUtil.execute(() -> {
                runDomainBypass();
            });
        }
    }

    /**
     * 检查url是否匹配
     *
     * @param url url
     * @return boolean
     */
    public final boolean isGrsDomain(String url)
    {
        if (TextUtils.isEmpty(url)) {
            Log.warn(true, logTag, "isGrsDomain: url is empty");
            return false;
        }
        if (grsDomains == null || grsDomains.isEmpty()) {
            Log.warn(true, logTag, "isGrsDomain: grsDomain is empty");
            return false;
        }
        // Only the map's values are compared, never its keys.
        Collection<String> grsDomainCollection = grsDomains.values();
        for (String grsDomain : grsDomainCollection) {
            String getDomain = HttpUrlChecker.getHost(grsDomain);
            // Matching compares the HttpUrlChecker.getHost results of the registered domain and
            // the URL; a registered entry that yields an empty result never matches, even if the
            // URL's result is empty too.
            if (!TextUtils.isEmpty(getDomain) && TextUtils.equals(getDomain, HttpUrlChecker.getHost(url))) {
                return true;
            }
        }
        Log.warn(true, logTag, "isGrsDomain: url not match");
        return false;
    }

    /**
     * 异步执行域名收敛任务
     */
    public final void runDomainBypass()
    {
        // Copying to a local keeps a concurrent setDomainBypassCallback(null) from changing the
        // value between the null check and the call.
        BaseCallback<Object> currentCallback = callback;
        if (currentCallback == null) {
            Log.warn(true, logTag, "beginDomainBypass: callback is null");
            return;
        }
        // The callback receives fixed arguments: code 0, this message and an empty string.
        currentCallback.onResult(0, "begin domain bypass", "");
    }

    /**
     * 清空上次域名收敛时间
     */
    public void clearDomainBypass()
    {
        // The next qualifying failure passes the window check, since the current time minus 0
        // exceeds an hour.
        lastBypassTime = 0;
    }

    /**
     * 设置域名收敛回调
     */
    public void setDomainBypassCallback(BaseCallback<Object> domainBypassCallback)
    {
        synchronized (lock) {
            this.callback = domainBypassCallback;
        }
    }

}
