/*
 * Supplies the pair of adapters for a two-level page: one adapter for the first-level page and one
 * for the second-level page.
 */
package cafebabe;

import com.huawei.smarthome.homepage.classify.adapter.BaseMainAdapter;
import com.huawei.smarthome.homepage.classify.adapter.BaseSubAdapter;

public interface AdapterProvider {
    /**
     * 获取一级页面适配器.
     *
     * @return 一级页面适配器.
     */
    BaseMainAdapter getMainAdapter();

    /**
     * 获取二级页面适配器.
     *
     * @return 二级页面适配器.
     */
    BaseSubAdapter getSubAdapter();
}
