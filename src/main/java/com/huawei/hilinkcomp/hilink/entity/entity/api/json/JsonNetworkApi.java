/*
 * Reads the guide Wi-Fi test status by passing a new GuideWifiTestStatusBuilder and the caller's
 * callback to Entity.getIentity().hiLinkGet; nothing is returned.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.api.json;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.GuideWifiTestStatusBuilder;

public class JsonNetworkApi {
    private JsonNetworkApi() {
    }

    public static void getGuideWifiTestStatus(EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new GuideWifiTestStatusBuilder(), callback);
    }
}
