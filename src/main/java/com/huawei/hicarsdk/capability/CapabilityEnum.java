package com.huawei.hicarsdk.capability;

/**
 * Car capabilities an app can ask the HiCar host for. Each carries the event number its request is
 * sent under; the numbers are the stand-in's own (the HiCar SDK's table is not in the tree), next to
 * the operation-response event 300000 that AbstractCarOperationService sends.
 */
public enum CapabilityEnum {
    CAR_ATTRIBUTES(300001),
    PLUGIN_SERVICE(300002);

    private final int value;

    CapabilityEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
