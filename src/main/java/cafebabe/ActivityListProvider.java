package cafebabe;

import android.app.Activity;

import java.util.List;

/**
 * Activity列表提供者
 */
public interface ActivityListProvider {
    /**
     * 获取全部Activity列表
     *
     * @return 列表
     */
    List<Activity> getAllActivityList();

    /**
     * 获取后台prd
     *
     * @return Activity列表
     */
    List<Activity> getBackgroundPrdList();
}
