/*
 * Shows loading and error notices for a React Native page inside the activity's error container
 * and wires their click actions. onBundleStateChanged routes each bundle state: completed hides
 * the container, loading shows a loading notice, and every other state shows an error notice. The
 * notice view is created on demand and dropped on hide, so the next loading or error call builds a
 * fresh one. Retry goes through ReactActivityManager.loadReactContainer, while the no-network
 * notice opens a separate activity by class name.
 */
package cafebabe;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.smarthome.common.rn.R;
import com.huawei.smarthome.react.activity.BaseReactActivity;
import com.huawei.smarthome.react.manager.ReactActivityManager;
import com.huawei.smarthome.react.manager.ReactPreloadManager;
import com.huawei.smarthome.react.view.ReactNoticeView;

/**
 * 负责 React Native 页面的错误视图显示与交互处理
 * 统一管理加载指示器、网络错误和异常状态的展示
 */
public class ReactErrorViewController {
    private final BaseReactActivity activity;
    private final ReactActivityManager reactManager;
    /**
     * Looked up once in the constructor, so the activity's layout must already contain this
     * container when the controller is built.
     */
    private final ViewGroup errorContainer;
    /**
     * Non-null only between showErrorView and hideError. showLoading and showErrorState create it
     * when it is null.
     */
    private ReactNoticeView errorView;

    public ReactErrorViewController(@NonNull BaseReactActivity activity,
        @NonNull ReactActivityManager reactManager) {
        this.activity = activity;
        this.reactManager = reactManager;
        this.errorContainer = activity.findViewById(R.id.common_react_error_container);
    }

    /**
     * 隐藏错误容器并清理状态
     */
    public final void hideError() {
        // Already hidden, so there are no views to clear.
        if (errorContainer.getVisibility() == View.GONE) {
            return;
        }

        errorView = null;
        errorContainer.removeAllViews();
        errorContainer.setVisibility(View.GONE);
    }

    /**
     * 显示错误容器
     */
    public final void showErrorView() {
        // Any previous notice view is discarded, so repeated calls replace the view rather than
        // stack new ones.
        errorContainer.removeAllViews();
        errorView = new ReactNoticeView(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        );
        errorView.setLayoutParams(layoutParams);
        errorContainer.addView(errorView);
        errorContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 跳转到无网络页面
     */
    public final void navigateToNoNetwork() {
        ActivityStackManager manager = ActivityStackManager.getInstance();
        if (manager != null) {
            Bundle args = new Bundle();
            String target = "com.huawei.smarthome.activity.NoNetworkActivity";
            // Starts the activity with empty arguments. Nothing happens when no stack manager
            // instance exists.
            manager.startActivityByClassName(activity, target, args);
        }
    }

    /**
     * 处理 React 状态变更
     *
     * @param state 新的 React 状态
     */
    public void onBundleStateChanged(@NonNull ReactPreloadManager.ReactBundleState state) {
        int stateValue = state.getState();

        // Any state other than COMPLETED and LOADING falls through to the error branch, including
        // states not named here.
        if (stateValue == ReactPreloadManager.ReactBundleState.COMPLETED.getState()) {
            hideError();
        } else if (stateValue == ReactPreloadManager.ReactBundleState.LOADING.getState()) {
            showLoading();
        } else {
            showErrorState(state);
        }
    }

    /**
     * 检查错误视图是否可见
     *
     * @return true 表示错误视图显示中
     */
    public boolean isErrorVisible() {
        return errorContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * 处理跳转网络设置点击
     *
     * @param view 被点击的视图
     */
    @HAInstrumented
    public final void onNetworkSettingsClick(View view) {
        navigateToNoNetwork();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 处理重新加载点击
     *
     * @param view 被点击的视图
     */
    @HAInstrumented
    public final void onRetryClick(View view) {
        reactManager.loadReactContainer();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 显示错误状态(网络错误或异常错误)
     *
     * @param state 错误状态
     */
    public final void showErrorState(ReactPreloadManager.ReactBundleState state) {
        if (errorView == null) {
            showErrorView();
        }

        int stateValue = state.getState();

        // The no-network notice gets a button listener, while the other errors make the whole
        // content clickable to retry.
        if (stateValue == ReactPreloadManager.ReactBundleState.ERROR_NOT_NETWORK.getState()) {
            // 网络未连接
            errorView.showNoticeView(ReactNoticeView.NoticeType.NETWORK_UN_CONNECT_SET);
            errorView.setButtonClickListener(this::onNetworkSettingsClick);
        } else {
            // 运行时异常或网络错误
            if (stateValue == ReactPreloadManager.ReactBundleState.ERROR_EXCEPTION.getState()) {
                errorView.showNoticeView(ReactNoticeView.NoticeType.RUNTIME_ERROR);
            } else {
                errorView.showNoticeView(ReactNoticeView.NoticeType.NETWORK_ERROR_RETRY);
            }
            errorView.setContentClickListener(this::onRetryClick);
        }
    }

    /**
     * 显示加载状态
     */
    public final void showLoading() {
        if (errorView == null) {
            showErrorView();
        }
        errorView.showNoticeView(ReactNoticeView.NoticeType.LOADING);
    }

    /**
     * 如果错误视图可见,重新加载 React 应用
     */
    public void retryIfVisible() {
        // Without a network nothing is retried. With a network, a container that is VISIBLE or
        // INVISIBLE, meaning anything but GONE, triggers a reload. isErrorVisible, by contrast,
        // counts only VISIBLE.
        if (!NetworkUtil.isNetworkAvailable(ContentPlaybackUtils.getAppContext())) {
            return;
        }

        if (errorContainer.getVisibility() != View.GONE) {
            reactManager.loadReactContainer();
        }
    }
}
