/*
 * Routes HiLink GET and POST calls either to RestfulService or to a reply built by the request's
 * own builder. hiLinkGet and hiLinkPost pass a method string to doRequest. doRequest rejects a
 * null builder, then asks getConnectType for a code and sends over RestfulService only when that
 * code is 2; any other code makes the builder produce the response itself. The single shared
 * instance has no fields, so calls share no state.
 */
package com.huawei.hilinkcomp.hilink.entity.manager;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.httpclient.ExHttpClient;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceType;
import com.huawei.hilinkcomp.hilink.entity.entity.DispatcherInterface;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;

/**
 * 请求分发类
 *
 */
public class RequestDispatcher implements DispatcherInterface {
    private static final String TAG = "RequestDispatcher";

    private static final Object LOCK = new Object();

    /**
     * Volatile so a thread that sees a non-null value in getInstance's unlocked first check also
     * sees the fully constructed object.
     */
    private static volatile RequestDispatcher requestDispatcher;

    private RequestDispatcher() {
    }

    /**
     * Returns 2 when the gateway id from ProxyCommonUtil equals deviceId, and 0 otherwise;
     * TextUtils.equals treats two nulls as equal, so a null deviceId with no current gateway also
     * yields 2.
     */
    private int checkNetworkType(String deviceId) {
        String curId = ProxyCommonUtil.getCurrentGatewayId();
        LogUtil.i(TAG, "checkNetworkType curId:", CommonLibUtil.fuzzyData(curId));
        if (TextUtils.equals(curId, deviceId)) {
            return 2;
        } else {
            return 0;
        }
    }


    private void doRequest(String mothod, BaseBuilder builder, EntityResponseCallback callback) {
        // A null builder cannot be routed, so the callback, if there is one, gets a fresh model
        // with error code -2 and nothing is sent.
        if (builder == null) {
            LogUtil.w(TAG, "do request builder is null and callback is ", callback == null ? "null"
                    : "not null");
            if (callback != null) {
                BaseEntityModel baseEntityModel = new BaseEntityModel();
                baseEntityModel.setErrorCode(-2);
                callback.onResponse(baseEntityModel);
            }
            return;
        }
        int connectType = getConnectType(mothod, builder);
        // only a local connection (2) sends the request, otherwise the builder answers with an empty response
        if (connectType != 2) {
            BaseEntityModel baseEntityModel = builder.makeResponseEntity("");
            // makeResponseEntity may return null; a blank BaseEntityModel replaces it so a
            // non-null callback never receives null on this path.
            if (baseEntityModel == null) {
                baseEntityModel = new BaseEntityModel();
            }
            if (callback != null) {
                callback.onResponse(baseEntityModel);
            }
        } else if ("POST".equals(mothod)){
            RestfulService.post(builder, callback);
        } else {
            RestfulService.get(builder, callback);
        }
    }

    /**
     * Starts from 2, so when the adapter is neither LOCAL nor REMOTE the request still goes out
     * unless the id is registered and the outdoor domain is off. Example: adapter unset,
     * registered id A, outdoor false and current gateway B gives 0 and a builder-made reply; the
     * same call with gateway A gives 2.
     */
    private int getConnectType(String mothod, BaseBuilder builder){
        BaseBuilder.RequestAdapter adapter = builder.getAdapter();
        String deviceId = builder.getDeviceId();
        int connectType = 2;
        if (adapter == BaseBuilder.RequestAdapter.LOCAL) {
            connectType = 2;
        } else if (adapter == BaseBuilder.RequestAdapter.REMOTE) {
            connectType = 0;
        } else {
            // checkNetworkType runs and logs before the registration check, even when its result
            // is then thrown away.
            int networkType = checkNetworkType(deviceId);
            if (DeviceType.isRegisteredDeviceId(deviceId) && !ExHttpClient.getOutdoorDomain()) {
                connectType = networkType;
            } else {
                LogUtil.i(TAG, "doRequest deviceId is empty or is cpe");
            }
        }
        LogUtil.i(TAG,
                mothod,
                " doRequest connectType:",
                connectType,
                ", hiLinkDevId:",
                CommonLibUtil.fuzzyData(DeviceManager.getInstance().getHiLinkDeviceId()),
                " adapter:",
                adapter);
        return connectType;
    }

    /**
     * get instance
     *
     * @return RequestDispatcher instance
     */
    public static RequestDispatcher getInstance() {
        // The unlocked read skips the monitor once the instance exists; the second read inside the
        // lock stops two racing threads from each building one.
        if (requestDispatcher == null) {
            synchronized (LOCK) {
                if (requestDispatcher == null) {
                    requestDispatcher = new RequestDispatcher();
                }
            }
        }
        return requestDispatcher;
    }

    @Override
    public void hiLinkGet(BaseBuilder builder, EntityResponseCallback callback) {
        doRequest("GET", builder, callback);
    }

    @Override
    public void hiLinkPost(BaseBuilder builder, EntityResponseCallback callback) {
        doRequest("POST", builder, callback);
    }
}
