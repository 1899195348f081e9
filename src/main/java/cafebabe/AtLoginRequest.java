/*
 * Logs in to the mcp service by exchanging a stored access token, and reports the result to a
 * ResponseCallback2. canSendRequest fills in the request with the URL, the token, the country
 * code, cid and wi, cookie headers and CAS parameters, and then the base class decides whether to
 * send it. The network layer then calls onSuccess or onFail. Each of these runs the base handling
 * first and passes a result on only when a callback was given.
 */
package cafebabe;

import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmall.network.MimeType;
import com.huawei.vmallsdk.data.bean.LiteLoginEntity;
import com.huawei.vmallsdk.framework.CommonApplication;

public class AtLoginRequest extends BaseHttpCallback {
    public String accessToken;
    public ResponseCallback2 callback;

    public AtLoginRequest(String accessToken, ResponseCallback2 callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    @Override
    public void onFail(int errorCode, Object errorContent) {
        super.onFail(errorCode, errorContent);
        if (callback != null) {
            callback.onError(String.valueOf(errorCode));
        }
    }

    @Override
    public boolean canSendRequest(final HttpRequest httpRequest, Callback4 callback) {
        // cid and wi are read from the application's SharedPreferenceStore on each call, so values
        // stored after construction are still used.
        String cid = SharedPreferenceStore.getInstance(CommonApplication.getApplication()).getCid();
        String wi = SharedPreferenceStore.getInstance(CommonApplication.getApplication()).getWi();
        if (httpRequest != null) {
            httpRequest.setUrl(UrlConfig.mcpUrl + "mcp/account/accessTokenLogin")
                .setResDataClass(LiteLoginEntity.class)
                .addParam("accessToken", accessToken)
                .addParam("beCode", VmallUrlConfig2.COUNTRY)
                .addParam("cid", cid)
                .addParam("wi", wi)
                .addParams(CookieUtils.getMCPRequestParams())
                .setConnectTimeout(10000)
                .addHeaders(CookieUtils.buildCookieHeader(true))
                .setRequestMIMEType(MimeType.MIME_TYPE_JSON)
                .addExtras("save_cookie_flag", true)
                .addExtras("lite_login_flag", true)
                .setCSRFTokenRequest(true);
            BaseUtils2.addCasParams(httpRequest);
        }
        return super.canSendRequest(httpRequest, callback);
    }

    @Override
    public void onSuccess(HttpResponse httpResponse) {
        super.onSuccess(httpResponse);
        if (httpResponse != null && httpResponse.getResObject() != null) {
            LiteLoginEntity resObject = (LiteLoginEntity) httpResponse.getResObject();
            if (callback != null) {
                if (resObject.isSuccess()) {
                    callback.onSuccess(resObject);
                } else {
                    // A parsed response whose isSuccess is false goes to onError with the entity's
                    // own code.
                    callback.onError(resObject.getCode());
                }
            }
        } else {
            if (callback != null) {
                // A missing response or parsed object is reported as the fixed code "-1".
                // Transport failures instead arrive through onFail as the numeric errorCode in
                // text form.
                callback.onError("-1");
            }
        }
    }
}
