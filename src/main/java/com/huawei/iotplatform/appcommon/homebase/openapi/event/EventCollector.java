package com.huawei.iotplatform.appcommon.homebase.openapi.event;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 接入方提供的打点上报能力：业务事件、HiAnalytics 事件与错误事件
 */
public interface EventCollector {
    /**
     * 上报业务事件
     *
     * @param modelId 模块ID
     * @param eventId 事件ID
     * @param traceId 请求跟踪ID
     * @param dataMap 事件参数
     */
    void event(String modelId, String eventId, String traceId, Map<String, Object> dataMap);

    /**
     * 上报 HiAnalytics 事件
     *
     * @param traceId 请求跟踪ID
     * @param returnCode 返回码
     * @param dataMap 事件参数
     */
    void hiEvent(String traceId, int returnCode, Map<String, Object> dataMap);

    /**
     * 上报错误事件
     *
     * @param errorCode 错误码
     * @param deviceId 设备ID
     * @param dataMap 事件参数
     */
    void report(int errorCode, String deviceId, LinkedHashMap<String, String> dataMap);
}
