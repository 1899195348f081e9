package com.huawei.plugin.remotelog.callback;

/**
 * 日志采集与上传流程的回调
 */
public interface CollectCallback {
    /**
     * 日志打包流程执行完毕之后的回调
     *
     * @param pathName    String: 日志压缩文件所在路径
     * @param fileName    String: 日志压缩包文件名
     * @param fileNameNum int： 日志文件中子日志数目
     */
    void onCaptureComplete(String pathName, String fileName, int fileNameNum);

    /**
     * 日志打包进度
     *
     * @param progress int
     */
    void onCaptureProgress(int progress);

    /***
     * 日志上传流程执行完毕之后的回调
     * @param isSucc boolean: 是否上传成功
     */
    void onUploadComplete(boolean isSucc);

    /**
     * 日志上传进度
     * @param progress int
     */
    void onUploadProgress(int progress);
}
