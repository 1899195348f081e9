/*
 * Parses a JSON reply into a success flag and either an account or an error status; fromJson fills
 * this object and returns it.
 */
package com.huawei.hwidauth.api;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaweiIdAuthResult {

  private boolean success;

  private ApiStatusResult exception;

  private AuthHuaweiId huaweiId;

  public HuaweiIdAuthResult fromJson(String data) throws JSONException {
    if (TextUtils.isEmpty(data)) {
      return this;
    }
    JSONObject wholeObj = new JSONObject(data);
    // "result" is required: getBoolean throws JSONException if it is missing or not a boolean.
    success = wholeObj.getBoolean("result");
    JSONObject resultObj = wholeObj.optJSONObject("signInHuaweiId");
    if (success) {
      if (resultObj != null) {
        huaweiId = AuthHuaweiId.fromJson(resultObj);
      }
    } else if (resultObj != null) {
      int statusCode = resultObj.optInt("stateCode");
      String statusMsg = resultObj.optString("stateMessage");
      exception = new ApiStatusResult(statusCode, statusMsg);
    }
    return this;
  }

  public ApiStatusResult getException() {
    if (exception == null) {
      // With no parsed error, for example after success, a 404 status is created once and cached,
      // so this never returns null.
      exception = new ApiStatusResult(404, "new exe");
    }
    return exception;
  }

  public AuthHuaweiId getHuaweiId() {
    return huaweiId;
  }

  public boolean isSuccess() {
    return success;
  }
}
