package com.huawei.hilinkcomp.hilink.entity.api;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.constants.IotHostManager;
import com.huawei.hilinkcomp.common.lib.httpclient.ResponseCallback;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.hilink.entity.restful.BaseRestfulService;

/**
 * Cloud api, which is used to access cloud directly.
 *
 * CloudApi is a singleton.
 */
public class CloudApi {
    private static final String TAG = "CloudApi";
    private static final String URL_BACKUP_MESSAGE = "/home-manager/v1/user/gateway-backups";

    /**
     * volatile ensures other threads see a fully constructed instance through the unsynchronized
     * first check.
     */
    private static volatile CloudApi instance;
    private static final Object LOCK = new Object();

    private CloudApi() {
    }

    /**
     * Get the instance of Singleton pattern.
     *
     * @return Singleton instance.
     */
    public static CloudApi getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // A second check under the lock stops two threads that both passed the first check
                // from creating two instances.
                if (instance == null) {
                    instance = new CloudApi();
                }
            }
        }

        return instance;
    }

    /**
     * Judgements to cloud's parameters
     *
     * @param callback cloud Request Callback
     * @param params cloud request params
     * @return boolean is right or not
     */
    private boolean isParamsLegal(ResponseCallback callback, String... params) {
        // Token checking is on by default, so callers must opt out explicitly.
        return isParamsLegal(callback, true, params);
    }

    /**
     * Judgements to parameters of cloud.
     *
     * @param callback cloud Request Callback
     * @param checkToken boolean if check token is exist.
     * @param params parameters.
     * @return is legal or not.
     */
    private boolean isParamsLegal(ResponseCallback callback, boolean checkToken, String... params) {
        // A null callback fails silently, since there is nowhere to report the error.
        if (callback == null) {
            return false;
        }

        String accessToken = ProxyCommonUtil.getAccessToken();
        if (checkToken && TextUtils.isEmpty(accessToken)) {
            callback.onRequestFailure(-1, "The AccessToken is NULL!");
            return false;
        }

        // A null varargs array counts as no parameters. Any empty or null entry fails the whole
        // request.
        if (params != null) {
            for (String param : params) {
                if (TextUtils.isEmpty(param)) {
                    callback.onRequestFailure(-1, "The parameter is invalid!");
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * BackupMessage
     * Gets the latest backup of the configuration file,
     * indicating whether the current backup exists, as well as the available status and time of the backup.
     *
     * @param requestCode requestCode
     * @param callback ResponseCallback
     */
    public void getCloudBackupMessage(int requestCode, ResponseCallback callback) {
        // Unlike logout, this checks only the callback. No token is required before the request is
        // sent.
        if (callback == null) {
            return;
        }

        String backupServerUrl = IotHostManager.getInstance().getCloudUrl() + URL_BACKUP_MESSAGE;
        BaseRestfulService.get(requestCode, backupServerUrl, callback);
    }

    /**
     * Cloud logout.
     *
     * @param callback ResponseCallback
     */
    public void logout(ResponseCallback callback) {
        // Called with no params, so only the callback and access token are checked.
        if (!isParamsLegal(callback)) {
            return;
        }

        String url = IotHostManager.getInstance().getCloudUrl() + "/na/v1.2.0/enduser/token";
        BaseRestfulService.delete(url, callback);
    }
}
