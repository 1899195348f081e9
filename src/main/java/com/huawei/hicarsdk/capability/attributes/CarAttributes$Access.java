package com.huawei.hicarsdk.capability.attributes;

/**
 * Marker type of the CarAttributes constructor that only the Builder calls; it carries nothing.
 */
final class CarAttributes$Access {
    private CarAttributes$Access() {
    }
}
