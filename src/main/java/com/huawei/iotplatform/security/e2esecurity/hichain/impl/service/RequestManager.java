/*
 * Tracks pending requests for each calling package in a singleton. mRequestMap holds each
 * RequestBase under the key package name + session id, and mRequestCounters counts entries per
 * package. addRequest and deleteRequest change both maps and are synchronized, while lookups read
 * only the ConcurrentHashMap and take no lock.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service;

import android.text.TextUtils;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.RequestBase;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestManager {
    private static final String TAG = "HichainRequestManager";
    private static final int REQUEST_CAPACITY = 100;
    private static RequestManager sInstance = new RequestManager();

    private Map<String, RequestBase> mRequestMap;
    private Map<String, AtomicInteger> mRequestCounters;

    private RequestManager() {
        mRequestMap = new ConcurrentHashMap<>(REQUEST_CAPACITY);
        mRequestCounters = new HashMap<>(REQUEST_CAPACITY);
    }

    public static synchronized RequestManager getInstance() {
        return sInstance;
    }

    /**
     * Empty packageName or null request gives -2147483643. An existing key gives -2147483647, and
     * a package already at ten gives -2147483643. A stored request gives -2147483642.
     */
    public synchronized int addRequest(String packageName, RequestBase request) {
        if (TextUtils.isEmpty(packageName) || request == null) {
            return -2147483643;
        }

        String requestName = packageName + request.getSessionId();
        if (containsKey(packageName, request.getSessionId())) {
            return -2147483647;
        }
        AtomicInteger requestNum = new AtomicInteger(1);
        // A fresh counter of 1 is put first. If an older counter existed, this same object is
        // raised in place to old + 1 further down (3 pending becomes 4), so no second put is
        // needed.
        AtomicInteger ret = mRequestCounters.put(packageName, requestNum);
        if (ret == null) {
            mRequestMap.put(requestName, request);
            return -2147483642;
        }
        // at most 10 pending requests per package
        if (ret.get() >= 10) {
            // Puts the old counter back, undoing the fresh 1 stored above, so a rejected request
            // leaves the count at 10.
            mRequestCounters.put(packageName, ret);
            return -2147483643;
        }
        requestNum.set(ret.get() + 1);
        mRequestMap.put(requestName, request);

        return -2147483642;
    }

    public boolean containsKey(String packageName, String sessionId) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(sessionId)) {
            return false;
        }

        String requestName = packageName + sessionId;

        return mRequestMap.containsKey(requestName);
    }

    public RequestBase getRequest(String packageName, String sessionId) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(sessionId)) {
            return null;
        }
        String serviceName = packageName + sessionId;

        return mRequestMap.get(serviceName);
    }

    /**
     * Returns false, leaving the counter alone, when nothing is stored under the key. Otherwise
     * the counter is replaced by one less and is removed once it reaches 0; with 1 pending, the
     * entry is dropped and the log reports 0 left.
     */
    public synchronized boolean deleteRequest(String packageName, String sessionId) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(sessionId)) {
            return false;
        }
        String serviceName = packageName + sessionId;

        RequestBase request = mRequestMap.remove(serviceName);
        if (request == null) {
            return false;
        }
        AtomicInteger ret = mRequestCounters.get(packageName);
        if (ret != null) {
            AtomicInteger result = new AtomicInteger(ret.get() - 1);
            if (result.get() > 0) {
                mRequestCounters.put(packageName, result);
            } else {
                mRequestCounters.remove(packageName);
            }
            LogUtil.debug(TAG, packageName + " has " + result.get() + " requests left");
        }

        return true;
    }
}
