/*
 * Same wrapper as RevokeResult: holds a Status and forwards isSuccess to it.
 */
package com.huawei.hwidauth.api;

public class StatusResult implements Result {

  private Status status;

  public StatusResult(Status status) {
    this.status = status;
  }

  @Override
  public Status getStatus() {
    return this.status;
  }

  public boolean isSuccess() {
    return this.status.isSuccess();
  }
}
