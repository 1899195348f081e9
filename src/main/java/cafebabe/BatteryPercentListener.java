package cafebabe;

import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;

/**
 * 获取电池电量信息的回调类
 *
 */
public interface BatteryPercentListener {
    /**
     * 获取电池电量信息回调方法
     *
     * @param entity 电池电量信息
     */
    void onBatteryPercentChanged(BatteryPercent entity);
}
