package com.huawei.hiscenario;

import com.huawei.hiscenario.create.bean.ShowData;

import java.util.List;

/**
 * Callbacks for loading, updating, emptying and refreshing the list of ShowData.
 */
public interface ShowDataCallback {
    void onShowDataLoaded(List<ShowData> list);

    void onShowDataUpdated(List<ShowData> list);

    void onNoData();

    void onRefresh();
}
