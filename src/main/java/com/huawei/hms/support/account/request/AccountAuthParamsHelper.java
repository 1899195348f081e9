/*
 * Mutable builder for AccountAuthParams. It starts from a copy of an existing request's scopes and
 * flags, and calls add scopes and switch flags on. createParams snapshots the current state into a
 * new request. Flags can only be turned on, never cleared, and scopes are only appended.
 */
package com.huawei.hms.support.account.request;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds sign-in parameters from a starting set.
 */
public class AccountAuthParamsHelper {
    private final List<Scope> scopes = new ArrayList<>();
    private boolean accessToken;
    private boolean authorizationCode;
    private boolean idToken;
    private boolean uid;
    private boolean forceRefresh;

    /**
     * params must not be null; its scopes are copied, so later additions leave the source request
     * unchanged.
     */
    public AccountAuthParamsHelper(AccountAuthParams params) {
        scopes.addAll(params.getScopeList());
        accessToken = params.isAccessToken();
        authorizationCode = params.isAuthorizationCode();
        idToken = params.isIdToken();
        uid = params.isUid();
        forceRefresh = params.isForceRefresh();
    }

    /**
     * Merges rather than replaces: each scope not already present by Scope.equals (URI) is
     * appended in order, and null adds nothing. E.g. [profile] plus [profile, email] gives
     * [profile, email].
     */
    public AccountAuthParamsHelper setScopeList(List<Scope> scopeList) {
        if (scopeList != null) {
            for (Scope scope : scopeList) {
                if (!scopes.contains(scope)) {
                    scopes.add(scope);
                }
            }
        }
        return this;
    }

    public AccountAuthParamsHelper setAccessToken() {
        accessToken = true;
        return this;
    }

    public AccountAuthParamsHelper setAuthorizationCode() {
        authorizationCode = true;
        return this;
    }

    public AccountAuthParamsHelper setIdToken() {
        idToken = true;
        return this;
    }

    public AccountAuthParamsHelper setUid() {
        uid = true;
        return this;
    }

    public AccountAuthParamsHelper setForceRefresh() {
        forceRefresh = true;
        return this;
    }

    /**
     * The new params copy the list, so the helper can go on being changed and reused afterwards.
     */
    public AccountAuthParams createParams() {
        return new AccountAuthParams(scopes, accessToken, authorizationCode, idToken, uid, forceRefresh);
    }
}
