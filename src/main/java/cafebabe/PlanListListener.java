package cafebabe;

import java.util.List;

/**
 * 计划列表监听器
 */
public interface PlanListListener {
    /**
     * 计划列表加载完成
     *
     * @param planList 计划列表
     */
    void onPlanListLoaded(List<WatchDeviceInfo> planList);
}
