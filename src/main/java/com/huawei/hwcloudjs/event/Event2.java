package com.huawei.hwcloudjs.event;

/**
 * 事件基类，由{@link EventDispatcher2}分发给监听者
 */
public class Event2 {
}
