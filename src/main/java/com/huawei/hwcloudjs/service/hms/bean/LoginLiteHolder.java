/*
 * Pairs a lite login request with the JsCallback that goes with it, so both travel together as one
 * object; either field can be replaced later through its setter.
 */
package com.huawei.hwcloudjs.service.hms.bean;

import com.huawei.hwcloudjs.core.JsCallback;
import com.huawei.hwcloudjs.service.hms.HmsLiteCoreApi;

/**
 * 对登录请求及其回调的包装
 *
 */
public class LoginLiteHolder {
  private HmsLiteCoreApi.LoginLiteReq loginReq;

  private JsCallback callback;

  /**
   * Stores both references as given, with no null checks.
   */
  public LoginLiteHolder(HmsLiteCoreApi.LoginLiteReq loginReq, JsCallback callback) {
    this.loginReq = loginReq;
    this.callback = callback;
  }

  public HmsLiteCoreApi.LoginLiteReq getLoginReq() {
    return this.loginReq;
  }

  public JsCallback getCallback() {
    return this.callback;
  }

  public void setLoginReq(HmsLiteCoreApi.LoginLiteReq loginReq) {
    this.loginReq = loginReq;
  }

  public void setCallback(JsCallback callback) {
    this.callback = callback;
  }
}
