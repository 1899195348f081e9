/*
 * Requests the user's group list and stores the result as an encrypted "grouptags" preference.
 * canSendRequest sets the URL built from the MCP base plus request parameters, the response class
 * and cookie headers, and always returns true. dispatchResponse stores the joined group IDs or an
 * empty string, then passes the response object, possibly null, to the callback. onFail clears the
 * preference without calling back.
 */
package cafebabe;

import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmallsdk.data.bean.mine.UserGroupListConfigResp;

import java.util.Map;

public class UserGroupListConfigRequest extends BaseHttpCallback {
    @Override
    public boolean canSendRequest(HttpRequest httpRequest, Callback4 callback4) {
        httpRequest.setUrl(buildUserGroupUrl()).setResDataClass(UserGroupListConfigResp.class).addHeaders(CookieUtils.getCookies());
        return true;
    }

    @Override
    public void dispatchResponse(HttpResponse httpResponse, Callback4 callback4) {
        UserGroupListConfigResp userGroupListConfigResp;
        String str = "";
        if (httpResponse == null || httpResponse.getResObject() == null) {
            userGroupListConfigResp = null;
        } else {
            userGroupListConfigResp = (UserGroupListConfigResp) httpResponse.getResObject();
            // Tags are kept only when code is "0", isSuccess is true and the ID list is non-empty.
            // For example, a code "0" success with an empty list stores "".
            if (userGroupListConfigResp != null && "0".equals(userGroupListConfigResp.getCode()) && userGroupListConfigResp.isSuccess() && !BaseUtils2.isListEmpty(userGroupListConfigResp.getGroupIds())) {
                str = BaseUtils2.joinIds(userGroupListConfigResp.getGroupIds());
            }
        }
        UserPreferences.getDefault().putEncryptedString("grouptags", str);
        AppLog.info("UserGroupListConfigRequest", "onSuccess grouptags --> " + str);
        if (callback4 != null) {
            callback4.onSuccess(userGroupListConfigResp);
        }
    }

    public final String buildUserGroupUrl() {
        Map<String, String> mCPRequestParams = CookieUtils.getMCPRequestParams();
        return UrlBuilder.buildUrl(UrlConfig.mcpUrl + "mcp/user/queryUserGroupList", mCPRequestParams);
    }

    @Override
    public void onFail(int i, Object obj) {
        // Clearing here, as well as on unsuccessful responses, ensures that tags from an earlier
        // request never survive a failed one.
        UserPreferences.getDefault().putEncryptedString("grouptags", "");
        AppLog.info("UserGroupListConfigRequest", "onFail grouptags -->");
    }
}
