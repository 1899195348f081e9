/*
 * Maps the error reason string from WAN detection to a constant with a numeric index. The index
 * runs from 0 for ErrFinish down to -99 for OTHER, which covers any unknown reason.
 */
package com.huawei.smarthome.hilink.guide.wandetect.constant;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 联网错误原因
 *
 */
public enum WanErrReason {
    ERR_FINISH("ErrFinish", 0),
    ERR_LAYER2_DOWN("ErrLayer2Down", -1),
    ERR_AUTH_FAIL("ErrAuthFail", -2),
    ERR_AUTH_MAC_LIMIT("ErrAuthMacLimit", -3),
    ERR_AUTH_USER_LIMIT("ErrAuthUserLimit", -4),
    ERR_NO_ANSWER("ErrNoAnswer", -5),
    UNKNOWN("Unknown", -6),
    OTHER("OTHER", -99),;

    String errReason;
    int index;

    WanErrReason(String errReason, int index) {
        this.errReason = errReason;
        this.index = index;
    }

    @NonNull
    public static WanErrReason getWanErrReason(String errReason) {
        // A null or empty reason goes straight to OTHER, which also covers a missing status model
        // in WanDetectResult.
        if (TextUtils.isEmpty(errReason)) {
            return OTHER;
        }
        for (WanErrReason value : WanErrReason.values()) {
            // The match ignores case, so "errauthfail" gives ERR_AUTH_FAIL. The literal "OTHER"
            // matches OTHER too.
            if (value != null && errReason.equalsIgnoreCase(value.errReason)) {
                return value;
            }
        }
        return OTHER;
    }

    public String getErrReason() {
        return errReason;
    }

    public int getIndex() {
        return index;
    }
}
