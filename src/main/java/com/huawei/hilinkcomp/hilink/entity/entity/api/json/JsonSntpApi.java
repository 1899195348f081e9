/*
 * Reads the time information by passing a new SntpInfoBuilder and the caller's callback to
 * Entity.getIentity().hiLinkGet; nothing is returned.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.api.json;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sntp.SntpInfoBuilder;

public class JsonSntpApi {
    private JsonSntpApi() {
    }

    public static void getSntpInfo(EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new SntpInfoBuilder(), callback);
    }
}
