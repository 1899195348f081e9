/*
 * Fetches sharing data for both sides of device sharing, the sharer's member info and device
 * details and the receiver's, through ShareDeviceInfoLoader on a background task. Each public
 * method checks its arguments and submits an AsyncTask2 to TaskExecutor2 under a fixed identifier.
 * The loader callback first hands the status, data and a message to the caller's ResultCallback14.
 * It then caches the data through HomeInfoManager2 only when the status is 0 and the data is a
 * String. The single instance comes from getInstance.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.sharedevice.ShareMemberAndDeviceInfo;

public class ShareInfoManager {
    public static final String TAG = "qcb";

    /**
     * The nested holder is initialised on the first getInstance call, and JVM class initialisation
     * guarantees INSTANCE is created once even with concurrent callers.
     */
    public static class Holder {
        public static final ShareInfoManager INSTANCE = new ShareInfoManager();
    }

    public static ShareInfoManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 获取共享者信息
     *
     * @param callback 回调接口
     */
    public void getShareMemberInfo(final ResultCallback14 callback) {
        Logger4.info(true, TAG, "getShareMemberInfo");
        // Without a callback the result could not be delivered, so the request is not even queued.
        if (callback == null) {
            Logger4.error(true, TAG, "getShareMemberInfo, callback is null");
            return;
        }

        // TAG plus a per-operation suffix gives "qcb_001_getShareMemberInfo"; the same string is
        // returned by getIdentify for every call of this method.
        final String taskId = TAG + "_001_getShareMemberInfo";
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                requestShareMemberInfo(callback);
            }

            @Override
            public String getIdentify() {
                return taskId;
            }
        });
    }

    private void requestShareMemberInfo(final ResultCallback14 callback) {
        // 获取共享者信息
        ShareDeviceInfoLoader.getShareMemberInfo((statusCode, errorMsg, data) -> {
            // The callback runs before any caching and for every status, so the caller receives
            // failures too. On success it sees the data before HomeInfoManager2 has stored it.
            callback.onResult(statusCode, errorMsg, data);
            // Only a zero status with String data is parsed into ShareMemberAndDeviceInfo and
            // saved; a zero status with non-String data takes the error-log branch.
            if (statusCode == 0 && data instanceof String) {
                ShareMemberAndDeviceInfo shareMemberInfo = JsonUtils3.parseObject(
                    data.toString(), ShareMemberAndDeviceInfo.class);
                HomeInfoManager2.saveShareMemberInfo(shareMemberInfo);
            } else {
                Logger4.error(true, TAG, "getShareMemberInfo fail, statusCode = ", statusCode);
            }
        }, 3);
    }

    /**
     * 获取共享者设备详细信息
     *
     * @param shareMemberAndDeviceInfo 共享成员及设备信息
     * @param callback                 回调接口
     */
    public void getSharedDeviceDetailInfo(final ShareMemberAndDeviceInfo shareMemberAndDeviceInfo,
        final ResultCallback14 callback) {
        Logger4.info(true, TAG, "getSharedDeviceDetailInfo");
        // Both the callback and the model are required because the model supplies the member whose
        // user id keys the cached details.
        if (callback == null || shareMemberAndDeviceInfo == null) {
            Logger4.error(true, TAG, "getSharedDeviceDetailInfo, callback or model is null");
            return;
        }

        final String taskId = TAG + "_002_getSharedDeviceDetailInfo";
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                // 获取共享者设备详细信息
                ShareDeviceInfoLoader.getShareDeviceDetail(shareMemberAndDeviceInfo,
                    (statusCode, errorMsg, data) -> {
                    callback.onResult(statusCode, "OK", data);
                    if (statusCode == 0 && data instanceof String) {
                        // Details are cached under the member's user id, so a missing member or an
                        // empty user id skips saving after the callback has already run. This path
                        // passes true to saveDeviceDetailInfo; the receive path passes false.
                        if (shareMemberAndDeviceInfo.getMemberInfo() == null) {
                            return;
                        }
                        final String userId = shareMemberAndDeviceInfo.getMemberInfo().getUserId();
                        if (TextUtils.isEmpty(userId)) {
                            return;
                        }
                        HomeInfoManager2.saveDeviceDetailInfo(userId, data.toString(), true);
                    } else {
                        Logger4.error(true, TAG, "getSharedDeviceDetailInfo fail, statusCode = ", statusCode);
                    }
                }, 3);
            }

            @Override
            public String getIdentify() {
                return taskId;
            }
        });
    }

    /**
     * 获取接收者信息
     *
     * @param callback 回调接口
     */
    public void getReceiveMemberInfo(final ResultCallback14 callback) {
        Logger4.info(true, TAG, "getReceiveMemberInfo");
        if (callback == null) {
            Logger4.error(true, TAG, "getReceiveMemberInfo, callback is null");
            return;
        }

        final String taskId = TAG + "_003_getReceiveMemberInfo";
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                requestReceiveMemberInfo(callback);
            }

            @Override
            public String getIdentify() {
                return taskId;
            }
        });
    }

    /**
     * Mirrors requestShareMemberInfo for the receiving side: callback first, then on success parse
     * and save through saveReceiveMemberInfo.
     */
    private void requestReceiveMemberInfo(final ResultCallback14 callback) {
        // 获取被共享者信息
        ShareDeviceInfoLoader.getReceiveMemberInfo((statusCode, errorMsg, data) -> {
            callback.onResult(statusCode, errorMsg, data);
            if (statusCode == 0 && data instanceof String) {
                ShareMemberAndDeviceInfo receiveMemberInfo = JsonUtils3.parseObject(
                    data.toString(), ShareMemberAndDeviceInfo.class);
                HomeInfoManager2.saveReceiveMemberInfo(receiveMemberInfo);
            } else {
                Logger4.error(true, TAG, "getReceiveMemberInfo fail, statusCode = ", statusCode);
            }
        }, 3);
    }

    /**
     * 获取接收者设备详细信息
     *
     * @param receiveDeviceListJsonString 共享成员及设备信息
     * @param callback                    回调接口
     */
    public void getReceiveDeviceDetailInfo(final ShareMemberAndDeviceInfo receiveDeviceListJsonString,
        final ResultCallback14 callback) {
        Logger4.info(true, TAG, "getReceiveDeviceDetailInfo");
        // A null model is rejected as well, since both the detail request and the user id used for
        // caching come from it.
        if (callback == null || receiveDeviceListJsonString == null) {
            Logger4.error(true, TAG, "getReceiveDeviceDetailInfo, callback is null");
            return;
        }

        final String taskId = TAG + "_004_getReceiveDeviceDetailInfo";
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                requestReceiveDeviceDetailInfo(receiveDeviceListJsonString, callback);
            }

            @Override
            public String getIdentify() {
                return taskId;
            }
        });
    }

    private void requestReceiveDeviceDetailInfo(final ShareMemberAndDeviceInfo model,
        final ResultCallback14 callback) {
        ShareDeviceInfoLoader.getReceiveDeviceDetail(model, (statusCode, errorMsg, data) -> {
            // 获取被共享者设备详细信息
            callback.onResult(statusCode, "OK", data);
            if (statusCode == 0 && data instanceof String) {
                // Same caching rule as the shared-device path, but saved with the flag false
                // instead of true.
                if (model.getMemberInfo() == null) {
                    return;
                }
                final String userId = model.getMemberInfo().getUserId();
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                HomeInfoManager2.saveDeviceDetailInfo(userId, data.toString(), false);
            } else {
                Logger4.error(true, TAG, "getReceiveDeviceDetailInfo fail, statusCode = ", statusCode);
            }
        }, 3);
    }
}
