/*
 * Implements IRankingLayoutStrategy with fixed values. Both int getters return drawable resource
 * ids, not counts, and the spec list is filled with three DefaultLayoutSpec entries.
 */
package cafebabe;

import com.huawei.smarthome.homeskill.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜卡片样式（平板竖屏与折叠屏展开）：使用竖屏大屏图片，三个排名项使用缺省约束值
 */
public class RankingLayoutProvider3 implements IRankingLayoutStrategy {
    public List<DeviceConstantsSpec> mRankingLayoutParameters = new ArrayList<>(10);

    @Override
    public int getSpanCount() {
        // Returns a drawable resource id, like the other providers.
        return R.drawable.index_main_ranking_empty_data_pad_portal_mate_xs_bmp;
    }

    @Override
    public int getItemCount() {
        return R.drawable.index_main_ranking_pad_portal_mate_xs_bmp;
    }

    @Override
    public List<DeviceConstantsSpec> getRankingLayoutParameters() {
        // The same list instance is cleared and refilled on every call, so a list handed out
        // earlier is reset too; it holds three entries afterwards.
        mRankingLayoutParameters.clear();
        mRankingLayoutParameters.add(new DefaultLayoutSpec());
        mRankingLayoutParameters.add(new DefaultLayoutSpec());
        mRankingLayoutParameters.add(new DefaultLayoutSpec());
        return mRankingLayoutParameters;
    }
}
