/*
 * Sends cloud account requests through CloudApiClient: token, user info, token refresh, login,
 * logout, language update, an account lookup, and Wi-Fi password records stored under a serial
 * number. For the three retrying calls, the *Async method checks its inputs and queues a
 * TaskExecutor2 task. That task calls the public wrapper, which calls the *WithRetry method that
 * sends the request. A retryable failure re-enters the *Async method with one retry fewer, so each
 * retry is a newly queued task. Both logout paths end in doLogoutSuccess or doLogoutFailure, which
 * also log and report with code 5004.
 */
package cafebabe;

import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordManager;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetTokenEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetUserInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.RefreshTokenEntity;

/**
 * Static helpers that wrap cloud account requests and report every outcome through a
 * ResultCallback14 as a code, a message and a payload.
 */
public class CloudAccountHelper {
    /**
     * Log tag, exposed to the anonymous callbacks through getTag; most *Async methods also prefix
     * their task identity with it, giving for example vvc_getToken.
     */
    public static final String TAG = "vvc";

    /**
     * Entry used by the getTokenAsync task. Nothing is null-checked here, and getTokenWithRetry
     * calls the callback on success and on final failure, so direct callers must pass a non-null
     * callback.
     */
    public static void getToken(GetTokenEntity getTokenEntity, ResultCallback14 resultCallback, int retryCount) {
        getTokenWithRetry(getTokenEntity, resultCallback, retryCount);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Same role as getToken for user info, reached from the getUserLoginInfoAsync task.
     */
    public static void getUserLoginInfo(GetUserInfoEntity getUserInfoEntity, ResultCallback14 resultCallback, int retryCount) {
        getUserLoginInfoWithRetry(getUserInfoEntity, resultCallback, retryCount);
    }

    /**
     * Same role for the token refresh, reached from the refreshAccessTokenAsync task.
     */
    public static void refreshAccessToken(RefreshTokenEntity refreshTokenEntity, ResultCallback14 resultCallback, int retryCount) {
        refreshAccessTokenWithRetry(refreshTokenEntity, resultCallback, retryCount);
    }

    /**
     * Named entry points used by the anonymous callbacks in logout and logoutWithModel.
     */
    public static void onLogoutSuccess(int statusCode, Object response, ResultCallback14 resultCallback) {
        doLogoutSuccess(statusCode, response, resultCallback);
    }

    public static void onLogoutFailure(int statusCode, ResultCallback14 resultCallback) {
        doLogoutFailure(statusCode, resultCallback);
    }

    /**
     * Called from the deleteNoRouterDeviceWifiInfo task, so the local delete and the cloud request
     * run inside that TaskExecutor2 task.
     */
    public static void deleteWifiInfoBySn(String sn) {
        deleteDeviceWifiInfo(sn);
    }

    /**
     * Sends a getAccountUser request and maps its outcome. Status 200 gives 0 with the server
     * response, any other success status gives -1, and a failure gives the code from
     * ErrorCodeUtils.normalizeCode. A null callback is logged and no request is sent.
     */
    public static void clearCloudAll(final ResultCallback14 resultCallback) {
        if (resultCallback == null) {
            Logger4.errorWithFile(true, TAG, "clearCloudAll callback is null");
            return;
        }
        CloudApiClient.getInstance().getAccountUser(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                if (statusCode == 200) {
                    resultCallback.onResult(0, "OK", response);
                } else {
                    // On error the payload is the method name string, not the response, so callers
                    // cannot read server details from it.
                    resultCallback.onResult(-1, "Error", "clearCloudAll");
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                int errorCode = ErrorCodeUtils.normalizeCode(statusCode);
                resultCallback.onResult(errorCode, "Error", "clearCloudAll");
            }
        });
    }

    /**
     * Deletes the local record for sn first, then the cloud asset stored under noRouterDeviceInfo;
     * the local delete happens whatever the cloud answers. The cloud result is only logged, and
     * nothing reports back to the caller.
     */
    public static void deleteDeviceWifiInfo(final String sn) {
        Logger4.infoWithFile(true, TAG, "deleteDeviceWifiInfo in ");
        new RouterPasswordManager().deleteWithSn(sn);
        CloudApiClient.getInstance().deleteAssetsFromCloud("noRouterDeviceInfo", sn, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                Logger4.infoWithFile(true, CloudAccountHelper.getTag(), "deleteDeviceWifiInfo success statusCode ", Integer.valueOf(statusCode));
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                Logger4.infoWithFile(true, CloudAccountHelper.getTag(), "deleteDeviceWifiInfo fail statusCode ", Integer.valueOf(statusCode));
            }
        });
    }

    public static void deleteNoRouterDeviceWifiInfo(final String sn) {
        Logger4.infoWithFile(true, TAG, "deleteNoRouterDeviceWifiInfo in ");
        // This task identity is a fixed string without the TAG prefix that the other queued tasks
        // use.
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                CloudAccountHelper.deleteWifiInfoBySn(sn);
            }

            @Override
            public String getIdentify() {
                return "deleteNoRouterDeviceWifiInfo";
            }
        });
    }

    /**
     * Maps a failure status of 0 to -2, so a failed logout never reports 0, the code other paths
     * here use for success. A failure with status 0 reaches the callback, the log and the stats
     * report as -2, while other codes pass through unchanged.
     */
    public static void doLogoutFailure(int statusCode, ResultCallback14 resultCallback) {
        if (resultCallback == null) {
            Logger4.errorWithFile(true, TAG, "doLogoutFailure callback is null");
            return;
        }
        if (statusCode == 0) {
            statusCode = -2;
        }
        // The callback runs before logging and reporting, so an exception thrown from it skips
        // both.
        resultCallback.onResult(statusCode, "Error", "logout");
        DeviceLog.logErrorCode(TAG, statusCode, "msg=", 5004L, "| request failed due to logout iot smartHome cloud failed.");
        StatsReporter.reportAsync(5004L, statusCode);
    }

    /**
     * Status 200 becomes 0 with the response as payload. Any other status gives the caller -1
     * while the log and stats get the raw code, so a 500 shows -1 to the caller and 500 in the
     * report.
     */
    public static void doLogoutSuccess(int statusCode, Object response, ResultCallback14 resultCallback) {
        if (resultCallback == null) {
            Logger4.errorWithFile(true, TAG, "doLogoutSuccess callback is null");
            return;
        }
        if (statusCode == 200) {
            resultCallback.onResult(0, "OK", response);
            DeviceLog.logInfo(TAG, "msg=", 5004L, "| logout iot smartHome cloud success ");
            StatsReporter.reportAsync(5004L, 0L);
        } else {
            resultCallback.onResult(-1, "Error", "logout");
            DeviceLog.logErrorCode(TAG, statusCode, "msg=", 5004L, "| request success,but logout iot smartHome cloud failed.");
            StatsReporter.reportAsync(5004L, statusCode);
        }
    }

    /**
     * Retries only on status 0 or -2, and only while the count retryCount is above zero. Each retry
     * re-enters through getTokenAsync with retryCount - 1, so a count of 3 gives at most four requests in
     * all. Any other failure goes straight to the callback.
     */
    public static void getTokenWithRetry(final GetTokenEntity getTokenEntity, final ResultCallback14 resultCallback, final int retryCount) {
        // Sends the request from whatever thread calls this; reached through getTokenAsync, the
        // first attempt and each retry run inside a queued task.
        CloudApiClient.getInstance().postToken(getTokenEntity, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                Logger4.infoWithFile(true, CloudAccountHelper.getTag(), "getToken success");
                // Reports the raw HTTP status statusCode as the result code, not 0. The success handlers
                // in clearCloudAll and doLogoutSuccess map 200 to 0, so callers must not assume
                // success is 0 here.
                resultCallback.onResult(statusCode, "OK", response);
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                Logger4.warnWithFile(true, CloudAccountHelper.getTag(), "getToken fail, statusCode: ", Integer.valueOf(statusCode));
                if (statusCode == 0 || statusCode == -2) {
                    int retriesLeft = retryCount;
                    if (retriesLeft > 0) {
                        CloudAccountHelper.getTokenAsync(getTokenEntity, resultCallback, retriesLeft - 1);
                        return;
                    }
                }
                // Reached for any non-retryable status, and for 0 or -2 once retries are used up;
                // the raw status and the server response go to the callback.
                resultCallback.onResult(statusCode, "Error", response);
            }
        });
    }

    /**
     * Counts down on any non-200 success or any failure until retryCount reaches 0, then reports -2 with an
     * empty payload. With retryCount = 3 there are at most three requests. A null sn or callback is only
     * logged, and no callback fires.
     */
    public static void getPasswordFromCloudRetry(final int retryCount, final String sn, final RequestCallback2 requestCallback2) {
        if (sn == null || requestCallback2 == null) {
            Logger4.warnWithFile(true, TAG, "getPasswordFromCloudRetry failed ");
        } else if (retryCount <= 0) {
            Logger4.infoWithFile(true, TAG, "getPasswordFromCloudRetry finish ");
            // Every chain of failed attempts ends here, so a caller receives -2 with an empty
            // payload however the last attempt failed.
            requestCallback2.onRequestFailure(-2, "");
        } else {
            // Reads the same noRouterDeviceInfo asset that deleteDeviceWifiInfo removes, keyed by
            // sn.
            CloudApiClient.getInstance().getAssetsFromCloud("noRouterDeviceInfo", sn, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    Logger4.infoWithFile(true, CloudAccountHelper.getTag(), "getPasswordFromCloudRetry status ", Integer.valueOf(statusCode));
                    if (statusCode != 200) {
                        // Unlike the token methods, a success with a status other than 200 also
                        // retries. The retry is sent straight from this callback rather than
                        // through TaskExecutor2.
                        CloudAccountHelper.getPasswordFromCloudRetry(retryCount - 1, sn, requestCallback2);
                    } else {
                        requestCallback2.onRequestSuccess(statusCode, response);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    Logger4.infoWithFile(true, CloudAccountHelper.getTag(), "getPasswordFromCloudRetry failure status ", Integer.valueOf(statusCode));
                    CloudAccountHelper.getPasswordFromCloudRetry(retryCount - 1, sn, requestCallback2);
                }
            });
        }
    }

    /**
     * Checks inputs before queuing: a null callback is only logged, and a null entity gets -1 with
     * the payload string getToken; neither case sends a request. Otherwise it queues a task named
     * vvc_getToken that starts the request chain. Retries from getTokenWithRetry come back through
     * here, so each one is checked and queued again.
     */
    public static void getTokenAsync(final GetTokenEntity getTokenEntity, final ResultCallback14 resultCallback, final int retryCount) {
        if (resultCallback == null) {
            Logger4.warnWithFile(true, TAG, "getToken callback is null");
            return;
        }
        if (getTokenEntity == null) {
            resultCallback.onResult(-1, "Error", "getToken");
            return;
        }
        final String taskIdentity = TAG + "_getToken";
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                CloudAccountHelper.getToken(getTokenEntity, resultCallback, retryCount);
            }

            @Override
            public String getIdentify() {
                return taskIdentity;
            }
        });
    }

    /**
     * Same retry rule as getTokenWithRetry: only on status 0 or -2, and only while retryCount > 0.
     */
    public static void getUserLoginInfoWithRetry(final GetUserInfoEntity getUserInfoEntity, final ResultCallback14 resultCallback, final int retryCount) {
        // Success reports the raw status here as well.
        CloudApiClient.getInstance().postUserInfo(getUserInfoEntity, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                Logger4.infoWithFile(true, CloudAccountHelper.getTag(), "getUserLoginInfo success");
                resultCallback.onResult(statusCode, "OK", response);
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                Logger4.warnWithFile(true, CloudAccountHelper.getTag(), "getUserLoginInfo fail, statusCode: ", Integer.valueOf(statusCode));
                if (statusCode == 0 || statusCode == -2) {
                    int retriesLeft = retryCount;
                    if (retriesLeft > 0) {
                        CloudAccountHelper.getUserLoginInfoAsync(getUserInfoEntity, resultCallback, retriesLeft - 1);
                        return;
                    }
                }
                resultCallback.onResult(statusCode, "Error", response);
            }
        });
    }

    /**
     * Same checks and queuing as getTokenAsync, with payload getUserLoginInfo for a null entity
     * and task identity vvc_getUserLoginInfo.
     */
    public static void getUserLoginInfoAsync(final GetUserInfoEntity getUserInfoEntity, final ResultCallback14 resultCallback, final int retryCount) {
        if (resultCallback == null) {
            Logger4.warnWithFile(true, TAG, "getUserLoginInfo callback is null");
            return;
        }
        if (getUserInfoEntity == null) {
            resultCallback.onResult(-1, "Error", "getUserLoginInfo");
            return;
        }
        final String taskIdentity = TAG + "_getUserLoginInfo";
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                CloudAccountHelper.getUserLoginInfo(getUserInfoEntity, resultCallback, retryCount);
            }

            @Override
            public String getIdentify() {
                return taskIdentity;
            }
        });
    }

    /**
     * A null callback is only logged. A null entity is reported as -1 without a request, and the
     * retry count retryCount goes to LoginRequestCallback.
     */
    public static void login(final LoginEntity loginEntity, final ResultCallback14 resultCallback, final int retryCount) {
        if (resultCallback == null) {
            Logger4.errorWithFile(true, TAG, "login callback is null");
        } else if (loginEntity != null) {
            CloudApiClient.getInstance().login(loginEntity, new LoginRequestCallback(loginEntity, resultCallback, retryCount));
        } else {
            resultCallback.onResult(-1, "Error", "login");
        }
    }

    /**
     * Sends CloudApiClient.getToken without any entity and treats its outcome as the logout result
     * through onLogoutSuccess or onLogoutFailure; a null callback is logged and nothing is sent.
     */
    public static void logout(final ResultCallback14 resultCallback) {
        if (resultCallback == null) {
            Logger4.errorWithFile(true, TAG, "logout callback is null");
        } else {
            CloudApiClient.getInstance().getToken(new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    CloudAccountHelper.onLogoutSuccess(statusCode, response, resultCallback);
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    CloudAccountHelper.onLogoutFailure(statusCode, resultCallback);
                }
            });
        }
    }

    /**
     * Checks the callback, then the entity; a null entity gets -1 with payload logout before any
     * request. Both outcomes of the logout request go through the shared logout handlers.
     */
    public static void logoutWithModel(final LoginEntity loginEntity, final ResultCallback14 resultCallback) {
        if (resultCallback == null) {
            Logger4.warnWithFile(true, TAG, "logout callback is null");
        } else if (loginEntity == null) {
            Logger4.warnWithFile(true, TAG, "logout model == null return");
            resultCallback.onResult(-1, "Error", "logout");
        } else {
            CloudApiClient.getInstance().logout(loginEntity, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    CloudAccountHelper.onLogoutSuccess(statusCode, response, resultCallback);
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    CloudAccountHelper.onLogoutFailure(statusCode, resultCallback);
                }
            });
        }
    }

    /**
     * Same checks and queuing as getTokenAsync, with payload refreshAccessToken for a null entity;
     * the task identity built here is vvc_getUserLoginInfo, the same string getUserLoginInfoAsync
     * builds.
     */
    public static void refreshAccessTokenAsync(final RefreshTokenEntity refreshTokenEntity, final ResultCallback14 resultCallback, final int retryCount) {
        if (resultCallback == null) {
            Logger4.warnWithFile(true, TAG, "getUserLoginInfo callback is null");
            return;
        }
        if (refreshTokenEntity == null) {
            resultCallback.onResult(-1, "Error", "refreshAccessToken");
            return;
        }
        final String taskIdentity = TAG + "_getUserLoginInfo";
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                CloudAccountHelper.refreshAccessToken(refreshTokenEntity, resultCallback, retryCount);
            }

            @Override
            public String getIdentify() {
                return taskIdentity;
            }
        });
    }

    /**
     * Same retry rule as getTokenWithRetry, re-entering through refreshAccessTokenAsync with retryCount -
     * 1.
     */
    public static void refreshAccessTokenWithRetry(final RefreshTokenEntity refreshTokenEntity, final ResultCallback14 resultCallback, final int retryCount) {
        // Success reports the raw status as the code, as getTokenWithRetry does.
        CloudApiClient.getInstance().postRefreshToken(refreshTokenEntity, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                Logger4.infoWithFile(true, CloudAccountHelper.getTag(), "refreshAccessToken success");
                resultCallback.onResult(statusCode, "OK", response);
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                Logger4.warnWithFile(true, CloudAccountHelper.getTag(), "refreshAccessToken fail, statusCode: ", Integer.valueOf(statusCode));
                if (statusCode == 0 || statusCode == -2) {
                    int retriesLeft = retryCount;
                    if (retriesLeft > 0) {
                        CloudAccountHelper.refreshAccessTokenAsync(refreshTokenEntity, resultCallback, retriesLeft - 1);
                        return;
                    }
                }
                resultCallback.onResult(statusCode, "Error", response);
            }
        });
    }

    /**
     * Retries on 0 or -2 by calling itself directly with retryCount - 1, on the current callback thread
     * rather than through TaskExecutor2.
     */
    public static void updateLanguageType(final LoginEntity loginEntity, final ResultCallback14 resultCallback, final int retryCount) {
        if (resultCallback == null) {
            Logger4.errorWithFile(true, TAG, "update language type callback is null");
        } else if (loginEntity == null) {
            resultCallback.onResult(-1, "Error", "update language type model is null");
        } else {
            // Success hands back the raw status and response; each retry re-sends postUserContext
            // with the same entity.
            CloudApiClient.getInstance().postUserContext(loginEntity, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    CloudAccountHelper.getTag();
                    resultCallback.onResult(statusCode, "OK", response);
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    Logger4.errorWithFile(true, CloudAccountHelper.getTag(), "update language type fail ");
                    if (statusCode == 0 || statusCode == -2) {
                        int retriesLeft = retryCount;
                        if (retriesLeft > 0) {
                            CloudAccountHelper.updateLanguageType(loginEntity, resultCallback, retriesLeft - 1);
                            return;
                        }
                    }
                    // Reached for other statuses or when retries run out, with the raw status and
                    // response.
                    resultCallback.onResult(statusCode, "Error", response);
                }
            });
        }
    }
}
