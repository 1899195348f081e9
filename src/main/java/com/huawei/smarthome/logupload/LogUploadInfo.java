/*
 * Describes one log upload as a mutable set of public and private fields. fromFile fills it from a
 * log file and from device queries, setFileList and appendTag extend it, and buildCommonParam
 * turns it into a URL-encoded query string. fromFile is the only shown builder that fills the
 * private device fields (model, ROM, OS versions, country code, serial). buildCommonParam needs
 * all six of these to be non-empty, so on an instance made with the plain constructor it returns
 * an empty string. toString prints the same device fields together with the file and transport
 * settings.
 */
package com.huawei.smarthome.logupload;

import android.text.TextUtils;

import cafebabe.DeviceUtil;
import cafebabe.HashUtil;
import cafebabe.LogConfig;
import cafebabe.Logger3;
import cafebabe.OsVersionUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class LogUploadInfo {
    private static final String TAG = LogUploadInfo.class.getSimpleName();
    private int channelId;
    public String mAppId;
    public int mUploadType;
    public String mRemoteUrl;
    private String mZipTime;
    private String mRomVersion;
    public File mLogFile;
    public String mUploadUrl;
    public int mFileCount;
    public String mSessionKey;
    public int mFileIndex;
    /**
     * Set through setFileList, which keeps mFileCount and mFileIndex in step with the list.
     */
    public ArrayList<LogUploadFile> mFileList;
    public String mUserId;
    private boolean mIsPrivacy;
    public String mZipName;
    public String mDescription;
    public int mUserType;
    public int mMaxRetry;
    public int mNetworkType;
    public int mPriority;
    public String mAccessToken;
    private String mEmuiVersion;
    public String mFilePath;
    public int mFlags;
    private String mHost;
    public long mId;
    private String mMcc;
    private String mModel;
    private int mPort;
    private String mProductName;
    public long mSize;
    private String mSn;
    public long mStartTime;
    private String mSystemVersion;
    public String mTaskId;
    public String mTimestamp;
    /**
     * Starts false, and fromFile sets it to true.
     */
    public boolean mIsEncrypt = false;
    private String mPolicy = null;
    private int mStatus = 1;
    public String mCallbackUrl = null;
    /**
     * Holds the semicolon-terminated tags built by appendTag. It starts as an empty string rather
     * than null, so the first concatenation never produces "null".
     */
    private String mTags = "";
    public String mInterfaceUrl = null;
    public int mRetryCount = 0;
    private int mCheckCount = 0;
    public String mCommonParam = null;
    public String mExtraParam = null;
    public boolean mIsDeleted = false;
    /**
     * Defaults to HIVIEW_LOG, and this class never reassigns it.
     */
    public ServiceType mServiceType = ServiceType.HIVIEW_LOG;

    /**
     * Holds one entry of an upload list: name, hash, type, URL, date, local path and size, all
     * public fields with no behavior.
     */
    public static final class LogUploadFile {
        public String mName;
        public String mMd5;
        public String mType;
        public String mUrl;
        public String mDate;
        public String mFilePath;
        public long mFileSize;
    }

    public enum ServiceType {
        HIVIEW_LOG,
        WHOLE_HOUSE
    }

    /**
     * Returns null for a null or missing file. A canonical-path failure is only logged, which
     * leaves mFilePath null while the other fields are still filled. The start time is the moment
     * of the call rather than the file's time, and the size is the file length at that moment.
     * Product name, zip time, MCC and system version are copied only when non-empty and stay null
     * otherwise, while interface URL, host, EMUI version, model and serial are assigned as
     * returned.
     */
    public static LogUploadInfo fromFile(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        LogUploadInfo logUploadInfo = new LogUploadInfo();
        try {
            logUploadInfo.mFilePath = file.getCanonicalPath();
        } catch (IOException unused) {
            Logger3.error(true, TAG, new Object[]{"getLogUploadInfo fail"});
        }
        logUploadInfo.mSize = file.length();
        logUploadInfo.mIsEncrypt = true;
        logUploadInfo.mIsPrivacy = true;
        logUploadInfo.mFlags = 1;
        LogConfig.init();
        logUploadInfo.channelId = 900007;
        logUploadInfo.mStartTime = System.currentTimeMillis();
        String model = DeviceUtil.getModel();
        if (!TextUtils.isEmpty(model)) {
            logUploadInfo.mProductName = model;
        }
        // The condition tests a non-empty literal, so it always holds and the fixed ROM version is
        // always set.
        if (!TextUtils.isEmpty("1.1.1.1")) {
            logUploadInfo.mRomVersion = "1.1.1.1";
        }
        String zipTime = DeviceUtil.getZipTime();
        if (!TextUtils.isEmpty(zipTime)) {
            logUploadInfo.mZipTime = zipTime;
        }
        logUploadInfo.mInterfaceUrl = DeviceUtil.getInterfaceUrl();
        logUploadInfo.mHost = DeviceUtil.getHost();
        logUploadInfo.mPort = 6447;
        logUploadInfo.mUserType = 0;
        String mcc = DeviceUtil.getMcc();
        if (!TextUtils.isEmpty(mcc)) {
            logUploadInfo.mMcc = mcc;
        }
        String androidVersion = DeviceUtil.getAndroidVersion();
        if (!TextUtils.isEmpty(androidVersion)) {
            logUploadInfo.mSystemVersion = androidVersion;
        }
        logUploadInfo.mEmuiVersion = OsVersionUtils.getEmuiVersion();
        logUploadInfo.mModel = DeviceUtil.getModel();
        logUploadInfo.mSn = DeviceUtil.getSn();
        return logUploadInfo;
    }

    /**
     * Replacing the list always resets the read position to 0, and null clears the list and both
     * counters. For example, a 3-item list gives mFileCount 3 and mFileIndex 0.
     */
    public final void setFileList(ArrayList<LogUploadFile> arrayList) {
        if (arrayList == null) {
            this.mFileList = null;
            this.mFileCount = 0;
            this.mFileIndex = 0;
            return;
        }
        this.mFileList = arrayList;
        this.mFileCount = arrayList.size();
        this.mFileIndex = 0;
    }

    /**
     * Null or empty tags are ignored; otherwise each tag is appended with a trailing semicolon.
     * For example, appending "a" then "b" gives "a;b;".
     */
    public final void appendTag(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        this.mTags += str + ";";
    }

    /**
     * Returns "" without touching mCommonParam if any of the six device fields is empty. Otherwise
     * it joins model, romVersion, emuiVersion, osVersion, countryCode and shaSN pairs with '&',
     * using the serial passed through HashUtil.sha256 in place of the raw serial. The result is
     * stored in mCommonParam and returned. If encoding throws, the previous mCommonParam
     * (initially null) is returned instead.
     */
    public final String buildCommonParam() {
        if (TextUtils.isEmpty(this.mModel) || TextUtils.isEmpty(this.mRomVersion) || TextUtils.isEmpty(this.mEmuiVersion) || TextUtils.isEmpty(this.mSystemVersion) || TextUtils.isEmpty(this.mMcc) || TextUtils.isEmpty(this.mSn)) {
            return "";
        }
        try {
            this.mCommonParam = URLEncoder.encode("model", "UTF-8") + "=" + URLEncoder.encode(this.mModel, "UTF-8") + "&" + URLEncoder.encode("romVersion", "UTF-8") + "=" + URLEncoder.encode(this.mRomVersion, "UTF-8") + "&" + URLEncoder.encode("emuiVersion", "UTF-8") + "=" + URLEncoder.encode(this.mEmuiVersion, "UTF-8") + "&" + URLEncoder.encode("osVersion", "UTF-8") + "=" + URLEncoder.encode(this.mSystemVersion, "UTF-8") + "&" + URLEncoder.encode("countryCode", "UTF-8") + "=" + URLEncoder.encode(this.mMcc, "UTF-8") + "&" + URLEncoder.encode("shaSN", "UTF-8") + "=" + URLEncoder.encode(HashUtil.sha256(this.mSn), "UTF-8");
        } catch (UnsupportedEncodingException unused) {
            Logger3.error(TAG, new Object[]{"buildCommonParam fail"});
        }
        return this.mCommonParam;
    }

    @Override
    public String toString() {
        return "LogUploadInfo{filePath=" + this.mFilePath + ", isEncrypt=" + this.mIsEncrypt + ", isPrivacy=" + this.mIsPrivacy + ", flags=" + this.mFlags + ", channelId=" + this.channelId + ", startTime=" + this.mStartTime + ", productName=" + this.mProductName + ", romVersion=" + this.mRomVersion + ", zipTime=" + this.mZipTime + ", interfaceUrl=" + this.mInterfaceUrl + ", host=" + this.mHost + ", port=" + this.mPort + ", userType=" + this.mUserType + ", mcc=" + this.mMcc + ", systemVersion=" + this.mSystemVersion + ", emuiVersion=" + this.mEmuiVersion + ", model=" + this.mModel + ", Sn=" + this.mSn + '}';
    }
}
