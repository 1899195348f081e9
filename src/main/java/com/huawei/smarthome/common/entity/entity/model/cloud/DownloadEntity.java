/*
 * Carries an error code, a message and a float progress value, and can be copied with clone.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

/**
 * 下载信息
 *
 */
public class DownloadEntity implements Cloneable {
    /**
     * 错误信息码
     */
    private int mErrorCode;

    /**
     * 回调信息
     */
    private String mMessage;

    /**
     * 下载进度
     */
    private float mProgress;

    /**
     * 获取下载错误信息码
     *
     * @return 错误码
     */
    public int getErrCode() {
        // Returns the error code, 0 until set.
        return mErrorCode;
    }

    /**
     * 获取回调信息
     *
     * @return 回调信息
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * 获取下载进度
     *
     * @return 下载进度
     */
    public float getProgress() {
        return mProgress;
    }

    /**
     * 设置下载错误码
     *
     * @param errorCode 错误码
     */
    public void setErrCode(int errorCode) {
        mErrorCode = errorCode;
    }

    /**
     * 设置下载回调信息
     *
     * @param message 回调信息
     */
    public void setMessage(String message) {
        mMessage = message;
    }

    /**
     * 设置下载进度
     *
     * @param progress 下载进度
     */
    public void setProgress(float progress) {
        // Stores any float; no range check.
        mProgress = progress;
    }

    /**
     * Prints code, progress and message; a null message prints as null.
     */
    @Override
    public String toString() {
        return "DownloadEntity{" + "errCode=" + mErrorCode + '\'' + ", progress=" + mProgress + '\'' + ", message='"
            + mMessage + '}';
    }

    /**
     * 浅拷贝
     *
     * @return DownloadEntity
     */
    @Override
    public DownloadEntity clone() throws CloneNotSupportedException {
        // Object.clone copies each field into a new instance of the same runtime class, allowed
        // because the class is Cloneable; the String message is shared, not copied.
        Object superClone = super.clone();
        if (superClone instanceof DownloadEntity) {
            return (DownloadEntity) superClone;
        } else {
            // Otherwise a new entity with default values is returned.
            return new DownloadEntity();
        }
    }
}
