package cafebabe;

import com.huawei.smarthome.homeskill.scenario.data.entity.ItemData;

/**
 * 单个item的数据更新监听
 */
public interface ItemDataListener {

    /**
     * 执行场景
     *
     * @param scenarioId 场景id
     */
    void executeScenario(String scenarioId);

    /**
     * item点击
     *
     * @param type 类型
     */
    void onItemClick(ItemData.ItemType type);

    /**
     * 刷新数据，结果回调给callback
     *
     * @param callback callback
     */
    void refresh(EnvironmentViewCallback callback);

    /**
     * 注册item数据更新
     *
     * @param dataChangeListener dataChangeListener
     */
    void setDataChangeListener(EnvironmentViewCallback dataChangeListener);
}
