/*
 * Routes a React Native jump request to the lucky draw screen. isSupport accepts only models whose
 * detail is "appJump", whose app name is "drawPage" and whose data has a "url" key. handle then
 * reads that url and starts LuckyDrawActivity with the application context.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.business.luckydraw.LuckyDrawActivity;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * rn跳转to幸运抽奖页面的适配器
 *
 */
public class LuckyDrawAdapter extends BaseJumpAdapter {
    private static final String TAG = LuckyDrawAdapter.class.getSimpleName();

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }
        JSONObject allData = model.getData();
        if (allData == null) {
            Log.warn(TAG, "Data is null");
            return;
        }

        // isSupport only checks that the key exists, so the value can still be null or empty; this
        // check keeps such a value from starting the activity.
        String to = allData.getString("url");
        if (TextUtils.isEmpty(to)) {
            Log.warn(TAG, "to draw url is null");
            return;
        }
        LuckyDrawActivity.startDrawActivity(BaseUtil.getAppContext(), to);
    }


    /**
     * 判断model是不是能被当前适配器处理
     *
     * @param model json对象
     * @return true标识处理
     */
    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }
        // Each condition short-circuits, so getData is only consulted once detail and app name
        // match.
        return "appJump".equals(model.getDetail()) && "drawPage".equals(model.getAppName())
                && model.getData() != null && model.getData().containsKey("url");
    }
}
