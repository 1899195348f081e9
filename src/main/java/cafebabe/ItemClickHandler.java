package cafebabe;

import com.huawei.smarthome.homeskill.security.activity.DefenseRecordsActivity;
import com.huawei.smarthome.homeskill.security.adapter.DefenseRecordAdapter;
import com.huawei.smarthome.homeskill.security.entity.DefenseMessageBean;

/**
 * Click on a record of the defense records screen: opens its detail.
 */
public class ItemClickHandler implements DefenseRecordAdapter.ItemClickListener {
    private final DefenseRecordsActivity activity;

    public ItemClickHandler(DefenseRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, DefenseMessageBean bean) {
        DefenseRecordsActivity.openDefenseDetail(activity, bean);
    }
}
