/*
 * Holds constants for the home subsystems. These are a map from each full subsystem name to its
 * short label with the trailing "子系统" removed, a color resource id for the no-data background, and
 * accessors that copy the task id array from Constants.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.homeservice.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubsystemConstants {
    public static final int noDataBgColor = R.color.lottery_sign_none_data_bgd;

    /**
     * Looking up a name not listed below returns null.
     */
    public static final Map<String, String> subsystemNameMap = new HashMap<>();

    static {
        subsystemNameMap.put("照明子系统","照明");
        subsystemNameMap.put("网络子系统", "网络");
        subsystemNameMap.put("遮阳子系统", "遮阳");
        subsystemNameMap.put("冷暖新风子系统", "冷暖新风");
        subsystemNameMap.put("能耗子系统", "能耗");
        subsystemNameMap.put("安防子系统", "安防");
        subsystemNameMap.put("家电子系统", "家电");
        subsystemNameMap.put("影音娱乐子系统", "影音娱乐");
        subsystemNameMap.put("鸿蒙品类子系统", "鸿蒙品类");
        subsystemNameMap.put("家具家装子系统", "家具家装");
        subsystemNameMap.put("运动健康子系统", "运动健康");
        subsystemNameMap.put("教育办公子系统", "教育办公");
        subsystemNameMap.put("家具家私子系统", "家具家私");
        subsystemNameMap.put("用水子系统", "用水");
    }

    /**
     * Returns a clone, so callers cannot change the shared array in Constants.
     */
    public static  String[] copyTaskIds(){
        return Constants.TASK_ID_ARRAY.clone();
    }

    /**
     * The list wraps a fresh clone and has a fixed size: set works, but add and remove throw
     * UnsupportedOperationException.
     */
    public static List<String> getTaskIdList(){
        return Arrays.asList(Constants.TASK_ID_ARRAY.clone());
    }
}
