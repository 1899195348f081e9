/*
 * Mutable holder of a signed-in account's ids, profile, country codes, tokens and granted scopes,
 * filled through setters and read through getters. Most fields are plain values with no checks.
 * The avatar is kept as a string and parsed into a Uri only when asked for. The granted scopes
 * live in a set that is copied on the way in and on the way out, so callers cannot change it from
 * outside.
 */
package com.huawei.hms.support.feature.result;

import android.net.Uri;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.HashSet;
import java.util.Set;

/**
 * A signed-in account: ids, profile, tokens and the scopes granted.
 */
public abstract class AbstractAuthAccount {
    protected String uid;
    protected String openId;
    protected String unionId;
    protected String displayName;
    protected String avatarUriString;
    /**
     * status and gender are bare ints that this class gives no meaning; both default to 0.
     */
    protected int status;
    protected int gender;
    protected String serviceCountryCode;
    protected String countryCode;
    protected String email;
    protected String idToken;
    protected String accessToken;
    protected String authorizationCode;
    protected String ageRange;
    /**
     * Starts empty and is never null, because setGrantedScopes turns null into an empty set.
     */
    protected Set<Scope> grantedScopes = new HashSet<>();

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAvatarUriString() {
        return avatarUriString;
    }

    public void setAvatarUriString(String avatarUriString) {
        this.avatarUriString = avatarUriString;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getServiceCountryCode() {
        return serviceCountryCode;
    }

    public void setServiceCountryCode(String serviceCountryCode) {
        this.serviceCountryCode = serviceCountryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    /**
     * A null string gives Uri.EMPTY rather than null; any other string is parsed anew on each
     * call.
     */
    public Uri getAvatarUri() {
        return avatarUriString == null ? Uri.EMPTY : Uri.parse(avatarUriString);
    }

    /**
     * Returns the granted scopes as a fresh copy, so changing the returned set leaves the account
     * unchanged.
     */
    public Set<Scope> getRequestedScopes() {
        return new HashSet<>(grantedScopes);
    }

    /**
     * Copies the given set, so later changes to the caller's set do not reach the account. Because
     * Scope compares by URI, scopes with the same URI collapse into one entry.
     */
    public void setGrantedScopes(Set<Scope> scopes) {
        grantedScopes = scopes == null ? new HashSet<>() : new HashSet<>(scopes);
    }
}
