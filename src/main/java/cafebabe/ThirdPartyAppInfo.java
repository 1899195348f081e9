package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTable;

/**
 * Wraps an optional ThirdPartyInfoTable plus locally set flags and class names; every getter that
 * reads the table returns an empty string, and every check returns false, while the table is null.
 */
public class ThirdPartyAppInfo {
    public String authClass;
    public String deviceDeleteClass;
    public boolean fake = false;
    public String netConfigClass;
    public boolean supportChangeRoom = true;
    public boolean supportProdsDisplay = false;
    public ThirdPartyInfoTable thirdPartyInfo;

    /**
     * Statuses 1, 5 and 7 are always usable; 4 is usable only on a debuggable app context or when
     * ServiceChecker.isRestricted() is true; every other value, including 0 and negatives, is
     * unusable.
     */
    public static boolean isStatusUsable(int status) {
        boolean z = true;
        if (status != 1 && status != 7) {
            switch (status) {
                case 4:
                    // Status 4 reaches true through either check, so both must be false for it to
                    // be rejected.
                    if (!ServiceChecker.isDebuggable(AppGlobals.getAppContext())) {
                        if (!ServiceChecker.isRestricted()) {
                            z = false;
                        }
                    }
                    return z;
                case 5:
                    return true;
                default:
                    return false;
            }
        }
        return true;
    }

    /**
     * Null table means the feature is off rather than unknown.
     */
    public boolean isAppFlipEnabled() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        if (thirdPartyInfoTable == null || !thirdPartyInfoTable.isAppFlipEnabled()) {
            return false;
        }
        return true;
    }

    public boolean isFake() {
        return this.fake;
    }

    public boolean isNew() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        if (thirdPartyInfoTable == null || !thirdPartyInfoTable.getNew()) {
            return false;
        }
        return true;
    }

    public boolean isSupportChangeRoom() {
        return this.supportChangeRoom;
    }

    public boolean isSupportProdsDisplay() {
        return this.supportProdsDisplay;
    }

    /**
     * Matches "user" ignoring case, so "USER" also counts; a null event type yields false.
     */
    public boolean isUserEventType() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        if (thirdPartyInfoTable == null) {
            return false;
        }
        return "user".equalsIgnoreCase(thirdPartyInfoTable.getEventType());
    }

    public void setAuthClass(String authClass) {
        this.authClass = authClass;
    }

    public void setDeviceDeleteClass(String deviceDeleteClass) {
        this.deviceDeleteClass = deviceDeleteClass;
    }

    public void setFake(boolean fake) {
        this.fake = fake;
    }

    public void setIsSupportProdsDisplay(boolean supportProdsDisplay) {
        this.supportProdsDisplay = supportProdsDisplay;
    }

    public void setNetConfigClass(String netConfigClass) {
        this.netConfigClass = netConfigClass;
    }

    public void setSupportChangeRoom(boolean supportChangeRoom) {
        this.supportChangeRoom = supportChangeRoom;
    }

    public void setThirdPartyInfoTable(ThirdPartyInfoTable thirdPartyInfoTable) {
        this.thirdPartyInfo = thirdPartyInfoTable;
    }

    /**
     * Only the status is checked here; isConfigComplete adds the field requirements on top.
     */
    public boolean isThirdPartyEnabled() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        if (thirdPartyInfoTable == null) {
            return false;
        }
        return isStatusUsable(thirdPartyInfoTable.getThirdPartyStatus());
    }

    /**
     * Rules: the status must be usable and the id, brand name, app name and logo must all be
     * non-empty; further fields depend on getAuthComType().
     */
    public boolean isConfigComplete() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        if (thirdPartyInfoTable == null) {
            return false;
        }
        if (!isStatusUsable(thirdPartyInfoTable.getThirdPartyStatus()) || TextUtils.isEmpty(this.thirdPartyInfo.getThirdPartyId()) || TextUtils.isEmpty(this.thirdPartyInfo.getBrandName()) || TextUtils.isEmpty(this.thirdPartyInfo.getAppName()) || TextUtils.isEmpty(this.thirdPartyInfo.getLogo())) {
            return false;
        }
        // Type 0 needs the OAuth URL, client id and redirect URL all present before the config
        // counts as complete.
        if (this.thirdPartyInfo.getAuthComType() == 0) {
            if (TextUtils.isEmpty(this.thirdPartyInfo.getOauthUrl()) || TextUtils.isEmpty(this.thirdPartyInfo.getClientId()) || TextUtils.isEmpty(this.thirdPartyInfo.getRedirectUrl())) {
                return false;
            }
            return true;
        }
        // Type 1 needs a non-empty authClass set on this object; any other type needs nothing
        // more, so an unrecognised type still passes.
        return this.thirdPartyInfo.getAuthComType() != 1 || !TextUtils.isEmpty(this.authClass);
    }

    public String getThirdPartyId() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getThirdPartyId();
    }

    public String getThirdPhoneNumber() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getPhoneNumber();
    }

    public String getName() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getAppName();
    }

    public String getNameSubTitle() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getAppSubTitle();
    }

    public String getLogo() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getLogo();
    }

    public String getDescription() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getDescription();
    }

    public String getPlatform() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getPlatform();
    }

    public String getAuthUrl() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getOauthUrl();
    }

    public String getClientId() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getClientId();
    }

    public String getRedirectUrl() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getRedirectUrl();
    }

    public String getThirdPackageName() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getPackageName();
    }

    /**
     * Returns the client id, the same value as getClientId.
     */
    public String getAppKey() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getClientId();
    }

    public String getAppSignature() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getAppSignature();
    }

    public String getScope() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getScope();
    }

    public String getBrandName() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getBrandName();
    }

    public String getBrandSubTitle() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getBrandSubTitle();
    }

    public String getAppLogo() {
        ThirdPartyInfoTable thirdPartyInfoTable = this.thirdPartyInfo;
        return thirdPartyInfoTable == null ? "" : thirdPartyInfoTable.getAppLogo();
    }

    /**
     * These three class names come only from the setters and are never filled from the table, so
     * they may be null.
     */
    public String getNetConfigClass() {
        return this.netConfigClass;
    }

    public String getAuthClass() {
        return this.authClass;
    }

    public String getDeviceDeleteClass() {
        return this.deviceDeleteClass;
    }
}
