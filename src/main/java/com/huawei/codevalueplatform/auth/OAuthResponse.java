package com.huawei.codevalueplatform.auth;

import java.util.List;

/**
 * An app's OAuth registration: its signing certificate fingerprint and the scopes it was granted,
 * each with the permissions it carries.
 */
public class OAuthResponse {
    private String certFingerprint;

    private List<ScopeItem> scopes;

    public String getCertFingerprint() {
        return certFingerprint;
    }

    public List<ScopeItem> getScopes() {
        return scopes;
    }

    public static class ScopeItem {
        private List<String> permissions;

        public List<String> getPermissions() {
            return permissions;
        }
    }
}
