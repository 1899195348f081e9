package com.huawei.hiscenario.detail.bean;

import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.ShowData;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Published on BUBBLE_TITLE_CHANGE when a bubble's text changed: the row, its bubble, the ECA type
 * and how far the change is saved (0 memory, 1 cache, else also uploaded).
 */
@Data
@NoArgsConstructor
public class UpdateTitleBean {
    private int ecaType;

    private int position;

    private BubbleBean bubbleBean;

    private ShowData showData;

    private int saveType;
}
