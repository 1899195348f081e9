package com.huawei.smarthome.laboratory.entity;

/**
 * 活动详情响应
 *
 */
public class MotionDetailsEntity extends DetailsEntity {
}
