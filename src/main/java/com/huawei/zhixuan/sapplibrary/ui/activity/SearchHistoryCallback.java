/*
 * Passes the search-history response to SearchActivity.handleSearchHistory, which shows or hides
 * the history list. On a request error it hides the history layout, inflating its view stub first
 * if that has not happened yet.
 */
package com.huawei.zhixuan.sapplibrary.ui.activity;

import android.view.View;

import com.huawei.zhixuan.vmalldata.network.callback.CommonCallback;
import com.huawei.zhixuan.vmalldata.network.response.SearchHistoryResponse;

public class SearchHistoryCallback implements CommonCallback<SearchHistoryResponse> {
    private final SearchActivity act;

    public SearchHistoryCallback(SearchActivity activity) {
        this.act = activity;
    }

    @Override
    public void onResponseSucceed(SearchHistoryResponse response) {
        act.handleSearchHistory(response);
    }

    @Override
    public void onResponseError(String errorCode, String errorMessage) {
        act.setHistoryVisibility(View.GONE);
    }
}
