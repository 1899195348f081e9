// Stand-in for the maker's credential (UCS) SDK CredentialClient: reads stored credentials; the credential cloud is not reachable here, so applying for one fails with UcsException.
package com.huawei.wisesecurity.ucs.credential;

import android.content.Context;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.outer.GrsCapability;
import com.huawei.wisesecurity.ucs.credential.outer.HACapability;

import org.json.JSONException;

public class CredentialClient {
    public static final long ERROR_PARAM = 1001L;
    public static final long ERROR_NETWORK = 1006L;

    private CredentialClient() {
    }

    public Credential genCredentialFromString(String credential) throws UcsException {
        if (credential == null || credential.isEmpty()) {
            throw new UcsException(ERROR_PARAM, "credential string is empty");
        }
        try {
            return Credential.fromJson(credential);
        } catch (JSONException e) {
            throw new UcsException(ERROR_PARAM, "credential string is invalid");
        }
    }

    public Credential applyCredential(String projectId) throws UcsException {
        throw new UcsException(ERROR_NETWORK, "credential service not reachable");
    }

    public static class Builder {
        public Builder context(Context context) {
            return this;
        }

        public Builder serCountry(String country) {
            return this;
        }

        public Builder networkRetryTime(int times) {
            return this;
        }

        public Builder networkTimeOut(int timeoutMillis) {
            return this;
        }

        public Builder appId(String appId) {
            return this;
        }

        public Builder grsCapability(GrsCapability capability) {
            return this;
        }

        public Builder haCapability(HACapability capability) {
            return this;
        }

        public CredentialClient build() throws UcsException {
            return new CredentialClient();
        }
    }
}
