/*
 * Builds and handles a refresh-token login call. canSendRequest fills in the URL, the refresh
 * token, the country, the cid and wi values from shared preferences, the MCP cookie parameters and
 * the request options, then defers to the base class. The response is decoded as a
 * LiteLoginEntity. onSuccess and onFail call the base class first, then report to the optional
 * ResponseCallback2 with the entity or with an error code string.
 */
package cafebabe;

import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmall.network.MimeType;
import com.huawei.vmallsdk.data.bean.LiteLoginEntity;
import com.huawei.vmallsdk.framework.CommonApplication;

public class RefreshTokenLoginRequest extends BaseHttpCallback {
    public ResponseCallback2 callback;
    public String refreshToken;

    public RefreshTokenLoginRequest(String refreshToken, ResponseCallback2 callback) {
        this.refreshToken = refreshToken;
        this.callback = callback;
    }

    @Override
    public boolean canSendRequest(HttpRequest httpRequest, Callback4 callback4) {
        String cid = SharedPreferenceStore.getInstance(CommonApplication.getApplication()).getCid();
        String wi = SharedPreferenceStore.getInstance(CommonApplication.getApplication()).getWi();
        // A null request skips setup but still goes to the base check.
        if (httpRequest != null) {
            // Sets a 10000 ms connect timeout, JSON MIME type, save_cookie_flag and
            // lite_login_flag extras set to true, and marks it as a CSRF token request.
            httpRequest.setUrl(UrlPrefixes.mcpUrl + "mcp/account/refreshTokenLogin").setResDataClass(LiteLoginEntity.class).addParam("refreshToken", this.refreshToken).addParam("beCode", VmallUrlConfig2.COUNTRY).addParam("cid", cid).addParam("wi", wi).addParams(CookieUtils.getMCPRequestParams()).setConnectTimeout(10000).setRequestMIMEType(MimeType.MIME_TYPE_JSON).addExtras("save_cookie_flag", true).addExtras("lite_login_flag", true).setCSRFTokenRequest(true);
            // CAS parameters are added after the chained setup.
            BaseUtils2.addCasParams(httpRequest);
        }
        return super.canSendRequest(httpRequest, callback4);
    }

    @Override
    public void onSuccess(HttpResponse httpResponse) {
        super.onSuccess(httpResponse);
        // A missing response, or one with no decoded object, reports "-1".
        if (httpResponse == null || httpResponse.getResObject() == null) {
            ResponseCallback2 responseCallback2 = this.callback;
            if (responseCallback2 != null) {
                responseCallback2.onError("-1");
                return;
            }
            return;
        }
        // The cast depends on setResDataClass(LiteLoginEntity.class) in canSendRequest.
        LiteLoginEntity liteLoginEntity = (LiteLoginEntity) httpResponse.getResObject();
        if (this.callback != null) {
            if (liteLoginEntity.isSuccess()) {
                this.callback.onSuccess(liteLoginEntity);
            } else {
                // A decoded login that is not a success reports the entity's own code.
                this.callback.onError(liteLoginEntity.getCode());
            }
        }
    }

    @Override
    public void onFail(int errorCode, Object extra) {
        super.onFail(errorCode, extra);
        ResponseCallback2 responseCallback2 = this.callback;
        if (responseCallback2 != null) {
            // The numeric failure code is passed on as its decimal string.
            responseCallback2.onError(String.valueOf(errorCode));
        }
    }
}
