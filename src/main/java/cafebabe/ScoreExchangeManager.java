/*
 * Handles central score exchange: finds the exchange activity code, lists the activity's gifts,
 * reads their remaining counts and exchanges a gift. Each request goes to ScoreGiftExchange or
 * CloudDataManager with a retry count of 3. Once fetched, the activity code is cached through
 * ScoreAwardHelper, so later lookups answer from the cache without a cloud call. Beyond the lazily
 * created singleton, the manager keeps no state of its own.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.lottery.entity.AwardRecordEntity;
import com.huawei.smarthome.common.entity.lottery.response.ActivityInfoResponse;

import java.util.List;

/**
 * 积分集中兑换：查询兑换礼品、礼品剩余数量和兑换礼品，网络失败时重试
 */
public class ScoreExchangeManager {
    public static final String TAG = "ScoreExchangeManager";

    /**
     * Passed as the retry count to each of the four cloud requests below.
     */
    private static final int RETRY_COUNT = 3;

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile ScoreExchangeManager sInstance;

    private ScoreExchangeManager() {
    }

    public static ScoreExchangeManager getInstance() {
        // The first check skips locking once the instance exists; the second, under the lock,
        // stops two racing threads from each building one.
        if (sInstance == null) {
            synchronized (ScoreExchangeManager.class) {
                if (sInstance == null) {
                    sInstance = new ScoreExchangeManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 查询兑换活动的礼品列表
     *
     * @param activityCode 兑换活动码
     * @param callback 回调，成功时 errorCode 为 0，结果为云侧返回的数据
     */
    public void queryScoreExchangeGifts(String activityCode, ResultCallback16 callback) {
        ScoreGiftExchange.queryScoreExchangeGifts(activityCode, callback, RETRY_COUNT);
    }

    /**
     * 查询礼品剩余数量
     *
     * @param activityCode 兑换活动码
     * @param awardItemIds 礼品id
     * @param callback 回调
     */
    public void queryScoreExchangeNum(String activityCode, String[] awardItemIds, ResultCallback16 callback) {
        Bundle bundle = new Bundle();
        bundle.putString("activity_code", activityCode);
        bundle.putStringArray("item_id_list", awardItemIds);
        ScoreGiftExchange.queryScoreExchangeNum2(bundle, callback, RETRY_COUNT);
    }

    /**
     * 用积分兑换礼品
     *
     * @param activityCode 兑换活动码
     * @param awardItemId 礼品id
     * @param callback 回调
     */
    public void exchangeScoreGift(String activityCode, String awardItemId, ResultCallback<Object> callback) {
        // Without a callback, the exchange request is never sent.
        if (callback == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("activity_code", activityCode);
        bundle.putString("award_item_id", awardItemId);
        // The lambda adapts the three-argument exchange result to the caller's
        // ResultCallback<Object>, unchanged.
        ScoreGiftExchange.exchangeScoreGift(bundle,
            (errorCode, errorInfo, result) -> callback.onResult(errorCode, errorInfo, result), RETRY_COUNT);
    }

    /**
     * 查询积分兑换活动，结果为活动码（String）并保存在本地；已保存活动码时直接返回。
     * 兑换活动的标签来自设置"exchange_activity_tag"，未设置时查询按CommControl的错误路径失败。
     *
     * @param callback 回调，成功时 errorCode 为 0，结果为活动码
     */
    public void queryExchangeActivityInfo(ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // A cached code short-circuits the cloud query: once a code has been saved, every later
        // call answers 0 and "OK" with it immediately.
        String cachedCode = ScoreAwardHelper.getExchangeActivityCode();
        if (!TextUtils.isEmpty(cachedCode)) {
            callback.onResult(0, "OK", cachedCode);
            return;
        }
        String activityTag = DataBaseApi.getInternalStorage("exchange_activity_tag");
        // ActivityInfoCallback receives the cloud result, and its result is routed through
        // onExchangeActivityInfo, which caches the code and tells the caller.
        ActivityInfoCallback infoCallback = new ActivityInfoCallback(LotteryAwardManager.getInstance(),
            (errorCode, errorMessage, result) -> onExchangeActivityInfo(errorCode, result, callback));
        CloudDataManager.getInstance().queryActivityInfo2(activityTag, infoCallback::onResult, RETRY_COUNT);
    }

    /**
     * 预加载积分兑换活动码，供积分页面直接使用
     *
     * @param callback 回调，成功时 errorCode 为 0，结果为活动码
     */
    public void preLoadExchangeActivityInfo(ResultCallback14 callback) {
        queryExchangeActivityInfo(callback);
    }

    private static void onExchangeActivityInfo(int errorCode, Object result, ResultCallback14 callback) {
        // Only a success carrying a non-empty activity code is cached and reported. Any other
        // outcome, including code 0 with an empty code or a result of another type, reports -1 and
        // "Error" with a null result.
        if (errorCode == 0 && result instanceof ActivityInfoResponse) {
            String activityCode = ((ActivityInfoResponse) result).getActivityCode();
            if (!TextUtils.isEmpty(activityCode)) {
                ScoreAwardHelper.setExchangeActivityCode(activityCode);
                callback.onResult(0, "OK", activityCode);
                return;
            }
        }
        LogUtil4.warnWithFile(true, TAG, "queryExchangeActivityInfo failed ", errorCode);
        callback.onResult(-1, "Error", null);
    }

    /**
     * 本地缓存的兑奖记录（ScoreMainActivity 以类型 "2" 存入）
     *
     * @return 兑奖记录
     */
    public List<AwardRecordEntity> getExchangeRecordList() {
        return LotteryDataHelper.queryAwardRecordList("2");
    }
}
