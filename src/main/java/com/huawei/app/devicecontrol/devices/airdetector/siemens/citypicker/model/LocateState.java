/*
 * Integer codes for the location lookup state, 0 to 4 for success, failure, in progress,
 * permission disabled and not supported. The State IntDef lets lint check that annotated ints take
 * only these values, and the private constructor stops instantiation.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定位状态
 *
 */
public class LocateState {
    /**
     * 定位成功
     */
    public static final int SUCCESS = 0;

    /**
     * 定位失败
     */
    public static final int FAILURE = 1;

    /**
     * 定位中
     */
    public static final int LOCATING = 2;

    /**
     * 定位权限已经被禁止
     */
    public static final int DISABLED = 3;

    /**
     * 不支持定位服务
     */
    public static final int NOT_SUPPORT = 4;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ SUCCESS, FAILURE, LOCATING, DISABLED, NOT_SUPPORT })
    public @interface State {}

    private LocateState() {}
}
