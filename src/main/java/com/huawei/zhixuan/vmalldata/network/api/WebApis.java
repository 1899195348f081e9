package com.huawei.zhixuan.vmalldata.network.api;

import cafebabe.LogUtil4;

import com.huawei.zhixuan.vmalldata.okhttp.RequestFactory;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * this class is a facade of web rest api
 */
public final class WebApis {
    /**
     * Guards both the instance cache and sLocale so instances are created with a consistent
     * locale.
     */
    private static final Object LOCK = new Object();

    private static final int DEFAULT_MAP_SIZE = 3;

    /**
     * One cached instance per API class, created lazily on first access.
     */
    private static Map<Class<? extends BaseWebApi>, BaseWebApi> sApiMap = new HashMap<>(DEFAULT_MAP_SIZE);

    /**
     * web request manager
     */
    private static RequestFactory sRequestManager;

    /**
     * web service locale
     */
    private static Locale sLocale = Locale.ENGLISH;

    private WebApis() {
    }

    /**
     * get webApi by class.
     *
     * @param clazz class of webApi
     * @return BaseWebApi baseWebApi
     */
    private static BaseWebApi getApi(Class<? extends BaseWebApi> clazz) {
        // The map is read and filled under one lock, so each class gets at most one instance even
        // when threads race.
        BaseWebApi baseWebApi;
        synchronized (LOCK) {
            baseWebApi = sApiMap.get(clazz);
            if (baseWebApi == null) {
                try {
                    // Needs a public no-argument constructor; on failure null is returned and
                    // nothing is cached, so a later call tries again.
                    baseWebApi = clazz.newInstance();
                    // The locale and manager are copied only when the instance is created; later
                    // setLocale or setRequestManager calls do not reach cached instances.
                    baseWebApi.setRequestManager(sRequestManager);
                    baseWebApi.setLanguage(sLocale.getLanguage());
                    baseWebApi.setCountry(sLocale.getCountry());
                } catch (InstantiationException ins1) {
                    LogUtil4.error("", "getApi error1");
                } catch (IllegalAccessException ins2) {
                    LogUtil4.error("", "getApi error2");
                }
                if (baseWebApi != null) {
                    sApiMap.put(clazz, baseWebApi);
                }
            }
        }
        return baseWebApi;
    }

    /**
     * get category RestApi facade
     *
     * @return CategoryInfoApi
     */
    public static CategoryInfoApi getCategoryInfoApi() {
        BaseWebApi baseWebApi = getApi(CategoryInfoApi.class);
        // instanceof also rejects null, so a failed creation returns null.
        if (baseWebApi instanceof CategoryInfoApi) {
            return (CategoryInfoApi) baseWebApi;
        }
        return null;
    }

    /**
     * get home RestApi facade
     *
     * @return HomeApi
     */
    public static HomeApi getHomeApi() {
        BaseWebApi baseWebApi = getApi(HomeApi.class);
        if (baseWebApi instanceof HomeApi) {
            return (HomeApi) baseWebApi;
        }
        return null;
    }

    /**
     * get search restApi facade
     *
     * @return SearchApi
     */
    public static SearchApi getSearchApi() {
        BaseWebApi baseWebApi = getApi(SearchApi.class);
        if (baseWebApi instanceof SearchApi) {
            return (SearchApi) baseWebApi;
        }
        return null;
    }

    /**
     * get system config restApi facade
     *
     * @return GetSystemConfigApi
     */
    public static GetSystemConfigApi getSystemConfigApi() {
        BaseWebApi baseWebApi = getApi(GetSystemConfigApi.class);
        if (baseWebApi instanceof GetSystemConfigApi) {
            return (GetSystemConfigApi) baseWebApi;
        }
        return null;
    }

    /**
     * set app language
     *
     * @param locale language
     */
    public static void setLocale(Locale locale) {
        synchronized (LOCK) {
            // A null locale is ignored and the previous one is kept.
            if (locale != null) {
                sLocale = locale;
            }
        }
    }

    /**
     * set the RequestManager which is to create request
     *
     * @param requestManager requestManager
     */
    public static void setRequestManager(RequestFactory requestManager) {
        // Not under LOCK; only APIs created after this call receive the new manager.
        sRequestManager = requestManager;
    }
}
