package com.huawei.iotplatform.appcommon.securitycontrol.openapi.constants;

/**
 * securitysdk界面事件通知处理类型 <br>
 */
public class EventType {
    /**
     * hilink信息同步成功
     */
    public static final String SECURITY_SYNC_HILINK_ID_SUCCESS =
            "Security_SyncHiLinkIdSuccess";

    /**
     * 删除设备
     */
    public static final String SECURITY_DELETE_DEVICES = "Security_DeleteDevices";
}
