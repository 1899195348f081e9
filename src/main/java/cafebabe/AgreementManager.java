package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * The user's agreement to the laboratory terms ("terms_laboratory"): signed or withdrawn in the
 * cloud through the privacy sign framework, and recorded locally the way PrivacySignManager
 * records a signed service term.
 */
public class AgreementManager {
    private static final String TERMS_LABORATORY = "terms_laboratory";

    private static final AgreementManager INSTANCE = new AgreementManager();

    private AgreementManager() {
    }

    public static AgreementManager getInstance() {
        return INSTANCE;
    }

    /**
     * Signs the laboratory terms, or withdraws the signature in the cloud.
     *
     * @param isAgree true to sign, false to withdraw
     * @param callback result
     */
    public void updateAgreement(boolean isAgree, ResultCallback<Object> callback) {
        ResultCallback14 signCallback = (errorCode, msg, obj) -> {
            if (callback != null) {
                callback.onResult(errorCode, msg, obj);
            }
        };
        if (isAgree) {
            PrivacySignManager.getInstance().signAsync(TERMS_LABORATORY, signCallback);
        } else {
            GdprSignManager.logoutClearCloudRecord(TERMS_LABORATORY, signCallback);
        }
    }

    /**
     * Drops the local records of the laboratory terms signature: the visitor flag, the account
     * flag and the sign time.
     */
    public void clearAgreement() {
        String maskedUserId = SecurityUtils2.maskText(DataBaseApi.getInternalStorage("last_id"));
        DataBaseApi.setInternalStorage(TERMS_LABORATORY, "");
        DataBaseApi.setInternalStorage(TERMS_LABORATORY + maskedUserId, "");
        DataBaseApi.setInternalStorage(TERMS_LABORATORY + "time" + maskedUserId, "");
    }
}
