/*
 * Keeps the activity and house model that a household dialog works with, on top of
 * TemplateHouseHoldDialog.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.TemplateHouseHoldActivity;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;

public final class HouseHoldPresenter extends TemplateHouseHoldDialog {
    public final TemplateHouseHoldActivity mActivity;
    public final LocalHouseInfoModel mHouseInfo;

    /**
     * 构造函数
     *
     * @param activity    Activity
     * @param ownActivity Activity
     * @param houseInfo   LocalHouseInfoModel
     */
    public HouseHoldPresenter(TemplateHouseHoldActivity activity, TemplateHouseHoldActivity ownActivity,
            LocalHouseInfoModel houseInfo) {
        // The dialog base receives ownActivity, while activity is stored separately in mActivity;
        // the two may be the same object.
        super(ownActivity);
        mActivity = activity;
        mHouseInfo = houseInfo;
    }

}
