/*
 * Builds an auth key agreement request whose task list holds a single PAKE negotiation step,
 * passing 15000 to RequestBase.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.pin.core.PinAuthType;

public class AuthKeyAgreementTask extends RequestBase {
    public AuthKeyAgreementTask(@NonNull RequestParams2 requestParams, boolean flag, @NonNull AuthKeyAgreeParams authKeyAgreeParams) {
        super(requestParams, 15000L);
        this.pinSession = PinAuthType.AUTH_KEY_AGREEMENT;
        this.state = new RequestStatus(flag);
        // The negotiation step gets this request as its parent, plus the auth data as pin and the
        // operation code as return key length.
        PakeNegotiateTask request = new PakeNegotiateTask(requestParams, this, flag);
        request.setPin(authKeyAgreeParams.getAuthData());
        request.setReturnKeyLength(authKeyAgreeParams.getOperationCode());
        this.taskList.add(request);
    }
}
