/*
 * Keeps the state of one device login in static fields shared by the whole process: login flags,
 * the first-login status, and the string and byte values exchanged during authentication. Values
 * pass through paired setters and getters with no checks, so the last writer wins. String fields
 * start as empty strings and the status starts at -1, while the byte array is copied on each set
 * and get.
 */
package com.huawei.hilinkcomp.common.lib.proxy;

/**
 * mbb登陆信息
 */
public class MbbLoginParameters {
    private static boolean sIsSupportScarm;
    private static boolean sIsCurrentLogin;
    private static boolean sIsLocalLogging;
    /**
     * Stays -1 until setFirstLoginStatus stores a value.
     */
    private static int sFirstLoginStatus = -1;
    /**
     * The string fields start empty rather than null, but their setters store whatever they
     * receive, including null.
     */
    private static String sFinalNonce = "";
    private static String sHashOldNewPwd = "";
    private static String sClientProof = "";
    private static String sServerProof = "";
    private static String sNewStoredKey = "";
    private static String sNewServerKey = "";
    /**
     * Only reached through copying accessors; null means unset.
     */
    private static byte[] sServerKeyByte;

    private MbbLoginParameters() {
    }

    /**
     * 获取服务器Key字节数组
     *
     * @return 服务器Key字节数组
     */
    public static byte[] getServerKeyByte() {
        // Returns a copy, so callers cannot change the stored bytes, or an empty array, never
        // null, when nothing is set.
        if (sServerKeyByte != null) {
            return sServerKeyByte.clone();
        }
        return new byte[0];
    }

    /**
     * 设置服务器Key字节数组
     *
     * @param serverKeyByte 服务器Key字节数组
     */
    public static void setServerKeyByte(byte[] serverKeyByte) {
        // Copies the input so later changes to the caller's array do not reach the stored value;
        // null clears it.
        sServerKeyByte = (serverKeyByte == null) ? null : serverKeyByte.clone();
    }

    /**
     * 获取最终Nonce
     *
     * @return 最终Nonce
     */
    public static String getFinalNonce() {
        return sFinalNonce;
    }

    /**
     * 设置最终Nonce
     *
     * @param finalNonce 最终Nonce
     */
    public static void setFinalNonce(String finalNonce) {
        // The nonce, proofs and keys are plain strings with no format check, and each stays in
        // place until its matching setter overwrites it.
        sFinalNonce = finalNonce;
    }

    /**
     * 设置哈希值
     *
     * @param hashOldNewPwd 哈希值
     */
    public static void setHashOldNewPwd(String hashOldNewPwd) {
        sHashOldNewPwd = hashOldNewPwd;
    }

    /**
     * 获取哈希新老密码
     *
     * @return 哈希新老密码
     */
    public static String getHashOldNewPwd() {
        return sHashOldNewPwd;
    }

    /**
     * 获取客户端状态证明
     *
     * @return 客户端状态证明
     */
    public static String getClientProof() {
        return sClientProof;
    }

    /**
     * 设置客户端状态证明
     *
     * @param clientProof 客户端状态证明
     */
    public static void setClientProof(String clientProof) {
        sClientProof = clientProof;
    }

    /**
     * 获取服务器状态证明
     *
     * @return 服务器状态证明
     */
    public static String getServerProof() {
        return sServerProof;
    }

    /**
     * 设置服务器状态证明
     *
     * @param serverProof 服务器状态证明
     */
    public static void setServerProof(String serverProof) {
        sServerProof = serverProof;
    }

    /**
     * 获取新存储秘钥
     *
     * @return 新存储秘钥
     */
    public static String getNewStoredKey() {
        return sNewStoredKey;
    }

    /**
     * 设置新存储秘钥
     *
     * @param newStoredKey 新存储秘钥
     */
    public static void setNewStoredKey(String newStoredKey) {
        sNewStoredKey = newStoredKey;
    }

    /**
     * 获取新服务器Key
     *
     * @return 新服务器Key
     */
    public static String getNewServerKey() {
        return sNewServerKey;
    }

    /**
     * 设置新服务器Key
     *
     * @param newServerKey 新服务器Key
     */
    public static void setNewServerKey(String newServerKey) {
        sNewServerKey = newServerKey;
    }

    /**
     * 获取当前是否登录
     *
     * @return 当前是否登录
     */
    public static boolean getCurrentIsLogin() {
        // False until setCurrentIsLogin is called.
        return sIsCurrentLogin;
    }

    /**
     * 设置当前是否登录
     *
     * @param isCurrentLogin 当前是否登录
     */
    public static void setCurrentIsLogin(boolean isCurrentLogin) {
        sIsCurrentLogin = isCurrentLogin;
    }

    /**
     * 获取首次登录状态
     *
     * @return 首次登录状态
     */
    public static int getFirstLoginStatus() {
        return sFirstLoginStatus;
    }

    /**
     * 设置首次登录状态
     *
     * @param firstLoginStatus 首次登录状态
     */
    public static void setFirstLoginStatus(int firstLoginStatus) {
        sFirstLoginStatus = firstLoginStatus;
    }

    /**
     * 是否是本地登陆
     *
     * @return 是否是本地登陆
     */
    public static boolean isLocalLogining() {
        return sIsLocalLogging;
    }

    /**
     * 设置是否是本地登陆
     *
     * @param isLocalLogining 是否是本地登陆
     */
    public static void setIsLocalLogining(boolean isLocalLogining) {
        sIsLocalLogging = isLocalLogining;
    }

    /**
     * 是否支持scarm
     *
     * @return 是否支持scarm
     */
    public static boolean isSupportScarm() {
        return sIsSupportScarm;
    }

    /**
     * 设置是否支持scarm
     *
     * @param isSupportScarm 是否支持scarm
     */
    public static void setSupportScarm(boolean isSupportScarm) {
        // Like the other flags, this defaults to false and changes only through its setter.
        sIsSupportScarm = isSupportScarm;
    }


}
