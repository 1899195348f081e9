package com.huawei.smarthome.hilink.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 路由器密码规则（/api/system/pwdrule）：Web 管理密码与 Wi-Fi 密码各自的规则
 */
public class CipherRuleEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private PwdRuleInfo pwdRuleInfo;

    public PwdRuleInfo getPwdRuleInfo() {
        return pwdRuleInfo;
    }

    public void setPwdRuleInfo(PwdRuleInfo pwdRuleInfo) {
        this.pwdRuleInfo = pwdRuleInfo;
    }

    /**
     * Web 与 Wlan 两套密码规则
     */
    public static class PwdRuleInfo {
        private PwdRule web;

        private PwdRule wlan;

        public PwdRule getWeb() {
            return web;
        }

        public void setWeb(PwdRule web) {
            this.web = web;
        }

        public PwdRule getWlan() {
            return wlan;
        }

        public void setWlan(PwdRule wlan) {
            this.wlan = wlan;
        }
    }

    /**
     * 一套密码规则：是否启用、最短长度、不允许的字符与字符组合规则编号
     */
    public static class PwdRule {
        private boolean pwdRuleEnable;

        private int pwdMinLength;

        private String pwdExcludeSet;

        private int pwdRule;

        public boolean getPwdRuleEnable() {
            return pwdRuleEnable;
        }

        public void setPwdRuleEnable(boolean pwdRuleEnable) {
            this.pwdRuleEnable = pwdRuleEnable;
        }

        public int getPwdMinLength() {
            return pwdMinLength;
        }

        public void setPwdMinLength(int pwdMinLength) {
            this.pwdMinLength = pwdMinLength;
        }

        public String getPwdExcludeSet() {
            return pwdExcludeSet;
        }

        public void setPwdExcludeSet(String pwdExcludeSet) {
            this.pwdExcludeSet = pwdExcludeSet;
        }

        public int getPwdRule() {
            return pwdRule;
        }

        public void setPwdRule(int pwdRule) {
            this.pwdRule = pwdRule;
        }
    }
}
