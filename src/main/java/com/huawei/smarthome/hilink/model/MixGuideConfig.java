package com.huawei.smarthome.hilink.model;

/**
 * 混合引导中用户的选择：是否混合引导、是否同意隐私声明、用户协议与自动升级
 */
public class MixGuideConfig {
    private boolean isMixGuide;
    private boolean isApprovePrivacy;
    private boolean isApproveUser;
    private boolean isApproveAutoUpgrade;

    public boolean isMixGuide() {
        return isMixGuide;
    }

    public void setMixGuide(boolean isMixGuide) {
        this.isMixGuide = isMixGuide;
    }

    public boolean isApprovePrivacy() {
        return isApprovePrivacy;
    }

    public void setApprovePrivacy(boolean isApprovePrivacy) {
        this.isApprovePrivacy = isApprovePrivacy;
    }

    public boolean isApproveUser() {
        return isApproveUser;
    }

    public void setApproveUser(boolean isApproveUser) {
        this.isApproveUser = isApproveUser;
    }

    public boolean isApproveAutoUpgrade() {
        return isApproveAutoUpgrade;
    }

    public void setApproveAutoUpgrade(boolean isApproveAutoUpgrade) {
        this.isApproveAutoUpgrade = isApproveAutoUpgrade;
    }

    /**
     * 混合引导协议页面的视图类型与处理结果
     */
    public enum MixGuideViewType {
        PRIVACY,
        USER_AGREEMENT,
        UPGRADING,
        ASIA_AGREEMENTS,
        ASIA_UPGRADING,
        CANCEL,
        CONFIG
    }
}
