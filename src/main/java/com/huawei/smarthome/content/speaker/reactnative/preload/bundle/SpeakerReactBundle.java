/*
 * Describes the speaker React Native bundle to the preload framework: fixed module and entry
 * names, dev debugging turned off and a constant package list. The bundle path and the version
 * check, download and update steps are all handed to the RemoteSpeakerBundleManager singleton,
 * which reports back through the given callbacks.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload.bundle;

import com.facebook.react.ReactPackage;
import com.huawei.smarthome.reactnative.preload.abs.bundle.RemoteReactBundle;
import com.huawei.smarthome.reactnative.preload.interfaces.Callback;
import com.huawei.smarthome.reactnative.preload.interfaces.remote.BundleDownloadResult;
import com.huawei.smarthome.reactnative.preload.interfaces.remote.BundleUpdateInfo;
import com.huawei.smarthome.reactnative.preload.interfaces.remote.BundleVersion;

import java.util.List;

public class SpeakerReactBundle extends RemoteReactBundle {

    @Override
    public String getModuleName() {
        return "MyReactNativeApp";
    }

    @Override
    public String getEntryName() {
        return "index.android";
    }

    @Override
    public boolean isSupportDevDebug() {
        return false;
    }

    @Override
    public String getBundlePath() {
        return RemoteSpeakerBundleManager.getInstance().getDefaultBundlePath();
    }

    @Override
    public List<ReactPackage> getReactPackageList() {
        return SpeakerBundleConst.REACT_PACKAGE_LIST;
    }

    @Override
    public void checkBundleVersion(Callback<BundleVersion> cb) {
        // The version result reaches the framework only through cb; nothing is returned here.
        RemoteSpeakerBundleManager.getInstance().downloadCommercialBundleVersionConfig(cb);
    }

    @Override
    public void downloadBundle(Callback<BundleDownloadResult> cb) {
        RemoteSpeakerBundleManager.getInstance().downloadBundle(cb);
    }

    @Override
    public void updateBundle(Callback<BundleUpdateInfo> cb) {
        RemoteSpeakerBundleManager.getInstance().updateBundle(cb);
    }
}
