/*
 * Holds a device's upgrade status in plain mutable fields: state, progress and error code, plus
 * version and introduction text for the AP and for the MCU. Each setter changes one field, while
 * updateVersions fills the version pairs from a collection of VersionInfo entries. toString joins
 * every field into one line for logs.
 */
package cafebabe;

import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * UpgradeState 设备升级状态
 */
public class UpgradeState {
    // 设备当前状态
    /**
     *  当前状态
     */
    public int state;

    /**
     *  升级进度
     */
    public int progress;

    /**
     *  错误码
     */
    public int errorCode;

    /**
     * 设备AP的版本
     */
    public String version;

    /**
     * 设备MCU的版本
     */
    public String mcuVersion;

    /**
     * 设备AP的版本升级介绍
     */
    public String introduction;

    /**
     * 设备MCU的版本升级介绍
     */
    public String mcuIntroduction;

    public int getErrorCode() {
        return errorCode;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 根据versioninfo对象更新版本信息
     *
     * @param infos 版本信息
     */
    public void updateVersions(Collection<VersionInfo> infos) {
        // A null or empty collection leaves every field unchanged.
        if (infos == null || infos.isEmpty()) {
            return;
        }
        for (VersionInfo item : infos) {
            if (item == null) {
                continue;
            }
            // Type 1 fills the MCU pair and any other type fills the AP pair. If several entries
            // share a kind, the last one iterated wins, and each pair is set together from that
            // one entry.
            if (item.getType() == 1) {
                mcuVersion = item.getVersion();
                mcuIntroduction = item.getIntroduction();
            } else {
                version = item.getVersion();
                introduction = item.getIntroduction();
            }
        }
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getMcuIntroduction() {
        return mcuIntroduction;
    }

    public String getMcuVersion() {
        return mcuVersion;
    }

    public String getVersion() {
        return version;
    }

    /**
     * 更新错误码
     *
     * @param errorCode 错误码
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * 更新版本介绍
     *
     * @param introduction 介绍信息
     */
    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * 更新MCU介绍
     *
     * @param mcuIntrodution mcu介绍信息
     */
    public void setMcuIntroduction(String mcuIntrodution) {
        this.mcuIntroduction = mcuIntrodution;
    }

    /**
     * 更新mcu版本
     *
     * @param mcuVersion mcu版本号
     */
    public void setMcuVersion(String mcuVersion) {
        this.mcuVersion = mcuVersion;
    }

    /**
     * 设置升级进度
     *
     * @param progress 升级进度
     */
    public void setProgress(int progress) {
        // Stored as given, with no range enforced.
        this.progress = progress;
    }

    /**
     * 设置设备当前状态
     *
     * @param state 升级状态
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * 更新版本号
     *
     * @param version 版本名称
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * toString
     *
     * @return 升级状态描述
     */
    @NonNull
    @Override
    public String toString() {
        // Every field is included, and a null string prints as "null".
        return "UpgradeState [version " + version
                + "mcuVersion " + mcuVersion
                + "introduction " + introduction
                + "mcuIntroduction " + mcuIntroduction
                + "state " + state
                + "progress " + progress
                + "errorCode " + errorCode
                + "]";
    }
}
