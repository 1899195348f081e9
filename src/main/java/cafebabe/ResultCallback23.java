package cafebabe;

/**
 * 获取设备公钥结果回调
 *
 */
public interface ResultCallback23 {
    /**
     * 获取设备公钥响应回调方法
     *
     * @param cryptoServiceParams 设备公钥参数实体类
     */
    void onResult(CryptoServiceParams cryptoServiceParams);
}
