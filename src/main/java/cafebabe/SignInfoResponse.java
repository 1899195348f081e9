/*
 * Plain holder that fastjson fills from the agreement service reply; each field, getter and setter
 * carry the same JSONField name, so a JSON key maps to one property both when parsing and when
 * serializing.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Reply of the agreement (TMS) service to a sign query or a sign request.
 */
public class SignInfoResponse {
    /**
     * Stays 0 when the reply has no errorCode key, since an int field cannot be null.
     */
    @JSONField(name = "errorCode")
    private int mErrorCode;

    @JSONField(name = "errorMessage")
    private String mErrorMessage;

    @JSONField(name = "error")
    private String mError;

    /**
     * Null when the reply carries no signInfo array.
     */
    @JSONField(name = "signInfo")
    private List<PrivacySignInfo2.PrivacySignInfoItem> mSignInfo;

    @JSONField(name = "errorCode")
    public int getErrorCode() {
        return mErrorCode;
    }

    @JSONField(name = "errorCode")
    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    @JSONField(name = "errorMessage")
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @JSONField(name = "errorMessage")
    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    @JSONField(name = "error")
    public String getError() {
        return mError;
    }

    @JSONField(name = "error")
    public void setError(String error) {
        mError = error;
    }

    @JSONField(name = "signInfo")
    public List<PrivacySignInfo2.PrivacySignInfoItem> getSignInfo() {
        return mSignInfo;
    }

    @JSONField(name = "signInfo")
    public void setSignInfo(List<PrivacySignInfo2.PrivacySignInfoItem> signInfo) {
        mSignInfo = signInfo;
    }
}
