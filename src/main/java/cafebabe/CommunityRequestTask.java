/*
 * Runnable that passes a building list, tagged with its index, to the listener held by a
 * CommunityRequestHandler at the moment it runs.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.heatmap.household.BuildingListInfo;

/**
 * 将楼栋列表结果回调给监听器的任务
 */
public final class CommunityRequestTask implements Runnable {
    public final CommunityRequestHandler holder;
    public final int index;
    public final BuildingListInfo buildingInfo;

    public CommunityRequestTask(CommunityRequestHandler holder, int index, BuildingListInfo buildingInfo) {
        this.holder = holder;
        this.index = index;
        this.buildingInfo = buildingInfo;
    }

    @Override
    public final void run() {
        // The listener is read when run executes, not at construction, so one cleared in between
        // gets no callback.
        HouseholdDataListener onHouseholdDataListener = holder.handler;
        if (onHouseholdDataListener != null) {
            // A null building info is reported to the listener as a null list.
            onHouseholdDataListener.onResult(index, buildingInfo != null ? buildingInfo.getBuildList() : null);
        }
    }
}
