/*
 * Turns a service-type name string into a new, empty entity object for either a fan-class device
 * or a sweeping robot. Each call builds a fresh object, so the caller owns the result. A null
 * name, an empty name or an unknown name yields null. Matching is exact and case-sensitive because
 * a Java switch on String compares with equals.
 */
package com.huawei.smarthome.common.entity.utils;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.EdgeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.HepaEntity;
import com.huawei.smarthome.common.entity.servicetype.RollEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.WindEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.CleanRecordEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.SweepRobotEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.FanEntity;

/**
 * 获取实体类转换工具
 */
public class GetServiceTypeEntityUtils {
    private GetServiceTypeEntityUtils() {
    }

    /**
     * 获取风机类服务实体类
     *
     * @param serviceType 服务名称
     * @return 实体类
     */
    public static BaseServiceTypeEntity getFanServiceTypeEntity(String serviceType) {
        // This guard is required because a switch on a null String throws NullPointerException;
        // empty names are rejected here as well, so both return null.
        if (TextUtils.isEmpty(serviceType)) {
            return null;
        }
        switch (serviceType) {
            case "switch":
                return new BinarySwitchEntity();
            case "fan":
                return new FanEntity();
            case "wind":
                return new WindEntity();
            // timer and faultDetection also appear in the sweep-robot table and produce the same
            // entity classes there.
            case "timer":
                return new TimerEntity();
            case "delay":
                return new DelayEntity();
            case "faultDetection":
                return new FaultDetectionEntity();
            default:
                break;
        }
        // Reached through the default branch. For example, "Switch" (capitalised) returns null,
        // and so does "edge", which is recognised only by the robot table.
        return null;
    }

    /**
     * 获取扫地机服务实体类
     *
     * @param serviceType 服务名称
     * @return 实体类
     */
    public static BaseServiceTypeEntity getSweepRobotEntity(String serviceType) {
        if (TextUtils.isEmpty(serviceType)) {
            return null;
        }
        // This table shares only timer and faultDetection with the fan table; switch, fan, wind
        // and delay are not recognised here and return null.
        switch (serviceType) {
            case "cleanerRobot":
                return new SweepRobotEntity();
            case "edge":
                return new EdgeEntity();
            case "hepa":
                return new HepaEntity();
            case "roll":
                return new RollEntity();
            case "timer":
                return new TimerEntity();
            case "cleanRecord":
                return new CleanRecordEntity();
            case "faultDetection":
                return new FaultDetectionEntity();
            default:
                break;
        }
        return null;
    }

}
