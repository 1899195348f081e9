/*
 * Static registry keyed by module name. It holds bundles, which the static initializer fills once,
 * and the shared React instances stored after preloading. preloadReact looks up the bundle and
 * skips it when it is unknown or already has an instance. Otherwise it registers a ReactPreLoader
 * on a helper from the factory and starts preparation. The result callback unregisters that loader
 * and, on success, stores a new instance unless one appeared meanwhile.
 */
package com.huawei.smarthome.reactnative.preload.manager;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.LogUtil4;

import com.huawei.smarthome.content.speaker.reactnative.preload.bundle.SpeakerReactBundle;
import com.huawei.smarthome.reactnative.preload.entity.ReactInstance;
import com.huawei.smarthome.reactnative.preload.entity.ReactPreLoader;
import com.huawei.smarthome.reactnative.preload.helper.ReactLoadHelper;
import com.huawei.smarthome.reactnative.preload.helper.ReactLoadHelperFactory;
import com.huawei.smarthome.reactnative.preload.interfaces.bundle.ReactBundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * react bundle与react实例的登记处：按模块名查bundle，每个bundle只保留一个共享的react实例
 */
public class ReactBundleManager {
    private static final String TAG = "ReactBundleManager";

    /**
     * Concurrent maps, since lookups and the preload callback's put may run on different threads;
     * 4 is only the initial capacity.
     */
    private static final Map<String, ReactBundle> REACT_BUNDLES = new ConcurrentHashMap<>(4);

    private static final Map<String, ReactInstance> REACT_INSTANCES = new ConcurrentHashMap<>(4);

    static {
        // The speaker bundle is the only one registered, under the name it reports itself.
        ReactBundle speakerBundle = new SpeakerReactBundle();
        REACT_BUNDLES.put(speakerBundle.getModuleName(), speakerBundle);
    }

    private ReactBundleManager() {
    }

    public static ReactBundle getReactBundle(String moduleName) {
        // The empty check also keeps null away from ConcurrentHashMap.get, which throws on a null
        // key.
        return TextUtils.isEmpty(moduleName) ? null : REACT_BUNDLES.get(moduleName);
    }

    public static ReactInstance getReactInstance(ReactBundle reactBundle) {
        return reactBundle == null ? null : getReactInstance(reactBundle.getModuleName());
    }

    public static ReactInstance getReactInstance(String moduleName) {
        return TextUtils.isEmpty(moduleName) ? null : REACT_INSTANCES.get(moduleName);
    }

    public static void putReactInstance(ReactBundle reactBundle, ReactInstance reactInstance) {
        // Incomplete arguments are dropped silently; ConcurrentHashMap would reject a null key or
        // value anyway.
        if (reactBundle == null || TextUtils.isEmpty(reactBundle.getModuleName()) || reactInstance == null) {
            return;
        }
        REACT_INSTANCES.put(reactBundle.getModuleName(), reactInstance);
    }

    /**
     * 预加载：bundle与so准备好后创建非懒加载的react实例并登记，已有实例时不再创建
     */
    public static void preloadReact(Context context, Application application, String moduleName,
        Bundle launchOptions) {
        ReactBundle reactBundle = getReactBundle(moduleName);
        if (reactBundle == null || getReactInstance(reactBundle) != null) {
            LogUtil4.info(true, TAG, "skip preload: ", moduleName);
            return;
        }
        // The options are written onto the shared bundle object, so a later preload call
        // overwrites them for every reader of that bundle.
        reactBundle.setLauncherOption(launchOptions);
        ReactLoadHelper loadHelper = ReactLoadHelperFactory.createReactLoadHelper(moduleName);
        ReactPreLoader preLoader = new ReactPreLoader(reactBundle);
        preLoader.setPreLoadResultCallback(isLoaded -> {
            // Unregistering first means the preloader gets no further steps after it has reported
            // once.
            loadHelper.unregisterReactLoadObserve(preLoader);
            // Boolean.TRUE.equals treats a null result as failure. The second instance check
            // covers another caller storing an instance while this load ran.
            if (Boolean.TRUE.equals(isLoaded) && getReactInstance(reactBundle) == null) {
                putReactInstance(reactBundle,
                    new ReactInstance(context, application, reactBundle, false, launchOptions));
            }
        });
        // The observer is registered before preparation starts so that no early step is missed.
        loadHelper.registerReactLoadObserve(preLoader);
        loadHelper.startPrepareReactNative();
    }
}
