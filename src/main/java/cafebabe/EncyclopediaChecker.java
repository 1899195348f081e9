package cafebabe;

import android.text.TextUtils;

/**
 * Checks whether the encyclopedia supports a product: the supported pid list comes from
 * EncyclopediaCloudRequester; code 0 means supported, a cloud error code is passed on as is.
 */
public class EncyclopediaChecker {
    private static final String TAG = "EncyclopediaChecker";
    private static final int ERROR_NOT_SUPPORT = -1;

    private EncyclopediaChecker() {
    }

    public static void fetchProductInfo(final String prodId, final ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(prodId)) {
            callback.onResult(ERROR_NOT_SUPPORT, "prodId is empty", null);
            return;
        }
        EncyclopediaCloudRequester.getInstance().requestProductList((errorCode, msg, object) -> {
            if (errorCode != 0 || object == null) {
                Logger4.warnWithFile(true, TAG, "fetchProductInfo fail errorCode : ", errorCode);
                callback.onResult(errorCode == 0 ? ERROR_NOT_SUPPORT : errorCode, msg, null);
                return;
            }
            // the list holds the supported product ids as JSON strings
            if (object.toString().contains("\"" + prodId + "\"")) {
                callback.onResult(0, "OK", prodId);
            } else {
                callback.onResult(ERROR_NOT_SUPPORT, "not support", null);
            }
        });
    }
}
