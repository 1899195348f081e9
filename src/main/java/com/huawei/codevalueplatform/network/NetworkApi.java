package com.huawei.codevalueplatform.network;

import com.huawei.hiscenario.service.network.CustomGsonConverterFactory;
import com.huawei.hms.network.restclient.RestClient;

/**
 * Makes the platform's REST services: JSON bodies through Gson, against the given base URL.
 */
public class NetworkApi {
    private NetworkApi() {
    }

    public static <T> T createApi(Class<T> service, String baseUrl) {
        RestClient restClient = new RestClient.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(CustomGsonConverterFactory.create())
            .build();
        return restClient.create(service);
    }
}
