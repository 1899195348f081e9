/*
 * Model for the personalized recommend switch page. It holds no state or tasks, so creating and
 * cancelling it both do nothing.
 */
package com.huawei.smarthome.content.speaker.business.recommend.model;

import com.huawei.smarthome.content.speaker.business.recommend.interfaces.RecommendSetContract;

/**
 * 个性化推荐开关页的model
 *
 */
public class RecommendSetModelImpl extends RecommendSetContract.AbsRecommendSetModel {
    private static final String TAG = RecommendSetModelImpl.class.getSimpleName();

    @Override
    public void onCreateModel() {
    }

    @Override
    public void cancelTasks() {
    }
}
