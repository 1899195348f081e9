/*
 * Supports adding a home-vision device: sending a CoAP connection request to the device host,
 * finding the user's owner home ID in the cloud, opening the name, location or QR-scan screens,
 * and sizing an illustration view. startDeviceSettingActivity either opens the name-setting screen
 * with the home ID from the pushed event, or calls fetchHomeFromCloud, which reads the last stored
 * id via TaskExecutor2, asks the cloud for the user's homes through fetchOwnerHomeId and picks the
 * first owner home with extractOwnerHomeId before the location-setting screen starts. A failed
 * lookup still starts that screen, with an empty homeId extra.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.HomeVisionConnectionInterfaceEntityModel;
import com.huawei.smarthome.coap.model.HomeVisionConnectionResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.deviceadd.homevision.QrCodeScanIntent;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceLocationSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceNameSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HomeVisionAdderActivity;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.UUID;

public class HomeVisionHelper {
    public static final String TAG = "lt5";

    public static String getTag() {
        return TAG;
    }

    public static void requestOwnerHomeId(String lastHomeId, final ResultCallback14 callback) {
        fetchOwnerHomeId(lastHomeId, callback);
    }

    public static String parseOwnerHomeId(int statusCode, Object result, String currentHomeId) {
        return extractOwnerHomeId(statusCode, result, currentHomeId);
    }

    /**
     * Packs the target host, the phone model and a per-request id into the CoAP connection request
     * body.
     */
    public static HomeVisionConnectionInterfaceEntityModel buildConnectionModel(String ip, String model, String requestId) {
        HomeVisionConnectionInterfaceEntityModel connectionModel = new HomeVisionConnectionInterfaceEntityModel();
        connectionModel.setDestIp(ip);
        connectionModel.setModel(model);
        connectionModel.setReqId(requestId);
        return connectionModel;
    }

    /**
     * The host may come back empty or null when the base URL is missing or unparsable, and an
     * empty model is only logged; the request is sent in both cases. Each call uses a fresh random
     * request id and a new CoapSessionManager, and the response is only logged.
     */
    public static void sendConnectionRequest(AddDeviceInfo deviceInfo) {
        String ip = getDeviceHost(deviceInfo);
        String model = getSystemModel();
        if (TextUtils.isEmpty(model)) {
            Logger4.warnWithFile(true, TAG, "The system model is empty.");
        }
        String requestId = UUID.randomUUID().toString();
        HomeVisionConnectionInterfaceEntityModel connectionModel = buildConnectionModel(ip, model, requestId);

        CoapSessionManager coapSessionManager = new CoapSessionManager();
        coapSessionManager.connectHomeVision(connectionModel, response -> {
            logConnectionResponse(response);
        });
    }

    /**
     * A successful cloud call always reports code 0, even when the parsed id is "" because the
     * status was not 200 or no owner home exists; only onRequestFailure reports -1.
     */
    public static void fetchOwnerHomeId(String currentHomeId, final ResultCallback14 callback) {
        CloudApiClient.getInstance().getUserAppHomes(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                String homeId = parseOwnerHomeId(statusCode, result, currentHomeId);
                Logger4.infoWithFile(true, getTag(), "getOwnerHomeId from cloud success, statusCode = ", statusCode);
                callback.onResult(0, "get Home Id success", homeId);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                Logger4.infoWithFile(true, getTag(), "-getOwnerHomeId onRequestFailure statusCode = ", statusCode);
                callback.onResult(-1, "get Home Id Failed", "");
            }
        });
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * The first entry whose role is exactly "owner" and whose homeId is non-empty wins. Example:
     * member "A", owner "", owner "B" gives "B"; a non-200 status, a non-String result or a failed
     * parse gives "".
     */
    public static String extractOwnerHomeId(int statusCode, Object result, String currentHomeId) {
        if (statusCode != 200 || !(result instanceof String)) {
            return "";
        }

        List<AiLifeHomeEntity> homeInfoEntities = JsonUtils3.parseList(
                (String) result, AiLifeHomeEntity.class);
        if (homeInfoEntities == null) {
            return "";
        }

        Logger4.infoWithFile(true, TAG, "homeInfoEntities.size = ", homeInfoEntities.size());
        for (HomeInfoEntity homeInfo : homeInfoEntities) {
            if (homeInfo == null) {
                continue;
            }
            if (!TextUtils.equals(homeInfo.getRole(), "owner")) {
                continue;
            }
            if (!TextUtils.isEmpty(homeInfo.getHomeId())) {
                return homeInfo.getHomeId();
            }
        }

        return "";
    }

    public static String getDeviceHost(AddDeviceInfo deviceInfo) {
        String baseUrl = deviceInfo.getBaseUrl();
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        }
        if (!baseUrl.startsWith("coap://") && !baseUrl.startsWith("coaps://")) {
            baseUrl = "coap://" + baseUrl;
        }

        String ip = "";
        try {
            URI uri = new URI(baseUrl);
            ip = uri.getHost();
            // The host is masked before logging so the full address does not reach the log.
            Logger4.infoWithFile(true, TAG, "ip=", StringUtils3.maskText(ip));
        } catch (URISyntaxException e) {
            Logger4.errorWithFile(true, TAG, "URISyntaxException");
        }

        return ip;
    }

    /**
     * The stored "last_id" read and the cloud request run inside the task submitted to
     * TaskExecutor2 instead of on the caller's thread; the task gives no identifier.
     */
    public static void fetchHomeFromCloud(final ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getHomeFromCloud: callback is null");
            return;
        }
        Logger4.info(TAG, "getHomeFromCloud start");
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                String homeIdFromDb = DataBaseApi.getInternalStorage("last_id");
                requestOwnerHomeId(homeIdFromDb, callback);
            }

            @Override
            public String getIdentify() {
                return null;
            }
        });
    }

    public static void logConnectionResponse(BaseEntityModel response) {
        // Only the expected response model carries an error code to log; any other type, null
        // included, logs a warning.
        if (response instanceof HomeVisionConnectionResponseEntityModel) {
            Logger4.infoWithFile(true, TAG,
                    "errorCode=", ((HomeVisionConnectionResponseEntityModel) response).getErrorCode());
        } else {
            Logger4.warnWithFile(true, TAG,
                    "The response instance does not belong to HomeVisionConnectionResponseEntityModel.");
        }
    }

    /**
     * isSkipLocationActivity decides between starting the name-setting screen right away and first
     * resolving the owner home for the location-setting screen.
     */
    public static void startDeviceSettingActivity(HomeVisionAdderActivity activity,
            boolean isPersonalDevice, boolean isSkipLocationActivity) {
        if (activity == null) {
            Logger4.warnWithFile(true, TAG, "activity is null");
            return;
        }

        DeviceEventInfo deviceInfo = activity.getWrapper();
        if (deviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "wrapper is null");
            return;
        }

        Intent intent = new Intent();
        // CLEAR_TOP with SINGLE_TOP brings back an existing instance of the target screen instead
        // of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isPersonalDevice", isPersonalDevice);
        intent.putExtra("proId", deviceInfo.getProductIdFromPushedEvent());
        intent.putExtra("displayname", activity.getString(R.string.huawei_home_vision_display_name));
        intent.putExtra("deviceid", deviceInfo.getDeviceIdFromPushedEvent());
        intent.putExtra("modify device name fail", true);
        if (isSkipLocationActivity) {
            Logger4.infoWithFile(true, TAG, "startDeviceSettingActivity: skip location setting");
            // On this path the home comes from the pushed event, so no cloud lookup is needed.
            intent.putExtra("homeId", deviceInfo.getHomeIdFromPushedEvent());
            intent.setClassName(activity, AddDeviceNameSettingActivity.class.getName());

            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
            return;
        }

        // 跳转位置选择设置界面
        intent.setClassName(activity, AddDeviceLocationSettingActivity.class.getName());
        // The intent is filled and started only inside the callback, so the screen opens after the
        // lookup ends; any String arg, "" on failure included, is put as homeId.
        fetchHomeFromCloud(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object arg) {
                Logger4.infoWithFile(true, getTag(), "getHomeFromCloud callback, errorCode = ", errorCode, " msg = ", msg);
                if (arg instanceof String) {
                    intent.putExtra("homeId", (String) arg);
                }
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 开启设备扫码
     *
     * @param context     the context
     * @param mainHelpEntity help entity
     */
    public static void startQrCodeScan(Context context, MainHelpEntity mainHelpEntity, AddDeviceInfo autoScanDevice) {
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "The context is null.");
            return;
        }
        // Manual and automatic registration data are each attached only when given, so either,
        // both or neither may reach the scan screen.
        QrCodeScanIntent intent = new QrCodeScanIntent(context);
        if (mainHelpEntity != null) {
            intent.setManualRegisterInfo(mainHelpEntity);
        }
        if (autoScanDevice != null) {
            intent.setAutoRegisterInfo(autoScanDevice);
        }
        intent.setClassName(context.getPackageName(), HomeVisionAdderActivity.class.getName());
        ActivityLauncher.startActivity(context, intent);
    }

    /**
     * 示意图布局适配：宽高取屏幕宽度与半屏高度中较小者的0.8倍，并水平居中。
     *
     * @param clientView 布局容器
     */
    public static void setIllustratingResLayoutParams(ViewGroup clientView) {
        if (clientView == null) {
            Logger4.infoWithFile(true, TAG, "view group is null");
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Example: a 1080 by 2340 screen has half height 1170, and 1080 <= 1170, so the width is
        // 864, the height matches it and the left margin is (1080 - 864) / 2 = 108.
        if (screenWidth <= (int) (screenHeight / 2.0f)) {
            layoutParams.width = (int) (0.8f * screenWidth);
        } else {
            layoutParams.width = (int) (0.8f * (screenHeight / 2.0f));
        }
        layoutParams.height = layoutParams.width;
        // The margin centers the square against the full screen width, not the parent's width.
        int marginLeft = (int) ((screenWidth - layoutParams.height) / 2.0f);
        layoutParams.setMargins(marginLeft, 0, 0, 0);
        clientView.setLayoutParams(layoutParams);
    }
}
