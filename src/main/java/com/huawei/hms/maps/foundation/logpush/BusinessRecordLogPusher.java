/*
 * Sends each business record straight out as an OPS event named map_business_record, without the
 * in-memory or SharedPreferences caching used by LogCachePusher subclasses. When trace info is
 * set, it is added to the record's ext first. The common parameters are then built, and scenario,
 * timing, request id and callFrom are added.
 */
package com.huawei.hms.maps.foundation.logpush;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.logpush.dto.BusinessRecord;
import com.huawei.hms.maps.foundation.utils.DeviceUtils2;
import com.huawei.hms.maps.utils.LogM;

import java.util.LinkedHashMap;

public class BusinessRecordLogPusher extends AbstractLogPusher {

    public static class InstanceHolder {
        private static final BusinessRecordLogPusher instance = new BusinessRecordLogPusher();

        public static BusinessRecordLogPusher getInstance() {
            return instance;
        }
    }

    private BusinessRecordLogPusher() {
    }

    public static void pushImmediately() {
        LogM.d("BusinessRecordLogPusher", "pushImmediately");
        getInstance().doPushImmediately();
    }

    private static BusinessRecordLogPusher getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public String getLogTag() {
        return "BusinessRecordLogPusher";
    }

    public static void cacheBusinessRecord(BusinessRecord record) {
        getInstance().cacheRecord(record);
    }

    private void cacheRecord(BusinessRecord record) {
        LogM.d("BusinessRecordLogPusher", "cache business record log : " + record.toString());
        // Trace is put into ext before buildCommonParams runs, so it is part of the serialized ext
        // parameter.
        if (!TextUtils.isEmpty(ContextDataCache.getTraceInfo())) {
            record.putExt("Trace", ContextDataCache.getTraceInfo());
        }
        LinkedHashMap<String, String> params = buildCommonParams(record);
        params.put("scenario", record.getScenario());
        params.put("message", record.getMessage());
        params.put("startTime", String.valueOf(record.getStartTime()));
        params.put("endTime", String.valueOf(record.getEndTime()));
        // getDuration turns a difference outside the int range into 0.
        params.put("costTime", String.valueOf(getDuration(record.getStartTime(), record.getEndTime())));
        params.put("requestId", record.getRequestId());
        params.put("callFrom", String.valueOf(!DeviceUtils2.isHuaweiPhone() ? 1 : 0));
        logOpsEvent("map_business_record", params);
    }
}
