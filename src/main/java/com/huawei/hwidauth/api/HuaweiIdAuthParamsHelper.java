/*
 * Builder whose chained setters each return this; createParams hands the collected values to the
 * seven-argument HuaweiIdAuthParams constructor without checking them.
 */
package com.huawei.hwidauth.api;

public class HuaweiIdAuthParamsHelper {

  private static final String SPLIT_CHAR = " ";

  private String redirectUri = null;

  private String scopes = null;

  private String url = null;

  private String extendsParam = null;

  private String deviceInfo = null;

  /**
   * Defaults to 0, which takes the app-id path unless setLoginMode(1) is called.
   */
  private int loginMode;

  private String grsAppName;

  /**
   * Each call builds a new object from the current values, so the builder can be reused.
   */
  public HuaweiIdAuthParams createParams() {
    return new HuaweiIdAuthParams(scopes, redirectUri, this.extendsParam, this.loginMode, this.url,
            this.deviceInfo, this.grsAppName);
  }

  public HuaweiIdAuthParamsHelper setDeviceInfo(String deviceInfo) {
    this.deviceInfo = deviceInfo;
    return this;
  }

  public HuaweiIdAuthParamsHelper setExtendsParam(String extendsParam) {
    this.extendsParam = extendsParam;
    return this;
  }

  public HuaweiIdAuthParamsHelper setGrsAppName(String grsAppName) {
    this.grsAppName = grsAppName;
    return this;
  }

  public HuaweiIdAuthParamsHelper setLoginMode(int loginMode) {
    this.loginMode = loginMode;
    return this;
  }

  public HuaweiIdAuthParamsHelper setRedirectUri(String redirectUri) {
    this.redirectUri = redirectUri;
    return this;
  }

  /**
   * A null or empty array gives an empty string; otherwise each scope is followed by a space, so
   * {"a", "b"} becomes "a b " with a trailing space.
   */
  public HuaweiIdAuthParamsHelper setScopes(String[] scopes) {
    if (scopes == null || scopes.length == 0) {
      this.scopes = "";
    } else {
      StringBuilder scoopsStr = new StringBuilder();
      for (String scoop : scopes) {
        scoopsStr.append(scoop).append(SPLIT_CHAR);
      }
      this.scopes = scoopsStr.toString();
    }
    return this;
  }

  public HuaweiIdAuthParamsHelper setUrl(String url) {
    this.url = url;
    return this;
  }
}
