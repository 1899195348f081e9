/*
 * Hosts a third-party sign-in page in a web view and captures its redirect. isInitDataSuccess
 * finds the platform from the thirdPartyId extra, derives the expected redirect host from that
 * platform's redirect URL and requires a non-empty state extra; any missing piece returns false.
 * When a navigated URI's host equals that host, shouldOverrideUrl reads code and state from the
 * query, blanks the code unless the state matches, returns both as an OK result and finishes. The
 * two methods share the platform, host and state fields, which shouldOverrideUrl reads as set by
 * isInitDataSuccess.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cafebabe.ThirdPartyAppInfo;
import cafebabe.LogUtil4;
import cafebabe.ThirdPartyManager;
import cafebabe.UriQueryUtils;

import com.huawei.secure.android.common.intent.SafeIntent;

/**
 * 三方登入页面activity
 *
 */
public class ThirdPartyAuthActivity extends ThirdBaseWebActivity {
    public static final String logTag = ThirdPartyAuthActivity.class.getSimpleName();

    public ThirdPartyAppInfo mThirdPartyInfo;
    public String redirectHost;
    /**
     * Expected state query value on the redirect, taken from the launching intent; it is never
     * empty after a successful init.
     */
    public String state;

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public boolean isInitDataSuccess() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, logTag, "intent is null, finish");
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mThirdPartyInfo = ThirdPartyManager.getThirdPartyInfoById(safeIntent.
            getStringExtra("thirdPartyId"));
        if (mThirdPartyInfo == null) {
            LogUtil4.warnWithFile(true, logTag, "ThirdPartyInfo is null, finish");
            return false;
        }
        redirectHost = getHostFromUrl(mThirdPartyInfo.getRedirectUrl());
        if (TextUtils.isEmpty(redirectHost)) {
            LogUtil4.warnWithFile(true, logTag, "invalid redirectHost");
            return false;
        }
        state = safeIntent.getStringExtra("state");
        if (TextUtils.isEmpty(state)) {
            LogUtil4.warnWithFile(true, logTag, "invalid mState");
            return false;
        }
        return true;
    }

    @Override
    public boolean needsBackgroundRefresh() {
        return true;
    }

    @Override
    public String getActivityTitle() {
        if (mThirdPartyInfo == null) {
            LogUtil4.warnWithFile(true, logTag, "getActivityTitle mThirdPartyInfo is null");
            return "";
        }
        return mThirdPartyInfo.getBrandName();
    }

    @Override
    public boolean shouldOverrideUrl(Uri uri) {
        // Null or opaque URIs (for example mailto:x) return true without setting a result or
        // finishing.
        if (uri == null || uri.isOpaque()) {
            LogUtil4.warnWithFile(true, logTag, "shouldOverrideUrlLoading invalid override uri");
            return true;
        }

        boolean isOverride = false;
        if (TextUtils.equals(getHostFromUri(uri), redirectHost)) {
            isOverride = true;
            String stateFromUri = UriQueryUtils.getQueryParameter(uri, "state");
            if (TextUtils.isEmpty(stateFromUri)) {
                LogUtil4.infoWithFile(true, logTag, "shouldOverrideUrlLoading state is empty");
                stateFromUri = "";
            }
            String code = UriQueryUtils.getQueryParameter(uri, "code");
            if (TextUtils.isEmpty(code)) {
                LogUtil4.infoWithFile(true, logTag, "shouldOverrideUrlLoading code is empty");
                code = "";
            }
            // On a state mismatch, the code is cleared but the received state is still returned,
            // so the caller gets RESULT_OK with an empty code.
            if (!TextUtils.equals(stateFromUri, state)) {
                LogUtil4.infoWithFile(true, logTag, "shouldOverrideUrlLoading state no match");
                code = "";
            }

            Intent intent = new Intent();
            intent.putExtra("code", code);
            intent.putExtra("state", stateFromUri);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // A URI on any other host returns false and leaves the activity open.
            LogUtil4.warnWithFile(true, logTag, "shouldOverrideUrlLoading not target host");
        }
        return isOverride;
    }

    /**
     * Returns "" instead of null, so a URI without a host never equals redirectHost, which init
     * guarantees is non-empty.
     */
    public final String getHostFromUri(Uri uri) {
        if (uri == null) {
            LogUtil4.warnWithFile(true, logTag, "getHost invalid uri");
            return "";
        }
        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            LogUtil4.warnWithFile(true, logTag, "getHost invalid uri host");
            return "";
        }
        return host.trim();
    }

    public final String getHostFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtil4.warnWithFile(true, logTag, "getHost url is empty");
            return "";
        }
        return getHostFromUri(Uri.parse(url));
    }
}
