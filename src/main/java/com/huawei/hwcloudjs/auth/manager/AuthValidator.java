package com.huawei.hwcloudjs.auth.manager;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hwcloudjs.service.auth.bean.AuthBean;

import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Checks a grant against the url a page runs on and the permissions it asks for.
 */
public final class AuthValidator {
    private static final String TAG = "AuthValidator";

    private AuthValidator() {
    }

    /**
     * True when the grant covers the url and holds every asked permission.
     */
    public static boolean validate(String url, List<String> permissions, AuthBean authBean) {
        if (authBean == null || !validateUrl(authBean.getUrlList(), url)) {
            return false;
        }
        if (permissions == null || permissions.isEmpty()) {
            return true;
        }
        List<String> granted = authBean.getPermissionList();
        return granted != null && granted.containsAll(permissions);
    }

    /**
     * True when one of the url patterns matches the url.
     */
    public static boolean validateUrl(List<String> urlList, String url) {
        if (TextUtils.isEmpty(url) || urlList == null) {
            return false;
        }
        for (String pattern : urlList) {
            try {
                if (pattern != null && Pattern.matches(pattern, url)) {
                    return true;
                }
            } catch (PatternSyntaxException e) {
                Log.e(TAG, "url pattern invalid");
            }
        }
        return false;
    }
}
