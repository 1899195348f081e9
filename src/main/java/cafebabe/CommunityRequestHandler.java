/*
 * Receives a BuildingListInfo response, logs the result code and posts a CommunityRequestTask to
 * the main thread. The task carries this handler, whose handler field holds the listener, together
 * with the code and the response.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.jalnero.heatmap.household.BuildingListInfo;

/**
 * Handles the building list response of a community request and posts it to the main thread.
 */
public final class CommunityRequestHandler extends ResponseCallback3 {
    public final HouseholdDataListener handler;

    public CommunityRequestHandler(HouseholdDataListener listener) {
        super(BuildingListInfo.class);
        this.handler = listener;
    }

    @Override
    public final void onResponse(int result, @Nullable Object response) {
        // A null response passes the cast and reaches the task as null.
        BuildingListInfo buildingListInfo = (BuildingListInfo) response;
        Object lock = HouseholdDataManager.INSTANCE_LOCK;
        Logger2.logInfoArgs("j", "requestCommunity:", Integer.valueOf(result));
        MainThreadPoster2.postToMainThread(new CommunityRequestTask(this, result, buildingListInfo));
    }
}
