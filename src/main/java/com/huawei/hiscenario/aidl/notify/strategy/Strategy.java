package com.huawei.hiscenario.aidl.notify.strategy;

import androidx.core.app.NotificationCompat;

import com.huawei.secure.android.common.intent.SafeIntent;

/**
 * 小助和小助24小时form服务检测哪个接收类安装成功，根据安装成功的结果，设置不同的策略和接收类。
 *
 */
public interface Strategy {
    /**
     * 配置服务向小助发送端侧任务状态通知。
     *
     * @param intent 状态详细信息
     */
    public void onStateNotify(SafeIntent intent);

    /**
     * 任务完成，延迟清除通知。
     *
     * @param builder      NotificationCompat.Builder
     * @param scenarioName 情景联动名称
     */
    public void delayedClearNotification(NotificationCompat.Builder builder, String scenarioName);

    /**
     * 设置推送发送的接收类。
     *
     * @return 接收类的类名
     */
    public String getTargetServiceClass();
}
