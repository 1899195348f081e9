/*
 * Persists privacy and terms agreement state in the private SharedPreferences file
 * privacySignInfo: sign type, timestamp, agreement JSON, matched and signed versions, claim flags
 * and app version. Every read and write first tries again to open the preferences, so the store
 * recovers if the app context was missing at construction. Until then, writes are dropped and
 * reads return their defaults. Writes use commit, which writes synchronously on the calling
 * thread.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * 隐私签署存储信息
 *
 */
public class PrivacySignStore {
    public static final String TAG = "obf";

    public SharedPreferences sharedPreferences;

    public PrivacySignStore() {
        // Construction tries to open the preferences but does not need to succeed; later calls
        // retry.
        initSharedPreferences();
    }

    public final void initSharedPreferences() {
        Context appContext = SdkConfigHolder.getAppContext();
        // With no app context the field stays null, and the next access tries again.
        if (appContext == null) {
            Log.error(true, TAG, "initSharedPreferenceIfNeed context is null.");
            return;
        }
        // The preferences are fetched once and reused, so later calls only pay for the null check.
        if (sharedPreferences == null) {
            Log.info(false, TAG, "set mSharedPreferences");
            sharedPreferences = appContext.getSharedPreferences("privacySignInfo", Context.MODE_PRIVATE);
        }
    }

    /**
     * 隐私协议签署类型
     * @param status 签署状态
     */
    public void setSignStatus(int status) {
        Log.info(true, TAG, "setSignStatus status = ", status);
        putInt("sign_type", status);
    }

    /**
     * 隐私协议签署时间
     * @param signTimestamp 签署时间戳
     */
    public void setSignTimestamp(long signTimestamp) {
        putLong("sign_timestamp", signTimestamp);
    }

    /**
     * 隐私协议签署信息
     * @param info 签署信息
     */
    public void setSignInfo(String info) {
        putString("sign_info", info);
    }

    public final void putInt(String name, int num) {
        initSharedPreferences();
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(name, num);
        editor.commit();
    }

    public final void putLong(String name, long value) {
        initSharedPreferences();
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(name, value);
        editor.commit();
    }

    public final void putString(String name, String value) {
        initSharedPreferences();
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(name, value);
        editor.commit();
    }

    public final void putBoolean(String name, boolean value) {
        initSharedPreferences();
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(name, value);
        editor.commit();
    }

    /**
     * 存储是否触发认领标识
     * @param rejectClaim 是否拒绝认领
     */
    public void setRejectClaim(boolean rejectClaim) {
        putBoolean("is_reject_claim", rejectClaim);
    }

    public void setPrivacyMatchVersion(int version) {
        putInt("privacy_match_version", version);
    }

    public void setAppVersion(long version) {
        putLong("app_version", version);
    }

    public void setClaim(boolean isClaim) {
        putBoolean("is_claim", isClaim);
    }

    public final boolean getBoolean(String name, boolean def) {
        initSharedPreferences();
        if (sharedPreferences == null) {
            // With no preferences this returns def, so isClaim() yields its true default.
            return def;
        }
        return sharedPreferences.getBoolean(name, def);
    }

    public int getSignType() {
        return getInt("sign_type");
    }

    public void setTermsMatchVersion(int version) {
        putInt("terms_match_version", version);
    }

    public int getPrivacyMatchVersion() {
        int privacyMatchVersion = getInt("privacy_match_version");
        // A stored value of exactly -1 cannot be told apart from a missing one, so it also maps to
        // 20230630.
        if (privacyMatchVersion == -1) {
            privacyMatchVersion = 20230630;
        }
        return privacyMatchVersion;
    }

    public final int getInt(String name) {
        initSharedPreferences();
        if (sharedPreferences == null) {
            // -1 stands for both "no preferences" and "no stored value"; getSignType passes it
            // through unchanged.
            return -1;
        }
        return sharedPreferences.getInt(name, -1);
    }

    public void setPrivacySignVersion(int version) {
        putInt("privacy_sign_version", version);
    }

    /**
     * 获取协议版本
     * @return int 协议版本
     */
    public int getTermsMatchVersion() {
        int termsMatchVersion = getInt("terms_match_version");
        if (termsMatchVersion == -1) {
            termsMatchVersion = 20230630;
        }
        return termsMatchVersion;
    }

    public void setTermsSignVersion(int version) {
        putInt("terms_sign_version", version);
    }

    public boolean isClaim() {
        // Defaults to true, so a store that never saved is_claim reports claimed.
        return getBoolean("is_claim", true);
    }

    /**
     * Whether the agreements have been signed to TMS.
     */
    public void setSigned(boolean signed) {
        putBoolean("is_signed_to_tms", signed);
    }

    public void saveAgreement(String agreementJson) {
        // Stores the JSON under sign_info by going through setSignInfo.
        setSignInfo(agreementJson);
    }
}
