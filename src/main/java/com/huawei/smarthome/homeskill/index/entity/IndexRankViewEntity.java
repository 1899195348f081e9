/*
 * Pairs the two views of one ranking entry, a RankDescriptionView and an HwImageView, so they can
 * be passed around together; the setters only store the references and the getters return them,
 * which are null until set.
 */
package com.huawei.smarthome.homeskill.index.entity;

import com.huawei.smarthome.homeskill.index.view.RankDescriptionView;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;

/**
 * 排行view实体信息
 */
public class IndexRankViewEntity {
    /**
     * 排行描述view
     */
    private RankDescriptionView mRankDescriptionView;

    /**
     * 排行图片view
     */
    private HwImageView mRankImageView;

    public RankDescriptionView getRankDescriptionView() {
        return mRankDescriptionView;
    }

    public HwImageView getRankImageView() {
        return mRankImageView;
    }

    public void setRankDescriptionView(RankDescriptionView rankDescriptionView) {
        mRankDescriptionView = rankDescriptionView;
    }

    public void setRankImageView(HwImageView rankImageView) {
        mRankImageView = rankImageView;
    }
}
