package cafebabe;

import com.huawei.smarthome.homeskill.scenario.data.entity.ItemData;

/**
 * 单个item的数据更新监听
 */
public interface ItemDataListener {

    /**
     * 设置item的id
     *
     * @param id id
     */
    void setItemId(String id);

    /**
     * 设置item的类型
     *
     * @param type 类型
     */
    void setItemType(ItemData.ItemType type);

    /**
     * 设置结果callback
     *
     * @param resultCallback resultCallback
     */
    void setResultCallback(ResultCallback17 resultCallback);

    /**
     * 注册item数据更新
     *
     * @param dataChangeListener dataChangeListener
     */
    void setDataChangeListener(ResultCallback17 dataChangeListener);
}
