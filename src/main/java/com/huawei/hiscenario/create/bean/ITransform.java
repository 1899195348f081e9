package com.huawei.hiscenario.create.bean;

import com.huawei.hiscenario.common.dialog.smarthome.bean.UIConflictGroup;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlgItem;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIRadioGroup;

import java.util.List;

/**
 * 对话框数据的校验与入库数据准备
 */

public interface ITransform {

    /**
     * 判断互斥组内的数据是否合法; 需要实现类根据不同的业务要求给出具体的判定;
     * @param group UIConflictGroup
     * @return bool
     */
    boolean canBeConfirmed(UIConflictGroup group);

    /**
     * 判断单选组内的数据是否合法
     * @param group UIRadioGroup
     * @return bool
     */
    boolean canBeConfirmed(UIRadioGroup group);
    /**
     * 准备入库数据
     * @param itemList 入库数据列表
     * @param uiDlg 原来的UIDlg
     */
    void prepare(List<UIDlgItem> itemList, UIDlg uiDlg);
}
