/*
 * Fills a RequestParams2 labelled "IOT_SECURITY" for one device id. Primary credentials set the
 * payload and type, secondary credentials set the response and timeout fields, and a listener sets
 * the callback. Each with-method returns the builder for chaining.
 */
package cafebabe;

import androidx.annotation.NonNull;

public class SecurityRequestBuilder {
    public RequestParams2 request;

    public SecurityRequestBuilder(@NonNull String deviceId) {
        this.request = new RequestParams2(deviceId);
        this.request.setLabel("IOT_SECURITY");
    }

    public SecurityRequestBuilder withPrimaryCredentials(@NonNull IdentityInfo3 primary) {
        this.request.setPayload(primary.getAuthIdBytes());
        this.request.setType(primary.getIdentityTypeValue());
        return this;
    }

    public SecurityRequestBuilder withSecondaryCredentials(@NonNull IdentityInfo3 secondary) {
        this.request.setResponse(secondary.getAuthIdBytes());
        this.request.setTimeout(secondary.getIdentityTypeValue());
        return this;
    }

    public SecurityRequestBuilder withListener(@NonNull SecureChannelListener listener) {
        this.request.setCallback(listener);
        return this;
    }

    /**
     * Returns the same object that is being filled, so later with-calls still change it.
     */
    public RequestParams2 build() {
        return this.request;
    }
}
