/*
 * Shared constants: string keys for workflow, scenario, log and trace values, dotted action
 * strings, trigger reason codes and integer return codes. Return codes form two groups: small
 * negatives for run states, from -1 (unknown error) to -6 (not deployed) plus -11, and positive
 * categories at 100 (scenario), 200 (FGC internal) and 300 (workflow); only 0 means success.
 */
package com.huawei.fgc.content;

/**
 * 接口参数回传结构
 */
public interface Common {
    /**
     * 日志tag
     */
    String LOG_TAG = "FGC_Library";

    String KEY_FLOW_ID = "workflowId";
    /**
     * 返回码
     */
    String KEY_EXECUTE_RET = "executeResult";
    /**
     * 日志时间戳
     */
    String KEY_LOG_TS = "logTs";
    /**
     * 日志ID
     */
    String KEY_LOG_ID = "logId";
    /**
     * traceId
     */
    String KEY_TRACE_ID = "traceId";

    String EVENT_MANUAL_EVENT = "event_manualEvent";

    /**
     * 情景ID
     */
    String KEY_SCENARIO_ID = "scenarioCardId";
    /**
     * 情景名称
     */
    String KEY_SCENARIO_NAME = "scenarioCardName";

    /**
     * 轻应用ID
     */
    String KEY_VIRTUAL_APP_ID = "virtualAppId";
    /**
     * 执行进度
     */
    String KEY_EXECUTE_PROGRESS = "executeProgress";
    /**
     * 执行状态：开始执行
     */
    int EXECUTE_STATE_START = 1;

    String EVENT_NFC_TOUCH_EVENT = "event_nfcTouchEvent";

    /**
     * 云侧状态
     */
    String FGC_ACTION_CLOUD_STATE = "com.huawei.fgc.action.cloud_state";

    /**
     * 执行状态
     */
    String FGC_ACTION_EXECUTE_STATE = "com.huawei.fgc.action.execute_state";
    /**
     * UI回调
     */
    String FGC_ACTION_UI_CALLBACK = "com.huawei.fgc.action.ui_callback";
    /**
     * 手动触发
     */
    String FGC_ACTION_MANUAL_STATE = "com.huawei.fgc.action.manual_state";
    /**
     * Invoke
     */
    String FGC_ACTION_INVOKE = "com.huawei.fgc.action.invoke";
    /**
     * 自动事件
     */
    String KEY_AUTO_EVENT = "autoEvent";

    /**
     * Trigger reason values are manual 0, voice 1 and NFC 3; no constant here takes 2, and a new
     * reason needs a value other than 0, 1 and 3 to stay distinguishable.
     */
    int VALUE_REASON_MANUAL = 0;

    int VALUE_REASON_VOICE = 1;

    int VALUE_REASON_NFC = 3;

    /**
     * 返回码, 成功
     */
    int EXECUTE_RET_SUCCESS = 0;

    /**
     * 返回码, 不确定错误
     */
    int EXECUTE_RET_COMMON_ERROR = -1;

    /**
     * 返回码, 正在部署
     */
    int EXECUTE_RET_DEPLOYING = -2;

    /**
     * 返回码, 正在执行
     */
    int EXECUTE_RET_EXECUTING = -3;

    /**
     * 返回码, 未初始化
     */
    int EXECUTE_RET_NOT_INIT = -4;

    /**
     * 返回码, 取消执行
     */
    int EXECUTE_RET_CANCEL = -5;

    /**
     * 返回码, 未部署
     */
    int EXECUTE_RET_NOT_DEPLOY = -6;

    /**
     * 返回码, WorkFlow错误
     */
    int EXECUTE_RET_WORK_FLOW_ERROR = 300;

    /**
     * 返回码，情景错误
     */
    int EXECUTE_RET_SCENARIO_ERROR = 100;

    /**
     * 返回码，FGC内部错误
     */
    int EXECUTE_RET_FGC_ERROR = 200;

    /**
     * Partial failure is negative, so a test such as ret < 0 groups it with -1 to -6, while ret >
     * 0 picks out only the 100, 200 and 300 categories.
     */
    int EXECUTE_RET_FAIL_PARTIAL = -11;
}
