/*
 * Calls getHwMusicRecommendData with no signed-in user and checks that the callback's onFail runs.
 */
package com.huawei.smarthome.content.speaker.business.recommend.utils;

import static org.junit.Assert.assertTrue;

import com.huawei.smarthome.content.speaker.business.recommend.bean.HwMusicPersonalizedData;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A recommend request that ends with an error code, here for want of a signed-in user, reports onFail.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendRequestUtilTest {
    @Test
    public void errorCodeReportsFail() {
        // The AtomicBoolean gives the anonymous callback a flag it can set.
        AtomicBoolean failed = new AtomicBoolean();
        RecommendRequestUtil.getHwMusicRecommendData(new HomeModel.Callback<List<HwMusicPersonalizedData>>() {
            @Override
            public void onSuccess(List<HwMusicPersonalizedData> data) {
            }

            @Override
            public void onFail(Exception exception) {
                failed.set(true);
            }
        });
        // The flag is checked right after the call, so onFail is expected to run before
        // getHwMusicRecommendData returns, with no looper step in between.
        assertTrue(failed.get());
    }
}
