/*
 * Supplies the ranking layout: a list of three layout spec entries, plus two resource IDs taken
 * from R.drawable.
 */
package cafebabe;

import com.huawei.smarthome.homeskill.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Main body ranking data layout class
 *
 */

public class RankingLayoutProvider implements IRankingLayoutStrategy {
    public List<DeviceConstantsSpec> mItemList = new ArrayList<>(10);

    @Override
    public List<DeviceConstantsSpec> getRankingLayoutParameters() {
        // The same list instance is cleared and refilled on each call, so callers share it and
        // repeated calls never accumulate entries.
        mItemList.clear();
        mItemList.add(new SceneMetrics());
        mItemList.add(new DefaultTuningConfig());
        mItemList.add(new SensorThresholdConfig());
        return mItemList;
    }

    @Override
    public int getSpanCount() {
        return R.drawable.index_main_ranking_empty_data_pad_land_bmp;
    }

    @Override
    public int getItemCount() {
        return R.drawable.index_main_ranking_pad_land_bmp;
    }
}
