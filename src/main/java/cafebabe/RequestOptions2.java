/*
 * Mutable holder for per-request options: connect and read timeouts and several request flags.
 * Setters store values as given, with no checks. Defaults are 0 timeouts, false for every flag
 * except mcpRequestMap, which starts true.
 */
package cafebabe;

public class RequestOptions2 {
    /**
     * No range check; the unit is whatever callers pass, and it defaults to 0.
     */
    public long connectTimeOut;

    public long readTimeOut;

    public boolean csrfTokenRequest = false;

    public boolean commonFlag;

    public boolean eopTokenRequest = false;

    /**
     * The only flag that defaults to true; it is public and has a setter but no getter.
     */
    public boolean mcpRequestMap = true;

    /**
     * 获取连接超时时间
     *
     * @return 获取连接超时时间
     */
    public long getConnectTimeOut() {
        return connectTimeOut;
    }

    /**
     * 获取读取超时时间
     *
     * @return 获取读取超时时间
     */
    public long getReadTimeOut() {
        return readTimeOut;
    }

    /**
     * 判断是否使用CSRFToken
     *
     * @return true表示需要使用CSRFToken。false表示无需使用CSRFToken
     */
    public boolean isCsrfTokenRequest() {
        return csrfTokenRequest;
    }

    /**
     * 判断是否使用CommonFlag
     *
     * @return true表示需要使用CommonFlag。false表示无需使用CommonFlag
     */
    public boolean isCommonFlag() {
        return commonFlag;
    }

    /**
     * 判断是否使用EopToken
     *
     * @return true表示需要使用EopToken。false表示无需使用EopToken
     */
    public boolean isEopTokenRequest() {
        return eopTokenRequest;
    }

    /**
     * 设置是否使用CSRFToken
     *
     * @param csrfTokenRequest 是否使用CSRFToken
     */
    public void setCSRFTokenRequest(boolean csrfTokenRequest) {
        this.csrfTokenRequest = csrfTokenRequest;
    }

    /**
     * 设置是否使用commonFlag请求
     *
     * @param commonFlag 是否使用commonFlag请求
     */
    public void setCommonFlag(boolean commonFlag) {
        this.commonFlag = commonFlag;
    }

    /**
     * 设置连接超时时间
     *
     * @param connectTimeOut 连接超时时间
     */
    public void setConnectTimeOut(long connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
    }

    /**
     * 设置是否使用EopToken
     *
     * @param eopTokenRequest 是否使用EopToken
     */
    public void setEOPTokenRequest(boolean eopTokenRequest) {
        this.eopTokenRequest = eopTokenRequest;
    }

    /**
     * 设置是否使用Mcp请求Map
     *
     * @param map 是否使用Mcp请求Map
     */
    public void setMcpRequestMap(boolean map) {
        this.mcpRequestMap = map;
    }

    /**
     * 设置读取的超时时间
     *
     * @param readTimeOut 读取的超时时间
     */
    public void setReadTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
    }
}
