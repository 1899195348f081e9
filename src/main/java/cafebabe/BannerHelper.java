/*
 * Fetches banner configuration and a red-dot state through OperationApi, reporting each outcome to
 * a caller-supplied callback. queryBannerInfo sends the banner request. On success it passes
 * through handleBannerResult to parseBannerResponse, which parses the first BannerBean, removes
 * details outside their display window with filterExpiredDetails, and stores the result as JSON in
 * internal storage under the query key before calling onSuccess. Failed banner requests with
 * status 0 or -2, and every failed red-dot request, are repeated by recursive calls that count
 * retryTimes down.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.bean.BannerBean;
import com.huawei.smarthome.common.ui.bean.BannerDetailBean;

import java.util.Iterator;
import java.util.List;

public class BannerHelper {
    public static final String TAG = "bo8";

    public static String getTag() {
        return TAG;
    }

    /**
     * Adds no logic of its own; the request status code is forwarded unchanged and becomes the
     * code passed to onFailure.
     */
    public static void handleBannerResult(int result, Object response, ResultCallback19<BannerBean> callback, String key) {
        parseBannerResponse(result, response, callback, key);
    }

    /**
     * Only the first parsed banner is used; an empty list, a null first entry or a null response all
     * report failure with an empty message and store nothing.
     */
    public static void parseBannerResponse(int result, Object response, ResultCallback19<BannerBean> callback, String key) {
        if (response != null) {
            // The response is parsed through its toString form, so any object whose text is a JSON
            // array of banners is accepted.
            List<BannerBean> parseList = FastJsonUtils2.parseList(response.toString(), BannerBean.class);
            if (parseList == null || parseList.isEmpty()) {
                callback.onFailure(result, "");
                return;
            }
            BannerBean bannerBean = parseList.get(0);
            if (bannerBean == null) {
                callback.onFailure(result, "");
                return;
            }
            // The cache entry is written before onSuccess runs, so a callback that reads storage
            // under the same key sees this banner. It is keyed by the same string that was sent to
            // queryBanner.
            DataBaseApi.setInternalStorage(key, FastJsonUtils2.toJsonString(filterExpiredDetails(bannerBean)));
            callback.onSuccess(bannerBean);
            return;
        }
        callback.onFailure(result, "");
    }

    /**
     * With a null callback no request is sent, because no result could be delivered. retryTimes is
     * the number of extra attempts allowed after the first one.
     */
    public static void queryBannerInfo(final String key, final ResultCallback19<BannerBean> callback, final int retryTimes) {
        if (callback == null) {
            return;
        }
        OperationApi.getInstance().queryBanner(key, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                LogUtil4.infoWithFile(true, BannerHelper.getTag(), "queryBannerInfo onRequestSuccess");
                BannerHelper.handleBannerResult(statusCode, response, callback, key);
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                LogUtil4.warnWithFile(true, BannerHelper.getTag(), "queryBannerInfo onRequestFailure, statusCode = ", Integer.valueOf(statusCode));
                // A status of 0 is folded into -2, so both are retried and 0 is reported to the
                // caller as -2. For example, with retryTimes 1 and two failures with status 0, the
                // second failure reaches onFailure(-2, ...).
                if (statusCode == 0) {
                    statusCode = -2;
                }
                if (statusCode == -2) {
                    int remaining = retryTimes;
                    if (remaining > 0) {
                        BannerHelper.queryBannerInfo(key, callback, remaining - 1);
                        return;
                    }
                }
                // Any other status code is reported at once without a retry. The response text is
                // used as the message when there is one.
                if (response != null) {
                    callback.onFailure(statusCode, response.toString());
                } else {
                    callback.onFailure(statusCode, "");
                }
            }
        });
    }

    /**
     * Unlike the banner query, this retries on every failure whatever the status code. A
     * retryTimes of 2 allows up to three requests.
     */
    public static void queryVmallRedDot(final ResultCallback14 callback, final int retryTimes) {
        if (callback == null) {
            return;
        }
        OperationApi.getInstance().queryRedDot(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                LogUtil4.infoWithFile(true, BannerHelper.getTag(), "queryVmallRedDot onRequestSuccess");
                // A success callback that is not HTTP 200 or has no body is reported as an error
                // and is not retried.
                if (statusCode != 200 || response == null) {
                    callback.onResult(-1, "Error", "");
                } else {
                    callback.onResult(0, "OK", response);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                LogUtil4.warnWithFile(true, BannerHelper.getTag(), "queryVmallRedDot onRequestFailure, statusCode = ", Integer.valueOf(statusCode));
                int remaining = retryTimes;
                if (remaining > 0) {
                    BannerHelper.queryVmallRedDot(callback, remaining - 1);
                } else {
                    callback.onResult(-1, "Error", "");
                }
            }
        });
    }

    /**
     * Removes details from the bean's own list in place and returns the same bean. A bean with no
     * detail list is returned unchanged.
     */
    public static BannerBean filterExpiredDetails(BannerBean bannerBean) {
        List<BannerDetailBean> bannerModel = bannerBean.getBannerModel();
        if (bannerModel == null) {
            return bannerBean;
        }
        // drop entries without a start/end time or outside their display window
        Iterator<BannerDetailBean> it = bannerModel.iterator();
        // Removal goes through Iterator.remove, because removing from the list directly during
        // iteration would throw ConcurrentModificationException.
        while (it.hasNext()) {
            BannerDetailBean next = it.next();
            String bannerStartTime = next.getBannerStartTime();
            String bannerEndTime = next.getBannerEndTime();
            // A detail that lacks either its start time or its end time is removed without calling
            // DateUtils3.
            if ((bannerStartTime == null || bannerEndTime == null) ? true : !DateUtils3.isNowBetweenMillis(bannerStartTime, bannerEndTime)) {
                it.remove();
            }
        }
        return bannerBean;
    }
}
