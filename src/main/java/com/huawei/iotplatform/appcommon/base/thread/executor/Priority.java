package com.huawei.iotplatform.appcommon.base.thread.executor;

/**
 * 任务优先级：HIGH 的任务先于 NORMAL 执行
 */
public enum Priority {
    HIGH, NORMAL
}
