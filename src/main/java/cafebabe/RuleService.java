/*
 * Sends rule create, update, delete, query and control requests and reports results, including
 * rejected calls, through a ResultCallback14. Most entry points return silently when the callback
 * is null and report -1 when input is missing. They then choose a path by CommControl's network
 * channel. Channels 0 and 1 go to the cloud API or the proxy, channel 2 goes to DeviceApiFacade
 * where it is handled, and other channels mostly report -3. Asynchronous replies arrive through
 * callback objects made per request. Lookups by id read the local rule table, keyed by the stored
 * last_id value and the current home id.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.common.entity.entity.model.home.RuleControlModel;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleListModel;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * RuleService
 */
public class RuleService {
    /**
     * 日志TAG
     */
    public static final String TAG = RuleService.class.getSimpleName();

    /**
     * 更新规则
     *
     * @param ruleInfoEntity 规则参数
     * @param resultCallback 回调函数
     */
    public static void updateRule(RuleInfoEntity ruleInfoEntity, final ResultCallback14 resultCallback) {
        // Without a callback there is nowhere to report, so the call only logs and returns.
        if (null == resultCallback) {
            Logger4.errorWithFile(true, TAG, "updateRule callback is null");
            return;
        }
        if (null == ruleInfoEntity) {
            // A null entity reports -1 with the method name as the third argument, as most -1
            // replies here do.
            resultCallback.onResult(-1, "Error", "updateRule");
            return;
        }
        int channel = CommControl.getInstance().getNetworkChannel();
        // Only channels 0 and 1 can modify a rule; any other channel reports -3 "no cloud!". A
        // missing proxy reports -1, not -3.
        if (channel == 0 || channel == 1) {
            AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
            if (null == proxy) {
                resultCallback.onResult(-1, "Error", "updateRule");
                return;
            }
            // Wraps the entity together with the caller's callback; the proxy's reply goes to this
            // wrapper, not directly to resultCallback.
            UpdateRuleCallback updateRuleCallbackV1 = new UpdateRuleCallback(ruleInfoEntity, resultCallback);
            proxy.modifyRule(ruleInfoEntity, updateRuleCallbackV1);
        } else {
            resultCallback.onResult(-3, "no cloud!", "updateRule");
        }
    }

    /**
     * 创建规则
     *
     * @param ruleInfoEntity 规则参数
     * @param resultCallback 回调函数
     */
    public static void createRule(RuleInfoEntity ruleInfoEntity, final ResultCallback14 resultCallback) {
        if (null == resultCallback) {
            Logger4.errorWithFile(true, TAG, "createRule callback is null");
            return;
        }
        if (null == ruleInfoEntity) {
            resultCallback.onResult(-1, "Error", "createRule");
            return;
        }
        int channel = CommControl.getInstance().getNetworkChannel();
        // Uses the same channel rule as updateRule, but creation goes through CloudApi2 instead of
        // the proxy, so no proxy check is needed.
        if (channel != 0 && channel != 1) {
            resultCallback.onResult(-3, "no cloud!", "createRule");
            return;
        }
        RuleCreateCallback ruleCreateCallback = new RuleCreateCallback(ruleInfoEntity, resultCallback);
        CloudApi2.getInstance().postRule(ruleInfoEntity, ruleCreateCallback);
    }

    /**
     * Success needs both status 200 and a String body, and the raw string then reaches the
     * callback with code 0. A 200 with any other body type, or any other status, reports -1
     * "Error".
     */
    public static void doGetRuleSuccess(int statusCode, Object resultObj, ResultCallback14 resultCallback) {
        if (null == resultCallback) {
            Logger4.errorWithFile(true, TAG, "doGetRuleSuccess callback is null");
            return;
        }
        if (statusCode == 200) {
            if (resultObj instanceof String) {
                String rules = (String) resultObj;
                resultCallback.onResult(0, "OK", rules);
            } else {
                resultCallback.onResult(-1, "Error", "getRules");
            }
        } else {
            resultCallback.onResult(-1, "Error", "getRules");
        }
    }

    public static void doGetRuleFailure(int statusCode, ResultCallback14 resultCallback) {
        if (null == resultCallback) {
            Logger4.errorWithFile(true, TAG, "doGetRuleFailure callback is null");
            return;
        }
        Logger4.warnWithFile(true, TAG, "getRule onRequestFailure statusCode = ", statusCode);
        // ErrorCodeUtils normalises the raw failure status before the callback gets it, so callers
        // see that code and not the transport status.
        int code = ErrorCodeUtils.normalizeCode(statusCode);
        resultCallback.onResult(code, "Error", "getRules");
    }

    /**
     * Thin pass-through used by the anonymous request callback in getRules.
     */
    public static void notifyRuleSuccess(int statusCode, Object resultObj, ResultCallback14 resultCallback) {
        doGetRuleSuccess(statusCode, resultObj, resultCallback);
    }

    public static void notifyRuleFailure(int statusCode, ResultCallback14 resultCallback) {
        doGetRuleFailure(statusCode, resultCallback);
    }

    /**
     * 执行某个规则
     *
     * @param ruleId 规则id
     * @param ruleControlModel 规则参数
     * @param resultCallback 回调函数
     */
    public static void controlHilinkRule(String ruleId, RuleControlModel ruleControlModel,
            ResultCallback14 resultCallback) {
        // ruleId must be non-empty and the control model present; if either is missing, -1 is
        // reported.
        if (null == resultCallback) {
            Logger4.errorWithFile(true, TAG, "controlHilinkRule callback is null");
            return;
        }
        if (TextUtils.isEmpty(ruleId) ||
                null == ruleControlModel) {
            resultCallback.onResult(-1, "Error", "controlHilinkRule");
            return;
        }
        int channel = CommControl.getInstance().getNetworkChannel();
        // Direct control accepts channels 1 and 2, a different set from the create, update and
        // delete paths, so channel 0 reports -3 here.
        if (channel == 1 || channel == 2) {
            DeviceApiFacade.sendRuleControl(ruleId, ruleControlModel,
                new RuleControlResponseHandler(ruleId, ruleControlModel, resultCallback));
        } else {
            resultCallback.onResult(-3, "Error", "controlHilinkRule");
        }
    }

    /**
     * 删除某个规则
     *
     * @param ruleInfoEntity 规则参数
     * @param resultCallback 回调函数
     */
    public static void deleteRule (RuleInfoEntity ruleInfoEntity, final ResultCallback14 resultCallback) {
        if (null == resultCallback) {
            Logger4.errorWithFile(true, TAG, "deleteSingleRule callback is null");
            return;
        }
        if (null == ruleInfoEntity) {
            resultCallback.onResult(-1, "Error", "deleteRule");
            return;
        }
        int channel = CommControl.getInstance().getNetworkChannel();
        // Deletion is sent by rule id only; the whole entity goes along to the RuleDeleteTask.
        if (channel != 0 && channel != 1) {
            resultCallback.onResult(-3, "no cloud!", "deleteRule");
        } else {
            RuleDeleteTask task = new RuleDeleteTask(ruleInfoEntity, resultCallback);
            CloudApi2.getInstance().deleteRule(ruleInfoEntity.getRuleId(), task);
        }
    }

    /**
     * 获取某个规则详情
     *
     * @param type 规则类型
     * @param ruleId 规则id
     * @param resultCallback 回调函数
     */
    public static void getSingleRule (int type, String ruleId, final ResultCallback14 resultCallback,
            int scene) {
        // When the intelligent feature is off, the call returns without invoking the callback at
        // all, so callers get no reply.
        if (!CustCommUtil.isSupportFeature("intelligent")) {
            Logger4.infoWithFile(true, TAG,
                "current feature not support and return.");
            return;
        }
        if (null == resultCallback) {
            Logger4.errorWithFile(true, TAG, "getSingleRule callback is null");
            return;
        }
        // Type 0 tries the local rule table first, and a hit replies with the parsed entity and
        // code 0 without any network call. The ruleId and stored-id checks apply only on this
        // path.
        if (type == 0) {
            String orderSnGet = DataBaseApi.getInternalStorage("last_id");
            String homeIdGet = DataBaseApi.getCurrentHomeId();
            if (TextUtils.isEmpty(ruleId)) {
                resultCallback.onResult(-1, "Error", "getRule");
                return;
            }
            if (TextUtils.isEmpty(orderSnGet) || TextUtils.isEmpty(homeIdGet)) {
                resultCallback.onResult(-1, "Error", "getRule");
                return;
            }
            // The lookup key is the stored last_id value, the current home id and the rule id.
            RuleInfoTable singleRuleInfo = SceneDataBaseApi.getSingleRuleInfo(orderSnGet, homeIdGet, ruleId);
            RuleInfoEntity ruleInfoEntity = null;
            if (singleRuleInfo != null) {
                Logger4.warnWithFile(true, TAG, "getSingleRule from database");
                ruleInfoEntity = RuleInfoUtil.parseRuleInfo(singleRuleInfo);
            }
            // A row that fails to parse falls through to the network path, as if nothing were
            // cached.
            if (ruleInfoEntity != null) {
                resultCallback.onResult(0, "OK", ruleInfoEntity);
                return;
            }
        }
        int channel = CommControl.getInstance().getNetworkChannel();
        if (channel != 0 && channel != 1) {
            // Channel 2 fetches through DeviceApiFacade.deleteDevice with a
            // SingleRuleCallback; other channels outside 0 and 1 report -3.
            if (channel == 2) {
                DeviceApiFacade.deleteDevice(ruleId, new SingleRuleCallback(ruleId,
                    resultCallback, scene));
            } else {
                resultCallback.onResult(-3, "no cloud!", "getRule");
            }
        } else {
            // scene is only passed on to the callback object; this method does not read it.
            SingleRuleCallback callback = new SingleRuleCallback(ruleId, resultCallback, scene);
            AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
            if (null == proxy) {
                resultCallback.onResult(-1, "OK", "");
                return;
            }
            proxy.getSingleRule(ruleId, callback);
        }
    }

    /**
     * 批量删除规则
     *
     * @param ruleIds 规则id集合
     * @param resultCallback 回调函数
     */
    public static void deleteRules (List<String> ruleIds, final ResultCallback14 resultCallback) {
        if (null == resultCallback) {
            Logger4.errorWithFile(true, TAG, "deleteRules callback is null");
            return;
        }
        // A null or empty list is rejected with -1 before the channel check, so no request is
        // made.
        if (null == ruleIds || ruleIds.isEmpty()) {
            Logger4.warnWithFile(true, TAG, " deleteRules ruleIds is null or (ruleIds.size() <= 0)");
            resultCallback.onResult(-1, "Error", "deleteRules");
            return;
        }
        Logger4.warnWithFile(true, TAG, "deleteRules ruleIds size = ", ruleIds.size());
        int channel = CommControl.getInstance().getNetworkChannel();
        if (channel != 0 && channel != 1) {
            resultCallback.onResult(-3, "no cloud!", "deleteRules");
        } else {
            // The callback object keeps the id list the caller passed.
            RuleDeleteCallback callback = new RuleDeleteCallback(ruleIds, resultCallback);
            RuleListModel ruleListModel = new RuleListModel();
            // Each id becomes its own RuleIdModel, in list order; duplicate ids are not removed.
            List<RuleListModel.RuleIdModel> ruleIdModels = new ArrayList<RuleListModel.RuleIdModel>(10);
            for (String ruleId : ruleIds) {
                StringUtils3.maskText(ruleId);
                RuleListModel.RuleIdModel ruleIdModel = new RuleListModel.RuleIdModel();
                ruleIdModel.setRuleId(ruleId);
                ruleIdModels.add(ruleIdModel);
            }
            ruleListModel.setRules(ruleIdModels);
            CloudApi2.getInstance().batchDeleteRules(ruleListModel, callback);
        }
    }

    /**
     * 创建规则控制开关
     *
     * @param type 规则id
     * @param statusPeak 规则状态
     * @param resultCallback 回调函数
     */
    public static void controlRuleActive(String type, final String statusPeak, final ResultCallback14 resultCallback) {
        if (null == resultCallback) {
            Logger4.errorWithFile(true, TAG, "controlRuleActive callback ios null");
            return;
        }
        // type is used as the rule id: it is masked for logging and used for both the table lookup
        // and the direct control call.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(statusPeak)) {
            resultCallback.onResult(-1, "Error", "controlRuleActive");
            return;
        }
        Logger4.warnWithFile(true, TAG, "controlRuleActive ruleId = ", StringUtils3.maskText(type));
        int channel = CommControl.getInstance().getNetworkChannel();
        // On channels 0 and 1 the cached rule is read, its status is replaced with statusPeak, and
        // the whole entity is sent through updateRule. updateRule checks the channel again and
        // sends the reply from there. A missing row or a failed parse reports -1.
        if (channel == 0 || channel == 1) {
            String orderSnGet = DataBaseApi.getInternalStorage("last_id");
            String homeIdGet = DataBaseApi.getCurrentHomeId();
            if (TextUtils.isEmpty(orderSnGet) || TextUtils.isEmpty(homeIdGet)) {
                resultCallback.onResult(-1, "Error", "controlRuleActive");
                return;
            }
            RuleInfoTable singleRuleInfo = SceneDataBaseApi.getSingleRuleInfo(orderSnGet, homeIdGet, type);
            if (singleRuleInfo != null) {
                RuleInfoEntity ruleInfoEntity = RuleInfoUtil.parseRuleInfo(singleRuleInfo);
                if (ruleInfoEntity != null) {
                    ruleInfoEntity.setStatus(statusPeak);
                    updateRule(ruleInfoEntity, resultCallback);
                    return;
                }
            }
            resultCallback.onResult(-1, "Error", "controlRuleActive");
        } else if (channel == 2) {
            RuleControlModel controlModel = new RuleControlModel();
            // Only the exact string "active" maps to 1; any other non-empty status, such as
            // "inactive" or "Active", maps to 0.
            if ("active".equals(statusPeak)) {
                controlModel.setActive(1);
            } else {
                controlModel.setActive(0);
            }
            controlHilinkRule(type, controlModel, resultCallback);
        } else {
            // Unlike the other methods, an unsupported channel here reports -1 rather than -3.
            resultCallback.onResult(-1, "Error", "controlRuleActive");
        }
    }

    /**
     * 获取规则列表
     *
     * @param ruleListDataModel 规则列表数据模型
     * @param resultCallback 回调函数
     */
    public static void getRules(final GetRulesDataEntity ruleListDataModel, final ResultCallback14 resultCallback) {
        if (!CustCommUtil.isSupportFeature("intelligent")) {
            Logger4.infoWithFile(true, TAG,
                "current feature not support and return.");
            return;
        }
        if (null == resultCallback) {
            Logger4.errorWithFile(true, TAG, "getRules callback is null");
            return;
        }
        // The stored id and home id are read before the model null check; if any of the three is
        // missing, -1 is reported.
        String orderSnGet = DataBaseApi.getInternalStorage("last_id");
        String homeIdGet = DataBaseApi.getCurrentHomeId();
        if (null == ruleListDataModel || TextUtils.isEmpty(orderSnGet)
            || TextUtils.isEmpty(homeIdGet)) {
            resultCallback.onResult(-1, "Error", "getRules");
            return;
        }
        int channel = CommControl.getInstance().getNetworkChannel();
        if (channel != 0 && channel != 1) {
            resultCallback.onResult(-3, "no cloud!", "getRule");
        } else {
            // Replies come back on this request callback and are forwarded through
            // notifyRuleSuccess or notifyRuleFailure, with the resultCallback captured here.
            CloudApi2.getInstance().getRules(homeIdGet, ruleListDataModel, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object resultObj) {
                    notifyRuleSuccess(statusCode, resultObj, resultCallback);
                }

                @Override
                public void onRequestFailure(int statusCode, Object resultObj) {
                    notifyRuleFailure(statusCode, resultCallback);
                }
            });
        }
    }

    /**
     * 获取设备联动事件
     *
     * @param getEventParamModelObj 设备联动事件数据模型
     * @param resultCallback 回调函数
     * @param type 联动类型
     */
    public static void getRuleEvents(final Serializable getEventParamModelObj, final ResultCallback14 resultCallback,
        final int type) {
        if (!CustCommUtil.isSupportFeature("intelligent")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (null == resultCallback) {
            Logger4.errorWithFile(true, TAG, "getRuleEvents callback is null");
            return;
        }
        if (null == getEventParamModelObj) {
            resultCallback.onResult(-1, "Error", "getRuleEvents");
            return;
        }
        boolean isFastApp = PreferenceUtils.getBooleanOrDefault(AppGlobals.getAppContext(),
            "is_fast_app_come", false);
        // Availability depends on login state 1 or the stored fast-app flag, not on the network
        // channel; if both fail, -3 is reported.
        if (DataBaseApi.getHmsLoginState() == 1 || isFastApp) {
            RuleEventsCallback ruleEventsCallback = new RuleEventsCallback(getEventParamModelObj, resultCallback, type);
            CloudApi2.getInstance().getRuleEvents(getEventParamModelObj, ruleEventsCallback);
        } else {
            resultCallback.onResult(-3, "Error", "getRuleEvents");
        }
    }

    /**
     * 将规则信息序列化
     *
     * @param deviceResponse 响应json串
     * @return ruleInfoEntity 规则实体
     */
    public static RuleInfoEntity parseRuleEntity(String deviceResponse) {
        // The same JSON is parsed twice, once as the entity that is returned and once as RuleInfo.
        // The conditions and actions of RuleInfo are copied into fresh lists on the entity, and a
        // null list leaves the entity's own parsed value in place.
        RuleInfoEntity ruleInfoEntity = JsonUtils3.parseObjectOfClass(deviceResponse, RuleInfoEntity.class);
        RuleInfo info = JsonUtils3.parseObjectOfClass(deviceResponse, RuleInfo.class);
        // If the RuleInfo parse gives null, the entity is returned as parsed, with no list
        // copying.
        if (null != info) {
            if (null != info.getConditions()) {
                List<BaseConditionEntity> conditionList = new ArrayList<>(10);
                conditionList.addAll(info.getConditions());
                ruleInfoEntity.setConditions(conditionList);
            }
            if (null != info.getActions()) {
                List<BaseActionEntity> actionList = new ArrayList<>(10);
                actionList.addAll(info.getActions());
                ruleInfoEntity.setActions(actionList);
            }
        }
        return ruleInfoEntity;
    }
}
