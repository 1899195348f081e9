// Stand-in for the maker's credential (UCS) SDK CredentialSigner: signs data with a credential's secret key (HMAC), Base64 output.
package com.huawei.wisesecurity.ucs.credential.crypto.signer;

import android.util.Base64;

import com.huawei.wisesecurity.ucs.common.exception.UcsCryptoException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CredentialSigner {
    public static final long ERROR_CRYPTO = 1010L;

    private final Credential credential;
    private final CredentialSignAlg alg;

    private CredentialSigner(Credential credential, CredentialSignAlg alg) {
        this.credential = credential;
        this.alg = alg;
    }

    public SignHandler getSignHandler() {
        return new SignHandler();
    }

    public class SignHandler {
        private byte[] data = new byte[0];

        public SignHandler from(byte[] data) {
            this.data = data == null ? new byte[0] : data.clone();
            return this;
        }

        public String signBase64() throws UcsCryptoException {
            try {
                Mac mac = Mac.getInstance(alg.getJceName());
                mac.init(new SecretKeySpec(credential.getSecretKey().getBytes(StandardCharsets.UTF_8), alg.getJceName()));
                return Base64.encodeToString(mac.doFinal(data), Base64.NO_WRAP);
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                throw new UcsCryptoException(ERROR_CRYPTO, "sign failed: " + e.getMessage());
            }
        }
    }

    public static class Builder {
        private Credential credential;
        private CredentialSignAlg alg = CredentialSignAlg.HMAC_SHA256;

        public Builder withCredential(Credential credential) {
            this.credential = credential;
            return this;
        }

        public Builder withAlg(CredentialSignAlg alg) {
            this.alg = alg;
            return this;
        }

        public Builder withCredentialClient(CredentialClient client) {
            return this;
        }

        public CredentialSigner build() throws UcsCryptoException {
            if (credential == null || credential.getSecretKey() == null) {
                throw new UcsCryptoException(ERROR_CRYPTO, "no credential");
            }
            return new CredentialSigner(credential, alg);
        }
    }
}
