package com.huawei.smarthome.common.entity.entity.model.token;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Entity For Hi Link Token
 *
 */
public class HiLinkTokenEntity extends BaseEntityModel {
    private static final long serialVersionUID = 1897177350218054967L;

    @JSONField(name = "event")
    private HiLinkEventEntity mEvent;

    /**
     * Obtain Event Entity
     *
     * @return Event Entity
     */
    @JSONField(name = "event")
    public HiLinkEventEntity getEvent() {
        // Null when the payload has no "event" key; callers must check before reading the message
        // type or users.
        return mEvent;
    }

    /**
     * Set Event Entity
     *
     * @param event Event Entity
     */
    @JSONField(name = "event")
    public void setEvent(HiLinkEventEntity event) {
        mEvent = event;
    }

    @Override
    public String toString() {
        // Delegates to the event's toString, so tokens nested below come out masked.
        return "HiLinkTokenEntity{" + "mEvent=" + mEvent + '}';
    }
}
