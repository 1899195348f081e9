/*
 * Builds GET requests for a topic's feed and for its posts against the cloud host and sends them
 * through RestfulService2.getAuthorized. Both methods pick a plain path or a visitor/ path from
 * the region and the login state, and both add the cursor only when it is set. Both report an
 * empty topic ID to the callback as -1.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 话题动态相关网络请求
 */
public class TopicFeedApi {
    public static final String TAG = "vjc";

    /**
     * 获取话题列表下话题动态
     *
     * @param topicId 话题ID
     * @param cursor 游标
     * @param orderType 排序。根据发布时间排序：publishTimeDesc
     * @param callback 回调
     */
    public static void getTopicFeed(String topicId, String cursor, String orderType, RequestCallback2 callback) {
        // A null callback returns silently because there is no one to report to, while an empty
        // topicId is reported as -1.
        if (callback == null) {
            LogUtil.warnWithFile(true, TAG, "getTopicFeed callback is null");
            return;
        }
        if (TextUtils.isEmpty(topicId)) {
            LogUtil.warnWithFile(true, TAG, "getTopicFeed param is empty");
            callback.onRequestFailure(-1, "param is empty");
            return;
        }

        String url = "";
        // Example: topicId t1, orderType publishTimeDesc, cursor c9 and logged in gives cloudUrl +
        // /discover/v1/consumer/topic/t1/feed?orderType=publishTimeDesc&cursor=c9; when neither
        // global nor logged in, the path starts with visitor/.
        if (isOverseasOrHmsLogin()) {
            url = String.format("topic/%s/feed?", topicId);
        } else {
            url = String.format("visitor/topic/%s/feed?", topicId);
        }
        // orderType is appended as given, with no empty check, unlike cursor.
        url += "orderType=" + orderType;
        if (!TextUtils.isEmpty(cursor)) {
            url += "&cursor=" + cursor;
        }

        RestfulService2.getAuthorized(IotHostManager.getInstance().getCloudUrl()
                + "/discover/v1/consumer/" + url, null, callback);
    }

    /**
     * 获取话题下的帖子
     *
     * @param topicId 话题ID
     * @param cursor 游标
     * @param callback 回调
     */
    public static void getTopicPosts(String topicId, String cursor, RequestCallback2 callback) {
        if (callback == null) {
            LogUtil.warnWithFile(true, TAG, "getTopicPosts callback is null");
            return;
        }
        if (TextUtils.isEmpty(topicId)) {
            LogUtil.warnWithFile(true, TAG, "getTopicPosts param is empty");
            callback.onRequestFailure(-1, "param is empty");
            return;
        }

        String url = "";
        if (isOverseasOrHmsLogin()) {
            // Here topicId is sent as a query parameter instead of inside the path.
            url = String.format("topic/posts?topicId=%s", topicId);
        } else {
            url = String.format("visitor/topic/posts?topicId=%s", topicId);
        }
        // The cursor is only appended when it is not empty, as in
        // getTopicFeed.
        if (!TextUtils.isEmpty(cursor)) {
            url += "&cursor=" + cursor;
        }
        // Posts use the v2 path, while the feed request uses v1.
        RestfulService2.getAuthorized(IotHostManager.getInstance().getCloudUrl()
                + "/discover/v2/consumer/" + url, null, callback);
    }

    /**
     * 是海外或者华为账号登录
     *
     * @return bool
     */
    public static boolean isOverseasOrHmsLogin() {
        // The global region counts as logged in whatever the stored state; otherwise only a login
        // state of 1 qualifies.
        if (CustCommUtil.isGlobalRegion()) {
            return true;
        }

        return DataBaseApi.getHmsLoginState() == 1;
    }
}
