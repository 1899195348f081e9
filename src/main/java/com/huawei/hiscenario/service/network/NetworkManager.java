/*
 * Holds the app's two REST clients in a single shared instance. One is built with the HTTP
 * client's retry setting left as the builder has it, and the other with connection retries set to
 * zero. Both start as the IRestClient placeholder, so create calls made before init return each
 * service's NETWORK_MANAGER_NOT_INIT stub. init sets up NetworkKit, then builds each RestClient
 * with the same Gson converter, server base URL, timeouts and interceptors and swaps it in. Only
 * create calls made after init reach the real clients.
 */
package com.huawei.hiscenario.service.network;

import android.content.Context;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.network.HttpClientUtil;
import com.huawei.hms.network.NetworkKit;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.restclient.RestClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * NetworkProcess
 *
 */
public class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();

    /**
     * Applied alike to connect, read and write timeouts for both clients.
     */
    private static final int TIMEOUT = 15000;

    /**
     * Stays the placeholder until init replaces it; the no-retry field below follows the same
     * rule.
     */
    private IRestClient mRestClient = IRestClient.NETWORK_MANAGER_NOT_INIT;

    private IRestClient mRestClientNoRetry = IRestClient.NETWORK_MANAGER_NOT_INIT;

    private HttpClient getHttpClient(boolean retry, Context context) {
        // Both branches add the same three network interceptors in the same order; the only
        // difference is retryTimeOnConnectionFailure(0) on the no-retry branch.
        HttpClient.Builder builder = retry
                ? (HttpClientUtil.getHttpsClientWithHmsSecureSsl(context))
                .connectTimeout(TIMEOUT).readTimeout(TIMEOUT).writeTimeout(TIMEOUT)
                .addNetworkInterceptor(new AiInstallerInterceptor())
                .addNetworkInterceptor(new HotLineServiceInterceptor())
                .addNetworkInterceptor(new HeaderInterceptor())
                : (HttpClientUtil.getHttpsClientWithHmsSecureSsl(context))
                .connectTimeout(TIMEOUT).readTimeout(TIMEOUT).writeTimeout(TIMEOUT)
                .addNetworkInterceptor(new AiInstallerInterceptor())
                .addNetworkInterceptor(new HotLineServiceInterceptor())
                .addNetworkInterceptor(new HeaderInterceptor())
                .retryTimeOnConnectionFailure(0);
        return builder.build();
    }

    /**
     * Access to NetworkManager
     *
     * @return NetworkManager instance
     */
    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Create a service with the RestClient
     *
     * @return service
     */
    public static <T> T create(Class<? extends T> clz) {
        // Always goes through the retrying client, so before init it yields the service's stub.
        return getInstance().getRestClient().create(clz);
    }

    /**
     * Access to RestClient
     *
     * @return RestClient
     */
    public IRestClient getRestClient() {
        return mRestClient;
    }

    /**
     * Access to the RestClient without retry
     *
     * @return RestClient
     */
    public IRestClient getmRestClientNoRetry() {
        return mRestClientNoRetry;
    }

    /**
     * Initialize NetworkManager
     *
     * @param context context
     */
    public void init(Context context) {
        // NetworkKit is initialised first because the next step sets options through
        // NetworkKit.getInstance().
        NetworkKit.init(context, null);

        // set dns ttl
        JSONObject dnsJson = new JSONObject();
        try {
            // Sets the DNS result TTL option to 60; if building the JSON fails, it is only logged
            // and init carries on building the clients.
            dnsJson.put("dns_result_ttl", 60);
            NetworkKit.getInstance().setOptions(dnsJson.toString());
            FastLogger.info("set dns ttl suc.");
        } catch (JSONException e) {
            FastLogger.info("set dns ttl failed.");
        }
        final RestClient restClient = new RestClient.Builder()
                .addConverterFactory(CustomGsonConverterFactory.create())
                .baseUrl(AppUtils.getServer())
                .httpClient(getHttpClient(true, context)).build();
        // Wraps the RestClient so callers see the same IRestClient type whether or not init has
        // run.
        mRestClient = new IRestClient() {
            @Override
            public <T> T create(Class<? extends T> clz) {
                return restClient.create(clz);
            }

            @Override
            public RestClient toRestClient() {
                return restClient;
            }
        };
        final RestClient noRetryRestClient = new RestClient.Builder()
                .addConverterFactory(CustomGsonConverterFactory.create())
                .baseUrl(AppUtils.getServer())
                .httpClient(getHttpClient(false, context)).build();
        mRestClientNoRetry = new IRestClient() {
            @Override
            public <T> T create(Class<? extends T> clz) {
                return noRetryRestClient.create(clz);
            }

            @Override
            public RestClient toRestClient() {
                return noRetryRestClient;
            }
        };
        FastLogger.info("NetworkManager ini success");
    }
}
