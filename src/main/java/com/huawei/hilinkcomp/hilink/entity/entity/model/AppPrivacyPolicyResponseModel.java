/*
 * Holds privacy policy and EULA data: two URLs, two short texts, four version strings and several
 * int status flags. The version strings start empty and two ints start at -1, so an unassigned
 * value is not 0 or null. getSimplePrivacyPolicy is the only getter that transforms data, passing
 * the stored text through Utils.handleBoldOfTheString. The version fields, pipaVersion and
 * change_status have getters but no setters here.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;

public class AppPrivacyPolicyResponseModel extends BaseEntityModel {
    private static final long serialVersionUID = 2413222293484560664L;

    private static final String TAG_B = "<b>";
    private static final String TAG_B_OVER = "</b>";

    private String eulaUrl;
    private String privacyPolicyUrl;
    private String simpleEula;
    private String simplePrivacyPolicy;
    private String eulaVersion = "";
    private String privacyVersion = "";
    private String privacyApproveVersion = "";
    private String privacyOldVersion = "";
    /**
     * Starts at -1 and has no setter in this class, so a reader sees -1 unless some other path
     * assigns it.
     */
    private int pipaVersion = -1;
    private int isPrivacyPolicyUpdate;
    private int isEulaUpdate;
    /**
     * Snake-case field exposed through getChangeStatus; it starts at 0 and has no setter here.
     */
    private int change_status = 0;
    private int europeNotifyType = -1;

    public int getChangeStatus() {
        return change_status;
    }

    public String getEulaUrl() {
        return eulaUrl;
    }

    public String getEulaVersion() {
        return eulaVersion;
    }

    public int getEuropeNotifyType() {
        return europeNotifyType;
    }

    public int getIsEulaUpdate() {
        return isEulaUpdate;
    }

    public int getIsPrivacyPolicyUpdate() {
        return isPrivacyPolicyUpdate;
    }

    public int getPipaVersion() {
        return pipaVersion;
    }

    public String getPrivacyApproveVersion() {
        return privacyApproveVersion;
    }

    public String getPrivacyOldVersion() {
        return privacyOldVersion;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getPrivacyVersion() {
        return privacyVersion;
    }

    public String getSimpleEula() {
        return simpleEula;
    }

    /**
     * Returns a CharSequence rather than a String. TextUtils.isEmpty treats null and "" alike, so
     * either case logs a warning and returns "", and a null never reaches
     * Utils.handleBoldOfTheString. Otherwise the raw text goes to that helper on every call.
     */
    public CharSequence getSimplePrivacyPolicy() {
        if (TextUtils.isEmpty(simplePrivacyPolicy)) {
            LogUtil.w("AppPrivacyPolicyResponseModel", "policy empty");
            return "";
        } else {
            return Utils.handleBoldOfTheString(simplePrivacyPolicy);
        }
    }

    public void setEulaUrl(String param) {
        eulaUrl = param;
    }

    public void setEuropeNotifyType(int param) {
        europeNotifyType = param;
    }

    public void setIsEulaUpdate(int param) {
        isEulaUpdate = param;
    }

    public void setIsPrivacyPolicyUpdate(int param) {
        isPrivacyPolicyUpdate = param;
    }

    public void setPrivacyPolicyUrl(String param) {
        privacyPolicyUrl = param;
    }

    public void setSimpleEula(String param) {
        simpleEula = param;
    }

    /**
     * Stores the raw text; the bold handling happens later, on each read in
     * getSimplePrivacyPolicy.
     */
    public void setSimplePrivacyPolicy(String param) {
        simplePrivacyPolicy = param;
    }
}
