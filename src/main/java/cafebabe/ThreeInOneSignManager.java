/*
 * Handles plugin calls about the signing state of the terms bundle stored under
 * "terms_smart_lock", choosing an action from the "type" field of the JSON params. Local state
 * lives in DataBaseApi internal storage under keys ending in StringUtils3.sha256OfHexString of the
 * user id read from "last_id": a last-check time and stored privacy and agreement versions.
 * getStatus answers from that time while it is under a day old and asks the cloud otherwise;
 * setStatus signs, then re-queries the cloud only to log. Most outcomes, cloud errors included,
 * reach PluginCallback.onSuccess with a result code; onFailure is used only for bad params and a
 * failed setStatus.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.HashMap;

public class ThreeInOneSignManager implements PluginCallHandler2 {
    public static final String TAG = "cafebabe.hz6";

    @Override
    public void handleCall(String method, String params, final PluginCallback arkCallback) {
        if (arkCallback != null) {
            JSONObject parseJsonObject = JsonParser3.getInstance().parseJsonObject(params);
            if (parseJsonObject == null) {
                sendResult(false, arkCallback, -1, "jsonObject is error");
                return;
            }
            String type = parseJsonObject.getString("type");
            if (TextUtils.isEmpty(type)) {
                sendResult(false, arkCallback, -1, "param type is error");
                return;
            }
            switch (type) {
                case "getSignVersion":
                    // Replies with the stored privacy and agreement versions as a JSON object
                    // string.
                    CallbackResponder.callbackOperationSuccess(arkCallback, JSON.toJSONString(buildSignVersions()));
                    break;
                case "clearSign":
                    clearCloudRecord(arkCallback);
                    break;
                case "setStatus":
                    setSignStatus(arkCallback);
                    break;
                case "getStatus":
                    getSignStatus(arkCallback);
                    break;
                case "getStatusByCloud":
                    queryCloudSignStatus(arkCallback);
                    break;
                case "clearLocalData":
                    clearLocalData();
                    break;
                default:
                    sendResult(false, arkCallback, -1, "param type is error");
                    break;
            }
        }
    }

    /**
     * A RemoteException from the callback is only logged; the third argument is always empty.
     */
    public final void sendResult(boolean success, PluginCallback arkCallback, int code, String message) {
        try {
            if (success) {
                arkCallback.onSuccess(code, message, "");
            } else {
                arkCallback.onFailure(code, message, "");
            }
        } catch (RemoteException e) {
            Logger4.errorWithFile(true, TAG, "remote error");
        }
    }

    /**
     * Maps requestSign's answer to a result code. An empty msg or null callback is logged with no
     * reply. Code 0 with one of the three invalid-version messages yields 2, 3 or 4 with data as
     * text; any other pair not matched by the valid case yields 1.
     */
    public final void handleSignResult(int code, String msg, @Nullable Object data, PluginCallback arkCallback) {
        if (TextUtils.isEmpty(msg) || arkCallback == null) {
            Logger4.warnWithFile(true, TAG, "msg or callback is null");
            return;
        }
        // Example: code 0 with sign_version_valid, or code -1 with sign_version_invalid, takes the
        // else branch, refreshes the check time and sends 0; code 0 with sign_version_invalid
        // sends 2.
        if ((code != 0 || !TextUtils.equals(msg, "sign_version_valid")) && (code != -1 || !TextUtils.equals(msg, "sign_version_invalid"))) {
            if (code == 0 && TextUtils.equals(msg, "sign_version_invalid")) {
                sendResult(true, arkCallback, 2, String.valueOf(data));
            } else if (code == 0 && TextUtils.equals(msg, "sign_privacy_version_invalid")) {
                sendResult(true, arkCallback, 3, String.valueOf(data));
            } else if (code == 0 && TextUtils.equals(msg, "sign_agreement_version_invalid")) {
                sendResult(true, arkCallback, 4, String.valueOf(data));
            } else {
                sendResult(true, arkCallback, 1, String.valueOf(data));
            }
        } else {
            // The stored time restarts the one-day window that getSignStatus checks.
            DataBaseApi.setInternalStorage("terms_smart_locktime" + StringUtils3.sha256OfHexString(DataBaseApi.getInternalStorage("last_id")), String.valueOf(System.currentTimeMillis()));
            sendResult(true, arkCallback, 0, "do not show sign dialog");
        }
    }

    public final void clearLocalData() {
        // Clears only local records and sends no reply.
        DataBaseApi.clearThreeInOnePrivacy("terms_smart_lock");
    }

    /**
     * Local records are cleared only after the cloud clear reports code 0; both outcomes go
     * through onSuccess, with 0 or -1.
     */
    public final void clearCloudRecord(final PluginCallback arkCallback) {
        GdprSignManager.logoutClearCloudRecord("terms_smart_lock", new ResultCallback14() {

            @Override
            public void onResult(int code, String msg, @Nullable Object data) {
                Logger4.infoWithFile(true, ThreeInOneSignManager.TAG, " logoutClearCloudRecord onResult errcode = ", Integer.valueOf(code));
                if (code == 0) {
                    DataBaseApi.clearThreeInOnePrivacy("terms_smart_lock");
                    Logger4.infoWithFile(true, ThreeInOneSignManager.TAG, " logoutClearCloudRecord success");
                    ThreeInOneSignManager.this.sendResult(true, arkCallback, 0, "TMS clear ok");
                    return;
                }
                Logger4.infoWithFile(true, ThreeInOneSignManager.TAG, " logoutClearCloudRecord fail");
                ThreeInOneSignManager.this.sendResult(true, arkCallback, -1, "TMS clear failed");
            }
        });
    }

    /**
     * No reply if the callback is null. sign_version_none or sign_disagreement give 1;
     * sign_version_valid stores a fresh check time and gives 0; the three invalid messages give 2
     * to 4 with data as text; any other answer, including a non-zero code, gives -1.
     */
    public final void queryCloudSignStatus(final PluginCallback arkCallback) {
        if (arkCallback == null) {
            return;
        }
        PrivacySignManager3.queryCloudSignStatus("terms_smart_lock", new ResultCallback14() {

            @Override
            public void onResult(int code, String msg, @Nullable Object data) {
                Logger4.infoWithFile(true, ThreeInOneSignManager.TAG, "getThreeInOneCloudSignResult errorCode: ", Integer.valueOf(code), "msg: ", msg);
                if (code == 0 && (TextUtils.equals(msg, "sign_version_none") || TextUtils.equals(msg, "sign_disagreement"))) {
                    ThreeInOneSignManager.this.sendResult(true, arkCallback, 1, "show sign dialog");
                } else if (code == 0 && TextUtils.equals(msg, "sign_version_valid")) {
                    String uuid = StringUtils3.sha256OfHexString(DataBaseApi.getInternalStorage("last_id"));
                    StringUtils3.maskValue(uuid);
                    DataBaseApi.setInternalStorage("terms_smart_locktime" + uuid, String.valueOf(System.currentTimeMillis()));
                    ThreeInOneSignManager.this.sendResult(true, arkCallback, 0, "do not show sign dialog");
                } else if (code == 0 && TextUtils.equals(msg, "sign_version_invalid")) {
                    ThreeInOneSignManager.this.sendResult(true, arkCallback, 2, String.valueOf(data));
                } else if (code == 0 && TextUtils.equals(msg, "sign_privacy_version_invalid")) {
                    ThreeInOneSignManager.this.sendResult(true, arkCallback, 3, String.valueOf(data));
                } else if (code == 0 && TextUtils.equals(msg, "sign_agreement_version_invalid")) {
                    ThreeInOneSignManager.this.sendResult(true, arkCallback, 4, String.valueOf(data));
                } else {
                    Logger4.warnWithFile(true, ThreeInOneSignManager.TAG, "query privacy version failed");
                    ThreeInOneSignManager.this.sendResult(true, arkCallback, -1, "do not show sign dialog");
                }
            }
        });
    }

    /**
     * Both keys use the same user hash, so each user has a separate pair. Either value falls back
     * to the fixed default string when missing or empty.
     */
    public final HashMap<String, String> buildSignVersions() {
        String userId = DataBaseApi.getInternalStorage("last_id");
        String privacyKey = "terms_smart_lockprivacyVersion" + StringUtils3.sha256OfHexString(userId);
        String agreementKey = "terms_smart_lockagreementVersion" + StringUtils3.sha256OfHexString(userId);
        String internalStorage = DataBaseApi.getInternalStorage(privacyKey);
        String internalStorage2 = DataBaseApi.getInternalStorage(agreementKey);
        if (TextUtils.isEmpty(internalStorage)) {
            internalStorage = "20230403";
        }
        if (TextUtils.isEmpty(internalStorage2)) {
            internalStorage2 = "20230403";
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("privacyVersion", internalStorage);
        hashMap.put("agreementVersion", internalStorage2);
        return hashMap;
    }

    public final void setSignStatus(PluginCallback arkCallback) {
        // The reply waits until the async sign call ends and is then sent by notifyResult.
        PrivacySignManager3.signThreeInOneTermsAsync("terms_smart_lock", (code, msg, data) -> notifyResult(arkCallback, code, msg, data));
    }

    /**
     * Code 0 goes through onSuccess with the sign message and also starts a cloud query that is
     * only logged; any other code goes through onFailure. data is ignored.
     */
    public final void notifyResult(PluginCallback arkCallback, int code, String msg, Object data) {
        if (code == 0) {
            logSignResultCallback();
            sendResult(true, arkCallback, code, msg);
            return;
        }
        sendResult(false, arkCallback, code, msg);
    }

    public final void logSignResultCallback() {
        // The result is only logged; it neither updates local storage nor reaches the caller.
        PrivacySignManager3.queryCloudSignStatus("terms_smart_lock", (code, msg, data) -> logSignResult(code, msg, data));
    }

    public static void logSignResult(int code, String msg, Object data) {
        Logger4.infoWithFile(true, TAG, "getThreeInOneCloudSignResult errorCode = ", Integer.valueOf(code));
    }

    /**
     * No stored user id gives -1. If the local terms record for this user is not "true",
     * queryCloudSignStatus decides. Otherwise a missing or unparsable check time calls
     * requestSign. For example, a stored 1000 with now at 86,401,001 differs by 86,400,001, so
     * requestSign runs.
     */
    public final void getSignStatus(PluginCallback arkCallback) {
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            sendResult(true, arkCallback, -1, "user id is null");
        } else if (!TextUtils.equals(GdprSignManager.getTermsStorage("terms_smart_lock", userId), "true")) {
            queryCloudSignStatus(arkCallback);
        } else {
            String internalStorage = DataBaseApi.getInternalStorage("terms_smart_locktime" + StringUtils3.sha256OfHexString(userId));
            if (TextUtils.isEmpty(internalStorage)) {
                requestSign(arkCallback);
                return;
            }
            try {
                // re-check with the cloud once the local sign time is older than one day
                if (System.currentTimeMillis() - Long.parseLong(internalStorage) > 86400000) {
                    requestSign(arkCallback);
                } else {
                    sendResult(true, arkCallback, 0, "sign_version_valid");
                }
            } catch (NumberFormatException e) {
                Logger4.warnWithFile(true, TAG, "localSignTime Exception");
                requestSign(arkCallback);
            }
        }
    }

    /**
     * Asks the cloud whether the signed versions are still valid; handleSignResult maps the
     * answer.
     */
    public final void requestSign(final PluginCallback arkCallback) {
        PrivacySignManager3.queryThreeInOneVersionValid("terms_smart_lock", new ResultCallback14() {

            @Override
            public void onResult(int code, String msg, @Nullable Object data) {
                ThreeInOneSignManager.this.handleSignResult(code, msg, data, arkCallback);
            }
        });
    }
}
