/*
 * Handles a tap on one search-history entry. It puts that entry's keyword in the search box, hides
 * the soft keyboard and starts a community search with the keyword through the owning activity.
 */
package com.huawei.smarthome.jalnero.view;

import android.view.View;

import cafebabe.DensityUtils4;
import cafebabe.HouseholdSearchListener;

import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;

/**
 * 历史内容点击监听
 *
 */
public final class SearchHistoryClickListener implements View.OnClickListener {

    public final String keyword;

    public final SearchHistoryView searchHistoryView;

    public SearchHistoryClickListener(SearchHistoryView searchHistoryView, String keyword) {
        this.searchHistoryView = searchHistoryView;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at tap time, so one set after this object was built still applies.
        // With none set, the tap does nothing. The cast requires the listener to be a
        // HouseholdSearchListener.
        SearchHistoryView.OnOperateListener operateListener = searchHistoryView.operateListener;
        if (operateListener != null) {
            // 填入历史关键词，收起输入法后执行搜索
            HouseholdSearchListener listener = (HouseholdSearchListener) operateListener;
            listener.activity.searchView.setInputValue(keyword);
            SearchHouseHoldActivity activity = listener.activity;
            DensityUtils4.hideSoftKeyboard(activity, activity.searchView.getInputView());
            listener.activity.searchPresenter.searchCommunity(keyword);
        }
    }
}
