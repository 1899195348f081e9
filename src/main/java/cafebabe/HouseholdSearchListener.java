/*
 * Keeps the search-household activity given at construction, for use as that view's operate
 * listener.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import com.huawei.smarthome.jalnero.view.SearchHistoryView;

/**
 * 家庭搜索监听器
 */
public final class HouseholdSearchListener implements SearchHistoryView.OnOperateListener {
    public final SearchHouseHoldActivity activity;

    public HouseholdSearchListener(SearchHouseHoldActivity searchHouseHoldActivity) {
        this.activity = searchHouseHoldActivity;
    }

}
