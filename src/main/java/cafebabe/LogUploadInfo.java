/*
 * Mutable record that the steps of one upload pass along. fromFile seeds the path, size,
 * encryption flag and start time; later steps store the server domain, token, request URL, body,
 * signature, response and chunk list. Several setter and getter names read or write one shared
 * field, so a value set under one name is seen under every alias. prepare resets only the URL,
 * signature and response, leaving file, chunk and retry data for the next attempt.
 */
package cafebabe;

import com.huawei.smarthome.iotlogupload.openapi.bean.LogServiceType;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * One log-upload task of the feedback/IoT log upload chain: the file, its table record, the server
 * the chain talks to, the request being sent and the retry bookkeeping of each step.
 */
public class LogUploadInfo {
    private static final String TAG = "LogUploadInfo";

    /**
     * Record id of the task; setId and setRecordId both write it.
     */
    private String mId;
    /**
     * One value sits behind the task, transaction and notification id getters, so setting either
     * id changes all three reads.
     */
    private long mTaskId;
    /**
     * fromFile sets it to the current time in milliseconds, and setCreateTime can set it to any
     * value; getStartTime reads it.
     */
    private long mStartTime;
    /**
     * The canonical path when fromFile could resolve one, otherwise the path as the File gave it.
     */
    private String mFilePath;
    /**
     * Only fromFile fills it, with a copy of the file path; there is no setter, so a task made
     * with the constructor returns null here.
     */
    private String mZipFilePath;
    private String mEncryptedFilePath;
    /**
     * The file now being sent, which may differ from the one at mFilePath; see setFile.
     */
    private File mFile;
    /**
     * The length of the source file when fromFile ran, then of whichever non-null file setFile was
     * last given.
     */
    private long mFileSize;
    private String mMimeType;
    private String mPackageName;
    private String mFeedbackPackageName;
    private String mFeedbackId;
    /**
     * False unless setFromFeedback(true) is called; both report checks read it.
     */
    private boolean mIsFromFeedback;
    private String mUserInstallTag;
    private String mContact;
    private int mNetworkType;
    /**
     * Starts as HIVIEW_LOG. setServiceType may set it to null, and getBaseParams then falls back
     * to HIVIEW_LOG.
     */
    private LogServiceType mServiceType = LogServiceType.HIVIEW_LOG;
    /**
     * Only fromFile sets it, to true; a task made with the constructor stays false.
     */
    private boolean mIsEncrypt;
    /**
     * setEncryptKey and setSecretKeySpec both write it, and the later call wins.
     */
    private String mEncryptKey;
    /**
     * Key algorithm and IV data are set through setAlgorithmSpec and setIvRandomKey, names that
     * differ from their getters.
     */
    private String mKeyAlgorithm;
    private String mIvData;
    /**
     * Raw domain of the log server, which getServerUrl turns into an https base URL.
     */
    private String mLogServerDomain;
    /**
     * Upload server domain; getServerDomain, getServerHost and getHost all return it.
     */
    private String mServerDomain;
    /**
     * getSignKey and getAccessKey both return it, and no getter carries the field's own name.
     */
    private String mAccessToken;
    /**
     * Set through setRequestUrl, setUrl or setUploadInfoUrl and read through getUploadUrl; prepare
     * clears it.
     */
    private String mRequestUrl;
    /**
     * Kept as given, null included; getRequestBody turns null into an empty string.
     */
    private String mRequestBody;
    /**
     * setAuthorization and setAuthHeader both write it. prepare resets it to null, which
     * getAuthorization then reports as an empty string.
     */
    private String mAuthorization;
    /**
     * Response of the last request; prepare resets it to null.
     */
    private String mResult;
    private String mErrorCode;
    private String mFileUniqueFlag;
    /**
     * Read back through getUploadTime, not through a getter of its own name.
     */
    private String mCurrentTime;
    private String mUploadPeriod;
    private String mContentRange;
    /**
     * Position within the chunk list, kept as given; nothing here ties it to getUploadCount.
     */
    private int mCurrentIndex;
    /**
     * Two setter names and two getter names share this chunk list. The list object itself is
     * stored and returned, not copied.
     */
    private List<UploadInfoItem> mPatchList;
    /**
     * Current step for retries; setState and setStep both write it.
     */
    private int mRetryState;
    /**
     * The retry counters start at zero and take any int; nothing here checks their range or
     * advances them.
     */
    private int mRetryCount;
    private int mRetryDelay;
    private int mExecuteTime;
    private int mRepeatTimes;

    /**
     * One chunk of the log file: its local path and digests, and the upload link the server gave
     * for it.
     */
    public static class UploadInfoItem {
        private String mFilePath;
        private String mFileMd5;
        private String mFileSha256;
        private long mFileSize;
        /**
         * There is no setter, so this stays null and getMimeType on a chunk returns null.
         */
        private String mMimeType;
        private String mUploadUrl;
        private String mMethod;
        private String mHeaders;

        public String getFilePath() {
            return mFilePath;
        }

        /**
         * The first four setters return this, so a chunk can be built in one chained expression.
         */
        public UploadInfoItem setFilePath(String filePath) {
            mFilePath = filePath;
            return this;
        }

        public String getFileMd5() {
            return mFileMd5;
        }

        public UploadInfoItem setFileMd5(String fileMd5) {
            mFileMd5 = fileMd5;
            return this;
        }

        public String getFileSha256() {
            return mFileSha256;
        }

        public UploadInfoItem setFileSha256(String fileSha256) {
            mFileSha256 = fileSha256;
            return this;
        }

        public long getFileSize() {
            return mFileSize;
        }

        public UploadInfoItem setFileSize(long fileSize) {
            mFileSize = fileSize;
            return this;
        }

        public String getMimeType() {
            return mMimeType;
        }

        public String getUploadUrl() {
            return mUploadUrl;
        }

        /**
         * The link setters return void, so they cannot continue a chain started by the digest
         * setters.
         */
        public void setUploadUrl(String uploadUrl) {
            mUploadUrl = uploadUrl;
        }

        public String getMethod() {
            return mMethod;
        }

        public void setMethod(String method) {
            mMethod = method;
        }

        public String getHeaders() {
            return mHeaders;
        }

        public void setHeaders(String headers) {
            mHeaders = headers;
        }
    }

    /**
     * A task for an existing file, or null. The file is sent encrypted; the start time is now.
     */
    public static LogUploadInfo fromFile(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        LogUploadInfo info = new LogUploadInfo();
        // getCanonicalPath may throw IOException. The plain path is then kept and the failure
        // logged, so the task is still created.
        try {
            info.mFilePath = file.getCanonicalPath();
        } catch (IOException e) {
            IotUploadLog.errorWithFlag(true, TAG, "fromFile getCanonicalPath fail");
            info.mFilePath = file.getPath();
        }
        // The zip path starts equal to the source path, and no other code here changes it.
        info.mZipFilePath = info.mFilePath;
        // The size is read once, here; a file that grows later keeps the old size until setFile is
        // called.
        info.mFileSize = file.length();
        info.mIsEncrypt = true;
        info.mStartTime = System.currentTimeMillis();
        return info;
    }

    /**
     * Clears what one step leaves behind for the next (request URL, signature, response), so that
     * a chain rebuilt for a retry starts each request afresh.
     */
    public void prepare() {
        // The body, chunks, index and retry counters are left as they are.
        mRequestUrl = null;
        mAuthorization = null;
        mResult = null;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setRecordId(String recordId) {
        mId = recordId;
    }

    public long getTaskId() {
        return mTaskId;
    }

    public void setTaskId(long taskId) {
        mTaskId = taskId;
    }

    public long getTransactionId() {
        return mTaskId;
    }

    public void setTransactionId(long transactionId) {
        mTaskId = transactionId;
    }

    public long getNotificationId() {
        return mTaskId;
    }

    public long getStartTime() {
        return mStartTime;
    }

    /**
     * Replaces the start time that fromFile set.
     */
    public void setCreateTime(long createTime) {
        mStartTime = createTime;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    public String getZipFilePath() {
        return mZipFilePath;
    }

    /**
     * The encrypted path stays null until it is set here; fromFile leaves it unset.
     */
    public void setEncryptedFilePath(String encryptedFilePath) {
        mEncryptedFilePath = encryptedFilePath;
    }

    public String getEncryptedFilePath() {
        return mEncryptedFilePath;
    }

    public File getFile() {
        return mFile;
    }

    /**
     * The file now being sent; the size used for its progress becomes that file's length.
     */
    public void setFile(File file) {
        mFile = file;
        // A null file replaces mFile but keeps the previous size, so getFileSize still reports the
        // old length.
        if (file != null) {
            mFileSize = file.length();
        }
    }

    public long getFileSize() {
        return mFileSize;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    public String getFeedbackPackageName() {
        return mFeedbackPackageName;
    }

    public void setFeedbackPackageName(String feedbackPackageName) {
        mFeedbackPackageName = feedbackPackageName;
    }

    public String getFeedbackId() {
        return mFeedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        mFeedbackId = feedbackId;
    }

    public void setFromFeedback(boolean isFromFeedback) {
        mIsFromFeedback = isFromFeedback;
    }

    /**
     * Progress goes to the feedback screen only for uploads it started.
     */
    public boolean isReportProgress() {
        return mIsFromFeedback;
    }

    /**
     * Returns the same flag as isReportProgress.
     */
    public boolean isNeedReport() {
        return mIsFromFeedback;
    }

    public String getUserInstallTag() {
        return mUserInstallTag;
    }

    public void setUserInstallTag(String userInstallTag) {
        mUserInstallTag = userInstallTag;
    }

    public String getContact() {
        return mContact;
    }

    public void setContact(String contact) {
        mContact = contact;
    }

    public int getNetworkType() {
        return mNetworkType;
    }

    public void setNetworkType(int networkType) {
        mNetworkType = networkType;
    }

    public LogServiceType getServiceType() {
        return mServiceType;
    }

    public void setServiceType(LogServiceType serviceType) {
        mServiceType = serviceType;
    }

    /**
     * Alias of getServiceType, as is getLogType below.
     */
    public LogServiceType getAppType() {
        return mServiceType;
    }

    public LogServiceType getLogType() {
        return mServiceType;
    }

    public boolean isEncrypt() {
        return mIsEncrypt;
    }

    public String getEncryptKey() {
        return mEncryptKey;
    }

    public void setEncryptKey(String encryptKey) {
        mEncryptKey = encryptKey;
    }

    public void setSecretKeySpec(String secretKeySpec) {
        mEncryptKey = secretKeySpec;
    }

    public String getKeyAlgorithm() {
        return mKeyAlgorithm;
    }

    public void setAlgorithmSpec(String algorithmSpec) {
        mKeyAlgorithm = algorithmSpec;
    }

    public String getIvData() {
        return mIvData;
    }

    public void setIvRandomKey(String ivRandomKey) {
        mIvData = ivRandomKey;
    }

    public void setLogServerDomain(String logServerDomain) {
        mLogServerDomain = logServerDomain;
    }

    /**
     * Base URL of the log server that hands out the upload server domain, or "" when none is set.
     */
    public String getServerUrl() {
        // Null and empty both give an empty string, so callers only need to test for "".
        if (mLogServerDomain == null || mLogServerDomain.isEmpty()) {
            return "";
        }
        return mLogServerDomain.startsWith("https://") ? mLogServerDomain : "https://" + mLogServerDomain;
    }

    public String getServerDomain() {
        return mServerDomain;
    }

    public void setServerDomain(String serverDomain) {
        mServerDomain = serverDomain;
    }

    public String getServerHost() {
        return mServerDomain;
    }

    public String getHost() {
        return mServerDomain;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getSignKey() {
        return mAccessToken;
    }

    public String getAccessKey() {
        return mAccessToken;
    }

    public String getUploadUrl() {
        return mRequestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        mRequestUrl = requestUrl;
    }

    public void setUrl(String url) {
        mRequestUrl = url;
    }

    public void setUploadInfoUrl(String uploadInfoUrl) {
        mRequestUrl = uploadInfoUrl;
    }

    public String getRequestBody() {
        return mRequestBody == null ? "" : mRequestBody;
    }

    public void setRequestBody(String requestBody) {
        mRequestBody = requestBody;
    }

    public String getAuthorization() {
        return mAuthorization == null ? "" : mAuthorization;
    }

    public void setAuthorization(String authorization) {
        mAuthorization = authorization;
    }

    public void setAuthHeader(String authHeader) {
        mAuthorization = authHeader;
    }

    public String getResult() {
        return mResult;
    }

    public void setResult(String result) {
        mResult = result;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(String errorCode) {
        mErrorCode = errorCode;
    }

    public String getFileUniqueFlag() {
        return mFileUniqueFlag;
    }

    public void setFileUniqueFlag(String fileUniqueFlag) {
        mFileUniqueFlag = fileUniqueFlag;
    }

    public String getUploadTime() {
        return mCurrentTime;
    }

    public void setCurrentTime(String currentTime) {
        mCurrentTime = currentTime;
    }

    public String getUploadPeriod() {
        return mUploadPeriod;
    }

    public void setUploadPeriod(String uploadPeriod) {
        mUploadPeriod = uploadPeriod;
    }

    public String getContentRange() {
        return mContentRange;
    }

    public void setContentRange(String contentRange) {
        mContentRange = contentRange;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        mCurrentIndex = currentIndex;
    }

    public List<UploadInfoItem> getUploadInfoList() {
        return mPatchList;
    }

    public List<UploadInfoItem> getPatchUploadInfoList() {
        return mPatchList;
    }

    public void setPatchList(List<UploadInfoItem> patchList) {
        mPatchList = patchList;
    }

    public void setPatchUploadInfoList(List<UploadInfoItem> patchList) {
        mPatchList = patchList;
    }

    /**
     * Zero when no list has been set, otherwise the list's size.
     */
    public int getUploadCount() {
        return mPatchList == null ? 0 : mPatchList.size();
    }

    public int getRetryState() {
        return mRetryState;
    }

    public void setState(int state) {
        mRetryState = state;
    }

    public void setStep(int step) {
        mRetryState = step;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public void setRetryCount(int retryCount) {
        mRetryCount = retryCount;
    }

    public int getRetryDelay() {
        return mRetryDelay;
    }

    public void setRetryDelay(int retryDelay) {
        mRetryDelay = retryDelay;
    }

    public int getExecuteTime() {
        return mExecuteTime;
    }

    public void setExecuteTime(int executeTime) {
        mExecuteTime = executeTime;
    }

    public int getRepeatTimes() {
        return mRepeatTimes;
    }

    public void setRepeatTimes(int repeatTimes) {
        mRepeatTimes = repeatTimes;
    }
    /**
     * Leading form field of every request body: the app id of the log service, e.g. "appID=5001".
     */
    public String getBaseParams() {
        // A null service type is read as HIVIEW_LOG here, so the parameter is always built from an
        // actual type value.
        return "appID=" + (mServiceType == null ? LogServiceType.HIVIEW_LOG : mServiceType).getTypeValue();
    }

    /**
     * Returns the same string as getBaseParams, as does getRequestParams.
     */
    public String getAppIdParam() {
        return getBaseParams();
    }

    public String getRequestParams() {
        return getBaseParams();
    }
}
