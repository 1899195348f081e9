/*
 * Holds at most one pending command of type T. add succeeds only while the slot is empty, get
 * returns the pending command or null, and clear must run before the next add can succeed.
 */
package com.huawei.smarthome.homeservice.manager.device;

/**
 * 发给OH的命令队列
 */
public class ControlQueue<T> {
    /**
     * 队列，目前只允许一个命令在处理
     */
    private T mQueue;

    /**
     * 尝试加到命令队列里面，如果当前有命令在没有处理完成，则添加失败
     *
     * @param queue 命令
     * @return 是否添加成功，当前只能同时处理一个命令，如果当前已有命令在处理则添加失败
     */
    public boolean add(T queue) {
        if (mQueue != null) {
            return false;
        }
        mQueue = queue;
        return true;
    }

    /**
     * 清空队列
     */
    public void clear() {
        mQueue = null;
    }

    /**
     * 获取当前等待执行完成的命令
     *
     * @return 当前命令，没有则返回null
     */
    public T get() {
        return mQueue;
    }
}
