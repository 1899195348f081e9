/*
 * Holds a result code and message from a remote call and defines value equality over them. equals
 * and hashCode both use these two strings and treat null as a value. Two beans with the same code
 * and message are therefore equal and hash alike.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 结果实体
 *
 */
public class MusicResultBean {
    /**
     * 远程结果码
     */
    @JSONField(name = "resultCode")
    private String mResultCode;

    /**
     * 远程返回信息
     */
    @JSONField(name = "resultMessage")
    private String mResultMessage;

    /**
     * Lets a subclass refuse equality with this class. equals calls it on the other object, so the
     * check holds in both directions.
     */
    public boolean canEqual(Object other) {
        return other instanceof MusicResultBean;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MusicResultBean)) {
            return false;
        }
        MusicResultBean bean = (MusicResultBean) other;
        if (!bean.canEqual(this)) {
            return false;
        }
        String resultMessage = getResultMessage();
        String otherResultMessage = bean.getResultMessage();
        // Null-safe comparison: two null messages count as equal, but null and any string do not.
        if (resultMessage == null ? otherResultMessage != null : !resultMessage.equals(otherResultMessage)) {
            return false;
        }
        String resultCode = getResultCode();
        String otherResultCode = bean.getResultCode();
        if (resultCode == null ? otherResultCode != null : !resultCode.equals(otherResultCode)) {
            return false;
        }
        return true;
    }

    @JSONField(name = "resultCode")
    public String getResultCode() {
        return mResultCode;
    }

    @JSONField(name = "resultMessage")
    public String getResultMessage() {
        return mResultMessage;
    }

    @Override
    public int hashCode() {
        String resultMessage = getResultMessage();
        // Worked example: with both fields null, result is 43 + 59 = 102, and the returned hash is
        // 102 * 59 + 43 = 6061.
        int result = (resultMessage == null ? 43 : resultMessage.hashCode()) + 59;
        String resultCode = getResultCode();
        return result * 59 + (resultCode != null ? resultCode.hashCode() : 43);
    }

    @JSONField(name = "resultCode")
    public void setResultCode(String resultCode) {
        this.mResultCode = resultCode;
    }

    @JSONField(name = "resultMessage")
    public void setResultMessage(String resultMessage) {
        this.mResultMessage = resultMessage;
    }

    @Override
    public String toString() {
        // Built from the getters, so a null field appears as the text null.
        return "MusicResultBean(mResultMessage=" + getResultMessage() + ", mResultCode=" + getResultCode() + ")";
    }
}
