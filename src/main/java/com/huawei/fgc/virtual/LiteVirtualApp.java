/*
 * Implements the virtual-app operations without a connected service, either by sending REST
 * requests through the client held by NetworkManager or by answering locally. Deploy, delete,
 * query and setter calls only log and return fixed values. Executing or stopping a scenario or
 * virtual app enqueues an asynchronous request, and ExecuteCallback or StopCallback handles the
 * reply. Execution results reach listeners as a manual_state intent passed to FGCDispatcher, plus
 * an execute_state intent passed to ReportManager. Push messages are handled on
 * FgcExecutors.EXECUTOR, where a task-status push becomes the same manual_state intent; no
 * instance state is kept, and each request method fetches the rest client afresh.
 */
package com.huawei.fgc.virtual;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.fgc.concurrent.FgcExecutors;
import com.huawei.fgc.dispatch.FGCDispatcher;
import com.huawei.fgc.network.NetworkManager;
import com.huawei.fgc.onetry.OneTryActionRunner;
import com.huawei.fgc.report.ReportManager;
import com.huawei.fgc.util.Logger2;
import com.huawei.fgc.virtual.bean.BatchStatus;
import com.huawei.fgc.virtual.bean.BatchStatusVA;
import com.huawei.fgc.virtual.bean.EdgeRequest;
import com.huawei.fgc.virtual.bean.FlowExecute;
import com.huawei.fgc.virtual.bean.FlowStatus;
import com.huawei.fgc.virtual.bean.FlowStop;
import com.huawei.fgc.virtual.service.ScenarioService;
import com.huawei.fgc.virtual.service.VirtualAppService;
import com.huawei.hms.network.httpclient.Callback;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.RestClient;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LiteVirtualApp implements IIVirtualApp
{
    private static final String TAG = "FGC_Library";

    /**
     * Value of a push message's "type" field that handlePushMessage acts on; a push of any other
     * type is only logged.
     */
    private static final String EVT_TASK_STATUS = "status-ongoing";

    @Override
    public void preDeployScenario(String sceneId)
    {
        Logger2.warn(TAG, "not support pre deploy by lite");
    }

    @Override
    public void deployScenarios(Map<String, String> sceneInfo)
    {
        Logger2.warn(TAG, "not support deploy-two by lite");
    }

    /**
     * Always true, and isDeploying is always false, because the deploy calls here do nothing
     * beyond logging and execution needs no prior deploy step.
     */
    @Override
    public boolean isDeployed(String scenarioId)
    {
        return true;
    }

    @Override
    public boolean isDeploying(String scenarioId)
    {
        return false;
    }

    /**
     * Returns -1 as the version number, and getServiceVersionName returns an empty name, because
     * there is no service to ask.
     */
    @Override
    public int getServiceVersion()
    {
        Logger2.info(TAG, "get version#lite");
        return -1;
    }

    @Override
    public String getServiceVersionName()
    {
        Logger2.info(TAG, "get version name#lite");
        return "";
    }

    @Override
    public String getDeviceId()
    {
        Logger2.warn(TAG, "not support to set app version by lite");
        return "";
    }

    @Override
    public boolean isServiceConnected()
    {
        return true;
    }

    /**
     * Returns -4 when no rest client is available and 0 once the request is queued. A 0 only means
     * queued: the outcome arrives later in ExecuteCallback, which reports it with a null virtual
     * app id.
     */
    @Override
    public int executeScenario(String scenarioId, int executeFlag, String eventCode, String scenarioCardId)
    {
        RestClient restClient = NetworkManager.getInstance().getRestClient();
        if (restClient == null)
        {
            Logger2.error(TAG,"illegal rest client#" + mask(scenarioId));
            return -4;
        }
        Logger2.info(TAG, "execute scenario.sid#" + mask(scenarioId));
        ScenarioService service = restClient.create(ScenarioService.class);
        // scenarioId fills both leading arguments of the request as well as the flow id in the
        // body, and eventCode is sent as the event type.
        service.execute(scenarioId, scenarioId, new FlowExecute.Request().setFlowId(scenarioId)
                .setEventType(eventCode))
                .enqueue(new ExecuteCallback(scenarioId, null));
        return 0;
    }

    /**
     * Skips deploying and calls executeScenario with an empty card id. Its return code, including
     * -4 for a missing client, is dropped because this method returns void.
     */
    @Override
    public void deployAndExecuteScenario(String sceneId, int executeFlag, String eventCode)
    {
        Logger2.info(TAG, "only execute by lite");
        executeScenario(sceneId,executeFlag,eventCode,"");
    }

    @Override
    public boolean isExecuting(String scenarioId)
    {
        // Asks a fresh FlowStatus on each call, so no status is cached between checks.
        FlowStatus flowStatus=new FlowStatus();
        return flowStatus.queryFlowStatus(scenarioId);
    }

    @Override
    public void stopExecuting(String scenarioId)
    {
        RestClient restClient = NetworkManager.getInstance().getRestClient();
        if (restClient == null)
        {
            Logger2.error(TAG,"illegal rest client");
            return;
        }
        // The reply is handled by StopCallback, which only logs; the caller gets neither a result
        // nor an exception.
        Logger2.info(TAG, "stop scenario#" + mask(scenarioId));
        ScenarioService service = restClient.create(ScenarioService.class);
        service.stop(scenarioId, scenarioId, new FlowStop.Request().setFlowId(scenarioId))
                .enqueue(new StopCallback());
    }

    /**
     * Returns true without deleting anything, and deleteScenario below does the same.
     */
    @Override
    public boolean deleteScenarios()
    {
        Logger2.warn(TAG, "not support delete by lite");
        return true;
    }

    @Override
    public boolean deleteScenario(String sceneId)
    {
        Logger2.warn(TAG, "not support delete by lite");
        return true;
    }

    /**
     * Returns an empty array rather than null, so the result can be iterated directly; the
     * overload below does the same.
     */
    @Override
    public String[] queryAllScenarios()
    {
        Logger2.warn(TAG, "not support query scenarios by lite");
        return new String[]{};
    }

    @Override
    public String queryAllScenariosFromCloud(String showHiddenScene, int appVersion)
    {
        Logger2.warn(TAG, "not support query scenarios from cloud by lite");
        return "";
    }

    @Override
    public String[] queryAllScenarios(boolean showHiddenScene)
    {
        Logger2.warn(TAG, "not support query scenarios by lite");
        return new String[]{};
    }

    @Override
    public int getCAVersionCode()
    {
        Logger2.warn(TAG, "not support to get CA version by lite");
        return 0;
    }

    @Override
    public Map<String,Boolean> queryBatchStatus(String[] scenarioIds)
    {
        // 批量查询
        return new BatchStatus().queryCloudStatus();
    }


    /**
     * Parses content as a JSON object and acts only when "type" equals status-ongoing. Invalid
     * JSON or a missing "type" makes org.json throw JSONException, which is logged and ends
     * handling with nothing dispatched or reported.
     */
    private void handlePushMessage(String content)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(content);

            String eventType = jsonObject.getString("type");
            if (EVT_TASK_STATUS.equals(eventType))
            {
                // dispatchStatusParams catches its own errors and returns normally, so the push is
                // still reported below even when its params are rejected.
                dispatchStatusParams(jsonObject);
                Logger2.info(TAG, "status-ongoing");
                ReportManager.getInstance().reportPushMessage(content);
            }
            else
            {
                Logger2.info(TAG, "push message not support type");
            }
        }
        catch (JSONException ignore)
        {
            Logger2.error(TAG, "push message#JSONException");
        }
    }


    /**
     * Expects params to be a JSON object holding the string fields status and scenarioCardId. A
     * missing key throws JSONException and a wrong type is logged; in either case nothing is
     * dispatched.
     */
    private void dispatchStatusParams(JSONObject params)
    {
        try
        {
            Object paramsValue = params.get("params");
            if (!(paramsValue instanceof JSONObject))
            {
                Logger2.error(TAG, "illegal params");
                return;
            }
            paramsValue = ((JSONObject) paramsValue).get("status");
            if (!(paramsValue instanceof String))
            {
                Logger2.error(TAG, "illegal params.status");
                return;
            }
            // params is read again here; the check above already proved it is a JSONObject, so the
            // cast holds.
            Object paramsCardIdValue = ((JSONObject) params.get("params")).get("scenarioCardId");
            if (!(paramsCardIdValue instanceof String))
            {
                Logger2.error(TAG, "illegal params.scenarioId");
                return;
            }
            // Maps status to the executeResult code: success 0, fail -1, cancel -5, partialSuccess
            // -11. begin and any other value are dropped. For example, status "cancel" sends
            // executeResult -5 with progress 1.0.
            int flag;
            if ("begin".equals(paramsValue))
            {
                Logger2.warn(TAG, "do not notice#begin");
                return;
            }
            else if ("success".equals(paramsValue))
            {
                flag = 0;
            }
            else if ("fail".equals(paramsValue))
            {
                flag = -1;
            }
            else if ("cancel".equals(paramsValue))
            {
                flag = -5;
            }
            else if ("partialSuccess".equals(paramsValue))
            {
                flag = -11;
            }
            else
            {
                Logger2.warn(TAG, "not support#" + paramsValue);
                return;
            }
            // Progress 1.0 marks the run as finished for each accepted status.
            Intent intent = new Intent("com.huawei.fgc.action.manual_state");
            intent.putExtra("scenarioCardId", (String) paramsCardIdValue);
            intent.putExtra("executeResult", flag);
            intent.putExtra("executeProgress", (float) 1.0);
            FGCDispatcher.getInstance().onActionManualState(intent);
        }
        catch (JSONException ignore)
        {
            Logger2.error(TAG, "push message#JSONException");
        }
    }

    @Override
    public void setActionConnectDomain(String domain)
    {
        Logger2.warn(TAG, "not support to set domain by lite");
    }


    @Override
    public void setAppVersion(String appId,String appVersion){

        Logger2.warn(TAG, "not support to set app version by lite");
    }

    /**
     * Returns at once; the action runs on FgcExecutors.EXECUTOR through a new OneTryActionRunner,
     * so errors inside it never reach the caller.
     */
    @Override
    public void executeAction(final String actionId)
    {
        FgcExecutors.EXECUTOR.execute(() ->
        {
            Logger2.error(TAG, "begin to execute action by lite");
            OneTryActionRunner actionRunner = new OneTryActionRunner();
            actionRunner.execute(actionId);
        });
    }

    @Override
    public void setAppLocale(String appId,String locale){
        Logger2.warn(TAG,"not support to set locale by lite");
    }
    @Override
    public boolean isSupportVirtualApp()
    {
        return true;
    }


    /**
     * Returns at once and parses content on FgcExecutors.EXECUTOR, so JSON errors are only logged
     * there and never thrown to the caller.
     */
    @Override
    public void notifyPushMessage(String content)
    {
        FgcExecutors.EXECUTOR.execute(() ->
        {
            handlePushMessage(content);
        });
    }

    /**
     * Returns null rather than throwing, and so does the Intent overload, so callers must check
     * the result for null.
     */
    @Override
    public Object callFunction(String functionName, String inputParameters)
    {
        Logger2.warn(TAG,"not support to call function by lite");
        return null;
    }

    @Override
    public Object callFunction(Intent intent)
    {
        Logger2.warn(TAG,"not support to call function intent by lite");
        return null;
    }

    @Override
    public String[] queryAllVAs(int flag)
    {
        Logger2.warn(TAG,"not support now");
        return new String[]{};
    }

    @Override
    public String queryAllVAsFromCloud(String showHiddenVA, int appVersion)
    {
        Logger2.warn(TAG,"not support now");
        return "";
    }


    /**
     * Returns false, unlike the scenario delete methods above, which return true without deleting
     * anything.
     */
    @Override
    public boolean deleteVAs(List<String> appIds)
    {
        Logger2.warn(TAG,"not support now");
        return false;
    }

    @Override
    public void deployVA(String appId, String version, String inputParameters) throws FGCException {
        Logger2.warn(TAG,"not support now");
    }

    /**
     * Reports every app as deployed, while the versioned overload below reports none as deployed.
     */
    @Override
    public boolean isDeployedVA(String appId)
    {
        return true;
    }

    /**
     * Returns false for any app and version.
     */
    @Override
    public boolean isDeployedVA(String appId, String version) throws FGCException {
        return false;
    }

    @Override
    public boolean isDeployingVA(String appId) {
        // deployVA is not supported in this mode, so no deployment can be in progress.
        Logger2.warn(TAG, "not support now");
        return false;
    }


    @Override
    public void deployVAs(String[] appIds,String[]versions, String[] inputParameters)
    {
        Logger2.warn(TAG,"not support now");
    }

    @Override
    public Map<String,Boolean> queryBatchStatusVA(String[] appIds)
    {
        // 批量查询
        return new BatchStatusVA().queryCloudStatus();
    }

    /**
     * Skips deploying and forwards to executeVA; its return code is dropped because this method
     * returns void.
     */
    @Override
    public void deployAndExecuteVA(String appId, int executeFlag, String eventCode, String inputParameters)
    {
        executeVA(appId,executeFlag,eventCode,inputParameters);
    }

    @Override
    public void preDeployVAs(List<String> appIds)
    {
        Logger2.warn(TAG,"not support now");
    }

    /**
     * Builds a POST /run request whose body holds the event name, attaches the parsed
     * inputParameters as the extension and queues it. Returns -4 when there is no rest client and
     * 0 once the request is queued; the real outcome is reported later by ExecuteCallback.
     */
    @Override
    public int executeVA(String appId, int executeFlag, String eventCode, String inputParameters)
    {
        Logger2.debug(TAG,"eventType#" + eventCode);
        RestClient restClient = NetworkManager.getInstance().getRestClient();
        if (restClient == null)
        {
            Logger2.error(TAG,"illegal client");
            return -4;
        }
        JsonObject inputJsonObject = new JsonObject();
        inputJsonObject.addProperty("method", "POST");
        inputJsonObject.addProperty("path", "/run");
        JsonObject eventBodyJsonObject=new JsonObject();
        String eventName;
        // Event name rule: a null or empty eventCode, an eventCode without the "event_" prefix,
        // and "event_manualEvent" all become huawei.events.manualEvent. Any other value loses its
        // 6-character prefix, so "event_timer" gives "timer".
        if(TextUtils.isEmpty(eventCode)){
            eventName="huawei.events.manualEvent";
        }
        else {
            if(eventCode.startsWith("event_")){
                if(eventCode.equals("event_manualEvent")){
                    eventName="huawei.events.manualEvent";
                }
                else {
                    eventName=eventCode.substring(6);
                }
            }else{
                eventName="huawei.events.manualEvent";
            }
        }
        eventBodyJsonObject.addProperty("eventType",eventName);
        inputJsonObject.add("body",eventBodyJsonObject);
        Logger2.debug(TAG,"inputParameter#" + inputJsonObject.toString());
        // inputParameters must be a JSON object. A null or empty string gives a null map, which is
        // treated as having no "scenarioId".
        Map extension = new Gson().fromJson(inputParameters,Map.class);
        // Only a string under the key scenarioId becomes the card id. For example,
        // {"scenarioId":"c1"} reports under c1, while {"scenarioId":5} or a missing key reports
        // under an empty id.
        Object scenarioCardId=extension==null?null:extension.get("scenarioId");
        ExecuteCallback callback;
        if(scenarioCardId instanceof String){
            callback=new ExecuteCallback((String)scenarioCardId,appId);
        }else{
            callback=new ExecuteCallback("",appId);
        }
        // The whole parsed map, not only scenarioId, is sent as the request extension.
        EdgeRequest edgeRequest = new EdgeRequest().setInputParameter(inputJsonObject).setExtension(extension);
        VirtualAppService virtualAppService = restClient.create(VirtualAppService.class);
        virtualAppService.edge(appId, edgeRequest, "run").enqueue(callback);
        return 0;
    }

    /**
     * Unlike executeVA, this blocks the calling thread on a synchronous request until a reply or
     * an IOException arrives.
     */
    @Override
    public boolean isExecutingVA(String appId, String eventcode)
    {
        RestClient restClient = NetworkManager.getInstance().getRestClient();
        if (restClient == null)
        {
            Logger2.error(TAG,"illegal client");
            return false;
        }
        JsonObject inputJsonObject = new JsonObject();
        inputJsonObject.addProperty("method", "GET");
        inputJsonObject.addProperty("path", "/run");
        // Here eventcode is parsed as the JSON extension rather than read as an event name.
        Map extension = new Gson().fromJson(eventcode,Map.class);
        EdgeRequest edgeRequest = new EdgeRequest().setInputParameter(inputJsonObject).setExtension(extension);
        VirtualAppService virtualAppService = restClient.create(VirtualAppService.class);
        try
        {
            Response<String> response=virtualAppService.edge(appId, edgeRequest, "run").execute();
            // Any code other than 200 counts as not executing, and so does an IOException below.
            if (200 != response.getCode())
            {
                Logger2.error(TAG,"http response error#" + response.getCode());
                return false;
            }

            String body=response.getBody();
            FlowStatus status=new FlowStatus();
            int statusCode=status.onOptBody(body);
            // 2 表示正在执行
            return 2==statusCode;
        }
        catch (IOException e)
        {
            Logger2.error(TAG,"IOException to isExecuting");
            return false;
        }
    }

    /**
     * Returns quietly on a null or empty list. Otherwise it sends one DELETE /run request per app
     * id, in list order, each with the same inputParameters.
     */
    @Override
    public void stopExecuteVAs(List<String> appIds,String inputParameters)
    {
        if(appIds==null||appIds.isEmpty()){
            Logger2.error(TAG,"illegal vaIds");
            return;
        }
        for(String appId:appIds){
            stopSingleVA(appId,inputParameters);
        }
    }

    /**
     * Fetches the rest client for each app, so a missing client is logged once per id and that id
     * is skipped.
     */
    private void stopSingleVA(String appId,String inputParameters)
    {
        RestClient restClient = NetworkManager.getInstance().getRestClient();
        if (restClient == null)
        {
            Logger2.error(TAG,"illegal client");
            return;
        }
        JsonObject inputJsonObject = new JsonObject();
        inputJsonObject.addProperty("method", "DELETE");
        inputJsonObject.addProperty("path", "/run");
        Map extension =new Gson().fromJson(inputParameters, Map.class);
        EdgeRequest edgeRequest = new EdgeRequest().setInputParameter(inputJsonObject).setExtension(extension);
        VirtualAppService virtualAppService = restClient.create(VirtualAppService.class);
        virtualAppService.edge(appId, edgeRequest, "run").enqueue(new StopCallback());
    }

    /**
     * Reply handler for execute requests. It holds the card id and virtual app id that its reports
     * are tagged with; for executeScenario the app id is null.
     */
    public static class ExecuteCallback extends Callback<String>
    {
        public String virtualAppId;

        public String scenarioCardId;

        public ExecuteCallback(String scenarioCardId,String virtualAppId)
        {
            this.scenarioCardId=scenarioCardId;
            this.virtualAppId=virtualAppId;
        }
        /**
         * A transport failure is reported the same way as a rejected run, with executeResult -1.
         */
        @Override
        public void onFailure(Submit<String> submit, Throwable e)
        {
            reportCancelled(this.scenarioCardId,this.virtualAppId);
        }

        @Override
        public void onResponse(Submit<String> submit, Response<String> response)
        {
            Logger2.info(TAG,"execute#" +response.getCode());
            // A non-200 reply is reported as cancelled first. The body is still passed to
            // FlowExecute.onOptBody, whose return value is ignored.
            if(200!=response.getCode()){
                reportCancelled(this.scenarioCardId,this.virtualAppId);

                new FlowExecute().onOptBody(response.getBody());
                return;
            }
            // For a 200 reply, the code parsed from the body decides the report: 0 reports the run
            // as started, and any other code reports it as cancelled.
            int code = new FlowExecute().onOptBody(response.getBody());
            Logger2.info(TAG,"fgc.code#" + code);
            if(code==0){
                reportStarted(this.scenarioCardId,this.virtualAppId);
            }
            else{
                reportCancelled(this.scenarioCardId,this.virtualAppId);
            }
        }
    }

    /**
     * 上报执行失败
     */
    public static void reportFailure(String scenarioCardId,String virtualAppId) {

        // Sends two notices. The first is a manual_state intent to FGCDispatcher with result -1
        // and progress 1.0. The second is an execute_state intent to ReportManager with result -1,
        // autoEvent false, a fresh random logId and the current time in milliseconds as the string
        // logTs.
        Intent intent = new Intent("com.huawei.fgc.action.manual_state");
        intent.putExtra("scenarioCardId",scenarioCardId);
        intent.putExtra("virtualAppId",virtualAppId);
        intent.putExtra("executeResult", -1);
        intent.putExtra("executeProgress",1.0f);
        FGCDispatcher.getInstance().onActionManualState(intent);

        Intent executeStateIntent = new Intent("com.huawei.fgc.action.execute_state");
        executeStateIntent.putExtra("scenarioCardId",scenarioCardId);
        executeStateIntent.putExtra("autoEvent", false);
        executeStateIntent.putExtra("executeResult", -1);
        executeStateIntent.putExtra("logId", UUID.randomUUID().toString());
        executeStateIntent.putExtra("logTs", Long.toString(System.currentTimeMillis()));
        ReportManager.getInstance().reportExecuteState(executeStateIntent);
    }

    /**
     * 上报开始执行
     */
    public static void reportExecuting(String scenarioCardId,String virtualAppId) {
        // This manual_state intent has progress 0.0 and no executeResult; the execute_state report
        // below uses result 1, against -1 in reportFailure.
        Intent intent = new Intent("com.huawei.fgc.action.manual_state");
        intent.putExtra("scenarioCardId", scenarioCardId);
        intent.putExtra("executeProgress", 0.0f);
        FGCDispatcher.getInstance().onActionManualState(intent);


        Intent executeStateIntent = new Intent("com.huawei.fgc.action.execute_state");
        executeStateIntent.putExtra("virtualAppId",virtualAppId);
        executeStateIntent.putExtra("scenarioCardId",scenarioCardId);
        executeStateIntent.putExtra("autoEvent", false);
        executeStateIntent.putExtra("executeResult", 1);
        executeStateIntent.putExtra("logId",UUID.randomUUID().toString());
        executeStateIntent.putExtra("logTs",Long.toString(System.currentTimeMillis()));
        ReportManager.getInstance().reportExecuteState(executeStateIntent);
    }

    /**
     * Cancellation is reported exactly as a failure, with executeResult -1.
     */
    public static void reportCancelled(String scenarioCardId,String virtualAppId) {
        reportFailure(scenarioCardId,virtualAppId);

    }

    /**
     * Same as reportExecuting; ExecuteCallback calls this when the parsed code is 0.
     */
    public static void reportStarted(String scenarioCardId,String virtualAppId) {
        reportExecuting(scenarioCardId,virtualAppId);

    }

    /**
     * Reply handler for stop requests. It only logs failures, and it passes the body to
     * FlowStop.onOptBody whatever the HTTP code.
     */
    public static class StopCallback extends Callback<String>
    {
        @Override
        public void onFailure(Submit<String> submit, Throwable e)
        {
            Logger2.error(TAG,"fail to stop");
        }

        @Override
        public void onResponse(Submit<String> submit, Response<String> response)
        {
            if(200!=response.getCode()){
                Logger2.error(TAG,"fail to stop#" + response.getCode());
            }
            new FlowStop().onOptBody(response.getBody());
        }
    }

    /**
     * Always true in this mode, without any check.
     */
    @Override
    public boolean isPrivacySigned() {
        Logger2.warn(TAG, "lite default support");
        return true;
    }
    @Override
    public boolean isLearnedLabel(String scenarioId) throws FGCException {
        Logger2.warn(TAG, "lite not support learned label");
        return false;
    }
}
