/*
 * Passes the hot-word response to SearchActivity.handleHotWords, which checks and renders it. A
 * request error goes to handleRequestError(0), which shows the service-busy notice and sets the
 * refresh button to reload hot words.
 */
package com.huawei.zhixuan.sapplibrary.ui.activity;

import com.huawei.zhixuan.vmalldata.network.callback.CommonCallback;
import com.huawei.zhixuan.vmalldata.network.response.HotWordResponse;

public class HotWordCallback implements CommonCallback<HotWordResponse> {
    private final SearchActivity act;

    public HotWordCallback(SearchActivity activity) {
        this.act = activity;
    }

    @Override
    public void onResponseSucceed(HotWordResponse response) {
        act.handleHotWords(response);
    }

    @Override
    public void onResponseError(String errorCode, String errorMessage) {
        act.handleRequestError(0);
    }
}
