/*
 * Handles a plugin call that opens feedback. It logs, prepares restricted beta mode and log
 * upload, then reads query values from the call's second argument. A collectLogsStatus value ends
 * the call after setting DeviceActionHelper's flag. Otherwise the device JSON sets the feedback
 * type and decides between opening the common feedback page and running a beta path. Each beta
 * path reports "beta" or "beta_without_main_page" to the callback, starts a device action and
 * clears the saved feedback file cache. FeedbackManager's product id, offline device id and
 * feedback type are shared state, set here before feedback opens.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.local.faq.model.FaqApi;

/**
 * Feedback plugin handler, mainly used for feedback jump
 *
 */
public class FeedbackPluginHandler implements PluginCallHandler2 {

    @Override
    public void handleCall(String str, String str2, PluginCallback pluginCallback) {
        Logger4.infoWithFile(true, "GoToFeedback", "jumpFeedActivity");
        initBetaClub();
        FeedbackUploadManager.initIotLogUploadIfNeed();
        Object[] objArr = new Object[2];
        objArr[0] = "handlePluginCall feedType:";
        int queryIntParameter = CallbackResponder.getQueryIntParameter(str2, "feedType");
        objArr[1] = Integer.valueOf(queryIntParameter);
        Logger4.infoWithFile(true, "GoToFeedback", objArr);
        // A collectLogsStatus of 0 or 1 consumes the call, so no feedback page opens in that case.
        if (!handleCollectLogs(str2)) {
            FeedbackManager feedbackManager = FeedbackManager.getInstance();
            String jsonString = CallbackResponder.getJsonString(str2, "deviceInfo");
            AiLifeDeviceEntity aiLifeDeviceEntity = null;
            // Both ids stay empty when deviceInfo is missing or fails to parse, so the call takes
            // the non-"A0B" branch and its feedback type ends in "_router".
            String prodId = "";
            String deviceType = prodId;
            if (!TextUtils.isEmpty(jsonString)) {
                aiLifeDeviceEntity = JsonUtils3.parseObjectOfClass(jsonString, AiLifeDeviceEntity.class);
                if (aiLifeDeviceEntity != null) {
                    prodId = aiLifeDeviceEntity.getProdId();
                    deviceType = aiLifeDeviceEntity.getDeviceType();
                    feedbackManager.setProdId(prodId);
                    feedbackManager.setOfflineDeviceId(aiLifeDeviceEntity.getDeviceId());
                }
            }
            if (TextUtils.equals("A0B", deviceType)) {
                BehaviorTracker.getInstance().setBehaviorType(2);
                FeedbackManager.getInstance().setFeedbackType("thirdDevice");
                // The page opens directly unless the device passes the beta check and the service
                // is restricted; only when both hold does the third-device beta path run.
                if (!DeviceFeedbackChecker.isBetaFeedbackDevice(prodId, deviceType, "unknown") || !ServiceChecker.isRestricted()) {
                    FeedbackManager.getInstance().openFeedback();
                } else {
                    handleThirdDeviceFeedback(pluginCallback, aiLifeDeviceEntity);
                }
            } else {
                // Worked example: deviceType "A03" gives "HL-20000100_storage", and any other
                // value, empty included, gives "HL-20000100_router".
                feedbackManager.setFeedbackType("HL-20000100" + "_" + (TextUtils.equals("A03", deviceType) ? "storage" : "router"));
                if (TextUtils.equals("001", deviceType) || TextUtils.equals(deviceType, "061")) {
                    FaqApi.getInstance().setIsNeedHalfScreen(true);
                }
                if (!DeviceFeedbackChecker.isBetaFeedbackDevice(prodId, deviceType, "unknown")) {
                    // Success is reported to the plugin before the page opens.
                    CallbackResponder.callbackOperationSuccess(pluginCallback, "feedback");
                    FeedbackManager.getInstance().openFeedback();
                } else {
                    handleBetaFeedback(pluginCallback, aiLifeDeviceEntity, queryIntParameter);
                }
            }
        }
    }

    /**
     * Returns true when the call only reports log collection: 0 clears the flag, 1 sets it, and
     * any other value returns false so handleCall goes on to feedback.
     */
    public final boolean handleCollectLogs(String str) {
        int queryIntParameter = CallbackResponder.getQueryIntParameter(str, "collectLogsStatus");
        if (queryIntParameter == 0) {
            Logger4.infoWithFile(true, "GoToFeedback", "collect log fail");
            DeviceActionHelper.setFlag(false);
            return true;
        } else if (queryIntParameter != 1) {
            return false;
        } else {
            Logger4.infoWithFile(true, "GoToFeedback", "collect log succ");
            DeviceActionHelper.setFlag(true);
            return true;
        }
    }

    /**
     * i is the feedType read in handleCall and is passed on to the device action; the entity is
     * null when no device JSON was given.
     */
    public final void handleBetaFeedback(PluginCallback pluginCallback, AiLifeDeviceEntity aiLifeDeviceEntity, int i) {
        DeviceActionHelper.setFeedbackType("");
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        CallbackResponder.callbackOperationSuccess(pluginCallback, currentActivity == null ? "beta_without_main_page" : "beta");
        DeviceActionHelper.startDeviceAction(currentActivity, aiLifeDeviceEntity, i);
        FeedbackFileUtils.clearSaveFileCache();
    }

    public final void handleThirdDeviceFeedback(PluginCallback pluginCallback, AiLifeDeviceEntity aiLifeDeviceEntity) {
        DeviceActionHelper.setFeedbackType("");
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        CallbackResponder.callbackOperationSuccess(pluginCallback, currentActivity == null ? "beta_without_main_page" : "beta");
        DeviceActionHelper.refreshDevice(currentActivity, aiLifeDeviceEntity, 6);
        FeedbackFileUtils.clearSaveFileCache();
    }

    /**
     * Does work only when ServiceChecker reports restricted mode, clearing the cache under the
     * application context and then calling DeviceManager.getInstance().
     */
    public final void initBetaClub() {
        if (ServiceChecker.isRestricted()) {
            Logger4.infoWithFile(true, "GoToFeedback", " beta club init");
            DeviceActionHelper.clearCache(AppGlobals.getAppContext().getApplicationContext());
            DeviceManager.getInstance();
        }
    }
}
