/*
 * Sends device ability data to the cloud and fetches ability lists and the terms and privacy
 * versions, all through asynchronous CloudApiClient callbacks. Reporting reads a parcelable list
 * from a Bundle and records the outcome in the ReportRetryState singleton. Ability queries retry
 * failures recursively. A successful reply is paired with a mapping string that tells the caller
 * which kind of query produced the body. Privacy fetching parses the reply as JSON and writes the
 * versions into DataBaseApi internal storage.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报设备能力类
 */
public class AbilityReporter {
    public static final String TAG = "v75";

    public static String getTag() {
        return TAG;
    }

    /**
     * 上报设备能力状态
     *
     * @param bundle 封装信息的Bundle
     */
    public static void reportAbilityState(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        ArrayList list;
        try {
            // A malformed Bundle can throw while its list is read; that case is logged and nothing
            // is reported.
            list = new BundleReader(bundle).getParcelableArrayList("abilityEntity");
        } catch (ArrayIndexOutOfBoundsException exp) {
            Logger.error(true, TAG, "Array IndexOutOfBounds Exception.");
            return;
        }
        // No list under the key means there is nothing to report, so no request is sent.
        if (list == null) {
            return;
        }
        CloudApiClient.getInstance().reportAbilityListState(list, new RequestCallback() {
            @Override
            public void onRequestSuccess(int errorCode, Object body) {
                Logger.info(true, AbilityReporter.getTag(), "report ability state success statusCode = ", errorCode);
                // Success clears the shared retry flag and failure sets it, so the flag follows
                // the latest report outcome.
                ReportRetryState.getInstance().setIsRetryReport(false);
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorMsg) {
                Logger.error(true, AbilityReporter.getTag(), "report ability state fail statusCode = ", errorCode);
                ReportRetryState.getInstance().setIsRetryReport(true);
            }
        });
    }

    /**
     * 查询能力列表，网络异常时按剩余次数重试
     *
     * @param productId 产品ID
     * @param mac       设备mac地址
     * @param callback  回调函数
     * @param retryNum  剩余重试次数
     */
    public static void queryAbilityListWithRetry(String productId, String mac,
        final ResultCallback callback, final int retryNum) {
        // With no callback there is nowhere to deliver a result, so no request is made at all.
        if (callback == null) {
            return;
        }
        CloudApiClient.getInstance().getAbilityInfos(productId, mac, new RequestCallback() {
            @Override
            public void onRequestFailure(int errorCode, Object errorMsg) {
                Logger.error(true, getTag(), "getAbilityList onRequestFailure, statusCode = ", errorCode);
                // A failure code of 0 is treated as -2, and only -2 is retried. Each retry
                // recurses with retryNum - 1, so retryNum 2 allows up to three requests before the
                // caller sees the failure with the normalized code.
                if (errorCode == 0) {
                    errorCode = -2;
                }
                if ((errorCode == -2) && retryNum > 0) {
                    queryAbilityListWithRetry(productId, mac, callback, retryNum - 1);
                    return;
                }

                callback.onResult(errorCode, "Error", errorMsg);
            }

            @Override
            public void onRequestSuccess(int errorCode, Object body) {
                Logger.info(true, getTag(), "getAbilityList success");
                handleAbilityList(errorCode, body, productId, mac, callback);
            }
        });
    }

    /**
     * Chooses the mapping from which identifiers were given: an empty productId gives
     * "getAllService"; productId "P1" with an empty mac gives "getFirstTyeService,P1"; both give
     * "getSecondTyeService,P1,AA:BB" for mac AA:BB.
     */
    public static void handleAbilityList(int errorCode, Object body, String productId, String mac,
        ResultCallback callback) {
        String abilityMapping;
        if (TextUtils.isEmpty(productId)) {
            abilityMapping = "getAllService";
        } else if (TextUtils.isEmpty(mac)) {
            abilityMapping = "getFirstTyeService," + productId;
        } else {
            abilityMapping = "getSecondTyeService," + productId + "," + mac;
        }
        dispatchResult(errorCode, abilityMapping, body, callback);
    }

    /**
     * Reports success only for code 200 with a non-null body, replacing the code with 0 and the
     * message with the mapping; otherwise it passes the original code and "Error". The callback
     * must be non-null, as it is not checked here.
     */
    public static <T> void dispatchResult(int errorCode, String abilityMapping, T body,
            ResultCallback callback) {
        if (errorCode != 200 || body == null) {
            callback.onResult(errorCode, "Error", body);
        } else {
            callback.onResult(0, abilityMapping, body);
        }
    }

    /**
     * 查询条款和隐私声明版本
     */
    public static void fetchPrivacyVersion() {
        CloudApiClient.getInstance().getFastAppVersion(new RequestCallback() {
            @Override
            public void onRequestSuccess(int errorCode, Object body) {
                // Replies that are not 200 or have no body are dropped without logging.
                if (body != null && errorCode == 200) {
                    handlePrivacyVersionResponse(body);
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorMsg) {
                Logger.error(true, getTag(), "getPrivacyVersion fail.");
            }
        });
    }

    public static void handlePrivacyVersionResponse(final Object value) {
        saveTermsAndPrivacyVersion(value);
    }

    /**
     * Expects a non-null value whose toString() is a JSON object; null is kept out only by the
     * caller's check.
     */
    public static void saveTermsAndPrivacyVersion(final Object value) {
        JSONObject json;
        try {
            json = new JSONObject(value.toString());

            // getString throws when the key is missing, so a reply without termsVersion stores
            // neither version.
            String newTermsVersion = json.getString("termsVersion");
            if (!TextUtils.isEmpty(newTermsVersion)) {
                DataBaseApi.setInternalStorage("termsVersion", newTermsVersion);
            }

            String privacyVersion = json.getString("privacyVersion");
            // Unlike termsVersion, an empty privacyVersion is still written.
            if (privacyVersion != null) {
                DataBaseApi.setInternalStorage("privacyVersion", privacyVersion);
            }
        } catch (JSONException exp) {
            Logger.error(true, TAG, "getPrivacyVersion fail.");
        }
    }
}
