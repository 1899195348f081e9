package com.huawei.iotplatform.security.trustconnalg.openapi.speke;

/**
 * 异常枚举
 *
 */
public enum ErrorEnum {
    /**
     * INVALID_PARAMETER 无效参数
     */
    INVALID_PARAMETER,
    
    /**
     * GENERATE_PIN_SHARE_KEY_ERROR 生成PIN密钥错误
     */
    GENERATE_PIN_SHARE_KEY_ERROR,
    
    /**
     * CIPHER_DECRYPT_DATA_ERROR 解密数据错误
     */
    CIPHER_DECRYPT_DATA_ERROR,
    
    /**
     * CIPHER_ENCRYPT_DATA_ERROR 加密数据错误
     */
    CIPHER_ENCRYPT_DATA_ERROR,
    
    /**
     * PIN_ERROR PIN错误
     */
    PIN_ERROR,
    
    /**
     * OTHER_ERROR 其他错误
     */
    OTHER_ERROR
}
