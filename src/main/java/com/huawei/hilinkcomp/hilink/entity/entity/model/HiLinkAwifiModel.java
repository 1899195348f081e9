/*
 * Describes an Awifi setting: top-level enable and audit flags, a bound interface name, audit type
 * and policy ints, and a list of config entries held by the nested Serializable
 * HiLinkAwifiConfigModel. The top-level booleans start false, the interface string starts empty,
 * the list starts empty, and auditType and policy start at 0. Both classes build their toString
 * output by hand. The outer one embeds the list, whose own toString calls each entry's toString.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;

public class HiLinkAwifiModel extends BaseEntityModel {
    private static final long serialVersionUID = -3997793448898221031L;

    private boolean enable = false;

    private boolean enableAudit = false;

    private String bindInterface = "";

    private int auditType;

    private int policy;

    /**
     * The setter replaces this list wholesale and stores whatever it is given, null included, so
     * getAwifiConfig returns null after setAwifiConfig(null). The getter returns the stored list
     * itself.
     */
    private ArrayList<HiLinkAwifiConfigModel> awifiConfig = new ArrayList<>();

    public HiLinkAwifiModel() {
    }

    public int getAuditType() {
        return auditType;
    }

    public ArrayList<HiLinkAwifiConfigModel> getAwifiConfig() {
        return awifiConfig;
    }

    public String getBindInterface() {
        return bindInterface;
    }

    public int getPolicy() {
        return policy;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isEnableAudit() {
        return enableAudit;
    }

    /**
     * Takes an Integer but stores an int, so the argument is unboxed; passing null throws
     * NullPointerException and leaves auditType unchanged.
     */
    public void setAuditType(final Integer auditType) {
        this.auditType = auditType;
    }

    public void setAwifiConfig(final ArrayList<HiLinkAwifiConfigModel> awifiConfig) {
        this.awifiConfig = awifiConfig;
    }

    public void setBindInterface(final String bindInterface) {
        this.bindInterface = bindInterface;
    }

    public void setEnable(final boolean enable) {
        this.enable = enable;
    }

    public void setEnableAudit(final boolean enableAudit) {
        this.enableAudit = enableAudit;
    }

    /**
     * Unboxes the same way as setAuditType, so a null policy throws NullPointerException.
     */
    public void setPolicy(final Integer policy) {
        this.policy = policy;
    }

    /**
     * Each value is followed by a single quote and no separator; a fresh object with bindInterface
     * "br0" prints HiLinkAwifiModel{Enable = false'EnableAudit = false'BindInterface =
     * br0'AuditType = 0'Policy = 0'AwifiConfig = []'. The list part is built from each entry's
     * toString, or reads null if the list was set to null.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder (256);
        builder.append("HiLinkAwifiModel{");
        builder.append("Enable = ");
        builder.append(enable);
        builder.append('\'');
        builder.append("EnableAudit = ");
        builder.append(enableAudit);
        builder.append('\'');
        builder.append("BindInterface = ");
        builder.append(bindInterface);
        builder.append('\'');
        builder.append("AuditType = ");
        builder.append(auditType);
        builder.append('\'');
        builder.append("Policy = ");
        builder.append(policy);
        builder.append('\'');
        builder.append("AwifiConfig = ");
        builder.append(awifiConfig);
        builder.append('\'');
        return builder.toString();
    }

    /**
     * One Awifi config entry; all strings start null, both band flags start false, and no setter
     * checks its value.
     */
    public static class HiLinkAwifiConfigModel implements Serializable {
        private static final long serialVersionUID = -7695051595616053805L;

        private String frequencyBand;

        private boolean enable2g;

        private boolean enable5g;

        private String secOpt;

        private String ssid2g;

        private String ssid5g;

        private String id;

        private String wpaPreSharedKey;

        public HiLinkAwifiConfigModel() {
        }

        public String getFrequencyBand() {
            return frequencyBand;
        }

        public String getId() {
            return id;
        }

        public String getSecOpt() {
            return secOpt;
        }

        public String getSsid2g() {
            return ssid2g;
        }

        public String getSsid5g() {
            return ssid5g;
        }

        public String getWpaPreSharedKey() {
            return wpaPreSharedKey;
        }

        public boolean isEnable2g() {
            return enable2g;
        }

        public boolean isEnable5g() {
            return enable5g;
        }

        public void setEnable2g(final boolean enable2g) {
            this.enable2g = enable2g;
        }

        public void setEnable5g(final boolean enable5g) {
            this.enable5g = enable5g;
        }

        public void setFrequencyBand(final String frequencyBand) {
            this.frequencyBand = frequencyBand;
        }

        public void setId(final String id) {
            this.id = id;
        }

        public void setSecOpt(final String secOpt) {
            this.secOpt = secOpt;
        }

        public void setSsid2g(final String ssid2g) {
            this.ssid2g = ssid2g;
        }

        public void setSsid5g(final String ssid5g) {
            this.ssid5g = ssid5g;
        }

        public void setWpaPreSharedKey(final String wpaPreSharedKey) {
            this.wpaPreSharedKey = wpaPreSharedKey;
        }

        /**
         * Prints the frequency band, both band flags, secOpt and id; ssid2g, ssid5g and
         * wpaPreSharedKey are left out. With band "2g", enable2g true, secOpt unset and id "1" it
         * yields HiLinkAwifiConfigModel{FrequencyBand='2g', Enable2G=true', Enable5G=false',
         * SecOpt='null', ID='1'}.
         */
        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder (256);
            builder.append("HiLinkAwifiConfigModel{");
            builder.append("FrequencyBand='");
            builder.append(frequencyBand);
            builder.append('\'');
            builder.append(", Enable2G=");
            builder.append(enable2g);
            builder.append('\'');
            builder.append(", Enable5G=");
            builder.append(enable5g);
            builder.append('\'');
            builder.append(", SecOpt='");
            builder.append(secOpt);
            builder.append('\'');
            builder.append(", ID='");
            builder.append(id);
            builder.append('\'');
            builder.append('}');
            return builder.toString();
        }
    }
}
