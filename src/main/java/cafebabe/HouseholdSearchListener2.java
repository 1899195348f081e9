/*
 * Search dialog that also carries a household floor-plan model; the activity and origin type go to
 * the parent dialog unchanged.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import com.huawei.smarthome.jalnero.heatmap.household.BuildingModelInfo;

/**
 * 携带户型图信息的家庭侦测对话框
 */
public final class HouseholdSearchListener2 extends SearchHouseHoldDialog {
    /**
     * Set only by the constructor, which does not check it for null.
     */
    public final BuildingModelInfo buildingModelInfo;

    /**
     * 构造方法
     * @param searchActivity SearchActivity
     * @param fromType fromType
     * @param buildingModelInfo 户型图信息类
     */
    public HouseholdSearchListener2(SearchHouseHoldActivity searchActivity, String fromType, BuildingModelInfo buildingModelInfo) {
        super(searchActivity, fromType);
        this.buildingModelInfo = buildingModelInfo;
    }
}
