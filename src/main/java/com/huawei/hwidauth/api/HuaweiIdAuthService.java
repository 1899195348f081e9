package com.huawei.hwidauth.api;

import android.content.Intent;

import cafebabe.AccountTask;

/**
 * Starts sign-in through the HUAWEI ID web page and signs out, both for a given activity.
 */
public interface HuaweiIdAuthService {

  /**
   * Gets the intent to call the HUAWEI ID login page.
   *
   * @return Returns the intent to call the HUAWEI ID login page.
   */
  Intent getSignInIntent();

  /**
   * Logs out from the HUAWEI ID.
   *
   * @return Returns a Task object.
   */
  AccountTask<Void> signOut();
}
