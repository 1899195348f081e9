package com.huawei.iotplatform.security.whitebox.e;

/**
 * Entry points into the native "securityi" library; every method except init is native.
 */
public class I {
    private I() {

    }

    /**
     * Must run before any native method here, or those calls throw UnsatisfiedLinkError.
     */
    public static void init() {
        System.loadLibrary("securityi");
    }


    /**
     * 白盒解密各类数据
     *
     * @param modeNum    数据类型，详情见TypeEnum
     * @param cipherText 密文
     * @param key        经db处理后的密钥材料
     * @return 明文
     */
    public static native byte[] e(int modeNum, byte[] cipherText, byte[] key);

    /**
     * 加载密钥Ko材料
     *
     * @return mask之后的ko
     */
    public static native byte[] f();

    /**
     * 预处理密钥材料
     *
     * @param keyMaterial 密钥材料
     * @return 处理后的密钥
     */
    public static native byte[] db(byte[] keyMaterial);

    /**
     * 解mask底层
     *
     * @param mask mask之后的数据
     * @return 解mask后的数据
     */
    public static native byte[] ra(byte[] mask);

    /**
     * 白盒加密各类数据
     *
     * @param modeNum   数据类型，详情见TypeEnum
     * @param plainText 明文
     * @param key       经db处理后的密钥材料
     * @return 密文
     */
    public static native byte[] b(int modeNum, byte[] plainText, byte[] key);
}
