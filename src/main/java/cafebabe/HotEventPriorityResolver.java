package cafebabe;

import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;

/**
 * 热点事件优先级解析器
 *
 */
public interface HotEventPriorityResolver {
    /**
     * 获取热点事件优先级
     * <p>
     * getPriority
     *
     * @param hotEventsResultBean 热点事件数据
     * @return int
     */
    int getPriority(HotEventsResultBean hotEventsResultBean);
}
