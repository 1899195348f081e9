/*
 * Front door for scene and rule operations. Most methods check the callback, then start one
 * background task per request with executeParallel, so results arrive later through the
 * BaseCallback rather than as return values. Two methods work synchronously on local data:
 * getRulesByType filters the cached rule list and clearScenes wipes it. queryAbilitiesByProdIds
 * and getDeviceScenarios first build a ScenarioAbilityRequest from locally stored product or
 * device records before starting the same query task. A single eagerly created instance is shared
 * through getInstance.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.devicemanager.database.ScenesManager;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.RuleInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity.ScenarioAbilityRequest;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.List;

public class SceneManager {
    private static final String LOG_TAG = "SceneManagerImpl";
    /**
     * Created at class load, so getInstance returns a non-null instance unless this public field
     * is reassigned.
     */
    public static SceneManager sInstance = new SceneManager();

    public static SceneManager getInstance() {
        return sInstance;
    }

    /**
     * Reads the whole rule list from ScenesManager on each call and selects by the reserved1
     * field.
     */
    public List<RuleInfoEntity> getRulesByType(int i) {
        List<RuleInfoEntity> list = ScenesManager.getInstance().get();
        // Type 2 returns the cached list itself, unfiltered and including any null entries. Any
        // other value copies only the non-null rules whose reserved1 equals it; for example, type
        // 1 keeps rules with reserved1 == 1 in a new list that can be changed without touching the
        // cache.
        if (i == 2) {
            return list;
        }
        List<RuleInfoEntity> arrayList = new ArrayList<>();
        for (RuleInfoEntity ruleInfoEntity : list) {
            if (ruleInfoEntity != null && ruleInfoEntity.getReserved1() == i) {
                arrayList.add(ruleInfoEntity);
            }
        }
        return arrayList;
    }

    public void getScenarioList(Bundle bundle, BaseCallback<String> baseCallback) {
        Log.info(true, LOG_TAG, "getScenarioList");
        // A null callback ends the call with only a log line, since no task result could be
        // delivered. Most other methods here use the same guard.
        if (baseCallback == null) {
            Log.warn(true, LOG_TAG, "getScenarioList, callback is null");
        } else {
            new HomeDataQueryTask(bundle, baseCallback).executeParallel();
        }
    }

    public void queryRules(String str, int i, BaseCallback<List<RuleInfoEntity>> baseCallback) {
        new RuleListTask(str, i, baseCallback).executeParallel();
    }

    public void querySceneByName(String str, BaseCallback<Object> baseCallback) {
        new DeleteRuleTask(str, baseCallback).executeParallel();
    }

    public void executeScenario(String str, String str2, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.error(true, LOG_TAG, "executeScenario : callback is null");
        } else {
            new ExecuteScenarioTask(str, str2, baseCallback).executeParallel();
        }
    }

    public void executeVoiceAssistant(String str, String str2, String str3, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.error(true, LOG_TAG, "executeVA : callback is null");
        } else {
            new ExecuteVaTask(str, str2, str3, baseCallback).executeParallel();
        }
    }

    public void queryAbilitiesByProdIds(List<String> list, BaseCallback<String> baseCallback) {
        // With no callback, nothing is logged or queried. A null or empty id list is answered at
        // once with code 0 and an empty result rather than an error.
        if (baseCallback != null) {
            if (list == null || list.isEmpty()) {
                baseCallback.onResult(0, "no prodId", "");
                return;
            }
            // Only ids that are non-empty and have a MainHelpStore entry get a device-info pair
            // with their device type id. Unknown ids are dropped here but still sent in the full
            // prodIds list below; for ids ["A", "", "B"] where only A is stored, devInfos holds
            // one entry while prodIds holds all three.
            List<ScenarioAbilityRequest.QueryDevInfo> arrayList = new ArrayList<>();
            for (String next : list) {
                if (!TextUtils.isEmpty(next)) {
                    MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(next);
                    if (mainHelpEntity != null) {
                        arrayList.add(new ScenarioAbilityRequest.QueryDevInfo(next, mainHelpEntity.getDeviceTypeId()));
                    }
                }
            }
            ScenarioAbilityRequest scenarioAbilityRequest = new ScenarioAbilityRequest();
            // Uses the same type as getDeviceScenarios but subType 2 instead of 0, and the request
            // carries product ids and device infos rather than a single device id.
            scenarioAbilityRequest.setType(2);
            scenarioAbilityRequest.setSubType(2);
            scenarioAbilityRequest.setProdIds(list);
            scenarioAbilityRequest.setDevInfos(arrayList);
            new ScenarioAbilityQueryTask(scenarioAbilityRequest, baseCallback).executeParallel();
        }
    }

    public void clearScenes() {
        // Clears the ScenesManager store that getRulesByType reads from; no callback or task is
        // involved.
        ScenesManager.getInstance().delete();
    }

    public void executeScene(String str, BaseCallback<RuleInfoEntity> baseCallback) {
        if (baseCallback == null) {
            Log.error(true, LOG_TAG, "executeScene : callback is null");
        } else {
            new GetRuleListTask(str, baseCallback).executeParallel();
        }
    }

    public void getScenarioDetail(String str, String str2, BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            Log.error(true, LOG_TAG, "getScenarioDetail : callback is null");
        } else {
            new UpdateScenarioDetailTask(str, str2, baseCallback).executeParallel();
        }
    }

    public void runScene(String str, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.error(true, LOG_TAG, "executeScene : callback is null");
        } else {
            new ExecuteSceneTask(str, baseCallback).executeParallel();
        }
    }

    public void createRule(String str, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.error(true, LOG_TAG, "createRule : callback is null");
        } else {
            new CreateRuleTask(str, baseCallback).executeParallel();
        }
    }

    public void createRuleFromJson(String str, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.error(true, LOG_TAG, "createRule : callback is null");
        } else {
            new RuleCreateFromJsonTask(str, baseCallback).executeParallel();
        }
    }

    public void createScene(String str, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.error(true, LOG_TAG, "createScene : callback is null");
        } else {
            new CreateSceneTask(str, baseCallback).executeParallel();
        }
    }

    public void getSceneIconList(String str, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.error(true, LOG_TAG, "getSceneIconList : callback is null");
        } else {
            new GetSceneIconTask(str, baseCallback).executeParallel();
        }
    }

    public void getScenarioInfo(String str, BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            Log.error(true, LOG_TAG, "getScenarioDetail : callback is null");
        } else {
            new ScenarioDetailTask(str, baseCallback).executeParallel();
        }
    }

    public void getDeviceScenarios(String str, BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            Log.error(true, LOG_TAG, "getScenarioDetail : callback is null");
            return;
        }
        // Looks up the device locally first, so an unknown id is answered with code -1 without
        // starting any network task.
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(str);
        if (hiLinkDeviceEntity == null) {
            baseCallback.onResult(-1, "device not found", "");
            return;
        }
        // The request carries the device id plus the product id and device type taken from the
        // stored entity.
        ScenarioAbilityRequest scenarioAbilityRequest = new ScenarioAbilityRequest();
        scenarioAbilityRequest.setType(2);
        scenarioAbilityRequest.setSubType(0);
        scenarioAbilityRequest.setId(str);
        scenarioAbilityRequest.setProdId(hiLinkDeviceEntity.getProdId());
        scenarioAbilityRequest.setDevType(hiLinkDeviceEntity.getDeviceType());
        new ScenarioAbilityQueryTask(scenarioAbilityRequest, baseCallback).executeParallel();
    }

    public void getSceneSummary(String str, BaseCallback<String> baseCallback) {
        // Unlike the other methods, a null callback returns silently without logging.
        if (baseCallback == null) {
            return;
        }
        new ScenarioCloudInquiryTask(str, baseCallback).executeParallel();
    }
}
