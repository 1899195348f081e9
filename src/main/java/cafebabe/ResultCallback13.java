package cafebabe;

import java.util.List;
import java.util.Map;

/**
 * 结果回调接口
 *
 */
public interface ResultCallback13 {
    /**
     * 回调数据
     *
     * @param result 数据
     * @param tags   标签列表
     */
    void onData(Map<String, String> result, List<String> tags);

    /**
     * 回调状态
     *
     * @param tag  标签
     * @param resp 响应值
     */
    void onStatus(String tag, String resp);

    /**
     * 结束回调
     */
    void onComplete();
}
