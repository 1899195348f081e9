/*
 * Holds the recommendation mode selection. getRecommendMode loads the stored "recommend_mode" and
 * shows it. changeSelectMode saves a new mode, posts it on LiveBus "UpdateRecommendSet", reports
 * the click and refreshes the view.
 */
package com.huawei.smarthome.content.speaker.business.recommend.presenter;

import android.os.Message;

import com.huawei.smarthome.content.speaker.business.recommend.interfaces.RecommendSetContract;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.livebus.LiveBus;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

public class RecommendSetPresenterImpl extends RecommendSetContract.AbsRecommendSetPresenter {
    private static final String TAG = "RecommendSetPresenterImpl";

    /**
     * Mode last loaded or chosen; 0 until getRecommendMode or changeSelectMode sets it.
     */
    private int mRecommendMode;

    private void updateSelectMode() {
        RecommendSetContract.RecommendSetView view = getView();
        if (view == null) {
            Log.info(TAG, "updateSelectMode view is null");
            return;
        }
        view.updateSelectMode(mRecommendMode);
    }

    @Override
    public void changeSelectMode(int currentMode, String clickItemName) {
        // Only a real change is saved and broadcast; choosing the current mode again still reports
        // the click and refreshes the view.
        if (mRecommendMode != currentMode) {
            DbConfig.setInt("recommend_mode", currentMode);
            LiveBus.get("UpdateRecommendSet", int.class).post(currentMode);
        }

        mRecommendMode = currentMode;

        // An empty item name skips the click report.
        if (!ObjectUtils.isEmpty(clickItemName)) {
            BiReportUtil.biReportRecommendOperate(clickItemName);
        }
        updateSelectMode();
    }

    @Override
    public void dispatchMessage(Message message) {
    }

    @Override
    public void getRecommendMode() {
        mRecommendMode = DbConfig.getInt("recommend_mode");
        updateSelectMode();
    }
}
