package com.huawei.hms.common.parcel;

/**
 * Target that an HMS model object writes its own fields to when it is flattened for a call into
 * the HMS core (see writeConcreteToParcel of the map animations).
 */
public class ParcelWrite {
}
