/*
 * Wraps one React Native root view together with the ReactInstanceManager built from a
 * ReactBundle, and mounts that view into host containers. The constructor builds the manager from
 * the bundle's path, entry, packages and debug flag. It then starts the React application at once
 * unless the instance is lazy; in lazy mode the start waits for the first attachReactView.
 * generateReactView runs startReactApplication at most once, guarded by an atomic flag. When the
 * root view reports it has attached to the React instance, the initialized flag is set and each
 * ViewReactLoader queued for that module is notified and told to start its scene. A placeholder
 * view can sit over the root view until removePlaceholder takes it away.
 */
package com.huawei.smarthome.reactnative.preload.entity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import cafebabe.LogUtil4;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.huawei.smarthome.reactnative.preload.abs.AbsReactLoadHelper;
import com.huawei.smarthome.reactnative.preload.helper.ReactLoadHelperFactory;
import com.huawei.smarthome.reactnative.preload.interfaces.ReactDelegate;
import com.huawei.smarthome.reactnative.preload.interfaces.bundle.ReactBundle;
import com.huawei.smarthome.reactnative.preload.interfaces.preload.ReactLoader;
import com.huawei.smarthome.reactnative.preload.interfaces.preload.ViewReactLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * react实例，持有react root view 与 react实例管理类
 *
 */
public class ReactInstance {
    private static final String TAG = "ReactInstance";

    /**
     * 当前react bundle的资源信息
     *
     */
    private final ReactBundle mReactBundle;

    /**
     * 当前react实例管理类
     *
     */
    private final ReactInstanceManager mReactInstanceManager;

    /**
     * 用于存放react渲染出来的view，通过react native预加载框架创建
     *
     */
    private final ReactRootView mReactRootView;

    /**
     * 标记react实例是否初始化完成
     * 在 {@link #onAttachedToReactInstance(ReactRootView)} 回调时会将该变量置 true
     *
     */
    private final AtomicBoolean mIsReactInitialed = new AtomicBoolean(false);

    /**
     * 是否已经生成react native view，由于懒加载下.调用{@link #generateReactView(Bundle)}可能会多次执行，
     * 因此使用原子量来确保某个时机只能执行一次
     *
     */
    private final AtomicBoolean mIsGenerateReactViewCalled = new AtomicBoolean(false);

    /**
     * 是否懒加载
     *
     */
    private final boolean mIsLazy;

    /**
     * 占位层
     */
    private WeakReference<View> mPlaceholderViewRef = null;

    /**
     * 初始化
     *
     * @param activity Activity
     * @param reactBundle ReactBundle
     * @param isLazy 是否是懒加载
     */
    public ReactInstance(Activity activity, ReactBundle reactBundle, boolean isLazy) {
        // Passes the activity's application context and Application, with launch options set to
        // null, so a non-lazy instance built this way starts its app with no options.
        this(activity.getApplicationContext(), activity.getApplication(), reactBundle, isLazy, null);
    }

    /**
     * 初始化
     *
     * @param context Context
     * @param application Application
     * @param reactBundle ReactBundle
     * @param isLazy 是否是懒加载
     * @param launchOptions 透传给react页面的一些参数
     */
    public ReactInstance(Context context, Application application, ReactBundle reactBundle, boolean isLazy, Bundle launchOptions) {
        mReactBundle = reactBundle;
        mIsLazy = isLazy;
        mReactRootView = new ReactRootView(context);
        // The listener is registered before the possible non-lazy start at the end of the
        // constructor, so the attach event from that start reaches onAttachedToReactInstance.
        mReactRootView.setEventListener(this::onAttachedToReactInstance);
        // The manager starts in the BEFORE_CREATE lifecycle state, and JS exceptions that reach
        // the handler are only logged with their message.
        ReactInstanceManagerBuilder builder = ReactInstanceManager.builder()
                .setApplication(application)
                .setJSBundleFile(reactBundle.getBundlePath())
                .setJSMainModulePath(reactBundle.getEntryName())
                .setInitialLifecycleState(LifecycleState.BEFORE_CREATE)
                .setUseDeveloperSupport(reactBundle.isSupportDevDebug())
                .setJSIModulesPackage(reactBundle.getJsiModulesPackage())
                .addPackages(reactBundle.getReactPackageList())
                .setJSExceptionHandler(e ->
                        LogUtil4.errorWithFile(true, TAG, "NativeModuleCallExceptionHandler: ", e.getMessage()));
        mReactInstanceManager = builder.build();
        // Eager mode starts the React app right here with the given options; lazy mode waits until
        // attachReactView and then uses the bundle's own launcher option.
        if (!isLazy) {
            generateReactView(launchOptions);
        }
    }

    /**
     * 将当前react实例挂载到一个容器上，react尚未初始化完成时，同时在其上添加占位视图
     *
     * @param containerView 当前react需要挂载的容器
     * @param placeholderView 占位视图
     */
    public void attachReactView(ViewGroup containerView, View placeholderView) {
        // A null container does nothing at all: no view is moved and no lazy start happens.
        if (containerView == null) {
            return;
        }
        // The root view is moved into the container first, leaving any earlier parent, so a
        // placeholder added afterwards stacks above it in drawing order.
        addToParent(containerView, mReactRootView);
        // Once initialized, the given placeholder is only taken out of whatever parent it has, and
        // no new placeholder is tracked.
        if (isReactInitialed()) {
            // 已经完成了视图的创建时，不再添加占位视图，只移除掉占位视图
            removeFromParent(placeholderView);
            return;
        }
        // Repeated attaches in lazy mode are harmless, because generateReactView returns early
        // after its first call.
        if (mIsLazy) {
            // 懒加载时需要在此手动生成view
            generateReactView(mReactBundle.getLauncherOption());
        }
        if (placeholderView != null) {
            // Only the latest placeholder is tracked; any earlier weak reference is cleared and
            // replaced.
            if (mPlaceholderViewRef != null) {
                mPlaceholderViewRef.clear();
            }
            // A weak reference keeps this instance from holding the placeholder alive on its own.
            mPlaceholderViewRef = new WeakReference<>(placeholderView);
            // 添加占位视图，叠加在react视图之上
            addToParent(containerView, placeholderView);
        }
    }

    /**
     * 获取当前react实例持有的activity
     *
     * @return 当前持有的activity，如果当前没有持有activity，则返回null
     */
    public Activity getCurrentActivity() {
        // Until the manager has created its React context, there is no context to ask, so null is
        // returned.
        ReactContext reactContext = mReactInstanceManager.getCurrentReactContext();
        return reactContext != null ? reactContext.getCurrentActivity() : null;
    }

    /**
     * 获取当前react manager
     *
     * @return react manager
     */
    public ReactInstanceManager getReactInstanceManager() {
        return mReactInstanceManager;
    }

    /**
     * 获取react自带root view
     *
     * @return react root view
     */
    public ReactRootView getReactRootView() {
        return mReactRootView;
    }

    public boolean isLazy() {
        return mIsLazy;
    }

    /**
     * 判断当前react是否初始化完成
     *
     * @return true: react初始化完成了
     */
    public boolean isReactInitialed() {
        return mIsReactInitialed.get();
    }

    /**
     * 移除占位视图
     */
    public void removePlaceholder() {
        LogUtil4.info(true, TAG, "remove placeholder");
        // If the placeholder was already garbage collected, get returns null and removeFromParent
        // does nothing. The reference is cleared either way, so a second call removes nothing.
        if (mPlaceholderViewRef != null) {
            View placeholderView = mPlaceholderViewRef.get();
            removeFromParent(placeholderView);
            mPlaceholderViewRef.clear();
        }
    }

    /**
     * 先从原有父容器中移除，再添加到目标容器
     *
     * @param containerView 父容器
     * @param view 准备添加的视图
     */
    private void addToParent(ViewGroup containerView, View view) {
        if (containerView == null || view == null) {
            return;
        }
        // ViewGroup.addView throws IllegalStateException for a view that already has a parent, so
        // the view is detached first.
        removeFromParent(view);
        containerView.addView(view);
    }

    /**
     * 生成react视图
     * 无论是否多次调用该接口，实际本身仅仅只会执行一次该逻辑，且必须在主线程执行
     *
     * @param launchOptions 透传给react页面的一些参数
     */
    private void generateReactView(Bundle launchOptions) {
        LogUtil4.info(true, TAG, "start generate react view: ", mIsGenerateReactViewCalled.get());
        // 添加方法幂等性
        if (mIsGenerateReactViewCalled.getAndSet(true)) {
            return;
        }
        // 判断线程是否是主线程
        if (!TextUtils.equals(Thread.currentThread().getName(), "main")) {
            LogUtil4.warn(true, TAG, "generate react view method must run on ui thread");
            return;
        }
        // 只有第一次执行该方法才会真正的触发 mReactRootView.startReactApplication
        mReactRootView.startReactApplication(mReactInstanceManager, mReactBundle.getModuleName(), launchOptions);
    }

    /**
     * react实例挂载完成的回调
     *
     * @param reactRootView 与当前react实例管理的rootview相同
     */
    private void onAttachedToReactInstance(ReactRootView reactRootView) {
        String jsModuleName = reactRootView.getJSModuleName();
        LogUtil4.info(true, TAG, "onAttachedToReactInstance: ", jsModuleName);
        // The flag is set before the helper lookup, so isReactInitialed becomes true even when no
        // helper is registered for this module.
        mIsReactInitialed.set(true);
        AbsReactLoadHelper loaderHelper = ReactLoadHelperFactory.get(jsModuleName);
        if (loaderHelper == null) {
            return;
        }
        // 所有监听都标志着已经完成了，遍历加载队列的一份拷贝
        for (ReactLoader reactLoader : new ArrayList<>(loaderHelper.getReactLoaderQueue())) {
            // Only ViewReactLoader entries are handled; other loaders in the queue, such as
            // ReactPreLoader, are skipped here.
            if (reactLoader instanceof ViewReactLoader) {
                ViewReactLoader viewReactLoader = (ViewReactLoader) reactLoader;
                ReactDelegate reactDelegate = viewReactLoader.getReactDelegate();
                if (reactDelegate != null) {
                    // The delegate is notified before the scene starts. With a null delegate the
                    // notification is skipped, but startReactScene(null) still runs.
                    reactDelegate.onReactNativeInitialed();
                }
                viewReactLoader.startReactScene(null);
            }
        }
    }

    /**
     * 只有该视图存在父容器，才会执行移除操作
     *
     * @param view 需要移除的视图
     */
    private void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // A view whose parent is not a ViewGroup is left where it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
