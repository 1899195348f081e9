/*
 * Sends three point-exchange requests through OperationApi: exchange a gift, list the exchangeable
 * gifts and query the remaining counts. Each reports to a ResultCallback16 in the same way: (0,
 * "OK", data) only when the status is 200 and data is non-null, otherwise the status code with
 * "Error". On failure, status 0 is treated as -2, and -2 leads to a fresh call of the same method
 * with retryCount minus one while retryCount is above zero. With retryCount 2 and every attempt
 * failing with status 0, three requests are sent and the callback finally gets -2.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.smarthome.common.entity.lottery.request.ExchangeGiftRequest;
import com.huawei.smarthome.common.entity.lottery.request.ExchangeNumRequest;

public class ScoreGiftExchange {
    public static final String TAG = "gta";

    public static String getTag() {
        return TAG;
    }

    /**
     * 通用兑换礼品接口：传入bundle "award_item_id"，"activity_code" 两个参数完成兑换操作
     *
     * @param bundle 传入bundle "award_item_id"，"activity_code" 两个参数
     * @param callback 回调函数
     * @param retryCount 重试数
     */
    public static void exchangeScoreGift(Bundle bundle, ResultCallback16 callback, int retryCount) {
        // A null callback returns at once, since there is no way to report anything.
        if (callback == null) {
            return;
        }
        if (bundle == null) {
            LogUtil4.warnWithFile(true, TAG, "exchangeScoreGift: bundle is null");
            // A missing bundle is reported as -1 without sending any request.
            callback.onResult(-1, "Error", "");
            return;
        }

        ExchangeGiftRequest request = new ExchangeGiftRequest();
        BundleReader bundleReader = new BundleReader(bundle);
        // The two values are read from the bundle under the keys award_item_id and activity_code
        // and sent as they are.
        request.setAwardItemId(bundleReader.getString("award_item_id"));
        request.setActivityCode(bundleReader.getString("activity_code"));
        OperationApi.getInstance().involveActivity(request, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object errorData) {
                // A 200 response with null data is still a failure and is passed on with status
                // 200.
                if (statusCode != 200 || errorData == null) {
                    LogUtil4.warnWithFile(true, getTag(), "exchangeScoreGift fail statusCode= ", statusCode);
                    callback.onResult(statusCode, "Error", errorData);
                    return;
                }

                callback.onResult(0, "OK", errorData);
            }

            @Override
            public void onRequestFailure(int statusCode, Object errorData) {
                getTag();
                if (statusCode == 0) {
                    // 状态码为0时按-2处理，允许重试
                    statusCode = -2;
                }
                // Only -2, including a mapped 0, is retried; any other code goes straight to the
                // callback.
                if (statusCode == -2 && retryCount > 0) {
                    exchangeScoreGift(bundle, callback, retryCount - 1);
                    return;
                }
                callback.onResult(statusCode, "Error", errorData);
            }
        });
    }

    /**
     * 查询积分兑换的礼品列表
     *
     * @param activityCode 活动码
     * @param callback 回调函数
     * @param retryCount 重试次数
     */
    public static void queryScoreExchangeGifts(
        String activityCode, ResultCallback16 callback, int retryCount) {
        // Unlike the other two methods, an empty activity code is only logged, and the callback is
        // never called.
        if (callback == null || TextUtils.isEmpty(activityCode)) {
            LogUtil4.errorWithFile(true, TAG,
                "queryScoreExchangeGifts callback == null or TextUtils.isEmpty(activityCode)");
            return;
        }

        OperationApi.getInstance().exchangeAward(activityCode, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object errorData) {
                if (statusCode != 200 || errorData == null) {
                    LogUtil4.warnWithFile(true, getTag(), "queryScoreExchangeGifts fail statusCode= ", statusCode);
                    callback.onResult(statusCode, "Error", errorData);
                    return;
                }

                callback.onResult(0, "OK", errorData);
            }

            @Override
            public void onRequestFailure(int statusCode, Object errorData) {
                LogUtil4.infoWithFile(true, getTag(), "queryScoreExchangeGifts onRequestFailure, statusCode = ", statusCode);
                if (statusCode == 0) {
                    // 状态码为0时按-2处理，允许重试
                    statusCode = -2;
                }
                // The retry passes the same activity code and callback, so the caller sees only
                // the final outcome.
                if (statusCode == -2 && retryCount > 0) {
                    queryScoreExchangeGifts(activityCode, callback, retryCount - 1);
                    return;
                }
                callback.onResult(statusCode, "Error", errorData);
            }
        });
    }

    /**
     * 查询积分兑换的礼品剩余数量
     *
     * @param bundle 包含 "activity_code" 和 "item_id_list" 两个参数
     * @param callback 请求结果回调
     * @param retryCount 请求重试次数
     */
    public static void queryScoreExchangeNum2(Bundle bundle, ResultCallback16 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        if (bundle == null) {
            LogUtil4.warnWithFile(true, TAG, "getTaskInfo(): bundle is null");
            callback.onResult(-1, "Error", callback);
            return;
        }

        String activityCode = "";
        String[] awardArr = null;
        // If reading the bundle throws, the empty code and null array stay and are rejected below.
        try {
            BundleReader bundleReader = new BundleReader(bundle);
            activityCode = bundleReader.getString("activity_code");
            awardArr = bundleReader.getStringArray("item_id_list");
        } catch (ArrayIndexOutOfBoundsException err) {
            LogUtil4.errorWithFile(true, TAG, "get task error");
        }

        // Both an empty activity code and an empty or null id list get -1 before any request is
        // made.
        if (TextUtils.isEmpty(activityCode) || CommonUtils2.isArrayEmpty(awardArr)) {
            LogUtil4.warnWithFile(true, TAG, "queryScoreExchangeNum(): bundle data is invalid");
            callback.onResult(-1, "Error", callback);
            return;
        }

        ExchangeNumRequest request = new ExchangeNumRequest();
        request.setActivityCode(activityCode);
        request.setAwardItemIds(awardArr);
        OperationApi.getInstance().queryExchangeNum(request, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object errorData) {
                if (statusCode != 200 || errorData == null) {
                    LogUtil4.warnWithFile(true, getTag(), "exchangeScoreGift fail statusCode= ", statusCode);
                    callback.onResult(statusCode, "Error", errorData);
                    return;
                }

                callback.onResult(0, "OK", errorData);
            }

            @Override
            public void onRequestFailure(int statusCode, Object errorData) {
                LogUtil4.errorWithFile(true, getTag(),
                        "queryScoreExchangeNum Failure, statusCode = ", statusCode);
                if (statusCode == 0) {
                    // 状态码为0时按-2处理，允许重试
                    statusCode = -2;
                }
                // The retry rereads the same bundle, so its values must not change between
                // attempts.
                if (statusCode == -2 && retryCount > 0) {
                    queryScoreExchangeNum2(bundle, callback, retryCount - 1);
                    return;
                }
                callback.onResult(statusCode, "Error", errorData);
            }
        });
    }
}
