/*
 * Response base class that turns its string fields and the status fields inherited from StatusBean
 * into a success flag and a status code.
 */
package cafebabe;

/**
 * 请求返回值响应基类
 *
 */
public class ResponseInfo extends StatusBean {
    // 结果状态标志 1:成功，其他值:失败
    public String resultFlag;

    public String code;
    public String message;
    public String uid;
    public String token;
    public String sessionId;
    public String region;
    public String version;
    public String extra = "";

    public String getVersionOrDefault() {
        return null == version ? "0" : version;
    }

    /**
     * 判断是否成功
     *
     * @return true:成功，false:失败
     */
    public boolean isSuccess() {
        // A null or any other text counts as failure.
        return "1".equals(resultFlag);
    }

    /**
     * 解析返回状态码
     *
     * @return 状态码
     */
    public int getStatusCode() {
        // With enabled set, a blank code gives 2 and any other code gives 1; otherwise the label
        // "APPKEY_ERROR" gives 3 and every other label gives 2.
        if (enabled) {
            if (StringUtils10.isBlank(code)) {
                return 2;
            }
            return 1;
        }

        if ("APPKEY_ERROR".equals(label)) {
            // APP KEY校验失败
            return 3;
        } else {
            return 2;
        }
    }
}
