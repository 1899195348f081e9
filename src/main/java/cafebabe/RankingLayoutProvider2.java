/*
 * Supplies the ranking card layout strategy. The span and item counts are returned as drawable
 * resource ids. Each call to getRankingLayoutParameters refills one shared list with three new
 * layout specs.
 */
package cafebabe;

import com.huawei.smarthome.homeskill.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取排行榜卡片样式的接口实现类
 */
public class RankingLayoutProvider2 implements IRankingLayoutStrategy {
    public List<DeviceConstantsSpec> mRankingLayoutParameters = new ArrayList<>(10);

    @Override
    public int getSpanCount() {
        return R.drawable.index_main_ranking_empty_data_phone_bmp;
    }

    @Override
    public int getItemCount() {
        return R.drawable.index_main_ranking_phone_bmp;
    }

    @Override
    public List<DeviceConstantsSpec> getRankingLayoutParameters() {
        // The same list object is cleared and refilled on every call, so a list returned by an
        // earlier call changes as well.
        mRankingLayoutParameters.clear();
        mRankingLayoutParameters.add(new LayoutSpecConfig());
        mRankingLayoutParameters.add(new DefaultCardStyle());
        mRankingLayoutParameters.add(new DeviceConstants2());
        return mRankingLayoutParameters;
    }
}
