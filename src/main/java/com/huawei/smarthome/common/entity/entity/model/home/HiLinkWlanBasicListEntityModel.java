/*
 * Wraps a list of per-network HiLinkWlanBasicEntityModel entries together with one boolean flag,
 * each exposed through a plain getter and setter.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

public class HiLinkWlanBasicListEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4363511019260279984L;

    /**
     * Starts as null, so getHiLinkWlanBasicList returns null until the setter runs. The setter
     * stores the given list reference itself.
     */
    private List<HiLinkWlanBasicEntityModel> mHiLinkWlanBasicList = null;

    private boolean mIsDbHoEnable;

    public List<HiLinkWlanBasicEntityModel> getHiLinkWlanBasicList() {
        return mHiLinkWlanBasicList;
    }

    public boolean isDbHoEnable() {
        return mIsDbHoEnable;
    }

    public void setDbHoEnable(boolean isDbHoEnable) {
        this.mIsDbHoEnable = isDbHoEnable;
    }

    public void setHiLinkWlanBasicList(List<HiLinkWlanBasicEntityModel> hiLinkWlanBasicList) {
        this.mHiLinkWlanBasicList = hiLinkWlanBasicList;
    }

    @Override
    public String toString() {
        // Prints only the list, and StringBuffer.append(Object) writes "null" for an unset list.
        // mIsDbHoEnable does not appear in the output.
        return new StringBuffer("HiLinkWlanBasicListEntityModel{")
                .append("HiLinkWlanBasicList=").append(mHiLinkWlanBasicList).append('}')
                .toString();
    }
}
