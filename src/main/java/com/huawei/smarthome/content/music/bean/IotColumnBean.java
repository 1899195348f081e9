/*
 * Holds a column response: a result status and the column's content info, which is read from the
 * JSON key columnInfo.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class IotColumnBean {
    @JSONField(name = "result")
    private IotResultBean mResult;

    @JSONField(name = "columnInfo")
    private MusicContentSimpleInfo mMusicContentSimpleInfo;

    @JSONField(name = "result")
    public IotResultBean getResult() {
        return mResult;
    }

    @JSONField(name = "result")
    public void setResult(IotResultBean result) {
        mResult = result;
    }

    /**
     * Both accessors repeat columnInfo because fastjson would otherwise derive
     * musicContentSimpleInfo from the method name.
     */
    @JSONField(name = "columnInfo")
    public MusicContentSimpleInfo getMusicContentSimpleInfo() {
        return mMusicContentSimpleInfo;
    }

    @JSONField(name = "columnInfo")
    public void setMusicContentSimpleInfo(MusicContentSimpleInfo simpleInfo) {
        mMusicContentSimpleInfo = simpleInfo;
    }
}
