/*
 * Requests the monitoring status through Entity.getIentity() and skips the request entirely when
 * no callback is given.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.api.json;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.monitoring.MonitoringStatusBuilder;

public class JsonMonitoringStatusApi {
    private JsonMonitoringStatusApi() {
    }

    public static void getMonitoringStatus(EntityResponseCallback callback) {
        // With a null callback, no builder is created and nothing is sent.
        if (callback != null) {
            Entity.getIentity().hiLinkGet(new MonitoringStatusBuilder(), callback);
        }
    }
}
