/*
 * Contract between the feedback screen and its presenter. The screen forwards its lifecycle
 * callbacks, back presses and button clicks. The presenter runs the remote log flow of starting
 * feedback, retrying, collecting, uploading and closing. getOpenFailTextId gives the string
 * resource the screen shows after a failed open.
 */
package com.huawei.plugin.remotelog.presenter;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.huawei.plugin.remotelog.bean.DeviceInfo;

import java.util.List;

/**
 * 反馈页面的Presenter接口
 */
public interface FeedbackPresenter {

    /**
     * 操作的onCreate方法
     *
     * @param intent intent
     */
    void onCreate(@NonNull Intent intent);

    /**
     * 操作的onNewIntent方法
     *
     * @param intent intent
     */
    void onNewIntent(Intent intent);

    /**
     * 操作的onResume方法
     */
    void onResume();

    /**
     * 发起反馈
     */
    void startFeedback();

    /**
     * 点击重试
     */
    void tryAgain();

    /**
     * 关闭反馈模式
     */
    void closeFeedbackMode();

    /**
     * 操作的onDestroy方法
     */
    void onDestroy();

    /**
     * 回退
     */
    void onBackPressed();

    /**
     * 跳转日志查看界面
     */
    void toLogViewActivity();

    /**
     * 获取开启失败的提示文本
     * @return 开启失败提示文本的资源id
     */
    int getOpenFailTextId();

    /**
     * Passes on whether system logs should be included; TestMultiPresenter ignores it.
     */
    void setIsAddSystemLog(boolean isAddSystemLog);

    /**
     * Gives the HiView mode choice and the system-log choice together in one call.
     */
    void onHiViewTunnelClick(boolean isHiViewMode, boolean isAddSystemLog);

    /**
     * 上传选中日志
     */
    void uploadMultiLog(List<DeviceInfo> selectedList);

    /**
     * 收集选中日志
     */
    void collectMultiLog(List<DeviceInfo> selectedList);
}
