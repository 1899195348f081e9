/*
 * Starts and stops a Wi-Fi hotspot by calling hidden WifiManager and ConnectivityManager methods
 * through reflection. startHotSpotWifi saves the current access-point configuration in the static
 * pair savedWifiConfiguration and hasSavedConfig, then writes a new SSID and key. It then calls
 * startHotSpot, which passes startTethering a callback object built at runtime.
 * createTetheringCallback uses DexMaker to generate a subclass of the callback class found by
 * name, and that subclass's two tethering methods forward to a HotspotCallback. stopHotspotWifi
 * writes the saved configuration back and calls stopTethering. It then polls the access-point
 * state on the thread pool until the check passes or the retries run out.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import cafebabe.SdkConfigHolder;

import com.android.dx.Code;
import com.android.dx.DexMaker;
import com.android.dx.FieldId;
import com.android.dx.Local;
import com.android.dx.MethodId;
import com.android.dx.TypeId;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * HotspotWifiUtil
 */
public class HotspotWifiUtil {
    public static final String hotspotTag = "HotspotWifiUtil";

    /**
     * Holds the access-point configuration read just before the hotspot configuration replaced it,
     * so that stopHotspotWifi can write it back.
     */
    public static WifiConfiguration savedWifiConfiguration;
    /**
     * Cleared at the start of each startHotSpotWifi and set only after getWifiConfiguration
     * returns without throwing. If that read fails, stopHotspotWifi skips the restore, even though
     * savedWifiConfiguration may still hold an older value.
     */
    public static boolean hasSavedConfig = false;

    /**
     * Reads the current access-point configuration by invoking getWifiApConfiguration on the
     * application context's WifiManager. It returns null when the service is not a WifiManager or
     * the result is not a WifiConfiguration, and reflection failures go to the caller.
     * getDeclaredMethod searches only methods declared on the runtime class itself, not inherited
     * ones.
     */
    public static WifiConfiguration getWifiConfiguration() throws NoSuchMethodException,
            InvocationTargetException, IllegalAccessException {
        Log.info(true, hotspotTag, "getWifiConfiguration() : ");

        Context context = SdkConfigHolder.getAppContext();
        Object service = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (service == null || !(service instanceof WifiManager)) {
            Log.info(true, hotspotTag, "service is null");
            return null;
        }
        WifiManager manager = (WifiManager) service;
        Method getWifiApConfigurationMethod = manager.getClass().getDeclaredMethod("getWifiApConfiguration");
        Object getWifiApConfiguration = getWifiApConfigurationMethod.invoke(manager);
        if (getWifiApConfiguration instanceof WifiConfiguration) {
            return (WifiConfiguration) getWifiApConfiguration;
        }
        return null;
    }

    /**
     * Writes wifiConfig as the access-point configuration through the reflected
     * setWifiApConfiguration and ignores its return value. When no WifiManager is available it
     * returns without writing anything.
     */
    public static void updateWifiConfiguration(WifiConfiguration wifiConfig) throws NoSuchMethodException,
            InvocationTargetException, IllegalAccessException {
        Log.info(true, hotspotTag, "updateWifiConfigure() : ");
        Context context = SdkConfigHolder.getAppContext();
        Object service = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (service == null || !(service instanceof WifiManager)) {
            Log.info(true, hotspotTag, "service is null");
            return;
        }
        WifiManager manager = (WifiManager) service;
        Method setWifiApConfigurationMethod = manager.getClass().getDeclaredMethod(
                "setWifiApConfiguration", WifiConfiguration.class);
        setWifiApConfigurationMethod.invoke(manager, wifiConfig);
    }

    /**
     * start HotSpot via wifi
     *
     * @param wifiName wifiName
     * @param wifiPwd wifiPwd
     * @param callback callback
     * @throws HotspotException HotspotException
     */
    public static void startHotSpotWifi(String wifiName, String wifiPwd, HotspotCallback callback)
            throws HotspotException {
        Log.info(true, hotspotTag, "startHotSpotWifi()");
        // Reset first, so that a failure before the current configuration is read leaves
        // stopHotspotWifi with nothing to restore.
        hasSavedConfig = false;

        // The hotspot configuration uses open authentication, a single key-management bit and
        // enabled status, with the caller's name and password as SSID and pre-shared key.
        WifiConfiguration hotspotConfig = new WifiConfiguration();
        hotspotConfig.SSID = wifiName;
        hotspotConfig.preSharedKey = wifiPwd;
        hotspotConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
        // key management index 4 (WPA2-PSK)
        hotspotConfig.allowedKeyManagement.set(4);
        hotspotConfig.status = WifiConfiguration.Status.ENABLED;

        try {
            // The read must come before updateWifiConfiguration; swapping the two steps would save
            // the hotspot configuration instead of the user's own.
            savedWifiConfiguration = getWifiConfiguration();
            hasSavedConfig = true;

            updateWifiConfiguration(hotspotConfig);
            startHotSpot(callback);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException
                | HotspotException exception) {
            Log.warn(true, hotspotTag, "start HotSpot wifi failed!");
            // Each of the four failure types is wrapped, including a HotspotException from
            // startHotSpot, which therefore ends up wrapped twice.
            throw new HotspotException(exception);
        }
    }

    /**
     * Emits a public no-argument constructor on the generated type whose body only invokes
     * java.lang.Object's no-argument constructor on this and returns.
     */
    public static void addDefaultConstructor(DexMaker dexMaker, TypeId<?> generatedType) {
        Log.info(true, hotspotTag, "addDefaultConstructor()");
        MethodId constructor = generatedType.getConstructor();
        Code constructorCode = dexMaker.declare(constructor, Modifier.PUBLIC);
        Local<?> thisRef = constructorCode.getThis(generatedType);
        MethodId objectConstructor = TypeId.OBJECT.getConstructor();
        constructorCode.invokeDirect(objectConstructor, null, thisRef, new Local[0]);
        constructorCode.returnVoid();
    }

    /**
     * Declares the public final field mHotspotCallback and a constructor that takes a
     * HotspotCallback. The constructor calls parentClass's no-argument constructor, then stores
     * its argument in the field, so parentClass needs such a constructor. The field name must
     * match the one generateTetheringCallbackMethod reads.
     */
    public static void addCallbackConstructor(DexMaker dexMaker, TypeId<?> generatedType,
            Class<?> parentClass) {
        Log.info(true, hotspotTag, "addConstructor()");
        TypeId callbackTypeId = TypeId.get(HotspotCallback.class);
        FieldId field = generatedType.getField(callbackTypeId, "mHotspotCallback");
        dexMaker.declare(field, Modifier.PUBLIC | Modifier.FINAL, null);

        MethodId constructor = generatedType.getConstructor(callbackTypeId);
        Code constructorCode = dexMaker.declare(constructor, Modifier.PUBLIC);
        Local<?> thisRef = constructorCode.getThis(generatedType);
        MethodId superConstructor = TypeId.get(parentClass).getConstructor();
        constructorCode.invokeDirect(superConstructor, null, thisRef, new Local[0]);
        Local<?> paramHotspotCallback = constructorCode.getParameter(0, callbackTypeId);
        constructorCode.iput(field, thisRef, paramHotspotCallback);
        constructorCode.returnVoid();
    }

    /**
     * Emits a public void no-argument method named methodName that loads mHotspotCallback and
     * calls the HotspotCallback method of the same name on it. methodName must therefore name a
     * no-argument void method of HotspotCallback. When the parent class has a method of that name
     * and signature, the generated one overrides it.
     */
    public static void generateTetheringCallbackMethod(DexMaker dexMaker, TypeId<?> generatedType,
            String methodName) {
        Log.info(true, hotspotTag, "generateOnTetheringCallback()");
        MethodId method = generatedType.getMethod(TypeId.VOID, methodName);
        Code methodCode = dexMaker.declare(method, Modifier.PUBLIC);
        Local<?> thisRef = methodCode.getThis(generatedType);

        TypeId callbackTypeId = TypeId.get(HotspotCallback.class);
        FieldId hotspotCallbackField = generatedType.getField(callbackTypeId, "mHotspotCallback");
        Local<?> localHotspotCallback = methodCode.newLocal(TypeId.get(HotspotCallback.class));
        methodCode.iget(hotspotCallbackField, localHotspotCallback, thisRef);

        methodCode.invokeInterface(
                callbackTypeId.getMethod(TypeId.VOID, methodName),
                null,
                localHotspotCallback);
        methodCode.returnVoid();
    }

    public static Object createTetheringCallback(Class<?> startTetheringCallbackClass, HotspotCallback callback)
            throws IOException, ClassNotFoundException, InstantiationException, HotspotException {
        Log.info(true, hotspotTag, "getExtendsClass()");

        DexMaker dexMaker = new DexMaker();
        try {
            // This descriptor and the binary name passed to loadClass below must name the same
            // class, or loading fails with ClassNotFoundException.
            TypeId<?> generatedType = TypeId.get("Lcom/huawei/iotplatform/appcommon/deviceadd/utils/"
                    + "OnStartTetheringCallback;");
            // The generated class is public and extends the class passed in; the source-file
            // string is only debug metadata.
            dexMaker.declare(generatedType, "OnStartTetheringCallback.generated", Modifier.PUBLIC,
                    TypeId.get(startTetheringCallbackClass));

            addDefaultConstructor(dexMaker, generatedType);
            addCallbackConstructor(dexMaker, generatedType, startTetheringCallbackClass);

            generateTetheringCallbackMethod(dexMaker, generatedType, "onTetheringStarted");
            generateTetheringCallbackMethod(dexMaker, generatedType, "onTetheringFailed");

            Context context = SdkConfigHolder.getAppContext();
            File outputDir = context.getCacheDir();
            // The dex file is written to the app cache directory, and the returned loader's parent
            // is this class's loader, so the generated code can resolve HotspotCallback.
            ClassLoader loader = dexMaker.generateAndLoad(HotspotWifiUtil.class.getClassLoader(), outputDir);
            Class<?> clazz = loader.loadClass("com.huawei.iotplatform.appcommon.deviceadd.utils."
                    + "OnStartTetheringCallback");
            // Uses the one-argument constructor so that the caller's callback ends up in
            // mHotspotCallback. Only reflection errors are wrapped here; IO, class-loading and
            // instantiation errors propagate to startHotSpot.
            Constructor constructor = clazz.getConstructor(HotspotCallback.class);
            return constructor.newInstance(callback);
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException exception) {
            Log.warn(true, hotspotTag, "getExtendsClass failed, meet an exception");
            throw new HotspotException(exception);
        }
    }

    /**
     * With a null callback, or a connectivity service that is not a ConnectivityManager, it
     * returns without starting tethering and without notifying anyone.
     */
    public static void startHotSpot(HotspotCallback callback) throws NoSuchMethodException,
            IllegalAccessException, InvocationTargetException, HotspotException {
        Log.info(true, hotspotTag, "startHotSpot()");
        if (callback == null) {
            Log.warn(true, hotspotTag, "callback is null");
            return;
        }
        try {
            // The callback class and startTethering(int, boolean, callback) are looked up by name
            // because they are not reachable from the public API surface used here.
            Class<?> startTetheringCallbackClass = Class.forName(
                    "android.net.ConnectivityManager$OnStartTetheringCallback");
            Class<?> connectivityManagerClass = Class.forName("android.net.ConnectivityManager");
            Method method = connectivityManagerClass.getDeclaredMethod("startTethering", int.class,
                    boolean.class, startTetheringCallbackClass);

            Context context = SdkConfigHolder.getAppContext();
            Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (service == null || !(service instanceof ConnectivityManager)) {
                return;
            }
            ConnectivityManager connManager = (ConnectivityManager) service;
            Object callbackInstance = createTetheringCallback(startTetheringCallbackClass, callback);
            // The cast checks that the generated object really is a subclass of the looked-up
            // callback class. Exceptions from invoke propagate as declared, and startHotSpotWifi
            // wraps them.
            method.invoke(connManager, 0, false, startTetheringCallbackClass.cast(callbackInstance));
        } catch (ClassNotFoundException | InstantiationException | IOException exception) {
            Log.warn(true, hotspotTag, "startHotSpot failed, meet Exception");
            throw new HotspotException(exception);
        }
    }

    /**
     * Each retry schedules a fresh task with a delay argument of 1000 instead of looping on one
     * thread.
     */
    public static void scheduleWifiApCheck(BaseCallback<String> callback, int retryTimes) {
        Log.info(true, hotspotTag, "");
        ThreadPoolUtil.execute(()-> {
            checkWifiApDisabled(callback, retryTimes);
        }, 1000);
    }

    /**
     * Reports 0 as soon as the access point reads as disabled. Otherwise it reschedules with one
     * retry fewer, and it reports -2 once none remain. Example: stopHotspotWifi passes 10, so
     * checks run with 10, 9, …, 0, at most eleven in all, and only the one at 0 can report -2.
     * callback must be non-null.
     */
    public static void checkWifiApDisabled(BaseCallback<String> callback, int retryTimes) {
        boolean disabled = isWifiApDisabled();
        if (disabled) {
            callback.onResult(0, "Stop Hotspot success", "");
        } else if (retryTimes > 0) {
            scheduleWifiApCheck(callback, retryTimes - 1);
        } else {
            callback.onResult(-2, "stopHotspot over time", "");
        }
    }

    /**
     * is WifiAp Disabled
     *
     * @return boolean
     */
    public static boolean isWifiApDisabled() {
        // Returns false when there is no WifiManager and true when the reflective call fails.
        // Otherwise it returns true only when the state read equals 11. A reflection failure
        // therefore makes checkWifiApDisabled report success.
        Log.info(true, hotspotTag, "isWifiApDisabled()");
        int wifiApState;
        Context context = SdkConfigHolder.getAppContext();
        Object service = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (service == null || !(service instanceof WifiManager)) {
            return false;
        }
        WifiManager wifiManager = (WifiManager) service;
        try {
            Method getWifiApStateMethod = wifiManager.getClass().getDeclaredMethod(
                    "getWifiApState");
            wifiApState = (Integer) getWifiApStateMethod.invoke(wifiManager);
        } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
            Log.warn(true, hotspotTag, "isWifiEnabled method failed");
            return true;
        }

        if (wifiApState == 11) {
            return true;
        }
        return false;
    }

    /**
     * stop HotSpot via wifi
     *
     * @param callback callback
     * @throws HotspotException HotspotException
     */
    public static void stopHotspotWifi(BaseCallback<String> callback) throws HotspotException {
        try {
            Log.info(true, hotspotTag, "stopHotSpotWifi()");
            // The restore runs before the callback is checked, so the configuration is written
            // back even when callback is null.
            if (savedWifiConfiguration != null && hasSavedConfig) {
                updateWifiConfiguration(savedWifiConfiguration);
            }
            if (callback == null) {
                Log.warn(true, hotspotTag, "callback is null");
                return;
            }
            // If the access point already reads as disabled, success is reported at once and
            // stopTethering is never called.
            if (isWifiApDisabled()) {
                callback.onResult(0, "Stop Hotspot success", "");
                return;
            }

            Class<?> connectivityManagerClass = Class.forName("android.net.ConnectivityManager");
            Method stopTethering = connectivityManagerClass.getDeclaredMethod("stopTethering", int.class);
            Context context = SdkConfigHolder.getAppContext();
            Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (service != null && service instanceof ConnectivityManager) {
                stopTethering.invoke((ConnectivityManager)service, 0);
            } else {
                callback.onResult(-1, "service is null", "");
                return;
            }
            // stopTethering returning does not prove the access point is off, so the result is
            // decided by polling with 10 retries.
            scheduleWifiApCheck(callback, 10);
        } catch (NoSuchMethodException | ClassNotFoundException | IllegalAccessException
                | InvocationTargetException e) {
            Log.warn(true, hotspotTag, "stop HotSpot wifi failed!");
            // callback may be null when restoring the saved configuration failed. When given, it
            // hears the failure before the exception is thrown.
            if (callback != null) {
                callback.onResult(-1, "stopHotspot meet Exception", "");
            }
            throw new HotspotException(e);
        }
    }

    /**
     * HotspotCallback
     */
    public interface HotspotCallback {
        /**
         * onTetheringFailed
         */
        void onTetheringFailed();

        /**
         * onTetheringStarted
         */
        void onTetheringStarted();
    }

    /**
     * HotspotException
     */
    public static class HotspotException extends Throwable {
        /**
         * Extends Throwable directly, so it is a checked type that callers must declare or catch.
         * The wrapped throwable is kept only in this field and not passed to Throwable as the
         * cause, so getCause returns null.
         */
        private Throwable mThrowable;

        public HotspotException(Throwable throwable) {
            mThrowable = throwable;
        }

        /**
         * Prefixes the wrapped throwable's localized message; mThrowable must be non-null here.
         */
        public String toString() {
            return "[HotspotException] " + mThrowable.getLocalizedMessage();
        }
    }
}
