/*
 * Resolves service URLs through one shared GrsClient that init builds from the device country
 * code, so init must run before either query method. A synchronous lookup returns the URL map.
 * When that map is null or empty, it logs, records an error trace and returns a new empty map. An
 * asynchronous lookup passes the result to the caller's callback.
 */
package com.huawei.hms.maps.foundation.client;

import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.framework.network.grs.IQueryUrlsCallBack;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.logpush.ErrorTraceLogPusher;
import com.huawei.hms.maps.foundation.logpush.dto.ErrorLogEntry;
import com.huawei.hms.maps.foundation.utils.CountryCodeProvider;
import com.huawei.hms.maps.utils.LogM;

import java.util.HashMap;
import java.util.Map;

public class GrsRequestHelper {
    /**
     * volatile, so a client assigned by init on one thread is seen by queries on other threads.
     */
    private static volatile GrsClient grsClient;

    public static void init(){
        String countryCode = CountryCodeProvider.getCountryCode();
        LogM.v("GrsClient", countryCode);
        GrsBaseInfo info = buildBaseInfo(countryCode);
        grsClient = new GrsClient(ContextDataCache.getApkContext(), info);
    }

    /**
     * Synchronized, so blocking lookups run one at a time across threads.
     */
    public static synchronized Map<String, String> queryUrls(String serviceName){
        if (TextUtils.isEmpty(serviceName)){
                throw new IllegalArgumentException("query from grs serviceName must not be null.");
            }

        Map<String, String> urls = grsClient.synGetGrsUrls(serviceName);
        if (urls != null && !urls.isEmpty()){
                return urls;
            }

        reportGrsEmpty(serviceName);
        return new HashMap<>();
    }

    private static GrsBaseInfo buildBaseInfo(String countryCode){
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();

        // "AA" means no specific service country
        String country = normalizeCountry(countryCode);
        // A country of "AA" leaves the service country null. Any other value is set as given,
        // including the empty string that a null code becomes.
        grsBaseInfo.setSerCountry(country.equals("AA") ? null : country);
        return grsBaseInfo;
    }


    public static void reportGrsEmpty(String tag){
        LogM.e("GrsClient", "GRS returns empty.");
        // Lookups for the hianalytics service name are only logged, with no error trace cached.
        if(!tag.equals("com.huawei.cloud.hianalytics")){
            ErrorLogEntry accessTraceLog = new ErrorLogEntry();
            accessTraceLog.setErrorType("GET_GRS_URL_FAILED");
            accessTraceLog.setErrorMessage("GRS returns empty, service name is " + tag + ".");
            ErrorTraceLogPusher.cacheErrorTrace(accessTraceLog);
        }
    }

    private static String normalizeCountry(String country) {

        if (country != null) {
                // Strips every whitespace character, so " AA " becomes "AA" before the comparison
                // in buildBaseInfo.
                country = country.replaceAll("\\s", "");
            } else {
                country = "";
            }
        return country;
       }

    public static void queryUrlsAsync(String serviceName, IQueryUrlsCallBack callBack){
        if(TextUtils.isEmpty(serviceName)){
            throw new IllegalArgumentException("query from grs serviceName must not be null.");
            }
        grsClient.ayncGetGrsUrls(serviceName, callBack);
        }
      }
