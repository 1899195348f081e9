package com.huawei.hiscenario;

import com.huawei.hiscenario.create.bean.ShowData;

import java.util.List;

/**
 * Host of a scene detail list: told when the scene has been parsed (onRefresh), when the action
 * and event rows are built, when there is no data, and whether saving is possible.
 */
public interface ShowDataCallback {
    void setSaveButtonEnabled(boolean isEnabled);

    void onRefresh();

    void onSetAction(List<ShowData> data);

    void onSetEvent(List<ShowData> data);

    void onNoData();
}
