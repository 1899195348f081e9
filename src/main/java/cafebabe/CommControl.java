/*
 * Singleton front end that turns app requests into cloud and local calls: customer data, push
 * switches, lottery and coupon queries, device lookup, deletion and transfer, and device-triggered
 * push rules. Most methods check the callback, then either run the work as a named
 * ThreadMonitorTask on ThreadPoolUtils2 or call CloudApi2 or RestfulService2 directly, and answer
 * through onResult(code, message, data), with 0 for success and -1 for most failures. Several
 * retry by calling themselves with retryCount lowered by one while the normalized error code is
 * -2. Rule methods chain small builders into a RuleInfo that is sent by POST, or by PUT when a
 * rule id is known.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CallPushRule;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ClickAction;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.ContentTemplate;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.LimitInfo;
import com.huawei.hilink.framework.kit.entity.rule.ParameterJsonObject;
import com.huawei.hilink.framework.kit.entity.rule.PushInfo;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.StrategyEntity;
import com.huawei.hilink.framework.kit.utils.RuleParseUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.Action;
import com.huawei.smarthome.common.entity.entity.model.rule.Condition;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleInfo;
import com.huawei.smarthome.common.entity.lottery.request.AwardDrawRequest;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.entity.lottery.request.DoTaskRequest;
import com.huawei.smarthome.common.entity.lottery.request.MyAwardsRequest;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class CommControl extends HomeCloudApi3 {
    /**
     * Log tag for every log call here, and the prefix of each task identify string, e.g.
     * "lc1_083_getCustomerData".
     */
    public static final String TAG;
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * object; without it a thread could see a non-null reference before construction finished.
     */
    public static volatile CommControl instance;
    /**
     * Monitor used only by getInstance while the single instance is created.
     */
    public static final Object lock;
    /**
     * Default time zone id, read once when the class loads, so later changes to the device's
     * default zone are not seen. It is sent with the personal-info and task-status lottery
     * queries.
     */
    public static final String timeZoneId;

    static {
        TAG = "lc1";
        lock = new Object();
        timeZoneId = TimeZone.getDefault().getID();
    }

    public CommControl() {
        LogUtil4.warnWithFile(true, TAG, "new CommControl() ");
    }

    // Static relays used by the anonymous callbacks below.
    public static void relayStoreCustomerFailure(CommControl control, int code, int retryCount, String type, Object data,
            ResultCallback14 callback) {
        // Forwards to the instance method so the anonymous RequestCallback2 in storeCustomerData
        // can hand over its captured type, data and retry count.
        control.onStoreCustomerDataFailure(code, retryCount, type, data, callback);
    }

    public static void relayCustomerDataSuccess(CommControl control, String identify, int code, Object data,
            ResultCallback14 callback) {
        control.onCustomerDataSuccess(identify, code, data, callback);
    }

    public static void relayRequestFailure(CommControl control, int code, int retryCount, String type,
            ResultCallback14 callback) {
        control.onGetCustomerDataFailure(code, retryCount, type, callback);
    }

    /**
     * Queues the update-detail query on the pool under the identify
     * "lc1_061_getProfileUpdateInfo". FixStrategyRequests.queryUpdateDetail receives the callback.
     * Neither callback nor info is checked first.
     */
    public static void getProfileUpdateInfo(ResultCallback14 callback, String info) {
        String identify = CommControl.TAG + "_061_getProfileUpdateInfo";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                FixStrategyRequests.queryUpdateDetail(callback, info);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Raw-typed pass-through to selectTransferableDevices, used by transferDevice's task. The
     * returned list is a new one, so later in-place pruning leaves the caller's list as given.
     */
    public static List filterDevices(List deviceIds) {
        return selectTransferableDevices(deviceIds);
    }

    public static void callTransferDevice(AiLifeDeviceEntity entity, String[] homeIds, List deviceIds, String extraInfo,
            ResultCallback14 callback) {
        transferMemberHomeDevices(entity, homeIds, deviceIds, extraInfo, callback);
    }

    public static void relayTransferResult(int code, Object data, ResultCallback14 callback) {
        handleTransferResult(code, data, callback);
    }

    public static String getTimeZoneId() {
        return timeZoneId;
    }

    public static void relayDeleteDataCollectorsFailure(CommControl control, int code, int retryCount,
            ResultCallback14 callback) {
        control.onDeleteDataCollectorsFailure(code, retryCount, callback);
    }

    /**
     * Keeps, in input order, only the ids that are non-empty and pass both
     * DeviceIftttHelper.isTransferableById and DeviceUtil2.isShareableProduct. An id that fails
     * any test is dropped, a duplicate id is kept as often as it appears, and an empty input gives
     * an empty list.
     */
    public static List<String> selectTransferableDevices(List<String> deviceIds) {
        List<String> result = new ArrayList<>();
        for (String deviceId : deviceIds) {
            if (!TextUtils.isEmpty(deviceId) && DeviceIftttHelper.isTransferableById(deviceId)
                    && DeviceUtil2.isShareableProduct(deviceId)) {
                result.add(deviceId);
            }
        }
        return result;
    }

    /**
     * Adapts a ResultCallback14 result to a BaseCallback. Any nonzero code becomes (-1, "invalid
     * response", ""). A zero code with data that is not a JSONObject passes code and message with
     * an empty string. Otherwise the string that FastJsonUtils2.getStringValue reads under key is
     * delivered.
     */
    public static void dispatchCallbackResult(BaseCallback callback, String key, int code, String message, Object data) {
        if (code != 0) {
            callback.onResult(-1, "invalid response", "");
            return;
        }
        if (!(data instanceof JSONObject)) {
            callback.onResult(code, message, "");
            return;
        }
        callback.onResult(code, message, FastJsonUtils2.getStringValue((JSONObject) data, key));
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Asks the cloud to move deviceIds across the homes in homeIds, sending entity's room id as a
     * string. A request failure passes its code and response straight through with "Error". A
     * response goes through handleTransferResult, so only HTTP 200 counts as success.
     */
    public static void transferMemberHomeDevices(AiLifeDeviceEntity entity, String[] homeIds, List<String> deviceIds,
            String extraInfo, ResultCallback14 callback) {
        CloudApi2.getInstance().transferDeviceToMember(homeIds, deviceIds, String.valueOf(entity.getRoomId()), extraInfo,
                new RequestCallback2() {
                    @Override
                    public void onRequestFailure(int code, Object response) {
                        callback.onResult(code, "Error", response);
                    }

                    @Override
                    public void onRequestSuccess(int code, Object response) {
                        CommControl.relayTransferResult(code, response, callback);
                    }
                });
    }

    /**
     * Double-checked locking: the unsynchronized first test keeps the common path lock-free. The
     * second test inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static CommControl getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new CommControl();
                }
            }
        }
        return instance;
    }

    /**
     * Maps the transfer response. Code 200 becomes (0, "OK", "MultiHome"). Any other code, e.g.
     * 409, is reported as (409, "Error", data) with the raw response.
     */
    public static void handleTransferResult(int code, Object data, ResultCallback14 callback) {
        if (code == 200) {
            callback.onResult(0, "OK", "MultiHome");
        } else {
            callback.onResult(code, "Error", data);
        }
    }

    /**
     * Prunes the caller's list in place. It drops empty ids, ids with no entry in
     * DeviceRepository2, and devices whose home id differs from homeId. Removal goes through the
     * iterator, because removing through the list during a for-each would throw
     * ConcurrentModificationException. The list must be modifiable. Example: ["d1", "", "d2"] with
     * d2 in another home leaves ["d1"].
     */
    public static void removeDevicesNotInHome(List<String> deviceIds, String homeId) {
        Iterator<String> iterator = deviceIds.iterator();
        while (iterator.hasNext()) {
            String deviceId = iterator.next();
            if (TextUtils.isEmpty(deviceId)) {
                iterator.remove();
                continue;
            }
            HiLinkDeviceEntity entity = DeviceRepository2.getDevice(deviceId);
            if (entity == null) {
                iterator.remove();
                continue;
            }
            if (!TextUtils.equals(homeId, entity.getHomeId())) {
                iterator.remove();
            }
        }
    }

    /**
     * Same pattern as getProfileUpdateInfo: the policy call runs on the pool under
     * "lc1_062_setProfileUpdate", and FixStrategyRequests.setPolicy receives the callback.
     */
    public static void setProfileUpdate(ResultCallback14 callback) {
        String identify = TAG + "_062_setProfileUpdate";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                FixStrategyRequests.setPolicy(callback);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Maps the status text to a result code. "bound" gives 0. "unbound", null or empty give 13.
     * Any other text also gives 13, but logs the error branch first. onBindStatusResult passes the
     * value on as the onResult code.
     */
    public final int parseHealthKitBindStatus(String status) {
        boolean isEmpty = TextUtils.isEmpty(status);
        int result = 13;
        if (!isEmpty) {
            if (status.equals("bound")) {
                result = 0;
            } else if (!status.equals("unbound")) {
                LogUtil4.warnWithFile(true, TAG, "getHealthKitBindStatus error branch");
            }
        }
        return result;
    }

    /**
     * Reads a named post-push switch from the cloud. A null callback stops the call with only a
     * log line. msSwitch itself is not checked here, unlike in setPostPushSwitch.
     */
    public void queryPostPushSwitch(String msSwitch, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "getPostPushSwitch callback is null");
            return;
        }
        CloudApi2.getInstance().getPostPushSwitch(msSwitch, new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object response) {
                LogUtil4.warnWithFile(true, CommControl.getTag(), "getPostPushSwitch onRequestFailure statusCode:", code);
                // Only a normalized code of -2 is retried; any other failure is reported at once
                // as -1.
                if (ErrorCodeUtils.normalizeCode(code) != -2) {
                    callback.onResult(-1, "onRequestFailure", null);
                    return;
                }
                // Retries while retryCount is zero or more. Starting at 2, attempts run with 2, 1,
                // 0 and -1, and only the failure at -1 is reported. That is one more attempt than
                // the methods that test retryCount > 0.
                if (retryCount >= 0) {
                    CommControl.this.queryPostPushSwitch(msSwitch, callback, retryCount - 1);
                } else {
                    callback.onResult(-1, "onRequestFailure", null);
                }
            }

            @Override
            public void onRequestSuccess(int code, Object response) {
                LogUtil4.infoWithFile(true, CommControl.getTag(), "getPostPushSwitch onRequestSuccess statusCode:", code);
                // The response is passed on with code 0 only when the HTTP status is 200.
                if (code == 200) {
                    callback.onResult(0, "onRequestSuccess", response);
                }
            }
        });
    }

    /**
     * Returns early when validateParams returns true for the callback, vendorDeviceId or
     * productId. Otherwise it requests a register code on the pool. sessionId and deviceType pass
     * through unchecked. Shares its identify string with getSessionForDevice.
     */
    public void getSession(String vendorDeviceId, String productId, String sessionId, String deviceType,
            ResultCallback14 callback) {
        String identify = CommControl.TAG + "_079_getSession";
        if (ErrorCodeUtils.validateParams(identify, callback, vendorDeviceId, productId)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                AuthParamUtils.requestRegisterCode(vendorDeviceId, productId, sessionId, deviceType, callback);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Wraps conditions and actions into a type-2 rule whose author is the current home id. Only
     * the name depends on isChildCry: the baby-cry name is built from devId alone, and the VoIP
     * name from devId and ruleNumber.
     */
    public final RuleInfo buildRuleInfo(int ruleNumber, String devId, List<Condition> conditions, List<Action> rs,
            boolean isChildCry) {
        RuleInfo ruleInfo = new RuleInfo();
        if (isChildCry) {
            ruleInfo.setName(StringUtils5.getBabyCryRuleName(devId));
        } else {
            ruleInfo.setName(StringUtils5.getVoipRuleName(devId, ruleNumber));
        }
        ruleInfo.setAuthor(DataBaseApi.getCurrentHomeId());
        ruleInfo.setConditions(conditions);
        ruleInfo.setActions(rs);
        ruleInfo.setRuleType(2);
        return ruleInfo;
    }

    /**
     * Only the callback is validated. deviceId goes unchecked to
     * HiLinkDeviceManager2.queryDeviceEntityById, and the lookup runs on the pool.
     */
    public void getDeviceById(String deviceId, ResultCallback14 callback) {
        String identify = CommControl.TAG + "_069_getSingleHilinkDeviceEntityById";
        if (ErrorCodeUtils.validateParams(identify, callback)) {
            LogUtil4.warnWithFile(true, TAG, " invalid parameters.");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                HiLinkDeviceManager2.queryDeviceEntityById(deviceId, callback);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * A null entity ends the call without touching the callback. Otherwise the device id is
     * validated, and AuthParamUtils.requestSession runs on the pool with the whole entity.
     */
    public void getSessionForDevice(AiLifeDeviceEntity entity, String sessionId, ResultCallback14 callback) {
        String identify = CommControl.TAG + "_079_getSession";
        if (entity != null && !ErrorCodeUtils.validateParams(identify, callback, entity.getDeviceId())) {
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                @Override
                public void doRun() {
                    AuthParamUtils.requestSession(entity, sessionId, callback);
                }

                @Override
                public String getIdentify() {
                    return identify;
                }
            });
        }
    }

    /**
     * Validates callback, deviceId and homeId, then runs the check-and-bind on the pool with
     * retryCount already lowered by one. HomeBindApi therefore receives the remaining retries.
     */
    public void checkDevIdValidAndBindHomeToUid(String deviceId, String homeId, ResultCallback14 callback, int retryCount) {
        String identify = CommControl.TAG + "_076_checkDevIdValidAndBindHomeToUid";
        if (ErrorCodeUtils.validateParams(identify, callback, deviceId, homeId)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                HomeBindApi.checkDevIdValidAndBindHomeToUid(deviceId, homeId, callback, retryCount - 1);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Copies each query parameter of pushMsgUri into extend as a string, overwriting any key
     * extend already holds. For a repeated parameter, getQueryParameter returns only the first
     * value. Android's Uri throws UnsupportedOperationException for a non-hierarchical URI; that
     * exception is caught and logged here instead of reaching the rule builder.
     */
    public final void copyQueryParams(JSONObject extend, Uri pushMsgUri) {
        try {
            for (String key : pushMsgUri.getQueryParameterNames()) {
                extend.put(key, pushMsgUri.getQueryParameter(key));
            }
        } catch (UnsupportedOperationException e) {
            LogUtil4.errorWithFile(true, TAG, "get UnsupportedOperationException");
        }
    }

    /**
     * Turns a rule template string into a rule for one device. It parses the string, sets the
     * current home as author, and puts StringUtils5.safeSubstring(deviceId, 0, 8) before the name.
     * It then points device-data conditions and push click intents at deviceId and creates the
     * rule. Empty input or an unparsable string only logs.
     */
    public void createDeviceRule(String deviceId, String ruleString) {
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(ruleString)) {
            RuleInfoEntity ruleInfoEntity = RuleParseUtil.parseStringToRuleInfo(ruleString);
            if (ruleInfoEntity == null) {
                LogUtil4.warnWithFile(true, TAG, "parseStringToRuleInfo fail");
                return;
            }
            ruleInfoEntity.setAuthor(DataBaseApi.getCurrentHomeId());
            ruleInfoEntity.setName(StringUtils5.safeSubstring(deviceId, 0, 8) + ruleInfoEntity.getName());
            setDeviceIdInConditions(deviceId, ruleInfoEntity);
            setActionIntents(deviceId, ruleInfoEntity);
            ruleInfoEntity.setReserved1(0);
            // The callback body is empty, so no outcome of createRule reaches this method's
            // caller.
            createRule(ruleInfoEntity, new ResultCallback14() {
                @Override
                public void onResult(int code, String message, @Nullable Object data) {}
            });
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "deviceId or ruleString is null");
    }

    // Returns true when the callback has already been answered.
    public final boolean handleCustomerDataResponse(int code, Object data, ResultCallback14 callback, String identify) {
        // A code other than 200, or a body that is not a String, returns false without answering;
        // onCustomerDataResult then reports -1.
        if (code != 200) {
            return false;
        }
        if (!(data instanceof String)) {
            return false;
        }
        try {
            // Expected body: {"customerDatas":[{"value":"<json text>"}, ...]}. Only the first
            // entry is read, and its "value" string is parsed again as JSON. Example:
            // {"customerDatas":[{"value":"{\"healthkitstatus\":\"bound\"}"}]} answers (0,
            // "onRequestSuccess", {"healthkitstatus":"bound"}).
            JSONObject response = JSON.parseObject((String) data);
            if (response == null) {
                LogUtil4.errorWithFile(true, TAG, "getCustomerData jsonObject is null");
                callback.onResult(-1, "onRequestSuccess", null);
                return true;
            }
            JSONArray customerDatas = JsonUtil.getJsonArray(response, "customerDatas");
            if (customerDatas == null) {
                LogUtil4.errorWithFile(true, TAG, "getCustomerData jsonArray is null");
                callback.onResult(-1, "onRequestSuccess", null);
                return true;
            }
            // An empty array is a success with null data. onBindStatusResult, for one, maps that
            // null to the unbound code.
            if (customerDatas.isEmpty()) {
                LogUtil4.infoWithFile(true, TAG, "getCustomerData jsonArray is empty");
                callback.onResult(0, "onRequestSuccess", null);
                return true;
            }
            LogUtil4.infoWithFile(true, TAG, identify, "getCustomerData onRequestSuccess");
            JSONObject item = customerDatas.getJSONObject(0);
            // A null first entry returns false without answering, so the caller sends the -1
            // result.
            if (item == null) {
                LogUtil4.errorWithFile(true, TAG, TAG, "getCustomerData json is null");
                return false;
            }
            callback.onResult(0, "onRequestSuccess", JSON.parseObject(item.getString("value")));
            return true;
        } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException e) {
            LogUtil4.errorWithFile(true, TAG, "getCustomerData parse exception");
            callback.onResult(-1, "onRequestSuccess", null);
            return true;
        }
    }

    /**
     * Builds the baby-cry rule from the device plus the JSON fields "uuid" (used as the vendor
     * device id) and "ruleIndex" (0 when absent). It then sends the rule to the rule endpoint. A
     * non-empty "ruleId" is set on the body and switches the POST to a PUT of the same URL.
     */
    public void createOrUpdateBabyCryRule(AiLifeDeviceEntity aiLifeDeviceEntity, JSONObject jSONObject,
            RequestCallback2 callback) {
        if (aiLifeDeviceEntity != null && jSONObject != null && callback != null) {
            String deviceId = aiLifeDeviceEntity.getDeviceId();
            String prodId = aiLifeDeviceEntity.getProdId();
            String deviceType = aiLifeDeviceEntity.getDeviceType();
            if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(prodId) && !TextUtils.isEmpty(deviceType)) {
                RuleInfo ruleInfo = buildBabyCryRuleInfo(aiLifeDeviceEntity,
                        FastJsonUtils2.getStringValue(jSONObject, "uuid"),
                        FastJsonUtils2.getIntOrDefault(jSONObject, "ruleIndex", 0));
                String postUrl = IotHostManager.getInstance().getCloudUrl() + "/rule-manager/v1/rules";
                String ruleId = FastJsonUtils2.getStringValue(jSONObject, "ruleId");
                if (!TextUtils.isEmpty(ruleId)) {
                    ruleInfo.setRuleId(ruleId);
                    RestfulService2.putJson(postUrl, ruleInfo, callback);
                } else {
                    RestfulService2.postJson(postUrl, ruleInfo, callback);
                }
                return;
            }
            LogUtil4.warnWithFile(true, TAG, "createOrUpdateChildCryRule deviceId or productId or deviceType is empty");
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "createOrUpdateChildCryRule params is null");
    }

    /**
     * Runs on the pool after onCustomerDataSuccess. When handleCustomerDataResponse did not
     * answer, the callback gets (-1, "onRequestSuccess", null), so each success response is
     * answered exactly once.
     */
    public final void onCustomerDataResult(int code, Object data, ResultCallback14 callback, String identify) {
        if (handleCustomerDataResponse(code, data, callback, identify)) {
            return;
        }
        LogUtil4.warnWithFile(true, TAG, identify, "onRequestSuccess");
        callback.onResult(-1, "onRequestSuccess", null);
    }

    /**
     * pair.first is the vendor device id and must be non-empty. pair.second is an optional rule id
     * that selects PUT over POST. The rule content comes from callPushRule through
     * createCommonRuleInfo, and rule names are masked before logging.
     */
    public void createOrUpdateCommonRule(AiLifeDeviceEntity aiLifeDeviceEntity, Pair<String, String> pair, int ruleNumber,
            CallPushRule callPushRule, RequestCallback2 requestCallback2) {
        if (aiLifeDeviceEntity != null && pair != null && callPushRule != null && requestCallback2 != null) {
            LogUtil4.infoWithFile(true, TAG, "create or update common rule, ruleNumber: ", ruleNumber, " name: ",
                    callPushRule.getRuleName());
            String vendorDeviceId = pair.first;
            if (TextUtils.isEmpty(vendorDeviceId)) {
                LogUtil4.warnWithFile(true, TAG, "vendorDeviceId is null");
                return;
            }
            String deviceId = aiLifeDeviceEntity.getDeviceId();
            String prodid = aiLifeDeviceEntity.getProdId();
            String devType = aiLifeDeviceEntity.getDeviceType();
            if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(prodid) && !TextUtils.isEmpty(devType)) {
                RuleInfo ruleInfo = createCommonRuleInfo(aiLifeDeviceEntity, vendorDeviceId, ruleNumber, callPushRule);
                String postUrl = IotHostManager.getInstance().getCloudUrl() + "/rule-manager/v1/rules";
                String ruleId = pair.second;
                if (!TextUtils.isEmpty(ruleId)) {
                    LogUtil4.infoWithFile(true, TAG, "Update ", SecurityUtils2.maskText(ruleInfo.getName()));
                    ruleInfo.setRuleId(ruleId);
                    RestfulService2.putJson(postUrl, ruleInfo, requestCallback2);
                } else {
                    LogUtil4.infoWithFile(true, TAG, "Create ", SecurityUtils2.maskText(ruleInfo.getName()));
                    RestfulService2.postJson(postUrl, ruleInfo, requestCallback2);
                }
                return;
            }
            LogUtil4.warnWithFile(true, TAG, "deviceId or productId or deviceType is empty");
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "params is null");
    }

    /**
     * Turns the customer-data result into a bind status, delivered as the onResult code. The code
     * is 0 only when the stored object's "healthkitstatus" is "bound". A missing object or any
     * error yields 13, the same as "unbound". Message and data are always "" and null.
     */
    public final void onBindStatusResult(ResultCallback14 callback, int code, String message, Object data) {
        LogUtil4.infoWithFile(true, TAG, "getBindStatus onResult errorCode = ", code);
        if (code == 0 && data instanceof JSONObject) {
            LogUtil4.infoWithFile(true, TAG, "getBindStatus onResult object = ", SecurityUtils2.maskText(data.toString()));
            callback.onResult(parseHealthKitBindStatus(
                    FastJsonUtils2.getStringValue((JSONObject) data, "healthkitstatus")), "", null);
        } else if (code == 0) {
            LogUtil4.infoWithFile(true, TAG, "getBindStatus onResult object is null");
            callback.onResult(parseHealthKitBindStatus("unbound"), "", null);
        } else {
            LogUtil4.warnWithFile(true, TAG, "getBindStatus onResult error branch");
            callback.onResult(parseHealthKitBindStatus("unbound"), "", null);
        }
    }

    /**
     * Needs the entity, a non-empty vendorDeviceId, the callback and the entity's three ids.
     * ruleIndex chooses the interval, push type and target OS in buildVoipRuleInfo. The entity's
     * device type picks the call path or the VoIP path. A non-empty ruleId selects PUT.
     */
    public void createOrUpdateVoipRule(AiLifeDeviceEntity aiLifeDeviceEntity, String vendorDeviceId, String ruleId,
            int ruleIndex, RequestCallback2 callback) {
        LogUtil4.infoWithFile(true, TAG, "createOrUpdateVoipHaiQueIftttRule ruleNumber = ", ruleIndex);
        if (aiLifeDeviceEntity != null && !TextUtils.isEmpty(vendorDeviceId) && callback != null) {
            String deviceId = aiLifeDeviceEntity.getDeviceId();
            String prodId = aiLifeDeviceEntity.getProdId();
            String deviceType = aiLifeDeviceEntity.getDeviceType();
            if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(prodId) && !TextUtils.isEmpty(deviceType)) {
                RuleInfo ruleInfo = buildVoipRuleInfo(deviceId, vendorDeviceId, prodId, ruleIndex, deviceType);
                String postUrl = IotHostManager.getInstance().getCloudUrl() + "/rule-manager/v1/rules";
                if (!TextUtils.isEmpty(ruleId)) {
                    LogUtil4.infoWithFile(true, TAG, "Update ", SecurityUtils2.maskText(ruleInfo.getName()));
                    ruleInfo.setRuleId(ruleId);
                    RestfulService2.putJson(postUrl, ruleInfo, callback);
                } else {
                    LogUtil4.infoWithFile(true, TAG, "Create ", SecurityUtils2.maskText(ruleInfo.getName()));
                    RestfulService2.postJson(postUrl, ruleInfo, callback);
                }
                return;
            }
            LogUtil4.warnWithFile(true, TAG,
                    "createOrUpdateVoipHaiQueIftttRule deviceId or productId or deviceType is empty");
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "createOrUpdateVoipHaiQueIftttRule params is null");
    }

    /**
     * Variant without an entity. It builds rule number 0 with an empty device type, so the rule
     * takes the VoIP path, push type 1 and the android,harmony target.
     */
    public void createOrUpdateVoipRuleByIds(String deviceId, String vendorDeviceId, String productId, String ruleId,
            RequestCallback2 callback) {
        LogUtil4.infoWithFile(true, TAG, "createOrUpdateVoipHaiQueIftttRule ");
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(vendorDeviceId) && !TextUtils.isEmpty(productId)) {
            if (callback == null) {
                LogUtil4.warnWithFile(true, TAG, "callback is null");
                return;
            }
            RuleInfo ruleInfo = buildVoipRuleInfo(deviceId, vendorDeviceId, productId, 0, "");
            String url = IotHostManager.getInstance().getCloudUrl() + "/rule-manager/v1/rules";
            if (!TextUtils.isEmpty(ruleId)) {
                ruleInfo.setRuleId(ruleId);
                RestfulService2.putJson(url, ruleInfo, callback);
            } else {
                RestfulService2.postJson(url, ruleInfo, callback);
            }
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "deviceId or vendorDeviceId or productId is empty");
    }

    /**
     * Runs on the calling thread, unlike most device calls here. Apart from the callback, nothing
     * is checked before the arguments go to HiLinkDeviceManager2.
     */
    public void modifyDeviceLocation(String deviceId, List<String> list, String homeId, ResultCallback14 callback) {
        if (ErrorCodeUtils.validateParams(TAG + "_071_modifyDeviceLocation", callback)) {
            return;
        }
        System.currentTimeMillis();
        HiLinkDeviceManager2.modifyDeviceLocation(deviceId, list, homeId, callback);
        System.currentTimeMillis();
    }

    /**
     * Failure path of getCustomerData. A normalized -2 with retries left starts another request on
     * the singleton with retryCount - 1. With retryCount 0, no further request is made.
     */
    public final void onGetCustomerDataFailure(int code, int retryCount, String type, ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "onRequestFailure");
        if (ErrorCodeUtils.normalizeCode(code) == -2 && retryCount > 0) {
            getInstance().getCustomerData(type, callback, retryCount - 1);
        }
        callback.onResult(-1, "onRequestFailure", null);
    }

    /**
     * A null callback returns silently, and an empty activityTag is answered (-1, "Error", "") at
     * once. Otherwise the query runs on the pool, and LotteryScoreApi receives the callback and
     * retryCount - 1. The lottery methods below follow the same shape.
     */
    public void queryActivityInfo(String activityTag, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(activityTag)) {
            LogUtil4.warnWithFile(true, CommControl.TAG, "queryActivityInfo(): activityTag is empty");
            callback.onResult(-1, "Error", "");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            // Instance field of the anonymous task, built when the task is created, so getIdentify
            // always returns the same name.
            public final String identify = CommControl.getTag() + "_088_queryActivityInfo";

            @Override
            public void doRun() {
                LotteryScoreApi.queryActivityInfo2(activityTag, callback, retryCount - 1);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Moves parsing of the response off the network callback onto the pool, so the caller's
     * callback is answered from a pool thread.
     */
    public final void onCustomerDataSuccess(String identify, int code, Object data, ResultCallback14 callback) {
        CommControl control = this;
        ThreadPoolUtils2.execute(() -> control.onCustomerDataResult(code, data, callback, identify));
    }

    /**
     * Same shape as queryActivityInfo, keyed by lotteryId.
     */
    public void queryAwardInfoList(String lotteryId, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(lotteryId)) {
            LogUtil4.warnWithFile(true, CommControl.TAG, "queryAwardInfoList(): lotteryId is empty");
            callback.onResult(-1, "Error", "");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            public final String identify = CommControl.getTag() + "_089_queryAwardInfoList";

            @Override
            public void doRun() {
                LotteryScoreApi.queryAwardInfoList3(lotteryId, callback, retryCount - 1);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Deletes activity records through HealthKitManager. Success is reported only for HTTP 200.
     */
    public void deleteActivityRecords(int retryCount, ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "deleteActivityRecords");
        if (ErrorCodeUtils.validateParams(TAG + "deleteActivityRecords", callback)) {
            return;
        }
        HealthKitManager.getInstance().deleteActivityRecords(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                LogUtil4.infoWithFile(true, CommControl.getTag(), "deleteActivityRecords onRequestSuccess statusCode = ", code);
                if (code == 200) {
                    callback.onResult(0, "onRequestSuccess", null);
                }
            }

            @Override
            public void onRequestFailure(int code, Object response) {
                LogUtil4.infoWithFile(true, CommControl.getTag(), "deleteActivityRecords onRequestFailure code = ", code);
                int normalizedCode = ErrorCodeUtils.normalizeCode(code);
                LogUtil4.infoWithFile(true, CommControl.getTag(), "deleteActivityRecords onRequestFailure statusCode = ",
                        normalizedCode);
                // A normalized -2 with retries left issues the delete again with one fewer retry.
                if (normalizedCode == -2 && retryCount > 0) {
                    CommControl.this.deleteActivityRecords(retryCount - 1, callback);
                }
                callback.onResult(-1, "onRequestFailure", null);
            }
        });
    }

    public void queryAwardRecords(HashMap<String, String> paramMap, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        if (paramMap != null && paramMap.size() != 0) {
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                public final String identify = CommControl.getTag() + "_091_queryAwardRecords";

                @Override
                public void doRun() {
                    LotteryScoreApi.queryAwardRecords3(paramMap, callback, retryCount - 1);
                }

                @Override
                public String getIdentify() {
                    return identify;
                }
            });
            return;
        }
        LogUtil4.warnWithFile(true, CommControl.TAG, "queryAwardRecords(): paramMap is empty");
        callback.onResult(-1, "Error", "");
    }

    /**
     * Deletes the stored entry for type. Any success code counts, not only 200, and the success
     * answer is posted to the pool instead of being given on the network callback thread.
     */
    public void deleteCustomerData(String type, ResultCallback14 callback, int retryCount) {
        if (ErrorCodeUtils.validateParams(CommControl.TAG + "_099_deleteCustomerData", callback)) {
            return;
        }
        CloudApi2.getInstance().deleteCustomerData(type, new RequestCallback2() {
            // Static helper inside the anonymous class, so the pooled lambda needs only the
            // callback.
            private static void callSuccess(ResultCallback14 resultCallback) {
                resultCallback.onResult(0, "OK", null);
            }

            @Override
            public void onRequestSuccess(int code, Object response) {
                ThreadPoolUtils2.execute(() -> callSuccess(callback));
            }

            @Override
            public void onRequestFailure(int code, Object response) {
                // A retry returns at once and leaves the answer to the repeated call. Other
                // failures, or -2 with no retries left, are reported as -1.
                if (ErrorCodeUtils.normalizeCode(code) == -2 && retryCount > 0) {
                    CommControl.this.deleteCustomerData(type, callback, retryCount - 1);
                    return;
                }
                callback.onResult(-1, "onRequestFailure", null);
            }
        });
    }

    /**
     * Requires a non-empty couponCodeList; a null or empty list is answered (-1, "Error", "").
     */
    public void queryCouponInfoByCodes(List<String> couponCodeList, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        if (couponCodeList != null && !couponCodeList.isEmpty()) {
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                public final String identify = CommControl.getTag() + "_095_queryCouponInfoByCodes";

                @Override
                public void doRun() {
                    LotteryScoreApi.queryCouponList(couponCodeList, callback, retryCount - 1);
                }

                @Override
                public String getIdentify() {
                    return identify;
                }
            });
            return;
        }
        LogUtil4.warnWithFile(true, CommControl.TAG, "couponCodeList is empty");
        callback.onResult(-1, "Error", "");
    }

    /**
     * Failure handling is routed through relayDeleteDataCollectorsFailure to
     * onDeleteDataCollectorsFailure, which holds the retry rule.
     */
    public void deleteDataCollectors(int retryCount, ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "deleteDataCollectors");
        if (ErrorCodeUtils.validateParams(TAG + "_deleteDataCollectors", callback)) {
            return;
        }
        HealthKitManager.getInstance().deleteDataCollectors(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                LogUtil4.infoWithFile(true, CommControl.getTag(), "deleteDataCollectors onRequestSuccess statusCode = ", code);
                if (code == 200) {
                    callback.onResult(0, "onRequestSuccess", null);
                }
            }

            @Override
            public void onRequestFailure(int code, Object response) {
                CommControl.relayDeleteDataCollectorsFailure(CommControl.this, code, retryCount, callback);
            }
        });
    }

    /**
     * Builds a GET URL from ruleAttr. "homeId" becomes author, and ruleId, executor and name are
     * added when present, each URI-encoded. ruleType is added only when it is 2. Example: homeId
     * "h1", executor "e1" and ruleType 2 give
     * <cloud>/rule-manager/v1/rules?author=h1&executor=e1&ruleType=2. A null ruleAttr, or an empty
     * homeId and ruleId, returns with only a log line.
     */
    public void queryHaiQueVoipIftttRule(Map<String, String> ruleAttr, int ruleType, RequestCallback2 callback) {
        String logTag = TAG + "_081_queryHaiQueVoipIftttRule";
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, logTag, "callback is null");
            return;
        }
        if (ruleAttr == null) {
            LogUtil4.warnWithFile(true, TAG, "ruleAttr is empty");
            return;
        }
        String homeId = ruleAttr.get("homeId");
        String ruleId = ruleAttr.get("ruleId");
        if (TextUtils.isEmpty(homeId) && TextUtils.isEmpty(ruleId)) {
            LogUtil4.warnWithFile(true, TAG, "homeId ruleId can not be empty");
            return;
        }
        StringBuilder url = new StringBuilder(IotHostManager.getInstance().getCloudUrl());
        url.append("/rule-manager/v1/rules?");
        if (!TextUtils.isEmpty(homeId)) {
            url.append("author=");
            url.append(Uri.encode(homeId));
        }
        if (!TextUtils.isEmpty(ruleId)) {
            url.append("&ruleId=");
            url.append(Uri.encode(ruleId));
        }
        String executor = ruleAttr.get("executor");
        if (!TextUtils.isEmpty(executor)) {
            url.append("&executor=");
            url.append(Uri.encode(executor));
        }
        if (ruleType == 2) {
            url.append("&ruleType=");
            url.append(ruleType);
        }
        String ruleName = ruleAttr.get("ruleName");
        if (!TextUtils.isEmpty(ruleName)) {
            url.append("&name=");
            url.append(Uri.encode(ruleName));
        }
        RestfulService2.getAuthorized(url.toString(), null, callback);
    }

    /**
     * Retry rule for deleteDataCollectors: a normalized -2 with retries left runs the delete again
     * with retryCount - 1. Each failure logs both the raw and the normalized code.
     */
    public final void onDeleteDataCollectorsFailure(int code, int retryCount, ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "deleteDataCollectors onRequestFailure code = ", code);
        int normalizedCode = ErrorCodeUtils.normalizeCode(code);
        LogUtil4.infoWithFile(true, TAG, "deleteDataCollectors onRequestFailure statusCode = ", normalizedCode);
        if (normalizedCode == -2 && retryCount > 0) {
            deleteDataCollectors(retryCount - 1, callback);
        }
        callback.onResult(-1, "onRequestFailure", null);
    }

    /**
     * Fetches the task list on the pool. The callback is the only argument that is checked.
     */
    public void queryLotteryConfig(ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            public final String identify = CommControl.getTag() + "_084_queryLotteryConfig";

            @Override
            public void doRun() {
                LotteryScoreApi.queryTaskList(callback, retryCount - 1);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Only the callback is validated. deviceId goes to HiLinkDeviceManager2.deleteDevice on the
     * pool.
     */
    public void deleteDevice(String deviceId, ResultCallback14 callback) {
        String identify = CommControl.TAG + "_070_deleteDevice";
        if (ErrorCodeUtils.validateParams(identify, callback)) {
            LogUtil4.warnWithFile(true, TAG, "deleteDevice isInvalidParameters");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                HiLinkDeviceManager2.deleteDevice(deviceId, callback);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Needs a non-empty lotteryId and a request. page passes through unchecked.
     */
    public void queryMyAwards(String lotteryId, MyAwardsRequest request, int page, ResultCallback14 callback,
            int retryCount) {
        if (callback == null) {
            return;
        }
        if (!TextUtils.isEmpty(lotteryId) && request != null) {
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                public final String identify = CommControl.getTag() + "_092_queryMyAwards";

                @Override
                public void doRun() {
                    LotteryScoreApi.queryMyAwards2(lotteryId, request, page, callback, retryCount - 1);
                }

                @Override
                public String getIdentify() {
                    return identify;
                }
            });
            return;
        }
        LogUtil4.warnWithFile(true, CommControl.TAG, "queryMyAwards(): lotteryId or model is empty");
        callback.onResult(-1, "Error", "");
    }

    /**
     * Retry rule for storeCustomerData: a normalized -2 with retries left stores again on the
     * singleton, with the same type and data and one fewer retry. storeStringCustomerData starts
     * at 3, allowing up to three retries.
     */
    public final void onStoreCustomerDataFailure(int code, int retryCount, String type, Object data,
            ResultCallback14 callback) {
        LogUtil4.warnWithFile(true, TAG, "onRequestFailure");
        if (ErrorCodeUtils.normalizeCode(code) == -2 && retryCount > 0) {
            getInstance().storeCustomerData(type, data, retryCount - 1, callback);
        }
        callback.onResult(-1, "storeCustomerData", null);
    }

    /**
     * Same as queryMyAwards, but keyed by activityCode.
     */
    public void queryMyScoreAwards(String activityCode, MyAwardsRequest request, int page, ResultCallback14 callback,
            int retryCount) {
        if (callback == null) {
            return;
        }
        if (!TextUtils.isEmpty(activityCode) && request != null) {
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                public final String identify = CommControl.getTag() + "_092_queryMyScoreAwards";

                @Override
                public void doRun() {
                    LotteryScoreApi.queryMyScoreAwards2(activityCode, request, page, callback, retryCount - 1);
                }

                @Override
                public String getIdentify() {
                    return identify;
                }
            });
            return;
        }
        LogUtil4.warnWithFile(true, CommControl.TAG, "queryMyScoreAwards(): activityCode is empty");
        callback.onResult(-1, "Error", "");
    }

    /**
     * A null request is answered (-1, "Error", "") before any work is queued.
     */
    public void doTask(DoTaskRequest request, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        if (request == null) {
            LogUtil4.warnWithFile(true, CommControl.TAG, "doTask(): model is null");
            callback.onResult(-1, "Error", "");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            public final String identify = CommControl.getTag() + "_087_doTask";

            @Override
            public void doRun() {
                LotteryScoreApi.doTask2(request, callback, retryCount - 1);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Sends the time zone id captured at class load with the query.
     */
    public void queryPersonalInfo(ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            public final String identify = CommControl.getTag() + "_085_queryPersonalInfo";

            @Override
            public void doRun() {
                LotteryScoreApi.queryTimeZoneInfo(CommControl.getTimeZoneId(), callback, retryCount - 1);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Validates callback and devId. version and isVersionTag pass straight to
     * DeviceApi.queryIftttConfig on the pool.
     */
    public void downloadDeviceIfttt(String devId, String version, boolean isVersionTag, ResultCallback14 callback) {
        String identify = CommControl.TAG + "_098_downloadDeviceIfttt";
        if (ErrorCodeUtils.validateParams(identify, callback, devId)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                DeviceApi.queryIftttConfig(devId, version, isVersionTag, callback);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Task status is looked up for the whole taskIdList together with the captured time zone id.
     */
    public void queryTask(List<String> taskIdList, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        if (taskIdList != null && !taskIdList.isEmpty()) {
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                public final String identify = CommControl.getTag() + "_086_queryTask";

                @Override
                public void doRun() {
                    LotteryScoreApi.queryTaskStatusList(CommControl.getTimeZoneId(), taskIdList, callback, retryCount - 1);
                }

                @Override
                public String getIdentify() {
                    return identify;
                }
            });
            return;
        }
        LogUtil4.warnWithFile(true, CommControl.TAG, "taskIdList is empty");
        callback.onResult(-1, "Error", "");
    }

    /**
     * Returns without answering when the callback is null or CustCommUtil.isOverseaVersion() is
     * true. Otherwise FeedBannerConfigCallback, which holds the callback and retryCount, receives
     * the cloud response.
     */
    public void downloadFeedBanner(ResultCallback14 callback, int retryCount) {
        LogUtil4.infoWithFile(true, TAG, "downloadFeedBanner");
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "downloadFeedBanner callback is null");
            return;
        }
        if (CustCommUtil.isOverseaVersion()) {
            LogUtil4.warnWithFile(true, TAG, "downloadFeedBanner isOverseaVersion");
            return;
        }
        FeedBannerConfigCallback configCallback = new FeedBannerConfigCallback(callback, retryCount);
        CloudApi2.getInstance().getFeedBannerConfig(configCallback);
    }

    /**
     * Same checks as queryMyAwards; the request goes to LotteryScoreApi.queryWallpaperAwards.
     */
    public void queryWallpaperAwards(String lotteryId, MyAwardsRequest request, int page, ResultCallback14 callback,
            int retryCount) {
        if (callback == null) {
            return;
        }
        if (!TextUtils.isEmpty(lotteryId) && request != null) {
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                public final String identify = CommControl.getTag() + "_092_queryWallpaperAwards";

                @Override
                public void doRun() {
                    LotteryScoreApi.queryWallpaperAwards(lotteryId, request, page, callback, retryCount - 1);
                }

                @Override
                public String getIdentify() {
                    return identify;
                }
            });
            return;
        }
        LogUtil4.warnWithFile(true, CommControl.TAG, "queryWallpaperAwards activityTag or requestBody is empty");
        callback.onResult(-1, "Error", "");
    }

    /**
     * Same gate as downloadFeedBanner, without logging. The getNssConfig response goes to
     * RetryRequestCallback with the callback and retry count.
     */
    public void downloadBanner(ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        if (CustCommUtil.isOverseaVersion()) {
            return;
        }
        RetryRequestCallback requestCallback = new RetryRequestCallback(callback, retryCount);
        CloudApi2.getInstance().getNssConfig(requestCallback);
    }

    /**
     * Rewrites, in place, the device id of every device-data condition that has device info, so
     * the parsed template fires for deviceId. Other condition kinds are left alone.
     */
    public final void setDeviceIdInConditions(String deviceId, RuleInfoEntity ruleInfoEntity) {
        List<BaseConditionEntity> conditions = ruleInfoEntity.getConditions();
        if (CommonUtils2.isListEmpty(conditions)) {
            return;
        }
        for (BaseConditionEntity baseConditionEntity : conditions) {
            if (baseConditionEntity instanceof ConditionDeviceDataEntity) {
                DeviceInfoEntity deviceInfo = ((ConditionDeviceDataEntity) baseConditionEntity).getDeviceInfo();
                if (deviceInfo != null) {
                    deviceInfo.setDeviceId(deviceId);
                }
            }
        }
    }

    /**
     * A null request is answered (-1, "Error", "") before the draw is queued.
     */
    public void drawAward(AwardDrawRequest request, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        if (request == null) {
            LogUtil4.warnWithFile(true, CommControl.TAG, "drawAward(): model is null");
            callback.onResult(-1, "Error", "");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            public final String identify = CommControl.getTag() + "_090_drawAward";

            @Override
            public void doRun() {
                LotteryScoreApi.drawAward3(request, callback, retryCount - 1);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Points the click intent of each push action at deviceId by filling {deviceId} in a fixed
     * intent URI. Actions without push info, click action or parameter are skipped. The URI is
     * filled once before the loop, so all push actions get the same intent.
     */
    public final void setActionIntents(String deviceId, RuleInfoEntity ruleInfoEntity) {
        List<BaseActionEntity> actions = ruleInfoEntity.getActions();
        if (CommonUtils2.isListEmpty(actions)) {
            LogUtil4.warnWithFile(true, TAG, "actions is null");
            return;
        }
        String replace = "intent://notify.app.example/push_data?action=jumpToDeviceActivity&para=deviceId&deviceId={deviceId}#Intent;scheme=smarthome;end".replace("{deviceId}", deviceId);
        for (BaseActionEntity baseActionEntity : actions) {
            if (baseActionEntity instanceof ActionPushEntity) {
                PushInfo pushInfo = ((ActionPushEntity) baseActionEntity).getPushInfo();
                if (pushInfo != null) {
                    ClickAction clickAction = pushInfo.getClickAction();
                    if (clickAction != null) {
                        ParameterJsonObject parameter = clickAction.getParameter();
                        if (parameter != null) {
                            parameter.setIntent(replace);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fixed target list "android,harmony,otherAndroid", used by buildBabyCryRuleInfo.
     */
    public final LimitInfo buildLimitInfo() {
        LimitInfo limitInfo = new LimitInfo();
        StringBuilder target = new StringBuilder();
        target.append("android");
        target.append(",");
        target.append("harmony");
        target.append(",");
        target.append("otherAndroid");
        limitInfo.setTargetOs(target.toString());
        return limitInfo;
    }

    /**
     * Writes a switch value. Unlike queryPostPushSwitch, it rejects an empty switch name. Both
     * rejections return with only a log line.
     */
    public void setPostPushSwitch(String msSwitch, boolean isEnable, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, CommControl.TAG, "setPostPushSwitch callback is null");
            return;
        }
        if (TextUtils.isEmpty(msSwitch)) {
            LogUtil4.warnWithFile(true, CommControl.TAG, "setPostPushSwitch switchName empty");
            return;
        }
        CloudApi2.getInstance().setPostPushSwitch(msSwitch, isEnable, new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object response) {
                LogUtil4.warnWithFile(true, CommControl.getTag(), "setPostPushSwitch onRequestFailure statusCode:", code);
                if (ErrorCodeUtils.normalizeCode(code) != -2) {
                    callback.onResult(-1, "onRequestFailure", null);
                    return;
                }
                // Same retryCount >= 0 rule as queryPostPushSwitch, so a start value of 0 still
                // allows one retry.
                if (retryCount >= 0) {
                    CommControl.this.setPostPushSwitch(msSwitch, isEnable, callback, retryCount - 1);
                } else {
                    callback.onResult(-1, "onRequestFailure", null);
                }
            }

            @Override
            public void onRequestSuccess(int code, Object response) {
                LogUtil4.infoWithFile(true, CommControl.getTag(), "setPostPushSwitch setPostPushSwitch statusCode:", code);
                if (code == 200) {
                    callback.onResult(0, "onRequestSuccess", response);
                }
            }
        });
    }

    /**
     * Type-1 click action whose intent depends on isChildCry. The baby-cry intent carries devId
     * through String.format with Locale.ENGLISH. The call intent is a fixed template, and its
     * $...$ markers are left in place.
     */
    public final ClickAction buildClickAction(String devId, boolean isChildCry) {
        ClickAction clickAction = new ClickAction();
        clickAction.setType(1);
        ParameterJsonObject param = new ParameterJsonObject();
        String intent;
        if (isChildCry) {
            intent = String.format(Locale.ENGLISH, "intent://app.example?type=push&action=babyCryAlarm&deviceId=%s", devId);
        } else {
            intent = "intent://app.example?action=pushmsg&contentTemplate=$contentTemplate$&msgTime=$msgTime$#Intent;scheme=hilink;end";
        }
        param.setIntent(intent);
        clickAction.setParameter(param);
        return clickAction;
    }

    /**
     * Starts the service named by benefitDataEntity.getAction() in this app's context. It passes a
     * JSON string with deviceId, messageType, alarmId (read from the bundle key "alarmID") and a
     * fixed functionName. A null entity or an empty bundle does nothing.
     */
    public void startRemoteControlService(LauncherDataEntity benefitDataEntity) {
        LogUtil4.warnWithFile(true, TAG, "startHostRemoteControlService()");
        if (benefitDataEntity != null) {
            Map<String, String> bundleMap = benefitDataEntity.getBundleMap();
            if (bundleMap != null && !bundleMap.isEmpty()) {
                LogUtil4.warnWithFile(true, TAG, "jumpTo HostRemoteControlService");
                JSONObject params = new JSONObject();
                params.put("deviceId", bundleMap.get("deviceId"));
                params.put("messageType", bundleMap.get("messageType"));
                params.put("alarmId", bundleMap.get("alarmID"));
                params.put("functionName", "notifyPluginAlarmMessage");
                Intent remoteControlIntent = new Intent();
                remoteControlIntent.setComponent(new ComponentName(AppGlobals.getAppContext(), benefitDataEntity.getAction()));
                remoteControlIntent.putExtra("paramsJsonString", params.toString());
                // startService throws IllegalStateException when the app may not start a
                // background service, and SecurityException when it may not start the target. Both
                // are logged and swallowed.
                try {
                    AppGlobals.getAppContext().startService(remoteControlIntent);
                } catch (IllegalStateException e) {
                    LogUtil4.warnWithFile(true, TAG, "start HostRemoteControlService : state exception");
                } catch (SecurityException e) {
                    LogUtil4.errorWithFile(true, TAG, "start HostRemoteControlService : security exception");
                }
            }
        }
    }

    /**
     * Same fixed pushmsg intent as the non-cry branch of buildClickAction; used for common rules
     * with push type 3.
     */
    public final ClickAction buildDefaultClickAction() {
        ClickAction clickAction = new ClickAction();
        clickAction.setType(1);
        ParameterJsonObject param = new ParameterJsonObject();
        param.setIntent("intent://app.example?action=pushmsg&contentTemplate=$contentTemplate$&msgTime=$msgTime$#Intent;scheme=hilink;end");
        clickAction.setParameter(param);
        return clickAction;
    }

    /**
     * Wraps data twice before storing: type "theme" with "dark" becomes
     * {"value":"{\"theme\":\"dark\"}"}, the nested value string that handleCustomerDataResponse
     * parses back. An empty type or data returns without a callback. Three retries are allowed.
     */
    public void storeStringCustomerData(String type, String data, ResultCallback14 callback) {
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(data)) {
            JSONObject jsonValue = new JSONObject();
            jsonValue.put(type, data);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("value", jsonValue.toJSONString());
            storeCustomerData(type, jsonObject, 3, callback);
        }
    }

    /**
     * Picks the Chinese title and content when the default locale's language is "zh", and the
     * English ones otherwise, then stores extend as JSON text. callPushRule must carry push info
     * with a content template; otherwise the first line throws NullPointerException.
     */
    public final ContentTemplate buildContentTemplate(JSONObject extend, CallPushRule callPushRule) {
        ContentTemplate template = callPushRule.getPushInfo().getContentTemplate();
        String title;
        String content;
        if ("zh".equals(Locale.getDefault().getLanguage())) {
            title = template.getTitleCn();
            content = template.getContentCn();
        } else {
            title = template.getTitleEn();
            content = template.getContentEn();
        }
        ContentTemplate contentTemplate = new ContentTemplate();
        contentTemplate.setTitle(title);
        contentTemplate.setContent(content);
        contentTemplate.setExtend(extend.toString());
        return contentTemplate;
    }

    /**
     * Any success code counts as stored, and the answer comes directly on the network callback
     * thread.
     */
    public void storeCustomerData(String type, Object data, int retryCount, ResultCallback14 resultCallback) {
        if (ErrorCodeUtils.validateParams(CommControl.TAG + "_082_storeCustomerData", resultCallback)) {
            return;
        }
        CloudApi2.getInstance().updateCustomerData(type, data, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                LogUtil4.warnWithFile(true, CommControl.getTag(), "onRequestSuccess");
                resultCallback.onResult(0, "storeCustomerData", null);
            }

            @Override
            public void onRequestFailure(int code, Object response) {
                CommControl.relayStoreCustomerFailure(CommControl.this, code, retryCount, type, data, resultCallback);
            }
        });
    }

    /**
     * Copies the OS, brand, device type and member targets from the rule definition, instead of
     * the fixed lists of the other limit builders.
     */
    public final LimitInfo buildLimitInfoFromRule(CallPushRule rule) {
        LimitInfo limitInfo = new LimitInfo();
        limitInfo.setTargetOs(rule.getTargetOs());
        limitInfo.setTargetDeviceBrand(rule.getTargetDeviceBrand());
        limitInfo.setTargetDeviceType(rule.getTargetDeviceType());
        limitInfo.setToMember(rule.getToMember());
        return limitInfo;
    }

    /**
     * Transfers devices between homes on the pool. If the target is not a member home,
     * HiLinkDeviceManager2 handles the whole list. For a member home, only transferable, shareable
     * devices go on, trimmed to those in the source home, and the first one's room id is sent with
     * the cloud request. An empty filtered list is answered (-1, "transferDevice", "filter devices
     * is null").
     */
    public void transferDevice(String homeId, String targetHomeId, List<String> deviceIds, String extraInfo,
            ResultCallback14 callback) {
        String identify = CommControl.TAG + "_070_transferDevice";
        if (ErrorCodeUtils.validateParams(identify, callback)) {
            LogUtil4.warnWithFile(true, TAG, "transferDevice isInvalidParameters");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                if (!HomeDataBaseApi.isMemberHome(targetHomeId)) {
                    HiLinkDeviceManager2.transferDevice(homeId, targetHomeId, deviceIds, extraInfo, callback);
                    return;
                }
                List tarnsferableDeviceIdList = CommControl.filterDevices(deviceIds);
                if (tarnsferableDeviceIdList != null && !tarnsferableDeviceIdList.isEmpty()) {
                    // The first transferable device supplies the room id that
                    // transferMemberHomeDevices sends. If it is not in the repository, the task
                    // ends here.
                    AiLifeDeviceEntity aiLifeDeviceEntity = DeviceRepository2.getDevice((String) tarnsferableDeviceIdList.get(0));
                    if (aiLifeDeviceEntity == null) {
                        return;
                    }
                    String[] homeIdArray = {homeId, targetHomeId};
                    // Prunes the new list returned by filterDevices, so the caller's deviceIds
                    // stay untouched.
                    CommControl.removeDevicesNotInHome(tarnsferableDeviceIdList, homeId);
                    CommControl.callTransferDevice(aiLifeDeviceEntity, homeIdArray, tarnsferableDeviceIdList, extraInfo,
                            callback);
                    return;
                }
                LogUtil4.warnWithFile(true, CommControl.getTag(), "filter devices is null");
                callback.onResult(-1, "transferDevice", "filter devices is null");
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Device-data condition that fires when the value at the rule path equals triggerValue. For
     * trigger "reverse", the duration is entry ruleIndex of R.array.voip_rule_interval. An index
     * past the array logs an error and leaves the duration unset, and other triggers set no
     * duration.
     */
    public final Condition buildCondition(AiLifeDeviceEntity aiLifeDeviceEntity, CallPushRule callPushRule, int ruleIndex) {
        Condition condition = new Condition();
        String trigger = callPushRule.getTrigger();
        if (TextUtils.equals(trigger, "reverse")) {
            Context context = AppGlobals.getAppContext();
            int[] voipIntervals = context.getResources().getIntArray(R.array.voip_rule_interval);
            if (ruleIndex < voipIntervals.length) {
                condition.setDuration(voipIntervals[ruleIndex]);
            } else {
                LogUtil4.errorWithFile(true, TAG, "ruleIndex error.");
            }
        }
        StrategyEntity strategyEntity = new StrategyEntity();
        strategyEntity.setTrigger(trigger);
        condition.setStrategy(strategyEntity);
        condition.setType("DEVICE_DATA");
        condition.setOperator("=");
        condition.setValue(String.valueOf(callPushRule.getTriggerValue()));
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setDeviceId(aiLifeDeviceEntity.getDeviceId());
        deviceInfoEntity.setPath(callPushRule.getRulePath());
        deviceInfoEntity.setDeviceType(aiLifeDeviceEntity.getDeviceType());
        condition.setDeviceInfo(deviceInfoEntity);
        return condition;
    }

    /**
     * Chooses title and content from app strings and adds keys to extend before serializing it, so
     * added keys must come before setExtend. Product "201T" gets the message title. A non-cry 201T
     * rule also gets the click-to-view content and a "$voipMsg$" marker. Baby-cry rules set
     * characterName "babyCryAlarm", and others "voipCall". extend is changed in place.
     */
    public final ContentTemplate buildVoipContentTemplate(JSONObject extend, boolean isChildCry) {
        Context context = AppGlobals.getAppContext();
        String proId = FastJsonUtils2.getStringValue(extend, "proId");
        String title = TextUtils.equals(proId, "201T") ? context.getString(R.string.home_service_sdk_IDS_device_voip_message_title) : context.getString(R.string.home_service_sdk_IDS_device_voip_call_title);
        ContentTemplate template = new ContentTemplate();
        template.setTitle(title);
        String content;
        if (isChildCry) {
            content = context.getString(R.string.home_service_sdk_IDS_device_baby_cry);
            extend.put("characterName", "babyCryAlarm");
        } else {
            if (TextUtils.equals(proId, "201T")) {
                content = context.getString(R.string.home_service_sdk_IDS_device_click_to_view);
                extend.put("voipMsg", "$voipMsg$");
            } else {
                content = context.getString(R.string.home_service_sdk_IDS_device_voip_call);
            }
            extend.put("characterName", "voipCall");
        }
        template.setContent(content);
        template.setExtend(extend.toString());
        return template;
    }

    /**
     * Rule numbers below 3 target "android,harmony"; 3 and above target "otherAndroid,iOS". E.g.
     * ruleNumber 2 gives the first list, and 4 gives the second.
     */
    public final LimitInfo buildLimitInfoByType(int ruleNumber) {
        LimitInfo limitInfo = new LimitInfo();
        StringBuilder target = new StringBuilder();
        if (ruleNumber < 3) {
            target.append("android");
            target.append(",");
            target.append("harmony");
        } else {
            target.append("otherAndroid");
            target.append(",");
            target.append("iOS");
        }
        limitInfo.setTargetOs(target.toString());
        return limitInfo;
    }

    /**
     * A null request is answered (-1, "Error", "") before the exchange is queued.
     */
    public void exchangeAward(AwardExchangeRequest request, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        if (request == null) {
            LogUtil4.warnWithFile(true, CommControl.TAG, "exchangeAward(): model is null");
            callback.onResult(-1, "Error", "");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            public final String identify = CommControl.getTag() + "_093_exchangeAward";

            @Override
            public void doRun() {
                LotteryScoreApi.exchangeAward3(request, callback, retryCount - 1);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Both userId and couponCode must be non-empty; otherwise (-1, "Error", "") is answered.
     */
    public void exchangeCouponCode(String userId, String couponCode, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(couponCode)) {
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                public final String identify = CommControl.getTag() + "_094_exchangeCouponCode";

                @Override
                public void doRun() {
                    LotteryScoreApi.exchangeCoupon(userId, couponCode, callback, retryCount - 1);
                }

                @Override
                public String getIdentify() {
                    return identify;
                }
            });
            return;
        }
        LogUtil4.warnWithFile(true, CommControl.TAG, "userId or couponCode is empty");
        callback.onResult(-1, "Error", "");
    }

    /**
     * Terminal-push action stamped with the wall-clock time in milliseconds at build time.
     */
    public final Action buildTerminalAction() {
        Action action = new Action();
        action.setType("TERMINAL_PUSH");
        action.setTime(System.currentTimeMillis());
        return action;
    }

    /**
     * Baby-cry rule with one pulse condition, duration 0, that fires when the device value equals
     * "1", and one terminal push action. ruleIndex below 3 gives push type 1, otherwise 3. Device
     * type "099" uses path "call/call" and puts vendorDeviceId and an "$alarmId$" marker in
     * extend. Any other type is recorded as "008" with path "carmera/babyCryAlarm", devSn and a
     * cry click action.
     */
    public final RuleInfo buildBabyCryRuleInfo(AiLifeDeviceEntity aiLifeDeviceEntity, String vendorDeviceId, int ruleIndex) {
        Condition condition = new Condition();
        StrategyEntity strategyEntity = new StrategyEntity();
        strategyEntity.setTrigger("pulse");
        condition.setStrategy(strategyEntity);
        condition.setDuration(0);
        condition.setType("DEVICE_DATA");
        condition.setOperator("=");
        condition.setValue("1");
        String deviceId = aiLifeDeviceEntity.getDeviceId();
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setDeviceId(deviceId);
        condition.setDeviceInfo(deviceInfoEntity);
        List<Condition> conditions = new ArrayList<>(1);
        conditions.add(condition);
        PushInfo pushInfo = new PushInfo();
        if (ruleIndex < 3) {
            pushInfo.setType(1);
        } else {
            pushInfo.setType(3);
        }
        String proId = aiLifeDeviceEntity.getProdId();
        String deviceType = aiLifeDeviceEntity.getDeviceType();
        JSONObject extend = new JSONObject();
        extend.put("devId", deviceId);
        extend.put("proId", proId);
        if (TextUtils.equals(deviceType, "099")) {
            deviceInfoEntity.setPath("call/call");
            deviceInfoEntity.setDeviceType("099");
            extend.put("vendorDeviceId", vendorDeviceId);
            extend.put("alarmId", "$alarmId$");
        } else {
            deviceInfoEntity.setPath("carmera/babyCryAlarm");
            deviceInfoEntity.setDeviceType("008");
            extend.put("devSn", vendorDeviceId);
            pushInfo.setClickAction(buildClickAction(deviceId, true));
        }
        // buildVoipContentTemplate serializes extend, so every key has to be put before this call.
        pushInfo.setContentTemplate(buildVoipContentTemplate(extend, true));
        pushInfo.setLimitInfo(buildLimitInfo());
        Action action = buildTerminalAction();
        action.setPushInfo(pushInfo);
        List<Action> rs = new ArrayList<>(1);
        rs.add(action);
        return buildRuleInfo(ruleIndex, deviceId, conditions, rs, true);
    }

    /**
     * Common rule built from a CallPushRule: a condition, and the push type from the rule. Push
     * type 3 also adds the default click action. extend is built from the device, devSn and the
     * push message, then localized text and the rule's own limit targets are added. Name and
     * description come from buildCommonRuleInfo.
     */
    public final RuleInfo createCommonRuleInfo(AiLifeDeviceEntity aiLifeDeviceEntity, String devSn, int ruleIndex,
            CallPushRule callPushRule) {
        Condition condition = buildCondition(aiLifeDeviceEntity, callPushRule, ruleIndex);
        List<Condition> conditions = new ArrayList<>(1);
        conditions.add(condition);
        PushInfo pushInfo = new PushInfo();
        int pushType = callPushRule.getPushType();
        pushInfo.setType(pushType);
        if (pushType == 3) {
            pushInfo.setClickAction(buildDefaultClickAction());
        }
        JSONObject extend = buildPushExtendObject(aiLifeDeviceEntity, callPushRule, devSn);
        pushInfo.setContentTemplate(buildContentTemplate(extend, callPushRule));
        pushInfo.setLimitInfo(buildLimitInfoFromRule(callPushRule));
        Action action = buildTerminalAction();
        action.setPushInfo(pushInfo);
        List<Action> rs = new ArrayList<>(1);
        rs.add(action);
        return buildCommonRuleInfo(ruleIndex, aiLifeDeviceEntity.getDeviceId(), conditions, rs, callPushRule);
    }

    /**
     * VoIP rule with a "reverse" condition whose duration is voip_rule_interval[ruleNumber]. A
     * ruleNumber at or past the array length returns a bare RuleInfo with nothing set. Below 3
     * gives push type 1 and targets android,harmony. 3 and above gives type 3, the call click
     * action, and targets otherAndroid,iOS. Device type "099" switches the path to "call/call" and
     * adds alarmId and vendorDeviceId to extend.
     */
    public final RuleInfo buildVoipRuleInfo(String devId, String vendorDeviceId, String proId, int ruleNumber,
            String deviceType) {
        Condition condition = new Condition();
        StrategyEntity strategyEntity = new StrategyEntity();
        strategyEntity.setTrigger("reverse");
        condition.setStrategy(strategyEntity);
        Context context = AppGlobals.getAppContext();
        int[] voipIntervals = context.getResources().getIntArray(R.array.voip_rule_interval);
        if (ruleNumber >= voipIntervals.length) {
            LogUtil4.errorWithFile(true, TAG, "ruleIndex error.");
            return new RuleInfo();
        }
        condition.setDuration(voipIntervals[ruleNumber]);
        condition.setType("DEVICE_DATA");
        condition.setOperator("=");
        condition.setValue("1");
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setDeviceId(devId);
        condition.setDeviceInfo(deviceInfoEntity);
        List<Condition> conditions = new ArrayList<>(1);
        conditions.add(condition);
        PushInfo pushInfo = new PushInfo();
        if (ruleNumber < 3) {
            pushInfo.setType(1);
        } else {
            pushInfo.setType(3);
            ClickAction clickAction = buildClickAction(devId, false);
            pushInfo.setClickAction(clickAction);
        }
        JSONObject extend = new JSONObject();
        extend.put("devId", devId);
        extend.put("proId", proId);
        extend.put("devSn", vendorDeviceId);
        if (TextUtils.equals(deviceType, "099")) {
            deviceInfoEntity.setPath("call/call");
            deviceInfoEntity.setDeviceType("099");
            extend.put("alarmId", "$alarmId$");
            extend.put("vendorDeviceId", vendorDeviceId);
        } else {
            deviceInfoEntity.setPath("voip/voipCall");
            deviceInfoEntity.setDeviceType("008");
        }
        pushInfo.setContentTemplate(buildVoipContentTemplate(extend, false));
        pushInfo.setLimitInfo(buildLimitInfoByType(ruleNumber));
        Action action = buildTerminalAction();
        action.setPushInfo(pushInfo);
        List<Action> rs = new ArrayList<>(1);
        rs.add(action);
        return buildRuleInfo(ruleNumber, devId, conditions, rs, false);
    }

    /**
     * Validates the callback, then reads devices from local storage on the calling thread.
     */
    public void getAllHilinkDevicesFromLocal(ResultCallback14 callback) {
        if (ErrorCodeUtils.validateParams(TAG + "_073_getAllHilinkDevicesFromLocal", callback)) {
            return;
        }
        DeviceInfoUtils.getAllHilinkDevicesFromLocal(callback);
    }

    /**
     * Reads the stored "healthkitstatus" entry with three retries; onBindStatusResult turns the
     * result into a status code.
     */
    public void getBindStatus(ResultCallback14 callback) {
        CommControl control = this;
        getInstance().getCustomerData("healthkitstatus",
                (code, message, data) -> control.onBindStatusResult(callback, code, message, data), 3);
    }

    /**
     * Returns VerifyCodeHelper's channel type, except that -1 with a usable network is replaced by
     * 0.
     */
    public int getNetworkChannel() {
        int channel = VerifyCodeHelper.getChannelType();
        if (channel == -1 && NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            LogUtil4.infoWithFile(true, TAG, "restful reviseChannel = ", 0);
            channel = 0;
        }
        return channel;
    }

    public int getChannel() {
        return getNetworkChannel();
    }

    /**
     * Raw channel type, without the -1 correction of getNetworkChannel.
     */
    public int getCommNetType() {
        int netType = VerifyCodeHelper.getChannelType();
        LogUtil4.warnWithFile(true, TAG, "restful getCommNetType = ", netType);
        return netType;
    }

    /**
     * Like buildRuleInfo, but named by StringUtils5.getIftttRuleName, with the rule version as
     * description text, e.g. version 3 becomes "3".
     */
    public final RuleInfo buildCommonRuleInfo(int ruleNumber, String deviceId, List<Condition> conditions, List<Action> actions,
            CallPushRule callPushRule) {
        RuleInfo ruleInfo = new RuleInfo();
        ruleInfo.setName(StringUtils5.getIftttRuleName(callPushRule, deviceId, ruleNumber));
        ruleInfo.setAuthor(DataBaseApi.getCurrentHomeId());
        ruleInfo.setConditions(conditions);
        ruleInfo.setActions(actions);
        ruleInfo.setRuleType(2);
        ruleInfo.setDescription(String.valueOf(callPushRule.getRuleVersion()));
        return ruleInfo;
    }

    /**
     * Does nothing, not even a callback, when key is empty or baseCallback is null. Otherwise it
     * reads with three retries, and dispatchCallbackResult extracts the field named key.
     */
    public void getCustomerDataAsync(String key, BaseCallback<String> baseCallback) {
        if (!TextUtils.isEmpty(key) && baseCallback != null) {
            getCustomerData(key, (resultCode, message, object) -> dispatchCallbackResult(baseCallback, key, resultCode, message, object), 3);
        }
    }

    /**
     * Reads stored data for type. Success parsing runs on the pool through onCustomerDataSuccess.
     * Failures go to onGetCustomerDataFailure, which may retry.
     */
    public void getCustomerData(String type, ResultCallback14 resultCallback, int retryCount) {
        String identify = CommControl.TAG + "_083_getCustomerData";
        if (ErrorCodeUtils.validateParams(identify, resultCallback)) {
            return;
        }
        CloudApi2.getInstance().getCustomerData(type, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                CommControl.relayCustomerDataSuccess(CommControl.this, identify, code, response, resultCallback);
            }

            @Override
            public void onRequestFailure(int code, Object response) {
                CommControl.relayRequestFailure(CommControl.this, code, retryCount, type, resultCallback);
            }
        });
    }

    /**
     * Syncs the devices of the current home from the cloud into the local store.
     */
    public void syncDevices() {
        // The callback only logs the error code, so callers get no result back.
        DeviceApi.getHomeHilinkDevices(1, DataBaseApi.getCurrentHomeId(), (errorCode, msg, result) ->
                LogUtil4.infoWithFile(true, TAG, "syncDevices errorCode = ", errorCode), 0, false);
    }

    public void getDeviceCount(ResultCallback14 callback) {
        String identify = TAG + "_066_getDeviceCount";
        if (ErrorCodeUtils.validateParams(identify, callback)) {
            return;
        }
        // The device count lookup runs on the pool, and HiLinkDeviceManager2.getDeviceCount
        // receives the callback.
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                HiLinkDeviceManager2.getDeviceCount(callback);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    public void getDeviceRules(ResultCallback14 callback) {
        if (ErrorCodeUtils.validateParams(TAG + "_097_getDeviceRules", callback)) {
            return;
        }
        // After validation, always answers (-1, "Error", TAG) without making a request.
        callback.onResult(-1, "Error", TAG);
    }

    public final JSONObject buildPushExtendObject(AiLifeDeviceEntity aiLifeDeviceEntity, CallPushRule callPushRule,
            String devSn) {
        JSONObject extend = new JSONObject();
        extend.put("devId", aiLifeDeviceEntity.getDeviceId());
        extend.put("proId", aiLifeDeviceEntity.getProdId());
        extend.put("devSn", devSn);
        extend.put("isCommonRule", true);
        String pushMsg = callPushRule.getPushInfo().getContentTemplate().getPushMsg();
        if (!TextUtils.isEmpty(pushMsg)) {
            Uri pushMsgUri = Uri.parse(pushMsg);
            // Only a URI with a query is copied; getQuery is null when there is no '?'.
            if (pushMsgUri.getQuery() != null) {
                copyQueryParams(extend, pushMsgUri);
            }
            extend.put("pushMsg", pushMsg);
        } else {
            extend.put("pushMsg", "");
        }
        return extend;
    }

    /**
     * Fetches version.json under the given branch root (the device list's version file); the body
     * is answered with code 0, a failure with its HTTP code.
     */
    public void downloadDeviceListVersion(String baseUrl, ResultCallback14 callback) {
        if (ErrorCodeUtils.validateParams(TAG + "_downloadDeviceListVersion", callback)) {
            return;
        }
        CloudApi2.getInstance().downloadBranchVersion(baseUrl, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                callback.onResult(0, "onRequestSuccess", response);
            }

            @Override
            public void onRequestFailure(int code, Object response) {
                callback.onResult(code, "onRequestFailure", response);
            }
        });
    }

    /**
     * 相对路径拼接到云端地址，完整地址原样使用
     */
    public final String toCloudUrl(String url) {
        if (url.startsWith("http")) {
            return url;
        }
        return CommonUtils2.concat(IotHostManager.getInstance().getCloudUrl(), url);
    }

    /**
     * Callback that only logs the named request's outcome, used by the relay methods below, which
     * report no result.
     */
    public final RequestCallback2 newRelayLogCallback(String requestName) {
        return new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object response) {
                LogUtil4.warnWithFile(true, TAG, requestName, " onRequestFailure statusCode:", code);
            }

            @Override
            public void onRequestSuccess(int code, Object response) {
                LogUtil4.infoWithFile(true, TAG, requestName, " onRequestSuccess statusCode:", code);
            }
        };
    }

    /**
     * 远程服务转发的设备命令，以json正文POST到云端
     */
    public void sendCommand(String url, String json) {
        if (TextUtils.isEmpty(url)) {
            LogUtil4.warnWithFile(true, TAG, "sendCommand url is empty");
            return;
        }
        // json is posted as given, without being parsed.
        RestfulService2.postJson(toCloudUrl(url), json, newRelayLogCallback("sendCommand"));
    }

    /**
     * 设备命令(json)发往云端设备影子命令接口，结果交给回调
     */
    public void sendCommand(String json, ResultCallback14 callback) {
        String identify = TAG + "_sendCommand";
        if (ErrorCodeUtils.validateParams(identify, callback, json)) {
            return;
        }
        RestfulService2.postJson(toCloudUrl("/device-controller/v1/devices/shadow/command"), json,
            new RequestCallback2() {
                @Override
                public void onRequestFailure(int code, Object response) {
                    LogUtil4.warnWithFile(true, TAG, identify, " onRequestFailure statusCode:", code);
                    // Failure codes are normalized before they reach the callback, while any
                    // success is reported as 0 with "OK".
                    callback.onResult(ErrorCodeUtils.normalizeCode(code), "Error", response);
                }

                @Override
                public void onRequestSuccess(int code, Object response) {
                    callback.onResult(0, "OK", response);
                }
            });
    }

    /**
     * 远程服务转发的POST请求，携带调用方给出的access token
     */
    public void sendPostRequest(String command, String access, String requestName, String json) {
        if (TextUtils.isEmpty(command)) {
            LogUtil4.warnWithFile(true, TAG, "sendPostRequest command is empty");
            return;
        }
        // The access token goes to RestfulService2.postJsonWithToken together with a fixed 0
        // argument.
        RestfulService2.postJsonWithToken(toCloudUrl(command), json, 0, access, newRelayLogCallback(requestName));
    }

    /**
     * 远程服务转发的GET请求，json中的字段作为查询参数
     */
    public void sendGetRequest(String command, String accessToken, String json) {
        if (TextUtils.isEmpty(command)) {
            LogUtil4.warnWithFile(true, TAG, "sendGetRequest command is empty");
            return;
        }
        // Each top-level field of json becomes a query parameter, encoded by Uri.Builder, with
        // String.valueOf as the value text; a nested object arrives as its JSON text. E.g.
        // {"page":1,"size":20} on "/x" gives <cloud>/x?page=1&size=20. When parseJsonObject yields
        // null, no parameters are added.
        Uri.Builder uriBuilder = Uri.parse(toCloudUrl(command)).buildUpon();
        JSONObject params = JsonUtil.parseJsonObject(json);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                uriBuilder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        RestfulService2.Headers2.Builder2 headers = new RestfulService2.Headers2.Builder2();
        // The Authorization header is sent only when a token is given.
        if (!TextUtils.isEmpty(accessToken)) {
            headers.add("Authorization", "Bearer " + accessToken);
        }
        RestfulService2.get(uriBuilder.build().toString(), headers.build2(), newRelayLogCallback("sendGetRequest"));
    }

    /**
     * 远程服务转发的通知，参数作为正文POST到云端
     */
    public void sendNotify(String command, String parameter) {
        if (TextUtils.isEmpty(command)) {
            LogUtil4.warnWithFile(true, TAG, "sendNotify command is empty");
            return;
        }
        // parameter is sent unchanged as the JSON body.
        RestfulService2.postJson(toCloudUrl(command), parameter, newRelayLogCallback("sendNotify"));
    }
}
