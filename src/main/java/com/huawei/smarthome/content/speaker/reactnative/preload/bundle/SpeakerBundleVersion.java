/*
 * Holds a bundle version check result: the version number, a secure string, whether the request
 * succeeded and an update is needed, the download URL and a reason.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload.bundle;

import com.huawei.smarthome.reactnative.preload.interfaces.remote.BundleVersion;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
class SpeakerBundleVersion implements BundleVersion {

    private static final String TAG = SpeakerBundleVersion.class.getSimpleName();

    private long mVersion;

    private String mSecure;

    private boolean mIsRequestSuccess;

    private boolean mIsNeedUpdate;

    private String mDownloadUrl;

    private String mReason;
}
