package com.huawei.plugin.remotelog.view;

import android.content.DialogInterface;

import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.ui.NetworkDialog;

import java.util.List;

/**
 * FeedbackView
 *
 *
 */
public interface FeedbackView {
    /**
     * 展示可输入反馈信息页面
     */
    void showInputFeedback();

    /**
     * 展示打开开关进度页面
     */
    void showOpenSwitchDoing();

    /**
     * 展示打开开关成功页面
     * @param msg msg
     */
    void showOpenSwitchSuccess(String msg);

    /**
     *
     * 展示打开开关失败页面
     *
     * @param showRetry showRetry
     */
    void showOpenSwitchFail(boolean showRetry);

    /**
     * 展示收集日志进度页面
     */
    void showCollectDoing();

    /**
     * 展示上传进度页面
     */
    void showUploadDoing();

    /**
     * 展示上传成功页面
     */
    void showUploadSuccess();

    /**
     * 展示上传失败页面
     */
    void showUploadFail();

    /**
     * 展示收集日志失败页面
     */
    void showCollectFail();

    /**
     * 展示上传超时页面
     */
    void showUploadTimeOut();

    /**
     * 获取反馈文本内容
     *
     * @return 反馈文本内容
     */
    String getFeedbackText();

    /**
     * 获取选择要发送的组件日志文件路径
     *
     * @return 要发送的组件日志文件路径
     */
    String[] getAttachFilePaths();

    /**
     * showCancelDialog
     *
     * @param cancelListener cancelListener
     */
    void showCancelDialog(DialogInterface.OnClickListener cancelListener);

    /**
     * 展示剩余时间
     *
     * @param timeStr 剩余时间字符串
     * @param isTestTime 是否试跑时间
     */
    void showRemainingTime(String timeStr, boolean isTestTime);

    /**
     * 退出反馈,释放资源
     */
    void exitView();

    /**
     * showMultiUploadPartSucc 多设备部分成功
     *
     * @param success 成功的设备列表
     * @param failure 失败的设备列表
     */
    void showMultiUploadPartSucc(List<DeviceInfo> success, List<DeviceInfo> failure);

    /**
     * 多设备收集日志部分成功
     *
     * @param success 成功的设备列表
     * @param failure 失败的设备列表
     */
    void showMultCollectPartSucc(List<DeviceInfo> success, List<DeviceInfo> failure);

    /**
     * 展示等待WiFi连接的页面
     */
    void showWaitWifi();

    /**
     * 多设备打开开关部分成功
     *
     * @param success 成功的设备列表
     * @param failure 失败的设备列表
     */
    void showMultiOpenPartSucc(List<DeviceInfo> success, List<DeviceInfo> failure);

    /**
     * showHiViewDialog
     *
     * @param isNeedRetry 是否需要重新开，true：若废弃则重新开启
     */
    void showHiViewDialog(boolean isNeedRetry);

    /**
     * 提示无网络
     */
    void showUploadNoNet();

    /**
     * 展示收集日志超时页面
     */
    void showCollectTimeOut();

    /**
     * showNetworkSelectDialog
     *
     * @param selectedNetworkType selectedNetworkType
     * @param listener listener
     */
    void showNetworkSelectDialog(String selectedNetworkType, NetworkDialog.OnSelectListener listener);

    /**
     * 展示完善反馈信息
     */
    void showBeforeUpload();
}
