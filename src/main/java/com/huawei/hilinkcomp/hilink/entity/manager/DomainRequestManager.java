/*
 * Fetches the domain list from the server and keeps it both in DomainUtil's map and in preferences
 * under "DomainList". The public requestDomain decides whether to fetch: nothing without a
 * selected country code; on the first load only in the Chinese area with a cloud root path set;
 * afterwards only when DomainUtil reports a request is needed. The private overload sends the
 * request, drops overlapping calls through isLoading and retries failures with a decreasing count.
 */
package com.huawei.hilinkcomp.hilink.entity.manager;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.constants.IotHostManager;
import com.huawei.hilinkcomp.common.lib.httpclient.CommonCallback;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;
import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.DomainConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.BaseRestfulService;

import java.util.HashMap;

/**
 * DomainRequestManager is used to get domain list.
 */
public class DomainRequestManager {
    private static final String TAG = "DomainRequestManager";
    private static final int MAX_RETRY_COUNT = 3;
    private static final int NO_RETRY_COUNT = 0;

    private static final int STEP_LENGTH = 1;
    private static boolean isLoading = false;
    /**
     * False until setIsFirstLoad(true); the first-load branch clears it whether or not a request
     * is sent.
     */
    private static boolean isFirstLoad;

    private DomainRequestManager() {
    }

    public static void requestDomain() {
        if (TextUtils.isEmpty(App.getUserSelectedCountryCode())) {
            return;
        } else if (isFirstLoad) {
            isFirstLoad = false;
            if (App.isChineseArea() && !TextUtils
                    .isEmpty(IotHostManager.getInstance().getCloudUrlRootPath())) {
                requestDomain(MAX_RETRY_COUNT);
            }
        } else if (DomainUtil.isNeedRequestDomain()) {
            requestDomain(MAX_RETRY_COUNT);
        }
    }

    public static void setIsFirstLoad(boolean isFirst) {
        isFirstLoad = isFirst;
    }

    /**
     * Request domain
     *
     * @param step remaining retry count
     */
    private static void requestDomain(final int step) {
        LogUtil.i(TAG, "requestDomain");
        // A call while a request is running is dropped, not queued.
        if (isLoading) {
            return;
        }
        isLoading = true;
        final DomainConfigBuilder builder = new DomainConfigBuilder();
        BaseRestfulService.get(builder, new CommonCallback<BaseEntityModel>() {
            @Override
            public void onSuccess(int statusCode, BaseEntityModel entityModel) {
                LogUtil.i(TAG, "getDomain Success");
                String domains = builder.getResultStr();
                // An empty result stores nothing but still ends the load.
                if (!TextUtils.isEmpty(domains)) {
                    // The JSON is read as a flat string-to-string map.
                    HashMap<String, String> map =
                            FastJsonUtils.parseObject(domains, new TypeReference<HashMap<String, String>>() {
                            });
                    DomainUtil.setDomainMap(map);
                    LogUtil.i(TAG, "save domains json");
                    EmuiRouterSharePreferenceUtil.setString("DomainList", domains);
                }
                isLoading = false;
            }

            @Override
            public void onFailure(int errorCode, String failureMessage) {
                // Cleared before retrying so the recursive call is not stopped by the guard.
                // Example: starting at 3, failures retry with 2, 1 and 0, and the failure at 0
                // stops, giving four attempts in all.
                isLoading = false;
                if (step <= NO_RETRY_COUNT) {
                    LogUtil.i(TAG, "getDomain failure");
                    return;
                }
                requestDomain(step - STEP_LENGTH);
            }
        });
    }
}
