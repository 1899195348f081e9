/*
 * Wraps four OperationApi activity requests (award, participate, detail and paged list) behind one
 * ResultCallback contract: code 0 with "OK" on success, otherwise a non-zero code with "Error". A
 * null callback makes each method return without sending a request. On failure, status 0 is
 * treated as -2, and while retry is above zero the same call is issued again with retry lowered by
 * one. For example, retry 2 allows up to three requests. Other failures are reported at once with
 * their code and body.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.smarthome.common.entity.lottery.request.HotEventRequest;

/**
 * 热点事件处理工具
 */
public class HotEventHelper {
    public static final String TAG = "uv5";

    public static String getTag() {
        return TAG;
    }

    /**
     * 领取奖品
     *
     * @param bundle   事件携带数据
     * @param callback 回调事件
     * @param retry    请求失败重试次数
     */
    public static void awardHotEvent(Bundle bundle, ResultCallback callback, int retry) {
        // With no callback there is nothing to report to, so no request is sent.
        if (callback == null) {
            return;
        }
        if (bundle == null) {
            LogUtil.warnWithFile(true, TAG, "awardHotEvent: bundle is null");
            // A missing bundle reports -1 with an empty body instead of sending a request without
            // an activity id.
            callback.onResult(-1, "Error", "");
            return;
        }
        // Only "activityId" is read from the bundle; the retry call passes the whole bundle again
        // and reads it afresh.
        String activityId = new BundleReader(bundle).getString("activityId");
        HotEventRequest eventRequest = new HotEventRequest();
        eventRequest.setActivityId(activityId);
        OperationApi.getInstance().claimHotEventAward(eventRequest, new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object body) {
                // A 200 response without a body counts as a failure and reports 200 with "Error".
                if (statusCode == 200 && body != null) {
                    callback.onResult(0, "OK", body);
                } else {
                    LogUtil.warnWithFile(true, getTag(), "awardHotEvent fail statusCode= ", statusCode);
                    callback.onResult(statusCode, "Error", body);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object body) {
                getTag();

                // 状态码为0时按-2处理
                int netCode = (statusCode == 0) ? -2 : statusCode;
                // 状态码为-2且仍有重试次数时重试
                if (netCode == -2 && retry > 0) {
                    // The recursion ends because retry drops by one per attempt; the attempt made
                    // with retry 0 reports -2 to the caller.
                    awardHotEvent(bundle, callback, retry - 1);
                } else {
                    callback.onResult(netCode, "Error", body);
                }
            }
        });
    }

    /**
     * 用于处理用户参与活动事件
     *
     * @param activityId 事件Id
     * @param callback   回调事件
     * @param retry      请求失败重试次数
     */
    public static void participateHotEvents(String activityId, ResultCallback callback, int retry) {
        if (callback == null) {
            return;
        }
        // 如果没有登录华为帐号，拉起华为帐号
        if (!HmsAccountManager.isHmsLoggedIn()) {
            // The login prompt does not stop the method: it goes on to check activityId and send
            // the request whether or not login completes.
            HmsAccountManager.handleAccountClick(AppGlobals.getMainActivity(), false);
        }
        if (TextUtils.isEmpty(activityId)) {
            LogUtil.warnWithFile(true, TAG, "activityId is null");
            // This check comes after the login prompt, so an empty id can still open the account
            // flow before -1 is reported.
            callback.onResult(-1, "Error", "");
            return;
        }
        HotEventRequest eventRequest = new HotEventRequest();
        eventRequest.setActivityId(activityId);
        OperationApi.getInstance().participateHotEvent(eventRequest, new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object body) {
                if (statusCode == 200 && body != null) {
                    callback.onResult(0, "OK", body);
                } else {
                    LogUtil.warnWithFile(true, getTag(), "participateHotEvents fail statusCode= ", statusCode);
                    callback.onResult(statusCode, "Error", body);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object body) {
                getTag();

                // 状态码为0时按-2处理
                int netCode = (statusCode == 0) ? -2 : statusCode;
                // 状态码为-2且仍有重试次数时重试
                if (netCode == -2 && retry > 0) {
                    participateHotEvents(activityId, callback, retry - 1);
                } else {
                    callback.onResult(netCode, "Error", body);
                }
            }
        });
    }

    /**
     * 查询热点事件详情
     *
     * @param activityId 热点事件 Id
     * @param callback   回调事件
     * @param retry      请求失败重试次数
     */
    public static void queryHotEventsDetail(String activityId, ResultCallback callback, int retry) {
        if (callback == null) {
            return;
        }
        // Unlike award and participate, no check is made on activityId before the request.
        OperationApi.getInstance().queryActivityInfo(activityId, new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object body) {
                if (statusCode == 200 && body != null) {
                    callback.onResult(0, "OK", body);
                } else {
                    LogUtil.warnWithFile(true, getTag(), "queryHotEventsDetail fail statusCode= ", statusCode);
                    callback.onResult(statusCode, "Error", body);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object body) {
                getTag();

                // 状态码为0时按-2处理
                int netCode = (statusCode == 0) ? -2 : statusCode;
                // 状态码为-2且仍有重试次数时重试
                if (netCode == -2 && retry > 0) {
                    queryHotEventsDetail(activityId, callback, retry - 1);
                } else {
                    callback.onResult(netCode, "Error", body);
                }
            }
        });
    }

    /**
     * 获取热点事件列表(分页)
     *
     * @param skip     开始位置
     * @param limit    条目数量
     * @param callback 回调事件
     * @param retry    请求失败重试次数
     */
    public static void getTopEventsList(int skip, int limit, ResultCallback callback, int retry) {
        if (callback == null) {
            return;
        }
        OperationApi.getInstance().queryActivityInfos(skip, limit, new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object body) {
                LogUtil.infoWithFile(true, getTag(), "getTopEventsList onRequestSuccess");
                // Any success callback reports 0 and passes the body on as is, without the 200 and
                // non-null checks the other three apply.
                callback.onResult(0, "OK", body);
            }

            @Override
            public void onRequestFailure(int statusCode, Object body) {
                LogUtil.warnWithFile(true, getTag(), "getTopEventsList onRequestFailure, statusCode = ", statusCode);

                // 状态码为0时按-2处理
                int netCode = (statusCode == 0) ? -2 : statusCode;
                // 状态码为-2且仍有重试次数时重试
                if (netCode == -2 && retry > 0) {
                    getTopEventsList(skip, limit, callback, retry - 1);
                } else {
                    callback.onResult(netCode, "Error", body);
                }
            }
        });
    }
}
