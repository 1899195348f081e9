/*
 * Abstracts creating REST service implementations and reaching the underlying RestClient, with
 * NETWORK_MANAGER_NOT_INIT as the placeholder before a real client exists. The placeholder's
 * create reads the requested interface's own public static NETWORK_MANAGER_NOT_INIT field by
 * reflection and returns that value.
 */
package com.huawei.hiscenario.service.network;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hms.network.restclient.RestClient;

import java.lang.reflect.Field;

public interface IRestClient {
    IRestClient NETWORK_MANAGER_NOT_INIT = new IRestClient() {
        @Override
        public <T> T create(Class<? extends T> service) {
            try {
                Field field = service.getField("NETWORK_MANAGER_NOT_INIT");
                return FindBugs.cast(field.get(service));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // Any service type passed to the placeholder without that field fails here with
                // the class named.
                throw new IllegalArgumentException(service.getCanonicalName()
                    + " has no member NETWORK_MANAGER_NOT_INIT");
            }
        }

        @Override
        public RestClient toRestClient() {
            FastLogger.error("NETWORK_MANAGER_NOT_INIT");
            return (RestClient) FindBugs.nullRef();
        }

        @Override
        @NonNull
        public String toString() {
            return "NETWORK_MANAGER_NOT_INIT";
        }
    };

    <T> T create(Class<? extends T> service);

    RestClient toRestClient();
}
