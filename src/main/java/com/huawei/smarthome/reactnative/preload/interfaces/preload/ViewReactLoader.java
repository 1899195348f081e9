/*
 * Extends the loader observer with what a page supplies to show a React Native scene. It hands
 * over its delegate and creates its load helper, fragment and instance through factory methods. It
 * also gives its launch options and starts the scene with the saved state.
 */
package com.huawei.smarthome.reactnative.preload.interfaces.preload;

import android.os.Bundle;

import com.huawei.smarthome.reactnative.preload.base.ReactLoadFragment;
import com.huawei.smarthome.reactnative.preload.entity.ReactInstance;
import com.huawei.smarthome.reactnative.preload.helper.ReactLoadHelper;
import com.huawei.smarthome.reactnative.preload.interfaces.ReactDelegate;

/**
 * A page that shows a React Native scene once the loader steps are done.
 */
public interface ViewReactLoader extends ReactLoader {
    ReactDelegate getReactDelegate();

    ReactLoadHelper createReactLoadHelper();

    ReactLoadFragment createReactLoadFragment();

    ReactInstance createReactInstance();

    Bundle getLauncherOption();

    void startReactScene(Bundle savedInstanceState);

    void replaceReactFragment();

    void onSuperBackPressed();

    boolean isAlwaysResume();

    boolean isAlwaysActive();
}
