package cafebabe;

import com.huawei.smarthome.homeskill.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 排行榜配置
 */

public class RankConfig {
    /**
     * 排行榜支持的型号
     */
    public static final List<String> MODEL_CODES = Collections.unmodifiableList(
            Arrays.asList(
                    "120Y",
                    "105A",
                    "100K"
            ));

    /**
     * 排行icon资源
     */
    public static final int[] RANK_ICONS = {R.drawable.index_rank_first, R.drawable.index_rank_second,
        R.drawable.index_rank_third};
}
