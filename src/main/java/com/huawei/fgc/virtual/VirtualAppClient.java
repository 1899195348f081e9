/*
 * Implements the client side of the scenario and virtual-app interface by turning each call into
 * an Intent with an action string and named extras, sending it through the one IVirtualAppService
 * held in service, and reading the "com.huawei.fgc.result" extra from the reply. Calls that need
 * an answer go through sendRequest, so a null reply becomes an empty Intent and the default passed
 * to each getter becomes the result; one-way calls use handleEvent directly and drop the reply.
 * Most operations first call checkConnected, so a null service fails before any Intent is built.
 * Any Throwable from the service is rethrown as FGCException tagged with the operation name. The
 * batch status queries combine the service's map with the map from BatchStatus or BatchStatusVA
 * through mergeStatusMaps.
 */
package com.huawei.fgc.virtual;

import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.fgc.service.IVirtualAppService;
import com.huawei.fgc.util.Logger2;
import com.huawei.fgc.virtual.bean.BatchStatus;
import com.huawei.fgc.virtual.bean.BatchStatusVA;
import com.huawei.fgc.virtual.bean.FlowStatus;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class VirtualAppClient implements IIVirtualApp {
    /**
     * The only connection to the remote side; a null value means not connected, and checkConnected
     * turns that into an FGCException in each guarded method.
     */
    public final IVirtualAppService service;

    public VirtualAppClient(IVirtualAppService service) {
        this.service = service;
    }

    // A missing reply from the service is treated as an empty intent.
    private Intent sendRequest(Intent i) throws RemoteException {
        Intent request = service.handleEvent(i);
        if (request == null) {
            request = new Intent();
        } else {
            // Non-null replies are wrapped in SafeIntent before any extra is read, so every getter
            // below reads through the wrapper rather than the raw reply.
            request = new SafeIntent(request);
        }
        return request;
    }

    @Override
    public Object callFunction(Intent i) throws FGCException {
        Logger2.info("FGC_Library", "call function intent");
        checkConnected();
        try {
            Intent request = sendRequest(i);
            return request.getSerializableExtra("com.huawei.fgc.result");
        } catch (Throwable e) {
            throw new FGCException("callFunction#Throwable");
        }
    }

    @Override
    public boolean deleteScenario(String scenarioId) throws FGCException {
        Logger2.info("FGC_Library", "delete scenario#" + mask(scenarioId));
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.deleteScenario");
        i.putExtra("com.huawei.fgc.param.scenarioId", scenarioId);

        try {
            Intent intent = sendRequest(i);
            return intent.getBooleanExtra("com.huawei.fgc.result", false);
        } catch (Throwable e) {
            throw new FGCException("deleteScenario#deleteScenario");
        }
    }

    @Override
    public boolean deleteScenarios() throws FGCException {
        Logger2.info("FGC_Library", "delete scenarios");
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.deleteScenarios");
        try {
            Intent intent = sendRequest(i);
            return intent.getBooleanExtra("com.huawei.fgc.result", false);
        } catch (Throwable e) {
            throw new FGCException("deleteScenarios#Throwable");
        }
    }

    @Override
    public boolean deleteVAs(List<String> vaIds) throws FGCException {
        Logger2.info("FGC_Library", "delete virtualApps");
        checkConnected();

        Intent i = new Intent("com.huawei.fgc.function.deleteVAs");
        if (vaIds != null && !vaIds.isEmpty()) {
            // The list is copied into a String array of exactly its size, because Intent extras
            // take arrays rather than List.
            i.putExtra("com.huawei.fgc.param.virtualAppId", vaIds.toArray(new String[vaIds.size()]));
        }

        try {
            Intent intent = sendRequest(i);
            return intent.getBooleanExtra("com.huawei.fgc.result", false);
        } catch (Throwable e) {
            throw new FGCException("deleteVAs#Throwable");
        }
    }

    @Override
    public void deployAndExecuteScenario(String scenarioId, int reason, String from) throws FGCException {
        Logger2.info("FGC_Library", "execute scenario#" + mask(scenarioId));
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.deployAndExecuteScenario");
        i.putExtra("com.huawei.fgc.param.scenarioId", scenarioId);
        i.putExtra("com.huawei.fgc.param.reason", reason);
        i.putExtra("com.huawei.fgc.param.from", from);

        try {
            service.handleEvent(i);
        } catch (Throwable e) {
            throw new FGCException("deployAndExecuteScenario#Throwable");
        }
    }

    @Override
    public void deployAndExecuteVA(String vaId, int reason, String from, String extension) throws FGCException {
        Logger2.info("FGC_Library", "deploy and execute virtualApp#" + mask(vaId));
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.executeVA");
        i.putExtra("com.huawei.fgc.param.shouldDeploy", true);
        i.putExtra("com.huawei.fgc.param.virtualAppId", vaId);
        i.putExtra("com.huawei.fgc.param.reason", reason);
        i.putExtra("com.huawei.fgc.param.from", from);
        i.putExtra("com.huawei.fgc.param.extension", extension);

        try {
            service.handleEvent(i);
        } catch (Throwable e) {
            throw new FGCException("deployAndExecuteVA#Throwable");
        }
    }

    @Override
    public void deployScenarios(Map<String, String> scenarios) throws FGCException {
        Logger2.info("FGC_Library", "deploy scenarios by map");
        if (scenarios == null || scenarios.isEmpty()) {
            Logger2.warn("FGC_Library", "illegal map");
            // A null or empty map is not rejected: the request is still sent with both arrays
            // null, and the connection check happens inside deployScenariosRequest.
            deployScenariosRequest((String[])null, (String[])null);
            return;
        }
        int len = scenarios.size();
        String[] sceneId = new String[len];
        String[] version = new String[len];
        int i = 0;
        // The index never passes len because the arrays are sized from scenarios.size() and the
        // loop visits exactly that many entries.
        for (Map.Entry<String, String> entry : scenarios.entrySet()) {
            if (i >= len || i >= len) {
                break;
            }
            sceneId[i] = entry.getKey();
            version[i] = entry.getValue();
            i++;
        }

        deployScenariosRequest(sceneId, version);
    }

    @Override
    public void deployVA(String vaId, String policy, String versionInfo) throws FGCException {
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.deployVA");
        i.putExtra("com.huawei.fgc.param.virtualAppId", vaId);
        i.putExtra("com.huawei.fgc.param.version", policy);
        i.putExtra("com.huawei.fgc.param.detail", versionInfo);

        try {
            service.handleEvent(i);
        } catch (Throwable e) {
            throw new FGCException("deployVA#Throwable");
        }
    }

    @Override
    public void deployVAs(String[] vaIds, String[] policys, String[] versionInfos) throws FGCException {
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.deployVAs");
        i.putExtra("com.huawei.fgc.param.virtualAppId", vaIds);
        i.putExtra("com.huawei.fgc.param.version", policys);
        i.putExtra("com.huawei.fgc.param.scenarioId", versionInfos);

        try {
            service.handleEvent(i);
        } catch (Throwable e) {
            throw new FGCException("deployVAs#Throwable");
        }
    }

    @Override
    public void executeAction(String action) throws FGCException {
        Logger2.info("FGC_Library", "receive execute action");
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.executeAction");
        i.putExtra("com.huawei.fgc.param.code", action);

        try {
            service.handleEvent(i);
        } catch (Throwable e) {
            throw new FGCException("executeAction#Throwable");
        }
    }

    @Override
    public int executeScenario(String scenarioId, int reason, String from, String extension) throws FGCException {
        Logger2.info("FGC_Library", "execute scenario#" + mask(scenarioId));
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.executeScenario");
        i.putExtra("com.huawei.fgc.param.scenarioId", scenarioId);
        i.putExtra("com.huawei.fgc.param.reason", reason);
        i.putExtra("com.huawei.fgc.param.from", from);

        try {
            Intent intent = sendRequest(i);
            return intent.getIntExtra("com.huawei.fgc.result", -1);
        } catch (Throwable e) {
            throw new FGCException("executeScenario#Throwable");
        }
    }

    @Override
    public int executeVA(String vaId, int reason, String from, String extension) throws FGCException {
        Logger2.info("FGC_Library", "execute virtualApp#" + mask(vaId));
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.executeVA");
        // Setting shouldDeploy to false keeps this call apart from deployAndExecuteVA, which uses
        // the same action; the result defaults to -1 when absent.
        i.putExtra("com.huawei.fgc.param.shouldDeploy", false);
        i.putExtra("com.huawei.fgc.param.virtualAppId", vaId);
        i.putExtra("com.huawei.fgc.param.reason", reason);
        i.putExtra("com.huawei.fgc.param.from", from);
        i.putExtra("com.huawei.fgc.param.extension", extension);

        try {
            Intent intent = sendRequest(i);
            return intent.getIntExtra("com.huawei.fgc.result", -1);
        } catch (Throwable e) {
            throw new FGCException("executeVA#Throwable");
        }
    }

    @Override
    public int getCAVersionCode() throws FGCException {
        Logger2.info("FGC_Library", "get ca versionCode");
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.getCAVersionCode");

        try {
            Intent intent = sendRequest(i);
            // The default here is 0 rather than -1, so an empty reply reads as version code 0.
            return intent.getIntExtra("com.huawei.fgc.result", 0);
        } catch (Throwable e) {
            throw new FGCException("getCAVersionCode#Throwable");
        }
    }

    @Override
    public String getDeviceId() throws FGCException {
        Logger2.info("FGC_Library", "get deviceId");
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.getDeviceId");

        try {
            Intent intent = sendRequest(i);
            String result = intent.getStringExtra("com.huawei.fgc.result");
            // A missing string result is normalized to the empty string, so callers never receive
            // null from this method.
            if (result == null) {
                return "";
            }
            return result;
        } catch (Throwable e) {
            throw new FGCException("getDeviceId#Throwable");
        }
    }

    @Override
    public int getServiceVersion() throws FGCException {
        Logger2.info("FGC_Library", "get service version");
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.getServiceVersion");

        try {
            Intent intent = sendRequest(i);
            // Returns -1 when the service gives no version; isSupportVirtualApp and
            // queryBatchStatus both compare this value, so -1 makes them take the unsupported or
            // older-service branch.
            return intent.getIntExtra("com.huawei.fgc.result", -1);
        } catch (Throwable e) {
            throw new FGCException("getServiceVersion#Throwable");
        }
    }

    @Override
    public String getServiceVersionName() throws FGCException {
        Logger2.info("FGC_Library", "get service version name");
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.getServiceVersionName");

        try {
            Intent intent = sendRequest(i);
            String result = intent.getStringExtra("com.huawei.fgc.result");
            if (result == null) {
                return "";
            }
            return result;
        } catch (Throwable e) {
            throw new FGCException("getServiceVersionName#Throwable");
        }
    }

    @Override
    public boolean isDeployed(String scenarioId) throws FGCException {
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.isDeployed");
        i.putExtra("com.huawei.fgc.param.scenarioId", scenarioId);
        try {
            Intent intent = sendRequest(i);
            return intent.getBooleanExtra("com.huawei.fgc.result", false);
        } catch (Throwable e) {
            throw new FGCException("isDeployed#Throwable");
        }
    }

    @Override
    public boolean isDeployedVA(String vaId) throws FGCException {
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.isDeployedVA");
        i.putExtra("com.huawei.fgc.param.virtualAppId", vaId);
        try {
            Intent intent = sendRequest(i);
            return intent.getBooleanExtra("com.huawei.fgc.result", false);
        } catch (Throwable e) {
            throw new FGCException("isDeployedVA#Throwable");
        }
    }

    @Override
    public boolean isDeploying(String scenarioId) throws FGCException {
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.isDeploying");
        i.putExtra("com.huawei.fgc.param.scenarioId", scenarioId);
        try {
            Intent intent = sendRequest(i);
            return intent.getBooleanExtra("com.huawei.fgc.result", false);
        } catch (Throwable e) {
            throw new FGCException("isDeploying#Throwable");
        }
    }

    @Override
    public boolean isDeployingVA(String vaId) throws FGCException {
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.isDeployingVA");
        i.putExtra("com.huawei.fgc.param.virtualAppId", vaId);
        try {
            Intent intent = sendRequest(i);
            return intent.getBooleanExtra("com.huawei.fgc.result", false);
        } catch (Throwable e) {
            throw new FGCException("isDeployingVA#Throwable");
        }
    }

    @Override
    public boolean isExecuting(String scenarioId) throws FGCException {
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.isExecuting");
        i.putExtra("com.huawei.fgc.param.scenarioId", scenarioId);
        boolean status;
        try {
            Intent intent = sendRequest(i);
            status = intent.getBooleanExtra("com.huawei.fgc.result", false);
        } catch (Throwable e) {
            throw new FGCException("isExecuting#Throwable");
        }
        if (status) {
            return true;
        }
        // This call sits outside the try block, so anything it throws reaches the caller as thrown
        // rather than as an isExecuting-tagged FGCException.
        return new FlowStatus().queryFlowStatus(scenarioId);
    }

    @Override
    public boolean isExecutingVA(String vaId, String extension) throws FGCException {
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.isExecutingVA");
        i.putExtra("com.huawei.fgc.param.virtualAppId", vaId);
        i.putExtra("com.huawei.fgc.param.extension", extension);
        try {
            Intent intent = sendRequest(i);
            boolean status = intent.getBooleanExtra("com.huawei.fgc.result", false);
            if (status) {
                return true;
            }
            return false;
        } catch (Throwable e) {
            throw new FGCException("isExecutingVA#Throwable");
        }
    }

    @Override
    public boolean isLearnedLabel(String label) throws FGCException {
        Logger2.info("FGC_Library", "is learned label");
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.isLearnedLabel");
        i.putExtra("com.huawei.fgc.param.label", label);

        try {
            Intent intent = sendRequest(i);
            return intent.getBooleanExtra("com.huawei.fgc.result", false);
        } catch (Throwable e) {
            throw new FGCException("isLearnedLabel#Throwable");
        }
    }

    @Override
    public boolean isPrivacySigned() throws FGCException {
        Logger2.info("FGC_Library", "get privacy signed status");
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.isPrivacySigned");
        try {
            Intent intent = sendRequest(i);
            // The default is true, the opposite of the other boolean queries, so an empty reply
            // reads as signed.
            return intent.getBooleanExtra("com.huawei.fgc.result", true);
        } catch (Throwable e) {
            throw new FGCException("isPrivacySigned#Throwable");
        }
    }

    @Override
    public boolean isServiceConnected() {
        return true;
    }

    // Virtual apps need service version 108001 or later.
    @Override
    public boolean isSupportVirtualApp() throws FGCException {
        // For example, 108001 and above give true while 108000 gives false, and the -1 returned
        // for an empty reply also gives false; connection failures propagate as FGCException from
        // getServiceVersion.
        int serviceVersion = getServiceVersion();
        return 108001 <= serviceVersion;
    }

    @Override
    public void notifyPushMessage(String message) throws FGCException {
        Logger2.info("FGC_Library", "notify push message");
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.notifyPushMessage");
        i.putExtra("com.huawei.fgc.param.message", message);

        try {
            service.handleEvent(i);
        } catch (Throwable e) {
            throw new FGCException("notifyPushMessage#Throwable");
        }
    }

    @Override
    public void preDeployScenario(String scenarioId) throws FGCException {
        Logger2.info("FGC_Library", "pre deploy scenario#" + mask(scenarioId));
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.preDeployScenario");
        i.putExtra("com.huawei.fgc.param.scenarioId", scenarioId);
        try {
            service.handleEvent(i);
        } catch (Throwable e) {
            throw new FGCException("preDeployScenario#Throwable");
        }
    }

    @Override
    public void preDeployVAs(List<String> vaIds) throws FGCException {
        if (vaIds == null || vaIds.isEmpty()) {
            Logger2.warn("FGC_Library", "illegal vaIds");
            return;
        }

        Logger2.info("FGC_Library", "pre deploy virtualApps");
        checkConnected();

        String[] newVaIds = new String[vaIds.size()];
        Intent i = new Intent("com.huawei.fgc.function.preDeployVAs");
        i.putExtra("com.huawei.fgc.param.virtualAppId", vaIds.toArray(newVaIds));

        try {
            service.handleEvent(i);
        } catch (Throwable e) {
            throw new FGCException("preDeployVAs#Throwable");
        }
    }

    @Override
    public String[] queryAllScenarios() throws FGCException {
        // Delegates with the manual-event flag off.
        return queryAllScenarios(false);
    }

    @Override
    public String queryAllScenariosFromCloud(String pkg, int type) throws FGCException {
        Logger2.info("FGC_Library", "query all scenarios from cloud pkg#" + pkg + "&type#" + type);
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.queryAllScenariosFromCloud");
        i.putExtra("com.huawei.fgc.param.pkg", pkg);
        i.putExtra("com.huawei.fgc.param.type", type);

        try {
            Intent intent = sendRequest(i);
            return intent.getStringExtra("com.huawei.fgc.result");
        } catch (Throwable e) {
            throw new FGCException("queryAllScenariosFromCloud#Throwable");
        }
    }

    @Override
    public String[] queryAllVAs(int type) throws FGCException {
        Logger2.info("FGC_Library", "query all virtualApps#" + type);
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.queryAllVAs");
        i.putExtra("com.huawei.fgc.param.type", type);

        try {
            Intent intent = sendRequest(i);
            // A missing array is replaced by a zero-length array, so callers can iterate the
            // result without a null check.
            String[] result = intent.getStringArrayExtra("com.huawei.fgc.result");
            if (result == null) {
                return new String[0];
            }
            return result;
        } catch (Throwable e) {
            throw new FGCException("queryAllVAs#Throwable");
        }
    }

    @Override
    public String queryAllVAsFromCloud(String pkg, int type) throws FGCException {
        Logger2.info("FGC_Library", "query all scenarios from cloud pkg#" + pkg + "&type#" + type);
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.queryAllVAsFromCloud");
        i.putExtra("com.huawei.fgc.param.pkg", pkg);
        i.putExtra("com.huawei.fgc.param.type", type);

        try {
            Intent intent = sendRequest(i);
            return intent.getStringExtra("com.huawei.fgc.result");
        } catch (Throwable e) {
            throw new FGCException("queryAllVAsFromCloud#Throwable");
        }
    }

    @Override
    public Map<String, Boolean> queryBatchStatus(String[] sceneIds) throws FGCException {
        if (sceneIds == null || sceneIds.length == 0) {
            Logger2.warn("FGC_Library", "illegal ids");
            return new HashMap<String, Boolean>();
        }

        Logger2.info("FGC_Library", "query batch status");
        checkConnected();

        HashMap<String, Boolean> map = new HashMap<>();

        // Older services have no batch query; ask for each scenario instead.
        int serviceVersion = getServiceVersion();
        // Services older than 105100 get one isExecuting call per id, each of which may also
        // consult FlowStatus; for example, version 105099 takes this loop, while 105100 sends the
        // single batch request.
        if (serviceVersion < 105100) {
            for (String sceneId : sceneIds) {
                map.put(sceneId, isExecuting(sceneId));
            }
            return mergeStatusMaps(map, new BatchStatus().queryCloudStatus());
        }
        // The batch request carries no ids, so the keys in the result come from the service's
        // reply and the cloud map, not from sceneIds.
        Intent i = new Intent("com.huawei.fgc.function.queryBatchStatus");

        Intent intent;
        try {
            intent = sendRequest(i);
        } catch (Throwable e) {
            throw new FGCException("queryBatchStatus#Throwable");
        }
        Serializable similarResult;
        try {
            // getSerializableExtra can throw while deserializing, so it is guarded separately from
            // the send to give a distinct error tag.
            similarResult = intent.getSerializableExtra("com.huawei.fgc.result");
        } catch (Exception e) {
            throw new FGCException("illegal result serializable");
        }
        // A null, non-map or empty reply returns the cloud map alone, without going through
        // mergeStatusMaps.
        if (similarResult == null) {
            Logger2.warn("FGC_Library", "receive serializable is empty!");
            return new BatchStatus().queryCloudStatus();
        }
        if (!(similarResult instanceof HashMap)) {
            Logger2.warn("FGC_Library", "receive serializable is not Map!");
            return new BatchStatus().queryCloudStatus();
        }

        @SuppressWarnings("unchecked")
        HashMap<Object, Object> localScenarioStatus = (HashMap<Object, Object>)similarResult;
        if (localScenarioStatus.isEmpty()) {
            Logger2.warn("FGC_Library", "receive serializable is empty!");
            return new BatchStatus().queryCloudStatus();
        }
        for (Map.Entry<Object, Object> entry : localScenarioStatus.entrySet()) {
            // Entries whose key is not a String or whose value is not a Boolean are skipped; for
            // {"a"=true, 1=true, "b"="yes"} only "a"=true survives.
            if (entry.getKey() instanceof String && entry.getValue() instanceof Boolean) {
                map.put((String)entry.getKey(), (Boolean)entry.getValue());
            }
        }
        // If filtering removed every entry, the cloud map is returned alone instead of being
        // merged with an empty map.
        if (map.isEmpty()) {
            Logger2.warn("FGC_Library", "localScenarioStatus is empty!");
            return new BatchStatus().queryCloudStatus();
        }
        return mergeStatusMaps(map, new BatchStatus().queryCloudStatus());
    }

    @Override
    public Map<String, Boolean> queryBatchStatusVA(String[] sceneIds) throws FGCException {
        Logger2.info("FGC_Library", "query batch status");
        checkConnected();

        Intent i = new Intent("com.huawei.fgc.function.queryBatchStatusVA");

        Intent intent;
        try {
            intent = sendRequest(i);
        } catch (Throwable e) {
            throw new FGCException("queryBatchStatusVA#Throwable");
        }
        Serializable similarResult;
        try {
            similarResult = intent.getSerializableExtra("com.huawei.fgc.result");
        } catch (Exception e) {
            throw new FGCException("illegal result serializable");
        }
        if (similarResult == null) {
            Logger2.warn("FGC_Library", "receive serializable is empty!");
            return new BatchStatusVA().queryCloudStatus();
        }
        if (!(similarResult instanceof HashMap)) {
            Logger2.warn("FGC_Library", "receive serializable is not Map!");
            return new BatchStatusVA().queryCloudStatus();
        }

        @SuppressWarnings("unchecked")
        HashMap<Object, Object> localScenarioStatus = (HashMap<Object, Object>)similarResult;
        if (localScenarioStatus.isEmpty()) {
            Logger2.warn("FGC_Library", "receive serializable is empty!");
            return new BatchStatusVA().queryCloudStatus();
        }
        Set<Map.Entry<Object, Object>> hashMapEntrySet = localScenarioStatus.entrySet();

        HashMap<String, Boolean> map = new HashMap<>();
        for (Map.Entry<Object, Object> entry : hashMapEntrySet) {
            if (entry.getKey() instanceof String && entry.getValue() instanceof Boolean) {
                map.put((String)entry.getKey(), (Boolean)entry.getValue());
            }
        }
        // There is no empty-after-filter check here, so an all-invalid reply merges an empty local
        // map with the cloud map, which normalizes any null cloud values to false.
        return mergeStatusMaps(map, new BatchStatusVA().queryCloudStatus());
    }

    @Override
    public void setActionConnectDomain(String message) throws FGCException {
        Logger2.info("FGC_Library", "set action connect domain");
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.setActionConnectDomain");
        i.putExtra("com.huawei.fgc.param.message", message);

        try {
            service.handleEvent(i);
        } catch (Throwable e) {
            throw new FGCException("setActionConnectDomain#Throwable");
        }
    }

    @Override
    public void setAppLocale(String lang, String country) throws FGCException {
        Logger2.info("FGC_Library", "set app locale#" + lang);
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.setAppLocale");
        i.putExtra("com.huawei.fgc.param.language", lang);
        i.putExtra("com.huawei.fgc.param.country", country);
        try {
            service.handleEvent(i);
        } catch (Throwable e) {
            throw new FGCException("setAppLocale#Throwable");
        }
    }

    @Override
    public void setAppVersion(String pkg, String version) throws FGCException {
        Logger2.info("FGC_Library", "set app version");
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.setAppVersion");
        i.putExtra("com.huawei.fgc.param.pkg", pkg);
        i.putExtra("com.huawei.fgc.param.version", version);
        try {
            service.handleEvent(i);
        } catch (Throwable e) {
            throw new FGCException("setAppVersion#Throwable");
        }
    }

    @Override
    public void stopExecuteVAs(List<String> ids, String extension) throws FGCException {
        if (ids == null || ids.isEmpty()) {
            Logger2.warn("FGC_Library", "illegal vaIds");
            return;
        }

        Logger2.info("FGC_Library", "stop executing virtualApps");
        checkConnected();

        String[] vaIds = new String[ids.size()];
        Intent i = new Intent("com.huawei.fgc.function.stopExecuteVAs");
        i.putExtra("com.huawei.fgc.param.virtualAppId", ids.toArray(vaIds));
        i.putExtra("com.huawei.fgc.param.extension", extension);

        try {
            service.handleEvent(i);
        } catch (Throwable e) {
            throw new FGCException("stopExecuteVAs#Throwable");
        }
    }

    @Override
    public void stopExecuting(String scenarioId) throws FGCException {
        Logger2.info("FGC_Library", "stop executing#" + mask(scenarioId));
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.stopExecuting");
        i.putExtra("com.huawei.fgc.param.scenarioId", scenarioId);
        try {
            service.handleEvent(i);
        } catch (Throwable e) {
            throw new FGCException("stopExecuting#Throwable");
        }
    }

    // A scenario counts as running if either the local or the cloud status says so.
    private Map<String, Boolean> mergeStatusMaps(Map<String, Boolean> localStatus, Map<String, Boolean> cloudStatus) {
        // When both maps are null the result is a new empty map; when exactly one is null the
        // other is returned as the same object, without the null-to-false normalization done
        // below.
        if (localStatus == null && cloudStatus == null) {
            return new HashMap<>();
        } else if (localStatus == null || cloudStatus == null) {
            return (cloudStatus == null) ? localStatus : cloudStatus;
        }

        Set<String> localScenarios = localStatus.keySet();
        Set<String> cloudScenarios = cloudStatus.keySet();
        // The key set is the union of both maps, so an id known to only one source still appears
        // in the result.
        Set<String> scenarios = new HashSet<>();
        scenarios.addAll(localScenarios);
        scenarios.addAll(cloudScenarios);

        if (scenarios.size() == 0) {
            Logger2.info("FGC_Library", "scenarios is empty!");
            return new HashMap<>();
        }

        HashMap<String, Boolean> map = new HashMap<>();
        boolean localStatusTmp, cloudStatusTmp;
        for (String scenario : scenarios) {
            localStatusTmp = false;
            // A missing key or a null value counts as false, so for local {a=true, b=false} and
            // cloud {b=true, c=null} the result is {a=true, b=true, c=false}.
            Boolean tmp = localStatus.get(scenario);
            if (tmp != null && tmp) {
                localStatusTmp = true;
            }

            cloudStatusTmp = false;
            tmp = cloudStatus.get(scenario);
            if (tmp != null && tmp) {
                cloudStatusTmp = true;
            }

            map.put(scenario, localStatusTmp || cloudStatusTmp);
        }
        return map;
    }

    @Override
    public Object callFunction(String methodName, String input) throws FGCException {
        Logger2.info("FGC_Library", "call function#" + methodName);
        checkConnected();
        String intent;
        try {
            intent = service.callFunction(methodName, TextUtils.isEmpty(input) ? "{}" : input);
        } catch (Throwable e) {
            throw new FGCException("callFunction#Throwable");
        }

        // A null reply, text that is not a JSON object, and a reply with no result key all end as
        // FGCException tagged callFunction#JSONException.
        if (intent == null) {
            Logger2.info("FGC_Library", "no return for " + methodName);
            throw new FGCException("callFunction#JSONException");
        }
        JSONObject object;
        try {
            object = new JSONObject(intent);
        } catch (JSONException e1) {
            Logger2.info("FGC_Library", "no return for " + methodName);
            throw new FGCException("callFunction#JSONException");
        }
        try {
            // JSONObject.get returns the raw JSON value, which may be a String, Number, Boolean,
            // JSONObject, JSONArray or JSONObject.NULL, so callers must check the type.
            return object.get("com.huawei.fgc.result");
        } catch (JSONException e1) {
            Logger2.error("FGC_Library", "no result for " + methodName);
            throw new FGCException("callFunction#JSONException");
        }
    }

    @Override
    public boolean isDeployedVA(String vaId, String policy) throws FGCException {
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.isDeployedVAWithVersion");
        i.putExtra("com.huawei.fgc.param.virtualAppId", vaId);
        i.putExtra("com.huawei.fgc.param.version", policy);
        try {
            Intent intent = sendRequest(i);
            return intent.getBooleanExtra("com.huawei.fgc.result", false);
        } catch (Throwable e) {
            throw new FGCException("isDeployedVA#Throwable");
        }
    }

    @Override
    public String[] queryAllScenarios(boolean withToastEvent) throws FGCException {
        Logger2.info("FGC_Library", "query all scenarios#" + withToastEvent);
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.queryAllScenarios");
        // The flag travels under the manualEvent key; a missing result array becomes a zero-length
        // array as in queryAllVAs.
        i.putExtra("com.huawei.fgc.param.manualEvent", withToastEvent);
        try {
            Intent intent = sendRequest(i);
            String[] result = intent.getStringArrayExtra("com.huawei.fgc.result");
            if (result == null) {
                return new String[0];
            }
            return result;
        } catch (Throwable e) {
            throw new FGCException("queryAllScenarios#Throwable");
        }
    }

    /**
     * Shared precondition for the guarded methods: a null service throws "not connected" before
     * any Intent is built.
     */
    private void checkConnected() throws FGCException {
        if (service == null) {
            throw new FGCException("not connected");
        }
    }

    /**
     * Both arrays may be null when reached through an empty map in deployScenarios; the connection
     * is checked here rather than in that caller.
     */
    private void deployScenariosRequest(String[] scenarios, String[] versionInfos) throws FGCException {
        checkConnected();
        Intent i = new Intent("com.huawei.fgc.function.deployScenarios");
        i.putExtra("com.huawei.fgc.param.scenarioId", scenarios);
        i.putExtra("com.huawei.fgc.param.version", versionInfos);
        try {
            service.handleEvent(i);
        } catch (Throwable e) {
            // The error tag names deployScenariosImpl rather than this method, which matters when
            // matching log or exception text.
            throw new FGCException("deployScenariosImpl#Throwable");
        }
    }
}
