package com.huawei.hiscenario.service.bean.ugc;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

/**
 * A row of the post report list: a reason text with its radio state; uiType 0 is a reason row.
 */
@Data
public class ReportReason implements MultiItemEntity {
    private int uiType;

    private String reason;

    private boolean check;

    @Override
    public int getItemType() {
        return uiType;
    }
}
