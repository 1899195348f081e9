/*
 * Holds the result of one bundle download: a success flag, the local path of the downloaded bundle
 * and a reason text, with Lombok-generated accessors.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload.bundle;

import com.huawei.smarthome.reactnative.preload.interfaces.remote.BundleDownloadResult;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
class SpeakerBundleDownloadResult implements BundleDownloadResult {

    private static final String TAG = SpeakerBundleDownloadResult.class.getSimpleName();

    private boolean mIsDownloadSuccess;

    private String mDownloadBundlePath;

    private String mReason;
}
