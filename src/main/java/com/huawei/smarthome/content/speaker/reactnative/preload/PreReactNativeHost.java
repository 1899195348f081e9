/*
 * Configures the React Native host for the preloaded screen: it registers a fixed set of native
 * module packages, chooses the JS bundle file and turns developer support off. With mIsHandmade
 * false, as set by the one-argument constructor, the bundle is read from JS_BUNDLE_CACHE_PATH, the
 * same file PreReactActivityDelegate checks before starting the app. With true, the superclass
 * chooses the bundle.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload;

import android.app.Application;

import cafebabe.ContentReactPackage;
import cafebabe.DisconnectGuideReactPackage;
import cafebabe.EmergencyPlayReactPackage;
import cafebabe.OnlineInstallReactPackage;
import cafebabe.SpeakerReactPackage;
import cafebabe.TileReactPackage;
import cafebabe.WifiInfoReactPackage;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.huawei.smarthome.content.speaker.business.kugou.bridge.KuGouReactPackage;
import com.huawei.smarthome.content.speaker.core.eventtracking.EventTrackingPackage;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ReactNativePackage;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.db.DbReactPackage;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.rnim.rn.audio.ReactNativeAudioPackage;
import com.zmxv.RNSound.RNSoundPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.listenzz.modal.TranslucentModalReactPackage;

/**
 * Class of react native host.
 */
public class PreReactNativeHost extends ReactNativeHost {
    private static final String TAG = PreReactNativeHost.class.getSimpleName();
    /**
     * Set once by the constructor. It decides whether getJSBundleFile returns the cached path or
     * defers to the superclass.
     */
    private boolean mIsHandmade;

    PreReactNativeHost(Application application) {
        this(application, false);
    }

    PreReactNativeHost(Application application, boolean isHandVersion) {
        super(application);
        mIsHandmade = isHandVersion;
    }

    @Override
    public List<ReactPackage> getPackages() {
        // Each call returns a new mutable list of new package instances, in this fixed order.
        return new ArrayList<>(Arrays.asList(
                new MainReactPackage(),
                new TileReactPackage(),
                new ReactNativePackage(),
                new KuGouReactPackage(),
                new DbReactPackage(),
                new RNSoundPackage(),
                new DisconnectGuideReactPackage(),
                new ReactNativeAudioPackage(),
                new TranslucentModalReactPackage(),
                new EmergencyPlayReactPackage(),
                new OnlineInstallReactPackage(),
                new WifiInfoReactPackage(),
                new SpeakerReactPackage(),
                new ContentReactPackage(),
                new EventTrackingPackage()
        ));
    }

    @Override
    public String getJSBundleFile() {
        // With the cached path, startup depends on that file existing, which is why
        // PreReactActivityDelegate waits for it.
        if (mIsHandmade) {
            return super.getJSBundleFile();
        } else {
            return JS_BUNDLE_CACHE_PATH;
        }
    }

    /**
     * Built once when the class loads, by appending a fixed subpath to
     * CommonLibUtil.getContentCachedDir().
     */
    static final String JS_BUNDLE_CACHE_PATH = CommonLibUtil.getContentCachedDir()
            + "/20220117/js/index.android.bundle";

    @Override
    public boolean getUseDeveloperSupport() {
        // Returning false turns off the dev menu and double-tap reload in
        // PreReactDelegate.shouldShowDevMenuOrReload.
        return false;
    }
}
