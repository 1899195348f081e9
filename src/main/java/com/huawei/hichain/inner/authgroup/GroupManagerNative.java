package com.huawei.hichain.inner.authgroup;

import cafebabe.AuthLog;

/**
 * groupManagerNative class
 *
 */
public final class GroupManagerNative {
    /**
     * identify the tag
     */
    private static final String TAG = "GroupManagerNative";

    private static final String LIB_HICHAIN_NATIVE = "hichain_fwk";

    static {
        // The native library loads once, when the class is initialized, before any native method
        // can run.
        try {
            AuthLog.info(TAG, "load library begin");
            // A load failure is caught and logged, so class initialization still completes. The
            // native methods below then throw UnsatisfiedLinkError when called.
            System.loadLibrary(LIB_HICHAIN_NATIVE);
        } catch (UnsatisfiedLinkError unused) {
            AuthLog.error(TAG, "UnsatisfiedLinkError");
        } catch (SecurityException unused2) {
            AuthLog.error(TAG, "SecurityException");
        }
        // This is logged whether or not loading succeeded, so it does not prove the library is
        // available.
        AuthLog.info(TAG, "load library end");
    }

    /**
     * The class only exposes static native entry points and cannot be instantiated.
     */
    private GroupManagerNative() {
    }

    /**
     * 获取Gm实例
     *
     * @return long
     */
    public static native long getGmInstance();

    /**
     * 获取Ga实例
     *
     * @return long
     */
    public static native long getGaInstance();

    /**
     * 初始化服务
     *
     * @param userType 类型
     * @param packageName 名称
     * @return int
     */
    public static native int initService(int userType, String packageName);

    /**
     * 创建群组
     *
     * @param groupManager Gm实例
     * @param requestId 请求ID
     * @param groupId G唯一ID
     * @param createParams 创建参数
     * @return int
     */
    public static native int createGroup(long groupManager, long requestId, String groupId, String createParams);

    /**
     * 删除群组
     *
     * @param groupManager Gm实例
     * @param requestId 请求ID
     * @param groupId G唯一ID
     * @param deleteParams 删除参数
     * @return int
     */
    public static native int deleteGroup(long groupManager, long requestId, String groupId, String deleteParams);

    /**
     * 添加群组成员
     *
     * @param groupManager Gm实例
     * @param requestId 请求ID
     * @param groupId G的唯一ID
     * @param addParams addParams
     * @return int
     */
    public static native int addMemberToGroup(long groupManager, long requestId, String groupId, String addParams);

    /**
     * 删除群组成员
     *
     * @param groupManager Gm实例
     * @param requestId 请求ID
     * @param groupId G的唯一ID
     * @param deleteParams deleteParams
     * @return int
     */
    public static native int deleteMemberFromGroup(long groupManager, long requestId, String groupId,
        String deleteParams);

    /**
     * destroyService
     */
    public static native void destroyService();

    /**
     * 获取群组信息
     *
     * @param groupManager Gm实例
     * @param groupId G的唯一ID
     * @param queryParams 查询参数
     * @return String
     */
    public static native String getGroupInfo(long groupManager, String groupId, String queryParams);

    /**
     * 判断设备是否在群组中
     *
     * @param groupManager Gm实例
     * @param groupId G的唯一ID
     * @param queryParams 查询参数
     * @param groupID groupID
     * @return boolean
     */
    public static native boolean isDeviceInGroup(long groupManager, String groupId, String queryParams,
        String groupID);

    /**
     * 确认请求
     *
     * @param groupManager Gm实例
     * @param requestId 请求ID
     * @param confirmParams 确认参数
     * @param userId userId
     * @return int
     */
    public static native int confirmRequest(long groupManager, long requestId, String confirmParams, String userId);

    /**
     * 认证设备
     *
     * @param groupAccess Ga实例
     * @param requestId 请求ID
     * @param pakeParams 认证参数
     * @param callback 回调实现
     * @return int
     */
    public static native int authDevice(long groupAccess, long requestId, String pakeParams, DeviceAuthCallback callback);

    /**
     * 处理凭据
     *
     * @param groupAccess 实例
     * @param requestId 请求ID
     * @param metaParams 参数
     * @return String
     */
    public static native String processCredentials(long groupAccess, int requestId, String metaParams);

    /**
     * 绑定对端
     *
     * @param groupAccess 实例
     * @param peerId 对端ID
     * @param bindParams 绑定参数
     * @param bindId bindId
     * @return int
     */
    public static native int bindPeer(long groupAccess, long peerId, String bindParams, String bindId);

    /**
     * 处理Ga数据
     *
     * @param groupAccess Ga实例
     * @param requestId 请求ID
     * @param message 消息数据
     * @param callback 回调实现
     * @return int
     */
    public static native int processGaData(long groupAccess, long requestId, byte[] message, DeviceAuthCallback callback);

    /**
     * 处理Gm数据
     *
     * @param groupAccess 实例
     * @param requestId 请求ID
     * @param message 消息数据
     * @return int
     */
    public static native int processGmData(long groupAccess, long requestId, byte[] message);

    /**
     * 处理Gm Lite数据
     *
     * @param groupAccess 实例
     * @param requestId 请求ID
     * @param groupId groupId
     * @param message 消息数据
     * @return int
     */
    public static native int processGmLiteData(long groupAccess, long requestId, String groupId, byte[] message);

    /**
     * 注册Gm回调
     *
     * @param groupAccess 实例
     * @param packageName 字符串类型
     * @param callback 回调实现
     * @return int
     */
    public static native int registerGmCallback(long groupAccess, String packageName, DeviceAuthCallback callback);

    /**
     * 取消注册Gm回调
     *
     * @param groupAccess 实例
     * @param packageName packageName
     * @return int
     */
    public static native int unregisterGmCallback(long groupAccess, String packageName);

    /**
     * 从JNI获取字符串
     *
     * @return String
     */
    public static native String stringFromJNI();
}
