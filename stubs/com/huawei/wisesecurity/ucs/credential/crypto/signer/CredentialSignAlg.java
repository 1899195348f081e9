// Stand-in for the maker's credential (UCS) SDK CredentialSignAlg: signing algorithms.
package com.huawei.wisesecurity.ucs.credential.crypto.signer;

public enum CredentialSignAlg {
    HMAC_SHA256("HmacSHA256");

    private final String jceName;

    CredentialSignAlg(String jceName) {
        this.jceName = jceName;
    }

    public String getJceName() {
        return jceName;
    }
}
