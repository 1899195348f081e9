/*
 * Holds per-upload statistics for reporting: SDK identity, server domain and IP, timing, file
 * size, error code, protocol, network type, retry counts and task count. Each field has a getter
 * and a setter, and its default is set at construction. The SDK identity and protocol fields are
 * preset, domain and server IP start null, and the numeric fields start at zero.
 */
package com.huawei.hms.framework.network.upload.internal.utils;

public class CollectUtil {
    private String sdkType = "UxPP";

    private String sdkName = "Upload";

    private String sdkVersion = "4.0.2.300";

    /**
     * Stays null until set, so readers must allow for a missing domain.
     */
    private String domain = null;

    private String serverIp = null;

    private long totalTime;

    private long fileSize;

    /**
     * Prefix for the reported error code. Nothing in this class changes it, so it stays empty.
     */
    private String preErrorcode = "";
    
    private int errorCode;

    private String protocol = "https";

    private String protocolImpl = "okhttp";

    private int networkType;

    /**
     * The retry counters begin at zero for each new instance.
     */
    private int connectRetry = 0;

    private int readRetry = 0;
    
    private int requestRetry = 0;

    private int taskNum;

    public CollectUtil() {
    }

    public String getSdkType() {
        return sdkType;
    }

    public void setSdkType(String sdkType) {
        this.sdkType = sdkType;
    }

    public String getSdkName() {
        return sdkName;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Builds the code as a string by appending the int to the prefix. With the empty prefix and
     * code 404 the result is "404", and with no code set it is "0".
     */
    public String getErrorCode() {
        return preErrorcode + errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocolImpl() {
        return protocolImpl;
    }

    public void setProtocolImpl(String protocolImpl) {
        this.protocolImpl = protocolImpl;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public int getConnectRetry() {
        return connectRetry;
    }

    public void setConnectRetry(int connectRetry) {
        this.connectRetry = connectRetry;
    }

    public int getReadRetry() {
        return readRetry;
    }

    public void setReadRetry(int readRetry) {
        this.readRetry += readRetry;
    }

    public int getRequestRetry() {
        return requestRetry;
    }

    public void setRequestRetry(int requestRetry) {
        this.requestRetry = requestRetry;
    }
    
    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

}
