/*
 * String identifiers for an FGC call interface: keys under the com.huawei.fgc.param. prefix,
 * function names under com.huawei.fgc.function., and one result key. Every value is distinct, but
 * several are prefixes of others, so lookups must compare whole strings.
 */
package com.huawei.fgc.content;

/**
 * 接口参数
 */
public interface Functions {

    String FGC_PARAM_FUNCTION = "com.huawei.fgc.param.function";

    String FGC_PARAM_PKG = "com.huawei.fgc.param.pkg";

    String FGC_PARAM_MANUAL_EVENT = "com.huawei.fgc.param.manualEvent";

    String FGC_PARAM_SHOULD_DEPLOY = "com.huawei.fgc.param.shouldDeploy";

    String FGC_PARAM_VERSION = "com.huawei.fgc.param.version";

    /**
     * The value ends in scenarioId, while Common.KEY_SCENARIO_ID is scenarioCardId; the two keys
     * are different strings.
     */
    String FGC_PARAM_SCENARIO_ID = "com.huawei.fgc.param.scenarioId";

    String FGC_PARAM_AUTO_EVENT = "com.huawei.fgc.param.autoEvent";

    String FGC_PARAM_EXTENSION = "com.huawei.fgc.param.extension";

    String FGC_PARAM_EVENT_PARA = "com.huawei.fgc.param.eventPara";

    String FGC_PARAM_CODE = "com.huawei.fgc.param.code";

    String FGC_PARAM_DETAIL = "com.huawei.fgc.param.detail";

    String FGC_PARAM_MESSAGE = "com.huawei.fgc.param.message";

    /**
     * The unregister value is spelled unRegisterAutoEvents with a capital R; String.equals is
     * case-sensitive, so unregisterAutoEvents would not match it.
     */
    String FGC_FUNCTION_REGISTER_AUTO_EVENTS = "com.huawei.fgc.function.registerAutoEvents";

    String FGC_FUNCTION_UNREGISTER_AUTO_EVENTS = "com.huawei.fgc.function.unRegisterAutoEvents";

    /**
     * getServiceVersion is a prefix of getServiceVersionName, so a startsWith check on the first
     * would also accept the second.
     */
    String FGC_FUNCTION_GET_SERVICE_VERSION = "com.huawei.fgc.function.getServiceVersion";

    String FGC_FUNCTION_GET_SERVICE_VERSION_NAME = "com.huawei.fgc.function.getServiceVersionName";

    String FGC_PARAM_TYPE = "com.huawei.fgc.param.type";

    /**
     * The same prefix pattern holds here: queryAllScenarios is contained in
     * queryAllScenariosFromCloud, and queryAllVAs in queryAllVAsFromCloud below.
     */
    String FGC_FUNCTION_QUERY_ALL_SCENARIOS = "com.huawei.fgc.function.queryAllScenarios";

    String FGC_FUNCTION_QUERY_ALL_SCENARIOS_FROM_CLOUD = "com.huawei.fgc.function.queryAllScenariosFromCloud";

    String FGC_PARAM_LABEL = "com.huawei.fgc.param.label";

    String FGC_FUNCTION_IS_LEARNED_LABEL = "com.huawei.fgc.function.isLearnedLabel";

    /**
     * isDeployed is a prefix of isDeployedVA, which is a prefix of isDeployedVAWithVersion; only
     * an exact comparison keeps these three names apart.
     */
    String FGC_FUNCTION_IS_DEPLOYED = "com.huawei.fgc.function.isDeployed";

    String FGC_FUNCTION_IS_DEPLOYING = "com.huawei.fgc.function.isDeploying";

    /**
     * deployVA and deployVAs differ only by a final s and are separate values, as are
     * deleteScenario and deleteScenarios and deployScenario and deployScenarios later.
     */
    String FGC_FUNCTION_DEPLOY_VA = "com.huawei.fgc.function.deployVA";

    String FGC_FUNCTION_IS_DEPLOYED_VA = "com.huawei.fgc.function.isDeployedVA";

    String FGC_FUNCTION_IS_DEPLOYING_VA = "com.huawei.fgc.function.isDeployingVA";

    String FGC_FUNCTION_DEPLOY_VAS = "com.huawei.fgc.function.deployVAs";

    String FGC_FUNCTION_IS_DEPLOYED_VA_WITH_VERSION = "com.huawei.fgc.function.isDeployedVAWithVersion";

    String FGC_FUNCTION_QUERY_ALL_VAS_FROM_CLOUD = "com.huawei.fgc.function.queryAllVAsFromCloud";

    String FGC_FUNCTION_QUERY_ALL_VAS = "com.huawei.fgc.function.queryAllVAs";

    String FGC_FUNCTION_STOP_EXECUTE_VAS = "com.huawei.fgc.function.stopExecuteVAs";

    String FGC_FUNCTION_PRE_DEPLOY_VAS = "com.huawei.fgc.function.preDeployVAs";

    String FGC_PARAM_URN = "com.huawei.fgc.param.urn";

    /**
     * This is the prefixed com.huawei.fgc.param.virtualAppId, not Common.KEY_VIRTUAL_APP_ID's bare
     * virtualAppId; the two strings are not interchangeable.
     */
    String FGC_PARAM_VIRTUAL_APP_ID = "com.huawei.fgc.param.virtualAppId";

    String FGC_PARAM_ENDPOINTS = "com.huawei.fgc.param.endpoints";

    String FGC_FUNCTION_DEPLOY_ENDPOINTS = "com.huawei.fgc.function.deployEndpoints";

    String FGC_FUNCTION_EXECUTE_VA = "com.huawei.fgc.function.executeVA";

    String FGC_FUNCTION_DEPLOY_FUNCTION = "com.huawei.fgc.function.deployFunction";

    String FGC_PARAM_COUNTRY = "com.huawei.fgc.param.country";

    String FGC_PARAM_LANGUAGE = "com.huawei.fgc.param.language";

    String FGC_FUNCTION_SET_APP_LOCALE = "com.huawei.fgc.function.setAppLocale";

    String FGC_FUNCTION_SET_APP_VERSION = "com.huawei.fgc.function.setAppVersion";

    String FGC_FUNCTION_SET_ACTION_CONNECT_DOMAIN = "com.huawei.fgc.function.setActionConnectDomain";

    String FGC_FUNCTION_NOTIFY_PUSH_MESSAGE = "com.huawei.fgc.function.notifyPushMessage";

    String FGC_FUNCTION_IS_PRIVACY_SIGNED = "com.huawei.fgc.function.isPrivacySigned";

    String FGC_FUNCTION_DEPLOY_SCENARIO = "com.huawei.fgc.function.deployScenario";

    String FGC_FUNCTION_DELETE_SCENARIO = "com.huawei.fgc.function.deleteScenario";

    String FGC_FUNCTION_DELETE_VAS = "com.huawei.fgc.function.deleteVAs";

    String FGC_FUNCTION_EXECUTE_ACTION = "com.huawei.fgc.function.executeAction";

    String FGC_FUNCTION_GET_DEVICE_ID = "com.huawei.fgc.function.getDeviceId";

    String FGC_FUNCTION_QUERY_EXECUTE_PROGRESS = "com.huawei.fgc.function.queryExecuteProgress";

    String FGC_FUNCTION_DEPLOY_AND_EXECUTE_SCENARIO = "com.huawei.fgc.function.deployAndExecuteScenario";

    String FGC_FUNCTION_PRE_DEPLOY_SCENARIO = "com.huawei.fgc.function.preDeployScenario";

    String FGC_FUNCTION_IS_EXECUTING = "com.huawei.fgc.function.isExecuting";

    String FGC_FUNCTION_DELETE_SCENARIOS = "com.huawei.fgc.function.deleteScenarios";

    String FGC_FUNCTION_DEPLOY_SCENARIOS = "com.huawei.fgc.function.deployScenarios";

    String FGC_FUNCTION_QUERY_BATCH_STATUS = "com.huawei.fgc.function.queryBatchStatus";

    String FGC_FUNCTION_IS_EXECUTING_VA = "com.huawei.fgc.function.isExecutingVA";

    /**
     * Unlike the rest, this value has an extra dotted segment, function.execute.confirm, rather
     * than one camel-case name after function., and it contains no confirmResult.
     */
    String FGC_FUNCTION_CONFIRM_RESULT = "com.huawei.fgc.function.execute.confirm";

    String FGC_FUNCTION_EXECUTE_SCENARIO = "com.huawei.fgc.function.executeScenario";

    String FGC_FUNCTION_QUERY_BATCH_STATUS_VA = "com.huawei.fgc.function.queryBatchStatusVA";

    String FGC_FUNCTION_STOP_EXECUTING = "com.huawei.fgc.function.stopExecuting";

    /**
     * The value ends in getActionResult, without Card, and its clear counterpart ends in
     * clearActionResult; search for these strings, not the constant names.
     */
    String FGC_FUNCTION_GET_CARD_ACTION_RESULT = "com.huawei.fgc.function.getActionResult";

    String FGC_FUNCTION_CLEAR_CARD_ACTION_RESULT = "com.huawei.fgc.function.clearActionResult";

    String FGC_PARAM_CLASS = "com.huawei.fgc.param.class";

    String FGC_PARAM_METHOD = "com.huawei.fgc.param.method";

    String FGC_PARAM_PARAMS = "com.huawei.fgc.param.params";

    String FGC_PARAM_FROM = "com.huawei.fgc.param.from";

    /**
     * FGC_RESULT sits directly under com.huawei.fgc., so a filter on the com.huawei.fgc.param. or
     * com.huawei.fgc.function. prefix skips it.
     */
    String FGC_RESULT = "com.huawei.fgc.result";

    String FGC_PARAM_REASON = "com.huawei.fgc.param.reason";

    String FGC_FUNCTION_QUERY_FA_SCENE = "com.huawei.fgc.function.queryFaScene";

    String FGC_FUNCTION_GET_CA_VERSION_CODE = "com.huawei.fgc.function.getCAVersionCode";
}
