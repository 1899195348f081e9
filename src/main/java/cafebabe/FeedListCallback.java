package cafebabe;

import com.huawei.smarthome.discovery.bean.FeedDataBean;

import java.util.List;

/**
 * 发现页 feed 列表回调: code 0 on success, -1 on a failed request, -3 when there is no network.
 */
public interface FeedListCallback {
    /**
     * @param errorCode result code
     * @param msg message
     * @param feedList the loaded feed items, or null
     */
    void onResult(int errorCode, String msg, List<FeedDataBean> feedList);
}
