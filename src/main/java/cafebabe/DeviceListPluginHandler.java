/*
 * Routes plugin calls by function name to one of two navigation flows. A device-detail request is
 * packed into a Bundle and published as a start_device_detail event. A feedback request looks up
 * the home's devices and keeps those whose product id appears in the caller's support list. It
 * then either binds the single match through FaqDeviceController or opens FaqMoreActivity with the
 * whole filtered list serialized as JSON. No state is kept between calls.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.local.faq.ui.FaqMoreActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * FAQ为其他服务提供的能力，包括反馈界面跳转和设备详情跳转
 *
 */
public class DeviceListPluginHandler implements PluginCallHandler2 {
    /**
     * Log tag passed to every LogUtil4 call in this class.
     */
    public static final String TAG = "az5";

    /**
     * 插件调用处理
     *
     * @param functionName 函数名，区分具体跳转内容
     * @param jsonObject 跳转需要的json字符串
     * @param callback 自定义插件回调
     */
    @Override
    public void handleCall(String functionName, String jsonObject, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, " HsDeviceListHandler handlePluginCall in");
        // A null or empty function name stops here, before the parameter string is parsed, so no
        // branch runs and nothing is logged as unknown.
        if (TextUtils.isEmpty(functionName)) {
            LogUtil4.warnWithFile(true, TAG, " HsDeviceListHandler functionName is empty");
            return;
        }
        // All parameters arrive as one JSON string; each branch reads only the keys it needs from
        // this object.
        JSONObject paramsObj = FastJsonUtils.parseJsonObject(jsonObject);
        switch (functionName) {
            case "launchFeedback":
                // The supportList value is read back as JSON text and parsed into a list of
                // product id strings for filtering.
                List<String> supportList = FastJsonUtils.parseList(paramsObj.getString("supportList"),
                    String.class);
                startLaunchFeedbackActivity(paramsObj.getString("homeId"), supportList);
                break;
            case "launchDeviceDetail":
                // The four values are forwarded unchanged, so a key absent from the params becomes
                // a null entry in the bundle.
                startDeviceDetailActivity(paramsObj.getString("deviceId"), paramsObj.getString("homeId"),
                    paramsObj.getString("jumpFromCard"), FastJsonUtils.getStringValue(
                        paramsObj, "jumpToDevice"));
                break;
            default:
                LogUtil4.infoWithFile(true, TAG, "unknown function name");
                break;
        }
    }

    /**
     * No activity is started here; the ids are published on EventBus, so these bundle keys must
     * match what the start_device_detail subscriber reads.
     */
    public final void startDeviceDetailActivity(String deviceId, String homeId, String jumpFromCard,
        String jumpToDevice) {
        LogUtil4.infoWithFile(true, TAG, "startDeviceDetailActivity in");
        Bundle obj = new Bundle();
        obj.putString("homeId", homeId);
        obj.putString("deviceId", deviceId);
        obj.putString("jumpFromCard", jumpFromCard);
        obj.putString("jumpToDevice", jumpToDevice);
        EventBus.publish(new EventBus.Event("start_device_detail", obj));
    }

    public final void startLaunchFeedbackActivity(String homeId, List<String> supportList) {
        LogUtil4.infoWithFile(true, TAG, "startLaunchFeedbackActivity in");
        // 计算有多少符合条件的设备，只有单个设备时直接处理该设备
        List<AiLifeDeviceEntity> filterDeviceEntityList =
            filterDevicesBySupportList(DeviceInfoManager.getHiLinkDevicesByHomeId(homeId), supportList);
        // Exactly one match skips the list page: a home holding devices with product ids A, B and
        // C and a supportList of [B] leaves one device, which is bound directly, while zero or
        // several matches fall through to FaqMoreActivity.
        if (filterDeviceEntityList.size() == 1) {
            FaqDeviceController controller = new FaqDeviceController();
            // The main activity is preferred as the host for binding; the current activity from
            // DeviceManager2 is used only when it is null.
            if (AppGlobals.getMainActivity() != null) {
                controller.bindAiLifeDevice(filterDeviceEntityList.get(0), AppGlobals.getMainActivity());
                return;
            }
            controller.bindAiLifeDevice(filterDeviceEntityList.get(0),
                DeviceManager2.getInstance().getCurrentActivity());
            return;
        }

        // The application context is used to start the activity, which is why the intent needs
        // FLAG_ACTIVITY_NEW_TASK outside an activity context.
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "context is null");
            return;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, FaqMoreActivity.class);
        intent.putExtra("moreType", 1);
        intent.putExtra("faqTitle",
            context.getResources().getString(R.string.faq_sdk_my_devices));
        intent.putExtra("page_from", "healthService");
        // The filtered devices travel as a JSON string extra, which is an empty list when nothing
        // matched.
        intent.putExtra("feedback_outside_device_list",
            JSON.toJSONString(filterDeviceEntityList));
        intent.putExtra("homeId", homeId);
        // A missing activity is only logged; the plugin caller gets no signal that the feedback
        // page did not open.
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "startLaunchFeedbackActivity： activity not found");
        }
    }

    /**
     * Returns a new list, never null, empty when either input is null or empty; a device is kept,
     * in its original order, only when it and its device info are non-null and its product id is
     * in supportList.
     */
    public final List<AiLifeDeviceEntity> filterDevicesBySupportList(
        List<AiLifeDeviceEntity> aiLifeDeviceEntityList, List<String> supportList) {
        List<AiLifeDeviceEntity> filterDeviceEntityList = new ArrayList<>();
        if (aiLifeDeviceEntityList == null || aiLifeDeviceEntityList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "AiLife Device Entity is empty");
            return filterDeviceEntityList;
        }
        if (supportList == null || supportList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "support list is empty");
            return filterDeviceEntityList;
        }
        for (AiLifeDeviceEntity deviceEntity : aiLifeDeviceEntityList) {
            if (deviceEntity != null && deviceEntity.getDeviceInfo() != null && supportList.contains(
                deviceEntity.getDeviceInfo().getProductId())) {
                filterDeviceEntityList.add(deviceEntity);
            }
        }
        return filterDeviceEntityList;
    }
}
