/*
 * Holds the fixed settings for hosting the speaker React Native bundle: the JS entry and module
 * names, a disabled dev-debug switch, and the packages to register. The package list is an
 * unmodifiable list built once when the class loads, so every reader shares the same ReactPackage
 * instances.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload.bundle;

import cafebabe.ExtraReactPackage;
import cafebabe.GestureHandlerPackage;
import cafebabe.SafeAreaReactPackage;

import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.horcrux.svg.SvgPackage;
import com.huawei.smarthome.content.speaker.business.kugou.bridge.KuGouReactPackage;
import com.huawei.smarthome.content.speaker.core.eventtracking.EventTrackingPackage;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ReactNativePackage;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.db.DbReactPackage;
import com.zmxv.RNSound.RNSoundPackage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * bundle相关常量类
 */
public class SpeakerBundleConst {
    /**
     * JS实体名称(MAIN)
     */
    static final String ENTRY_NAME = "index.android";

    /**
     * bundle的模块id
     */
    public static final String MODULE_NAME = "MyReactNativeApp";

    /**
     * 是否支持开发模式
     */
    static final boolean IS_SUPPORT_DEV_DEBUG = false;

    /**
     * 需要加载的ReactPackage列表
     */
    static final List<ReactPackage> REACT_PACKAGE_LIST = Collections.unmodifiableList(Arrays.asList(
        new MainReactPackage(),
        new RNSoundPackage(),
        new GestureHandlerPackage(),
        new SafeAreaReactPackage(),
        new SvgPackage(),
        new ExtraReactPackage(),
        new ReactNativePackage(),
        new DbReactPackage(),
        new KuGouReactPackage(),
        new EventTrackingPackage()
    ));

    /**
     * The private constructor blocks instantiation, so the class serves only as a holder of static
     * values.
     */
    private SpeakerBundleConst() {}
}
