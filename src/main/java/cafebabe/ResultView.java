/*
 * Callback that receives the result data of diagnostic check items for display.
 */
package cafebabe;

import com.huawei.smarthome.diagnose.bean.ResultDataBean;

import java.util.List;

public interface ResultView {
    /**
     * 检测数据结果回调
     *
     * @param resultDataBeans 检测项返回数据
     */
    void updateView(List<ResultDataBean> resultDataBeans);
}
