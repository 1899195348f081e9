/*
 * Immutable base for sign-in requests. Subclasses pass a scope list and five flags, and the
 * getters hand them back unchanged.
 */
package com.huawei.hms.support.feature.request;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a sign-in asks for: scopes and which tokens and ids to return.
 */
public abstract class AbstractAuthParams {
    protected final List<Scope> scopes;
    protected final boolean accessToken;
    protected final boolean authorizationCode;
    protected final boolean idToken;
    protected final boolean uid;
    protected final boolean forceRefresh;

    protected AbstractAuthParams(List<Scope> scopes, boolean accessToken, boolean authorizationCode, boolean idToken,
        boolean uid, boolean forceRefresh) {
        // Copies the list and then wraps it. Later changes to the caller's list do not show
        // through, and getScopeList returns a view that throws on modification. A null scopes
        // argument throws NullPointerException.
        this.scopes = Collections.unmodifiableList(new ArrayList<>(scopes));
        this.accessToken = accessToken;
        this.authorizationCode = authorizationCode;
        this.idToken = idToken;
        this.uid = uid;
        this.forceRefresh = forceRefresh;
    }

    /**
     * Returns the same unmodifiable list on each call; the helpers copy it into their own list
     * before adding to it.
     */
    public List<Scope> getScopeList() {
        return scopes;
    }

    public boolean isAccessToken() {
        return accessToken;
    }

    public boolean isAuthorizationCode() {
        return authorizationCode;
    }

    public boolean isIdToken() {
        return idToken;
    }

    public boolean isUid() {
        return uid;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }
}
