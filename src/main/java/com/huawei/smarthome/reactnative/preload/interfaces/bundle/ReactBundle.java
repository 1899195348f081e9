package com.huawei.smarthome.reactnative.preload.interfaces.bundle;

import android.os.Bundle;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JSIModulePackage;

import java.util.List;

/**
 * A React Native bundle: where its JS lives, its entry and module, and the packages it needs.
 */
public interface ReactBundle {
    String getModuleName();

    String getEntryName();

    String getBundlePath();

    boolean isBundleExists();

    boolean isSupportDevDebug();

    List<ReactPackage> getReactPackageList();

    JSIModulePackage getJsiModulesPackage();

    Bundle getLauncherOption();

    void setLauncherOption(Bundle launcherOption);
}
