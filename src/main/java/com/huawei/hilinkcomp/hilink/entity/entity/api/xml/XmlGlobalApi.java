package com.huawei.hilinkcomp.hilink.entity.entity.api.xml;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.global.GlobalModuleSwitchBuilder;

/**
 * Global API
 */
public class XmlGlobalApi {
    /**
     * Static-only facade; the private constructor keeps it from being instantiated.
     */
    private XmlGlobalApi() {
    }

    /**
     * Obtains the module switch status.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getGlobalModuleSwitch(EntityResponseCallback callback) {
        BaseBuilder builder = new GlobalModuleSwitchBuilder();
        // Home device is switched off on the builder before the GET. That setting is the only
        // difference from a plain builder request, and it must be applied before the request is
        // sent.
        builder.setIsHomeDevice(false);
        Entity.getIentity().hiLinkGet(builder, callback);
    }
}
