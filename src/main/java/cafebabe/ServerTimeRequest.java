/*
 * Fetches the server time and saves how far it is ahead of the local clock. canSendRequest fills
 * in the URL, cookies and response class. dispatchResponse computes the offset in milliseconds,
 * stores it as server_time_minus and passes an entity to the callback.
 */
package cafebabe;

import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmallsdk.data.bean.ServerTimeEntity;

import java.util.LinkedHashMap;

public class ServerTimeRequest extends BaseHttpCallback {
    @Override
    public boolean canSendRequest(HttpRequest httpRequest, Callback4 callback) {
        httpRequest.setUrl(getServerTimeUrl()).addHeaders(CookieUtils.getCookies()).setResDataClass(ServerTimeEntity.class);
        // Always allows the request; there are no preconditions.
        return true;
    }

    @Override
    public void dispatchResponse(HttpResponse httpResponse, Callback4 callback) {
        if (httpResponse != null) {
            ServerTimeEntity serverTimeEntity;
            if (httpResponse.getResObject() instanceof ServerTimeEntity) {
                serverTimeEntity = (ServerTimeEntity) httpResponse.getResObject();
            } else {
                serverTimeEntity = null;
            }
            long serverTimeMinus;
            if (serverTimeEntity != null && serverTimeEntity.isSuccess()) {
                // Server time is in seconds, so it is scaled to milliseconds first; e.g. 1000 s
                // against a local 999500 ms gives +500.
                serverTimeMinus = (serverTimeEntity.getServerTime() * 1000L) - System.currentTimeMillis();
            } else {
                serverTimeMinus = 0L;
            }
            AppLog.info("RushBuyView", "ServerTimeRequest serverTimeMinus = " + serverTimeMinus);
            // A failed or missing entity still stores 0, overwriting any earlier offset.
            SharedPreferenceStore.getDefault().putLong(serverTimeMinus, "server_time_minus");
            if (serverTimeEntity == null) {
                // The callback always receives a non-null entity here, while a null response skips
                // the callback entirely.
                serverTimeEntity = new ServerTimeEntity();
            }
            if (callback != null) {
                callback.onSuccess(serverTimeEntity);
            }
        }
    }

    public final String getServerTimeUrl() {
        LinkedHashMap params = UrlBuilder.getCommonParams();
        return UrlBuilder.buildUrl(UrlConfig.mcpUrl + "serverTime.json", params);
    }
}
