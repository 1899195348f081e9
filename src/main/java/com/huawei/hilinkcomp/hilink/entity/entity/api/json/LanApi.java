package com.huawei.hilinkcomp.hilink.entity.entity.api.json;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.AllLanIpBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.lan.LanHostBuilder;

/**
 * LanApi
 */
public class LanApi {
    /**
     * Static-only facade; the private constructor keeps it from being instantiated.
     */
    private LanApi() {
    }

    /**
     * Obtains the information about LAN hosts.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getLanHost(EntityResponseCallback callback) {
        LanHostBuilder lanHostBuilder = new LanHostBuilder();
        Entity.getIentity().hiLinkGet(lanHostBuilder, callback);
    }

    /**
     * Gets all the IP addresses.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getAllLanIp(EntityResponseCallback callback) {
        // The builder is imported from the device builder package, not the lan one.
        AllLanIpBuilder allLanIpBuilder = new AllLanIpBuilder();
        Entity.getIentity().hiLinkGet(allLanIpBuilder, callback);
    }
}
