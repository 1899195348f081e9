package com.huawei.codevalueplatform.auth;

import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.POST;

import java.util.Map;

/**
 * The OAuth server's app-scope query ("nsp_svc" nsp.scope.app.get with the app id).
 */
public interface OAuthApi {
    @POST("/rest.php")
    Submit<OAuthResponse> getOAuthInfo(@Body Map<String, String> params);
}
