package com.huawei.smarthome.homeskill.render.data;

import cafebabe.CardData;

/**
 * 网络技能卡片数据: the router's Wi-Fi quality, whether channel acceleration can still improve it,
 * and the LAN up/down rates; stored as the skill's extend data in JSON.
 */
public class NetworkSkillData extends CardData {
    /**
     * Wi-Fi quality shown on the card.
     */
    public enum NetQuality {
        EXCELLENT, GOOD, POOR, UNKNOWN
    }

    private NetQuality netQuality = NetQuality.UNKNOWN;

    private boolean canAccelerate;

    private int uploadRate;

    private int downloadRate;

    public NetQuality getNetQuality() {
        return netQuality;
    }

    public void setNetQuality(NetQuality netQuality) {
        this.netQuality = netQuality;
    }

    public boolean isCanAccelerate() {
        return canAccelerate;
    }

    public void setCanAccelerate(boolean canAccelerate) {
        this.canAccelerate = canAccelerate;
    }

    public int getUploadRate() {
        return uploadRate;
    }

    public void setUploadRate(int uploadRate) {
        this.uploadRate = uploadRate;
    }

    public int getDownloadRate() {
        return downloadRate;
    }

    public void setDownloadRate(int downloadRate) {
        this.downloadRate = downloadRate;
    }
}
