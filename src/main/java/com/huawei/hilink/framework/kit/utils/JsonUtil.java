package com.huawei.hilink.framework.kit.utils;

/**
 * The kit's name for the platform JSON utility: every static helper (parseObject, parseArray,
 * toJsonString, getInt, getString, mergerJsonString ...) is the one of the platform JsonUtil.
 */
public class JsonUtil extends com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil<Object> {
}
