/*
 * Value holder for a status code, message, operate code and success flag. Neither constructor sets
 * the flag, so isSuccess is false until setSuccessFlag is called.
 */
package com.huawei.hwidauth.api;

public final class Status implements Result {

  private int operateCode;

  private boolean successFlag;

  private int statusCode;

  private String statusMessage;

  /**
   * The message stays null with this constructor, and operateCode stays 0 until set.
   */
  public Status(int statusCode) {
    this.statusCode = statusCode;
  }

  public Status(int statusCode, String statusMessage) {
    this.statusCode = statusCode;
    this.statusMessage = statusMessage;
  }

  public int getOperateCode() {
    return this.operateCode;
  }

  @Override
  public Status getStatus() {
    return null;
  }

  public int getStatusCode() {
    return this.statusCode;
  }

  public String getStatusMessage() {
    return this.statusMessage;
  }

  public boolean isSuccess() {
    return this.successFlag;
  }

  public void setOperateCode(int operateCode) {
    this.operateCode = operateCode;
  }

  public void setSuccessFlag(boolean successFlag) {
    this.successFlag = successFlag;
  }
}
