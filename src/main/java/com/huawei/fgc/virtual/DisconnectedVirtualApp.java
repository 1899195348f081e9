/*
 * Stands in for the virtual-app interface when nothing is connected. Every operation throws
 * FGCException carrying ERROR_MSG, and only isServiceConnected answers normally, with false. No
 * state is kept, so one instance can serve any number of callers. Each failure happens before any
 * argument is read, so null or invalid arguments make no difference. Checking isServiceConnected
 * first lets callers avoid the exceptions.
 */
package com.huawei.fgc.virtual;

import android.content.Intent;

import java.util.List;
import java.util.Map;

public class DisconnectedVirtualApp implements IIVirtualApp
{
    /**
     * Single message shared by every thrown FGCException, so the message alone never tells which
     * operation failed.
     */
    private static final String ERROR_MSG = "default not connected";

    @Override
    public void preDeployScenario(String sceneId) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public void deployScenarios(Map<String, String> sceneInfo) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    /**
     * Throws rather than returning an empty or all-false map, so a missing connection can't be
     * mistaken for a scenario that is simply not running.
     */
    @Override
    public Map<String,Boolean> queryBatchStatus(String[] scenarioIds) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    /**
     * Throws instead of answering false; isDeploying, isExecuting and the VA status checks below
     * behave the same way.
     */
    @Override
    public boolean isDeployed(String scenarioId) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public boolean isDeploying(String scenarioId) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    /**
     * No result code is returned, and the failure comes only as the exception, unlike
     * LiteVirtualApp, which returns -4 when it has no rest client.
     */
    @Override
    public int executeScenario(String scenarioId, int executeFlag, String eventCode, String inputParameters)
            throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public void deployAndExecuteScenario(String sceneId, int executeFlag, String eventCode) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public boolean isExecuting(String scenarioId) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public void stopExecuting(String scenarioId) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    /**
     * Throws rather than returning false, so a delete attempted with no connection is never read
     * as a refused delete.
     */
    @Override
    public boolean deleteScenarios() throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public boolean deleteScenario(String sceneId) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public String[] queryAllScenarios() throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public String[] queryAllScenarios(boolean showHiddenScene) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    /**
     * No sentinel version such as -1 is returned; the version query fails with the exception, as
     * do getServiceVersionName and getCAVersionCode.
     */
    @Override
    public int getServiceVersion() throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public String getServiceVersionName() throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public String getDeviceId() throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public int getCAVersionCode() throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    /**
     * The only method here that does not throw; a false result lets callers detect this state
     * before calling anything else.
     */
    @Override
    public boolean isServiceConnected()
    {
        return false;
    }

    @Override
    public void notifyPushMessage(String content) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    /**
     * Throws instead of returning null, as does the Intent overload below.
     */
    @Override
    public Object callFunction(String functionName, String inputParameters) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public Object callFunction(Intent intent) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public String queryAllScenariosFromCloud(String showHiddenScene, int appVersion) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public void executeAction(String actionId) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public boolean isSupportVirtualApp() throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public void setActionConnectDomain(String domain) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public String[] queryAllVAs(int flag) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public String queryAllVAsFromCloud(String showHiddenVA, int appVersion) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    /**
     * Throws rather than returning false, matching deleteScenarios above.
     */
    @Override
    public boolean deleteVAs(List<String> appIds) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public void deployVA(String appId, String version, String inputParameters) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public boolean isDeployedVA(String appId) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public boolean isDeployedVA(String appId, String appVersion) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public boolean isDeployingVA(String appId) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public void deployVAs(String[] appIds, String[] versions, String[] inputParameters) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public Map<String,Boolean> queryBatchStatusVA(String[] appIds) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public void deployAndExecuteVA(String appId,int executeFlag,String eventType,String inputParameters)throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public void preDeployVAs(List<String> appIds)throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public int executeVA(String appId,int executeFlag,String eventType,String inputParameters)throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public boolean isExecutingVA(String appId,String eventcode) throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    @Override
    public void stopExecuteVAs(List<String> appIds,String inputParameters)throws FGCException
    {
        throw new FGCException(ERROR_MSG);
    }

    /**
     * The privacy and label queries, and the two setters below, fail with the same exception as
     * every other operation.
     */
    @Override
    public boolean isPrivacySigned() throws FGCException {
        throw new FGCException(ERROR_MSG);
    }
    @Override
    public boolean isLearnedLabel(String label) throws FGCException {
        throw new FGCException(ERROR_MSG);
    }
    @Override
    public void setAppVersion(String appId, String appVersion) throws FGCException {
        throw new FGCException(ERROR_MSG);
    }
    @Override
    public void setAppLocale(String appId, String appLocale) throws FGCException {
        throw new FGCException(ERROR_MSG);
    }
}
