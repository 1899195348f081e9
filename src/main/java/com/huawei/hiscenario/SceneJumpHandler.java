/*
 * Routes a jump request to a screen by the type code in the inherited config. reset() picks a
 * handler per code, and each handler checks that config.value has the type it needs before
 * starting a flow or activity, logging an error otherwise. Codes 1008, 1001/1002 and 1009 open
 * device action or event preselection with different module types, and 1006 loads a scene by
 * device id. Codes 1007 and 1010 open the scene list and differ only in a boolean extra, 1011
 * opens the single-device scene page, and 1005 opens the execution log. Handlers use the context
 * and config fields set by the superclass constructor.
 */
package com.huawei.hiscenario;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hiscenario.common.message.dto.LogFilteringInfo;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.logic.AddModuleType;
import com.huawei.hiscenario.devices.scenelist.SceneListActivity;
import com.huawei.hiscenario.devices.singleitem.SingleDeviceSceneActivity;
import com.huawei.hiscenario.features.executelog.activity.ExecuteLogListActivity;
import com.huawei.hiscenario.service.bean.login.IAuthHuaweiId;
import com.huawei.hiscenario.service.bean.message.HiLinkDeviceInfo;
import com.huawei.hiscenario.service.network.AuthProvider;
import com.huawei.hiscenario.util.FragmentHelper;
import com.huawei.hiscenario.util.SafeIntentUtils;

/**
 * 本类主要封装联动不同跳转类型对应处理逻辑
 */
public final class SceneJumpHandler extends ContextConfigHolder {
    /**
     * 构造函数
     *
     * @param context 上下文
     * @param value 参数值
     */
    public SceneJumpHandler(Context context, TypedSerialValue value) {
        super(context, value);
    }

    @Override
    public void reset() {
        // A null config makes reset a no-op; every handler below reads config without its own null
        // check, so this guard must stay ahead of the switch.
        if (config == null) {
            return;
        }
        // dispatch by jump type code
        switch (config.typeId) {
            case 1008:
                jumpToDeviceAction(AddModuleType.ADD_ACTION.getType());
                break;
            case 1001:
            case 1002:
                jumpToDeviceAction(AddModuleType.ADD_EVENT.getType());
                break;
            case 1006:
                jumpToEditPage();
                break;
            case 1009:
                jumpToDeviceAction(AddModuleType.ADD_HORN_PLAY_ALARM.getType());
                break;
            case 1007:
                jumpToDeviceScene();
                break;
            case 1010:
                jumpToZhipingScene();
                break;
            case 1011:
                jumpToDeviceSingleItemScene();
                break;
            case 1005:
                jumpToLogView();
                break;
            // Unknown codes only log; no screen is opened.
            default:
                FastLogger.error("the intent type is illegal");
                break;
        }
    }

    private void jumpToEditPage() {
        FastLogger.debug("jump to edit page");
        // The value must be a non-empty String, used as the device id; the scene JSON is fetched
        // for it and handed to a SceneDetailLauncher callback. An empty string only logs.
        Object object = config.value;
        if (object instanceof String) {
            String deviceId = object.toString();
            if (!TextUtils.isEmpty(deviceId)) {
                FragmentHelper.getSceneJsonString(deviceId, new SceneDetailLauncher(context, deviceId));
            } else {
                FastLogger.debug("the scenario about device is empty, may jump to mine fragment");
            }
        } else {
            FastLogger.error("the jump params is wrong, it should be a HiLinkDeviceInfo");
        }
    }

    /**
     * Public entry shared by codes 1008, 1001/1002 and 1009; moduleType is passed straight through
     * to preselection.
     */
    public void jumpToDeviceAction(int moduleType) {
        Object object = config.value;
        if (object instanceof HiLinkDeviceInfo) {
            HiLinkDeviceInfo deviceInfo = (HiLinkDeviceInfo) object;
            // The conversion to the create-side DeviceInfo feeds only the label provider;
            // preselection receives the original object.
            DeviceInfo tmpDevice = new DeviceInfo(deviceInfo);
            // Stores the provider on the shared SafeLabelProvider singleton before preselection
            // starts; it stays set after this call and replaces any previous provider.
            SafeLabelProvider.INSTANCE.provider = new DeviceInfoProvider(tmpDevice);
            FragmentHelper.preSelectDeviceActionOrEvent(deviceInfo, moduleType, context);
        } else {
            FastLogger.error("the jump params is wrong, it should be a HiLinkDeviceInfo");
        }
    }

    private void jumpToDeviceScene() {
        Object object = config.value;
        if (object instanceof HiLinkDeviceInfo) {
            HiLinkDeviceInfo deviceInfo = (HiLinkDeviceInfo) object;
            Intent intent = new Intent(context, SceneListActivity.class);
            intent.putExtra("key_device_info", deviceInfo);
            // This false, against true in jumpToZhipingScene, is the only difference between the
            // two scene-list jumps.
            intent.putExtra("is_horn_play_alarm", false);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from an
            // Application context.
            if (context instanceof Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            SafeIntentUtils.safeStartActivity(context, intent);
        } else {
            FastLogger.error("the jump params is wrong, it should be a HiLinkDeviceInfo");
        }
    }

    private void jumpToZhipingScene() {
        Object object = config.value;
        if (object instanceof HiLinkDeviceInfo) {
            HiLinkDeviceInfo deviceInfo = (HiLinkDeviceInfo) object;
            Intent intent = new Intent(context, SceneListActivity.class);
            intent.putExtra("key_device_info", deviceInfo);
            intent.putExtra("is_horn_play_alarm", true);
            if (context instanceof Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            SafeIntentUtils.safeStartActivity(context, intent);
        } else {
            FastLogger.error("the jump params is wrong, it should be a HiLinkDeviceInfo");
        }
    }

    private void jumpToDeviceSingleItemScene() {
        Object object = config.value;
        if (object instanceof HiLinkDeviceInfo) {
            HiLinkDeviceInfo deviceInfo = (HiLinkDeviceInfo) object;
            // Carries only the device info; unlike the scene-list jumps it sets no horn flag.
            Intent intent = new Intent(context, SingleDeviceSceneActivity.class);
            intent.putExtra("key_device_info", deviceInfo);
            if (context instanceof Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            SafeIntentUtils.safeStartActivity(context, intent);
        } else {
            FastLogger.error("the jump params is wrong, it should be a HiLinkDeviceInfo");
        }
    }

    public void jumpToLogView() {
        FastLogger.debug("jump to log view");
        // When no account is logged in, a token refresh is started whose callback only logs. The
        // jump below proceeds at once without waiting for it.
        if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            AuthProvider.INSTANCE.refresh((IAuthHuaweiId authHuaweiId) -> FastLogger.info("DEEP_LINK refresh AT ok"));
        }
        Object object = config.value;
        if (object instanceof LogFilteringInfo) {
            LogFilteringInfo filterInfo = (LogFilteringInfo) object;
            FastLogger.info("parse logFiltering info success");
            if (filterInfo != null) {
                Intent intent = new Intent(context, ExecuteLogListActivity.class);
                if (context instanceof Application) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // From an Activity the log list is started for result with request code 5002, so
                // the result returns to that activity; other contexts use a plain start.
                if (context instanceof Activity) {
                    SafeIntentUtils.safeStartActivityForResult((Activity) context, intent, 5002);
                } else {
                    SafeIntentUtils.safeStartActivity(context, intent);
                }
            } else {
                FastLogger.debug("the scenario about device is empty, may jump to mine fragment");
            }
        } else {
            FastLogger.error("the jump params is wrong, it should be a LogFilteringInfo");
        }
    }
}
