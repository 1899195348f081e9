/*
 * Defines the integer codes for diagnosis task kinds; each TaskType constant carries a fixed value
 * from 1 to 5, read through getType.
 */
package com.huawei.smarthome.diagnose.utils;

/**
 * 诊断相关的静态变量定义
 *
 */
public final class DiagnoseConstant {
    /**
     * 任务类型枚举
     *
     */
    public enum TaskType {
        /**
         * 故障检测
         */
        DIAGNOSE_DETECT(1),

        /**
         * 日志上报
         */
        LOG_REPORT(2),

        /**
         * 故障修复
         */
        DIAGNOSE_REPAIR(3), CONNECTION_DETECT(4), REMOTE_SCENE(5);

        /**
         * Code given at construction and never changed.
         */
        private final int mType;

        TaskType(int type) {
            mType = type;
        }

        public final int getType() {
            return mType;
        }
    }

}
