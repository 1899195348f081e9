/*
 * Extends the framework member record with a device count that is read from and written to the
 * lowercase JSON key devicenum.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;

/**
 * AI life成员信息，添加deviceNum字段
 *
 */
public class AiLifeMemberEntity extends MemberInfoEntity {
    private static final long serialVersionUID = 7840926567699488799L;

    @JSONField(name = "devicenum")
    private int mDevicenum;

    /**
     * Get device number
     *
     * @return int
     */
    @JSONField(name = "devicenum")
    public int getDeviceNum() {
        return mDevicenum;
    }

    /**
     * Set device number
     *
     * @param devicenum int
     */
    @JSONField(name = "devicenum")
    public void setDevicenum(int devicenum) {
        mDevicenum = devicenum;
    }
}
