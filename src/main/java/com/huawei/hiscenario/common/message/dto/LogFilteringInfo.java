/*
 * Serializable holder of device and scenario id lists and a start and end time; the fields are
 * package-private and have no accessors.
 */
package com.huawei.hiscenario.common.message.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * LogFilteringInfo
 */
public class LogFilteringInfo implements Serializable {
    /**
     * Fixed serialization id, so serialized instances stay readable as long as the field layout is
     * compatible.
     */
    private static final long serialVersionUID = -1159966929428388850L;

    List<String> deviceIds;
    List<String> scenarioIds;
    Date startTime;
    Date endTime;
}
