package com.huawei.diagnosis.operation;

import com.huawei.diagnosis.detectrepairengine.core.DetectRepairEngine;

/**
 * 检测修复类型操作
 *
 */
public abstract class DetectRepairOperation extends BaseOperation {
    /**
     * 序列化默认ID
     */
    private static final long serialVersionUID = -8592671320222358157L;

    /**
     * 检测修复操作父类，需要检测引擎操作能力
     */
    protected DetectRepairEngine mDetectRepairEngine;
}
