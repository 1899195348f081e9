package com.huawei.hwcloudjs.api;

import com.huawei.hwcloudjs.service.hms.bean.Status;

/**
 * Result of a JS SDK call; it carries the call's status.
 */
public interface Result {
    Status getStatus();
}
