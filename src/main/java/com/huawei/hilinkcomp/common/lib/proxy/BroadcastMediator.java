/*
 * Keeps one process-wide list of SenderInterface callbacks and sends an integer message id to each
 * of them. Modules call register once to join. Any caller then uses broadcastMessage on the shared
 * instance to reach every registered sender in registration order.
 */
package com.huawei.hilinkcomp.common.lib.proxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块间广播中介类
 */
public class BroadcastMediator {
    private static BroadcastMediator sInstance = new BroadcastMediator();
    private List<SenderInterface> mSenders = new ArrayList<>();

    private BroadcastMediator() {
    }

    /**
     * 获取BroadcastMediator的实例
     *
     * @return BroadcastMediator实例
     */
    public static BroadcastMediator getInstance() {
        return sInstance;
    }

    /**
     * 广播消息
     *
     * @param message 消息对应的id
     */
    public void broadcastMessage(int message) {
        // Senders are called in the order they were registered, and a sender registered twice is
        // called twice.
        for (SenderInterface sender : mSenders) {
            if (sender == null) {
                continue;
            }

            sender.broadcastMessage(message);
        }
    }

    /**
     * 注册需要接收广播的sender到广播中介
     *
     * @param sender 接收广播的sender
     */
    public void register(SenderInterface sender) {
        // Null is accepted here and skipped when broadcasting; nothing removes a sender, so it
        // stays registered for the life of the process.
        mSenders.add(sender);
    }

    /**
     * 中介回调接口，需要用到广播中介能力的模块实现并注册到广播中介
     */
    public interface SenderInterface {
        /**
         * 中介回调方法
         *
         * @param message 待处理的广播消息对应的id
         */
        void broadcastMessage(int message);
    }
}
