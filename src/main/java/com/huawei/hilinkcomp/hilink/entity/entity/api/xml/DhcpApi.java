package com.huawei.hilinkcomp.hilink.entity.entity.api.xml;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.cradle.DhcpSettingsBuilder;

/**
 * DhcpApi
 */
public class DhcpApi {
    /**
     * Static-only facade; the private constructor keeps it from being instantiated.
     */
    private DhcpApi() {
    }

    /**
     * Obtains the configuration parameters of the Dynamic Host Configuration Protocol (DHCP) server.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getDhcpSettings(EntityResponseCallback callback) {
        DhcpSettingsBuilder dhcpSettingsBuilder = new DhcpSettingsBuilder();
        // Read-only here: this class offers no setter for the DHCP settings.
        Entity.getIentity().hiLinkGet(dhcpSettingsBuilder, callback);
    }
}
