/*
 * Sends device queries by passing request builders to CloudRequestHelper.getAsync or postAsync,
 * each result coming back through a DeviceAddCallback. getSessionToken chains the web-server
 * session-token query: on a successful reply it stores token and session on HttpClient2, then
 * forwards the model to the caller. writeAdvancedIdentify relies on that chain, fetching a token
 * first and posting the identify write only from the token callback, so a successful reply's
 * HttpClient2 values are set before the post is issued.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.WritesAdvancedIdentifyBuilder;
import com.huawei.smarthome.common.entity.entity.model.home.WritesAdvancedIdentifyModel;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.device.DeviceBasicInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.webserver.WebServerGetSessionTokenBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.WebServerSessionTokenInfoEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

public class DeviceRequestHelper {
    public static final String TAG = "dp8";

    public static String getTag() {
        return TAG;
    }

    /**
     * 查询设备基本信息
     *
     * @param callback 返回
     */
    public static void queryDeviceBasicInfo(final DeviceAddCallback callback) {
        DeviceBasicInfoBuilder builder = new DeviceBasicInfoBuilder();
        CloudRequestHelper.getAsync(builder, callback, true);
    }

    /**
     * 查询deivce info
     *
     * @param callback 返回
     */
    public static void queryDeviceInfo(final DeviceAddCallback callback) {
        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        CloudRequestHelper.getAsync(builder, callback, true);
    }

    /**
     * 获取session token
     *
     * @param callback 回调
     */
    public static void queryWebServerSessionToken(final DeviceAddCallback callback) {
        BaseBuilder builder = new WebServerGetSessionTokenBuilder();
        // mIsNeedLocalIp is set only on the session-token builder, not on the two basic queries
        // above.
        builder.mIsNeedLocalIp = true;
        CloudRequestHelper.getAsync(builder, callback, true);
    }

    /**
     * 获取设备token
     *
     * @param callback 回调
     */
    public static void getSessionToken(final DeviceAddCallback callback) {
        // A null callback ends the call without sending any token request.
        if (callback == null) {
            return;
        }

        queryWebServerSessionToken(new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A null model is passed on to the caller's callback as is.
                if (model == null) {
                    callback.onResponse(null);
                    return;
                }

                // Success needs both the expected model type and errorCode 0; any other model with
                // errorCode 0 takes the error branch and only its code is logged.
                if (model instanceof WebServerSessionTokenInfoEntityModel && model.errorCode == 0) {
                    WebServerSessionTokenInfoEntityModel sessionToken = (WebServerSessionTokenInfoEntityModel) model;
                    HttpClient2.setOutdoorCpeToken(sessionToken.getTokInfo());
                    HttpClient2.setOutdoorCpeSession(sessionToken.getSesInfo());
                    // Token and session are logged as hash strings from
                    // CommonLibUtil.toHashString, not as raw values.
                    Logger4.infoWithFile(true, getTag(), "getSesTokInfo success, token:",
                            CommonLibUtil.toHashString(sessionToken.getTokInfo()), " ssession:",
                            CommonLibUtil.toHashString(sessionToken.getSesInfo()));
                } else {
                    Logger4.errorWithFile(true, getTag(), "getSessionToken fail:", model.errorCode);
                }

                // The caller receives the model after success and failure alike, so it must check
                // errorCode itself.
                callback.onResponse(model);
            }
        });
    }

    /**
     * 写入设备品牌等信息
     *
     * @param writeIdentify 设备品牌等信息
     * @param callback      回调
     */
    public static void writeAdvancedIdentify(final WritesAdvancedIdentifyModel writeIdentify,
        final DeviceAddCallback callback) {
        // writeIdentify and callback are captured as finals and used only once the token round
        // trip has called back.
        getSessionToken(new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // The write is posted whatever the token outcome, and the token model is ignored.
                // This also holds when the token reply was null.
                CloudRequestHelper.postAsync(new WritesAdvancedIdentifyBuilder(writeIdentify), callback, true);
            }
        });
    }
}
