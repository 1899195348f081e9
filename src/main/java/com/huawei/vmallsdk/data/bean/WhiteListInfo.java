/*
 * Holds a whitelist configuration reply: a success flag, a result code string, and the nested
 * configuration entries.
 */
package com.huawei.vmallsdk.data.bean;

import java.io.Serializable;

public class WhiteListInfo implements Serializable{
    private static final long serialVersionUID = 4040518516767690876L;

    /**
     * 执行是否成功
     */
    public boolean success;

    /**
     * 结果码
     */
    public String code;

    /**
     * 数据内容
     */
    public WhiteListInfoData systemConfigInfos;
}
