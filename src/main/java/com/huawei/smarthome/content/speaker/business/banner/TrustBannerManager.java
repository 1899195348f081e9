/*
 * Fetches banner data for one column through HttpUtil and passes only the latest request's result
 * to the caller. Each call bumps a shared counter and captures its value. When a response arrives,
 * it is forwarded only if no newer call has started since, so results from earlier calls are
 * dropped without notice.
 */
package com.huawei.smarthome.content.speaker.business.banner;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.member.MemberInfoUtil;
import com.huawei.smarthome.content.speaker.business.member.bean.PromotionBean;
import com.huawei.smarthome.content.speaker.common.bean.ErrorData;
import com.huawei.smarthome.content.speaker.core.network.HttpUtil;
import com.huawei.smarthome.content.speaker.core.network.OnHttpListener;
import com.huawei.smarthome.content.speaker.core.network.operationapi.BannerApi;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * TrustBannerManager
 *
 */
public class TrustBannerManager {
    private static final String TAG = "TrustBannerManager";

    /**
     * Counts issued requests for this manager; atomic so the increment and the later comparisons
     * agree across threads.
     */
    private AtomicInteger mRequestVersion = new AtomicInteger();

    /**
     * 获取BannerData
     *
     * @param lifecycleOwner LifecycleOwner
     * @param promotionBean 优惠信息
     * @param columnId columnId
     * @param callback OnHttpListener<BannerBean>
     */
    public void getBannerData(LifecycleOwner lifecycleOwner, PromotionBean promotionBean, String columnId,
                              OnHttpListener<BannerBean> callback) {
        // With no callback nothing is requested and the counter stays unchanged, so a request
        // already in flight can still deliver.
        if (callback == null) {
            return;
        }

        // For example, two quick calls take versions 1 and 2; when the first response lands, 1
        // differs from 2 and it is discarded, while the second is delivered.
        final int currentVersion = mRequestVersion.incrementAndGet();
        Log.info(TAG, "getBannerData");
        HttpUtil.with(lifecycleOwner)
                .api(new BannerApi().setColumnId(columnId).setPromotion(MemberInfoUtil.getContentId(promotionBean)))
                .cache(2)
                .request(new OnHttpListener<BannerBean>() {
                    @Override
                    public void onSuccess(BannerBean data) {
                        Log.info(TAG, "onSuccess");
                        if (currentVersion == mRequestVersion.get()) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(ErrorData data) {
                        // Failures pass the same version check, so an outdated error never reaches
                        // the caller either.
                        if (currentVersion == mRequestVersion.get()) {
                            callback.onFail(data);
                        }
                    }
                });
    }
}
