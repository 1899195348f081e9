package com.huawei.smarthome.content.speaker.business.stereo.bean;

import java.io.Serializable;

/**
 * One entry of StereoInfo's secondaryDeviceIds list. Nothing in the app reads its fields, so
 * none are declared; it is Serializable because StereoInfo is.
 */
public class Secondary implements Serializable {
    private static final long serialVersionUID = 1L;
}
