package com.huawei.accessory.lite.event;

/**
 * An event of the accessory connection (a code and optional data): the same event as the accessory OTA module's
 * com.huawei.perrier.ota.base.event.Event.
 */
public class Event extends com.huawei.perrier.ota.base.event.Event<Object> {
    private static final long serialVersionUID = 1L;

    public Event(int code) {
        super(code);
    }

    public Event(int code, Object data) {
        super(code, data);
    }
}
