/*
 * Builds an HTTP Authorization value, "Bearer " followed by the access token taken from the
 * account JSON that the SDK's app-data callback returns. If any link in that chain is missing, or
 * the token is empty, only the bare prefix "Bearer " is returned.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.bean.AccountInfo;

/**
 * authHeader工具类
 */
public final class AuthHeaderBuilder {
    /**
     * 生成认证头
     *
     * @return 返回认证头
     */
    public static String buildBearerHeader() {
        JalneRoSdk.GetAppDataCallback appDataCallback = JalneRoSdk.getInstance().mGetAppDataCallback;
        String accessToken = "";
        if (appDataCallback != null) {
            AccountInfo accountInfo = JsonUtils.parseObjectOfClass(appDataCallback.getHwAccountInfo(),
                    AccountInfo.class);
            if (accountInfo != null) {
                accessToken = accountInfo.getAccessToken();
            }
        }
        if (!TextUtils.isEmpty(accessToken)) {
            int accessTokenLength = accessToken.length();
            for (int i = 0; i < accessTokenLength; i++) {
                char c = accessToken.charAt(i);
                // A token is rejected if it holds a control character other than tab, or any
                // character at 0x7f or above. For example, a token containing a newline (0x0a)
                // gives just "Bearer ", and none of its text reaches the header.
                if ((c <= 0x1f && c != '\t') || c >= 0x7f) {
                    JalneRoLog.log("l", 4, "not valid value");
                    return "Bearer ";
                }
            }
            return "Bearer " + accessToken;
        }
        return "Bearer ";
    }
}
