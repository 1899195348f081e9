/*
 * Models a consult request sent down from the server, carrying a mode value, a protocol-stack
 * sequence number and an sn1 string, each bound to its JSON key by fastjson; toString masks sn1
 * through SecurityUtils2.maskText.
 */
package com.huawei.smarthome.center.model.bridgewifidevice;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 服务器下发的consult过程请求消息
 *
 */
public class CenterConsultRequestEntityModel extends BaseEntityModel {
    /**
     * 默认的modeSupport
     */
    public static final int DEFAULT_MODE_SUPPORT = 0x03;

    /**
     * 消息请求的模式
     */
    @JSONField(name = "modeSupport")
    private int mModeSupport;

    /**
     * 协议栈交互消息序列号
     */
    @JSONField(name = "seq")
    private int mSeq;

    /**
     * sn1值
     */
    @JSONField(name = "sn1")
    private String mSn1;

    /**
     * mModeSupport is not initialised from DEFAULT_MODE_SUPPORT, so a message without a
     * "modeSupport" key yields 0 rather than the constant 3.
     */
    @JSONField(name = "modeSupport")
    public int getModeSupport() {
        return mModeSupport;
    }

    @JSONField(name = "seq")
    public int getSeq() {
        return mSeq;
    }

    @JSONField(name = "sn1")
    public String getSn1() {
        return mSn1;
    }

    @JSONField(name = "modeSupport")
    public void setModeSupport(int modeSupport) {
        mModeSupport = modeSupport;
    }

    /**
     * The sequence number is a plain int with no range check, and a missing "seq" key leaves it at
     * 0.
     */
    @JSONField(name = "seq")
    public void setSeq(int seq) {
        mSeq = seq;
    }

    @JSONField(name = "sn1")
    public void setSn1(String sn) {
        mSn1 = sn;
    }

    @Override
    public String toString() {
        return "CenterConsultRequestEntityModel{" + "modeSupport = " + mModeSupport + ", seq = " + mSeq + "sn1 = "
                + SecurityUtils2.maskText(mSn1) + "}";
    }
}
