/*
 * Mutable builder for HuaweiIdAuthParams. It is seeded from an existing request, and each call
 * either appends scopes or turns one flag on. createParams freezes the current state into a new
 * request. Nothing here removes a scope or turns a flag back off.
 */
package com.huawei.hms.support.hwid.request;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds sign-in parameters from a starting set.
 */
public class HuaweiIdAuthParamsHelper {
    private final List<Scope> scopes = new ArrayList<>();
    private boolean accessToken;
    private boolean authorizationCode;
    private boolean idToken;
    private boolean uid;
    private boolean forceRefresh;

    /**
     * params must not be null; its scopes are copied into this helper's own list, so the source
     * request is never modified.
     */
    public HuaweiIdAuthParamsHelper(HuaweiIdAuthParams params) {
        scopes.addAll(params.getScopeList());
        accessToken = params.isAccessToken();
        authorizationCode = params.isAuthorizationCode();
        idToken = params.isIdToken();
        uid = params.isUid();
        forceRefresh = params.isForceRefresh();
    }

    /**
     * Appends, in order, only the scopes not yet present by Scope.equals (URI); null adds nothing.
     * E.g. [profile, email] plus [email, openid] gives [profile, email, openid].
     */
    public HuaweiIdAuthParamsHelper setScopeList(List<Scope> scopeList) {
        if (scopeList != null) {
            for (Scope scope : scopeList) {
                if (!scopes.contains(scope)) {
                    scopes.add(scope);
                }
            }
        }
        return this;
    }

    public HuaweiIdAuthParamsHelper setAccessToken() {
        accessToken = true;
        return this;
    }

    public HuaweiIdAuthParamsHelper setAuthorizationCode() {
        authorizationCode = true;
        return this;
    }

    public HuaweiIdAuthParamsHelper setIdToken() {
        idToken = true;
        return this;
    }

    public HuaweiIdAuthParamsHelper setUid() {
        uid = true;
        return this;
    }

    public HuaweiIdAuthParamsHelper setForceRefresh() {
        forceRefresh = true;
        return this;
    }

    /**
     * The new params take their own copy of the list, so later calls on this helper do not change
     * the request already returned.
     */
    public HuaweiIdAuthParams createParams() {
        return new HuaweiIdAuthParams(scopes, accessToken, authorizationCode, idToken, uid, forceRefresh);
    }
}
