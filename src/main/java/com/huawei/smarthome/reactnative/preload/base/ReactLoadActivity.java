/*
 * Activity that shows a loading screen while a React Native module is prepared in the background,
 * then swaps in a single ReactLoadFragment to display it. onCreate asks the subclass whether
 * preparation is allowed. If it is, the activity creates the load helper and delegate, registers
 * itself as an observer and starts preparation. The helper later reports progress, failures or
 * completion back to it. Completion checks the subclass's parameters and replaces the loading view
 * with the fragment. Key, back, result and permission events go to that fragment first, and most
 * callbacks start with the isDisableCalled guard.
 */
package com.huawei.smarthome.reactnative.preload.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cafebabe.LogUtil;

import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.reactnative.preload.helper.ReactLoadHelper;
import com.huawei.smarthome.reactnative.preload.helper.ReactLoadHelperFactory;
import com.huawei.smarthome.reactnative.preload.interfaces.ReactDelegate;
import com.huawei.smarthome.reactnative.preload.interfaces.preload.ViewReactLoader;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

/**
 * 预加载ReactNative页面的Activity，放置唯一的ReactLoadFragment对象供展示
 */
public abstract class ReactLoadActivity
    extends AppCompatActivity
    implements ViewReactLoader, PermissionAwareActivity {

    private static final String TAG = "ReactLoadActivity";

    /**
     * 预加载进度条UI，在启动各类过程中，不更新进度进，后面后切换一个rn fragment页面进行展示
     */
    protected HwProgressBar mProgressBar;

    /**
     * 提示文本的UI
     */
    protected TextView mHintTextView;

    /**
     * 预加载的background与提示进度条
     */
    protected View mPreLoading;

    /**
     * 预加载的rn页面fragment
     */
    protected ReactLoadFragment mReactLoadFragment;

    /**
     * rn加载各类流程的代理对象，不同子类对应不同代理子类的对象
     */
    protected ReactLoadHelper mReactLoadHelper;

    /**
     * rn加载各类生命周期的代理对象
     */
    protected ReactDelegate mReactDelegate;

    /**
     * 是否允许预加载的Activity进行ReactNative的加工准备
     */
    protected boolean mIsAllowPrepareReactNative;

    /**
     * 子类实现，需要创建一个子类对应的react加载对象
     *
     * @return react加载对象
     */
    @Override
    public ReactLoadHelper createReactLoadHelper() {
        // Builds the helper from the module name through ReactLoadHelperFactory; onCreate treats a
        // null result as an error.
        return ReactLoadHelperFactory.createReactLoadHelper(getModuleName());
    }

    /**
     * 创建 ReactNativeFragment 实现
     *
     * @return fragment对象
     */
    @Override
    public ReactLoadFragment createReactLoadFragment() {
        return new ReactLoadFragment();
    }

    /**
     * 检测是否允许RN进行准备工作
     *
     * @return true 表示允许
     */
    public abstract boolean isAllowPrepareReactNative(Bundle savedInstanceState);

    public abstract ReactDelegate createReactDelegate();

    public abstract boolean isValidParams();

    public abstract void onInvalidParams();

    public abstract Bundle getReactParamFromIntent();

    @Override
    public ReactDelegate getReactDelegate() {
        return mReactDelegate;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // When the guard trips, the intent is not passed to the superclass either.
        if (isDisableCalled("onNewIntent")) {
            return;
        }

        LogUtil.infoWithFile(true, TAG, "onNewIntent");
        super.onNewIntent(intent);

        if (mReactLoadFragment != null) {
            mReactLoadFragment.onNewIntent(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtil.infoWithFile(true, TAG, "onCreate");
        super.onCreate(savedInstanceState);

        // Must run before the findViewById calls below, which look up the preload views in this
        // layout.
        setContentView(R.layout.activity_preload_react_native);

        mPreLoading = findViewById(R.id.fragment_preload_react_native_loading);
        mProgressBar = findViewById(R.id.preload_react_loading);
        mHintTextView = findViewById(R.id.preload_react_loading_hint);

        // 检测intent及其savedInstanceState的各类值是否正确才进行react组件的创建工作
        mIsAllowPrepareReactNative = isAllowPrepareReactNative(savedInstanceState);
        // Leaving here keeps the helper and delegate null and the flag false. isDisableCalled then
        // returns true for the rest of the activity's life, and back presses go straight to the
        // superclass.
        if (!mIsAllowPrepareReactNative) {
            LogUtil.warnWithFile(true, TAG, "is not allow prepare react native");
            return;
        }

        mReactLoadHelper = createReactLoadHelper();
        mReactDelegate = createReactDelegate();

        if (mReactLoadHelper != null) {
            // Registered before startPrepareReactNative, so this activity is already in the
            // observer queue when preparation begins.
            mReactLoadHelper.registerReactLoadObserve(this);
            mReactLoadHelper.startPrepareReactNative();
        } else {
            onSomethingError("react preload helper is not initialed");
        }
    }

    /**
     * 封装的方法，确保当前可以进行rn的主动调用，否则不建议调用相关方法
     *
     * @param source 调用方法名称
     * @return true 表示不能调用
     */
    public boolean isDisableCalled(String source) {
        // True once the activity is finishing or destroyed, or when onCreate did not allow
        // preparation. Callers use it to skip work such as touching views after teardown.
        boolean isDisable = isFinishing() || isDestroyed() || !mIsAllowPrepareReactNative;
        if (isDisable) {
            LogUtil.warnWithFile(true, TAG, source, " cannot be called");
        }
        return isDisable;
    }

    @Override
    public void onSomethingError(String desc) {
        if (isDisableCalled("onSomethingError")) {
            return;
        }

        LogUtil.warnWithFile(true, TAG, "on something error: ", desc);
        // Shows the shared failed hint text; the progress bar is left as it is.
        mHintTextView.setText(R.string.preload_load_failed);
    }

    @Override
    public void onSoPreparing() {
    }

    @Override
    public void onSoPrepareFailed() {
        if (isDisableCalled("onSoPrepareFailed")) {
            return;
        }

        LogUtil.warnWithFile(true, TAG, "so prepare failed");
        mHintTextView.setText(R.string.preload_load_failed);
    }

    @Override
    public void onSoPrepared() {

    }

    @Override
    public void onNotSupportBundle() {
        if (isDisableCalled("onNotSupportBundle")) {
            return;
        }

        LogUtil.warnWithFile(true, TAG, "not support bundle: ", getModuleName());
        mHintTextView.setText(R.string.preload_load_failed);
    }

    @Override
    public void onBundlePrepared() {

    }

    @Override
    public void onBundlePrepareFailed(String errorCode) {
        if (isDisableCalled("onBundlePrepareFailed")) {
            return;
        }

        LogUtil.warnWithFile(true, TAG, "bundle prepare failed: ", errorCode);
        mHintTextView.setText(R.string.preload_load_failed);
    }

    @Override
    public void onBundlePreparing() {

    }

    @Override
    public void onReactLoadCompleted() {
        if (isDisableCalled("onReactLoadCompleted")) {
            return;
        }

        // 所有数据加载完毕之后，把加载的rn页面替换进来
        boolean isValidParams = isValidParams();
        LogUtil.infoWithFile(true, TAG, "onReactLoadCompleted: ", isValidParams);

        // Valid parameters lead to the fragment swap. Otherwise the subclass decides what to do,
        // and no fragment is created.
        if (isValidParams) {
            replaceReactFragment();
        } else {
            onInvalidParams();
        }
    }

    @Override
    public void replaceReactFragment() {
        if (isDisableCalled("replaceReactFragment")) {
            return;
        }

        // Stops a second swap, for example from a repeated onReactLoadCompleted, so only one
        // fragment is attached at a time.
        if (mReactLoadFragment != null) {
            LogUtil.warn(TAG, "react load fragment is created");
            return;
        }

        String moduleName = getModuleName();
        LogUtil.infoWithFile(true, TAG, "start replace react fragment: ", moduleName);

        // 原预加载的ReactNative组件需要去掉，防止与新组件重叠
        if (mPreLoading != null) {
            mPreLoading.setVisibility(View.GONE);
        }

        mReactLoadFragment = createReactLoadFragment();

        // 将intent中的参数传给rn页面fragment
        Bundle arguments = getReactParamFromIntent();
        // getReactParamFromIntent may return null; a fresh Bundle then carries just the module
        // name.
        if (arguments == null) {
            arguments = new Bundle();
        }

        // Overwrites any ModuleName entry that came from the intent parameters.
        arguments.putString("ModuleName", moduleName);
        mReactLoadFragment.setArguments(arguments);

        // commit throws IllegalStateException when called after the activity's state is saved. The
        // catch undoes the swap by clearing the fragment and showing the loading view again, so a
        // later replaceReactFragment call can retry.
        try {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activity_pre_load_react_root, mReactLoadFragment)
                    .commit();
        } catch (IllegalStateException exception) {
            LogUtil.error(TAG, "replace react fragment state illegal");
            mReactLoadFragment = null;
            if (mPreLoading != null) {
                mPreLoading.setVisibility(View.VISIBLE);
            }
            onSomethingError("replace fragment error");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // When guarded, the result is skipped entirely, superclass included.
        if (isDisableCalled("onActivityResult")) {
            return;
        }

        LogUtil.infoWithFile(true, TAG, "onActivityResult, requestCode: ", requestCode, ", resultCode: ",
            resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        if (mReactLoadFragment != null) {
            mReactLoadFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (isDisableCalled("onBackPressed")) {
            // When guarded, back still closes the activity only if preparation was never allowed.
            // While finishing or destroyed with preparation allowed, the press is swallowed.
            if (!mIsAllowPrepareReactNative) {
                super.onBackPressed();
            }
            return;
        }

        // The fragment gets the first chance. The superclass handles back only when there is no
        // fragment or the fragment reports the press as unhandled.
        boolean isBackPressed = (mReactLoadFragment != null && mReactLoadFragment.onBackPressed());
        LogUtil.infoWithFile(true, TAG, "onBackPressed: ", isBackPressed);
        if (!isBackPressed) {
            super.onBackPressed();
        }
    }

    @Override
    public void onSuperBackPressed() {
        if (isDisableCalled("onSuperBackPressed")) {
            return;
        }

        LogUtil.infoWithFile(true, TAG, "onSuperBackPressed");
        // Runs the default back behavior directly, skipping the fragment check in onBackPressed.
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isDisableCalled("onKeyDown")) {
            return false;
        }

        LogUtil.infoWithFile(true, TAG, "onKeyDown: ", keyCode);
        // The fragment is asked first and the superclass only if it returns false; a guarded call
        // reports the key as unhandled.
        return (mReactLoadFragment != null && mReactLoadFragment.onKeyDown(keyCode, event)) || super.onKeyDown(
            keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (isDisableCalled("onKeyUp")) {
            return false;
        }

        LogUtil.infoWithFile(true, TAG, "onKeyUp: ", keyCode);
        return (mReactLoadFragment != null && mReactLoadFragment.onKeyUp(keyCode, event)) || super.onKeyUp(keyCode,
            event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (isDisableCalled("onKeyLongPress")) {
            return false;
        }

        LogUtil.infoWithFile(true, TAG, "onKeyLongPress: ", keyCode);
        return null != mReactLoadFragment && mReactLoadFragment.onKeyLongPress(keyCode, event) || super.onKeyLongPress(
            keyCode, event);
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {

        // Without a fragment, the request is dropped and the listener is never called.
        if (isDisableCalled("requestPermissions")) {
            return;
        }

        if (mReactLoadFragment != null) {
            mReactLoadFragment.requestPermissions(permissions, requestCode, listener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        if (isDisableCalled("onRequestPermissionsResult")) {
            return;
        }

        if (mReactLoadFragment != null) {
            mReactLoadFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean isAlwaysResume() {
        return false;
    }

    @Override
    public boolean isAlwaysActive() {
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Unlike the other callbacks, the superclass is told before the guard, so focus changes
        // reach it even when the activity is disabled.
        super.onWindowFocusChanged(hasFocus);

        if (isDisableCalled("onWindowFocusChanged")) {
            return;
        }

        if (mReactLoadFragment != null) {
            mReactLoadFragment.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void onResume() {
        LogUtil.infoWithFile(true, TAG, "onResume");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        LogUtil.infoWithFile(true, TAG, "onDestroy");
        // Removes this activity from the helper's observer queue so the helper no longer holds it.
        // The helper is null when preparation was not allowed.
        if (mReactLoadHelper != null) {
            mReactLoadHelper.unregisterReactLoadObserve(this);
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clears everything the superclass saved, fragment state included, after logging how many
        // keys it held. A recreated activity therefore does not restore the old fragment and goes
        // through onCreate's preparation path again.
        int saveKeyCount = outState.keySet().size();
        LogUtil.info(TAG, "remove save state: ", saveKeyCount);
        outState.clear();
    }
}
