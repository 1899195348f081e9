/*
 * Groups public location recommendation readings: 4G and 5G signal values, a recommendation
 * degree, a score, a test count, and SINR and RSRP values for NR and LTE.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MbbLocationRecommendModel extends BaseEntityModel {
    private static final long serialVersionUID = 5420832126382324944L;

    /**
     * 当前4G信号
     */
    public int current4gSignal;

    /**
     * 当前5G信号
     */
    public int current5gSignal;

    /**
     * 推荐度
     */
    public int recommendDegree;

    /**
     * 评分
     */
    public int testScore;

    /**
     * 已执行测试次数
     */
    public int postTimes;
    
    public double nrSinr;

    public int nrRsrp;

    public double lteSinr;

    public int lteRsrp;
    
    /**
     * recommendDegree and postTimes start at -1 and every other field at 0. Only those two
     * therefore separate an unset value from a zero reading.
     */
    public MbbLocationRecommendModel() {
        current4gSignal = 0;
        current5gSignal = 0;
        recommendDegree = -1;
        testScore = 0;
        postTimes = -1;
        nrSinr = 0;
        nrRsrp = 0;
        lteSinr = 0;
        lteRsrp = 0;
    }
}
