/*
 * Holds speaker membership data in one shared instance and refreshes it from the cloud when
 * EventBus4 reports a VIP status change or a resolved third-party device ID. A full refresh sends
 * two queries through MemberInfoServiceInterface, member status and VIP products. Each query
 * retries on failure, and both share a CustomCountDownLatch whose callback pushes an "all" update
 * to the JS side and to EventBus4. Promotion data is fetched on its own path: it is filtered to
 * the allowed market IDs and compared with the cached copy, then published through LiveBus and
 * ModuleCallJs only when it differs. Query results land in a MemberInfo object that the getters
 * read.
 */
package com.huawei.smarthome.content.speaker.business.member.manager;

import android.text.TextUtils;

import cafebabe.EventBus4;

import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.member.MemberInfoUtil;
import com.huawei.smarthome.content.speaker.business.member.MemberUtil;
import com.huawei.smarthome.content.speaker.business.member.bean.DomainSubInfo;
import com.huawei.smarthome.content.speaker.business.member.bean.MemberInfo;
import com.huawei.smarthome.content.speaker.business.member.bean.OrderRecordInfo;
import com.huawei.smarthome.content.speaker.business.member.bean.ProductPageInfo;
import com.huawei.smarthome.content.speaker.business.member.bean.PromotionBean;
import com.huawei.smarthome.content.speaker.business.member.bean.PromotionContentBean;
import com.huawei.smarthome.content.speaker.business.member.bean.VipProductBean;
import com.huawei.smarthome.content.speaker.business.member.bean.VipStatusBean;
import com.huawei.smarthome.content.speaker.business.member.service.MemberInfoServiceInterface;
import com.huawei.smarthome.content.speaker.business.member.service.MemberInfoServiceInterfaceImpl;
import com.huawei.smarthome.content.speaker.common.bean.ErrorData;
import com.huawei.smarthome.content.speaker.core.livebus.LiveBus;
import com.huawei.smarthome.content.speaker.core.network.OnHttpListener;
import com.huawei.smarthome.content.speaker.core.network.utils.CustomCountDownLatch;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.GsonUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MemberInfoManager implements MemberInfoManagerInterface {
    private static final String TAG = "MemberInfoManager";

    /**
     * Latch size for one full refresh: the member-status chain and the VIP-products chain each
     * call countDown exactly once, after a success or after their last failed retry.
     */
    private static final int UPDATE_ALL_COUNT = 2;

    private static final Object LOCK = new Object();

    private static volatile MemberInfoManager sMemberInfoManager;

    /**
     * Retries after the first attempt, so each query can be sent up to four times: 3 → 2 → 1 → 0,
     * and only the failure at 0 counts the latch down.
     */
    private static final int RETRY_COUNT = 3;

    /**
     * Actions registered with EventBus4 in initListener; the switch there handles exactly these
     * two.
     */
    private static final List<String> MEMBER_INFO_MSG_TYPES = Collections.unmodifiableList(
            Arrays.asList("vip_status_changed",
                    "getThirdDeviceIdSuccess")
    );

    /**
     * Whitelist used by getPromotionBean: promotion entries whose market ID is not listed here are
     * removed before caching or publishing.
     */
    private static final List<String> MARKET_ID_ARRAY = Collections.unmodifiableList(
            Arrays.asList("611001", "611003", "611002", "611004")
    );

    /**
     * 保留上次的thirdDevicedId，防止当前切换设备与上次一样
     */
    private String mLastThirdDeviceId = "";

    /**
     * 是否初始化用户信息的接口，只初始化一回。
     */
    private boolean mIsInitializedMemberInfo = false;

    /**
     * Replaced field by field on each successful query; when a query fails after all retries, the
     * previous values stay in place.
     */
    private MemberInfo mMemberInfo = new MemberInfo();

    /**
     * 需要更新的promotion字段
     */
    private PromotionBean mPromotionBean;

    private final MemberInfoServiceInterface mMemberInfoService;

    /**
     * Registers the EventBus4 listener as soon as the single instance is created, so events are
     * only handled after getInstance or init has run once.
     */
    private MemberInfoManager() {
        initListener();
        mMemberInfoService = MemberInfoServiceInterfaceImpl.getInstance();
    }

    /**
     * Creates a fresh latch per refresh so overlapping refreshes do not share counts; its callback
     * always pushes the "all" update type.
     */
    private CustomCountDownLatch getCountDownLatch(int updateCount) {
        return new CustomCountDownLatch(updateCount, () -> {
            Log.info(TAG, "CustomCountDownLatch callback");
            pushUpdateMemberInfoEvent("all");
        });
    }

    /**
     * 获取自身的的单例对象
     *
     * @return MemberInfoManager
     */
    public static MemberInfoManager getInstance() {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // threads that skip the synchronized block.
        if (sMemberInfoManager == null) {
            synchronized (LOCK) {
                if (sMemberInfoManager == null) {
                    sMemberInfoManager = new MemberInfoManager();
                }
            }
        }
        return sMemberInfoManager;
    }

    /**
     * Forces creation of the instance, and with it the event registration, without using the
     * returned object.
     */
    public static void init() {
        getInstance();
    }

    private void initListener() {
        EventBus4.register(event -> {
            if (event == null || ObjectUtils.isEmpty(event.getAction())) {
                Log.warn(TAG, "eventBus catch null action");
                return;
            }

            final String tag = event.getAction();
            switch (tag) {
                case "vip_status_changed":
                    Log.info(TAG, "vip status change");
                    updateAllMemberInfo();
                    // Passing true bypasses the same-device check in getAllPromotion, so
                    // promotions are re-queried even when the speaker did not change.
                    getAllPromotion(true);
                    break;
                case "getThirdDeviceIdSuccess":
                    Log.info(TAG, "getThirdDeviceId success");
                    getAllPromotion(false);
                    // Only the first device-ID event triggers a full member refresh; later ones
                    // only re-check promotions, which getAllPromotion skips when the ID is
                    // unchanged.
                    if (mIsInitializedMemberInfo) {
                        break;
                    }

                    Log.info(TAG, "initializing request memberInfo");
                    // The flag is set before the refresh starts, so a failing refresh is not
                    // retried by the next device-ID event.
                    mIsInitializedMemberInfo = true;
                    updateAllMemberInfo();
                    break;
                default:
                    break;
            }
        }, 0, MEMBER_INFO_MSG_TYPES.toArray(new String[0]));
    }

    /**
     * Sends the same action and type to both the JS bridge and EventBus4, so native and JS
     * listeners get one identical notification.
     */
    private static void pushUpdateMemberInfoEvent(String type) {
        Log.info(TAG, "pushUpdateMemberInfoEvent purchaseType:", type);
        ModuleCallJs.getInstance().push("update_member_info", type);
        EventBus4.post(new EventBus4.Event2("update_member_info", type));
    }

    private void updateMemberStatus(CustomCountDownLatch countDownLatch, int retryCount) {
        final String[] type = {"1", "2", "6"};
        mMemberInfoService.queryMemberStatus(type, new OnHttpListener<VipStatusBean>() {
            @Override
            public void onSuccess(VipStatusBean data) {
                Log.info(TAG, "queryMemberStatus onSuccess");
                // Counts down on any successful response, even when the result code is not a
                // success; in that case the stored status is left unchanged.
                countDownLatch.countDown();
                if (data != null && data.getResult() != null && MemberUtil.isSuccess(data.getResult())) {
                    mMemberInfo.setDomainSubInfos(data.getDomainSubInfos());
                }
            }

            @Override
            public void onFail(ErrorData errorData) {
                Log.warn(TAG, "updateMemberStatus onFail, retryCount:", retryCount);
                // Each retry passes the same latch along, so the whole chain still counts it down
                // only once.
                if (retryCount > 0) {
                    updateMemberStatus(countDownLatch, retryCount - 1);
                } else {
                    countDownLatch.countDown();
                }
            }
        });
    }

    /**
     * 查询用户状态
     *
     * @param countDownLatch countDownLatch
     * @param retryCount retryCount
     */
    private void updateMemberStatusWithRetry(CustomCountDownLatch countDownLatch, int retryCount) {
        updateMemberStatus(countDownLatch, retryCount);
    }

    private void updateVipProds(CustomCountDownLatch countDownLatch, int retryCount) {
        final String[] productTypeArray = {"6", "9", "11", "13"};
        mMemberInfoService.queryVipProds(productTypeArray, new OnHttpListener<VipProductBean>() {
            @Override
            public void onSuccess(VipProductBean data) {
                Log.info(TAG, "queryVipProds onSuccess");
                countDownLatch.countDown();
                if (data != null && data.getResult() != null && MemberUtil.isSuccess(data.getResult())) {
                    mMemberInfo.setProductPageInfos(data.getProductPageInfos());
                }
            }

            @Override
            public void onFail(ErrorData errorData) {
                Log.warn(TAG, "queryVipProds onFail, retryCount:", retryCount);
                if (retryCount > 0) {
                    updateVipProds(countDownLatch, retryCount - 1);
                } else {
                    countDownLatch.countDown();
                }
            }
        });
    }

    private void updateVipProdsWithRetry(CustomCountDownLatch countDownLatch, int retryCount) {
        updateVipProds(countDownLatch, retryCount);
    }

    /**
     * 获取会员对于的所有的商品
     *
     * @return List < ProductPageInfo >
     */
    @Override
    public List<ProductPageInfo> getAllMemberProds() {
        // Returns whatever the last successful product query stored in mMemberInfo.
        return mMemberInfo.getProductPageInfos();
    }

    /**
     * 获取会员对应的所有状态数据
     *
     * @return List<DomainSubInfo>
     */
    @Override
    public List<DomainSubInfo> getAllMemberStatus() {
        return mMemberInfo.getDomainSubInfos();
    }

    /**
     * 获取关于promotion的字段
     */
    @Override
    public void getAllPromotion(boolean isVipStatusChanged) {
        // With no current speaker, the device check is skipped and the query is always sent.
        DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (deviceInfoEntity != null) {
            String current = deviceInfoEntity.getThirdDeviceId();
            // Same device and no VIP change means cached promotions still apply. A changed ID is
            // recorded before the request, so a failed request is not repeated for that device.
            if (TextUtils.equals(current, mLastThirdDeviceId) && !isVipStatusChanged) {
                Log.warn(TAG, "current thirdDeviceId no change and not vip change");
                return;
            }
            mLastThirdDeviceId = current;
        }

        mMemberInfoService.queryPromotion(new OnHttpListener<PromotionBean>() {
            @Override
            public void onSuccess(PromotionBean promotionBean) {
                // Filters promotionBean in place first, so both the comparison and the cache use
                // the filtered content.
                getPromotionBean(promotionBean);
                // The JSON comparison ignores object identity: a new response whose filtered
                // content matches the cached one publishes nothing. On the first success the cache
                // is null, so the result is always published.
                if (mPromotionBean != null
                        && TextUtils.equals(GsonUtil.toJson(mPromotionBean), GsonUtil.toJson(promotionBean))) {
                    Log.info(TAG, "queryPromotion noChange");
                    return;
                }
                mPromotionBean = promotionBean;
                Log.info(TAG, "onSuccess ");
                String[] data = MemberInfoUtil.getContentId(promotionBean);
                LiveBus.get("Promotion", String[].class).allowNullValue().post(data);
                ModuleCallJs.getInstance().push("update_promotion_info", GsonUtil.toJson(data));
            }

            @Override
            public void onFail(ErrorData errorData) {
                Log.warn(TAG, "onFail");
                // Posts null so LiveBus observers can drop stale promotion content.
                LiveBus.get("Promotion", String[].class).allowNullValue().post(null);
            }
        });
    }

    /**
     * 获取用户的订单记录
     *
     * @return List < OrderRecordInfo >
     */
    @Override
    public List<OrderRecordInfo> getAllRecords() {
        return mMemberInfo.getOrderRecordInfoList();
    }

    public PromotionBean getPromotionBean() {
        return mPromotionBean;
    }

    /**
     * 更新所有用户信息的接口
     */
    @Override
    public void updateAllMemberInfo() {
        // Both queries start immediately and run in parallel; neither waits for the other.
        CustomCountDownLatch countDownLatch = getCountDownLatch(UPDATE_ALL_COUNT);
        updateMemberStatusWithRetry(countDownLatch, RETRY_COUNT);
        updateVipProdsWithRetry(countDownLatch, RETRY_COUNT);
    }

    /**
     * 筛选promotion内容，只保留指定marketID的条目
     *
     * @param promotionBean promotionBean
     */
    public void getPromotionBean(PromotionBean promotionBean) {
        if (promotionBean == null) {
            Log.warn(TAG, "getPromotion result is null");
            return;
        }

        List<PromotionContentBean> promotionContentBeans = promotionBean.getContent();
        if (promotionContentBeans == null) {
            Log.warn(TAG, "content is null");
            return;
        }

        // Uses the iterator's remove so entries can be dropped during the loop without a
        // ConcurrentModificationException.
        Iterator<PromotionContentBean> iterator = promotionContentBeans.iterator();
        while (iterator.hasNext()) {
            PromotionContentBean promotionContentBean = iterator.next();
            if (promotionContentBean == null || promotionContentBean.getMarketInfo() == null) {
                Log.warn(TAG, "promotionContentBean or promotion content is null");
                iterator.remove();
                continue;
            }
            String marketId = promotionContentBean.getMarketInfo().getMarketID();
            // Example: content [entry with marketID "611001", null, entry with marketID "700000"]
            // leaves only the first entry.
            if (!MARKET_ID_ARRAY.contains(marketId)) {
                iterator.remove();
            }
        }
    }
}
