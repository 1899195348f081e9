/*
 * Handles the reply to the clear-search-history request: on success it saves the current time as
 * "app_clear_search_time" in the activity's preferences, which each later search request reads
 * back, and it ignores errors.
 */
package com.huawei.zhixuan.sapplibrary.ui.activity;

import com.huawei.zhixuan.vmalldata.network.callback.CommonCallback;
import com.huawei.zhixuan.vmalldata.network.response.BaseResponse;

public class ClearHistoryCallback implements CommonCallback<BaseResponse> {
    private final SearchActivity act;

    public ClearHistoryCallback(SearchActivity activity) {
        this.act = activity;
    }

    @Override
    public void onResponseSucceed(BaseResponse response) {
        act.preferences.putLongAsync("app_clear_search_time", System.currentTimeMillis());
    }

    @Override
    public void onResponseError(String errorCode, String errorMessage) {
        // 清除失败时不做处理
    }
}
