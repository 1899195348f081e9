/*
 * Static entry points that send score and lottery requests (task completion, draws, award and
 * coupon exchange, and several queries) through the OperationApi singleton and report each outcome
 * once to a ResultCallback14. Every request method follows the same order: return silently if the
 * CustCommUtil.n("score") check fails, return silently if the callback is null, report -1 for
 * invalid arguments, and only then send the request. Responses go back through reportSuccess,
 * which turns HTTP 200 with non-null data into code 0 and "OK". On failure, code 0 is turned into
 * -2, and a -2 with retries left is handed to CloudDataManager instead of being reported.
 * Completing a task also updates the stored credit sum and the local task counter before
 * reporting.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryTaskManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryTaskTable;
import com.huawei.smarthome.common.entity.lottery.entity.TaskDoneEntity;
import com.huawei.smarthome.common.entity.lottery.request.AwardDrawRequest;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.entity.lottery.request.DoTaskRequest;
import com.huawei.smarthome.common.entity.lottery.request.MyAwardsRequest;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 积分抽奖模块云端交互Api类。
 */
public class LotteryScoreApi {
    /**
     * Log tag used by every Logger4 call in this class, either directly or through getTag().
     */
    public static final String TAG = "s27";

    /**
     * Thin wrapper used by the anonymous success callbacks; the result comes entirely from
     * reportSuccess, so status mapping rules live there.
     */
    public static void handleResponse(int errCode, Object data, final ResultCallback14 callback) {
        reportSuccess(errCode, data, callback);
    }

    /**
     * The failure callbacks call this and ignore the result unless they pass it to Logger4; it has
     * no side effects.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Wrapper the failure callbacks use once no retry is taken; the callback receives exactly what
     * reportError builds.
     */
    public static void handleFailure(int errCode, Object errMsg, final ResultCallback14 callback) {
        reportError(errCode, errMsg, callback);
    }

    /**
     * Used only by the doTask2 success path so that a completed task updates local state before
     * the caller is notified.
     */
    public static void handleTaskDone(int errCode, Object data, final ResultCallback14 callback, String taskId) {
        onTaskDoneResult(errCode, data, callback, taskId);
    }

    /**
     * 回调错误结果
     *
     * @param errorCode 错误号
     * @param errorMsg  消息体
     * @param callback  回调监听
     */
    public static void reportError(final int errorCode, final Object errorMsg, final ResultCallback14 callback) {
        // Default detail text used when errorMsg is null; for example reportError(500, null, cb)
        // delivers onResult(500, "Error", "Error") and logs nothing.
        String failed = "Error";
        // Only a non-null message is turned into a string and logged; any object is accepted and
        // its toString() becomes the third callback argument.
        if (errorMsg != null) {
            failed = errorMsg.toString();
            Logger4.warnWithFile(true, TAG, "fail-response = ", failed);
        }
        // The error code is passed through unchanged, so callers see -1 for local validation
        // failures and server or transport codes otherwise; callback must be non-null here, which
        // every request method checks before it can reach this call.
        callback.onResult(errorCode, "Error", failed);
    }

    /**
     * 回调请求成功的数据
     *
     * @param errCode  错误码
     * @param data     数据
     * @param callback 回调监听
     */
    public static void reportSuccess(final int errCode, final Object data, final ResultCallback14 callback) {
        // Only HTTP 200 with a non-null body counts as success, and the code is then rewritten to
        // 0; for example (200, "{...}") gives onResult(0, "OK", "{...}"), while (200, null) or
        // (204, body) keep the original code and report "Error".
        if (errCode == 200 && data != null) {
            callback.onResult(0, "OK", data);
        } else {
            // Non-success status is logged before the callback so the code is recorded even if the
            // callback throws.
            Logger4.warnWithFile(true, TAG, "fail statusCode= ", errCode);
            callback.onResult(errCode, "Error", data);
        }
    }

    /**
     * 完成下发的任务，领取积分
     *
     * @param request         请求的 domain
     * @param callback        回调监听
     * @param cloudRetryCount 云侧重试次数
     */
    public static void doTask2(final DoTaskRequest request, final ResultCallback14 callback, final int cloudRetryCount) {
        // Feature gate: when this check fails the method returns without invoking the callback at
        // all, so callers get no result in that case.
        if (!CustCommUtil.n("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        // A null callback means there is nobody to notify, so the request is skipped entirely
        // rather than sent and discarded.
        if (callback == null) {
            return;
        }
        // Argument validation reports the local code -1 through the callback and never contacts
        // the cloud.
        if (request == null) {
            Logger4.warnWithFile(true, TAG, "doTask(): model is null");
            reportError(-1, "Error", callback);
            return;
        }
        // The result arrives asynchronously through one of the two anonymous methods below; this
        // method itself returns immediately after handing over the request.
        OperationApi.getInstance().doTask(request, new RequestCallback2() {
            /**
             * 请求成功的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestSuccess(int errCode, Object data) {
                // The task id is read from the original request, not the response, so the local
                // task row updated later is the one that was requested.
                handleTaskDone(errCode, data, callback, request.getTaskId());
            }

            /**
             * 请求失败的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestFailure(int errCode, Object data) {
                getTag();
                // A zero failure code is treated as -2, which makes it eligible for the retry
                // branch below; for example (0, data) with cloudRetryCount 2 is retried, and with
                // cloudRetryCount 0 it is reported as -2.
                if (errCode == 0) {
                    errCode = -2;
                }
                // Only code -2 is retried; any other code such as 404 goes straight to
                // handleFailure. The same cloudRetryCount is passed on unchanged, so any decrement
                // must happen inside CloudDataManager, and CloudDataManager then owns delivery of
                // the result to the callback.
                if (errCode == -2 && cloudRetryCount > 0) {
                    CloudDataManager.getInstance().doTask2(request, callback, cloudRetryCount);
                    return;
                }
                // Final failure path: the callback gets the (possibly normalised) code with
                // "Error" and the response data as detail.
                handleFailure(errCode, data, callback);
            }
        });
    }

    /**
     * Result handling for a finished task: a String response that parses as TaskDoneEntity updates
     * local data and is then reported through reportSuccess; anything else goes to reportError
     * with the original code and data.
     */
    public static void onTaskDoneResult(int errCode, Object data, ResultCallback14 callback, String taskId) {
        // Non-String data, including null, skips parsing and falls through to the error report at
        // the end of the method.
        if (data instanceof String) {
            TaskDoneEntity taskDoneEntity = JsonUtils3.parseObjectOfClass(
                (String) data, TaskDoneEntity.class);
            // A null entity from the parser is handled like a non-String response, with no local
            // writes.
            if (taskDoneEntity != null) {
                // The stored credit sum is overwritten with the server's total from the response,
                // not added to.
                MineDataBaseApi.setCreditSum(taskDoneEntity.getCreditSum());
                LotteryTaskManager lotteryTaskManager = new LotteryTaskManager();
                // The local task row is looked up by the value stored under "last_id" together
                // with the task id; if no row matches, the credit sum is still saved and success
                // is still reported.
                LotteryTaskTable lotteryTaskTable = lotteryTaskManager.getTask(
                    DataBaseApi.getInternalStorage("last_id"), taskId);
                if (lotteryTaskTable != null) {
                    // Completion count goes up by exactly one per parsed response, so a response
                    // delivered twice would count the task twice.
                    lotteryTaskTable.setCurrentNum(lotteryTaskTable.getCurrentNum() + 1);
                    lotteryTaskManager.update(lotteryTaskTable);
                }
                // Local writes above have already happened even when errCode is not 200, in which
                // case reportSuccess still reports "Error" with that code.
                reportSuccess(errCode, data, callback);
                return;
            }
        }
        // Reached for non-String or unparsable data, so the callback gets the original code, which
        // may be 200, with "Error".
        reportError(errCode, data, callback);
    }

    /**
     * 抽奖
     *
     * @param request         请求domain
     * @param callback        回调监听
     * @param cloudRetryCount 云侧重试次数
     */
    public static void drawAward3(final AwardDrawRequest request, final ResultCallback14 callback,
        final int cloudRetryCount) {
        // Same gate, callback and validation order as doTask2; a failed gate produces no callback.
        if (!CustCommUtil.n("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (callback == null) {
            return;
        }
        if (request == null) {
            Logger4.warnWithFile(true, TAG, "drawAward(): model is null");
            reportError(-1, "Error", callback);
            return;
        }
        // Draw results are passed to the callback as returned by OperationApi, with no parsing or
        // local storage here.
        OperationApi.getInstance().drawLottery(request, new RequestCallback2() {

            /**
             * 请求成功的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestSuccess(int errCode, Object data) {
                handleResponse(errCode, data, callback);
            }

            /**
             * 请求失败的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestFailure(int errCode, Object data) {
                getTag();
                if (errCode == 0) {
                    errCode = -2;
                }
                // Retries go back to the same draw call in CloudDataManager with the same request
                // object and retry count.
                if (errCode == -2 && cloudRetryCount > 0) {
                    CloudDataManager.getInstance().drawAward3(request, callback, cloudRetryCount);
                    return;
                }
                handleFailure(errCode, data, callback);
            }
        });
    }

    /**
     * 兑奖
     *
     * @param request         请求response
     * @param callback        回调监听
     * @param cloudRetryCount 云侧重试次数
     */
    public static void exchangeAward3(final AwardExchangeRequest request, final ResultCallback14 callback,
        final int cloudRetryCount) {
        // Exchange follows the same sequence; no local records are changed whatever the outcome.
        if (!CustCommUtil.n("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (callback == null) {
            return;
        }
        if (request == null) {
            Logger4.warnWithFile(true, TAG, "exchangeAward(): model is null");
            reportError(-1, "Error", callback);
            return;
        }
        OperationApi.getInstance().claimAward(request, new RequestCallback2() {

            /**
             * 请求成功的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestSuccess(int errCode, Object data) {
                handleResponse(errCode, data, callback);
            }

            /**
             * 请求失败的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestFailure(int errCode, Object data) {
                getTag();
                if (errCode == 0) {
                    errCode = -2;
                }
                if (errCode == -2 && cloudRetryCount > 0) {
                    // The retry reuses the same AwardExchangeRequest, so it must not be changed by
                    // the caller while a request is pending.
                    CloudDataManager.getInstance().exchangeAward3(request, callback, cloudRetryCount);
                    return;
                }
                handleFailure(errCode, data, callback);
            }
        });
    }

    /**
     * 兑换优惠码
     *
     * @param userId     用户id
     * @param couponCode 优惠码
     * @param callback   回调监听
     * @param cloudRetryCount 云侧重试次数
     */
    public static void exchangeCoupon(final String userId, final String couponCode, final ResultCallback14 callback,
        final int cloudRetryCount) {
        if (!CustCommUtil.n("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (callback == null) {
            return;
        }
        // Both ids must be non-empty; TextUtils.isEmpty treats null and "" alike, so either leads
        // to the -1 report.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(couponCode)) {
            Logger4.warnWithFile(true, TAG, "userId or couponCode is empty");
            reportError(-1, "Error", callback);
            return;
        }
        OperationApi.getInstance().bindUserCoupon(userId, couponCode, new RequestCallback2() {

            /**
             * 请求成功的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestSuccess(int errCode, Object data) {
                handleResponse(errCode, data, callback);
            }

            /**
             * 请求失败的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestFailure(int errCode, Object data) {
                getTag();
                if (errCode == 0) {
                    errCode = -2;
                }
                if (errCode == -2 && cloudRetryCount > 0) {
                    // The retry goes to CloudDataManager.exchangeCouponCode with the same user id,
                    // coupon code and count.
                    CloudDataManager.getInstance().exchangeCouponCode(userId, couponCode, callback, cloudRetryCount);
                    return;
                }
                handleFailure(errCode, data, callback);
            }
        });
    }

    /**
     * 根据标识查询是否存在奖品
     *
     * @param activityTag     奖品标识
     * @param callback        回调监听
     * @param cloudRetryCount 云侧重试次数
     */
    public static void queryActivityInfo2(final String activityTag, final ResultCallback14 callback,
        final int cloudRetryCount) {
        if (!CustCommUtil.n("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }

        if (callback == null) {
            return;
        }
        // An empty or null tag is rejected locally with -1 before any request is made.
        if (TextUtils.isEmpty(activityTag)) {
            Logger4.warnWithFile(true, TAG, "queryActivityInfo(): activityTag is empty");
            reportError(-1, "Error", callback);
            return;
        }
        OperationApi.getInstance().queryActivitiesByTag(activityTag, new RequestCallback2() {

            /**
             * 请求成功的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestSuccess(int errCode, Object data) {
                handleResponse(errCode, data, callback);
            }

            /**
             * 请求失败的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestFailure(int errCode, Object data) {
                // Unlike most methods here, this failure path logs the raw status code before it
                // is normalised.
                Logger4.warnWithFile(true, getTag(), "statusCode = ", errCode);
                if (errCode == 0) {
                    errCode = -2;
                }
                if (errCode == -2 && cloudRetryCount > 0) {
                    CloudDataManager.getInstance().queryActivityInfo2(activityTag, callback, cloudRetryCount);
                    return;
                }
                handleFailure(errCode, data, callback);
            }
        });
    }

    /**
     * 根据id查询奖品列表
     *
     * @param lotteryId       奖品id
     * @param callback        回调监听
     * @param cloudRetryCount 云侧重试次数
     */
    public static void queryAwardInfoList3(final String lotteryId, final ResultCallback14 callback,
        final int cloudRetryCount) {
        if (!CustCommUtil.n("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }

        if (callback == null) {
            return;
        }
        // A null or empty lottery id reports -1 without contacting the cloud.
        if (TextUtils.isEmpty(lotteryId)) {
            Logger4.warnWithFile(true, TAG, "queryAwardInfoList(): lotteryId is empty");
            reportError(-1, "Error", callback);
            return;
        }
        OperationApi.getInstance().queryLottery(lotteryId, new RequestCallback2() {

            /**
             * 请求成功的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestSuccess(int errCode, Object data) {
                handleResponse(errCode, data, callback);
            }

            /**
             * 请求失败的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestFailure(int errCode, Object data) {
                getTag();
                if (errCode == 0) {
                    errCode = -2;
                }
                if (errCode == -2 && cloudRetryCount > 0) {
                    CloudDataManager.getInstance().queryAwardInfoList3(lotteryId, callback, cloudRetryCount);
                    return;
                }
                handleFailure(errCode, data, callback);
            }
        });
    }

    /**
     * 获取中奖信息
     *
     * @param map             参数列表
     * @param callback        回调监听
     * @param cloudRetryCount 云侧重试次数
     */
    public static void queryAwardRecords3(final HashMap<String, String> map, final ResultCallback14 callback,
        final int cloudRetryCount) {
        if (!CustCommUtil.n("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }

        if (callback == null) {
            return;
        }
        // The parameter map must hold at least one entry; null and empty maps both report -1.
        if (map == null || map.size() == 0) {
            Logger4.warnWithFile(true, TAG, "queryAwardRecords(): paramMap is empty");
            reportError(-1, "Error", callback);
            return;
        }
        OperationApi.getInstance().queryAwards(map, new RequestCallback2() {

            /**
             * 请求成功的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestSuccess(int errCode, Object data) {
                handleResponse(errCode, data, callback);
            }

            /**
             * 请求失败的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestFailure(int errCode, Object data) {
                getTag();
                if (errCode == 0) {
                    errCode = -2;
                }
                if (errCode == -2 && cloudRetryCount > 0) {
                    // The same map instance is handed on for the retry, so changes made by the
                    // caller meanwhile would be sent.
                    CloudDataManager.getInstance().queryAwardRecords3(map, callback, cloudRetryCount);
                    return;
                }
                handleFailure(errCode, data, callback);
            }
        });
    }

    /**
     * 根据优惠码查询信息
     *
     * @param couponCodeList  优惠码列表
     * @param callback        回调监听
     * @param cloudRetryCount 云侧重试次数
     */
    public static void queryCouponList(final List<String> couponCodeList, final ResultCallback14 callback,
        final int cloudRetryCount) {
        if (!CustCommUtil.n("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }

        if (callback == null) {
            return;
        }
        // A null or empty coupon list is rejected with -1; individual codes in the list are not
        // checked.
        if (couponCodeList == null || couponCodeList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "couponCodeList is empty");
            reportError(-1, "Error", callback);
            return;
        }
        OperationApi.getInstance().queryCouponInfo(couponCodeList, new RequestCallback2() {
            /**
             * 请求成功的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestSuccess(int errCode, Object data) {
                handleResponse(errCode, data, callback);
            }

            /**
             * 请求失败的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestFailure(int errCode, Object data) {
                getTag();
                if (errCode == 0) {
                    errCode = -2;
                }
                if (errCode == -2 && cloudRetryCount > 0) {
                    // The retry goes to CloudDataManager.queryCouponInfoByCodes with the same list
                    // and retry count.
                    CloudDataManager.getInstance().queryCouponInfoByCodes(couponCodeList, callback, cloudRetryCount);
                    return;
                }
                handleFailure(errCode, data, callback);
            }
        });
    }

    /**
     * 查询任务列表
     *
     * @param callback        callback
     * @param cloudRetryCount 云侧重试次数
     */
    public static void queryTaskList(final ResultCallback14 callback, final int cloudRetryCount) {
        if (!CustCommUtil.n("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }

        if (callback == null) {
            return;
        }
        // This method takes no arguments to check, so after the gate and the callback check the
        // config request is sent straight away.
        OperationApi.getInstance().queryLotteryConfig(new RequestCallback2() {

            /**
             * 请求成功的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestSuccess(int errCode, Object data) {
                handleResponse(errCode, data, callback);
            }

            /**
             * 请求失败的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestFailure(int errCode, Object data) {
                getTag();
                if (errCode == 0) {
                    errCode = -2;
                }
                if (errCode == -2 && cloudRetryCount > 0) {
                    // The retry goes to CloudDataManager.queryLotteryConfig with the same callback
                    // and count.
                    CloudDataManager.getInstance().queryLotteryConfig(callback, cloudRetryCount);
                    return;
                }
                handleFailure(errCode, data, callback);
            }
        });
    }

    /**
     * 个人抽奖信息
     *
     * @param lotteryId       奖品id
     * @param request         请求domain
     * @param pageNum         页数
     * @param callback        回调监听
     * @param cloudRetryCount 云侧重试次数
     */
    public static void queryMyAwards2(final String lotteryId, final MyAwardsRequest request,
        final int pageNum, final ResultCallback14 callback, final int cloudRetryCount) {
        if (!CustCommUtil.n("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }

        if (callback == null) {
            return;
        }
        // Both the lottery id and the request must be present; pageNum is passed through as given
        // without a range check.
        if (TextUtils.isEmpty(lotteryId) || request == null) {
            Logger4.warnWithFile(true, TAG, "queryMyAwards(): lotteryId or model is empty");
            reportError(-1, "Error", callback);
            return;
        }
        OperationApi.getInstance().queryMyAwardsByLottery(lotteryId, request, pageNum, new RequestCallback2() {

            /**
             * 请求成功的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestSuccess(int errCode, Object data) {
                handleResponse(errCode, data, callback);
            }

            /**
             * 请求失败的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestFailure(int errCode, Object data) {
                getTag();
                if (errCode == 0) {
                    errCode = -2;
                }
                if (errCode == -2 && cloudRetryCount > 0) {
                    // All four inputs and the retry count are forwarded to the retry unchanged.
                    CloudDataManager.getInstance().queryMyAwards2(lotteryId, request, pageNum, callback, cloudRetryCount);
                    return;
                }
                handleFailure(errCode, data, callback);
            }
        });
    }

    /**
     * 查询我的总积分奖励
     *
     * @param activityCode    活动码
     * @param request         请求domain
     * @param pageNum         页数
     * @param callback        回调监听
     * @param cloudRetryCount 云侧重试次数
     */
    public static void queryMyScoreAwards2(final String activityCode, final MyAwardsRequest request,
        final int pageNum, final ResultCallback14 callback, final int cloudRetryCount) {
        if (!CustCommUtil.n("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }

        if (callback == null) {
            return;
        }
        // The request object must be non-null as well as the code, although the log text mentions
        // only the code.
        if (TextUtils.isEmpty(activityCode) || request == null) {
            Logger4.warnWithFile(true, TAG, "queryMyScoreAwards(): activityCode is empty");
            reportError(-1, "Error", callback);
            return;
        }
        OperationApi.getInstance().queryMyAwardsByActivity(activityCode, request, pageNum, new RequestCallback2() {

            /**
             * 请求成功的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestSuccess(int errCode, Object data) {
                handleResponse(errCode, data, callback);
            }

            /**
             * 请求失败的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestFailure(int errCode, Object data) {
                getTag();
                if (errCode == 0) {
                    errCode = -2;
                }
                // Same retry rule: only -2 with a positive count is retried; any other code
                // reports the failure once.
                if (errCode == -2 && cloudRetryCount > 0) {
                    CloudDataManager.getInstance().queryMyScoreAwards2(activityCode, request, pageNum, callback, cloudRetryCount);
                    return;
                }
                handleFailure(errCode, data, callback);
            }
        });
    }

    /**
     * 根据时区ID获取个人的任务/抽奖/兑奖信息
     * 取积分数量
     *
     * @param timeZoneId      时区ID
     * @param callback        回调监听
     * @param cloudRetryCount 云侧重试次数
     */
    public static void queryTimeZoneInfo(final String timeZoneId, final ResultCallback14 callback,
        final int cloudRetryCount) {
        if (!CustCommUtil.n("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }

        if (callback == null) {
            return;
        }
        // A null or empty time zone id reports -1 locally.
        if (TextUtils.isEmpty(timeZoneId)) {
            Logger4.warnWithFile(true, TAG, "timeZoneId is empty");
            reportError(-1, "Error", callback);
            return;
        }
        OperationApi.getInstance().queryPersonalScore(timeZoneId, new RequestCallback2() {

            /**
             * 请求成功的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestSuccess(int errCode, Object data) {
                handleResponse(errCode, data, callback);
            }

            /**
             * 请求失败的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestFailure(int errCode, Object data) {
                getTag();
                if (errCode == 0) {
                    errCode = -2;
                }
                if (errCode == -2 && cloudRetryCount > 0) {
                    // The retry goes to CloudDataManager.queryPersonalInfo with only the callback
                    // and count; the time zone id is not part of that call.
                    CloudDataManager.getInstance().queryPersonalInfo(callback, cloudRetryCount);
                    return;
                }
                handleFailure(errCode, data, callback);
            }
        });
    }

    /**
     * 根据任务id获取任务状态列表
     *
     * @param timeZoneId      时区
     * @param taskIdList      任务id列表
     * @param callback        回调监听
     * @param cloudRetryCount 云侧重试次数
     */
    public static void queryTaskStatusList(final String timeZoneId, final List<String> taskIdList,
        final ResultCallback14 callback, final int cloudRetryCount) {
        if (!CustCommUtil.n("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }

        if (callback == null) {
            return;
        }
        // The list is checked before the time zone, but any of the three conditions gives the same
        // -1 report and log line.
        if (taskIdList == null || taskIdList.isEmpty() || TextUtils.isEmpty(timeZoneId)) {
            Logger4.warnWithFile(true, TAG, "taskIdList or timeZoneId is empty");
            reportError(-1, "Error", callback);
            return;
        }
        OperationApi.getInstance().queryTaskList(timeZoneId, taskIdList, new RequestCallback2() {

            /**
             * 请求成功的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestSuccess(int errCode, Object data) {
                handleResponse(errCode, data, callback);
            }

            /**
             * 请求失败的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestFailure(int errCode, Object data) {
                getTag();
                if (errCode == 0) {
                    errCode = -2;
                }
                if (errCode == -2 && cloudRetryCount > 0) {
                    // The retry passes the task id list, callback and count to
                    // CloudDataManager.queryTask.
                    CloudDataManager.getInstance().queryTask(taskIdList, callback, cloudRetryCount);
                    return;
                }
                handleFailure(errCode, data, callback);
            }
        });
    }

    /**
     * 查询壁纸的奖励
     *
     * @param activityTag     活动码
     * @param request         请求domain
     * @param pageNum         页数
     * @param callback        回调监听
     * @param cloudRetryCount 云侧重试次数
     */
    public static void queryWallpaperAwards(final String activityTag, final MyAwardsRequest request,
        final int pageNum, final ResultCallback14 callback, final int cloudRetryCount) {
        // The gate message here is logged at warn level rather than info; the behaviour is
        // otherwise the same early return without a callback.
        if (!CustCommUtil.n("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }

        if (callback == null) {
            return;
        }
        // Both the tag and the request must be present; otherwise -1 is reported and nothing is
        // sent.
        if (TextUtils.isEmpty(activityTag) || request == null) {
            Logger4.warnWithFile(true, TAG, "queryWallpaperAwards activityTag or model is empty");
            reportError(-1, "Error", callback);
            return;
        }
        OperationApi.getInstance().queryAwardListByTag(activityTag, request, pageNum, new RequestCallback2() {

            /**
             * 请求成功的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestSuccess(int errCode, Object data) {
                handleResponse(errCode, data, callback);
            }

            /**
             * 请求失败的回调
             *
             * @param errCode 错误码
             * @param data    数据
             */
            @Override
            public void onRequestFailure(int errCode, Object data) {
                // The raw status code is logged at info level before 0 is turned into -2.
                Logger4.infoWithFile(true, getTag(), "queryWallpaperAwards statusCode = ", errCode);
                if (errCode == 0) {
                    errCode = -2;
                }
                if (errCode == -2 && cloudRetryCount > 0) {
                    // Retrying passes tag, request, page number, callback and count unchanged, so
                    // the retried call asks for the same page.
                    CloudDataManager.getInstance().queryWallpaperAwards(activityTag, request, pageNum, callback,
                        cloudRetryCount);
                    return;
                }
                handleFailure(errCode, data, callback);
            }
        });
    }

}
