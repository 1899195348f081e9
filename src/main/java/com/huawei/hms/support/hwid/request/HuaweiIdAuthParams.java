/*
 * Sign-in parameters for the HUAWEI ID API; the constructor hands the scopes and five flags to
 * AbstractAuthParams, which keeps its own copy of the list.
 */
package com.huawei.hms.support.hwid.request;

import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.feature.request.AbstractAuthParams;

import java.util.Collections;
import java.util.List;

/**
 * Sign-in parameters; DEFAULT_AUTH_REQUEST_PARAM asks for the profile only.
 */
public class HuaweiIdAuthParams extends AbstractAuthParams {
    /**
     * Default request: the base profile scope alone, with all five flags false, so no tokens, code
     * or uid are asked for and refresh is not forced.
     */
    public static final HuaweiIdAuthParams DEFAULT_AUTH_REQUEST_PARAM = new HuaweiIdAuthParams(
        Collections.singletonList(new Scope("https://www.huawei.com/auth/account/base.profile")),
        false, false, false, false, false);

    public HuaweiIdAuthParams(List<Scope> scopes, boolean accessToken, boolean authorizationCode, boolean idToken, boolean uid,
        boolean forceRefresh) {
        super(scopes, accessToken, authorizationCode, idToken, uid, forceRefresh);
    }
}
