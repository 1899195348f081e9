/*
 * Forwards event, hiEvent and report calls to a single EventCollector supplied through init(), and
 * is shared process-wide as a singleton. Until init() has run with a non-null collector, or after
 * it is called with null, each call only logs a warning and returns, so callers need not check for
 * a collector. The event overloads differ only in filling a missing module or appId with empty
 * strings, and report also checks its type and key before forwarding.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.manager;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.openapi.event.EventCollector;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 事件采集管理类
 *
 */
public class CollectManager
{
    public static final String TAG = "CollectManager";

    public static final CollectManager INSTANCE = new CollectManager();

    /**
     * Replaced wholesale by init() and read through getCollector() by every forwarding method.
     */
    public EventCollector collector = null;

    /**
     * 获取实例
     * @return 实例
     */
    public static CollectManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * 记录事件
     * @param module 模块
     * @param action 事件内容
     * @param appId 应用appId
     * @param ai 需记录的数据
     */
    public void event(String module, String action, String appId, Map<String, Object> ai)
    {
        // Read once into a local, so the null check and the call use the same collector even if
        // init() swaps it in between.
        EventCollector collector = getCollector();
        if (collector == null)
        {
            Log.warn(true, TAG, "event, no collector");
            return;
        }
        collector.event(module, action, appId, ai);
    }

    /**
     * 采集特定事件
     * @param eventId 事件ID
     * @param ai 数据
     */
    public void hiEvent(int eventId, Map<String, Object> ai)
    {
        EventCollector collector = getCollector();
        if (collector == null)
        {
            Log.warn(true, TAG, "hiEvent, no collector");
            return;
        }
        // The first argument is passed as an empty string; only eventId and ai come from the
        // caller.
        collector.hiEvent("", eventId, ai);
    }

    /**
     * 初始化事件收集
     * @param collector EventCollector
     */
    public void init(EventCollector collector)
    {
        this.collector = collector;
    }

    /**
     * BI上报接口
     * @param type 上报类型，不能为负数
     * @param biKey BI的key，不能为空
     * @param ext 上报的数据
     */
    public void report(int type, String biKey, LinkedHashMap<String, String> ext)
    {
        EventCollector collector = getCollector();
        if (collector == null)
        {
            Log.warn(true, TAG, "report, no collector");
            return;
        }
        // For example, a type of -1 or an empty biKey is logged and dropped, while type 0 with a
        // non-empty key is forwarded; ext is passed on unchecked and may be null.
        if (type >= 0 && !TextUtils.isEmpty(biKey))
        {
            collector.report(type, biKey, ext);
            return;
        }
        Log.warn(true, TAG, "report, type or biKey is invalid");
    }

    public final EventCollector getCollector()
    {
        return collector;
    }

    /**
     * 记录事件
     * @param module 模块
     * @param action 事件内容
     * @param ai 需记录的数据
     */
    public void event(String module, String action, Map<String, Object> ai)
    {
        EventCollector collector = getCollector();
        if (collector == null)
        {
            Log.warn(true, TAG, "event, no collector");
            return;
        }
        // Same as the four-argument event, with appId as an empty string.
        collector.event(module, action, "", ai);
    }

    /**
     * 记录事件
     * @param action 事件内容
     * @param ai 需记录的数据
     */
    public void event(String action, Map<String, Object> ai)
    {
        EventCollector collector = getCollector();
        if (collector == null)
        {
            Log.warn(true, TAG, "event, no collector");
            return;
        }
        // Module and appId are both passed as empty strings; only action and ai come from the
        // caller.
        collector.event("", action, "", ai);
    }
}
