package com.huawei.fgc.virtual;

import android.content.Intent;

import cafebabe.StringMasker;

import java.util.Map;

/**
 * VirtualApp API
 */
@SuppressWarnings("unused")
public interface IIVirtualApp extends VirtualAppApi {
    /**
     * OnServiceConnectListener
     */
    interface OnServiceConnectListener {
        /**
         * Also fired when the library falls back to the lite implementation, so it means a usable
         * delegate exists, not only that a remote service is bound.
         */
        void onServiceConnected();

        /**
         * Fired on a real disconnect and also when bind retries run out.
         */
        void onServiceDisconnected();
    }

    /**
     * mask the given text
     * @param str text
     * @return masked text
     */
    default String mask(String str) {
        // Keeps parts of the text unmasked as set by the two numeric arguments to StringMasker;
        // the exact masking rule lives there.
        return StringMasker.mask(str, 9, 0);
    }

    /**
     * get service version
     * @return delegate interface version
     * @throws FGCException if error
     */
    int getServiceVersion() throws FGCException;

    /**
     * get service version name
     * @return delegate interface version name
     * @throws FGCException if error
     */
    String getServiceVersionName() throws FGCException;

    /**
     * query all VA list
     * @param hasName need name
     * @return VA info list
     * @throws FGCException if error
     */
    String[] queryAllScenarios(boolean hasName) throws FGCException;

    String[] queryAllScenarios() throws FGCException;

    /**
     * query whether the VA is deployed
     * @param scenarioId scenario Id
     * @return true if deployed
     * @throws FGCException if error
     */
    boolean isDeployed(String scenarioId) throws FGCException;

    /**
     * query whether the VA is executing
     * @param scenarioId scenario Id
     * @return true if executing
     * @throws FGCException if error
     */
    boolean isExecuting(String scenarioId) throws FGCException;

    /**
     * deploy the VAs
     * @param vaPathMap scenario Id| path
     * @throws FGCException if error
     */
    void deployScenarios(Map<String, String> vaPathMap) throws FGCException;

    /**
     * execute the VA
     * @param scenarioId Id
     * @param mode mode
     * @param ext ext
     * @param context json
     * @return result code
     * @throws FGCException if error
     */
    int executeScenario(String scenarioId, int mode, String ext, String context) throws FGCException;

    /**
     * deploy and execute the VA
     * @param scenarioId scenario Id
     * @param mode execute mode
     * @param context json data or null
     * @throws FGCException if error
     */
    void deployAndExecuteScenario(String scenarioId, int mode, String context) throws FGCException;

    /**
     * delete all VAs
     * @return result
     * @throws FGCException if error
     */
    boolean deleteScenarios() throws FGCException;

    /**
     * delete the VA
     * @param scenarioId scenario Id
     * @return result
     * @throws FGCException if error
     */
    boolean deleteScenario(String scenarioId) throws FGCException;

    /**
     * execute fgc action
     * @param name Action name
     * @throws FGCException if error
     */
    void executeAction(String name) throws FGCException;

    /**
     * set core action connect domain
     * @param domain connect domain
     * @throws FGCException if error
     */
    void setActionConnectDomain(String domain) throws FGCException;

    /**
     * set app version
     * @param deviceClass device class
     * @param model model
     * @throws FGCException if error
     */
    void setAppVersion(String deviceClass, String model) throws FGCException;

    /**
     * set locale
     * @param lan language
     * @param country country
     * @throws FGCException if error
     */
    void setAppLocale(String lan, String country) throws FGCException;

    /**
     * get dispatcher device id
     * @return deviceId
     * @throws FGCException if error
     */
    String getDeviceId() throws FGCException;

    /**
     * whether support fgc engine virtual app
     * @return true if supported
     * @throws FGCException if error
     */
    boolean isSupportVirtualApp() throws FGCException;

    /**
     * get fgc engine CA version code
     * @return CA version code
     * @throws FGCException if error
     */
    int getCAVersionCode() throws FGCException;

    /**
     * notify fgc engine push message
     * @param message push message
     * @throws FGCException if error
     */
    void notifyPushMessage(String message) throws FGCException;

    /**
     * stop the executing of VA
     * @param scenarioId scenario id
     * @throws FGCException if error
     */
    void stopExecuting(String scenarioId) throws FGCException;

    /**
     * query whether the VA is deploying
     * @param scenarioId scenario Id
     * @return true if deploying
     * @throws FGCException if error
     */
    boolean isDeploying(String scenarioId) throws FGCException;

    /**
     * pre deploy the VA
     * @param scenarioId scenario id
     * @throws FGCException if error
     */
    void preDeployScenario(String scenarioId) throws FGCException;

    /**
     * query batch VA status
     * @param scenarioIds VA id list
     * @return status of scenarios
     * @throws FGCException if error
     */
    Map<String, Boolean> queryBatchStatus(String[] scenarioIds) throws FGCException;

    /**
     * query all VAs from cloud
     * @param scenarioId VA id
     * @param age VA age
     * @return VA list
     * @throws FGCException if error
     */
    String queryAllScenariosFromCloud(String scenarioId, int age) throws FGCException;

    /**
     * function calls
     * @param function name
     * @param functionParams function params
     * @return value
     * @throws FGCException if error
     */
    Object callFunction(String function, String functionParams) throws FGCException;

    /**
     * function calls
     * @param intent call intent
     * @return value
     * @throws FGCException if error
     */
    Object callFunction(Intent intent) throws FGCException;

    /**
     * is it a learned label
     * @param learnedLabel name
     * @return true if learned
     * @throws FGCException if error
     */
    boolean isLearnedLabel(String learnedLabel) throws FGCException;

    /**
     * is privacy signed
     * @return true if signed
     * @throws FGCException if error
     */
    boolean isPrivacySigned() throws FGCException;

    /**
     * is service connected
     * @return true if connected
     */
    boolean isServiceConnected();
}
