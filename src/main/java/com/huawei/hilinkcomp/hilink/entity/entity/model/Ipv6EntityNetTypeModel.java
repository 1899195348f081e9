/*
 * Holds one IPv6 network configuration record: connection status, tunnel type and state, prefix
 * and prefix length, DNS servers, peer address and the IPv4/IPv6 enable switches. copyMode builds
 * a duplicate through the setters. isEquals compares a candidate against this record, using
 * checkString so that null and the empty string count as equal. Only five settings take part in
 * that comparison, so the other fields can differ between two records that compare equal.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class Ipv6EntityNetTypeModel extends BaseEntityModel {
    private static final long serialVersionUID = -1994445708136004650L;

    private String connStatus;

    @JSONField(name = "DetailType")
    private String detailType;

    private String dnsServers;

    private String lowerLayer;

    private String peerAddr;

    private String prefix;

    /**
     * Set inline to the empty string, like the four strings the constructor fills. detailType and
     * prefix stay null, which checkString still matches against an empty value.
     */
    private String tunnelType = "";

    /**
     * fastjson reads and writes this flag under the key IPv6Enable instead of the field name, and
     * the other annotated fields follow the same pattern.
     */
    @JSONField(name = "IPv6Enable")
    private boolean isIpv6Enable;

    @JSONField(name = "AutoMode")
    private boolean isAutoMode;

    @JSONField(name = "IPv4Enable")
    private boolean isIpv4Enable;

    @JSONField(name = "Enable")
    private boolean isOpenTunnel;

    private int ipv4MaskLen;

    private int prefixLen;

    public Ipv6EntityNetTypeModel() {
        peerAddr = "";
        dnsServers = "";
        lowerLayer = "";
        connStatus = "";
    }

    /**
     * Returns true when both are null, when one is null and the other empty, or when
     * TextUtils.equals matches them. For example (null, "") gives true and ("a", null) gives
     * false, and swapping the arguments never changes the result.
     */
    public boolean checkString(String first, String second) {
        boolean isEqual = false;
        if (first == null && second == null) {
            isEqual = true;
        } else if ("".equals(first) && second == null) {
            isEqual = true;
        } else if (first == null && "".equals(second)) {
            isEqual = true;
        } else if (TextUtils.equals(first, second)) {
            isEqual = true;
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    /**
     * Copies all thirteen fields into a fresh instance, overwriting the constructor defaults, so a
     * null string here stays null in the copy. Strings are shared by reference, but they are
     * immutable and can't be changed through the copy.
     */
    public Ipv6EntityNetTypeModel copyMode() {
        Ipv6EntityNetTypeModel model = new Ipv6EntityNetTypeModel();
        model.setAutoMode(isAutoMode);
        model.setDetailType(getDetailType());
        model.setTunnelType(getTunnelType());
        model.setConnStatus(getConnStatus());
        model.setIpv4Enable(isIpv4Enable());
        model.setDnsServers(getDnsServers());

        model.setIpv6Enable(isIpv6Enable());
        model.setLowerLayer(getLowerLayer());
        model.setOpenTunnel(isOpenTunnel());
        model.setPrefixLen(getPrefixLen());
        model.setPeerAddr(getPeerAddr());
        model.setIpv4MaskLen(getIpv4MaskLen());
        model.setPrefix(getPrefix());
        return model;
    }

    public String getConnStatus() {
        return this.connStatus;
    }

    public String getDetailType() {
        return this.detailType;
    }

    public String getDnsServers() {
        return this.dnsServers;
    }

    public int getIpv4MaskLen() {
        return this.ipv4MaskLen;
    }

    public String getLowerLayer() {
        return this.lowerLayer;
    }

    public String getPeerAddr() {
        return this.peerAddr;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public int getPrefixLen() {
        return this.prefixLen;
    }

    public String getTunnelType() {
        return this.tunnelType;
    }

    public boolean isAutoMode() {
        return this.isAutoMode;
    }

    /**
     * Returns false for a null model, then checks peerAddr, detailType and tunnelType and stops at
     * the first mismatch. connStatus, dnsServers, lowerLayer, prefix, both lengths and both enable
     * flags are never compared.
     */
    public boolean isEquals(Ipv6EntityNetTypeModel model) {
        if (model == null) {
            return false;
        }

        if (!checkString(model.getPeerAddr(), getPeerAddr())) {
            return false;
        }
        if (!checkString(model.getDetailType(), getDetailType())) {
            return false;
        }
        if (!checkString(model.getTunnelType(), getTunnelType())) {
            return false;
        }
        // Fails whenever the auto modes differ. Candidate true with this false trips the first
        // term; candidate false with this true makes !false equal true.
        if (((model.isAutoMode() && !isAutoMode()) || (!model.isAutoMode() == isAutoMode()))) {
            return false;
        }
        // True only when the open-tunnel flags match. Candidate true with this false fails the
        // second term, because true != !false is false.
        return (model.isOpenTunnel() || !isOpenTunnel()) && (model.isOpenTunnel() != (!isOpenTunnel()));

    }

    public boolean isIpv4Enable() {
        return this.isIpv4Enable;
    }

    public boolean isIpv6Enable() {
        return this.isIpv6Enable;
    }

    public boolean isOpenTunnel() {
        return this.isOpenTunnel;
    }

    public void setAutoMode(boolean isAutoMode) {
        this.isAutoMode = isAutoMode;
    }

    public void setConnStatus(String connStatus) {
        this.connStatus = connStatus;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public void setDnsServers(String dnsServers) {
        this.dnsServers = dnsServers;
    }

    public void setIpv4Enable(boolean isIpv4Enable) {
        this.isIpv4Enable = isIpv4Enable;
    }

    public void setIpv4MaskLen(int ipv4MaskLen) {
        this.ipv4MaskLen = ipv4MaskLen;
    }

    public void setIpv6Enable(boolean isIpv6Enable) {
        this.isIpv6Enable = isIpv6Enable;
    }

    public void setLowerLayer(String lowerLayer) {
        this.lowerLayer = lowerLayer;
    }

    public void setOpenTunnel(boolean isOpenTunnel) {
        this.isOpenTunnel = isOpenTunnel;
    }

    public void setPeerAddr(String peerAddr) {
        this.peerAddr = peerAddr;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setPrefixLen(int prefixLen) {
        this.prefixLen = prefixLen;
    }

    public void setTunnelType(String tunnelType) {
        this.tunnelType = tunnelType;
    }

}
