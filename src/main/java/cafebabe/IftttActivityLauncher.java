/*
 * Opens device and automation screens by building explicit intents from fixed activity class
 * names, or by calling a static jump method on the target class through reflection.
 * ACTIVITY_CLASS_MAP is filled once in the static block and links empty nested marker classes to
 * activity names. getActivityClass turns a marker into a loaded Activity class through the
 * application class loader. Each jumper checks its arguments first and returns early, sometimes
 * with a warning, on null or empty input. Activity-not-found and reflection errors are caught and
 * logged, not rethrown, so the callers of the jump methods get no result to check.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.securitygateway.SevenDeviceRecordActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class IftttActivityLauncher {
    /**
     * This is the shared log tag. SevenJumper and SevenRecordJumper declare their own TAG, which
     * hides this one inside their bodies.
     */
    public static final String TAG = "dh2";
    /**
     * Maps a marker class to a fully qualified activity name and is read by getActivityClass. Keys
     * match by Class identity, so a subclass of a marker finds no entry. The initial capacity is
     * only a sizing hint, and the map grows as the static block adds entries.
     */
    public static final HashMap<Class<?>, String> ACTIVITY_CLASS_MAP = new HashMap<>(20);

    static {
        ACTIVITY_CLASS_MAP.put(DeviceAirCleaner.class, "com.huawei.app.devicecontrol.activity.devices.purifier.DeviceAirCleanerActivity");
        ACTIVITY_CLASS_MAP.put(DeviceAirCondition.class, "com.huawei.app.devicecontrol.activity.devices.DeviceAirConditionActivity");
        ACTIVITY_CLASS_MAP.put(DeviceAirPurifier.class, "com.huawei.app.devicecontrol.activity.devices.purifier.DeviceAirPurifierActivity");
        ACTIVITY_CLASS_MAP.put(DeviceBathHeater.class, "com.huawei.app.devicecontrol.activity.devices.DeviceBathHeaterActivity");
        ACTIVITY_CLASS_MAP.put(DeviceBodyWeight.class, "com.huawei.app.devicecontrol.activity.devices.weight.DeviceBodyWeightActivity");
        ACTIVITY_CLASS_MAP.put(DeviceBridgeControl.class, "com.huawei.app.devicecontrol.activity.devices.DeviceBridgeControlActivity");
        ACTIVITY_CLASS_MAP.put(DeviceBridgeDetail.class, "com.huawei.app.devicecontrol.activity.devices.DeviceBridgeDetailActivity");
        ACTIVITY_CLASS_MAP.put(DeviceClothesHanger.class, "com.huawei.app.devicecontrol.activity.devices.DeviceClothesHangerActivity");
        ACTIVITY_CLASS_MAP.put(DeviceCurtain.class, "com.huawei.app.devicecontrol.activity.devices.curtain.DeviceCurtainActivity");
        ACTIVITY_CLASS_MAP.put(DeviceCurtainNew.class, "com.huawei.app.devicecontrol.activity.devices.curtain.DeviceCurtainActivityNew");
        ACTIVITY_CLASS_MAP.put(DeviceCurtainPush.class, "com.huawei.app.devicecontrol.activity.devices.curtain.DeviceCurtainPushActivity");
        ACTIVITY_CLASS_MAP.put(DeviceCurtainRoll.class, "com.huawei.app.devicecontrol.activity.devices.curtain.DeviceCurtainRollActivity");
        ACTIVITY_CLASS_MAP.put(DeviceDimmingPanel.class, "com.huawei.app.devicecontrol.activity.devices.DeviceDimmingPanelActivity");
        ACTIVITY_CLASS_MAP.put(DeviceFan.class, "com.huawei.app.devicecontrol.activity.devices.DeviceFanActivity");
        ACTIVITY_CLASS_MAP.put(DeviceHumidifier.class, "com.huawei.app.devicecontrol.activity.devices.DeviceHumidifierActivity");
        ACTIVITY_CLASS_MAP.put(DeviceMultiSocketEmui.class, "com.huawei.app.devicecontrol.activity.devices.socket.DeviceMultiSocketActivityEmui");
        ACTIVITY_CLASS_MAP.put(DeviceMultiSocketNew.class, "com.huawei.app.devicecontrol.activity.devices.socket.DeviceMultiSocketActivityNew");
        ACTIVITY_CLASS_MAP.put(DeviceNewAirCondition.class, "com.huawei.app.devicecontrol.activity.devices.purifier.DeviceNewAirConditionActivity");
        ACTIVITY_CLASS_MAP.put(DeviceNewSmartLight.class, "com.huawei.app.devicecontrol.activity.devices.light.DeviceNewSmartLightActivity");
        ACTIVITY_CLASS_MAP.put(DeviceOtt.class, "com.huawei.app.devicecontrol.activity.devices.DeviceOttActivity");
        ACTIVITY_CLASS_MAP.put(DeviceOppleDeskLamp.class, "com.huawei.app.devicecontrol.activity.devices.light.DeviceOppleDeskLampActivity");
        ACTIVITY_CLASS_MAP.put(DeviceOppleNewLight.class, "com.huawei.app.devicecontrol.activity.devices.light.DeviceOppleNewLightActivity");
        ACTIVITY_CLASS_MAP.put(DeviceOven.class, "com.huawei.app.devicecontrol.activity.devices.DeviceOvenActivity");
        ACTIVITY_CLASS_MAP.put(DeviceReadingLamp.class, "com.huawei.app.devicecontrol.activity.devices.light.DeviceReadingLampNativeActivity");
        ACTIVITY_CLASS_MAP.put(DeviceSenledLight.class, "com.huawei.app.devicecontrol.activity.devices.light.DeviceSenledLightActivity");
        ACTIVITY_CLASS_MAP.put(DeviceShiningMoonLight.class, "com.huawei.app.devicecontrol.activity.devices.light.DeviceShiningMoonLightActivity");
        ACTIVITY_CLASS_MAP.put(DeviceSmartLight.class, "com.huawei.app.devicecontrol.activity.devices.light.DeviceSmartLightActivity");
        ACTIVITY_CLASS_MAP.put(DeviceSocket.class, "com.huawei.app.devicecontrol.activity.devices.socket.DeviceSocketActivity");
        ACTIVITY_CLASS_MAP.put(DeviceSocketNew.class, "com.huawei.app.devicecontrol.activity.devices.socket.DeviceSocketNewActivity");
        ACTIVITY_CLASS_MAP.put(DeviceSoymilkMachine.class, "com.huawei.app.devicecontrol.activity.devices.DeviceSoymilkMachineActivity");
        ACTIVITY_CLASS_MAP.put(DeviceSteamer.class, "com.huawei.app.devicecontrol.activity.devices.DeviceSteamerActivity");
        ACTIVITY_CLASS_MAP.put(DeviceSweepRobot.class, "com.huawei.app.devicecontrol.activity.devices.robot.DeviceSweepRobotActivity");
        ACTIVITY_CLASS_MAP.put(DeviceWasher.class, "com.huawei.app.devicecontrol.activity.devices.DeviceWasherActivity");
        ACTIVITY_CLASS_MAP.put(DeviceWater.class, "com.huawei.app.devicecontrol.activity.devices.water.DeviceWaterActivity");
        ACTIVITY_CLASS_MAP.put(DeviceKitchenVentilator.class, "com.huawei.app.devicecontrol.activity.devices.DevicekitchenVentilatorActivity");
        ACTIVITY_CLASS_MAP.put(DeviceNimovaLamp.class, "com.huawei.app.devicecontrol.activity.devices.light.NimovaLampActivity");
        ACTIVITY_CLASS_MAP.put(DeviceSpecialOfferAirCleaner.class, "com.huawei.app.devicecontrol.activity.devices.purifier.SpecialOfferAirCleanerActivity");
        ACTIVITY_CLASS_MAP.put(DeviceHome.class, "com.huawei.app.devicecontrol.activity.devices.securitygateway.DeviceHomeActivity");
        ACTIVITY_CLASS_MAP.put(DeviceSiemensAirDetector.class, "com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol.DeviceSiemensAirDetectorControlActivity");
        ACTIVITY_CLASS_MAP.put(DeviceSonoff.class, "com.huawei.app.devicecontrol.activity.devices.sonoff.DeviceSonoffActivity");
        ACTIVITY_CLASS_MAP.put(DeviceSmartSpeaker.class, "com.huawei.app.devicecontrol.activity.devices.DeviceSmartSpeakerActivity");
        ACTIVITY_CLASS_MAP.put(DeviceReactCommon.class, "com.huawei.react.devicecontrol.activity.DeviceReactCommonActivity");
        ACTIVITY_CLASS_MAP.put(DeviceContent.class, "com.huawei.smarthome.activity.ContentActivity");
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Starts the intent from the given context, and silently ignores a null context or intent.
     * Only ActivityNotFoundException is caught and logged, so any other exception from
     * startActivity reaches the caller.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        try {
            // Clearing the selector makes the system resolve the intent by its own component or
            // action, not by a selector intent attached to it.
            intent.setSelector(null);
            // The intent goes to the analytics instrumentation before the real start, as in the
            // other direct starts in this file.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exp) {
            LogUtil.errorWithFile(true, TAG, "jumpToActivityFromFullName", exp.getMessage());
        }
    }

    /**
     * Returns the Activity class registered for a marker. It returns null when the marker has no
     * entry, when the named class cannot be loaded, or when that class does not extend Activity.
     * For example, DeviceFan.class yields the loaded DeviceFanActivity class, while String.class
     * yields null after a warning.
     */
    public static Class<? extends Activity> getActivityClass(Class<?> onlineClass) {
        String realPath = ACTIVITY_CLASS_MAP.get(onlineClass);
        // TextUtils.isEmpty also covers the null that HashMap.get returns for an unregistered key.
        if (TextUtils.isEmpty(realPath)) {
            LogUtil.warnWithFile(true, TAG, "real class not found");
            return null;
        }
        try {
            // Loads through the application context's class loader. If getAppContext returned
            // null, the NullPointerException would not be caught here. asSubclass throws
            // ClassCastException when the loaded class does not extend Activity.
            return AppContextHolder.getAppContext().getClassLoader().loadClass(realPath).asSubclass(Activity.class);
        } catch (ClassNotFoundException exp) {
            LogUtil.errorWithFile(true, TAG, "class not found", realPath);
        } catch (ClassCastException ccp) {
            LogUtil.errorWithFile(true, TAG, "class cast error", ccp.getMessage());
        }
        // Reached only after one of the caught load or cast failures.
        return null;
    }

    public static class DeviceBridgeDetail {
        /**
         * Opens the bridge detail screen with the device serialised to a JSON string under
         * transfer_device_info_flag, so the receiving screen has to parse that same key and
         * format. Null arguments produce a warning and no start.
         */
        public static void jumpToDeviceBridgeDetail(Context context, AiLifeDeviceEntity deviceInfo) {
            if (context == null || deviceInfo == null) {
                LogUtil.warnWithFile(true, IftttActivityLauncher.getTag(), "jumpToDeviceBridgeDetailActivity parameter is null");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("transfer_device_info_flag", JSON.toJSONString(deviceInfo));
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // setClassName with a Context takes that context's package name, so the activity has
            // to live in the calling app's package.
            intent.setClassName(context, "com.huawei.app.devicecontrol.activity.devices.DeviceBridgeDetailActivity");
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                context.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                LogUtil.errorWithFile(true, IftttActivityLauncher.getTag(), "not found activity");
            }
        }
    }

    public static class IftttDeviceLogJumper {
        /**
         * Opens the automation log list for a device. Null arguments return silently, without
         * logging.
         */
        public static void jumpToIftttDeviceLogList(Context context, AiLifeDeviceEntity deviceInfo) {
            if (context == null || deviceInfo == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The entity travels as a Serializable extra under send_hilink_device_entity_key, so
            // the receiver has to read it back with the same key and the entity type has to stay
            // serializable.
            bundle.putSerializable("send_hilink_device_entity_key", deviceInfo);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClassName(context, "com.huawei.smarthome.ifttt.activity.IftttDeviceLogListActivity");
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil.errorWithFile(true, IftttActivityLauncher.getTag(), "jumpToIftttDeviceLogListActivity ActivityNotFoundException");
            }
        }
    }

    public static class VoiceJumper {
        /**
         * Opens the voice screen for a device. The entry warning is logged even when validation
         * then fails, so a rejected call leaves two warnings.
         */
        public static void jumpToVoice(Context context, AiLifeDeviceEntity device, String param) {
            LogUtil.warnWithFile(true, IftttActivityLauncher.getTag(), "jumpToVoiceActivity");
            if (context == null || device == null || TextUtils.isEmpty(param)) {
                LogUtil.warnWithFile(true, IftttActivityLauncher.getTag(), "jumpToVoiceActivity param error");
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", device.getDeviceId());
            // The extras are the device id and the fixed source-page value webView.
            bundle.putString("from_Page_Type", "webView");
            intent.putExtras(bundle);
            // The package-name string form has the same effect as the Context form used by the
            // other jumpers, since both resolve to the context's package.
            intent.setClassName(context.getPackageName(), "com.huawei.app.devicecontrol.activity.devices.securitygateway.VoiceActivity");
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                context.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                LogUtil.errorWithFile(true, IftttActivityLauncher.getTag(), "not found activity");
            }
        }
    }

    public static class SevenJumper {
        /**
         * Hides the outer TAG inside this class, so its log lines carry their own tag.
         */
        public static final String TAG = "dh2$s0";

        /**
         * Forwards a non-null context and entity to DeviceScenarioJumper.openScenarioPageV2. Null
         * input returns without logging.
         */
        public static void jumpToSeven(Context context, AiLifeDeviceEntity entity) {
            if (context == null || entity == null) {
                return;
            }
            DeviceScenarioJumper.openScenarioPageV2(context, entity);
        }

        /**
         * Opens the automation list screen through reflection. It needs a context, an entity and a
         * non-empty param, and the five listed reflection errors are logged instead of thrown.
         */
        public static void jumpToSevenIftttList(Context context, AiLifeDeviceEntity entity, String param) {
            if (context == null || entity == null || TextUtils.isEmpty(param)) {
                LogUtil.warnWithFile(true, TAG, "jumpToSevenActivity param error");
                return;
            }
            // 通过反射调用目标页面的静态跳转方法
            try {
                LogUtil.warnWithFile(true, TAG, "jumpToSevenActivity");
                // Class.forName also initialises the class, so its static initialisers run before
                // the method lookup.
                Class<?> cmClass = Class.forName("com.huawei.app.devicecontrol.activity.devices.securitygateway.SevenIfttListActivity");
                // getMethod finds only public methods and needs the exact parameter types Context,
                // AiLifeDeviceEntity and String. A change to the target's signature shows up here
                // as NoSuchMethodException, not as a compile error.
                Method toSeven = cmClass.getMethod("jumpToSevenIftttListActivity", new Class[]{Context.class, AiLifeDeviceEntity.class, String.class});
                // The null receiver works only because the target method is static. An exception
                // thrown inside it arrives wrapped in InvocationTargetException, and only that
                // wrapper's message is logged.
                toSeven.invoke(null, new Object[]{context, entity, param});
            } catch (ClassNotFoundException e) {
                LogUtil.error(TAG, "jumpToSevenActivity ClassNotFoundException:", e.getMessage());
            } catch (NoSuchMethodException e) {
                LogUtil.error(TAG, "jumpToSevenActivity NoSuchMethodException:", e.getMessage());
            } catch (IllegalAccessException e) {
                LogUtil.error(TAG, "jumpToSevenActivity IllegalAccessException:", e.getMessage());
            } catch (IllegalArgumentException e) {
                LogUtil.error(TAG, "jumpToSevenActivity IllegalArgumentException:", e.getMessage());
            } catch (InvocationTargetException e) {
                LogUtil.error(TAG, "jumpToSevenActivity InvocationTargetException:", e.getMessage());
            }
        }
    }

    public static class SevenRecordJumper {
        /**
         * Gives this jumper's log lines their own tag, hiding the outer TAG.
         */
        public static final String TAG = "dh2$r0";

        /**
         * Opens the device record screen with the same reflective static call, argument checks and
         * logged failures as jumpToSevenIftttList. The entry warning is logged before validation.
         */
        public static void jumpToSevenDeviceRecord(Context context, AiLifeDeviceEntity entity, String param) {
            LogUtil.warnWithFile(true, TAG, "jumpToSevenDeviceRecordActivity");
            if (context == null || entity == null || TextUtils.isEmpty(param)) {
                LogUtil.warnWithFile(true, TAG, "jumpToSevenDeviceRecordActivity param error");
                return;
            }
            // 加载并初始化目标页面类后，通过反射调用其静态跳转方法
            try {
                // The class name comes from a compile-time reference, so renaming the activity
                // keeps this lookup in step. The method name string below still has to be kept in
                // step by hand.
                Class<?> recordClass = Class.forName(SevenDeviceRecordActivity.class.getName());
                // The lookup needs a public static method with exactly the parameters Context,
                // AiLifeDeviceEntity and String, or it fails with NoSuchMethodException.
                Method toSevenDeviceRecord = recordClass.getMethod("jumpToSevenRecordActivity", new Class[]{Context.class, AiLifeDeviceEntity.class, String.class});
                toSevenDeviceRecord.invoke(null, new Object[]{context, entity, param});
            } catch (ClassNotFoundException e) {
                LogUtil.error(TAG, "jumpToSevenDeviceRecordActivity ClassNotFoundException:", e.getMessage());
            } catch (NoSuchMethodException e) {
                LogUtil.error(TAG, "jumpToSevenDeviceRecordActivity NoSuchMethodException:", e.getMessage());
            } catch (IllegalAccessException e) {
                LogUtil.error(TAG, "jumpToSevenDeviceRecordActivity IllegalAccessException:", e.getMessage());
            } catch (IllegalArgumentException e) {
                LogUtil.error(TAG, "jumpToSevenDeviceRecordActivity IllegalArgumentException:", e.getMessage());
            } catch (InvocationTargetException e) {
                LogUtil.error(TAG, "jumpToSevenDeviceRecordActivity InvocationTargetException:", e.getMessage());
            }
        }
    }

    /**
     * The empty nested classes from here to the end hold no state and serve in this file as keys
     * of ACTIVITY_CLASS_MAP. Registering a new screen means adding a marker class here and a
     * matching put in the static block.
     */
    public static class DeviceAirCleaner {
    }

    public static class DeviceAirCondition {
    }

    public static class DeviceAirPurifier {
    }

    public static class DeviceBathHeater {
    }

    public static class DeviceBodyWeight {
    }

    public static class DeviceBridgeControl {
    }

    public static class DeviceClothesHanger {
    }

    public static class DeviceCurtain {
    }

    public static class DeviceCurtainNew {
    }

    public static class DeviceCurtainPush {
    }

    public static class DeviceCurtainRoll {
    }

    public static class DeviceDimmingPanel {
    }

    public static class DeviceFan {
    }

    public static class DeviceHumidifier {
    }

    public static class DeviceMultiSocketEmui {
    }

    public static class DeviceMultiSocketNew {
    }

    public static class DeviceNewAirCondition {
    }

    public static class DeviceNewSmartLight {
    }

    public static class DeviceOppleNewLight {
    }

    public static class DeviceOven {
    }

    public static class DeviceReadingLamp {
    }

    public static class DeviceSenledLight {
    }

    public static class DeviceShiningMoonLight {
    }

    public static class DeviceSmartLight {
    }

    public static class DeviceSocket {
    }

    public static class DeviceSocketNew {
    }

    public static class DeviceSoymilkMachine {
    }

    public static class DeviceSteamer {
    }

    public static class DeviceSweepRobot {
    }

    public static class DeviceWasher {
    }

    public static class DeviceWater {
    }

    public static class DeviceKitchenVentilator {
    }

    public static class DeviceNimovaLamp {
    }

    public static class DeviceSpecialOfferAirCleaner {
    }

    public static class DeviceOtt {
    }

    public static class DeviceOppleDeskLamp {
    }

    public static class DeviceHome {
    }

    public static class DeviceSiemensAirDetector {
    }

    public static class DeviceSonoff {
    }

    public static class DeviceSmartSpeaker {
    }

    public static class DeviceReactCommon {
    }

    public static class DeviceContent {
    }
}
