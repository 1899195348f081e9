/*
 * Keeps a content page request's model, refresh flag and cache until the result arrives. It then
 * hands them to the static DiscoveryVideoModel.onQueryContentInfoResult, together with the error
 * code, description and returned object.
 */
package cafebabe;

import com.huawei.smarthome.discovery.model.DiscoveryVideoModel;

/**
 * Result of a content list page request, handed back to the DiscoveryVideoModel that asked.
 */
public final class QueryContentInfoCallback implements ResultCallback14 {
    private final DiscoveryVideoModel model;

    private final boolean isRefreshData;

    private final ContentResultCache cache;

    public QueryContentInfoCallback(DiscoveryVideoModel model, boolean isRefreshData, ContentResultCache cache) {
        this.model = model;
        this.isRefreshData = isRefreshData;
        this.cache = cache;
    }

    @Override
    public void onResult(int errorCode, String errorDesc, Object returnObj) {
        DiscoveryVideoModel.onQueryContentInfoResult(model, isRefreshData, cache, errorCode, errorDesc, returnObj);
    }
}
