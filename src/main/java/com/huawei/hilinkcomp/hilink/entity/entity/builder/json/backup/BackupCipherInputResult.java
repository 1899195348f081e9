package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.backup;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;

/**
 * 错误次数 / 延时阈值 统计 / 下次时间
 *
 */
public class BackupCipherInputResult {
    /**
     * 初始延时时长(单位:分钟)
     */
    public static final int INIT_DELAY_MIN = 1;

    /**
     * 最大延时阈值
     */
    public static final int MAX_DELAY_COUNT = 7;

    /**
     * 底数, 升幂
     */
    public static final int BASE = 2;

    private static final String TAG = "BackupCipherInputResult";

    /**
     * 连续输入错误的次数
     */
    @JSONField(name = "errCount")
    private int errCount;

    /**
     * 当前的延时阈值
     */
    @JSONField(name = "delayCount")
    private int delayCount;

    /**
     * 当前延时时长(单位:分钟)
     */
    @JSONField(name = "delayMin")
    private int delayMin;

    /**
     * 下次可输入的绝对时刻
     */
    @JSONField(name = "nextTime")
    private long nextInputTime;

    /**
     * 构造函数
     *
     * @param errCount 错误次数
     */
    public BackupCipherInputResult(int errCount) {
        this.errCount = errCount;
    }

    /**
     * 构造函数
     */
    public BackupCipherInputResult() {
        this(0);
    }

    /**
     * delay 第X次的 阈值
     *
     * @return X
     */
    public int getDelayCount() {
        return delayCount;
    }

    /**
     * delay 第X次的 阈值 对应的 延时时长
     *
     * @return 输入密码或验证码 的延时时长
     */
    public int getDelayMin() {
        return delayMin;
    }

    /**
     * 输错次数
     *
     * @return 输错次数
     */
    public int getErrCount() {
        return errCount;
    }

    /**
     * 下次可输入的绝对时刻
     *
     * @return 绝对时刻
     */
    public long getNextInputTime() {
        return nextInputTime;
    }

    /**
     * 设置输错次数
     *
     * @param errCount 输错次数
     */
    public void setErrCount(int errCount) {
        this.errCount = errCount;
    }

    /**
     * 下次可输入的绝对时刻 (体现计时器的表象)
     * 如果错误次数 超过{@link #MAX_DELAY_COUNT} 复用原有参数
     *
     * @param errLatestCount 最近一次输错密码的次数
     */
    public void updateDelayCountAndNextTime(int errLatestCount) {
        delayCount = Math.min(errLatestCount, MAX_DELAY_COUNT);
        // An argument of 0 or less makes the exponent negative, and the cast truncates 2^-1 to 0,
        // so the delay is zero.
        delayMin = (int) Math.pow(BASE, delayCount - 1);
        LogUtil.i(TAG, "updateDelayCountAndNextTime delayCount =", delayCount, ",delayMin =", delayMin);
        // The 60000L literal forces long arithmetic for minutes to milliseconds; the result is an
        // absolute wall-clock time.
        nextInputTime = System.currentTimeMillis() + delayMin * 60000L;
    }
}
