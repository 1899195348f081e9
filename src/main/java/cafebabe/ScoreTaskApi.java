/*
 * Wraps the score-related requests of OperationApi behind a result callback with an optional retry
 * count: task info, score payment, score rule, rule award detail and task upload. Each public
 * request method returns silently on a null callback, sends the request, and on failure calls
 * itself with one fewer retry while the error is -2 or 0; other errors are reported at once.
 * Successful replies pass through a dispatch method to a handler that maps HTTP 200 with a body to
 * code 0 "OK" and anything else to the raw status code. Some handlers also store the body or a
 * parsed record locally.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.lottery.entity.TaskDoneEntity;
import com.huawei.smarthome.common.entity.lottery.request.DoTaskRequest;

import java.util.TimeZone;

/**
 * 积分任务接口
 *
 */
public class ScoreTaskApi {
    public static final String TAG = "eta";

    /**
     * 获取日志标签
     *
     * @return 日志标签
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 根据任务Id获取任务信息(失败时重试)
     *
     * @param bundleData 请求数据
     * @param callback   回调接口
     * @param retryTime  剩余重试次数
     */
    public static void getTaskInfo2(Bundle bundleData, final ResultCallback14 callback, final int retryTime) {
        // Without a callback there is nowhere to report, so no request is sent.
        if (callback == null) {
            return;
        }
        if (bundleData == null) {
            LogUtil4.warnWithFile(true, TAG, "getTaskInfo(): bundle is null");
            callback.onResult(-1, "Error", callback);
            return;
        }
        String[] taskIdList = null;
        // A malformed bundle is only logged here; taskIdList stays null and the query is still
        // sent with it.
        try {
            BundleReader bundleReader = new BundleReader(bundleData);
            taskIdList = bundleReader.getStringArray("task_id_list");
        } catch (ArrayIndexOutOfBoundsException exception) {
            LogUtil4.errorWithFile(true, TAG, "get task error");
        }
        // The id of the device's default time zone is sent with the query.
        OperationApi.getInstance().queryTasks(TimeZone.getDefault().getID(), taskIdList, new RequestCallback2() {
            /**
             * 任务信息查询成功
             * @param statusCode 请求返回码
             * @param response   请求返回数据
             */
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                dispatchTaskInfo(statusCode, response, callback);
            }

            /**
             * 任务信息查询失败
             * @param errorCode    请求返回码
             * @param errorMessage 请求失败返回数据
             */
            @Override
            public void onRequestFailure(int errorCode, Object errorMessage) {
                LogUtil4.errorWithFile(true, ScoreTaskApi.getTag(), "getTaskInfo onRequestFailure, statusCode = ",
                        errorCode);
                // A zero error code is treated as -2, and only -2 is retried. With retryTime 2, a
                // persistent -2 failure makes three requests in total before the caller receives
                // (-2, "Error", message); any other code is reported at once.
                if (errorCode == 0) {
                    errorCode = -2;
                }
                if ((errorCode == -2) && retryTime > 0) {
                    // The retry reads the task ids from the same bundle again.
                    getTaskInfo2(bundleData, callback, retryTime - 1);
                } else {
                    callback.onResult(errorCode, "Error", errorMessage);
                }
            }
        });
    }

    /**
     * Forwards the anonymous request callback's success to the typed handler.
     */
    public static void dispatchTaskInfo(int statusCode, Object response, ResultCallback14 callback) {
        getTaskInfoSuccess(statusCode, response, callback);
    }

    public static <T> void getTaskInfoSuccess(int statusCode, T response, ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "getTaskInfoSuccess, statusCode = ", statusCode);
        // Only status 200 with a non-null body counts as success. For example, 200 with a null
        // body is reported as (200, "Error", null), and 404 as (404, "Error", body).
        if (statusCode == 200 && response != null) {
            callback.onResult(0, "OK", response);
        } else {
            LogUtil4.warnWithFile(true, TAG, "getTaskInfoSuccess fail statusCode= ", statusCode);
            callback.onResult(statusCode, "Error", response);
        }
    }

    /**
     * 查询积分支付信息(失败时重试)
     */
    public static void getScorePayment(String lotteryId, int time, final ResultCallback14 callback, final int retryTime) {
        if (callback == null) {
            return;
        }
        OperationApi.getInstance().queryScorePayment(TimeZone.getDefault().getID(), lotteryId, time,
                new RequestCallback2() {
            /**
             * 查询成功
             * @param statusCode 请求返回码
             * @param response   请求返回数据
             */
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                dispatchScorePayment(statusCode, response, callback);
            }

            /**
             * 查询失败
             * @param errorCode    请求返回码
             * @param errorMessage 请求失败返回数据
             */
            @Override
            public void onRequestFailure(int errorCode, Object errorMessage) {
                // Same retry rule as the task info query: 0 becomes -2, and -2 is retried while
                // retryTime is above zero.
                if (errorCode == 0) {
                    errorCode = -2;
                }
                if ((errorCode == -2) && retryTime > 0) {
                    getScorePayment(lotteryId, time, callback, retryTime - 1);
                } else {
                    callback.onResult(errorCode, "Error", errorMessage);
                }
            }
        });
    }

    public static void dispatchScorePayment(int statusCode, Object response, ResultCallback14 callback) {
        getScorePaymentSuccess(statusCode, response, callback);
    }

    public static <T> void getScorePaymentSuccess(int statusCode, T response, ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "getScorePaymentSuccess, statusCode = ", statusCode);
        if (statusCode == 200 && response != null) {
            callback.onResult(0, "OK", response);
        } else {
            LogUtil4.warnWithFile(true, TAG, "getScorePaymentSuccess fail statusCode= ", statusCode);
            callback.onResult(statusCode, "Error", response);
        }
    }

    /**
     * 查询积分规则(失败时重试)
     */
    public static void getScoreRuleV2(final ResultCallback14 callback, final int retryTime) {
        if (callback == null) {
            return;
        }
        // Both rule queries call queryScoreRule and differ only in the key string passed after the
        // callback and in where their result is stored.
        OperationApi.getInstance().queryScoreRule(new RequestCallback2() {
            /**
             * 规则信息查询成功
             * @param statusCode 请求返回码
             * @param response   请求返回数据
             */
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                dispatchScoreRule(statusCode, response, callback);
            }

            /**
             * 规则信息查询失败
             * @param errorCode    请求返回码
             * @param errorMessage 请求失败返回数据
             */
            @Override
            public void onRequestFailure(int errorCode, Object errorMessage) {
                if (errorCode == 0) {
                    errorCode = -2;
                }
                if ((errorCode == -2) && retryTime > 0) {
                    getScoreRuleV2(callback, retryTime - 1);
                } else {
                    callback.onResult(errorCode, "Error", errorMessage);
                }
            }
        }, "score_rule_v2");
    }

    public static void dispatchScoreRule(int statusCode, Object response, ResultCallback14 callback) {
        getScoreRuleV2Success(statusCode, response, callback);
    }

    public static <T> void getScoreRuleV2Success(int statusCode, T response, ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "getScoreRuleInfoSuccess, statusCode = ", statusCode);
        if (statusCode == 200 && response != null) {
            // The body's string form goes to internal storage under "score_rule_key" before the
            // callback runs; failed replies store nothing.
            DataBaseApi.setInternalStorage("score_rule_key", response.toString());
            callback.onResult(0, "OK", response);
        } else {
            LogUtil4.warnWithFile(true, TAG, "getScoreRuleInfoSuccess fail statusCode= ", statusCode);
            callback.onResult(statusCode, "Error", response);
        }
    }

    /**
     * 查询积分规则奖励详情(失败时重试)
     */
    public static void getScoreRuleAwardDetail(final ResultCallback14 callback, final int retryTime) {
        if (callback == null) {
            return;
        }
        OperationApi.getInstance().queryScoreRule(new RequestCallback2() {
            /**
             * 规则信息查询成功
             * @param statusCode 请求返回码
             * @param response   请求返回数据
             */
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                dispatchScoreRuleAward(statusCode, response, callback);
            }

            /**
             * 规则信息查询失败
             * @param errorCode    请求返回码
             * @param errorMessage 请求失败返回数据
             */
            @Override
            public void onRequestFailure(int errorCode, Object errorMessage) {
                if (errorCode == 0) {
                    errorCode = -2;
                }
                if ((errorCode == -2) && retryTime > 0) {
                    getScoreRuleAwardDetail(callback, retryTime - 1);
                } else {
                    callback.onResult(errorCode, "Error", errorMessage);
                }
            }
        }, "score_rule_award_detail");
    }

    public static void dispatchScoreRuleAward(int statusCode, Object response, ResultCallback14 callback) {
        getScoreRuleAwardDetailSuccess(statusCode, response, callback);
    }

    public static <T> void getScoreRuleAwardDetailSuccess(int statusCode, T response, ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "getScoreRuleInfoSuccess, statusCode = ", statusCode);
        if (statusCode == 200 && response != null) {
            // This handler stores under its own key, so the two rule queries never overwrite each
            // other's stored body.
            DataBaseApi.setInternalStorage("score_rule_award_detail_info", response.toString());
            callback.onResult(0, "OK", response);
        } else {
            LogUtil4.warnWithFile(true, TAG, "getScoreRuleInfoSuccess fail statusCode= ", statusCode);
            callback.onResult(statusCode, "Error", response);
        }
    }

    /**
     * 上报积分任务
     *
     * @param bundle   请求数据
     * @param callback 回调接口
     * @param time     剩余重试次数
     */
    public static void doUploadScoreTask2(Bundle bundle, final ResultCallback14 callback, final int time) {
        if (callback == null) {
            return;
        }
        // A missing bundle or an empty task id fails with (-1, "Error", "") without sending a
        // request.
        if (bundle == null) {
            LogUtil4.warnWithFile(true, TAG, "doUploadScoreTask(): bundle is null");
            callback.onResult(-1, "Error", "");
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        if (TextUtils.isEmpty(bundleReader.getString("upload_score_task"))) {
            LogUtil4.warnWithFile(true, TAG, "doUploadScoreTask(): taskId is empty");
            callback.onResult(-1, "Error", "");
            return;
        }
        final DoTaskRequest request = new DoTaskRequest();
        // The status from "task_status" is kept on the final request so the success path can copy
        // it onto the parsed record.
        request.setTaskId(bundleReader.getString("upload_score_task"));
        request.setStatus(bundleReader.getInt("task_status"));
        OperationApi.getInstance().doTask(request, new RequestCallback2() {
            /**
             * 任务上报成功
             * @param statusCode 请求返回码
             * @param response   请求返回数据
             */
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                dispatchUploadScore(statusCode, response, callback, request.getStatus());
            }

            /**
             * 任务上报失败
             * @param errorCode    请求返回码
             * @param errorMessage 请求失败返回数据
             */
            @Override
            public void onRequestFailure(int errorCode, Object errorMessage) {
                // exceptionCode is both the reported code and the one tested for retry, but the
                // message is looked up from the raw errorCode. A zero error is therefore reported
                // as -2 with the message for 0.
                int exceptionCode;
                if (errorCode == 0) {
                    exceptionCode = -2;
                } else {
                    exceptionCode = errorCode;
                }
                if ((exceptionCode == -2) && time > 0) {
                    doUploadScoreTask2(bundle, callback, time - 1);
                } else {
                    String errCode = ErrorCodeUtil.getErrorMessage(errorCode);
                    callback.onResult(exceptionCode, errCode, errorMessage);
                }
            }
        });
    }

    public static void dispatchUploadScore(int statusCode, Object response, ResultCallback14 callback, int status) {
        handleUploadScoreSuccess(statusCode, response, callback, status);
    }

    public static <T> void handleUploadScoreSuccess(int statusCode, T response, ResultCallback14 callback, int status) {
        LogUtil4.infoWithFile(true, TAG, "doUploadScoreTaskSuccess, statusCode = ", statusCode);
        // Unlike the other handlers, errors here carry a message from ErrorCodeUtil and null data
        // instead of the body.
        if (statusCode != 200 || response == null) {
            String errCode = ErrorCodeUtil.getErrorMessage(statusCode);
            LogUtil4.errorWithFile(true, TAG, "doUploadScoreTaskSuccess(), onResult errorCode = ", statusCode);
            callback.onResult(statusCode, errCode, null);
            return;
        }
        // The body is parsed as JSON into a TaskDoneEntity. Its status is overwritten with the
        // requested status before it is saved through LotteryDataHelper and returned with code 0.
        TaskDoneEntity taskDoneEntity = FastJsonUtils2.parseObjectOfClass(
                response.toString(), TaskDoneEntity.class);
        if (taskDoneEntity != null) {
            taskDoneEntity.setStatus(status);
            LotteryDataHelper.saveTaskDone(taskDoneEntity);
            callback.onResult(0, "OK", taskDoneEntity);
        } else {
            // A body that does not parse still reports status 200 with "OK"; only the non-zero
            // code and the null data set this apart from success.
            LogUtil4.errorWithFile(true, TAG, "doUploadScoreTaskSuccess(), taskDoneEntity is null");
            callback.onResult(statusCode, "OK", null);
        }
    }
}
