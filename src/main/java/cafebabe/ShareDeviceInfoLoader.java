/*
 * Wraps four ShareDeviceManager queries, for the receiver's member info, the receiver's device
 * details, all sharers' member info and a sharer's device details, with one shared result and
 * retry policy. A success callback with status 200 and a body reports code 0 and OK with the body;
 * any other success reports the status and Error without retrying. A failure whose status is 0 or
 * -2 is retried by calling the same method again with retryCount one lower, for as long as
 * retryCount is above zero. Other failures, or running out of retries, report the status and
 * Error. Null callbacks or infos return without any request or callback.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.sharedevice.ShareMemberAndDeviceInfo;

/**
 * 共享设备信息查询
 */
public class ShareDeviceInfoLoader {
    public static final String TAG = "mcb";

    public static String getTag() {
        return TAG;
    }

    /**
     * 获取接收者的成员信息
     *
     * @param callback   结果回调
     * @param retryCount 允许重试次数
     */
    public static void getReceiveMemberInfo(final ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }

        // Each retry is a fresh request through the same method, so the null check runs again and
        // a new anonymous callback captures the reduced count.
        ShareDeviceManager.getInstance().getReceiveMemberInfo(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object responseBody) {
                LogUtil4.infoWithFile(true, getTag(), "getReceiveMemberInfo success");
                // A 200 with a null body is treated as a failure and reported with status 200 and
                // Error.
                if (statusCode == 200 && responseBody != null) {
                    callback.onResult(0, "OK", responseBody);
                } else {
                    LogUtil4.errorWithFile(true, getTag(), "getReceiveMemberInfo fail, statusCode = ", statusCode);
                    callback.onResult(statusCode, "Error", responseBody);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object responseBody) {
                LogUtil4.errorWithFile(true, getTag(), "getReceiveMemberInfo onRequestFailure, statusCode = ", statusCode);
                // Status 0 is folded into -2, so both are retryable and a final failure is
                // reported as -2.
                if (statusCode == 0) {
                    statusCode = -2;
                }
                if (statusCode == -2) {
                    int newRetryCount = retryCount - 1;
                    // Worked example: retryCount 2 allows three requests in total, made with
                    // counts 2, 1 and 0; the third failure finds retryCount 0 and reports -2. A
                    // negative count gets no retries.
                    if (retryCount > 0) {
                        getReceiveMemberInfo(callback, newRetryCount);
                        return;
                    }
                }
                callback.onResult(statusCode, "Error", responseBody);
            }
        });

    }

    /**
     * 获取接收者的设备详情信息
     *
     * @param info       获取的接收者的设备信息
     * @param callback   结果回调
     * @param retryCount 允许重试次数
     */
    public static void getReceiveDeviceDetail(final ShareMemberAndDeviceInfo info,
                                              final ResultCallback14 callback, int retryCount) {
        // A null info or callback ends silently, with no callback at all.
        if (null == callback || null == info) {
            return;
        }

        ShareDeviceManager.getInstance().getReceiveDeviceInfo(info, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object responseBody) {
                LogUtil4.infoWithFile(true, getTag(), "getReceiveDeviceDetailInfo success");
                if (statusCode == 200 && responseBody != null) {
                    callback.onResult(0, "OK", responseBody);
                } else {
                    LogUtil4.errorWithFile(true, getTag(), "getReceiveDeviceDetailInfo fail, statusCode = ", statusCode);
                    callback.onResult(statusCode, "Error", responseBody);
                }

            }

            @Override
            public void onRequestFailure(int statusCode, Object responseBody) {
                LogUtil4.errorWithFile(true, getTag(), "getReceiveDeviceDetailInfo onRequestFailure, statusCode = ", statusCode);
                if (statusCode == 0) {
                    statusCode = -2;
                }
                if (statusCode == -2) {
                    int newRetryCount = retryCount - 1;
                    // Retries are issued straight from the failure callback, with no delay between
                    // attempts.
                    if (retryCount > 0) {
                        getReceiveDeviceDetail(info, callback, newRetryCount);
                        return;
                    }
                }
                callback.onResult(statusCode, "Error", responseBody);
            }
        });
    }

    /**
     * 获取所有分享人的信息
     *
     * @param callback   结果回调
     * @param retryCount 允许重试次数
     */
    public static void getShareMemberInfo(final ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }

        ShareDeviceManager.getInstance().getShareMemberInfo(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object responseBody) {
                LogUtil4.infoWithFile(true, getTag(), "getShareMemberInfo success");
                if (statusCode == 200 && responseBody != null) {
                    callback.onResult(0, "OK", responseBody);
                } else {
                    LogUtil4.errorWithFile(true, getTag(), "getShareMemberInfo fail, statusCode = ", statusCode);
                    callback.onResult(statusCode, "Error", responseBody);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object responseBody) {
                LogUtil4.errorWithFile(true, getTag(), "getShareMemberInfo onRequestFailure, statusCode = ", statusCode);
                if (statusCode == 0) {
                    statusCode = -2;
                }
                if (statusCode == -2) {
                    int newRetryCount = retryCount - 1;
                    if (retryCount > 0) {
                        getShareMemberInfo(callback, newRetryCount);
                        return;
                    }
                }
                callback.onResult(statusCode, "Error", responseBody);
            }
        });

    }

    /**
     * 获取分享人的设备详情信息
     *
     * @param info       获取分享人的设备信息
     * @param callback   结果回调
     * @param retryCount 允许重试次数
     */
    public static void getShareDeviceDetail(final ShareMemberAndDeviceInfo info,
                                            final ResultCallback14 callback, int retryCount) {
        if (null == callback || null == info) {
            return;
        }

        ShareDeviceManager.getInstance().getShareDeviceDetailInfo(info, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object responseBody) {
                LogUtil4.infoWithFile(true, getTag(), "getShareDeviceDetailInfo success");
                if (statusCode == 200 && responseBody != null) {
                    callback.onResult(0, "OK", responseBody);
                } else {
                    LogUtil4.errorWithFile(true, getTag(), "getShareDeviceDetailInfo fail, statusCode = ", statusCode);
                    callback.onResult(statusCode, "Error", responseBody);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object responseBody) {
                LogUtil4.errorWithFile(true, getTag(), "getShareDeviceDetailInfo onRequestFailure, statusCode = ", statusCode);
                if (statusCode == 0) {
                    statusCode = -2;
                }
                if (statusCode == -2) {
                    // A retry passes the same info object again, so the query is unchanged apart
                    // from the lower count.
                    int newRetryCount = retryCount - 1;
                    if (retryCount > 0) {
                        getShareDeviceDetail(info, callback, newRetryCount);
                        return;
                    }
                }
                callback.onResult(statusCode, "Error", responseBody);
            }
        });

    }
}
