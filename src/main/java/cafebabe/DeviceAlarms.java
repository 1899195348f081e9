/*
 * Holds water, smoke and gas alarm readings and a valve switch value, each Integer.MIN_VALUE until
 * set, and folds the three alarms into one status.
 */
package cafebabe;

public class DeviceAlarms {
    public int waterAlarm = Integer.MIN_VALUE; // 水浸报警

    public int smokeAlarm = Integer.MIN_VALUE; // 烟雾报警

    public int gasAlarm = Integer.MIN_VALUE; // 可燃气体报警

    public int valvesSwitch = Integer.MIN_VALUE; // 水阀开关

    /**
     * 获取主告警状态
     *
     * @return 状态值
     */
    public int getStatus() {
        // Any positive alarm gives 1, even while the others are unset.
        if (this.waterAlarm > 0 || this.gasAlarm > 0 || this.smokeAlarm > 0) {
            return 1;
        }
        // With no alarm positive, MIN_VALUE means none reads 0, e.g. all unset; a single 0, such
        // as water 0 with the rest unset, gives 0.
        if (this.waterAlarm != 0 && this.gasAlarm != 0 && this.smokeAlarm != 0) {
            return Integer.MIN_VALUE;
        }
        return 0;
    }

    public int getGasAlarm() {
        return gasAlarm;
    }

    public int getSmokeAlarm() {
        return smokeAlarm;
    }

    public int getValvesSwitch() {
        return valvesSwitch;
    }

    public int getWaterAlarm() {
        return waterAlarm;
    }

    public void setGasAlarm(int gasAlarm) {
        this.gasAlarm = gasAlarm;
    }

    public void setSmokeAlarm(int smokeAlarm) {
        this.smokeAlarm = smokeAlarm;
    }

    public void setValvesSwitch(int valvesSwitch) {
        this.valvesSwitch = valvesSwitch;
    }

    public void setWaterAlarm(int waterAlarm) {
        this.waterAlarm = waterAlarm;
    }
}
