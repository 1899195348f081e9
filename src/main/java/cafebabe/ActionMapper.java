/*
 * Stateless Function that returns the InstanceBean of a SystemCapabilityDetailInfo; a null
 * argument throws NullPointerException.
 */
package cafebabe;

import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;

/**
 * Takes the capability instance out of an action detail.
 */
public final class ActionMapper implements Function<SystemCapabilityDetailInfo, SystemCapabilityDetailInfo.InstanceBean> {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final ActionMapper INSTANCE = new ActionMapper();

    @Override
    public final SystemCapabilityDetailInfo.InstanceBean apply(SystemCapabilityDetailInfo detailInfo) {
        return detailInfo.getInstance();
    }
}
