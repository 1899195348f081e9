/*
 * Holds the outcome of a bundle update: a success flag, the path of the updated bundle and a
 * reason text, with Lombok-generated accessors and toString.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload.bundle;

import com.huawei.smarthome.reactnative.preload.interfaces.remote.BundleUpdateInfo;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
class SpeakerBundleUpdateInfo implements BundleUpdateInfo {

    private static final String TAG = SpeakerBundleUpdateInfo.class.getSimpleName();

    private boolean mIsUpdateSuccess;

    private String mUpdatedBundlePath;

    private String mReason;
}
