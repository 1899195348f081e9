package com.huawei.smarthome.content.speaker.common.bean;

/**
 * 数据类型标签: a marker interface for the items that the speaker pages show in their lists.
 */
public interface IDataBean {
}
