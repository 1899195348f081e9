package com.huawei.smarthome.content.speaker.business.stereo.bean;

import java.io.Serializable;

/**
 * The attribute object of StereoInfo. Nothing in the app reads its fields, so none are declared;
 * it is Serializable because StereoInfo is.
 */
public class StereoAttribute implements Serializable {
    private static final long serialVersionUID = 1L;
}
