/*
 * Value type for one authorization scope. Two Scopes are equal when their URIs are equal,
 * including both null, and the hash follows the URI, so sets and contains work by URI.
 */
package com.huawei.hms.support.api.entity.auth;

import java.util.Objects;

/**
 * An authorisation scope, named by its URI.
 */
public class Scope {
    private final String scopeUri;

    /**
     * The no-argument form makes a scope with a null URI.
     */
    public Scope() {
        this(null);
    }

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Scope && Objects.equals(scopeUri, ((Scope) other).scopeUri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(scopeUri);
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
