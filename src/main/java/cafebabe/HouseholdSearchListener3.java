/*
 * Keeps the household search activity for the search view's text-changed listener; this class
 * declares no callback body of its own.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import com.huawei.smarthome.jalnero.view.SearchView;

public final class HouseholdSearchListener3 implements SearchView.OnTextChangedListener {

    public final SearchHouseHoldActivity activity;

    public HouseholdSearchListener3(SearchHouseHoldActivity activity) {
        this.activity = activity;
    }
}
