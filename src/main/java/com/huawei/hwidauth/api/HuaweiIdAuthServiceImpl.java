/*
 * Implements the service interface. getSignInIntent delegates to the chosen params object with the
 * stored activity. signOut clears WebView cookies and the stored siteID entry, reports its entry
 * and outcome under one transaction id, and returns an AccountTask from a TaskCompletion.
 */
package com.huawei.hwidauth.api;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;

import cafebabe.AccountTask;
import cafebabe.TaskCompletion;

import com.huawei.hwidauth.storage.SiteStore;
import com.huawei.hwidauth.utils.analytics.AnalyticsReporter;
import com.huawei.hwidauth.utils.AuthLogger;

/**
 * Sign-in goes to the params object passed in. Only when none is passed does it use the fields
 * inherited from HuaweiIdAuthParams.
 */
public class HuaweiIdAuthServiceImpl extends HuaweiIdAuthParams implements HuaweiIdAuthService {

  private static final String TAG = "HuaweiIdAuthServiceImpl";

  private Activity activity;

  private HuaweiIdAuthParams params;

  public HuaweiIdAuthServiceImpl(Activity activity, HuaweiIdAuthParams params) {
    this.activity = activity;
    this.params = params;
  }

  /**
   * Both outcomes complete the task through setException with an ApiStatusResult, 200 on success
   * and 404 on failure, so callers read the outcome from the task's exception.
   */
  private static AccountTask<Void> buildSignOutTask(boolean isSuccess) {
    TaskCompletion<Void> taskCompletion = new TaskCompletion<Void>();
    if (isSuccess) {
      taskCompletion.setException(new ApiStatusResult(200,
              "Sign Out Success"));
    } else {
      taskCompletion.setException(new ApiStatusResult(404,
              "Sign Out Fail"));
    }
    return taskCompletion.getTask();
  }

  @Override
  public Intent getSignInIntent() {
    AuthLogger.info(TAG, "getSignInIntent", true);
    // Which object this is depends on the constructor used: either the one passed in, or this
    // instance.
    return params.getWebViewActivity(activity);
  }

  @Override
  public AccountTask<Void> signOut() {
    String transactionId = AnalyticsReporter.createTransactionId();
    AuthLogger.info(TAG, "signOut.", true);
    AnalyticsReporter.report(activity, 907115002, 0,
            "enter signOut", transactionId, "accountPickerH5.signOut_v3",
            "api_entry");
    // Checked before touching CookieManager; this early failure returns without a 404 report.
    if (activity == null || activity.isFinishing()) {
      AuthLogger.error(TAG, "mActivity is null.", true);
      return buildSignOutTask(false);
    }
    try {
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.setAcceptCookie(true);
      cookieManager.removeSessionCookie();
      cookieManager.removeAllCookie();
      SiteStore siteStore = SiteStore.getInstance(activity);
      siteStore.remove("siteID");
      AnalyticsReporter.report(activity, 907115002, 200,
              "Sign Out Success", transactionId, "accountPickerH5.signOut_v3", "api_ret");
      return buildSignOutTask(true);
    } catch (RuntimeException runtimeException) {
      AuthLogger.error(TAG, "RuntimeException", true);
      AnalyticsReporter.report(activity, 907115002, 404,
              "RuntimeException:" + runtimeException.getMessage(), transactionId,
              "accountPickerH5.signOut_v3", "api_ret");
    } catch (Exception exception) {
      AuthLogger.error(TAG, "Exception", true);
      AnalyticsReporter.report(activity, 907115002, 404,
              "Exception:" + exception.getMessage(), transactionId, "accountPickerH5.signOut_v3",
              "api_ret");
    }
    AnalyticsReporter.report(activity, 907115002, 404,
            "Sign Out Fail", transactionId, "accountPickerH5.signOut_v3", "api_ret");
    return buildSignOutTask(false);
  }

  /**
   * Sign-in then reads this object's inherited fields, which keep the values set by the
   * no-argument superclass constructor.
   */
  public HuaweiIdAuthServiceImpl(Activity activity) {
    this.activity = activity;
    this.params = this;
  }
}
