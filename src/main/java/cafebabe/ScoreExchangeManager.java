package cafebabe;

import android.os.Bundle;

import com.huawei.smarthome.common.entity.lottery.entity.AwardRecordEntity;

import java.util.List;

/**
 * 积分集中兑换：查询兑换礼品、礼品剩余数量和兑换礼品，网络失败时重试
 */
public class ScoreExchangeManager {
    public static final String TAG = "ScoreExchangeManager";

    private static final int RETRY_COUNT = 3;

    private static volatile ScoreExchangeManager sInstance;

    private ScoreExchangeManager() {
    }

    public static ScoreExchangeManager getInstance() {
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
        if (callback == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("activity_code", activityCode);
        bundle.putString("award_item_id", awardItemId);
        ScoreGiftExchange.exchangeScoreGift(bundle,
            (errorCode, errorInfo, result) -> callback.onResult(errorCode, errorInfo, result), RETRY_COUNT);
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
