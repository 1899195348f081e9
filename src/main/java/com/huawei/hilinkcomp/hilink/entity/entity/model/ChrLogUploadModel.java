/*
 * Maps three fastjson keys, OverseaChrlogUploadEnable, OverseaChrlogSwitchDisplay and
 * CountryAreaCode, to fields with plain getters and setters.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class ChrLogUploadModel extends BaseEntityModel {
    private static final long serialVersionUID = 2210556984183632004L;

    /**
     * A missing upload-enable value reads -1, while the display flag reads 0 and the area code
     * reads null.
     */
    private static final int DEFAULT_STATUS = -1;

    /**
     * The m-prefixed field names differ from the JSON keys, so only the name attribute ties each
     * field to its key.
     */
    @JSONField(name = "OverseaChrlogUploadEnable")
    private int mOverseaChrlogUploadEnable = DEFAULT_STATUS;
    @JSONField(name = "OverseaChrlogSwitchDisplay")
    private int mOverseaChrlogSwitchDisplay;
    @JSONField(name = "CountryAreaCode")
    private String mCountryAreaCode;

    public String getCountryAreaCode() {
        return mCountryAreaCode;
    }

    public int getOverseaChrlogSwitchDisplay() {
        return mOverseaChrlogSwitchDisplay;
    }

    public int getOverseaChrlogUploadEnable() {
        return mOverseaChrlogUploadEnable;
    }

    public void setCountryAreaCode(String mCountryAreaCode) {
        this.mCountryAreaCode = mCountryAreaCode;
    }

    public void setOverseaChrlogSwitchDisplay(int mOverseaChrlogSwitchDisplay) {
        this.mOverseaChrlogSwitchDisplay = mOverseaChrlogSwitchDisplay;
    }

    public void setOverseaChrlogUploadEnable(int mOverseaChrlogUploadEnable) {
        this.mOverseaChrlogUploadEnable = mOverseaChrlogUploadEnable;
    }
}
