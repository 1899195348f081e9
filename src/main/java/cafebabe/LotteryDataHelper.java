/*
 * Reads and writes lottery, task, award and credit data kept on the device in two stores:
 * key-value entries through DataBaseApi internal storage, and table rows through the manager
 * classes. Query methods turn stored rows back into entity objects, and save methods turn entities
 * into rows, with nested lists kept as fastjson strings. Task and credit operations are scoped to
 * the user id stored under last_id, and do nothing or return null when it is empty. Award rows are
 * scoped to the stored lottery id, so setLotteryId must run before award saves or queries have any
 * effect. Credit sums live on the task row with a fixed task id, and each successful saveCreditSum
 * posts a credit_sum_update event.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryActivityManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryActivityTable;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryInfoManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryInfoTable;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryTaskManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryTaskTable;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryWinnerManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryWinnerTable;
import com.huawei.smarthome.common.entity.lottery.entity.ActivityInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.AwardDetailEntity;
import com.huawei.smarthome.common.entity.lottery.entity.AwardRecordEntity;
import com.huawei.smarthome.common.entity.lottery.entity.PersonalInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.PictureInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskDoneEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;
import com.huawei.smarthome.common.entity.lottery.response.ActivityInfoResponse;
import com.huawei.smarthome.score.bean.ContinuousPointsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 抽奖相关数据的本地存储读写
 */
public class LotteryDataHelper {
    /**
     * Log tag passed to every Logger4 call in this class.
     */
    public static final String TAG = "u27";

    /**
     * Fallback point table used when no stored rules are available. Position i holds the points
     * for consecutive day i+1, and days past the end reuse the last entry.
     */
    public static final List<Integer> defaultPoints = Arrays.asList(2, 4, 6, 8, 10);

    /**
     * Lazily parsed cache of the rules stored under continuous_points_rule_key, shared by all
     * callers. saveContinuousPointsRule resets it to null so the next lookup re-parses. It also
     * stays null, forcing a re-parse on each call, whenever parsing yields null.
     */
    public static List<ContinuousPointsBean> continuousPointsRules;

    /**
     * 根据连续签到天数直接返回到签到规则
     *
     * @param signDay 连续签到天数
     * @return 签到天数对应的积分
     */
    public static int getPointsForContinuous(int signDay) {
        // The day count becomes a zero-based list index: day 1 maps to index 0, and zero or
        // negative days also map to index 0.
        int continuousDay;
        if (signDay > 0) {
            continuousDay = signDay - 1;
        } else {
            continuousDay = 0;
        }

        // The stored string is read on every call but parsed only while the cache is empty.
        String rulesString = DataBaseApi.getInternalStorage("continuous_points_rule_key");
        if (continuousPointsRules == null) {
            continuousPointsRules = JsonUtils3.parseByType(rulesString,
                new TypeReference<List<ContinuousPointsBean>>() {
                });
        }

        List<ContinuousPointsBean> rules = continuousPointsRules;
        if (rules != null && !rules.isEmpty()) {
            int size = rules.size();
            // Rules are sorted in place, ascending by getContinuous, and then picked by position
            // rather than by matching the continuous value. For rules with continuous 1, 2 and 3
            // and signDay 2, index 1 selects the rule with continuous 2.
            Collections.sort(rules, LotteryDataHelper::compareByContinuous);

            ContinuousPointsBean continuousPointsBean;
            // Days beyond the rule count are capped at the last, highest rule: with three rules
            // and signDay 7, index 6 falls back to index 2.
            if (continuousDay >= size) {
                continuousPointsBean = rules.get(size - 1);
            } else {
                continuousPointsBean = rules.get(continuousDay);
            }
            // A null entry at the chosen index falls through to the default table instead of
            // failing.
            if (continuousPointsBean != null) {
                return continuousPointsBean.getPoint();
            }
        }

        // Default example: signDay 3 gives index 2 and 6 points. signDay 9 gives index 8, which is
        // past the five entries, so the last value 10 is returned.
        int defaultSize = defaultPoints.size();
        if (continuousDay >= defaultSize) {
            return defaultPoints.get(defaultSize - 1);
        } else {
            return defaultPoints.get(continuousDay);
        }
    }

    /**
     * Orders rules ascending by their continuous value; if either side is null they compare as
     * equal.
     */
    public static int compareByContinuous(ContinuousPointsBean rule1, ContinuousPointsBean rule2) {
        if (rule1 == null || rule2 == null) {
            return 0;
        }
        return rule1.getContinuous() - rule2.getContinuous();
    }

    /**
     * 获取当天已抽奖次数
     *
     * @return 已抽奖次数
     */
    public static int getDayDrawnCount() {
        // Returns 0 when the stored value is missing, empty, not an integer or not positive;
        // otherwise it returns the stored count.
        String dayDrawnCount = DataBaseApi.getInternalStorage("day_drawn_count_key");
        try {
            if (!TextUtils.isEmpty(dayDrawnCount)) {
                int dayDrawnCountInt = Integer.parseInt(dayDrawnCount);
                return dayDrawnCountInt > 0 ? dayDrawnCountInt : 0;
            }
        } catch (NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "NumberFormatException dayDrawnCount = ", dayDrawnCount);
        }
        return 0;
    }

    /**
     * 获取最大可抽奖次数
     *
     * @return 最大抽奖次数
     */
    public static int getMaxDayDrawCount() {
        // Same parsing rules as getDayDrawnCount: missing, unparsable or non-positive values yield
        // 0.
        String maxDayDrawCount = DataBaseApi.getInternalStorage("max_day_draw_count_key");
        try {
            if (!TextUtils.isEmpty(maxDayDrawCount)) {
                int maxDayDrawCountInt = Integer.parseInt(maxDayDrawCount);
                return maxDayDrawCountInt > 0
                    ? maxDayDrawCountInt : 0;
            }
        } catch (NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "NumberFormatException maxDayDrawCount = ", maxDayDrawCount);
        }
        return 0;
    }

    /**
     * 获取一次抽奖的消耗积分 默认为 10
     *
     * @return 一次抽奖积分消耗
     */
    @IntRange(from = 1)
    public static int getConsumeCreditOnce() {
        // The result is never below 1, matching @IntRange. A missing, unparsable (including out of
        // int range), zero or negative value yields 10, which also keeps the division in
        // getRemainingDrawCount from dividing by zero.
        String credit = DataBaseApi.getInternalStorage("consume_credit_once_key");
        try {
            if (!TextUtils.isEmpty(credit)) {
                int creditInt = Integer.parseInt(credit);
                return creditInt > 0 ? creditInt : 10;
            }
        } catch (NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "NumberFormatException credit = ", credit);
        }
        return 10;
    }

    /**
     * 根据（最大限制次数-已抽奖次数） 与 能消耗积分结算能抽奖的次数 返回能抽奖的次数
     *
     * @return 能抽奖次数
     */
    public static int getRemainingDrawCount() {
        // The result is the smaller of the draws the credit balance can pay for and the draws left
        // in today's limit, and it is never negative.
        int maxDayDrawCount = getMaxDayDrawCount();
        int dayDrawnCount = getDayDrawnCount();
        // Credits are divided by the per-draw cost and rounded down: 25 credits at 10 per draw
        // allow 2 draws.
        int drawCountByCreditSum = (int) Math.floor((double) getCreditSum() / (double) getConsumeCreditOnce());
        int dayDrawCount = maxDayDrawCount - dayDrawnCount;
        // Example: max 5 with 2 already drawn leaves 3. With 25 credits (2 affordable) the credit
        // count 2 wins; with 100 credits (10 affordable) the day limit 3 wins. When the drawn
        // count exceeds the max, the day count is negative and 0 is returned.
        if (drawCountByCreditSum == 0 || drawCountByCreditSum < dayDrawCount) {
            return drawCountByCreditSum;
        }
        return dayDrawCount > 0 ? dayDrawCount : 0;
    }

    /**
     * 获取活动编码
     *
     * @return 活动编码
     */
    public static String getActivityCode() {
        String activityCode = DataBaseApi.getInternalStorage("activity_code_key");
        // Never returns null: an empty or missing code becomes the empty string.
        return !TextUtils.isEmpty(activityCode) ? activityCode : "";
    }

    /**
     * 获取本次抽奖的id
     *
     * @return 抽奖id
     */
    public static String getLotteryId() {
        // The award reads and writes below depend on this id; when it is empty they return an
        // empty list or skip saving.
        String lotteryId = DataBaseApi.getInternalStorage("lottery_id_key");
        if (TextUtils.isEmpty(lotteryId)) {
            Logger4.warnWithFile(true, TAG, "lotteryId is empty");
            return "";
        }
        return lotteryId;
    }

    /**
     * 查询活动信息
     *
     * @return 活动信息
     */
    public static ActivityInfoResponse queryActivityInfo() {
        // The single activity row is fetched with the same fixed argument that saveActivityInfo
        // uses, so reads and writes target the same row.
        LotteryActivityTable activityInfo = new LotteryActivityManager().getActivity("iumfqnt3qqwpilchrehd");
        if (activityInfo == null) {
            Logger4.warnWithFile(true, TAG, "activityInfo is null");
            return null;
        }
        // Only credit, tag, code and the activity info are copied into the response. The activity
        // info column holds a fastjson string and is parsed back into ActivityInfoEntity.
        ActivityInfoResponse activityInfoResponse = new ActivityInfoResponse();
        activityInfoResponse.setCredit(activityInfo.getCredit());
        activityInfoResponse.setActivityTag(activityInfo.getActivityTag());
        activityInfoResponse.setActivityCode(activityInfo.getActivityCode());
        activityInfoResponse.setActivityInfo(
            JsonUtils3.parseObject(activityInfo.getActivityInfo(), ActivityInfoEntity.class));
        return activityInfoResponse;
    }

    /**
     * 查询所有的奖励信息
     *
     * @return 奖励信息
     */
    @NonNull
    public static ArrayList<AwardDetailEntity> queryAwardInfoList() {
        // Always returns a list, which is empty when no lottery id is stored or no rows exist.
        ArrayList<AwardDetailEntity> awardDetailInfoList = new ArrayList<>(10);
        String lotteryId = getLotteryId();
        if (TextUtils.isEmpty(lotteryId)) {
            return awardDetailInfoList;
        }
        LotteryInfoManager lotteryManager = new LotteryInfoManager();
        // Rows are filtered by the stored lottery id, which saveAwardInfoList writes on every row.
        ArrayList<LotteryInfoTable> allInfos = lotteryManager.getAllInfosByLotteryId(lotteryId);
        if (allInfos != null) {
            for (LotteryInfoTable info : allInfos) {
                if (info == null) {
                    continue;
                }
                // Each field mirrors the mapping in saveAwardInfoList. A field added on one side
                // must also be added on the other to survive a save and reload.
                AwardDetailEntity detailInfo = new AwardDetailEntity();
                detailInfo.setNum(info.getNum());
                detailInfo.setAwardName(info.getAwardName());
                detailInfo.setAwardDescription(info.getAwardDescription());
                detailInfo.setAwardSpecDetailUrl(info.getAwardSpecDetailUrl());
                detailInfo.setAwardSpecId(info.getAwardSpecId());
                detailInfo.setAwardSubType(info.getAwardSubtype());
                detailInfo.setItemPicture(info.getItemPicture());
                detailInfo.setProductKey(info.getProductKey());
                detailInfo.setAwardSpecUnit(info.getAwardSpecUnit());
                detailInfo.setAwardType(info.getAwardType());
                detailInfo.setFaceValue(info.getFaceValue());
                detailInfo.setTicketType(info.getTicketType());
                // The exchange relation and picture columns hold JSON strings written by
                // saveAwardInfoList, and they are parsed back into lists here.
                detailInfo.setExchangeRelationList(JsonUtils3.parseList(info.getAwardSpecExchangeRelation(),
                    AwardDetailEntity.ExchangeRelationEntity.class));
                detailInfo.setPictureInfoList(JsonUtils3.parseList(info.getPicInfo(), PictureInfoEntity.class));
                detailInfo.setRemark(info.getRemark());
                awardDetailInfoList.add(detailInfo);
            }
        }
        Logger4.warnWithFile(true, TAG, "queryAwardInfoListFromDb size = ", awardDetailInfoList.size());
        return awardDetailInfoList;
    }

    /**
     * 查询获奖/兑奖记录
     *
     * @param awardSubType 1获奖记录 2兑奖记录
     * @return 获奖/兑奖记录
     */
    @NonNull
    public static ArrayList<AwardRecordEntity> queryAwardRecordList(String awardSubType) {
        ArrayList<AwardRecordEntity> awardRecordInfoList = new ArrayList<>(10);
        String lotteryId = getLotteryId();
        // A stored lottery id is required for both record types, even though type "2" does not
        // filter by it.
        if (TextUtils.isEmpty(awardSubType) || TextUtils.isEmpty(lotteryId)) {
            return awardRecordInfoList;
        }
        LotteryWinnerManager lotteryWinnerManager = new LotteryWinnerManager();
        ArrayList<LotteryWinnerTable> allTables;
        // Type "1" returns winners of the current lottery. Type "2" returns all exchange records
        // regardless of lottery id. Any other value returns an empty list.
        switch (awardSubType) {
            case "1":
                allTables = lotteryWinnerManager.getAllWinnersByLotteryId(lotteryId);
                break;
            case "2":
                allTables = lotteryWinnerManager.getAllExchangers();
                break;
            default:
                allTables = null;
                break;
        }
        if (allTables != null) {
            for (LotteryWinnerTable winnerTable : allTables) {
                if (winnerTable == null) {
                    continue;
                }
                AwardRecordEntity recordInfo = new AwardRecordEntity();
                recordInfo.setAccountId(winnerTable.getAccountId());
                recordInfo.setAwardName(winnerTable.getAwardName());
                recordInfo.setAwardSpecId(winnerTable.getAwardSpecId());
                recordInfo.setWinTime(winnerTable.getWinTime());
                awardRecordInfoList.add(recordInfo);
            }
        }
        return awardRecordInfoList;
    }

    /**
     * 获取当前积分
     *
     * @return 积分
     */
    public static int getCreditSum() {
        // A missing user id or task row is reported as 0 credits.
        PersonalInfoEntity personalInfo = queryPersonalInfo();
        if (personalInfo == null) {
            return 0;
        }
        return personalInfo.getCreditSum();
    }

    /**
     * 查询用户信息
     *
     * @return 用户信息
     */
    public static PersonalInfoEntity queryPersonalInfo() {
        LotteryTaskManager taskManager = new LotteryTaskManager();
        // The current user is read from the last_id key; without it nothing can be looked up.
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            Logger4.warnWithFile(true, TAG, "queryPersonInfo failed, userId is empty");
            return null;
        }
        // Credit sums are stored on the task row with this fixed task id, the same one
        // saveCreditSum writes and querySignTask reads.
        LotteryTaskTable lotteryTask = taskManager.getTask(userId, "r8dr9gldx2x011lplq2s");
        if (lotteryTask != null) {
            // Only the credit sum is filled in; other fields of the returned entity stay at their
            // defaults.
            PersonalInfoEntity personalInfo = new PersonalInfoEntity();
            personalInfo.setCreditSum(lotteryTask.getCreditSum());
            return personalInfo;
        }
        return null;
    }

    /**
     * 获取签到任务信息 有可能返回null 需要处理
     *
     * @return 签到任务
     */
    @Nullable
    public static TaskQueryEntity querySignTask() {
        // Uses the fixed task id whose row also carries the credit sum.
        return queryTaskQueryEntity("r8dr9gldx2x011lplq2s");
    }

    /**
     * 查询任务信息
     *
     * @param taskId 任务id
     * @return 任务信息 有可能返回null 需要处理
     */
    @Nullable
    public static TaskQueryEntity queryTaskQueryEntity(String taskId) {
        // Returns null for an empty task id, an empty stored user id, or a task with no stored row
        // for that user.
        if (TextUtils.isEmpty(taskId)) {
            return null;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            Logger4.warnWithFile(true, TAG, "queryTaskQueryEntity failed, userId is empty");
            return null;
        }
        LotteryTaskManager taskManager = new LotteryTaskManager();
        LotteryTaskTable lotteryTask = taskManager.getTask(userId, taskId);
        TaskQueryEntity query = new TaskQueryEntity();
        if (lotteryTask != null) {
            query.setTaskId(lotteryTask.getTaskId());
            query.setTaskName(lotteryTask.getTaskName());
            query.setTaskType(lotteryTask.getTaskType());
            query.setDescription(lotteryTask.getDescription());
            query.setStatus(lotteryTask.getStatus());
            query.setCredit(lotteryTask.getCredit());
            query.setLastTimestamp(lotteryTask.getLastTimestamp());
            query.setCurrentNum(lotteryTask.getCurrentNum());
            query.setMaxNum(lotteryTask.getMaxNum());
            query.setContinuousNum(lotteryTask.getContinuousNum());
            query.setTotalNum(lotteryTask.getTotalNum());
            return query;
        }
        return null;
    }

    /**
     * 保存活动信息
     *
     * @param data 活动信息
     */
    public static void saveActivityInfo(ActivityInfoResponse data) {
        // Null input is ignored, leaving any stored activity row unchanged.
        if (data == null) {
            return;
        }
        LotteryActivityManager activityManager = new LotteryActivityManager();
        // Upsert: the existing row is updated in place when found, and otherwise a new row is
        // inserted. isExist records which case applies.
        LotteryActivityTable activityInfo = activityManager.getActivity("iumfqnt3qqwpilchrehd");
        boolean isExist;
        if (activityInfo == null) {
            activityInfo = new LotteryActivityTable();
            isExist = false;
        } else {
            isExist = true;
        }
        activityInfo.setActivityCode(data.getActivityCode());
        activityInfo.setActivityTag(data.getActivityTag());
        activityInfo.setCredit(data.getCredit());
        activityInfo.setMaxDayDrawCount(data.getMaxDayDrawCount());
        activityInfo.setDayDrawnCount(data.getDayDrawnCount());
        // The nested activity info is stored as a fastjson string, which queryActivityInfo parses
        // back.
        activityInfo.setActivityInfo(JSON.toJSONString(data.getActivityInfo()));
        if (isExist) {
            activityManager.update(activityInfo);
        } else {
            activityManager.insert(activityInfo);
        }
    }

    /**
     * 更新任务信息
     *
     * @param taskList 任务列表
     */
    public static void saveTaskList(List<TaskQueryEntity> taskList) {
        // A null or empty list, or an empty stored user id, writes nothing.
        if (taskList == null || taskList.isEmpty()) {
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            Logger4.warnWithFile(true, TAG, "saveTaskData failed, userId is empty");
            return;
        }
        ArrayList<LotteryTaskTable> lotteryTaskTableList = new ArrayList<>(10);
        // The current credit sum is read once before the rows are rebuilt, so every rebuilt row
        // keeps the stored sum, or 0 when none is found.
        PersonalInfoEntity personalInfo = queryPersonalInfo();
        int creditSum = personalInfo != null ? personalInfo.getCreditSum() : 0;
        for (TaskQueryEntity taskQueryEntity : taskList) {
            if (taskQueryEntity == null) {
                continue;
            }
            // Null entries and entries that buildTaskTable rejects are skipped.
            LotteryTaskTable taskTable = buildTaskTable(taskQueryEntity, userId, creditSum);
            if (taskTable == null) {
                continue;
            }
            lotteryTaskTableList.add(taskTable);
        }
        LotteryTaskManager lotteryTaskManager = new LotteryTaskManager();
        // All rows are handed over in one call after the loop.
        lotteryTaskManager.setTaskList(lotteryTaskTableList);
    }

    /**
     * 保存奖励信息
     *
     * @param awardInfoList 奖励信息
     */
    public static void saveAwardInfoList(List<AwardDetailEntity> awardInfoList) {
        // Both checks run before delete(), so a null list or an empty lottery id leaves the stored
        // award rows untouched.
        if (awardInfoList == null) {
            return;
        }
        String lotteryId = getLotteryId();
        if (TextUtils.isEmpty(lotteryId)) {
            return;
        }
        // delete() runs ahead of setInfoList, and an empty but non-null list still reaches it.
        LotteryInfoManager infoManager = new LotteryInfoManager();
        infoManager.delete();
        List<LotteryInfoTable> infoTableList = new ArrayList<>(10);
        for (AwardDetailEntity detailInfo : awardInfoList) {
            if (detailInfo == null) {
                continue;
            }
            LotteryInfoTable infoTable = new LotteryInfoTable();
            // Every row is tagged with the current lottery id so queryAwardInfoList can find it.
            infoTable.setLotteryId(lotteryId);
            infoTable.setNum(detailInfo.getNum());
            infoTable.setAwardName(detailInfo.getAwardName());
            infoTable.setAwardDescription(detailInfo.getAwardDescription());
            infoTable.setAwardSpecDetailUrl(detailInfo.getAwardSpecDetailUrl());
            infoTable.setAwardSpecId(detailInfo.getAwardSpecId());
            infoTable.setAwardSubtype(detailInfo.getAwardSubType());
            infoTable.setItemPicture(detailInfo.getItemPicture());
            infoTable.setProductKey(detailInfo.getProductKey());
            infoTable.setAwardSpecUnit(detailInfo.getAwardSpecUnit());
            infoTable.setAwardType(detailInfo.getAwardType());
            infoTable.setFaceValue(detailInfo.getFaceValue());
            infoTable.setTicketType(detailInfo.getTicketType());
            // Nested lists are serialized to JSON strings for storage, and queryAwardInfoList
            // parses them back.
            infoTable.setAwardSpecExchangeRelation(JSON.toJSONString(detailInfo.getExchangeRelationList()));
            infoTable.setPicInfo(JSON.toJSONString(detailInfo.getPictureInfoList()));
            infoTable.setRemark(detailInfo.getRemark());
            infoTableList.add(infoTable);
        }
        infoManager.setInfoList(infoTableList);
    }

    /**
     * 保存获奖/兑奖记录
     *
     * @param awardRecords 获奖/兑奖记录
     * @param awardSubType 1获奖记录 2兑奖记录
     */
    public static void saveAwardRecordList(List<AwardRecordEntity> awardRecords, String awardSubType) {
        // Both checks precede the deletes, so a null list or an empty lottery id changes nothing.
        if (awardRecords == null) {
            return;
        }
        String lotteryId = getLotteryId();
        if (TextUtils.isEmpty(lotteryId)) {
            return;
        }
        LotteryWinnerManager winnerManager = new LotteryWinnerManager();
        // Rows of this subtype are cleared before the new ones are built.
        winnerManager.deleteByType(awardSubType);
        List<LotteryWinnerTable> winnerTableList = new ArrayList<>(10);
        for (AwardRecordEntity recordInfo : awardRecords) {
            if (recordInfo == null) {
                continue;
            }
            LotteryWinnerTable winnerTable = new LotteryWinnerTable();
            // The subtype and current lottery id are stamped on each row. queryAwardRecordList
            // reads subtype "1" by lottery id and subtype "2" without it.
            winnerTable.setAwardSubType(awardSubType);
            winnerTable.setLotteryId(lotteryId);
            winnerTable.setAccountId(recordInfo.getAccountId());
            winnerTable.setAwardName(recordInfo.getAwardName());
            winnerTable.setAwardSpecId(recordInfo.getAwardSpecId());
            winnerTable.setWinTime(recordInfo.getWinTime());
            winnerTableList.add(winnerTable);
        }
        winnerManager.deleteInsertByType(winnerTableList, awardSubType);
    }

    /**
     * 保存连续时长积分规则
     *
     * @param rules 规则
     */
    public static void saveContinuousPointsRule(String rules) {
        // The cache is cleared before the new string is stored, so the next getPointsForContinuous
        // call parses the new rules.
        LotteryDataHelper.continuousPointsRules = null;
        DataBaseApi.setInternalStorage("continuous_points_rule_key", rules);
    }

    /**
     * 设置活动编码
     *
     * @param activityCode 活动编码
     */
    public static void setActivityCode(String activityCode) {
        DataBaseApi.setInternalStorage("activity_code_key", activityCode);
    }

    /**
     * 设置当天抽奖次数
     *
     * @param drawnCount 次数
     */
    public static void setDayDrawnCount(String drawnCount) {
        // Stored as given; getDayDrawnCount later treats unparsable or non-positive text as 0.
        DataBaseApi.setInternalStorage("day_drawn_count_key", drawnCount);
    }

    /**
     * 设置本次抽奖的id
     *
     * @param lotteryId 抽奖id
     */
    public static void setLotteryId(String lotteryId) {
        // An empty id is ignored, so a previously stored lottery id is never cleared through this
        // method.
        if (TextUtils.isEmpty(lotteryId)) {
            return;
        }
        DataBaseApi.setInternalStorage("lottery_id_key", String.valueOf(lotteryId));
    }

    /**
     * 设置最大抽奖次数
     *
     * @param maxCount 最大抽奖次数
     */
    public static void setMaxDayDrawCount(String maxCount) {
        // Stored unvalidated; getMaxDayDrawCount treats bad or non-positive values as 0.
        DataBaseApi.setInternalStorage("max_day_draw_count_key", maxCount);
    }

    /**
     * 设置抽奖的积分
     *
     * @param credit 积分
     */
    public static void setOnceConsumeCredit(String credit) {
        // Stored unvalidated; getConsumeCreditOnce falls back to 10 for bad or non-positive
        // values.
        DataBaseApi.setInternalStorage("consume_credit_once_key", credit);
    }

    /**
     * 保存积分总和
     *
     * @param creditSum 积分
     */
    public static void saveCreditSum(int creditSum) {
        Logger4.warnWithFile(true, TAG, "savePersonalInfo creditSum = ", creditSum);
        // Negative sums are rejected before anything is written or posted.
        if (creditSum < 0) {
            Logger4.warnWithFile(true, TAG, "savePersonalInfo creditSum < Constants.DEFAULT_INT_ZERO");
            return;
        }
        LotteryTaskManager taskManager = new LotteryTaskManager();
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            Logger4.warnWithFile(true, TAG, "savePersonalInfo failed, userId is empty");
            return;
        }
        boolean isExist;
        LotteryTaskTable lotteryTask = taskManager.getTask(userId, "r8dr9gldx2x011lplq2s");
        // When the row does not exist yet, a new one is created with the fixed task id and
        // currentNum -1, carrying only the user id and credit sum.
        if (lotteryTask == null) {
            Logger4.infoWithFile(true, TAG, "lotteryTask is null");
            lotteryTask = new LotteryTaskTable();
            lotteryTask.setTaskId("r8dr9gldx2x011lplq2s");
            lotteryTask.setCurrentNum(-1);
            isExist = false;
        } else {
            isExist = true;
        }
        lotteryTask.setUserId(userId);
        lotteryTask.setCreditSum(creditSum);
        if (isExist) {
            taskManager.update(lotteryTask);
        } else {
            taskManager.insert(lotteryTask);
        }
        // Posted after every successful write so listeners can refresh. It is not posted when the
        // sum is negative or the user id is empty.
        EventBus3.post(new EventBus3.EventMessage("credit_sum_update"));
    }

    /**
     * 保存个人信息
     *
     * @param personalInfo 个人信息
     */
    public static void savePersonalInfo(PersonalInfoEntity personalInfo) {
        if (personalInfo == null) {
            Logger4.warnWithFile(true, TAG, "savePersonalInfo personalInfo == null");
            return;
        }
        // The whole entity is stored as JSON first, so it is kept even when saveCreditSum then
        // rejects a negative sum.
        DataBaseApi.setInternalStorage("score_personal_info_key", JSON.toJSONString(personalInfo));
        saveCreditSum(personalInfo.getCreditSum());
    }

    /**
     * 更新任务完成信息
     *
     * @param taskDone 完成信息
     */
    public static void saveTaskDone(TaskDoneEntity taskDone) {
        if (taskDone == null) {
            Logger4.warnWithFile(true, TAG, "saveTaskData taskDone == null");
            return;
        }
        LotteryTaskManager taskManager = new LotteryTaskManager();
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            Logger4.warnWithFile(true, TAG, "saveTaskData failed, userId is empty");
            return;
        }
        String taskId = taskDone.getTaskId();
        LotteryTaskTable lotteryTask = taskManager.getTask(userId, taskId);
        // Unlike saveCreditSum, no row is created here, so completing a task that has not been
        // stored yet is dropped.
        if (lotteryTask == null) {
            Logger4.warnWithFile(true, TAG, "User check-in data has not been synchronized yet, saving failed");
            return;
        }
        Logger4.infoWithFile(true, TAG, "saveTaskData: taskId=", taskId,
            " taskName=", lotteryTask.getTaskName(), " taskStatus=", taskDone.getStatus());
        lotteryTask.setCreditSum(taskDone.getCreditSum());
        // For the fixed task id, each call adds one to the total, current and continuous counters,
        // so calling twice for one completion counts it twice.
        if (TextUtils.equals(taskId, "r8dr9gldx2x011lplq2s")) {
            lotteryTask.setTotalNum(lotteryTask.getTotalNum() + 1);
            lotteryTask.setCurrentNum(lotteryTask.getCurrentNum() + 1);
            lotteryTask.setContinuousNum(lotteryTask.getContinuousNum() + 1);
            Logger4.warnWithFile(true, TAG, "signTask signDay = ", lotteryTask.getContinuousNum());
        }
        // A status of -1 leaves the stored status unchanged.
        if (taskDone.getStatus() != -1) {
            lotteryTask.setStatus(taskDone.getStatus());
        }
        taskManager.update(lotteryTask);
        // saveCreditSum then writes the same sum to the fixed task row and posts the update event.
        // For the fixed task, this updates the row just saved a second time.
        saveCreditSum(taskDone.getCreditSum());
    }

    /**
     * 保存任务信息
     *
     * @param taskQuery 查询信息
     * @param taskId    任务id
     */
    public static void saveTaskQuery(TaskQueryEntity taskQuery, String taskId) {
        // Null input or an empty task id does nothing.
        if (taskQuery == null || StringUtil3.isEmpty(taskId)) {
            return;
        }
        LotteryTaskManager taskManager = new LotteryTaskManager();
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            Logger4.warnWithFile(true, TAG, "saveTaskData failed, userId is empty");
            return;
        }
        boolean isExist;
        // The row is looked up by the taskId argument, while the stored task id is taken from
        // taskQuery.
        LotteryTaskTable lotteryTask = taskManager.getTask(userId, taskId);
        if (lotteryTask == null) {
            lotteryTask = new LotteryTaskTable();
            isExist = false;
        } else {
            isExist = true;
        }
        Logger4.infoWithFile(true, TAG, "saveTaskData :",
            taskQuery.getContinuousNum(), ",", lotteryTask.getContinuousNum());
        // The credit sum on the row is left as stored, unlike buildTaskTable, which sets it.
        lotteryTask.setUserId(userId);
        lotteryTask.setTaskId(taskQuery.getTaskId());
        lotteryTask.setTaskName(taskQuery.getTaskName());
        lotteryTask.setTaskType(taskQuery.getTaskType());
        lotteryTask.setDescription(taskQuery.getDescription());
        lotteryTask.setStatus(taskQuery.getStatus());
        lotteryTask.setCredit(taskQuery.getCredit());
        lotteryTask.setLastTimestamp(taskQuery.getLastTimestamp());
        lotteryTask.setCurrentNum(taskQuery.getCurrentNum());
        lotteryTask.setMaxNum(taskQuery.getMaxNum());
        // The continuous count only grows here: a stored 5 with an incoming 3 stays 5, and an
        // incoming 7 becomes 7. The other counters are overwritten.
        if (taskQuery.getContinuousNum() > lotteryTask.getContinuousNum()) {
            lotteryTask.setContinuousNum(taskQuery.getContinuousNum());
        }
        lotteryTask.setTotalNum(taskQuery.getTotalNum());
        if (isExist) {
            taskManager.update(lotteryTask);
        } else {
            taskManager.insert(lotteryTask);
        }
    }

    /**
     * Builds a new, unsaved task row from the entity with the given user id and credit sum,
     * returning null for a null entity or an empty user id. All counters, including continuousNum,
     * are copied as-is.
     */
    public static LotteryTaskTable buildTaskTable(TaskQueryEntity taskQueryEntity, String userId, int creditSum) {
        if (taskQueryEntity == null || TextUtils.isEmpty(userId)) {
            return null;
        }
        LotteryTaskTable lotteryTaskTable = new LotteryTaskTable();
        lotteryTaskTable.setUserId(userId);
        lotteryTaskTable.setTaskId(taskQueryEntity.getTaskId());
        lotteryTaskTable.setTaskName(taskQueryEntity.getTaskName());
        lotteryTaskTable.setTaskType(taskQueryEntity.getTaskType());
        lotteryTaskTable.setDescription(taskQueryEntity.getDescription());
        lotteryTaskTable.setStatus(taskQueryEntity.getStatus());
        lotteryTaskTable.setCredit(taskQueryEntity.getCredit());
        lotteryTaskTable.setCreditSum(creditSum);
        lotteryTaskTable.setLastTimestamp(taskQueryEntity.getLastTimestamp());
        lotteryTaskTable.setCurrentNum(taskQueryEntity.getCurrentNum());
        lotteryTaskTable.setMaxNum(taskQueryEntity.getMaxNum());
        lotteryTaskTable.setContinuousNum(taskQueryEntity.getContinuousNum());
        lotteryTaskTable.setTotalNum(taskQueryEntity.getTotalNum());
        return lotteryTaskTable;
    }
}
