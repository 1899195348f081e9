/*
 * Guards device registration and device binding so that only one client holds each at a time,
 * using one shared slot per operation (registerClientInfo and bindClientInfo), each under its own
 * lock. A start call claims the slot when it is free, expired, or already held by the same client
 * (owner check applies to stop only). A stop call empties it. Each claim carries a timeout taken
 * from getProtectDuration, after which any client may take over. Reads and writes of the slots go
 * through canOperateRegister, canOperateBind and the clear methods, each synchronized on the
 * matching lock.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;

public class DeviceAddProtectUtil {
    public static final int OPERATION_START = 1;
    public static final int OPERATION_STOP = 2;
    public static final int OPERATION_REGISTER = 1;
    public static final int OPERATION_BIND = 2;
    public static final String TAG = "DeviceAddProtectUtil";
    /**
     * Registration and binding have separate locks, so a held registration never blocks a bind
     * check and the reverse.
     */
    public static final Object REGISTER_LOCK = new Object();
    public static final Object BIND_LOCK = new Object();
    // 注册保护
    public static ClientProtectEntity registerClientInfo;
    // 绑定保护
    public static ClientProtectEntity bindClientInfo;

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the protection window in milliseconds. Passing 1 (OPERATION_REGISTER) returns the
     * 130000 base at once. Any other value picks by bind type: "softap" gives 155000, "ble_device"
     * 185000, "coap" keeps 130000, and anything else, null included, gives 215000.
     */
    public static int getProtectDuration(int duration, @Nullable String bindType) {
        int protectDuration = 130000;
        final int oldSoftapTime = 155000;
        final int oldBleDeviceTime = 185000;
        final int otherTypeTime = 215000;
        final int operationOnly = 1;
        if (operationOnly == duration) {
            return protectDuration;
        }
        if (TextUtils.equals(bindType, "softap")) {
            protectDuration = oldSoftapTime;
        } else if (TextUtils.equals(bindType, "ble_device")) {
            protectDuration = oldBleDeviceTime;
        } else if (!TextUtils.equals(bindType, "coap")) {
            protectDuration = otherTypeTime;
        }
        return protectDuration;
    }

    /**
     * Allowed when no slot is held, when the holder's window has run out, or, for a stop only,
     * when the caller matches the holder. A start by the same client while the window is still
     * open is refused.
     */
    public static boolean canOperate(ClientInfoEntity clientInfo, ClientProtectEntity clientProtect,
            int operateType) {
        if (clientInfo != null) {
            Log.info(true, getTag(), "isCanOperate ", CommonLibUtil.fuzzyData(clientInfo.getPackageName()), ", ",
                    clientInfo.getPid(), ", ", clientInfo.getUid());
        }
        return clientProtect == null || clientProtect.isProtectTimeout() || (OPERATION_STOP == operateType
                && clientProtect.isSameClientInfo(clientInfo));
    }

    /**
     * 校验是否可以绑定
     *
     * @param clientInfo clientInfo
     * @param bindType bindType
     * @param operationType 操作类型
     * @return true 可以操作，false不可以操作
     */
    public static boolean canOperateBind(ClientInfoEntity clientInfo, @Nullable String bindType, int operationType) {
        // Check and update run under one lock so two clients cannot both see a free slot and both
        // claim it.
        synchronized (BIND_LOCK) {
            boolean result = canOperate(clientInfo, bindClientInfo, operationType);
            Log.info(true, getTag(), "canOperate result ", result);
            if (!result) {
                return false;
            }
            // A start stores the caller with a bind-type window; for example a "softap" bind is
            // protected for 155000 ms. Any other permitted operation releases the slot.
            if (OPERATION_REGISTER == operationType) {
                bindClientInfo = new ClientProtectEntity(clientInfo,
                        getProtectDuration(OPERATION_BIND, bindType));
            } else {
                bindClientInfo = null;
            }
            return true;
        }
    }

    /**
     * 校验是否可以注册
     *
     * @param clientInfo clientInfo
     * @param operationType 操作类型
     * @return true 可以操作，false不可以操作
     */
    public static boolean canOperateRegister(ClientInfoEntity clientInfo, int operationType) {
        synchronized (REGISTER_LOCK) {
            boolean result = canOperate(clientInfo, registerClientInfo, operationType);
            Log.info(true, getTag(), "canOperate result ", result);
            if (!result) {
                return false;
            }
            if (OPERATION_REGISTER == operationType) {
                // Registration passes OPERATION_REGISTER, so its window is always the 130000 ms
                // base whatever the bind type.
                registerClientInfo = new ClientProtectEntity(clientInfo,
                        getProtectDuration(OPERATION_REGISTER, ""));
            } else {
                registerClientInfo = null;
            }
            return true;
        }
    }

    /**
     * 清除注册调用对象
     */
    public static void clearRegisterClientInfo() {
        Log.info(true, getTag(), "clearRegisterClientInfo");
        synchronized (REGISTER_LOCK) {
            registerClientInfo = null;
        }
    }

    /**
     * 清除绑定调用对象
     */
    public static void clearBindClientInfo() {
        Log.info(true, getTag(), "clearBindClientInfo");
        synchronized (BIND_LOCK) {
            bindClientInfo = null;
        }
    }

    /**
     * Slot holder: the client, the moment it claimed the slot, and how long the claim lasts.
     */
    public static class ClientProtectEntity {
        public long startTime;
        public ClientInfoEntity clientInfoEntity;
        public int protectDuration;

        public ClientProtectEntity(ClientInfoEntity clientInfoEntity, int protectDuration) {
            this.clientInfoEntity = clientInfoEntity;
            this.protectDuration = protectDuration;
            this.startTime = System.currentTimeMillis();
        }

        /**
         * True once at least protectDuration ms have passed since construction; the start time is
         * never refreshed.
         */
        public boolean isProtectTimeout() {
            return (System.currentTimeMillis() - this.startTime) >= protectDuration;
        }

        /**
         * A holder with no stored client matches any caller, so such a slot can be released by
         * anyone.
         */
        public boolean isSameClientInfo(ClientInfoEntity clientInfo) {
            if (this.clientInfoEntity == null) {
                Log.warn(true, getTag(), "isSameClient mClientInfoEntity null");
                return true;
            }
            return this.clientInfoEntity.equals(clientInfo);
        }
    }
}
