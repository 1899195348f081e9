/*
 * Plain fastjson bean holding an account version, a device-notes version, a
 * force-check-country-ISO flag and an account id. Each field and each of its getter and setter
 * carries the same @JSONField name, so both writing and parsing use the keys accountVer,
 * deviceNotesVer, isForceCheckCountryIso and accountId.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 账号信息类，代表账号信息版本和设备信息等
 */
public class AccountInfo2 {
    /**
     * When the JSON omits them, the int fields stay 0, the flag stays false and accountId stays
     * null.
     */
    @JSONField(name = "accountVer")
    private int mAccountVer;
    @JSONField(name = "deviceNotesVer")
    private int mDeviceNotesVer;
    @JSONField(name = "isForceCheckCountryIso")
    private boolean mIsForceCheckCountryIso;
    @JSONField(name = "accountId")
    private String mAccountId;

    @JSONField(name = "accountId")
    public String getAccountId() {
        return mAccountId;
    }

    @JSONField(name = "accountVer")
    public int getAccountVer() {
        return mAccountVer;
    }

    @JSONField(name = "deviceNotesVer")
    public int getDeviceNotesVer() {
        return mDeviceNotesVer;
    }

    @JSONField(name = "isForceCheckCountryIso")
    public boolean isForceCheckCountryIso() {
        return mIsForceCheckCountryIso;
    }

    @JSONField(name = "accountId")
    public void setAccountId(String accountId) { this.mAccountId = accountId; }

    @JSONField(name = "accountVer")
    public void setAccountVer(int accountVer) { this.mAccountVer = accountVer; }

    @JSONField(name = "deviceNotesVer")
    public void setDeviceNotesVer(int deviceNotesVer) { this.mDeviceNotesVer = deviceNotesVer; }

    /**
     * The setter's Java name drops the "Is"; only the annotation ties it to the
     * isForceCheckCountryIso key.
     */
    @JSONField(name = "isForceCheckCountryIso")
    public void setForceCheckCountryIso(boolean isForceCheckCountryIso) {
        this.mIsForceCheckCountryIso = isForceCheckCountryIso;
    }
}
