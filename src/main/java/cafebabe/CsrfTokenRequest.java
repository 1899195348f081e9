/*
 * Builds the request that fetches the CSRF token script and passes its outcome to the inherited
 * callback. checkRequest assembles a fresh request with a cache-busting query, origin headers, a
 * cookie and a 15-second connect timeout. It marks the request as a token request if the shared
 * holder asked for one, then clears that flag. onSuccess and onFail forward the response or the
 * error code.
 */
package cafebabe;

import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmall.network.MimeType;
import com.huawei.vmall.network.VmallSecureRandomUtils;
import com.huawei.vmallsdk.framework.CommonApplication;

import java.util.Random;

/**
 * 获取csrftoken的请求
 */
public class CsrfTokenRequest extends HttpCallbackAdapter {

    /**
     * 构造请求信息
     *
     * @param httpRequest 构造好的请求
     */
    @Override
    public boolean checkRequest(HttpRequest httpRequest, RequestCallback3 isCache) {
        // A new request object is built on every call; the httpRequest argument is not used.
        request = new HttpRequest();
        Random randomValue = VmallSecureRandomUtils.getSecureRandom();
        StringBuffer buffer = new StringBuffer();
        int randomBit = 5;
        for (int index = 0; index < randomBit; index++) {
            buffer.append(randomValue.nextInt(9));
        }
        // Five random digits, each from 0 to 8, are parsed as one number and added to the current
        // time to form the query value. For example, the digits 0,3,7,1,2 parse to 3712, which is
        // added to the millisecond clock.
        long randomNum = System.currentTimeMillis() + Long.parseLong(buffer.toString());
        String url = UrlPrefixes.mcpUrl + "csrftoken.js?" + randomNum;
        request.setUrl(url).addHeader("refer", "vmallClass")
            .addHeader("Origin", VmallUrlConfig2.VMALL_URL)
            .addHeader("Referer", VmallUrlConfig2.VMALL_URL_WITH_SLASH)
            .addHeader("Cookie", BaseUtils2.buildEuidCookie(CommonApplication.getApplication()))
            .setRequestMIMEType(MimeType.MIME_TYPE_FORM)
            .setConnectTimeout(15000)
            .addExtras("save_cookie_flag", true);
        if (CsrfTokenHolder.isNeedCsrfToken()) {
            request.setCSRFTokenRequest(true);
        }
        // The flag is cleared whether or not it was set, so one need for a token marks only the
        // next request built here.
        CsrfTokenHolder.clearNeedCsrfToken();
        return true;
    }

    /**
     * 请求失败
     *
     * @param errorCode errcode
     * @param msg       errmsg
     */
    @Override
    public void onFail(int errorCode, Object msg) {
        super.onFail(errorCode, msg);
        AppLog.error("CsrfTokenReq", "CsrfTokenReq onFail errorCode = " + errorCode
                + "  msg = " + msg.toString());
        callback.onError(errorCode, msg.toString());
    }

    /**
     * 请求成功
     *
     * @param httpResponse 成功数据
     */
    @Override
    public void onSuccess(HttpResponse httpResponse) {
        AppLog.info("CsrfTokenReq", "CsrfTokenReq onSuccess");
        callback.onSuccess(httpResponse);
    }
}
