/*
 * Checked exception carrying a message for compressed data that is too large, with
 * PACKAGE_MAX_SIZE fixing the limit at 50 MiB (52,428,800 bytes).
 */
package com.huawei.smarthome.homeskill.network.card.router.exception;

/**
 * 文件压缩包过大异常类
 * 
 */
public class TooBigZipDataException extends Exception
{
    /**
     * 网络包最大大小
     */
    public static final int PACKAGE_MAX_SIZE = 50 * 1024 * 1024;
    
    private static final long serialVersionUID = 7310008248279586847L;
    
    /**
     * 文件大小过大
     * 
     * @param message 异常信息
     */
    public TooBigZipDataException(String message)
    {
        super(message);
    }
    
}
