/*
 * Adds a list of SecKillInfo entries, read from the seckillList key, to the BaseResponse fields;
 * the JSON key spells seckill while the element class spells SecKill.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * SeckillResponse.
 *
 */
public class SeckillResponse extends BaseResponse {
    @JSONField(name = "seckillList")
    private List<SecKillInfo> mSeckillList;

    @JSONField(name = "seckillList")
    public List<SecKillInfo> getSeckillList() {
        return mSeckillList;
    }

    @JSONField(name = "seckillList")
    public void setSeckillList(List<SecKillInfo> seckillList) {
        mSeckillList = seckillList;
    }
}
