/*
 * Holds the sign-in settings and turns them into an Intent that opens WebViewActivity.
 * getWebViewActivity first reports an entry event. validateParams then checks the activity and the
 * required fields, and as a side effect sets oper and, outside mode 1, appId. Only after that are
 * the fields copied into extras. A failed check, or any exception while filling the extras, makes
 * it return null, so callers must handle a null Intent. HuaweiIdAuthParamsHelper supplies the
 * fields through the seven-argument constructor, and they are not checked until an Intent is
 * requested.
 */
package com.huawei.hwidauth.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.huawei.hms.utils.Util;
import com.huawei.hwidauth.datatype.DeviceInfo;
import com.huawei.hwidauth.ui.WebViewActivity;
import com.huawei.hwidauth.utils.AuthLogger;
import com.huawei.hwidauth.utils.analytics.AnalyticsReporter;

public class HuaweiIdAuthParams {

  private static final String TAG = "HuaweiIdAuthParams";

  /**
   * the url of login
   */
  private String url;

  /**
   * redirect uri
   */
  private String redirectUri;

  /* scopes for login */
  private String scopes;

  /**
   * Filled only by validateParams outside mode 1; in mode 1 it stays null and is sent as a null
   * extra.
   */
  private String appId;

  private int loginMode;

  /**
   * Not a constructor argument: validateParams writes it, so it is set only after a check passes.
   */
  private String oper;

  private String extendsParam;

  /* device info*/
  private String deviceInfo;

  private String grsAppName;

  public HuaweiIdAuthParams() {
  }

  /**
   * Checks the live activity, then redirectUri, then grsAppName, then the mode-specific field, and
   * logs and returns false at the first failure. It must run before the extras are filled because
   * it sets oper and appId.
   */
  private boolean validateParams(final Activity activity) {
    if (activity == null || activity.isFinishing()) {
      AuthLogger.error(TAG, "getWebViewActivity Activity status invalid", true);
      return false;
    }

    if (TextUtils.isEmpty(redirectUri)) {
      AuthLogger.error(TAG, "getWebViewActivity redirectUri is null", true);
      return false;
    }

    if (TextUtils.isEmpty(grsAppName)) {
      AuthLogger.error(TAG, "getWebViewActivity grsAppName is empty", true);
      return false;
    }

    // login mode 1 signs in through the given url
    if (loginMode == 1) {
      if (TextUtils.isEmpty(url)) {
        AuthLogger.error(TAG, "getWebViewActivity url is null", true);
        return false;
      }
      oper = "from_other_app_signin";
    } else {
      // Read afresh from the calling activity on every call, replacing any earlier value.
      appId = Util.getAppId(activity);
      if (TextUtils.isEmpty(appId)) {
        AuthLogger.error(TAG, "getWebViewActivity app id error", true);
        return false;
      }
      oper = "from_v3_signin";
    }
    return true;
  }

  /**
   * just for webview mode getSignInIntent
   *
   * @param activity context activity
   * @return intent of webview page, or null if the parameters are invalid
   */
  public Intent getWebViewActivity(final Activity activity) {
    AuthLogger.info(TAG, "getWebViewActivity start.", true);
    // One id ties the entry report to any later failure report for this call.
    String transactionId = AnalyticsReporter.createTransactionId();
    AnalyticsReporter.report(activity, 907115001, 0,
            "getSignInIntent", transactionId, "accountPickerH5.signIn_v3",
            "api_entry");
    // Invalid parameters return null with no api_ret report; only the exceptions below send one.
    if (!validateParams(activity)) {
      return null;
    }
    Intent intent = new Intent(activity, WebViewActivity.class);
    try {
      intent.putExtra("key_redirecturi", redirectUri);
      intent.putExtra("key_app_id", appId);
      intent.putExtra("key_scopes", scopes);
      intent.putExtra("key_oper", oper);
      intent.putExtra("key_cp_login_url", url);
      // The local variable shadows the field, so this.deviceInfo names the stored string passed to
      // DeviceInfo.create.
      DeviceInfo deviceInfo = DeviceInfo.create(activity, this.deviceInfo);
      intent.putExtra("key_device_info", (Parcelable) deviceInfo);
      intent.putExtra("key_extends_param", extendsParam);
      intent.putExtra("grs_app_name", grsAppName);
    } catch (IllegalArgumentException illegalArgumentException) {
      AuthLogger.error(TAG, "IllegalArgumentException", true);
      AnalyticsReporter.report(activity, 907115001, 404,
              "IllegalArgumentException" + illegalArgumentException.getMessage(),
              transactionId, "accountPickerH5.signIn_v3", "api_ret");
      return null;
    } catch (RuntimeException runtimeException) {
      AuthLogger.error(TAG, "RuntimeException", true);
      AnalyticsReporter.report(activity, 907115001, 404,
              "RuntimeException" + runtimeException.getMessage(),
              transactionId, "accountPickerH5.signIn_v3", "api_ret");
      return null;
    } catch (Exception exception) {
      AuthLogger.error(TAG, "Exception", true);
      AnalyticsReporter.report(activity, 907115001, 404,
              "Exception" + exception.getMessage(),
              transactionId, "accountPickerH5.signIn_v3", "api_ret");
      return null;
    }
    return intent;
  }

  /**
   * create HuaweiIdAuthParams
   *
   * @param scopes           scopes for login
   * @param redirectUri      redirect uri, required
   * @param extendsParam     extended parameters
   * @param loginMode        login mode, 1 for login through url
   * @param url              login url, required if loginMode is 1
   * @param deviceInfo       device info
   * @param grsAppName       app name for grs, required
   */
  public HuaweiIdAuthParams(final String scopes, final String redirectUri,
          final String extendsParam, final int loginMode, final String url,
          final String deviceInfo, final String grsAppName) {
    this.scopes = scopes;
    this.redirectUri = redirectUri;
    this.extendsParam = extendsParam;
    this.loginMode = loginMode;
    this.url = url;
    this.deviceInfo = deviceInfo;
    this.grsAppName = grsAppName;
  }
}
