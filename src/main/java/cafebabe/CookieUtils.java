/*
 * Builds HTTP request headers and parameters from stored values. appendCookie reads a decrypted
 * value for a key and adds it as key=value. buildCookieHeader and getCookies chain it over fixed
 * keys into one Cookie header, and getMCPRequestParams fills a parameter map from config
 * constants.
 */
package cafebabe;

import android.content.Context;

import com.huawei.vmallsdk.framework.CommonApplication;
import com.huawei.vmallsdk.framework.VmallFrameworkApplication;

import java.util.HashMap;
import java.util.Map;

/**
 *  cookie工具
 *
 */
public class CookieUtils {
    /**
     * 把cookie字符串拼接到buffer
     */
    public static void appendCookie(StringBuffer cookieBuffer, String cookiKey) {
        if (cookieBuffer != null) {
            Context context = VmallFrameworkApplication.getInstance();
            // A missing key reads as an empty string, which skips that cookie entirely.
            String value = SharedPreferenceStore.getInstance(context).getDecryptedString(cookiKey, "");
            if (!value.isEmpty()) {
                // Pairs are joined with ';', and none is put before the first.
                if (cookieBuffer.length() > 0) {
                    cookieBuffer.append(";");
                }
                cookieBuffer.append(cookiKey);
                cookieBuffer.append("=");
                cookieBuffer.append(value);
            }
        }
    }

    /**
     * 生成cookie的map集合
     */
    public static Map<String, String> buildCookieHeader(boolean z) {
        // The buffer already holds the two flags before any append, so every cookie gets a ';'
        // prefix; with only uid stored as u1 and z false, the header is
        // Secure=true;HttpOnly=true;uid=u1.
        StringBuffer cookieBuffer = new StringBuffer();
        cookieBuffer.append("Secure=true;");
        cookieBuffer.append("HttpOnly=true");
        appendCookie(cookieBuffer, "uid");
        appendCookie(cookieBuffer, "__ukmc");
        appendCookie(cookieBuffer, "cartId");
        if (!z) {
            appendCookie(cookieBuffer, "euid");
        } else {
            String euid = BaseUtils2.getOrCreateEuid(CommonApplication.getApplication());
            if (cookieBuffer.length() > 0) {
                cookieBuffer.append(";");
            }
            cookieBuffer.append("euid");
            cookieBuffer.append("=");
            cookieBuffer.append(euid);
        }
        Map<String, String> cookieMap = new HashMap<>();
        cookieMap.put("Cookie", cookieBuffer.toString());
        return cookieMap;
    }

    /**
     * 请求cookie获取参数  注意用euid
     */
    public static Map<String, String> getCookies() {
        StringBuffer cookieBuffer = new StringBuffer();
        cookieBuffer.append("Secure=true;");
        cookieBuffer.append("HttpOnly=true");
        appendCookie(cookieBuffer, "uid");
        appendCookie(cookieBuffer, "__ukmc");
        // Unlike buildCookieHeader, euid comes before cartId here and is only read from storage.
        appendCookie(cookieBuffer, "euid");
        appendCookie(cookieBuffer, "cartId");
        Map<String, String> cookieMap = new HashMap<>();
        cookieMap.put("Cookie", cookieBuffer.toString());
        return cookieMap;
    }

    /**
     * 构造mcp 请求参数
     */
    public static Map<String, String> getMCPRequestParams() {
        Map<String, String> mcpWaterRequestParams = new HashMap<>();
        String application = ConfigConstants.portal;
        mcpWaterRequestParams.put("portal", application);
        // The language is fixed to zh-CN regardless of device settings.
        mcpWaterRequestParams.put("lang", "zh-CN");
        String slng = VmallUrlConfig2.COUNTRY;
        mcpWaterRequestParams.put("country", slng);
        mcpWaterRequestParams.put("version", UrlConfig.deviceId);
        return mcpWaterRequestParams;
    }
}
