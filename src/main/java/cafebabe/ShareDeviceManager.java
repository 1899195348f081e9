/*
 * A lazily created singleton that issues share-device cloud requests. Each public method first
 * checks that a callback exists and an access token is stored. It then posts JSON, or calls
 * getAuthorized, on a path under the cloud URL plus "/smart-life/v3/share-device/", and hands the
 * callback to RestfulService2. When a check fails, the method logs a warning and sends no request.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.sharedevice.ShareMemberAndDeviceInfo;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

/**
 * 设备共享管理类
 *
 */
public class ShareDeviceManager {
    public static final String TAG = "lcb";
    public static final Object LOCK = new Object();
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile ShareDeviceManager instance = null;

    /**
     * 获取单例
     *
     * @return ShareDeviceManager
     */
    public static ShareDeviceManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ShareDeviceManager();
                }
            }
        }
        return instance;
    }

    public final boolean checkParams(RequestCallback2 callback) {
        return checkAccessToken(callback, true);
    }

    public final boolean checkAccessToken(RequestCallback2 callback, boolean shouldCheckAccessToken) {
        // A null callback returns false with nothing reported, because there is nowhere to report
        // it; the calling method then logs a warning.
        if (callback == null) {
            return false;
        }

        String accessToken = DataBaseApi.getAccessToken();
        // checkParams always passes true here, so an empty or null token is reported to the
        // callback as code -1 before false is returned.
        if (shouldCheckAccessToken && TextUtils.isEmpty(accessToken)) {
            callback.onRequestFailure(-1, "The AccessToken is NULL");
            return false;
        }
        return true;
    }

    public final String getCloudUrl() {
        return IotHostManager.getInstance().getCloudUrl();
    }

    /**
     * 查询共享设备信息
     *
     * @param info 信息实体
     * @param callback 回调接口
     */
    public void getShareDeviceDetailInfo(ShareMemberAndDeviceInfo info, RequestCallback2 callback) {
        // checkParams runs before the null check on info, so a missing token is reported to the
        // callback while a null info is only logged.
        if (!checkParams(callback) || info == null) {
            LogUtil.w(true, TAG, "getShareDeviceDetailInfo parameter error");
            return;
        }
        RestfulService2.postJson(getShareBaseUrl() + "member/devices", JSON.toJSON(info.getShareDeviceInfoList()), callback);
    }

    /**
     * 查询接收到的共享设备信息
     *
     * @param memberAndDeviceInfo 信息实体
     * @param checkParams 回调接口
     */
    public void getReceiveDeviceInfo(ShareMemberAndDeviceInfo memberAndDeviceInfo, RequestCallback2 checkParams) {
        if (!checkParams(checkParams) || memberAndDeviceInfo == null) {
            LogUtil.w(true, TAG, "getReceiveDeviceInfo parameter error");
            return;
        }
        RestfulService2.postJson(getShareBaseUrl() + "owner/devices", JSON.toJSON(memberAndDeviceInfo.getShareDeviceInfoList()), checkParams);
    }

    /**
     * The URL is built on each call, so a cloud URL change in IotHostManager takes effect on the
     * next request.
     */
    public final String getShareBaseUrl() {
        return getCloudUrl() + "/smart-life/v3/share-device/";
    }

    /**
     * 查询共享成员信息
     *
     * @param checkParams 回调接口
     */
    public void getShareMemberInfo(RequestCallback2 checkParams) {
        if (!checkParams(checkParams)) {
            LogUtil.w(true, TAG, "getShareMemberInfo parameter error");
            return;
        }
        RestfulService2.getAuthorized(getShareBaseUrl() + "members", null, checkParams);
    }

    /**
     * 查询共享者信息
     *
     * @param checkParams 回调接口
     */
    public void getReceiveMemberInfo(RequestCallback2 checkParams) {
        if (!checkParams(checkParams)) {
            LogUtil.w(true, TAG, "getReceiveMemberInfo parameter error");
            return;
        }
        RestfulService2.getAuthorized(getShareBaseUrl() + "owners", null, checkParams);
    }
}
