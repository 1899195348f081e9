/*
 * Converts score data between cloud payloads, database rows and beans, and decides which score
 * tasks to show. The parsers take JSON text and pick a Chinese or English array by flag. On empty
 * input they log a warning and return an empty result; on malformed input they log an error and
 * return an empty or partial result. parseTaskInfos ties the rest together: it parses task beans
 * and checks once whether enough usable devices exist. It then keeps only tasks whose ID is in the
 * subsystem list and which isTaskAvailable accepts. All methods are static and keep no state.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardTable;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;
import com.huawei.smarthome.common.entity.lottery.response.ExchangeNumResponse;
import com.huawei.smarthome.score.bean.ScorePaymentBean;
import com.huawei.smarthome.score.bean.ScoreRuleBean;
import com.huawei.smarthome.score.bean.TaskInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分任务工具类
 */
public class ScoreTaskHelper {
    /**
     * Log tag passed to every Logger4 call here.
     */
    public static final String TAG = "fta";

    /**
     * 转换成数组并去空处理
     *
     * @param input list
     * @return 数据字串
     */
    public static String[] toNonNullArray(List<String> input) {
        // Null and empty lists both give a new zero-length array.
        if (input == null || input.size() == 0) {
            return new String[0];
        }
        List<String> result = new ArrayList<>(input.size());
        // Null elements are dropped and order is kept, so ["a", null, "b"] becomes ["a", "b"].
        for (String str : input) {
            if (str != null) {
                result.add(str);
            }
        }
        return result.toArray(new String[0]);
    }

    /**
     * 获取awardItemId列表
     *
     * @param inputList inputList
     * @return awardItemId列表
     */
    public static List<String> getAwardItemIds(List<ScoreAwardTable> inputList) {
        if (inputList == null || inputList.size() == 0) {
            return new ArrayList<>();
        }
        List<String> result = new ArrayList<>(inputList.size());
        for (ScoreAwardTable item : inputList) {
            // Null rows are skipped and each other row's ID is added as returned, so the result
            // can be shorter than the input but keeps its order.
            if (item == null) {
                continue;
            }
            result.add(item.getAwardItemId());
        }
        return result;
    }

    /**
     * 解析积分接口返回数据
     *
     * @param scorePaymentInfo scorePaymentInfo
     * @return 积分列表
     */
    public static List<ScorePaymentBean> parseScorePayments(String scorePaymentInfo) {
        if (TextUtils.isEmpty(scorePaymentInfo)) {
            Logger4.warnWithFile(true, TAG, "scorePaymentInfo is empty");
            // Collections.emptyList is immutable, unlike the list built for non-empty input, so
            // callers must not add to an empty result.
            return Collections.emptyList();
        }
        List<ScorePaymentBean> result = new ArrayList<>(10);
        try {
            JSONArray jsonArray = new JSONArray(scorePaymentInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                if (item == null) {
                    continue;
                }
                ScorePaymentBean scorePaymentBean = new ScorePaymentBean();
                // Each key is optional, and a missing one leaves the bean's default. getInt throws
                // JSONException for a non-numeric value, which ends the whole parse.
                if (item.has("taskId")) {
                    scorePaymentBean.setTaskId(item.getString("taskId"));
                }
                if (item.has("taskName")) {
                    scorePaymentBean.setTaskName(item.getString("taskName"));
                }
                if (item.has("taskType")) {
                    scorePaymentBean.setTaskType(item.getInt("taskType"));
                }
                if (item.has("delta")) {
                    scorePaymentBean.setDelta(item.getInt("delta"));
                }
                if (item.has("datetime")) {
                    scorePaymentBean.setDatetime(item.getString("datetime"));
                }
                if (item.has("desc")) {
                    scorePaymentBean.setDescription(item.getString("desc"));
                }
                // An empty task name falls back to the description, so an entry with only "desc"
                // still has a title to show.
                if (TextUtils.isEmpty(scorePaymentBean.getTaskName())) {
                    scorePaymentBean.setTaskName(scorePaymentBean.getDescription());
                }
                result.add(scorePaymentBean);
            }
            return result;
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
            Logger4.errorWithFile(true, TAG, "parse scorePaymentInfo error");
            return result;
        }
    }

    /**
     * 解析积分奖励详情规则，获取描述
     *
     * @param awardDetailRuleInfo awardDetailRuleInfo
     * @param isChineseLanguage 是否是中文
     * @return 描述信息
     */
    public static String parseAwardDetailDesc(String awardDetailRuleInfo, boolean isChineseLanguage) {
        if (TextUtils.isEmpty(awardDetailRuleInfo)) {
            Logger4.warnWithFile(true, TAG, "awardDetailRuleInfo is empty");
            return "";
        }
        try {
            JSONObject scoreRuleAwardJson = new JSONObject(awardDetailRuleInfo);
            JSONArray scoreRuleAwardJsonArray;
            // The flag picks the Chinese or English array, and only its first element's "desc" is
            // read.
            if (isChineseLanguage) {
                scoreRuleAwardJsonArray = scoreRuleAwardJson.getJSONArray("scoreRuleAwardDetailCn");
            } else {
                scoreRuleAwardJsonArray = scoreRuleAwardJson.getJSONArray("scoreRuleAwardDetailEn");
            }
            JSONObject stateJsonObject = scoreRuleAwardJsonArray.getJSONObject(0);
            return stateJsonObject.getString("desc");
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
            Logger4.errorWithFile(true, TAG, "parse awardDetailRuleInfo error");
            return "";
        }
    }

    /**
     * 解析积分规则信息
     *
     * @param ruleInfo ruleInfo
     * @param isChineseLanguage  是否是中文
     * @return 积分规则列表
     */
    public static List<ScoreRuleBean> parseScoreRules(String ruleInfo, boolean isChineseLanguage) {
        if (TextUtils.isEmpty(ruleInfo)) {
            Logger4.warnWithFile(true, TAG, "ruleInfo is empty");
            return Collections.emptyList();
        }
        try {
            JSONObject jsonObject = new JSONObject(ruleInfo);
            JSONArray jsonArray;
            if (isChineseLanguage) {
                jsonArray = jsonObject.getJSONArray("scoreRuleCn");
            } else {
                jsonArray = jsonObject.getJSONArray("scoreRuleEn");
            }
            // Only a failure to read the top-level object or array reaches the catch below; errors
            // inside single rules are handled by parseRuleArray.
            return parseRuleArray(jsonArray);
        } catch (JSONException | IllegalStateException | ClassCastException | NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "parse ruleInfo error");
            return Collections.emptyList();
        }
    }

    public static List<ScoreRuleBean> parseRuleArray(JSONArray ruleJsonArray) {
        if (ruleJsonArray == null) {
            Logger4.warnWithFile(true, TAG, "ruleJsonArray is empty");
            return Collections.emptyList();
        }
        List<ScoreRuleBean> ruleBeans = new ArrayList<>(ruleJsonArray.length());
        for (int i = 0; i < ruleJsonArray.length(); i++) {
            // The try sits inside the loop, so a rule lacking "title" or "desc" is logged and
            // skipped while the rest are kept; both keys are required.
            try {
                JSONObject item = ruleJsonArray.getJSONObject(i);
                if (item == null) {
                    continue;
                }
                ScoreRuleBean ruleBean = new ScoreRuleBean();
                ruleBean.setHeaderTitle(item.getString("title"));
                ruleBean.setDescription(item.getString("desc"));
                ruleBeans.add(ruleBean);
            } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
                Logger4.errorWithFile(true, TAG, "parse ruleJsonArray error");
            }
        }
        return ruleBeans;
    }

    /**
     * 解析积分任务合集
     *
     * @param taskInfo taskInfo
     * @param isChineseLanguage 是否是中文
     * @return 积分任务列表
     */
    public static List<TaskInfoBean> parseTaskInfos(String taskInfo, boolean isChineseLanguage) {
        if (TextUtils.isEmpty(taskInfo)) {
            Logger4.warnWithFile(true, TAG, "taskInfo is empty");
            return Collections.emptyList();
        }
        // A null result from parseList is treated like empty input.
        List<TaskInfoBean> taskInfoBeanList = JsonUtils3.parseList(taskInfo, TaskInfoBean.class);
        if (taskInfoBeanList == null) {
            Logger4.warnWithFile(true, TAG, "taskInfoBeanList is empty");
            return Collections.emptyList();
        }
        List<TaskInfoBean> resultList = new ArrayList<>(10);
        // The device check runs once before the loop because its answer is the same for every
        // task; it also removes entries from the device list it is given.
        DeviceRepository2 deviceRepository = DeviceRepository2.getInstance();
        List<DeviceCardItemEntity> deviceList = deviceRepository.getDeviceCardItemEntity();
        // 随机触发设备数量小于2台，不显示该任务项
        boolean isShowRandomDevice = hasMultipleOnlineDevices(deviceList);
        for (TaskInfoBean bean : taskInfoBeanList) {
            if (bean == null) {
                continue;
            }
            // A task is kept only if its ID is in the subsystem task list and isTaskAvailable
            // accepts it, and the parsed order is preserved.
            if (!SubsystemConstants.getTaskIdList().contains(bean.getTaskId())) {
                continue;
            }
            if (!isTaskAvailable(bean, isShowRandomDevice)) {
                continue;
            }
            resultList.add(bean);
        }
        return resultList;
    }

    /**
     * awardInfo转换成积分付费列表
     *
     * @param awardInfo awardInfo
     * @return ScoreAwardTable类型列表
     */
    public static ArrayList<ScoreAwardTable> buildAwardTables(ExchangeNumResponse awardInfo) {
        // The list is created first so every early return hands back an empty, mutable list rather
        // than null.
        ArrayList<ScoreAwardTable> awardTables = new ArrayList<>(10);
        if (awardInfo == null) {
            return awardTables;
        }
        ExchangeNumResponse.AwardConsumptionEntity awardConsumptionEntity = awardInfo.getAwardConsumptionEntity();
        if (awardConsumptionEntity == null) {
            return awardTables;
        }
        List<ExchangeNumResponse.AwardConsumptionDetail> consumeDetailList = awardConsumptionEntity.getConsumptionList();
        if (consumeDetailList == null || consumeDetailList.size() == 0) {
            return awardTables;
        }
        for (ExchangeNumResponse.AwardConsumptionDetail consumeDetail : consumeDetailList) {
            if (consumeDetail == null) {
                continue;
            }
            ScoreAwardTable awardTable = new ScoreAwardTable();
            awardTable.setAwardItemId(consumeDetail.getAwardItemId());
            // Counts are stored as strings: an amount of 100 with 40 used and 3 used by this user
            // becomes "100", "40" and "3".
            awardTable.setGearTotalNum(String.valueOf(consumeDetail.getAwardAmount()));
            awardTable.setGearExchangeNum(String.valueOf(consumeDetail.getAwardUsed()));
            awardTable.setUserExchangeNum(String.valueOf(consumeDetail.getAwardUserUsed()));
            awardTables.add(awardTable);
        }
        return awardTables;
    }

    /**
     * 判断是否有多个设备在线,如果小于2台编写规则时不显示随机主题任务项
     *
     * @param deviceCardItemEntities 设备列表
     * @return 是否有多个可操作设备
     */
    public static boolean hasMultipleOnlineDevices(List<DeviceCardItemEntity> deviceCardItemEntities) {
        if (deviceCardItemEntities == null) {
            Logger4.warnWithFile(true, TAG, "deviceCardItemEntities == null so return");
            return false;
        }
        // The iterator allows removal while looping; the list passed in is changed, losing offline
        // devices and those ScoreAwardUtils reports as unsupported.
        Iterator<DeviceCardItemEntity> iterator = deviceCardItemEntities.iterator();
        while (iterator.hasNext()) {
            DeviceCardItemEntity deviceCardItemEntity = iterator.next();
            // Null entries are skipped but not removed, so they still count toward the size
            // checked below.
            if (deviceCardItemEntity == null) {
                continue;
            }
            if (!deviceCardItemEntity.isOnline()) {
                iterator.remove();
            } else if (ScoreAwardUtils.isDeviceUnsupported(deviceCardItemEntity.getDeviceId())) {
                iterator.remove();
            }
        }
        // At least two entries must remain: [online A, offline B, online C] shrinks to [A, C],
        // size 2, so this returns true.
        if (deviceCardItemEntities.size() <= 1) {
            Logger4.warnWithFile(true, TAG, "no more than one device so do not show random device task");
            return false;
        }
        return true;
    }

    /**
     * 判断任务是否可用
     *
     * @param taskInfoBean   taskInfoBean
     * @param showRandomTask 显示随机主题任务信息
     * @return 该任务是否可用
     */
    public static boolean isTaskAvailable(TaskInfoBean taskInfoBean, boolean showRandomTask) {
        Context context = AppGlobals.getAppContext();
        // Without an app context every task is reported unavailable.
        if (taskInfoBean == null || context == null) {
            return false;
        }
        // This task is hidden unless hasMultipleOnlineDevices found at least two usable devices.
        if (TextUtils.equals(taskInfoBean.getTaskId(), "gpy2l9ymu1r6z8cadydd")
            && !showRandomTask) {
            return false;
        }
        // The first ID always needs a speaker device ID, and the second only while its status is
        // 0; with any other status the second falls through to the checks below and ends up
        // available.
        if (TextUtils.equals(taskInfoBean.getTaskId(), "gpy2l9ymu1r6z8cadydf")
            || (TextUtils.equals(taskInfoBean.getTaskId(), "gpy2l9ymu1r6z8cadye4")
                    && taskInfoBean.getStatus() == 0)) {
            String deviceId = ScoreTaskManager.getInstance().getSpeakerDeviceId();
            return !TextUtils.isEmpty(deviceId);
        }
        // These two tasks depend on DeviceAbilityJumper.isHagSupported.
        if (TextUtils.equals(taskInfoBean.getTaskId(), "gpy2l9ymu1r6z8cadyde")
            || TextUtils.equals(taskInfoBean.getTaskId(), "gpy2l9ymu1r6z8cadydg")) {
            return DeviceAbilityJumper.isHagSupported();
        }
        // Task IDs not matched above are always available.
        return true;
    }
}
