package com.huawei.smarthome.laboratory.entity;

/**
 * 唤醒详情响应类
 *
 */
public class WakeUpDetailsEntity extends DetailsEntity {
}
