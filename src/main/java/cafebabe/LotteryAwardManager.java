/*
 * Runs the lottery, points-exchange, coupon and wallpaper reward flows on top of CloudDataManager,
 * turning each cloud reply into a parsed entity or an error code for a ResultCallback. Loading my
 * awards is a callback chain: lottery awards are paged into one list, then points awards into
 * another, and mergeMyAwards combines them by award id into mMyAwardEntities. The merge then
 * requests auto-exchange of eligible coupons, looks up coupon state and persists the list as JSON
 * in internal storage. mStatus records whether the lottery pages finished, which decides whether a
 * failed points query still merges. Wallpaper awards are paged separately and saved as wallpaper
 * items, and every paged list is rebuilt when page 1 is fetched.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperEntity;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperItem;
import com.huawei.smarthome.common.entity.lottery.entity.AwardDetailEntity;
import com.huawei.smarthome.common.entity.lottery.entity.AwardRecordEntity;
import com.huawei.smarthome.common.entity.lottery.entity.CouponInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.LotteryConfigEntity;
import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;
import com.huawei.smarthome.common.entity.lottery.entity.PersonalInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskDoneEntity;
import com.huawei.smarthome.common.entity.lottery.request.AwardDrawRequest;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.entity.lottery.request.DoTaskRequest;
import com.huawei.smarthome.common.entity.lottery.request.MyAwardsRequest;
import com.huawei.smarthome.common.entity.lottery.response.AwardDetailResponse;
import com.huawei.smarthome.common.entity.lottery.response.AwardDrawResponse;
import com.huawei.smarthome.common.entity.lottery.response.AwardRecordResponse;
import com.huawei.smarthome.common.entity.lottery.response.CouponInfoQueryResponse;
import com.huawei.smarthome.common.entity.lottery.response.MyAwardsResponse;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 抽奖，活动、任务，奖品，优惠券处理
 *
 */
public class LotteryAwardManager {
    /**
     * Log tag, also used by ActivityInfoCallback through getTag().
     */
    public static final String TAG = "b37";

    /**
     * Volatile so that a thread seeing a non-null reference in the double-checked getInstance also
     * sees a fully constructed manager.
     */
    public static volatile LotteryAwardManager sInstance;

    public static final Object sInstanceLock = new Object();

    /**
     * Holds -1 until the lottery-award pages complete, then 0. After a points-query failure,
     * queryMyScoreAwards and handleScoreAwardsPage merge only when it is 0, so a failed lottery
     * side blocks that fallback merge.
     */
    public volatile int mStatus = -1;

    /**
     * Merged, de-duplicated award list that is persisted and serialized for callers. Copy-on-write
     * iterators work on snapshots, so the for-each loops here do not fail if the list is cleared
     * and refilled meanwhile.
     */
    public CopyOnWriteArrayList<MyAwardEntity> mMyAwardEntities = new CopyOnWriteArrayList<>();

    /**
     * Lottery awards accumulated across pages; cleared on page 1 and read by mergeMyAwards.
     */
    public List<MyAwardEntity> mLotteryMyAwardEntities = new ArrayList<>(16);

    /**
     * Points awards accumulated the same way by handleScoreAwardsPage.
     */
    public List<MyAwardEntity> mScoreMyAwardEntities = new ArrayList<>(16);

    /**
     * Wallpaper awards accumulated by handleWallpaperAwardsPage and converted in
     * saveWallpaperAwards.
     */
    public List<MyAwardEntity> mWallpaperAwardEntities = new ArrayList<>(16);

    /**
     * Request body reused by every lottery and points my-awards page; the wallpaper query builds
     * its own request instead.
     */
    public MyAwardsRequest mMyAwardsRequest;

    public LotteryAwardManager() {
        // The shared request gets a spec type whose type and subtype are left unset here, unlike
        // the wallpaper request, which sets both.
        mMyAwardsRequest = new MyAwardsRequest();
        MyAwardsRequest.AwardSpecTypeEntity awardSpecTypeEntity = new MyAwardsRequest.AwardSpecTypeEntity();
        mMyAwardsRequest.setAwardSpecType(awardSpecTypeEntity);
    }

    /**
     * 获取tag
     *
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 单例对象
     *
     */
    public static LotteryAwardManager getInstance() {
        // The unsynchronized first check skips the lock once the instance exists. The second check
        // inside the lock stops two racing threads from both constructing one.
        if (sInstance == null) {
            synchronized (sInstanceLock) {
                if (sInstance == null) {
                    sInstance = new LotteryAwardManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 自动兑换优惠券
     *
     * @param myAwardEntity    单条优惠券信息
     * @param exchangeWithCode 兑换请求
     */
    public final void autoExchangeCoupon(final MyAwardEntity myAwardEntity, AwardExchangeRequest exchangeWithCode) {
        // The entity is marked is_exchange only inside a code-0 reply. A failure is only logged
        // and nothing is reported back.
        exchangeAward2(exchangeWithCode, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                Logger4.warnWithFile(true, TAG, "autoExchangeCoupon errorCode : ", errorCode);
                if (errorCode == 0) {
                    myAwardEntity.setExchangeStatus("is_exchange");
                }
            }
        });
    }

    /**
     * 兑换优惠券
     *
     * @param couponCode       兑换码
     * @param exchangeWithCode 兑换信息
     * @param callback         回调
     */
    public void exchangeCouponAward(final String couponCode, final AwardExchangeRequest exchangeWithCode,
        final ResultCallback callback) {
        Logger4.warnWithFile(true, TAG, "exchangeCouponAward");
        // Both null cases return without calling back, so a caller that passes a null request gets
        // no reply.
        if (exchangeWithCode == null || callback == null) {
            Logger4.warnWithFile(true, TAG, "exchangeCouponAward input params is error");
            return;
        }

        // Two-step flow: the award exchange must succeed with a non-null payload before the coupon
        // code is redeemed. On success, the caller hears from the second step's reply, not from
        // this one.
        CloudDataManager.getInstance().exchangeAward3(exchangeWithCode, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                if (errorCode == 0 && object != null) {
                    Logger4.warnWithFile(true, TAG, "exchangeAward(), success", errorCode);
                    exchangeCouponCode2(couponCode, callback);
                } else {
                    Logger4.warnWithFile(true, TAG, "exchangeAward(), onResult errorCode = ", errorCode);
                    callback.onResult(-1, errorMessage, object);
                }
            }
        }, 1);
    }

    /**
     * 兑换优惠券码
     *
     * @param couponCode 兑换码
     * @param callback   回调
     */
    public void exchangeCouponCode2(final String couponCode, final ResultCallback callback) {
        Logger4.warnWithFile(true, TAG, "exchangeCouponCode");
        if (callback == null) {
            return;
        }
        // An empty code is never sent to the cloud. The caller gets code 0, with the code itself
        // as the message and a JSON object whose resultCode is 8148.
        if (TextUtils.isEmpty(couponCode)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("resultCode", Integer.valueOf(8148));
            callback.onResult(0, couponCode, jsonObject.toString());
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        // No user id is reported as -1, so callers waiting on the callback still get a reply.
        if (TextUtils.isEmpty(userId)) {
            Logger4.warnWithFile(true, TAG, "userId is empty");
            callback.onResult(-1, "Error", null);
            return;
        }
        CloudDataManager.getInstance().exchangeCouponCode(userId, couponCode, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                // Only a code-0 reply with a payload passes through unchanged; any other reply
                // becomes -1 but keeps the cloud's message and payload.
                if (errorCode == 0 && object != null) {
                    Logger4.warnWithFile(true, TAG, "exchangeCouponCode(), success", errorCode);
                    callback.onResult(errorCode, errorMessage, object);
                } else {
                    callback.onResult(-1, errorMessage, object);
                    Logger4.warnWithFile(true, TAG, "exchangeCouponCode(), onResult errorCode = ", errorCode);
                }
            }
        }, 3);
    }

    /**
     * 查找过期优惠券
     *
     * @param couponCodeList 优惠券码列表
     * @param couponInfoList 优惠券信息
     * @return 优惠券码List
     */
    public final List<String> findExpiredCouponCodes(List<String> couponCodeList,
        List<CouponInfoEntity> couponInfoList) {
        // Starts from a copy of every requested code and removes each code that has a matching
        // entry in couponInfoList, so what remains are the codes the lookup returned nothing for.
        // Example: codes [A, B, C] with info for A and C give [B].
        List<String> expiredCouponCodeList = new ArrayList<>(16);
        expiredCouponCodeList.addAll(couponCodeList);
        for (String couponCode : couponCodeList) {
            for (CouponInfoEntity couponInfoEntity : couponInfoList) {
                if (couponInfoEntity != null && TextUtils.equals(couponCode, couponInfoEntity.getCouponCode())) {
                    // remove(Object) drops one occurrence per match. A code listed twice is
                    // visited twice by the outer loop, so both copies are removed when it has an
                    // info entry.
                    expiredCouponCodeList.remove(couponCode);
                }
            }
        }
        return expiredCouponCodeList;
    }

    /**
     * Copies a parsed wallpaper award into the item form saved under my_wallpaper_item_list_key.
     * The wallpaper type is fixed at 2, while theme colours and category fields are set only when
     * present, so the item keeps its defaults otherwise.
     */
    public final WallpaperItem toWallpaperItem(WallpaperEntity wallpaperEntity) {
        WallpaperItem wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperType(2);
        wallpaperItem.setWallpaperId(wallpaperEntity.getId());
        wallpaperItem.setUrl(wallpaperEntity.getUrl());
        if (wallpaperEntity.getColor() != null) {
            wallpaperItem.setHomePageThemeColor(wallpaperEntity.getColor().getHomePageThemeColor());
            wallpaperItem.setWallpaperPageThemeColor(wallpaperEntity.getColor().getWallpaperPageThemeColor());
        }
        if (!TextUtils.isEmpty(wallpaperEntity.getCategoryId())) {
            wallpaperItem.setWallpaperTypeId(wallpaperEntity.getCategoryId());
            wallpaperItem.setWallpaperTypeName(MyAwardJsonUtil.getWallpaperTypeName(wallpaperEntity.getCategoryId()));
        }
        wallpaperItem.setSpaceWallpaperSet(wallpaperEntity.getSpaceWallpaperSet());
        return wallpaperItem;
    }

    /**
     * Reads the price field from the award description JSON and returns it as a string, which
     * saveWallpaperAwards stores as the item's score count.
     */
    public final String getWallpaperScore(String awardDescription) {
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(awardDescription);
        // An unparsable description parses to an empty object, so like a missing "price" key it
        // yields the string "null".
        return String.valueOf(jsonObject.get("price"));
    }

    /**
     * Maps a draw reply. Code 0 with a payload is parsed into AwardDrawResponse, and code 0
     * without one still succeeds with a null result. Any other code is passed on with the message
     * ErrorCodeUtil gives for it.
     */
    public final <T> void drawAwardResult(int errorCode, @Nullable T object, ResultCallback callback) {
        if (errorCode == 0) {
            if (object == null) {
                Logger4.errorWithFile(true, TAG, "drawAward(), onResult object is null");
                callback.onResult(errorCode, "OK", null);
                return;
            }
            AwardDrawResponse awardDrawResponse
                = FastJsonUtils2.parseObjectOfClass(object.toString(), AwardDrawResponse.class);
            callback.onResult(errorCode, "OK", awardDrawResponse);
        } else {
            String errorMessage = ErrorCodeUtil.getErrorMessage(errorCode);
            Logger4.errorWithFile(true, TAG, "drawAward(), onResult errorCode = ", errorCode);
            callback.onResult(errorCode, errorMessage, null);
        }
    }

    /**
     * This method only passes the fixed activity key; picking the first list entry and mapping
     * errors to -1 happen in ActivityInfoCallback.
     */
    public final void queryActivityInfo(ResultCallback callback) {
        CloudDataManager.getInstance()
            .queryActivityInfo2("iumfqnt3qqwpilchrehd", new ActivityInfoCallback(this, callback)::onResult, 3);
    }

    public void queryAwardInfoList2(final ResultCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        // Without a stored lottery id no request is sent, and the caller gets -1 at once.
        String lotteryId = LotteryDataHelper.getLotteryId();
        if (TextUtils.isEmpty(lotteryId)) {
            callback.onResult(-1, "Error", null);
            return;
        }
        CloudDataManager.getInstance().queryAwardInfoList3(lotteryId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                if (errorCode == 0) {
                    // A success code with no payload is still reported as -1, although the message
                    // reads OK.
                    if (object == null) {
                        Logger4.errorWithFile(true, TAG, "queryAwardInfoList(), onResult object is null");
                        callback.onResult(-1, "OK", null);
                        return;
                    }
                    AwardDetailResponse response = FastJsonUtils2.parseObjectOfClass(object.toString(), AwardDetailResponse.class);
                    callback.onResult(0, "OK", response);
                } else {
                    Logger4.errorWithFile(true, TAG, "queryAwardInfoList(), onResult errorCode = ", errorCode);
                    callback.onResult(-1, "Error", null);
                }
            }
        }, 3);
    }

    /**
     * 查询中奖记录
     *
     * @param callback 回调
     */
    public void queryAwardRecords2(final ResultCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        String lotteryId = LotteryDataHelper.getLotteryId();
        if (TextUtils.isEmpty(lotteryId)) {
            callback.onResult(-1, "Error", null);
            return;
        }
        // Records are filtered by lotteryId here. queryExchangeRecords2 sends the same query keyed
        // by activityCode instead.
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("lotteryId", lotteryId);
        CloudDataManager.getInstance().queryAwardRecords3(queryParams, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                if (errorCode == 0 && object != null) {
                    AwardRecordResponse awardRecordResponse
                        = FastJsonUtils2.parseObjectOfClass(object.toString(), AwardRecordResponse.class);
                    callback.onResult(0, "OK", awardRecordResponse);
                } else {
                    Logger4.errorWithFile(true, TAG, "queryAwardRecords(), onResult errorCode = ", errorCode);
                    callback.onResult(-1, "Error", null);
                }
            }
        }, 3);
    }

    /**
     * 通过优惠券码查询优惠券信息
     *
     * @param couponCodeList 优惠券码List
     * @param callback       回调
     */
    public void queryCouponInfoByCodes2(final List<String> couponCodeList, final ResultCallback callback) {
        Logger4.warnWithFile(true, TAG, "queryCouponInfoByCodes");
        // Both guard paths return without calling back. dealWithMyAwards only calls this with a
        // non-empty list and a non-null callback, so its callers still get a reply.
        if (couponCodeList == null || couponCodeList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "queryCouponInfoByCodes: couponCodeList is empty");
            return;
        }
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "queryCouponInfoByCodes: callback is null");
            return;
        }
        CloudDataManager.getInstance().queryCouponInfoByCodes(couponCodeList, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                if (errorCode == 0 && object != null) {
                    Logger4.warnWithFile(true, TAG, "queryCouponInfoByCodes(), success", errorCode);
                    CouponInfoQueryResponse couponInfoResponse
                        = FastJsonUtils2.parseObjectOfClass(object.toString(), CouponInfoQueryResponse.class);
                    // When the payload does not parse, the current merged list is returned as JSON
                    // without coupon matching and without being saved.
                    if (couponInfoResponse == null) {
                        callback.onResult(0, "OK",
                            MyAwardJsonUtil.awardListToJson(mMyAwardEntities));
                        return;
                    }
                    // dealWithCoupon ends the chain: it updates coupon status on the merged list,
                    // saves it and answers the callback.
                    dealWithCoupon(couponCodeList,
                        couponInfoResponse.getCouponInfoList(), callback);
                } else {
                    // On failure, exchange state and coupon info are restored from the stored list
                    // rather than left as freshly merged, and dealWithCouponFail still replies
                    // with code 0.
                    dealWithCouponFail(callback);
                    Logger4.warnWithFile(true, TAG, "queryCouponInfoByCodes(), onResult errorCode = ", errorCode);
                }
            }
        }, 3);
    }

    /**
     * 通过优惠券查询优惠券信息
     *
     * @param pluginIdList 优惠券码列表
     * @param callback     回调
     */
    public void queryCouponInfoByExchangeCodes2(final List<String> pluginIdList, final ResultCallback callback) {
        Logger4.infoWithFile(true, TAG, "queryCouponInfoByExchangeCodes");
        // Same cloud lookup as queryCouponInfoByCodes2, but the parsed response goes straight to
        // the caller without touching the award lists.
        if (pluginIdList == null || pluginIdList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "couponCodeList is empty");
            return;
        }
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        CloudDataManager.getInstance().queryCouponInfoByCodes(pluginIdList, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                if (errorCode == 0 && object != null) {
                    Logger4.infoWithFile(true, TAG, "queryCouponInfoByExchangeCodes(), success : ", errorCode);
                    CouponInfoQueryResponse couponInfoResponse
                        = FastJsonUtils2.parseObjectOfClass(object.toString(), CouponInfoQueryResponse.class);
                    if (couponInfoResponse != null) {
                        callback.onResult(0, "OK", couponInfoResponse);
                    } else {
                        // A payload that does not parse is still reported as code 0, with an empty
                        // string in place of the response. Failures also carry an empty string
                        // rather than null.
                        callback.onResult(0, "OK", "");
                    }
                } else {
                    callback.onResult(-1, "Error", "");
                    Logger4.warnWithFile(true, TAG, "queryCouponInfoByExchangeCodes(), onResult errorCode = ", errorCode);
                }
            }
        }, 1);
    }

    /**
     * 查询兑换记录
     *
     * @param callback 回调
     */
    public void queryExchangeRecords2(final ResultCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        // The exchange activity code comes from ScoreAwardHelper. If it is absent, no request is
        // sent and -1 is returned at once.
        String exchangeActivityCode = ScoreAwardHelper.getExchangeActivityCode();
        if (TextUtils.isEmpty(exchangeActivityCode)) {
            callback.onResult(-1, "Error", null);
            return;
        }
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("activityCode", exchangeActivityCode);
        CloudDataManager.getInstance().queryAwardRecords3(queryParams, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                if (errorCode == 0 && object != null) {
                    AwardRecordResponse awardRecordResponse
                        = FastJsonUtils2.parseObjectOfClass(object.toString(), AwardRecordResponse.class);
                    callback.onResult(0, "OK", awardRecordResponse);
                } else {
                    Logger4.errorWithFile(true, TAG, "queryExchangeRecords(), onResult errorCode = ", errorCode);
                    callback.onResult(-1, "Error", null);
                }
            }
        }, 3);
    }

    public void queryActivityInfoAsync(final ResultCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        // Only the call moves onto TaskExecutor2; the reply still arrives through
        // ActivityInfoCallback, as in queryActivityInfo.
        TaskExecutor2.execute(() -> queryActivityInfo(callback));
    }

    public void queryLotteryConfig2(final ResultCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        CloudDataManager.getInstance().queryLotteryConfig(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                // Success needs both code 0 and a payload. Whatever parseObjectOfClass returns is
                // then passed on under code 0.
                if (errorCode == 0 && object != null) {
                    LotteryConfigEntity lotteryConfigEntity
                        = FastJsonUtils2.parseObjectOfClass(object.toString(), LotteryConfigEntity.class);
                    callback.onResult(0, "OK", lotteryConfigEntity);
                } else {
                    Logger4.errorWithFile(true, TAG, "queryLotteryConfig(), onResult errorCode = ", errorCode);
                    callback.onResult(-1, "Error", null);
                }
            }
        }, 3);
    }

    /**
     * Fetches one page of lottery awards and is the first link of the my-awards chain. Each good
     * page goes to handleLotteryAwardsPage, which either fetches the next page or moves on to the
     * points awards.
     */
    public void queryMyAwards(final int pageIndex, final ResultCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        String lotteryId = LotteryDataHelper.getLotteryId();
        // With no lottery id the lottery side is skipped. The callback receives -1, mStatus is
        // reset, and the points chain still starts at page 1 with the same callback, so the caller
        // can be called again later.
        if (TextUtils.isEmpty(lotteryId)) {
            Logger4.warnWithFile(true, TAG, "lotteryId is empty ");
            callback.onResult(-1, "Error", null);
            mStatus = -1;
            LotteryAwardManager.getInstance().queryMyScoreAwards(1, callback);
            return;
        }
        CloudDataManager.getInstance()
            .queryMyAwards2(lotteryId, mMyAwardsRequest, pageIndex, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                    if (errorCode == 0 && object != null) {
                        MyAwardsResponse myAwardsResponse =
                            FastJsonUtils2.parseObjectOfClass(object.toString(), MyAwardsResponse.class);
                        handleLotteryAwardsPage(myAwardsResponse, pageIndex, callback);
                    } else {
                        // A failed page abandons the remaining lottery pages the same way. Entries
                        // from earlier pages stay in mLotteryMyAwardEntities and take part in any
                        // later merge.
                        Logger4.errorWithFile(true, TAG, "queryMyAwards, onResult errorCode = ", errorCode);
                        callback.onResult(-1, "Error", object);
                        mStatus = -1;
                        LotteryAwardManager.getInstance().queryMyScoreAwards(1, callback);
                    }
                }
            }, 3);
    }

    /**
     * Reads the JSON that saveMyAwards writes under the same key. A missing or empty value yields
     * the immutable Collections.emptyList().
     */
    public List<MyAwardEntity> loadMyAwardsFromDatabase() {
        Logger4.warnWithFile(true, TAG, "queryMyAwardsFromDatabase");
        String jsonString = DataBaseApi.getInternalStorage("lottery_my_award_list_key");
        if (TextUtils.isEmpty(jsonString)) {
            Logger4.warnWithFile(true, TAG, "myAwards is empty");
            return Collections.emptyList();
        }
        return MyAwardJsonUtil.parseMyAwardList(jsonString);
    }

    /**
     * Second link of the chain. The lottery side enters it at page 1, and later pages are
     * requested by handleScoreAwardsPage.
     */
    public void queryMyScoreAwards(final int pageIndex, final ResultCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        String activityCode = ScoreAwardHelper.getExchangeActivityCode();
        if (TextUtils.isEmpty(activityCode)) {
            Logger4.warnWithFile(true, TAG, "activityCode is empty ");
            callback.onResult(-1, "Error", null);
            // After a failure, the merge still runs with whatever lists are held, but only when
            // the lottery pages completed (mStatus 0). In that case the caller has just received
            // -1 and will be called again by the merge.
            if (mStatus == 0) {
                mergeMyAwards(callback);
            }
            return;
        }
        CloudDataManager.getInstance()
            .queryMyScoreAwards2(activityCode, mMyAwardsRequest, pageIndex, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                    if (errorCode == 0 && object != null) {
                        MyAwardsResponse myAwardsResponse =
                            FastJsonUtils2.parseObjectOfClass(object.toString(), MyAwardsResponse.class);
                        handleScoreAwardsPage(myAwardsResponse, pageIndex, callback);
                    } else {
                        Logger4.errorWithFile(true, TAG, "queryMyScoreAwards, onResult errorCode = ", errorCode);
                        callback.onResult(-1, "Error", object);
                        if (mStatus == 0) {
                            mergeMyAwards(callback);
                        }
                    }
                }
            }, 3);
    }

    public void queryPersonalInfo2(final ResultCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        CloudDataManager.getInstance().queryPersonalInfo(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                if (errorCode == 0 && object != null) {
                    PersonalInfoEntity personalInfoEntity =
                        FastJsonUtils2.parseObjectOfClass(object.toString(), PersonalInfoEntity.class);
                    // The continuous-points rule is stored before replying. A null parse result
                    // skips the save but is still reported as code 0.
                    if (personalInfoEntity != null) {
                        LotteryDataHelper.saveContinuousPointsRule(personalInfoEntity.getContinuousPoints());
                    }
                    callback.onResult(0, "OK", personalInfoEntity);
                } else {
                    Logger4.errorWithFile(true, TAG, "queryPersonalInfo(), onResult errorCode = ", errorCode);
                    callback.onResult(-1, "Error", null);
                }
            }
        }, 3);
    }

    public void queryWallpaperAwardByIndex(final int pageIndex, final ResultCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "queryWallpaperAwardByIndex callback is null");
            return;
        }

        // A fresh request with the wallpaper type and subtype is built for each page, leaving the
        // shared mMyAwardsRequest untouched.
        MyAwardsRequest baseMyAwardRequest = new MyAwardsRequest();
        MyAwardsRequest.AwardSpecTypeEntity awardSpecTypeEntity = new MyAwardsRequest.AwardSpecTypeEntity();
        awardSpecTypeEntity.setAwardType("2");
        awardSpecTypeEntity.setAwardSubType("SmartHomeWallpaper");
        baseMyAwardRequest.setAwardSpecType(awardSpecTypeEntity);

        CloudDataManager.getInstance()
            .queryWallpaperAwards("iumfqnt3qqwpilchrehenew1", baseMyAwardRequest, pageIndex, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                    if (errorCode == 0 && object != null) {
                        MyAwardsResponse myAwardsResponse
                            = FastJsonUtils2.parseObjectOfClass(object.toString(), MyAwardsResponse.class);
                        handleWallpaperAwardsPage(myAwardsResponse, pageIndex, callback);
                    } else {
                        // On failure the wallpaper chain stops. As in the lottery chain, mStatus
                        // is reset and the points-award query starts at page 1 with this callback.
                        Logger4.errorWithFile(true, TAG, "queryWallpaperAwardByIndex, onResult errorCode = ",
                            errorCode);
                        callback.onResult(-1, "Error", object);
                        mStatus = -1;
                        LotteryAwardManager.getInstance().queryMyScoreAwards(1, callback);
                    }
                }
            }, 3);
    }

    /**
     * Null or empty lists are not written, so an empty in-memory list never erases the stored copy
     * that dealWithCouponFail and loadMyAwardsFromDatabase read.
     */
    public final void saveMyAwards(CopyOnWriteArrayList<MyAwardEntity> myAwardEntities) {
        if (myAwardEntities == null || myAwardEntities.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "myAwardEntities is empty");
            return;
        }
        Logger4.warnWithFile(true, TAG, "save myAwardEntities");
        DataBaseApi.setInternalStorage("lottery_my_award_list_key",
            MyAwardJsonUtil.awardListToJson(myAwardEntities));
    }

    /**
     * Same empty-list rule as saveMyAwards; the items are stored as plain FastJSON output rather
     * than through MyAwardJsonUtil.
     */
    public final void saveWallpaperItems(List<WallpaperItem> wallpaperItemList) {
        if (wallpaperItemList == null || wallpaperItemList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "myAwardEntities is empty");
            return;
        }
        DataBaseApi.setInternalStorage("my_wallpaper_item_list_key",
            JSON.toJSONString(wallpaperItemList));
    }

    /**
     * 匹配优惠券信息
     *
     * @param myAwardEntity 单条优惠券奖励
     * @param couponInfoList CouponInfoEntity List
     */
    public final void matchCouponInfo(MyAwardEntity myAwardEntity, List<CouponInfoEntity> couponInfoList) {
        // Precondition: the award's exchange and self-help parts are non-null, which
        // dealWithCoupon checks before calling. Only the first info entry whose coupon code equals
        // the award's exchange code is attached, and null entries are skipped.
        for (CouponInfoEntity couponInfoEntity : couponInfoList) {
            if (couponInfoEntity == null) {
                continue;
            }
            if (TextUtils.equals(myAwardEntity.getExchange().getSelfHelp().getExchangeCode(),
                couponInfoEntity.getCouponCode())) {
                myAwardEntity.setCouponInfoEntity(couponInfoEntity);
                // A status of "4" keeps the attached info but skips the expiry check, leaving the
                // award's exchange status as it was.
                if (TextUtils.equals(couponInfoEntity.getStatus(), "4")) {
                    return;
                }
                // Otherwise, an end date that MyAwardJsonUtil judges past marks the award
                // out_of_date; a date not yet past leaves the status unchanged.
                if (MyAwardJsonUtil.isExpired(couponInfoEntity.getEndDate())) {
                    myAwardEntity.setExchangeStatus("out_of_date");
                }
                break;
            }
        }
    }

    /**
     * 将过期优惠券置为已过期
     *
     * @param myAwardEntity MyAwardEntity
     * @param couponCodeList 过期code封装的List
     */
    public final void markExpiredDiscount(MyAwardEntity myAwardEntity, List<String> couponCodeList) {
        // Awards still marked not_exchange are left alone, so only awards in other states can
        // become out_of_date here. Like matchCouponInfo, this needs non-null exchange and
        // self-help parts.
        if (TextUtils.equals(myAwardEntity.getExchangeStatus(), "not_exchange")) {
            Logger4.warnWithFile(true, TAG, "NOT_EXCHANGE");
            return;
        }
        for (String couponCode : couponCodeList) {
            if (TextUtils.equals(couponCode, myAwardEntity.getExchange().getSelfHelp().getExchangeCode())) {
                myAwardEntity.setExchangeStatus("out_of_date");
                break;
            }
        }
    }

    /**
     * 恢复兑换数据
     *
     * @param myAwardEntity 单个优惠券信息
     * @param myAwardEntityList 优惠券集合
     */
    public final void restoreExchangeStatus(MyAwardEntity myAwardEntity, List<MyAwardEntity> myAwardEntityList) {
        // Pairs the in-memory award with the stored copy that has the same award id. When there is
        // no stored list at all, the award is reset to not_exchange.
        if (myAwardEntity == null) {
            return;
        }
        if (myAwardEntityList == null || myAwardEntityList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "myAwardEntityList is empty");
            myAwardEntity.setExchangeStatus("not_exchange");
            return;
        }
        for (MyAwardEntity awardEntity : myAwardEntityList) {
            if (awardEntity == null) {
                continue;
            }
            if (TextUtils.equals(myAwardEntity.getAwardId(), awardEntity.getAwardId())) {
                CouponInfoEntity couponInfoEntity = awardEntity.getCouponInfoEntity();
                // An award marked is_exchange whose stored copy has no coupon info is rolled back
                // to not_exchange. Otherwise the stored coupon info, possibly null, replaces the
                // in-memory one. Awards with no stored match stay unchanged.
                if (TextUtils.equals(myAwardEntity.getExchangeStatus(), "is_exchange")
                    && couponInfoEntity == null) {
                    Logger4.warnWithFile(true, TAG, "EXCHANGED");
                    myAwardEntity.setExchangeStatus("not_exchange");
                } else {
                    myAwardEntity.setCouponInfoEntity(couponInfoEntity);
                }
                break;
            }
        }
    }

    /**
     * Applies markExpiredDiscount to each discount award of type 2 that has exchange and self-help
     * parts; skipping the rest is what lets markExpiredDiscount dereference those parts.
     */
    public final void markExpiredCoupons(List<String> couponCodeList) {
        if (couponCodeList == null || couponCodeList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "couponCodeList is empty");
            return;
        }
        for (MyAwardEntity myAwardEntity : mMyAwardEntities) {
            if (myAwardEntity == null) {
                continue;
            }
            if (myAwardEntity.getExchange() == null
                || myAwardEntity.getExchange().getSelfHelp() == null
                || !TextUtils.equals(myAwardEntity.getAwardType(), "2")) {
                continue;
            }
            if (TextUtils.equals(myAwardEntity.getAwardSubType(), "discount")) {
                markExpiredDiscount(myAwardEntity, couponCodeList);
            }
        }
    }

    public List<AwardDetailEntity> getAwardInfoList() {
        // When the score feature is off, an empty list from CommonUtils2 is returned and
        // LotteryDataHelper is not read.
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return CommonUtils2.newEmptyArrayList();
        }
        return LotteryDataHelper.queryAwardInfoList();
    }

    public List<AwardRecordEntity> getAwardRecordList() {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return CommonUtils2.newEmptyArrayList();
        }
        return LotteryDataHelper.queryAwardRecordList("1");
    }

    public final void autoExchangeAllCoupons() {
        Logger4.warnWithFile(true, TAG, "start autoExchangeCoupon");
        // Each non-null type-2 award that is not yet exchanged, except third-party exchange codes,
        // gets its own self-exchange request. Its status changes only inside that request's own
        // reply.
        for (MyAwardEntity myAwardEntity : mMyAwardEntities) {
            if (myAwardEntity == null) {
                continue;
            }
            if (!TextUtils.equals(myAwardEntity.getExchangeStatus(), "is_exchange")
                && TextUtils.equals(myAwardEntity.getAwardType(), "2")
                && !TextUtils.equals(myAwardEntity.getAwardSubType(), "ThirdPartExchangeCode")) {
                AwardExchangeRequest exchangeWithCode = new AwardExchangeRequest();
                exchangeWithCode.setAwardId(myAwardEntity.getAwardId());
                AwardExchangeRequest.ExchangeEntity exchangeEntity = new AwardExchangeRequest.ExchangeEntity();
                exchangeEntity.setExchangeType("self");
                exchangeWithCode.setExchange(exchangeEntity);
                autoExchangeCoupon(myAwardEntity, exchangeWithCode);
            }
        }
    }

    public final void mergeMyAwards(ResultCallback callback) {
        if (callback == null) {
            return;
        }
        // Lottery entries are added before points entries, so when both hold the same award id,
        // the points entry replaces the lottery one in the map. Example: lottery [A1, B] and
        // points [A2] give {A: A2, B: B}.
        mMyAwardEntities.clear();
        mMyAwardEntities.addAll(mLotteryMyAwardEntities);
        mMyAwardEntities.addAll(mScoreMyAwardEntities);
        Map<String, MyAwardEntity> myAwardEntityMap = new HashMap<>(16);
        Logger4.infoWithFile(true, TAG, " before mMyAwardEntities size:", mMyAwardEntities.size());
        for (MyAwardEntity myAwardEntity : mMyAwardEntities) {
            if (myAwardEntity == null) {
                continue;
            }
            // Entries with a null award id share the HashMap's null key, so only the last of them
            // survives. The refilled list follows HashMap order, not page order.
            myAwardEntityMap.put(myAwardEntity.getAwardId(), myAwardEntity);
        }
        mMyAwardEntities.clear();
        mMyAwardEntities.addAll(myAwardEntityMap.values());
        Logger4.infoWithFile(true, TAG, " after mMyAwardEntities size : ", mMyAwardEntities.size());
        myAwardEntityMap.clear();

        // Auto-exchange is requested before the coupon lookup. dealWithMyAwards then saves the
        // list and answers the callback, either directly or through the coupon query.
        autoExchangeAllCoupons();

        dealWithMyAwards(callback);
    }

    /**
     * Each award's spec detail field is parsed as wallpaper JSON; awards that do not parse are
     * dropped. Awards with the same wallpaper id collapse to the last one, and the callback gets
     * success even when nothing was saved.
     */
    public final void saveWallpaperAwards(final ResultCallback callback) {
        Map<String, WallpaperItem> wallpaperAwardEntityMap = new HashMap<>(16);
        for (MyAwardEntity myAwardEntity : mWallpaperAwardEntities) {
            if (myAwardEntity == null) {
                continue;
            }
            WallpaperEntity wallpaperEntity
                = FastJsonUtils2.parseObjectOfClass(myAwardEntity.getAwardSpecDetailUrl(), WallpaperEntity.class);
            if (wallpaperEntity == null) {
                continue;
            }
            WallpaperItem wallpaperItem = toWallpaperItem(wallpaperEntity);
            wallpaperItem.setWallpaperScoreCount(getWallpaperScore(myAwardEntity.getAwardDescription()));
            wallpaperAwardEntityMap.put(wallpaperEntity.getId(), wallpaperItem);
        }
        List<WallpaperItem> wallpaperItemList = new ArrayList<>(10);
        wallpaperItemList.addAll(wallpaperAwardEntityMap.values());
        saveWallpaperItems(wallpaperItemList);
        callback.onResult(0, "save wallpaper data success", null);
    }

    /**
     * Finishes the coupon step for the merged list. Each of its three paths calls saveMyAwards and
     * then replies with code 0 and the list as JSON.
     */
    public final void dealWithCoupon(List<String> couponCodeList, List<CouponInfoEntity> couponInfoList,
        ResultCallback callback) {
        Logger4.warnWithFile(true, TAG, "dealWithCoupon");
        // With no info list at all, every requested code is treated as expired and matching is
        // skipped.
        if (couponInfoList == null) {
            Logger4.infoWithFile(true, TAG, "dealWithCoupon couponInfoList is null");
            markExpiredCoupons(couponCodeList);
            saveMyAwards(mMyAwardEntities);
            callback.onResult(0, "OK", MyAwardJsonUtil.awardListToJson(mMyAwardEntities));
            return;
        }

        Logger4.infoWithFile(true, TAG, "dealWithCoupon couponCodeList size : ",
            couponCodeList.size(), ", couponInfoList size : ", couponInfoList.size(),
            ", mMyAwardEntities size : ", mMyAwardEntities.size());
        for (MyAwardEntity myAwardEntity : mMyAwardEntities) {
            if (myAwardEntity == null) {
                continue;
            }
            if (myAwardEntity.getExchange() == null
                || myAwardEntity.getExchange().getSelfHelp() == null
                || !TextUtils.equals(myAwardEntity.getAwardType(), "2")) {
                continue;
            }
            // Only discount awards are matched, although dealWithMyAwards also sent the codes of
            // ProductCoupon and ConsumeCoupon awards; those codes can land in the expired list,
            // but markExpiredCoupons changes only discount awards.
            if (TextUtils.equals(myAwardEntity.getAwardSubType(), "discount")) {
                matchCouponInfo(myAwardEntity, couponInfoList);
            }
        }
        // Codes the lookup returned no entry for count as expired. For example, requested [A, B]
        // with info only for A marks the award holding B out_of_date, unless it is still
        // not_exchange.
        List<String> expiredCouponCodeList = findExpiredCouponCodes(couponCodeList, couponInfoList);
        Logger4.infoWithFile(true, TAG, "dealWithCoupon expiredCouponCodeList size : ",
            expiredCouponCodeList.size());
        if (expiredCouponCodeList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "expiredCouponCodeList size is zero");
            saveMyAwards(mMyAwardEntities);
            callback.onResult(0, "OK", MyAwardJsonUtil.awardListToJson(mMyAwardEntities));
            return;
        }
        markExpiredCoupons(expiredCouponCodeList);
        saveMyAwards(mMyAwardEntities);
        callback.onResult(0, "OK", MyAwardJsonUtil.awardListToJson(mMyAwardEntities));
    }

    /**
     * Used when the coupon lookup fails. Type-2 awards with exchange and self-help parts get their
     * state restored from the stored list, and the result is then saved and sent as code 0.
     */
    public final void dealWithCouponFail(final ResultCallback callback) {
        Logger4.warnWithFile(true, TAG, "dealWithCouponFail");
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "dealWithCouponFail callback is null");
            return;
        }
        List<MyAwardEntity> myAwardEntitiesFromDb = loadMyAwardsFromDatabase();
        for (MyAwardEntity myAwardEntity : mMyAwardEntities) {
            if (myAwardEntity == null) {
                continue;
            }
            if (myAwardEntity.getExchange() == null
                || myAwardEntity.getExchange().getSelfHelp() == null
                || !TextUtils.equals(myAwardEntity.getAwardType(), "2")) {
                continue;
            }
            restoreExchangeStatus(myAwardEntity, myAwardEntitiesFromDb);
        }
        saveMyAwards(mMyAwardEntities);
        callback.onResult(0, "OK", MyAwardJsonUtil.awardListToJson(mMyAwardEntities));
    }

    /**
     * 更新优惠券状态
     *
     * @param myAwardEntity 单个优惠券信息
     */
    public final void updateCouponRightStatus(MyAwardEntity myAwardEntity) {
        // Sets a third-party exchange-code award to out_of_date once the current time passes its
        // effective end time, and otherwise to not_exchange, overwriting any earlier status,
        // including is_exchange.
        if (myAwardEntity == null) {
            Logger4.warnWithFile(true, TAG, "dealWithCouponRightStatus param null");
            return;
        }
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String endTime = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss",
            DateUtil.parseDateOrNow(myAwardEntity.getEffectiveEndTime(), "yyyy-MM-dd HH:mm:ss"));
        Logger4.infoWithFile(true, TAG, "dealWithCouponRightStatus current time : ",
            currentTime, ", end time : ", endTime);
        // 同一格式的时间字符串可按字典序比较先后
        if (currentTime.compareTo(endTime) > 0) {
            // Only a strictly later current time expires the award. Time strings that compare
            // equal give 0, which falls to not_exchange.
            myAwardEntity.setExchangeStatus("out_of_date");
        } else {
            myAwardEntity.setExchangeStatus("not_exchange");
        }
    }

    /**
     * 处理兑换结束任务
     *
     * @param awardId 奖励ID
     * @param callback 回调
     */
    public void dealWithExchangeAwardCompleted(String awardId, final ResultCallback callback) {
        // A missing callback or an empty award id returns with no reply.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "dealWithExchangeAwardCompleted callback is null");
            return;
        }
        if (TextUtils.isEmpty(awardId)) {
            return;
        }
        // If the merged list has not been built yet, the stored list is loaded first so the award
        // can still be found and the save below does not run on an empty list.
        if (mMyAwardEntities.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "mMyAwardEntities size is zero");
            List<MyAwardEntity> myAwardEntityList = loadMyAwardsFromDatabase();
            mMyAwardEntities.addAll(myAwardEntityList);
        }
        for (MyAwardEntity myAwardEntity : mMyAwardEntities) {
            if (myAwardEntity == null) {
                continue;
            }
            if (TextUtils.equals(awardId, myAwardEntity.getAwardId())) {
                SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String exchangeTime = utcFormat.format(new Date(System.currentTimeMillis()));
                if (!TextUtils.isEmpty(exchangeTime)) {
                    // Turns "2024-01-02 03:04:05" into "2024-01-02T03:04:05Z". The time is
                    // formatted in UTC before the suffix is appended.
                    exchangeTime = exchangeTime.replace(" ", "T") + "Z";
                    Logger4.warnWithFile(true, TAG, "exchangeTime:", exchangeTime);
                    myAwardEntity.setExchangeTime(exchangeTime);
                }
                myAwardEntity.setExchangeStatus("is_exchange");
                break;
            }
        }
        // The list is saved and returned even when no award matched the id.
        saveMyAwards(mMyAwardEntities);
        callback.onResult(0, "OK", MyAwardJsonUtil.awardListToJson(mMyAwardEntities));
    }

    public final void dealWithMyAwards(final ResultCallback callback) {
        Logger4.warnWithFile(true, TAG, "dealWithMyAwards mMyAwardEntities size:", mMyAwardEntities.size());
        // Collects the self-help exchange codes of type-2 coupon awards (discount, ProductCoupon,
        // ConsumeCoupon) for one batch lookup. Third-party exchange codes are judged by their end
        // time instead, and other subtypes are only logged.
        List<String> couponCodeList = new ArrayList<>(16);
        for (MyAwardEntity myAwardEntity : mMyAwardEntities) {
            if (myAwardEntity == null) {
                continue;
            }
            if (!TextUtils.equals(myAwardEntity.getAwardType(), "2")) {
                continue;
            }
            if (TextUtils.equals(myAwardEntity.getAwardSubType(), "discount")
                || TextUtils.equals(myAwardEntity.getAwardSubType(), "ProductCoupon")
                || TextUtils.equals(myAwardEntity.getAwardSubType(), "ConsumeCoupon")) {
                if (myAwardEntity.getExchange() == null
                    || myAwardEntity.getExchange().getSelfHelp() == null) {
                    continue;
                }
                couponCodeList.add(myAwardEntity.getExchange().getSelfHelp().getExchangeCode());
            } else if (TextUtils.equals(myAwardEntity.getAwardSubType(), "ThirdPartExchangeCode")) {
                updateCouponRightStatus(myAwardEntity);
            } else {
                Logger4.warnWithFile(true, TAG, "unidentified coupon sub type");
            }
        }
        Logger4.infoWithFile(true, TAG, "dealWithMyAwards couponCodeList size : ",
            couponCodeList.size());
        // When there are codes, saving and replying move to the coupon query's callback; otherwise
        // the list is saved and returned here.
        if (!couponCodeList.isEmpty()) {
            queryCouponInfoByCodes2(couponCodeList, callback);
        } else {
            saveMyAwards(mMyAwardEntities);
            callback.onResult(0, "OK",
                MyAwardJsonUtil.awardListToJson(mMyAwardEntities));
        }
    }

    /**
     * A null response or result counts as failure: -1 goes to the caller, and the points chain
     * still starts, as in queryMyAwards.
     */
    public final void handleLotteryAwardsPage(MyAwardsResponse response, int pageIndex, ResultCallback callback) {
        if (response == null || response.getAwardsResult() == null) {
            callback.onResult(-1, "Error", null);
            mStatus = -1;
            LotteryAwardManager.getInstance().queryMyScoreAwards(1, callback);
            return;
        }

        // Page 1 starts a fresh load; later pages append, so the list holds at most three pages.
        if (pageIndex == 1) {
            mLotteryMyAwardEntities.clear();
        }
        mLotteryMyAwardEntities.addAll(response.getAwardsResult().getMyAwardList());
        Logger4.infoWithFile(true, TAG, "pageIndex:", pageIndex, ",mLotteryMyAwardEntities size:",
            mLotteryMyAwardEntities.size());
        // At most three pages are fetched: pages 1, 2 and 3 run and then stop, even if more
        // remain. Reaching the end sets mStatus to 0, so a later points failure can still merge.
        if (pageIndex < 3 && response.isHasMore()) {
            int nextPageIndex = pageIndex + 1;
            Logger4.warnWithFile(true, TAG, "nextPageIndex :", nextPageIndex);
            queryMyAwards(nextPageIndex, callback);
        } else {
            mStatus = 0;
            LotteryAwardManager.getInstance().queryMyScoreAwards(1, callback);
        }
    }

    public final void handleScoreAwardsPage(MyAwardsResponse response, int pageIndex, ResultCallback callback) {
        if (response == null || response.getAwardsResult() == null) {
            callback.onResult(-1, "Error", null);
            // A bad points response merges only when the lottery side completed, as in
            // queryMyScoreAwards.
            if (mStatus == 0) {
                mergeMyAwards(callback);
            }
            return;
        }
        if (pageIndex == 1) {
            mScoreMyAwardEntities.clear();
        }
        mScoreMyAwardEntities.addAll(response.getAwardsResult().getMyAwardList());
        Logger4.infoWithFile(true, TAG, "pageIndex:", pageIndex, ", mScoreMyAwardEntities size:",
            mScoreMyAwardEntities.size());
        // Same three-page limit. The last page triggers the merge whatever mStatus holds.
        if (pageIndex < 3 && response.isHasMore()) {
            int nextPageIndex = pageIndex + 1;
            Logger4.infoWithFile(true, TAG, "nextPageIndex :", nextPageIndex);
            queryMyScoreAwards(nextPageIndex, callback);
        } else {
            mergeMyAwards(callback);
        }
    }

    public final void handleWallpaperAwardsPage(MyAwardsResponse response, int pageIndex, ResultCallback callback) {
        // A bad wallpaper response ends the chain with -1 and, unlike a failed request, starts no
        // other query.
        if (response == null || response.getAwardsResult() == null) {
            callback.onResult(-1, "Error", null);
            return;
        }
        // Like the other pagers, page 1 restarts this list.
        if (pageIndex == 1) {
            mWallpaperAwardEntities.clear();
        }
        mWallpaperAwardEntities.addAll(response.getAwardsResult().getMyAwardList());
        Logger4.infoWithFile(true, TAG, "dealWithWallpaperAwardsByPageIndex pageIndex:", pageIndex);
        // Up to three pages are fetched, and then everything collected is converted and saved by
        // saveWallpaperAwards.
        if (pageIndex < 3 && response.isHasMore()) {
            int nextPageIndex = pageIndex + 1;
            Logger4.infoWithFile(true, TAG, "dealWithWallpaperAwardsByPageIndex nextPageIndex :", nextPageIndex);
            queryWallpaperAwardByIndex(nextPageIndex, callback);
        } else {
            saveWallpaperAwards(callback);
        }
    }

    public void doSignTask2(final ResultCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "doSignTask: callback is null");
            return;
        }
        // Without a network connection the request is not sent, and -3 is reported with its mapped
        // message.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            String errorMessage3 = ErrorCodeUtil.getErrorMessage(-3);
            callback.onResult(-3, errorMessage3, null);
            return;
        }
        DoTaskRequest request = new DoTaskRequest();
        // The task is submitted with status 1, and parseResponse copies that same status onto the
        // parsed result before saving it.
        request.setTaskId("r8dr9gldx2x011lplq2s");
        request.setStatus(1);
        CloudDataManager.getInstance().doTask2(request, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                Logger4.infoWithFile(true, TAG, "doSignTask(), onResult errorCode = ", errorCode);
                if (errorCode == 0) {
                    parseResponse(errorCode, object);
                } else {
                    String errorMessage2 = ErrorCodeUtil.getErrorMessage(errorCode);
                    callback.onResult(errorCode, errorMessage2, null);
                }
            }

            // Runs only for code 0. A missing payload or a null parse result is still reported as
            // success with a null result; otherwise the task record is saved through
            // LotteryDataHelper before the caller gets it.
            private void parseResponse(int errorCode, @Nullable Object object) {
                if (object == null) {
                    Logger4.errorWithFile(true, TAG, "doSignTask(), onResult object is null");
                    callback.onResult(errorCode, "OK", null);
                    return;
                }
                TaskDoneEntity taskDoneEntity = FastJsonUtils2.parseObjectOfClass(object.toString(),
                    TaskDoneEntity.class);
                if (taskDoneEntity == null) {
                    Logger4.errorWithFile(true, TAG, "doSignTask(), taskDoneEntity is null");
                    callback.onResult(errorCode, "OK", null);
                    return;
                }
                taskDoneEntity.setStatus(request.getStatus());
                LotteryDataHelper.saveTaskDone(taskDoneEntity);
                callback.onResult(0, "OK", taskDoneEntity);
            }
        }, 3);
    }

    /**
     * 开始抽奖
     *
     * @param callback 回调
     */
    public void drawAward2(final ResultCallback callback) {
        Logger4.warnWithFile(true, TAG, "drawAward start");
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            String errorMessage3 = ErrorCodeUtil.getErrorMessage(-3);
            callback.onResult(-3, errorMessage3, null);
            return;
        }
        String activityCode = LotteryDataHelper.getActivityCode();
        String lotteryId = LotteryDataHelper.getLotteryId();
        // Both ids are required. When either is missing, the caller gets code -1 with the message
        // that ErrorCodeUtil maps to -2.
        if (TextUtils.isEmpty(activityCode) || TextUtils.isEmpty(lotteryId)) {
            String errorMessage3 = ErrorCodeUtil.getErrorMessage(-2);
            callback.onResult(-1, errorMessage3, null);
            return;
        }
        AwardDrawRequest request = new AwardDrawRequest();
        request.setActivityCode(activityCode);
        request.setLotteryId(lotteryId);
        CloudDataManager.getInstance().drawAward3(request, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                // All reply mapping is shared in drawAwardResult.
                drawAwardResult(errorCode, object, callback);
            }
        }, 3);
    }

    /**
     * 兑换奖品
     *
     * @param exchangeWithCode 兑换信息
     * @param callback         回调
     */
    public void exchangeAward2(final AwardExchangeRequest exchangeWithCode, final ResultCallback callback) {
        if (callback == null) {
            return;
        }
        // A null request gets -1 with an empty message, while a null callback returns silently.
        // Cloud replies are passed through unchanged, code included, so callers must check the
        // code themselves.
        if (exchangeWithCode == null) {
            callback.onResult(-1, "", null);
            return;
        }

        CloudDataManager.getInstance().exchangeAward3(exchangeWithCode, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                Logger4.warnWithFile(true, TAG, "exchangeAward(), onResult errorCode = ", errorCode);
                callback.onResult(errorCode, errorMessage, object);
            }
        }, 3);
    }
}
