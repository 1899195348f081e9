package com.huawei.hilink.framework.kit.utils;

/**
 * The kit's name for the platform ObjectConvertUtil: every static conversion (convertToString,
 * convertToMapObject, convertToListT, convertToGenerics ...) is the platform one.
 */
public class ObjectConvertUtil extends com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil<Object> {
}
