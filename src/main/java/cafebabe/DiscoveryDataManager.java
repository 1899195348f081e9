package cafebabe;

import com.huawei.smarthome.discovery.manager.DiscoveryApiHelper;

/**
 * Discovery community requests of the author page: the author's profile and posts. Results come as
 * code 0 with the response body, or the failing status.
 */
public class DiscoveryDataManager {
    private static final String TAG = "DiscoveryDataManager";

    private static final int RETRY_COUNT = 3;

    private static final DiscoveryDataManager INSTANCE = new DiscoveryDataManager();

    private DiscoveryDataManager() {
    }

    public static DiscoveryDataManager getInstance() {
        return INSTANCE;
    }

    public void getUserProfile(String authorId, ResultCallback callback) {
        if (callback == null) {
            return;
        }
        DiscoveryApiHelper.getUserProfile(authorId, callback::onResult, RETRY_COUNT);
    }

    /**
     * Requests the author's posts from cursor on, newest first (orderType "time").
     */
    public void getUserFeed(String authorId, String cursor, String orderType, ResultCallback callback) {
        if (callback == null) {
            return;
        }
        CommunityApi.getInstance().getUserPosts(authorId, cursor, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                DiscoveryApiHelper.dispatchResult(statusCode, result, callback::onResult);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, TAG, "getUserFeed onRequestFailure, statusCode = ", statusCode);
                callback.onResult(statusCode, "Error", result);
            }
        });
    }
}
