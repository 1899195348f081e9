/*
 * Hosts a React Native view in a fragment whose activity implements ViewReactLoader, and passes
 * lifecycle, activity result, permission, configuration, focus, key and back events to the
 * ReactInstance's manager and to the loader's optional ReactDelegate. The loader is captured in
 * onAttach, or in onViewCreated as a fallback. onViewCreated then finds the root and loading
 * views, and prepareReactInstance resolves the bundle named by the "ModuleName" argument, reuses
 * or creates and registers an instance, and attaches the view. Host pause and destroy are skipped
 * when the loader asks to keep the instance resumed or active. The key, focus, intent and back
 * methods are not Fragment callbacks, so the hosting activity must call them itself.
 */
package com.huawei.smarthome.reactnative.preload.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cafebabe.LogUtil;

import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionListener;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.reactnative.preload.entity.ReactInstance;
import com.huawei.smarthome.reactnative.preload.interfaces.Callback;
import com.huawei.smarthome.reactnative.preload.interfaces.ReactDelegate;
import com.huawei.smarthome.reactnative.preload.interfaces.bundle.ReactBundle;
import com.huawei.smarthome.reactnative.preload.interfaces.preload.ViewReactLoader;
import com.huawei.smarthome.reactnative.preload.manager.ReactBundleManager;

/**
 * 承载reactNative显示的基础fragment，内部实现reactNative生命周期;
 * 实际使用可以参照该fragment实现自定义的fragment
 *
 */
public class ReactLoadFragment extends Fragment {
    private static final String TAG = "ReactLoadFragment";

    /**
     * Container that receives the React view in attachReactView; its children are removed in
     * onDestroy.
     */
    private ViewGroup mRootView;

    /**
     * Null until prepareReactInstance succeeds, and stays null if preparation fails; every
     * forwarding method checks it, so an unprepared fragment forwards nothing to React.
     */
    private ReactInstance mReactInstance;

    /**
     * The host activity seen as a ViewReactLoader; set in onAttach or onViewCreated and cleared in
     * onDetach, so every use is null-guarded.
     */
    private ViewReactLoader mReactLoader;

    /**
     * Passed with the root view to attachReactView.
     */
    private View mLoadingView;

    /**
     * Only one listener is kept, so a second requestPermissions call before the result arrives
     * replaces the first listener.
     */
    private PermissionListener mPermissionListener;

    /**
     * Bundle chosen by the "ModuleName" argument; its dev-debug flag gates the developer key
     * shortcuts.
     */
    private ReactBundle mReactBundle;

    /**
     * Pending permission delivery built in onRequestPermissionsResult and run once, then cleared,
     * in the next onResume.
     */
    private Callback<Void> mPermissionCallback;

    /**
     * Keeps R-key state across onKeyUp calls so that two quick presses trigger a JS reload.
     */
    private final DoubleTapReloadRecognizer mDoubleTapReloadRecognizer = new DoubleTapReloadRecognizer();

    /**
     * Passed to onHostResume so React Native can hand an unconsumed back press to the loader's own
     * back handling.
     */
    private final DefaultHardwareBackBtnHandler mDefaultHardwareBackBtnHandler = new DefaultHardwareBackBtnHandler() {

        @Override
        public void invokeDefaultOnBackPressed() {
            // The loader is null after onDetach, and then a late back fallback is dropped.
            if (mReactLoader != null) {
                mReactLoader.onSuperBackPressed();
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        LogUtil.infoWithFile(true, TAG, "onAttach: ", getActivity() != null);
        super.onAttach(context);
        // Only an activity context that implements ViewReactLoader is captured; otherwise the
        // loader stays null and onViewCreated tries getActivity instead.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity instanceof ViewReactLoader) {
                this.mReactLoader = (ViewReactLoader) activity;
                ReactDelegate reactDelegate = this.mReactLoader.getReactDelegate();
                if (reactDelegate != null) {
                    reactDelegate.onAttach(activity);
                }
            }
        }
    }

    @Override
    public void onDetach() {
        LogUtil.infoWithFile(true, TAG, "onDetach: ", getActivity() != null);
        if (this.mReactLoader != null) {
            ReactDelegate reactDelegate = this.mReactLoader.getReactDelegate();
            if (reactDelegate != null) {
                // The delegate is told before super.onDetach, while getActivity can still return
                // the host.
                reactDelegate.onDetach(getActivity());
            }
        }
        // Cleared so the activity is not referenced after detach; callbacks that arrive later
        // fall through their null checks and do nothing.
        this.mReactLoader = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtil.infoWithFile(true, TAG, "onCreate: ", getActivity() != null);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        LogUtil.infoWithFile(true, TAG, "onCreateView: ", getActivity() != null);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_preload_react_native, container, false);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.infoWithFile(true, TAG, "onViewCreated: ", getActivity() != null);
        // Both ids must exist in fragment_preload_react_native; they are handed unchecked to
        // attachReactView.
        this.mRootView = view.findViewById(R.id.fragment_preload_react_native_root);
        this.mLoadingView = view.findViewById(R.id.fragment_preload_react_native_loading);
        // Fallback for when onAttach did not receive an activity implementing ViewReactLoader.
        if (this.mReactLoader == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof ViewReactLoader) {
                this.mReactLoader = (ViewReactLoader) activity;
            }
        }
        if (this.mReactLoader != null) {
            ReactDelegate reactDelegate = this.mReactLoader.getReactDelegate();
            if (reactDelegate != null) {
                reactDelegate.onCreate(getActivity());
            }

            // Runs on every view creation, so a recreated view looks up the cached instance again
            // and reattaches it.
            prepareReactInstance();
        } else {
            LogUtil.errorWithFile(true, TAG, "pre load activity must be implements ViewReactLoader");
        }
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    private void prepareReactInstance() {
        LogUtil.infoWithFile(true, TAG, "prepare react instance");
        Bundle argBundle = getArguments();
        // Without arguments there is no module name, so no instance is prepared and all later
        // forwarding is skipped.
        if (argBundle == null) {
            LogUtil.errorWithFile(true, TAG, "display preload fragment must be set arguments");
            return;
        }
        this.mReactBundle = ReactBundleManager.getReactBundle(argBundle.getString("ModuleName"));
        // Cache lookup first; on a miss the loader creates the instance and it is registered, so a
        // later lookup for the same bundle reuses it.
        this.mReactInstance = ReactBundleManager.getReactInstance(this.mReactBundle);
        if (this.mReactInstance == null) {
            this.mReactInstance = this.mReactLoader.createReactInstance();
            if (this.mReactInstance == null) {
                LogUtil.errorWithFile(true, TAG, "createReactInstance interface must not be null");
                // Leaving mReactInstance null here turns every React forwarding call in this
                // fragment into a no-op.
                return;
            } else {
                ReactBundleManager.putReactInstance(this.mReactBundle, this.mReactInstance);
            }
        }

        // A launcher option already set on the bundle wins; the loader's option only fills in a
        // missing one.
        if (this.mReactBundle.getLauncherOption() == null) {
            this.mReactBundle.setLauncherOption(this.mReactLoader.getLauncherOption());
        }

        attachReactAndStartScene();
    }

    @Override
    public void onStart() {
        LogUtil.infoWithFile(true, TAG, "onStart: ", getActivity() != null);
        super.onStart();
    }

    @Override
    @HAInstrumented
    public void onResume() {
        LogUtil.infoWithFile(true, TAG, "onResume: ", getActivity() != null);
        FragmentActivity activity = getActivity();
        // Resumes the React host with this fragment's back handler before the delegate and super
        // run.
        if (this.mReactInstance != null && activity != null) {
            this.mReactInstance.getReactInstanceManager().onHostResume(activity, this.mDefaultHardwareBackBtnHandler);
        }
        // Delivers a permission result held back by onRequestPermissionsResult; clearing it makes
        // sure it runs only once.
        if (this.mPermissionCallback != null) {
            this.mPermissionCallback.onResult(null);
            this.mPermissionCallback = null;
        }

        if (this.mReactLoader != null) {
            ReactDelegate reactDelegate = this.mReactLoader.getReactDelegate();
            if (reactDelegate != null) {
                reactDelegate.onResume(getActivity());
            }
        }
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        LogUtil.infoWithFile(true, TAG, "onPause: ", getActivity() != null);
        FragmentActivity activity = getActivity();
        boolean supportAlwaysResume = false;
        // Either flag keeps React resumed: with isAlwaysResume true and isAlwaysActive false,
        // supportAlwaysResume becomes true and onHostPause is skipped.
        if (this.mReactLoader != null && (this.mReactLoader.isAlwaysResume() || this.mReactLoader.isAlwaysActive())) {
            supportAlwaysResume = true;
        }
        if (this.mReactInstance != null && activity != null && !supportAlwaysResume) {
            this.mReactInstance.getReactInstanceManager().onHostPause(activity);
        }
        if (this.mReactLoader != null) {
            ReactDelegate reactDelegate = this.mReactLoader.getReactDelegate();
            if (reactDelegate != null) {
                reactDelegate.onPause(activity);
            }
        }
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    public void onStop() {
        LogUtil.infoWithFile(true, TAG, "onStop: ", getActivity() != null);
        if (this.mReactLoader != null) {
            ReactDelegate reactDelegate = this.mReactLoader.getReactDelegate();
            if (reactDelegate != null) {
                reactDelegate.onStop(getActivity());
            }
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        LogUtil.infoWithFile(true, TAG, "onDestroyView: ", getActivity() != null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LogUtil.infoWithFile(true, TAG, "onDestroy: ", getActivity() != null);
        FragmentActivity activity = getActivity();
        // Only isAlwaysActive skips host destroy; with isAlwaysResume true and isAlwaysActive
        // false the flag stays false and onHostDestroy still runs.
        boolean supportAlwaysActive = false;
        if (this.mReactLoader != null) {
            supportAlwaysActive = this.mReactLoader.isAlwaysActive();
        }
        if (this.mReactInstance != null && activity != null && !supportAlwaysActive) {
            this.mReactInstance.getReactInstanceManager().onHostDestroy(activity);
        }
        if (this.mReactLoader != null) {
            ReactDelegate reactDelegate = this.mReactLoader.getReactDelegate();
            if (reactDelegate != null) {
                reactDelegate.onDestroy(getActivity());
            }
        }
        // Empties the container so it no longer holds the React view when the fragment is
        // destroyed.
        if (this.mRootView != null) {
            this.mRootView.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    /**
     * activity传递回调
     *
     * @param requestCode int
     * @param resultCode int
     * @param data Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        FragmentActivity activity = getActivity();
        // When an instance exists the result goes only to the React manager and super is not
        // called; otherwise the default fragment handling runs.
        if (this.mReactInstance != null && activity != null) {
            this.mReactInstance.getReactInstanceManager().onActivityResult(activity, requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 面板权限监听，当activity接收到该消息后，提供给内部相关业务使用
     *
     * @param permissionListener PermissionListener
     * @param requestCode int
     * @param permissions String[]
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(
        String[] permissions, int requestCode, PermissionListener permissionListener) {
        // The request goes through the activity, so the result reaches the activity's
        // onRequestPermissionsResult, which must forward it here.
        this.mPermissionListener = permissionListener;
        Activity activity = getActivity();
        // When detached no request is made, but the listener stays stored.
        if (activity != null) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * activity权限回调
     *
     * @param requestCode int
     * @param permissions String[]
     * @param grantResults int[]
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is not delivered now but wrapped and run in the next onResume; a second
        // result arriving before then replaces the first.
        this.mPermissionCallback = result -> {
            // only call onRequestPermissionsResult on the listener if not null:
            // if it returned true, then set to null
            if (this.mPermissionListener != null && this.mPermissionListener
                .onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                this.mPermissionListener = null;
            }
        };
    }

    /**
     * activity configuration回调
     *
     * @param configuration Configuration
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The configuration change goes only to the delegate, not to the React manager.
        if (this.mReactLoader != null) {
            ReactDelegate reactDelegate = this.mReactLoader.getReactDelegate();
            if (reactDelegate != null) {
                reactDelegate.onConfigurationChanged(getActivity(), configuration);
            }
        }
    }

    /**
     * activity窗口焦点改变回调
     *
     * @param hasFocus boolean
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus changes go only to the React manager; the delegate is not told.
        if (this.mReactInstance != null) {
            this.mReactInstance.getReactInstanceManager().onWindowFocusChange(hasFocus);
        }
    }

    /**
     * activity下发KEY_DOWN事件
     *
     * @param keyCode int
     * @param event KeyEvent
     * @return boolean
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With dev debugging and an instance, fast-forward down is consumed and tracked so the
        // system can deliver onKeyLongPress for it, which opens the dev menu.
        if (this.mReactBundle != null && this.mReactBundle.isSupportDevDebug() && this.mReactInstance != null
            && keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD && event != null) {
            event.startTracking();
            return true;
        }
        // Other keys, or any key without dev debugging, go to the delegate; false with no loader
        // or delegate lets the activity use its default handling.
        if (this.mReactLoader != null) {
            ReactDelegate reactDelegate = this.mReactLoader.getReactDelegate();
            if (reactDelegate != null) {
                return reactDelegate.onKeyDown(getActivity(), keyCode, event);
            }
        }
        return false;
    }

    /**
     * activity下发KEY_UP事件
     * <p>
     * 支持菜单键打开开发菜单，双击R重新加载
     * </p>
     *
     * @param keyCode int
     * @param event KeyEvent
     * @return boolean
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The developer shortcuts apply only when the bundle allows dev debugging and an instance
        // exists.
        if (this.mReactBundle != null && this.mReactBundle.isSupportDevDebug() && this.mReactInstance != null) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                this.mReactInstance.getReactInstanceManager().showDevOptionsDialog();
                return true;
            }
            Activity activity = getActivity();
            // The recognizer receives the currently focused view along with the key code to decide
            // whether this release completes a double R.
            if (activity != null && this.mDoubleTapReloadRecognizer.didDoubleTapR(keyCode, activity.getCurrentFocus())) {
                this.mReactInstance.getReactInstanceManager().getDevSupportManager().handleReloadJS();
                return true;
            }
        }

        // Keys the developer shortcuts do not take fall through to the delegate.
        if (this.mReactLoader != null) {
            ReactDelegate reactDelegate = this.mReactLoader.getReactDelegate();
            if (reactDelegate != null) {
                return reactDelegate.onKeyUp(getActivity(), keyCode, event);
            }
        }
        return false;
    }

    /**
     * activity下发KEY_LONG_PRESS事件
     * <p>
     * 支持长按快进键打开开发菜单
     * </p>
     *
     * @param keyCode int
     * @param event KeyEvent
     * @return boolean
     */
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // This long press is delivered because onKeyDown started tracking the same key, and it
        // opens the developer menu.
        if (this.mReactBundle != null && this.mReactBundle.isSupportDevDebug() && this.mReactInstance != null
            && keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
            this.mReactInstance.getReactInstanceManager().showDevOptionsDialog();
            return true;
        }
        if (this.mReactLoader != null) {
            ReactDelegate reactDelegate = this.mReactLoader.getReactDelegate();
            if (reactDelegate != null) {
                return reactDelegate.onKeyLongPress(getActivity(), keyCode, event);
            }
        }
        return false;
    }

    /**
     * activity传递新的intent数据
     *
     * @param intent Intent
     */
    public void onNewIntent(Intent intent) {
        LogUtil.infoWithFile(true, TAG, "onNewIntent: ", getActivity() != null);
        // The intent goes to the React manager first; the delegate's consumed result below is
        // ignored.
        if (this.mReactInstance != null) {
            this.mReactInstance.getReactInstanceManager().onNewIntent(intent);
        }
        if (this.mReactLoader != null) {
            ReactDelegate reactDelegate = this.mReactLoader.getReactDelegate();
            if (reactDelegate != null) {
                reactDelegate.isConsumeOnNewIntent(getActivity(), intent);
            }
        }
    }

    /**
     * activity返回键回调
     *
     * @return boolean
     */
    public boolean onBackPressed() {
        // With an instance, back is always reported as handled and the delegate is not asked;
        // React may call invokeDefaultOnBackPressed, which reaches the loader's
        // onSuperBackPressed.
        if (this.mReactInstance != null) {
            this.mReactInstance.getReactInstanceManager().onBackPressed();
            return true;
        }
        // Without an instance the delegate decides, and false lets the activity handle back
        // itself.
        if (this.mReactLoader != null) {
            ReactDelegate reactDelegate = this.mReactLoader.getReactDelegate();
            if (reactDelegate != null) {
                return reactDelegate.onBackPressed(getActivity());
            }
        }
        return false;
    }

    private void attachReactAndStartScene() {
        // The view is attached whether or not React has finished initializing.
        this.mReactInstance.attachReactView(this.mRootView, this.mLoadingView);
        // The scene starts here only when React is already initialized; otherwise this fragment
        // only logs and does not call startReactScene again.
        if (this.mReactInstance.isReactInitialed()) {
            this.mReactLoader.startReactScene(null);
        } else {
            LogUtil.infoWithFile(true, TAG, "wait react native init complete");
        }
    }
}
